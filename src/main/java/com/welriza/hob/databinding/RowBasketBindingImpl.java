/*
 * Maps a basket row card's views and keeps eight of them in step with nine LiveData holders on a
 * BasketItemViewModel. The public constructor fills a 22-slot array, and the private one hands the
 * views to RowBasketBinding, clears binding tags and calls invalidateAll. Observer callbacks enter
 * onFieldChange, which dispatches by slot to a handler that ORs in one bit. executeBindings later
 * copies and clears the flags, re-reads and re-registers each holder whose mask matches, and
 * writes only the matching views. Every dirty-flag access synchronizes on the binding.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.viewmodel.BasketItemViewModel;
import com.welriza.hob.order.myorder.presentation.viewmodel.ReOrderViewModel;

/**
 * Binds a basket row card to a BasketItemViewModel and watches nine of its observables. Bits 0x1
 * to 0x100 stand for local fields 0 to 8, in the order of onFieldChange. Bit 0x200 means a new
 * view model and bit 0x400 means invalidateAll.
 */
public class RowBasketBindingImpl extends RowBasketBinding {
    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slot numbers so mapBindings can place views that carry no binding tag. It
     * is filled once in the static block below.
     */
    private static final SparseIntArray viewsWithIds;

    /**
     * Shared by observer callbacks, setters and the binding pass, so every read and write holds
     * the lock on this binding.
     */
    private long dirtyFlags;
    /**
     * RowBasketBinding has no field for the root, so the CardView is kept here.
     */
    private final CardView rootCard;

    static {
        viewsWithIds = new SparseIntArray();
        // Each slot number must stay below the 22 passed to mapBindings, because the private
        // constructor reads the view back from that slot.
        viewsWithIds.put(R.id.clMain, 9);
        viewsWithIds.put(R.id.clUpper, 10);
        viewsWithIds.put(R.id.product_image_container, 11);
        viewsWithIds.put(R.id.ivProduct, 12);
        viewsWithIds.put(R.id.tvRemove, 13);
        viewsWithIds.put(R.id.tv_estimated_date, 14);
        viewsWithIds.put(R.id.viewBasket, 15);
        viewsWithIds.put(R.id.ly_qty, 16);
        viewsWithIds.put(R.id.tvQty, 17);
        viewsWithIds.put(R.id.tv_quantity, 18);
        viewsWithIds.put(R.id.img_arrow, 19);
        viewsWithIds.put(R.id.tvDiscount, 20);
        viewsWithIds.put(R.id.guideline2, 21);
    }

    /**
     * There are twenty-two slots. Index 0 is the root card and 9 to 21 are the ids listed above.
     * Slots 1 to 8 have no id entry, so mapBindings finds those views by their binding tag.
     */
    public RowBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }

    /**
     * This is local field 7, which executeBindings fills from getSubtitle(). Only fieldId 0, a
     * change of the whole value, sets bit 0x80. Other ids return false, so no rebind is requested.
     */
    private boolean onChangeBasketItemProductColor(androidx.lifecycle.MutableLiveData<String> BasketItemProductColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * This is local field 2, filled from getProductName(). It sets bit 0x4.
     */
    private boolean onChangeBasketItemProductName(androidx.lifecycle.MutableLiveData<String> BasketItemProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * This is local field 8, filled from getPrice(). It sets bit 0x100.
     */
    private boolean onChangeBasketItemProductPrice(androidx.lifecycle.MutableLiveData<String> BasketItemProductPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * This is local field 1, filled from getVariant(). It sets bit 0x2.
     */
    private boolean onChangeBasketItemProductSize(androidx.lifecycle.MutableLiveData<String> BasketItemProductSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * This is local field 3, filled from getStockStatus(). It sets bit 0x8.
     */
    private boolean onChangeBasketItemProductStatus(androidx.lifecycle.MutableLiveData<String> BasketItemProductStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * This is local field 0, filled from getStockVisibility(). It sets bit 0x1.
     */
    private boolean onChangeBasketItemProductStatusVisibility(androidx.lifecycle.MutableLiveData<Integer> BasketItemProductStatusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This is local field 6, filled from getWishlistIcon(). It sets bit 0x40.
     */
    private boolean onChangeBasketItemProductWishListIcon(androidx.lifecycle.MutableLiveData<Integer> BasketItemProductWishListIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * This is local field 5, filled from getOriginalPrice(). It sets bit 0x20.
     */
    private boolean onChangeBasketItemSpecialPrice(androidx.lifecycle.MutableLiveData<String> BasketItemSpecialPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * This is local field 4, filled from getDiscountVisibility(). It sets bit 0x10.
     */
    private boolean onChangeBasketItemSpecialPriceVisibility(androidx.lifecycle.MutableLiveData<Integer> BasketItemSpecialPriceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each case must match the slot passed to updateLiveDataRegistration in executeBindings. A
     * mismatch would set the wrong dirty bit and refresh the wrong view. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The unchecked casts hold because each slot only ever receives the holder type registered
        // for it: Integer for slots 0, 4 and 6, and String for the rest.
        switch (localFieldId) {
            case 0: {
                return onChangeBasketItemProductStatusVisibility(
                        (androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeBasketItemProductSize(
                        (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeBasketItemProductName(
                        (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
            case 3: {
                return onChangeBasketItemProductStatus(
                        (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
            case 4: {
                return onChangeBasketItemSpecialPriceVisibility(
                        (androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
            case 5: {
                return onChangeBasketItemSpecialPrice(
                        (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
            case 6: {
                return onChangeBasketItemProductWishListIcon(
                        (androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
            case 7: {
                return onChangeBasketItemProductColor(
                        (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
            case 8: {
                return onChangeBasketItemProductPrice(
                        (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
        }
        // Reached only for slot numbers above 8, which this binding never registers.
        return false;
    }

    /**
     * Bit 0x200 is in every mask in executeBindings, so a new view model makes every observable be
     * fetched again and re-registered.
     */
    @Override
    public void setViewModel(BasketItemViewModel viewModel) {
        // Stored before the lock, like the flag it pairs with. The pass that requestRebind
        // schedules copies it into a local.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        // Announces variable id 3, the same id setVariable accepts, to property-change listeners
        // of this binding.
        notifyPropertyChanged(3);
        // Worked example: with dirtyFlags at 0x200, every mask from 0x601 to 0x700 matches. All
        // nine holders are fetched from the new model, re-registration drops the old observers,
        // and all eight bound views are written.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being set writes fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        BasketItemViewModel viewModel = this.viewModel;
        java.lang.String BasketItemProductSizeGetValue = null;
        java.lang.Integer BasketItemProductStatusVisibilityGetValue = null;
        // The int locals start at 0 and keep that value when their block is skipped. They are only
        // used under the same masks that assign them.
        int BasketItemProductStatusVisibilityJavaLangObjectNullableInt0 = 0;
        java.lang.Integer BasketItemSpecialPriceVisibilityGetValue = null;
        int BasketItemSpecialPriceVisibilityJavaLangObjectNullableInt0 = 0;
        java.lang.String BasketExtraProductSubscribePriceGetValue = null;
        java.lang.Integer BasketItemProductWishListIconGetValue = null;
        int BasketItemProductWishListIconJavaLangObjectNullableInt0 = 0;
        java.lang.String BasketItemProductStatusGetValue = null;
        java.lang.String BasketItemProductNameGetValue = null;
        java.lang.String BasketItemSpecialPriceGetValue = null;
        java.lang.String BasketItemProductColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> basketItemSpecialPriceVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> basketItemProductSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> basketItemProductWishListIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> basketItemSpecialPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> basketItemProductStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> basketItemProductName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> basketItemProductStatusVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> basketItemProductColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> basketItemProductPrice = null;

        // 0x7ff covers all eleven bits. With none of them set, nothing is read or written.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus 0x200 and 0x400, for example 0x601 = 0x400 |
            // 0x200 | 0x1.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stockVisibility
                        basketItemProductStatusVisibility = viewModel.getStockVisibility();
                    }
                    // This runs even when the view model is null. The slot then holds null and
                    // stops following the old observable.
                    updateLiveDataRegistration(0, basketItemProductStatusVisibility);


                // getValue() returns null while the holder has no value yet.
                if (basketItemProductStatusVisibility != null) {
                    // read viewModel.stockVisibility.getValue()
                    BasketItemProductStatusVisibilityGetValue = basketItemProductStatusVisibility.getValue();
                }
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing value
                // leaves the status text shown.
                BasketItemProductStatusVisibilityJavaLangObjectNullableInt0 = ViewDataBinding.safeUnbox(BasketItemProductStatusVisibilityGetValue);
            }
            // Worked example: a size change alone leaves 0x2. Then 0x2 & 0x601 is 0 and 0x2 &
            // 0x602 is 2, so only the variant holder is re-read and only productSizeText is
            // written.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.variant
                        basketItemProductSize = viewModel.getVariant();
                    }
                    updateLiveDataRegistration(1, basketItemProductSize);


                if (basketItemProductSize != null) {
                    // read viewModel.variant.getValue()
                    BasketItemProductSizeGetValue = basketItemProductSize.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productName
                        basketItemProductName = viewModel.getProductName();
                    }
                    updateLiveDataRegistration(2, basketItemProductName);


                if (basketItemProductName != null) {
                    // read viewModel.productName.getValue()
                    BasketItemProductNameGetValue = basketItemProductName.getValue();
                }
            }
            // Slot 3 supplies the stock status text. Its visibility comes from slot 0, so text and
            // visibility refresh independently.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stockStatus
                        basketItemProductStatus = viewModel.getStockStatus();
                    }
                    updateLiveDataRegistration(3, basketItemProductStatus);


                if (basketItemProductStatus != null) {
                    // read viewModel.stockStatus.getValue()
                    BasketItemProductStatusGetValue = basketItemProductStatus.getValue();
                }
            }
            // Slot 4 drives the visibility of specialAmountText, while that view's text comes from
            // slot 5, getOriginalPrice().
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountVisibility
                        basketItemSpecialPriceVisibility = viewModel.getDiscountVisibility();
                    }
                    updateLiveDataRegistration(4, basketItemSpecialPriceVisibility);


                if (basketItemSpecialPriceVisibility != null) {
                    // read viewModel.discountVisibility.getValue()
                    BasketItemSpecialPriceVisibilityGetValue = basketItemSpecialPriceVisibility.getValue();
                }
                // A null value becomes 0 here as well, so the special price stays visible.
                BasketItemSpecialPriceVisibilityJavaLangObjectNullableInt0 = ViewDataBinding.safeUnbox(BasketItemSpecialPriceVisibilityGetValue);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalPrice
                        basketItemSpecialPrice = viewModel.getOriginalPrice();
                    }
                    updateLiveDataRegistration(5, basketItemSpecialPrice);


                if (basketItemSpecialPrice != null) {
                    // read viewModel.originalPrice.getValue()
                    BasketItemSpecialPriceGetValue = basketItemSpecialPrice.getValue();
                }
            }
            // Slot 6 holds an Integer, like slots 0 and 4, so its value is unboxed before use.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wishlistIcon
                        basketItemProductWishListIcon = viewModel.getWishlistIcon();
                    }
                    updateLiveDataRegistration(6, basketItemProductWishListIcon);


                if (basketItemProductWishListIcon != null) {
                    // read viewModel.wishlistIcon.getValue()
                    BasketItemProductWishListIconGetValue = basketItemProductWishListIcon.getValue();
                }
                // A null icon value reaches setImage as 0.
                BasketItemProductWishListIconJavaLangObjectNullableInt0 = ViewDataBinding.safeUnbox(BasketItemProductWishListIconGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        basketItemProductColor = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(7, basketItemProductColor);


                if (basketItemProductColor != null) {
                    // read viewModel.subtitle.getValue()
                    BasketItemProductColorGetValue = basketItemProductColor.getValue();
                }
            }
            // 0x700 = 0x400 | 0x200 | 0x100, the price holder in slot 8.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        basketItemProductPrice = viewModel.getPrice();
                    }
                    updateLiveDataRegistration(8, basketItemProductPrice);


                // The price value goes to productAmountText, while specialAmountText shows the
                // getOriginalPrice() value from slot 5.
                if (basketItemProductPrice != null) {
                    // read viewModel.price.getValue()
                    BasketExtraProductSubscribePriceGetValue = basketItemProductPrice.getValue();
                }
            }
        }
        // The reads above and the writes below use the same masks, so a view is only touched when
        // its own field, the view model or invalidateAll changed.
        if ((dirtyFlags & 0x604L) != 0) {

            // Both text views take the getProductName() value in the same pass, so they always
            // change together.
            TextViewBindingAdapter.setText(this.brandNameText, BasketItemProductNameGetValue);
            TextViewBindingAdapter.setText(this.productNameText, BasketItemProductNameGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.productAmountText, BasketExtraProductSubscribePriceGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.productColorText, BasketItemProductColorGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The icon is applied through the static ReOrderViewModel.setImage rather than a
            // setter on the view.
            ReOrderViewModel.setImage(this.productLikeIcon, BasketItemProductWishListIconJavaLangObjectNullableInt0);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.productSizeText, BasketItemProductSizeGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.productStatusText, BasketItemProductStatusGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // setVisibility receives the unboxed int as is, so the holder's values are used
            // directly as View visibility constants.
            this.productStatusText.setVisibility(BasketItemProductStatusVisibilityJavaLangObjectNullableInt0);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.specialAmountText, BasketItemSpecialPriceGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.specialAmountText.setVisibility(BasketItemSpecialPriceVisibilityJavaLangObjectNullableInt0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits an observer added during the last pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is consumed. Other ids return false so the caller knows the value was
        // ignored. A non-null value of another type fails the cast with ClassCastException.
        if (3 == variableId) {
            setViewModel((BasketItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x400 alone is enough because it is part of every mask, so the next pass
            // re-reads all nine fields.
            dirtyFlags = 0x400L;
        }
        // Schedules a pass rather than running one. Repeated calls before it runs still leave only
        // 0x400.
        requestRebind();
    }

    private RowBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 must equal the number of cases in onFieldChange. The arguments follow the
        // superclass constructor's order, not slot order.
        super(bindingComponent, root, 9
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (com.welriza.hob.util.ScaledImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[11]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[20]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[14]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[8]
                , (android.view.View) bindings[15]
                );
        // invalidateAll below replaces this with 0x400. Either value makes hasPendingBindings
        // return true.
        this.dirtyFlags = -1;
        // mapBindings puts the root in slot 0. The cast requires the layout's root to be a
        // CardView.
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        // The binding tags on the views found by tag are cleared once those views have been
        // mapped.
        this.brandNameText.setTag(null);
        this.productAmountText.setTag(null);
        this.productColorText.setTag(null);
        this.productLikeIcon.setTag(null);
        this.productNameText.setTag(null);
        this.productSizeText.setTag(null);
        this.productStatusText.setTag(null);
        this.specialAmountText.setTag(null);

        // setRootTag stores this binding on the root view. invalidateAll then requests the first
        // pass, which, with no model yet, writes null texts, visibility 0 and icon 0.
        setRootTag(root);
        invalidateAll();
    }
}
