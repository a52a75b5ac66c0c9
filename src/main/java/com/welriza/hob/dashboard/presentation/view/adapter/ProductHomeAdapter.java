/*
 * Shows home-page product cards in a RecyclerView and routes taps on them. Each bind gives the
 * card a fresh ProductHeaderViewModel for its data-bound fields, loads the image at screen width,
 * sets or clears the strike-through on the price, and attaches five click handlers. Taps on the
 * name, brand or image open ProductDetailFragment with the product as a Serializable argument and
 * record a page view. Add-to-basket and wishlist taps go to the ItemClickListener as
 * ClickEventFactory events carrying the request type, position and product. Every handler looks
 * the product up in the current list by the holder's position at tap time.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.dashboard.presentation.viewmodel.ProductHeaderViewModel;
import com.welriza.hob.databinding.ItemProductHomeLayoutBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class ProductHomeAdapter extends RecyclerView.Adapter<ProductHomeAdapter.ProductViewHolder> {
    /**
     * setProducts replaces the whole list without copying it, and it may become null, which
     * getItemCount treats as empty.
     */
    private List<ProductsModel> products;
    private final Context context;
    private final ItemClickListener commonClickListener;

    public ProductHomeAdapter(Context context, ItemClickListener commonClickListener) {
        this.context = context;
        this.commonClickListener = commonClickListener;
        products = Collections.emptyList();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        ItemProductHomeLayoutBinding binding;

        public ProductViewHolder(ItemProductHomeLayoutBinding productCardBinding) {
            super(productCardBinding.getRoot());
            this.binding = productCardBinding;
        }

        /**
         * A new view model is made on each bind, so no data-bound field carries over from the
         * product this card showed before. The image is requested at the full screen width, with
         * the height taken from the ratio10 helper.
         */
        void bind(ProductsModel productsModel) {
            ProductHeaderViewModel productHeaderViewModel = new ProductHeaderViewModel(productsModel);
            this.binding.setProductViewModel(productHeaderViewModel);

            ImageLoaderUtils.loadImage(binding.productImage, productsModel.getProductImage(),
                    ImageLoaderUtils.getScreenWidth(), ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio10),
                    ContextCompat.getDrawable(ProductHomeAdapter.this.context, R.drawable.product_place_holder),false);
            Log.d("product_image", productsModel.getProductImage());
        }
    }

    /**
     * Passes the whole product under "TITLE_NAME" and replaces the home container's content. Only
     * after that does it track the PRODUCT_LIST to PRODUCT_DETAILS page view.
     */
    private void openProductDetails(ProductsModel productsModel, ProductViewHolder productViewHolder) {
        ProductDetailFragment productDetailFragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TITLE_NAME", productsModel);
        productDetailFragment.setArguments(bundle);

        FragmentNavigator.replaceFragment(
                this.context,
                productDetailFragment,
                R.id.home_container,
                true,
                2
        );

        PageViewTracker.trackPageView("PRODUCT_LIST", "PRODUCT_DETAILS");
    }

    public void onBindViewHolder(ProductViewHolder productViewHolder, int position) {
        productViewHolder.bind(this.products.get(position));
        ItemProductHomeLayoutBinding productCardBinding;
        // The price is struck through only when a discount applies
        if(products.get(position).getDiscount_percentage()!=null && products.get(position).getDiscount_percentage().intValue()!=0)
        {
            // If the discount value is fractional, intValue truncates it, so 0.5 counts as zero
            // and leaves the price plain. OR-ing in the flag keeps the text view's other paint
            // flags.
            productCardBinding = productViewHolder.binding;
            productCardBinding.productPrice.setPaintFlags(productViewHolder.binding.productPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }
        else
        {
            productCardBinding = productViewHolder.binding;
            // This clears only the strike-through bit. Without it,
            // a recycled card that once showed a discount would keep its crossed-out price.
            productCardBinding.productPrice.setPaintFlags(productViewHolder.binding.productPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Name, brand and image area all open details. Listeners are reset on every bind, and each
        // handler reads the holder's position at click time rather than the bound position, so the right product is
        // used after items shift.
        productViewHolder.binding.productName.setOnClickListener(view -> onCardClick(productViewHolder, view));
        productViewHolder.binding.brandName.setOnClickListener(view -> onNameClick(productViewHolder, view));

        productViewHolder.binding.productImageContainer. setOnClickListener(view -> onMoreClick(productViewHolder, view));
        // Basket and wishlist taps do not navigate here; the listener decides what the
        // ADD_TO_BASKET and WISHLIST_SECOND events do.
        productViewHolder.binding.tvAddToCartB.setOnClickListener(view -> onAddToBasketClick(productViewHolder, view));
        productViewHolder.binding.tvProductLike.setOnClickListener(view -> onWishlistClick(productViewHolder, view));
    }

    @NonNull
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemProductHomeLayoutBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_product_home_layout, viewGroup, false);
        return new ProductViewHolder(itemBinding);
    }

    /**
     * Stores the caller's list object itself, so later changes the caller makes appear only after
     * another notify call.
     */
    public void setProducts(List<ProductsModel> productsModels) {
        this.products = productsModels;
        notifyDataSetChanged();
    }

    /**
     * onCardClick, onNameClick and onMoreClick behave the same: they ignore the view and use only
     * the holder's current position.
     */
    private void onCardClick(ProductViewHolder productViewHolder, View view) {
        openProductDetails(products.get(productViewHolder.getAbsoluteAdapterPosition()), productViewHolder);
    }

    private void onNameClick(ProductViewHolder productViewHolder, View view) {
        openProductDetails(products.get(productViewHolder.getAbsoluteAdapterPosition()), productViewHolder);
    }
    private void onMoreClick(ProductViewHolder productViewHolder, View view) {
        openProductDetails(products.get(productViewHolder.getAbsoluteAdapterPosition()), productViewHolder);
    }
    private void onAddToBasketClick(ProductViewHolder productViewHolder, View view) {
        // The position is read twice, once for the event and once for the lookup. Both reads
        // happen in the same tap, so they agree.
        commonClickListener.onItemClick(ClickEventFactory.create(RequestType.ADD_TO_BASKET,productViewHolder.getAbsoluteAdapterPosition(), products.get(productViewHolder.getAbsoluteAdapterPosition())));
    }
    private void onWishlistClick(ProductViewHolder productViewHolder, View view) {
        commonClickListener.onItemClick(ClickEventFactory.create(RequestType.WISHLIST_SECOND,productViewHolder.getAbsoluteAdapterPosition(), products.get(productViewHolder.getAbsoluteAdapterPosition())));
    }


    /**
     * Checks for null because setProducts can store null.
     */
    public int getItemCount() {
        List<ProductsModel> list = this.products;
        return list != null ? list.size() : 0;
    }

}
