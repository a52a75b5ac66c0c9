/*
 * Shows a centred confirmation dialog for removing one CartItem, with the product shown through a
 * BasketItemViewModel and its image. Each button is routed through onClick to a
 * RemoveBasketItemCallback, and the dialog does not close itself. Because setCancelable(false)
 * blocks back and outside taps, the callback must close the dialog. setCallback must be called
 * before the user can tap, because onClick calls the callback directly. The move-to-wishlist label
 * is shown only for items that are not yet in the wishlist and are not of type GWP.
 */
package com.welriza.hob.cart.basket.presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.presentation.viewmodel.BasketItemViewModel;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.databinding.BasketDialogBinding;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.UiUtils;

public class RemoveBasketItemDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    private BasketDialogBinding binding;
    private final CartItem data;
    private RemoveBasketItemCallback callback;

    public RemoveBasketItemDialog(Context context, CartItem basketItem) {
        super(context);
        this.context = context;
        this.data = basketItem;
    }

    private void bindData(CartItem data) {
        // The wishlist option appears only when extension attributes exist, the wishlist item id
        // is empty and the product type is not GWP (case ignored). INVISIBLE keeps the space in
        // the layout, so the other views do not shift.
        if(data.getExtensionAttributes() != null &&  data.getExtensionAttributes().getWishlistItemId().isEmpty() && !data.getProductType().equalsIgnoreCase("GWP")){
            binding.viewBasket.setVisibility(View.VISIBLE);
            binding.tvMoveWishList.setVisibility(View.VISIBLE);
        }else {
            binding.viewBasket.setVisibility(View.INVISIBLE);
            binding.tvMoveWishList.setVisibility(View.INVISIBLE);
        }

        BasketItemViewModel itemViewModel = new BasketItemViewModel(data);
        binding.setViewModel(itemViewModel);
        // The stored image path is appended to a fixed catalog base path. No image is loaded when
        // the path is null, so the layout's placeholder or default stays in place.
        if (data.getExtensionAttributes()!= null && data.getExtensionAttributes().getImageUrl() != null) {
            ImageLoaderUtils.loadImageWithPlaceholder(binding.ivProduct,
                    "https://www.store.example/media/catalog/product" + data.getExtensionAttributes().getImageUrl(),
                    ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
        }

    }

    private void setClickListeners() {
        binding.btnNo.setOnClickListener(this);
        binding.btnYes.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvMoveWishList.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnYes:
                callback.onYesClick();
                break;
            case R.id.btnNo:
                callback.onNoClick();
                break;
            case R.id.ivClose:
                callback.onCloseClick();
                break;
            case R.id.tvMoveWishList:
                // A guest is sent to onLoginRequired instead. A logged-in user whose item has no
                // wishlist id gets onMoveToWishlist with the SKU, followed by onYesClick, so the
                // item is also removed from the basket. Otherwise a snackbar says the item is
                // already in the wishlist.
                if (AppPreferences2.getInstance().isLogin()) {
                    if(data.getExtensionAttributes().getWishlistItemId().isEmpty()){
                        callback.onMoveToWishlist(data.getSku());
                        callback.onYesClick();
                    }else {
                        UiUtils.showInfoSnackbar(binding.getRoot(),context.getString(R.string.item_already));
                    }


                } else {
                    callback.onLoginRequired();
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent and then passed to setContentView, so the dialog window
        // becomes the parent.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.remove_basket_item, null, false);
        setCancelable(false);
        // Removes the default window background, so only the inflated layout's own background
        // shows.
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(binding.getRoot());
        // Binding fills the views first and the listeners are attached afterwards. Both steps need
        // the binding created above.
        bindData(data);
        setClickListeners();
    }

    public void setCallback(RemoveBasketItemCallback callback) {
        this.callback = callback;
    }

    public interface RemoveBasketItemCallback {
        void onYesClick();

        void onNoClick();

        void onCloseClick();

        void onMoveToWishlist(String sku);

        void onLoginRequired();
    }

}
