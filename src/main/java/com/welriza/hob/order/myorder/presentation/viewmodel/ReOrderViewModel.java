/*
 * Holds display state for one past order item offered for reorder. bindOrderItem copies an
 * OrderItem into LiveData fields and formats the price with a rupee sign. It then derives the
 * wishlist flag from the item's wish-list value and picks the matching wishlist icon from that
 * flag. setImage is a static binding helper that puts a drawable resource on an ImageView.
 */
package com.welriza.hob.order.myorder.presentation.viewmodel;

import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.order.myorder.data.model.OrderItem;
import com.welriza.hob.order.myorder.domain.CartUseCase;
import com.welriza.hob.util.StringUtils;

import io.reactivex.disposables.CompositeDisposable;

public class ReOrderViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<Resource> viewState = new MutableLiveData<>();
    private final MutableLiveData<String> itemName = new MutableLiveData<>();
    private final MutableLiveData<String> orderId = new MutableLiveData<>();
    private final MutableLiveData<String> itemSize = new MutableLiveData<>();
    private final MutableLiveData<String> productImageUrl = new MutableLiveData<>();
    private final MutableLiveData<String> itemColor = new MutableLiveData<>();
    private final MutableLiveData<String> itemBrand = new MutableLiveData<>();
    private final MutableLiveData<String> itemPrice = new MutableLiveData<>();
    private final MutableLiveData<String> itemStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> wishlisted = new MutableLiveData<>();
    private final MutableLiveData<Integer> wishlistIconRes = new MutableLiveData<>();

    /**
     * Injected through the parameterized constructor, and the no-arg constructor leaves it null.
     */
    CartUseCase reOrderRemoteUseCase;


    public ReOrderViewModel(CartUseCase reOrderRemoteUseCase) {
        this.reOrderRemoteUseCase = reOrderRemoteUseCase;

    }

    /**
     * Field mapping as coded: orderId receives the brand name, itemBrand the item number and
     * itemStatus the quantity.
     */
    public void bindOrderItem(OrderItem item) {

        orderId.setValue(item.getBrandName());
        itemName.setValue(item.getProductName());
        itemSize.setValue(item.getProductSize());
        itemColor.setValue(item.getProductColor());
        itemBrand.setValue(item.getItemNumber());
        itemStatus.setValue(item.getProductQuantity());
        // The product price string is formatted by StringUtils.twoDigitAfterDecimal and prefixed
        // with the rupee sign.
        itemPrice.setValue("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(item.getProductPrice()));
        // A null wish-list value leaves wishlisted unchanged, which is null on the first bind.
        // Only "1", compared ignoring case, counts as true, and any other string gives false.
        if(item.getWishList()!=null)
        {
            if (item.getWishList().equalsIgnoreCase("1")) wishlisted.setValue(true);
            else
                wishlisted.setValue(false);
        }
        productImageUrl.setValue(item.getProductImage() != null ? "https://shop.example/media/catalog/product" + item.getProductImage() : "R.drawable.product_place_holder");
        // Boolean.TRUE.equals treats null as false, so an unknown wishlist state shows the
        // not-wishlisted icon.
        wishlistIconRes.setValue(Boolean.TRUE.equals(wishlisted.getValue())?R.drawable.svg_wishlist:R.drawable.svg_wishlist_not);

    }

    /**
     * Leaves the use case unset.
     */
    public ReOrderViewModel() {
    }

    /**
     * Sets the drawable resource id directly, and imageView must be non-null.
     */
    public static void setImage(ImageView imageView, int icon) {
        imageView.setImageResource(icon);
    }

    public MutableLiveData<String> getItemName() {
        return itemName;
    }

    public MutableLiveData<String> getItemColor() {
        return itemColor;
    }

    public MutableLiveData<String> getItemPrice() {
        return itemPrice;
    }

    public MutableLiveData<String> getItemStatus() {
        return itemStatus;
    }

    public MutableLiveData<String> getOrderId() {
        return orderId;
    }

    public MutableLiveData<String> getItemSize() {
        return itemSize;
    }

    public MutableLiveData<String> getProductImageUrl() {
        return productImageUrl;
    }



}
