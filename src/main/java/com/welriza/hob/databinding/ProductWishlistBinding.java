/*
 * Binds a wishlist icon to a WishlistBasketViewModel held in the superclass. The constructor maps
 * six views from the root, hands them to the superclass and schedules a full rebind.
 * executeBindings then observes the wishlist-icon LiveData in slot 0 and shows its integer as the
 * icon image. Value changes return through onFieldChange, which sets a dirty bit, and clicks reach
 * onClicked.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductDetailViewModel;
import com.welriza.hob.order.categories.presentation.viewmodel.WishlistBasketViewModel;

public class ProductWishlistBinding extends AddToBasketBinding implements ClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2 to 5 of the bindings array; slots 0 and 1 are filled from the
     * root and its tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a wishlist-icon change and 0x4 a full rebind; starting at -1 keeps every bit
     * set until invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 2);
        sViewsWithIds.put(R.id.button2, 3);
        sViewsWithIds.put(R.id.ivWishListtt, 4);
        sViewsWithIds.put(R.id.add_to_baskett, 5);
    }

    public ProductWishlistBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductWishlistBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RPTextView) bindings[5]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]);
        wishListIcon.setTag(null);
        addCartLayout.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll() marks the full rebind that attaches it to wishListIcon. Id 1 is
        // passed back as sourceId.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    private boolean onWishListIconChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelProductWishListIcon, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the icon dirty; any other id
        // leaves the flags alone and reports no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onWishListIconChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        WishlistBasketViewModel viewModel = this.viewModel;
        int productWishListIconSrcv96DefaultValueInt = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.MutableLiveData<Integer> wishlistIcon = viewModel != null ? viewModel.getWishlistIcon() : null;
                // Slot 0 routes later value changes to onFieldChange case 0; a null view model
                // passes null here.
                updateLiveDataRegistration(0, wishlistIcon);


                // A missing view model and an unset value both unbox to 0, and that 0 is passed on
                // as the image value.
                productWishListIconSrcv96DefaultValueInt = safeUnbox(wishlistIcon != null ? wishlistIcon.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ProductDetailViewModel.setImageResource(wishListIcon, productWishListIconSrcv96DefaultValueInt);
        }

        // Only a full rebind attaches the listener; an icon change alone leaves the current
        // listener in place.
        if ((dirtyFlags & 0x4L) != 0) {
            wishListIcon.setOnClickListener(mCallback1);
        }

    }

    @Override
    public final void onClicked(int sourceId, View view) {
        WishlistBasketViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId and view are ignored, so every click wired to mCallback1 ends in the same call,
        // and nothing happens while no view model is set.
        if (viewModelJavaLangObjectNull) {


            viewModel.onAddToBasketClicked();
        }
    }
}
