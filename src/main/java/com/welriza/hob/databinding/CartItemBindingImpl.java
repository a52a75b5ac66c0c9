/*
 * Keeps a product action bar in step with a ProductDetailViewModel: four Integer LiveData sources
 * set a wishlist icon image and the visibility of three layouts, and two clicks are passed on to
 * the view model. Each source owns one bit in mDirtyFlags, which onFieldChange sets when that
 * source changes. executeBindings then takes and clears the bits and touches only the views whose
 * masks match. Bit 0x20 is a full-rebind bit that invalidateAll sets and every mask includes, so
 * the first pass after construction reads every source and attaches both click listeners.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductDetailViewModel;

/**
 * Binds the inflated views and is also the ClickCallback for both ClickListener instances, which
 * report back the source id they were built with.
 */
public class CartItemBindingImpl extends WishlistAddCartBinding implements com.welriza.hob.generated.callback.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id instead of by binding tag. Each id is paired with its
     * fixed slot in the bindings array, after slots 0 to 5, which hold the tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_wishlist, 6);
        sViewsWithIds.put(R.id.tv_wishlist, 7);
        sViewsWithIds.put(R.id.ivCart, 8);
        sViewsWithIds.put(R.id.add_to_cart, 9);
    }

    // views
    private final LinearLayout layoutStockStatus;
    // listeners
    private final android.view.View.OnClickListener addToCartCallback;
    /**
     * Both listeners are built once in the constructor, with source ids 1 and 2, so
     * executeBindings never has to rebuild them; this one carries id 2.
     */
    private final android.view.View.OnClickListener wishlistCallback;
    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public CartItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns a 10-slot array: tagged views land in slots
        // 0 to 5, and the ids in sViewsWithIds fill slots 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private CartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the LiveData registrations 0 to 3 in
        // executeBindings. The casts must follow the superclass constructor's parameter order, and
        // slot 4 is kept here as layoutStockStatus.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Clears the binding markers that mapBindings used to find each bound view.
        this.addCartButtonLayout.setTag(null);
        this.mainLayout.setTag(null);
        this.wishListIcon.setTag(null);
        this.addCartLayout.setTag(null);
        this.layoutStockStatus = (android.widget.LinearLayout) bindings[4];
        this.layoutStockStatus.setTag(null);
        this.notifyText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        addToCartCallback = new ClickListener(this, 1);
        wishlistCallback = new ClickListener(this, 2);
        // invalidate all flags
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 is the icon
        // source, 1 the stock-status source, 2 the add-cart layout source and 3 the button layout
        // source. A true result makes the base class schedule a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProductWishListIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelIsInStock((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelLayoutVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelIsItemVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 only for fieldId 0, the whole-value change a LiveData reports; any other id
     * leaves the flags alone and returns false. The lock pairs with the snapshot in
     * executeBindings, so a bit set during a pass is kept for the next one.
     */
    private boolean onChangeViewModelProductWishListIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProductWishListIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern with bit 0x2, which is read back through mask 0x32 for layoutStockStatus.
     */
    private boolean onChangeViewModelIsInStock(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsInStock, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern with bit 0x4, which is read back through mask 0x34 for addCartLayout.
     */
    private boolean onChangeViewModelLayoutVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLayoutVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern with bit 0x8, which is read back through mask 0x38 for addCartButtonLayout.
     */
    private boolean onChangeViewModelIsItemVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsItemVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 comes from the listener on wishListIcon and calls onWishListClick. Id 2
        // comes from the listener on notifyText and calls trackProductDetailView. With no view
        // model, both clicks do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ProductDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onWishListClick();
                }
                break;
            }
            case 2: {
                // Same local copy as in case 1, so the null check and the call see the same
                // reference.
                ProductDetailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.trackProductDetailView();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them in one locked step. A change that arrives while
        // views are being written sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelProductWishListIconGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProductWishListIcon = null;
        java.lang.Integer viewModelIsInStockGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsInStock = null;
        java.lang.Integer viewModelIsItemVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsItemVisible = null;
        java.lang.Integer viewModelLayoutVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLayoutVisibility = null;
        // Each block below re-reads its LiveData from the view model, registers it in its slot and
        // reads its current value. The view writes after the batch use only the values whose masks
        // matched.
        ProductDetailViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x31 is the icon bit 0x1 plus 0x10 and 0x20, so either an icon change or a full
            // rebind re-reads the icon. For example, dirtyFlags 0x2 skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productWishListIcon
                        viewModelProductWishListIcon = viewModel.getWishListIconRes();
                    }
                    // Registering even a null source keeps slot 0 current: with no view model the
                    // old observer is dropped, so changes from a former model no longer mark this
                    // binding dirty.
                    updateLiveDataRegistration(0, viewModelProductWishListIcon);

                if (viewModelProductWishListIcon != null) {
                    // read viewModel.productWishListIcon.getValue()
                    viewModelProductWishListIconGetValue = viewModelProductWishListIcon.getValue();
                }
            }
            // The stock-status source is tracked in slot 1 and bit 0x2, and its value comes from
            // getOutOfStockVisibility.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInStock
                        viewModelIsInStock = viewModel.getOutOfStockVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelIsInStock);

                if (viewModelIsInStock != null) {
                    // read viewModel.isInStock.getValue()
                    viewModelIsInStockGetValue = viewModelIsInStock.getValue();
                }
            }
            // The basket-button source is tracked in slot 2 and bit 0x4, and it ends up on
            // addCartLayout.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutVisibility
                        viewModelLayoutVisibility = viewModel.getBasketButtonVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelLayoutVisibility);

                if (viewModelLayoutVisibility != null) {
                    // read viewModel.layoutVisibility.getValue()
                    viewModelLayoutVisibilityGetValue = viewModelLayoutVisibility.getValue();
                }
            }
            // The getInStockVisibility source is tracked in slot 3 and bit 0x8, and it drives
            // addCartButtonLayout.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isItemVisible
                        viewModelIsItemVisible = viewModel.getInStockVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelIsItemVisible);

                if (viewModelIsItemVisible != null) {
                    // read viewModel.isItemVisible.getValue()
                    viewModelIsItemVisibleGetValue = viewModelIsItemVisible.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // safeUnbox turns a null value (no view model, or a LiveData with nothing set) into 0,
            // which is View.VISIBLE, so the layout shows until a value arrives.
            this.addCartButtonLayout.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsItemVisibleGetValue));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The static setImageResource on ProductDetailViewModel receives the icon view and the
            // unboxed id; a null id arrives as 0.
            com.welriza.hob.order.categories.presentation.viewmodel.ProductDetailViewModel.setImageResource(this.wishListIcon, androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductWishListIconGetValue));
        }
        // Listeners are attached only on a full rebind, because both callbacks are final and never
        // change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.wishListIcon.setOnClickListener(addToCartCallback);
            this.notifyText.setOnClickListener(wishlistCallback);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.addCartLayout.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLayoutVisibilityGetValue));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.layoutStockStatus.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInStockGetValue));
        }
    }

    /**
     * Returns true while any dirty bit is set, which includes the state right after invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x20. That is enough,
            // because every mask checked in executeBindings includes 0x20; requestRebind then
            // schedules that pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
/* flag mapping
    flag 0 (0x1L): viewModel.productWishListIcon
    flag 1 (0x2L): viewModel.isInStock
    flag 2 (0x4L): viewModel.layoutVisibility
    flag 3 (0x8L): viewModel.isItemVisible
    flag 4 (0x10L): viewModel
    flag 5 (0x20L): null
flag mapping end*/
