/*
 * Binds one order-item row layout to an OrderDetailsViewModel. Fourteen of the view model's
 * LiveData values go into the text, visibility or image of the row's views, and edited text from
 * eight views goes back into LiveData. Each observed LiveData owns one local field id (0 to 13)
 * and one dirty bit. onFieldChange sets that bit, setViewModel sets 0x4000 and invalidateAll sets
 * 0x8000. executeBindings takes and clears the mask under the object lock, then re-reads,
 * re-registers and writes only the entries whose own bit, the view-model bit or the
 * full-invalidation bit is set. The inverse watchers read the same orderViewModel field as the
 * forward path, so an edit reaches whichever view model is current at that moment.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.myorder.presentation.viewmodel.OrderDetailsViewModel;
import com.welriza.hob.order.myorder.presentation.viewmodel.ReOrderViewModel;
import com.welriza.hob.util.ScaledImageView;

/**
 * Adds the observation and rebinding logic to RowOrderDetailItemBinding. The views and the
 * orderViewModel field live in that parent, which the private constructor fills; this class itself
 * only keeps the dirty mask and the eight watchers.
 */
public class OrderItemBindingImpl extends RowOrderDetailItemBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing nested
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed in slots 13 to 19 of the bindings
     * array. Slots 0 to 12 go to the views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clOrderItem, 13);
        sViewsWithIds.put(R.id.product_image_container, 14);
        sViewsWithIds.put(R.id.ivProduct, 15);
        sViewsWithIds.put(R.id.btnRateReview, 16);
        sViewsWithIds.put(R.id.tvItemReturn, 17);
        sViewsWithIds.put(R.id.tvQty, 18);
        sViewsWithIds.put(R.id.tv_title_estimated_date, 19);
    }
    // Inverse Binding Event Handlers: each copies the edited text back into the view model
    private InverseBindingListener estimatedDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The estimatedDate text goes to getItemBadgeText, the same LiveData that
            // executeBindings reads into esimateDateValue and writes back into estimatedDate,
            // which closes the two-way loop for this view.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(estimatedDate);
            OrderDetailsViewModel orderViewModel = OrderItemBindingImpl.this.orderViewModel;
            // A null view model, as before setViewModel is called, drops the edit without error. A
            // null LiveData from the getter is dropped the same way.
            if (orderViewModel != null) {
                MutableLiveData<String> esimateDate = orderViewModel.getItemBadgeText();
                if (esimateDate != null) {
                    // setValue notifies this binding's own observer on slot 5, which sets bit 0x20
                    // and leads to a rebind that writes the same text back into estimatedDate.
                    esimateDate.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * itemId's text is written to getItemSalePrice, the slot 12 LiveData that executeBindings
     * shows in itemId.
     */
    private InverseBindingListener itemNoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(itemId);
            OrderDetailsViewModel orderViewModel = OrderItemBindingImpl.this.orderViewModel;
            if (orderViewModel != null) {
                MutableLiveData<String> productItemNo = orderViewModel.getItemSalePrice();
                if (productItemNo != null) {
                    productItemNo.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * productAmount's text is written to getItemTotalPrice, the slot 7 LiveData shown in
     * productAmount.
     */
    private InverseBindingListener priceWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productAmount);
            OrderDetailsViewModel orderViewModel = OrderItemBindingImpl.this.orderViewModel;
            if (orderViewModel != null) {
                MutableLiveData<String> productPrice = orderViewModel.getItemTotalPrice();
                if (productPrice != null) {
                    productPrice.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * productColor's text is written to getItemMrp, the slot 6 LiveData shown in productColor.
     */
    private InverseBindingListener colorWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productColor);
            OrderDetailsViewModel orderViewModel = OrderItemBindingImpl.this.orderViewModel;
            if (orderViewModel != null) {
                MutableLiveData<String> productColorData = orderViewModel.getItemMrp();
                if (productColorData != null) {
                    productColorData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * productDesc's text is written to getItemName, the slot 1 LiveData shown in productDesc.
     */
    private InverseBindingListener productNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productDesc);
            OrderDetailsViewModel orderViewModel = OrderItemBindingImpl.this.orderViewModel;
            if (orderViewModel != null) {
                MutableLiveData<String> productNameData = orderViewModel.getItemName();
                if (productNameData != null) {
                    productNameData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * productName's text is written to getItemId, the slot 8 LiveData shown in productName.
     */
    private InverseBindingListener brandWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productName);
            OrderDetailsViewModel orderViewModel = OrderItemBindingImpl.this.orderViewModel;
            if (orderViewModel != null) {
                MutableLiveData<String> brandName = orderViewModel.getItemId();
                if (brandName != null) {
                    brandName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * productSize's text is written to getItemSeller, the slot 3 LiveData shown in productSize.
     */
    private InverseBindingListener sizeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productSize);
            OrderDetailsViewModel orderViewModel = OrderItemBindingImpl.this.orderViewModel;
            if (orderViewModel != null) {
                MutableLiveData<String> productSize = orderViewModel.getItemSeller();
                if (productSize != null) {
                    productSize.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * quantity's text is written to getItemDeliveryStatus, the slot 11 LiveData shown in quantity.
     */
    private InverseBindingListener quantityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(quantity);
            OrderDetailsViewModel orderViewModel = OrderItemBindingImpl.this.orderViewModel;
            if (orderViewModel != null) {
                MutableLiveData<String> productQuantity = orderViewModel.getItemDeliveryStatus();
                if (productQuantity != null) {
                    productQuantity.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * -1L sets every bit, so the binding reports pending work from the start. The constructor's
     * invalidateAll then replaces the mask with 0x8000.
     */
    private long mDirtyFlags = -1L;
    public OrderItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 20-slot array: 13 views found by their
        // layout tags plus the 7 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local field ids, one per observed LiveData, used by onFieldChange
        // and updateLiveDataRegistration. Each cast must match the view type at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 14
                , (RPButton) bindings[2]
                , (RPButton) bindings[16]
                , (RPButton) bindings[3]
                , (ConstraintLayout) bindings[13]
                , (CardView) bindings[0]
                , (ScaledImageView) bindings[15]
                , (RelativeLayout) bindings[14]
                , (RPTextView) bindings[12]
                , (RPTextView) bindings[4]
                , (RPTextView) bindings[9]
                , (RPTextView) bindings[17]
                , (RPTextView) bindings[11]
                , (RPTextView) bindings[8]
                , (RPTextView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (RPTextView) bindings[5]
                , (RPTextView) bindings[7]
                , (RPTextView) bindings[18]
                , (RPTextView) bindings[10]
                , (RPTextView) bindings[19]
        );
        // Clears the layout tags that mapBindings used to find these views. The id-only views in
        // slots 13 to 19 were found by id and are not touched here.
        this.addToBasketButton.setTag(null);
        this.returnExchangeButton.setTag(null);
        this.orderCard.setTag(null);
        this.estimatedDate.setTag(null);
        this.itemCancel.setTag(null);
        this.itemId.setTag(null);
        this.productAmount.setTag(null);
        this.productColor.setTag(null);
        this.productDesc.setTag(null);
        this.productLike.setTag(null);
        this.productName.setTag(null);
        this.productSize.setTag(null);
        this.quantity.setTag(null);
        // setRootTag associates the root view with this binding, so the data binding runtime can
        // look the binding up from the view.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, no LiveData is observed and no text
        // watcher is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is assigned, not ORed, which drops any other pending bits. Nothing is lost,
        // because every block in executeBindings also tests 0x8000, so a full pass re-reads every
        // LiveData, rewrites every view and reattaches the watchers.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4000 alone after setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id this layout uses for its view model. For any other id the method
        // returns false, telling the caller the variable does not belong to this binding. A value
        // of the wrong type throws ClassCastException in the cast.
        if (21 == variableId) {
            setViewModel((OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailsViewModel ViewModel) {
        // Bit 0x4000 is part of every per-LiveData mask. The next executeBindings therefore
        // fetches all fourteen LiveData from the new view model, moves each observer registration
        // to it and rewrites every view, while the watchers stay as they are because 0x8000 is not
        // set. With a null view model, all fourteen slots are unregistered, texts become null and
        // visibilities become 0.
        this.orderViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // notifyPropertyChanged(21) reports the change of this variable to any callbacks observing
        // the binding's properties.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so case N must name the
        // same LiveData as slot N in executeBindings. A true result makes the runtime request a
        // rebind. Ids outside 0 to 13 return false. The casts are unchecked and do no runtime type
        // test.
        switch (localFieldId) {
            case 0 :
                return onProductWishListIconChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onProductNameChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onIsReturnVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onProductSizeChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onEstimateTitleVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onEstimateDateChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onProductColorChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onProductPriceChanged((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onBrandNameChanged((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onAddToCartVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onWishListVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onProductQuantityChanged((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onProductItemNoChanged((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onIsCancelChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs in one bit, 1 shifted left by its slot number (slot 0 gives 0x1, slot 9
     * gives 0x200). Several changes before the next bind therefore merge into one pass. Only
     * fieldId 0 sets the bit; any other id returns false and requests nothing.
     */
    private boolean onProductWishListIconChanged(MutableLiveData<Integer> ViewModelProductWishListIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductNameChanged(MutableLiveData<String> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsReturnVisibilityChanged(MutableLiveData<Integer> ViewModelIsReturnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductSizeChanged(MutableLiveData<String> ViewModelProductSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onEstimateTitleVisibilityChanged(MutableLiveData<Integer> ViewModelEstimatetitleisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onEstimateDateChanged(MutableLiveData<String> ViewModelEsimateDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductColorChanged(MutableLiveData<String> ViewModelProductColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductPriceChanged(MutableLiveData<String> ViewModelProductPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onBrandNameChanged(MutableLiveData<String> ViewModelBrandName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddToCartVisibilityChanged(MutableLiveData<Integer> ViewModelGetAddToCartVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onWishListVisibilityChanged(MutableLiveData<Integer> ViewModelWishListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductQuantityChanged(MutableLiveData<String> ViewModelProductQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000. Together with 0x4000 and 0x8000 this gives 0xd000, the mask used for
     * this slot in executeBindings.
     */
    private boolean onProductItemNoChanged(MutableLiveData<String> ViewModelProductItemNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, the highest field bit. Combined with 0x4000 and 0x8000 it gives 0xe000,
     * the mask that guards getReturnVisibility and itemCancel below.
     */
    private boolean onIsCancelChanged(MutableLiveData<Integer> ViewModelIsCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed inside one lock. A change that arrives during the bind sets
        // a fresh bit and is picked up by the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so that the whole pass uses one view model, even if setViewModel
        // replaces the field meanwhile.
        OrderDetailsViewModel orderViewModel = this.orderViewModel;
        // These defaults stay only when a block is skipped. Each value is used later only under
        // the same mask that computed it, so a default never reaches a view on its own.
        int wishListIconValue = 0;
        String productNameValue = null;
        int returnVisibilityValue = 0;
        String productSizeValue = null;
        int estimateTitleVisibilityValue = 0;
        String esimateDateValue = null;
        String productColorValue = null;
        String productPriceValue = null;
        String brandNameValue = null;
        int addToCartVisibilityValue = 0;
        int wishListVisibilityValue = 0;
        String productQuantityValue = null;
        String productItemNoValue = null;
        int isCancelValue = 0;

        // 0xffff covers all sixteen bits in use, so this test fails only when the mask was already
        // zero.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Example: if only getWishlistIconRes changed, the mask is 0x1. Since 0x1 & 0xc001 is
            // nonzero and no other mask includes 0x1, only this block and the productLike image
            // write below run. A mask of 0x4000 from setViewModel matches every block.
            if ((dirtyFlags & 0xc001L) != 0) {
                    MutableLiveData<Integer> productWishListIcon = null;
                    if (orderViewModel != null) {
                        productWishListIcon = orderViewModel.getWishlistIconRes();
                    }
                    // updateLiveDataRegistration moves slot 0's observer to this LiveData, or
                    // removes it when the LiveData is null. Later value changes then arrive as
                    // onFieldChange(0, ...).
                    updateLiveDataRegistration(0, productWishListIcon);
                    // safeUnbox turns a null LiveData or null value into 0. For a visibility that
                    // means 0, which is View.VISIBLE; for this icon it means resource value 0.
                    wishListIconValue = ViewDataBinding.safeUnbox(productWishListIcon != null ? productWishListIcon.getValue() : null);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    MutableLiveData<String> productNameData = null;
                    if (orderViewModel != null) {
                        productNameData = orderViewModel.getItemName();
                    }
                    updateLiveDataRegistration(1, productNameData);
                    if (productNameData != null) {
                        productNameValue = productNameData.getValue();
                    }
            }
            // Slot 2 reads getRemoveVisibility, and its value sets the visibility of
            // returnExchangeButton further down.
            if ((dirtyFlags & 0xc004L) != 0) {
                    MutableLiveData<Integer> isReturnVisibility = null;
                    if (orderViewModel != null) {
                        isReturnVisibility = orderViewModel.getRemoveVisibility();
                    }
                    updateLiveDataRegistration(2, isReturnVisibility);
                    returnVisibilityValue = ViewDataBinding.safeUnbox(isReturnVisibility != null ? isReturnVisibility.getValue() : null);
            }
            // Slot 3 reads getItemSeller, whose value becomes productSize's text.
            if ((dirtyFlags & 0xc008L) != 0) {
                    MutableLiveData<String> productSize = null;
                    if (orderViewModel != null) {
                        productSize = orderViewModel.getItemSeller();
                    }
                    updateLiveDataRegistration(3, productSize);
                    if (productSize != null) {
                        productSizeValue = productSize.getValue();
                    }
            }
            // Slot 4 reads getBadgeVisibility for estimatedDate's visibility. Slot 5 fills the
            // same view's text, so that view depends on two bits, 0x10 and 0x20.
            if ((dirtyFlags & 0xc010L) != 0) {
                    MutableLiveData<Integer> estimateTitleVisibility = null;
                    if (orderViewModel != null) {
                        estimateTitleVisibility = orderViewModel.getBadgeVisibility();
                    }
                    updateLiveDataRegistration(4, estimateTitleVisibility);
                    estimateTitleVisibilityValue = ViewDataBinding.safeUnbox(estimateTitleVisibility != null ? estimateTitleVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    MutableLiveData<String> esimateDate = null;
                    if (orderViewModel != null) {
                        esimateDate = orderViewModel.getItemBadgeText();
                    }
                    updateLiveDataRegistration(5, esimateDate);
                    if (esimateDate != null) {
                        esimateDateValue = esimateDate.getValue();
                    }
            }
            // Slot 6 reads getItemMrp, shown in productColor.
            if ((dirtyFlags & 0xc040L) != 0) {
                    MutableLiveData<String> productColorData = null;
                    if (orderViewModel != null) {
                        productColorData = orderViewModel.getItemMrp();
                    }
                    updateLiveDataRegistration(6, productColorData);
                    if (productColorData != null) {
                        productColorValue = productColorData.getValue();
                    }
            }
            // Slot 7 reads getItemTotalPrice, shown in productAmount.
            if ((dirtyFlags & 0xc080L) != 0) {
                    MutableLiveData<String> productPrice = null;
                    if (orderViewModel != null) {
                        productPrice = orderViewModel.getItemTotalPrice();
                    }
                    updateLiveDataRegistration(7, productPrice);
                    if (productPrice != null) {
                        productPriceValue = productPrice.getValue();
                    }
            }
            // Slot 8 reads getItemId, shown in productName.
            if ((dirtyFlags & 0xc100L) != 0) {
                    MutableLiveData<String> brandName = null;
                    if (orderViewModel != null) {
                        brandName = orderViewModel.getItemId();
                    }
                    updateLiveDataRegistration(8, brandName);
                    if (brandName != null) {
                        brandNameValue = brandName.getValue();
                    }
            }
            // Slot 9 reads getItemTypeVisibility, which controls addToBasketButton.
            if ((dirtyFlags & 0xc200L) != 0) {
                    MutableLiveData<Integer> addToCartVisibility = null;
                    if (orderViewModel != null) {
                        addToCartVisibility = orderViewModel.getItemTypeVisibility();
                    }
                    updateLiveDataRegistration(9, addToCartVisibility);
                    addToCartVisibilityValue = ViewDataBinding.safeUnbox(addToCartVisibility != null ? addToCartVisibility.getValue() : null);
            }
            // Slot 10 reads getPriceRowVisibility, which controls productLike's visibility. The
            // same view's image comes from slot 0.
            if ((dirtyFlags & 0xc400L) != 0) {
                    MutableLiveData<Integer> wishListVisibility = null;
                    if (orderViewModel != null) {
                        wishListVisibility = orderViewModel.getPriceRowVisibility();
                    }
                    updateLiveDataRegistration(10, wishListVisibility);
                    wishListVisibilityValue = ViewDataBinding.safeUnbox(wishListVisibility != null ? wishListVisibility.getValue() : null);
            }
            // Slot 11 reads getItemDeliveryStatus, shown in quantity.
            if ((dirtyFlags & 0xc800L) != 0) {
                    MutableLiveData<String> productQuantity = null;
                    if (orderViewModel != null) {
                        productQuantity = orderViewModel.getItemDeliveryStatus();
                    }
                    updateLiveDataRegistration(11, productQuantity);
                    if (productQuantity != null) {
                        productQuantityValue = productQuantity.getValue();
                    }
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                    MutableLiveData<String> productItemNo = null;
                    if (orderViewModel != null) {
                        productItemNo = orderViewModel.getItemSalePrice();
                    }
                    updateLiveDataRegistration(12, productItemNo);
                    if (productItemNo != null) {
                        productItemNoValue = productItemNo.getValue();
                    }
            }
            // Slot 13 reads getReturnVisibility, which controls itemCancel.
            if ((dirtyFlags & 0xe000L) != 0) {
                    MutableLiveData<Integer> isCancel = null;
                    if (orderViewModel != null) {
                        isCancel = orderViewModel.getReturnVisibility();
                    }
                    updateLiveDataRegistration(13, isCancel);
                    isCancelValue = ViewDataBinding.safeUnbox(isCancel != null ? isCancel.getValue() : null);
            }
        }
        // Each view write is guarded by the same mask as the block that computed its value. A view
        // is touched only when its own LiveData, the view model or a full invalidation is dirty.
        if ((dirtyFlags & 0xc200L) != 0) {
            this.addToBasketButton.setVisibility(addToCartVisibilityValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.returnExchangeButton.setVisibility(returnVisibilityValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.estimatedDate.setVisibility(estimateTitleVisibilityValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // On a full pass, estimatedDate gets its text before its watcher is attached on the
            // next step. The other seven views get their text after their watchers are attached,
            // so their first text on a full pass goes through those watchers into the view model.
            TextViewBindingAdapter.setText(this.estimatedDate, esimateDateValue);
        }
        // Each setTextWatcher call, with null before, on and after listeners, installs one
        // TextWatcher that calls the given InverseBindingListener when the text changes. The
        // library tracks the previous watcher per view, so a later full pass replaces it rather
        // than adding a second one.
        if ((dirtyFlags & 0x8000L) != 0) {
            // Two-way text watchers are attached once, on a full invalidation
            TextViewBindingAdapter.setTextWatcher(this.estimatedDate, null, null, null, estimatedDateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.itemId, null, null, null, itemNoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.productAmount, null, null, null, priceWatcher);
            TextViewBindingAdapter.setTextWatcher(this.productColor, null, null, null, colorWatcher);
            TextViewBindingAdapter.setTextWatcher(this.productDesc, null, null, null, productNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.productName, null, null, null, brandWatcher);
            TextViewBindingAdapter.setTextWatcher(this.productSize, null, null, null, sizeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.quantity, null, null, null, quantityWatcher);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            this.itemCancel.setVisibility(isCancelValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // itemId shows getItemSalePrice (slot 12), and itemNoWatcher sends edits back to the
            // same LiveData.
            TextViewBindingAdapter.setText(this.itemId, productItemNoValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.productAmount, productPriceValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.productColor, productColorValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.productDesc, productNameValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.productLike.setVisibility(wishListVisibilityValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // ReOrderViewModel.setImage is called as a static helper with the view and the unboxed
            // value. It receives 0 when the view model, the LiveData or its value is null.
            ReOrderViewModel.setImage(this.productLike, wishListIconValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // productName shows getItemId (slot 8), and brandWatcher sends edits of productName
            // back to the same LiveData.
            TextViewBindingAdapter.setText(this.productName, brandNameValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.productSize, productSizeValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // quantity shows getItemDeliveryStatus (slot 11), paired with quantityWatcher for the
            // reverse direction.
            TextViewBindingAdapter.setText(this.quantity, productQuantityValue);
        }
    }
}
