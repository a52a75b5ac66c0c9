/*
 * Concrete data binding for a product card row, extending ConfirmationItemBinding. The constructor
 * maps the inflated layout into a seven-slot array using the static ID table and passes slots 1 to
 * 6 to the parent. It keeps slot 0 as the root ConstraintLayout, then marks everything dirty and
 * schedules a rebind. setVariable accepts only variable ID 21, as a BasketItemViewModel.
 * executeBindings only clears the dirty flags, so no view is updated from the model here.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.BasketItemViewModel;

public class ProductCardItemBinding extends ConfirmationItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each child view ID to its slot in the bindings array. Slot 0 is the root, so the
     * entries run from 1 to 6 and the array size passed to mapBindings is 7.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card, 1);
        viewsWithIds.put(R.id.product_image_container, 2);
        viewsWithIds.put(R.id.ivProductImage, 3);
        viewsWithIds.put(R.id.txtProductName, 4);
        viewsWithIds.put(R.id.txtArrival, 5);
        viewsWithIds.put(R.id.txtQty, 6);
    }
    // views
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;
    public ProductCardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ProductCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order: 1, 3, 2, 5, 4, 6. A
        // slot placed in the wrong position fails the cast at runtime or wires the wrong view.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                ,(com.welriza.hob.util.ScaledImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 sets only one bit. executeBindings tests no bits, so any nonzero value
            // simply marks the binding as pending.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ID 21 is accepted. If the object is not a BasketItemViewModel, the cast throws
        // ClassCastException. Any other ID returns false and leaves the model unchanged.
        if (21 == variableId) {
            setViewModel((BasketItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
      public void setViewModel(BasketItemViewModel Viewmodel) {
    this.viewModel = Viewmodel;
      }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so field changes on any observed object never mark this binding
        // dirty.
        return false;
    }
}
