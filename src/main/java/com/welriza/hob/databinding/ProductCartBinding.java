/*
 * Binds four Integer LiveData values of a ProductDetailViewModel and two wish-list click targets
 * to a 10-view layout. Observed LiveData own dirty bits 1, 2, 4 and 8 through onFieldChange,
 * invalidateAll owns 32, and every read mask in executeBindings also carries 16 and 32.
 * executeBindings reads the flagged values, registers their observers again, and sets visibility
 * or the wish-list icon. The two click listeners are attached only on a pass where bit 32 is set,
 * and clicks come back through onClicked to the view model's onWishListClick.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductDetailViewModel;

/**
 * Implements ClickCallback so the ClickListener instances made in the constructor can report
 * clicks to onClicked.
 */
public class ProductCartBinding extends ContentScrollingBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * onClickCallback2 is attached to tvWishlist and onClickCallback1 to layoutWishlist.
     */
    private final View.OnClickListener onClickCallback2;
    private final View.OnClickListener onClickCallback1;
    /**
     * Starts fully set until the constructor's invalidateAll replaces it with 32. Bits 1, 2, 4 and
     * 8 match local field ids 0 to 3: wish-list icon, getOutOfStockVisibility,
     * getBasketButtonVisibility and getInStockVisibility.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings gathers 10 views; slots 7 to 9 are located through sViewsWithIds.
     */
    public ProductCartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 2. The argument is unused because executeBindings reads the value back from the
     * view model.
     */
    private boolean onChangeViewModelIsInStock(MutableLiveData<Integer> viewModelIsInStock, int fieldId) {
        // field id 0 marks every property as changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsItemVisible(MutableLiveData<Integer> viewModelIsItemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelLayoutVisibility(MutableLiveData<Integer> viewModelLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelProductWishListIcon(MutableLiveData<Integer> viewModelProductWishListIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Case numbers must equal the ids passed to updateLiveDataRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProductWishListIcon((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelIsInStock((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelLayoutVisibility((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelIsItemVisible((MutableLiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Ids 1 and 2 both call onWishListClick. With no view model the click is dropped, and any
     * other id does nothing.
     */
    @Override
    public final void onClicked(int sourceId, View view) {
        boolean hasViewModel;
        switch (sourceId) {
            case 1:
                hasViewModel = cartCategoryViewModel != null;
                if (hasViewModel) {
                    cartCategoryViewModel.onWishListClick();
                }
                break;
            case 2:
                hasViewModel = cartCategoryViewModel != null;
                if (hasViewModel) {
                    cartCategoryViewModel.onWishListClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock lets a change arriving mid-pass set a fresh bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With a null view model every read is null, which safeUnbox turns into 0. Visibilities
        // then become View.VISIBLE, and the icon call receives 0.
        ProductDetailViewModel cartCategoryViewModel = this.cartCategoryViewModel;
        int productWishListIconValue = 0;
        int isInStockValue = 0;
        int layoutVisibilityValue = 0;
        int isItemVisibleValue = 0;

        // 63 covers bits 1 through 32. Each inner mask is 48 plus one field bit, for example 49
        // for the icon, so bit 32 alone re-reads all four values.
        if ((dirtyFlags & 63L) != 0L) {

            if ((dirtyFlags & 49L) != 0) {

                {
                    LiveData<Integer> productWishListIconViewModelGetValue1 = null;
                    if (cartCategoryViewModel != null) {
                        // read cartCategoryViewModel.productWishListIcon
                        productWishListIconViewModelGetValue1 = cartCategoryViewModel.getWishListIconRes();
                    }
                    // Registering on each pass keeps slot 0 on whatever LiveData the current model
                    // returns.
                    updateLiveDataRegistration(0, productWishListIconViewModelGetValue1);
                    productWishListIconValue = safeUnbox(productWishListIconViewModelGetValue1 != null ? productWishListIconViewModelGetValue1.getValue() : null);
                }
            }
            if ((dirtyFlags & 50L) != 0) {

                {
                    LiveData<Integer> isInStockViewModelGetValue1 = null;
                    if (cartCategoryViewModel != null) {
                        // read cartCategoryViewModel.isInStock
                        isInStockViewModelGetValue1 = cartCategoryViewModel.getOutOfStockVisibility();
                    }
                    updateLiveDataRegistration(1, isInStockViewModelGetValue1);
                    isInStockValue = safeUnbox(isInStockViewModelGetValue1 != null ? isInStockViewModelGetValue1.getValue() : null);
                }
            }
            if ((dirtyFlags & 52L) != 0) {

                {
                    LiveData<Integer> layoutVisibilityViewModelGetValue1 = null;
                    if (cartCategoryViewModel != null) {
                        // read cartCategoryViewModel.layoutVisibility
                        layoutVisibilityViewModelGetValue1 = cartCategoryViewModel.getBasketButtonVisibility();
                    }
                    updateLiveDataRegistration(2, layoutVisibilityViewModelGetValue1);
                    layoutVisibilityValue = safeUnbox(layoutVisibilityViewModelGetValue1 != null ? layoutVisibilityViewModelGetValue1.getValue() : null);
                }
            }
            if ((dirtyFlags & 56L) != 0) {

                {
                    LiveData<Integer> isItemVisibleViewModelGetValue1 = null;
                    if (cartCategoryViewModel != null) {
                        // read cartCategoryViewModel.isItemVisible
                        isItemVisibleViewModelGetValue1 = cartCategoryViewModel.getInStockVisibility();
                    }
                    updateLiveDataRegistration(3, isItemVisibleViewModelGetValue1);
                    isItemVisibleValue = safeUnbox(isItemVisibleViewModelGetValue1 != null ? isItemVisibleViewModelGetValue1.getValue() : null);
                }
            }
        }

        // Views are written only under their read mask, since an unread local still holds 0.
        if ((dirtyFlags & 56L) != 0) {
            this.addCartButtonLayout.setVisibility(isItemVisibleValue);
        }
        if ((dirtyFlags & 49L) != 0) {

            // The icon value from getWishListIconRes is applied through the view model's static
            // setImageResource.
            ProductDetailViewModel.setImageResource(this.ivWishList, productWishListIconValue);
        }
        if ((dirtyFlags & 50L) != 0) {

            {
                // layNotify follows getOutOfStockVisibility.
                this.layNotify.setVisibility(isInStockValue);
            }
        }
        if ((dirtyFlags & 52L) != 0) {
            this.layoutAddCart.setVisibility(layoutVisibilityValue);
        }
        // Only bit 32 gates the listeners, so they are set on a pass after invalidateAll and not
        // on passes caused by LiveData changes alone.
        if ((dirtyFlags & 32L) != 0) {

            this.layoutWishlist.setOnClickListener(onClickCallback1);
            this.tvWishlist.setOnClickListener(onClickCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 32 instead of OR-ing it. Because 32 matches every mask, pending LiveData
            // bits are still covered.
            dirtyFlags = 32;
        }
        requestRebind();
    }


    private ProductCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots. The array indices must follow the superclass
        // constructor's view parameter order.
        super(bindingComponent, root, 4, (LinearLayout) bindings[5], (RPTextView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (RPTextView) bindings[9], (RPTextView) bindings[4]);

        this.addCartButtonLayout.setTag(null);
        this.ivWishList.setTag(null);
        this.layNotify.setTag(null);
        this.layoutAddCart.setTag(null);
        this.layoutWishlist.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvWishlist.setTag(null);
        setRootTag(root);
        // 2 and 1 are the sourceId values onClicked switches on. Both listeners exist before
        // invalidateAll, so the pass it requests attaches non-null listeners.
        this.onClickCallback2 = new ClickListener(this, 2);
        this.onClickCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;

        // Fills slots 7 to 9, completing the 10-slot array that mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCart, 7);
        sViewsWithIds.put(R.id.add_to_cart, 8);
        sViewsWithIds.put(R.id.tv_notify, 9);
    }

}
