/*
 * Looks up the coupon sheet's views once and hands them to the parent. The public constructor runs
 * mapBindings with the id table built in the static block. The private constructor casts each slot
 * to its type and passes it in the parent's parameter order, which is not slot order. After that,
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test the dirty flag,
 * while setVariable and onFieldChange bind nothing.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Binds the coupon sheet layout with no expressions. It only looks up views and tracks one dirty
 * flag.
 */
public class DeliveryEstimatesBottomSheetBindingImpl extends DeliveryEstimatesBottomSheetBinding {

    /**
     * Null because no included binding layouts are mapped for this sheet.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slots in the array from mapBindings. Slot 0 is the root, so
     * these indices start at 1.
     */
    private static final SparseIntArray viewIdMap =new SparseIntArray();
    /**
     * Starts non-zero so a new binding reports pending work. Only zero versus non-zero is ever
     * tested.
     */
    private long dirtyFlags =-1 ;
    static {
        // Slot numbers here must match the casts in the private constructor. For example, slot 9
        // is cast to RPButton and passed as btnCouponApply.
        viewIdMap.put(R.id.viewmain, 1);
        viewIdMap.put(R.id.clParentSheet, 2);
        viewIdMap.put(R.id.heading_layout, 3);
        viewIdMap.put(R.id.tvBottomSheetTitle, 4);
        viewIdMap.put( R.id.tvCancel, 5);
        viewIdMap.put(R.id.viewCostDetails, 6);
        viewIdMap.put( R.id.tvMessage, 7);
        viewIdMap.put(R.id.etCouponCode, 8);
        viewIdMap.put(R.id.btnCouponApply, 9);

    }
    public DeliveryEstimatesBottomSheetBindingImpl(  androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 is the root plus the nine mapped ids. Adding a view needs a new map entry
        // and a larger count.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root, 10,includes,viewIdMap));
    }
    @Override
    protected void executeBindings() {
        synchronized (this){
            // There are no expressions to apply, so a pass only marks the binding clean and
            // hasPendingBindings turns false.
            dirtyFlags=0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if(dirtyFlags!=0){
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
        synchronized (this){
            dirtyFlags=1;
        }
        requestRebind();
    }

    private DeliveryEstimatesBottomSheetBindingImpl( androidx.databinding.DataBindingComponent bindingComponent, View root,
             Object[] bindings )  {
        // Slot 0 is the root, which mapBindings fills without an entry in viewIdMap. It is passed
        // as rootView.
        super(bindingComponent, root, 0
                ,  ( RPButton) bindings[9]
                ,  (ConstraintLayout) bindings[2]
                ,  ( RPEditText) bindings[8]
                ,  (RelativeLayout) bindings[3]
                ,  (ConstraintLayout) bindings[0]
                ,  ( RPTextView) bindings[4]
                ,  ( RPTextView) bindings[5]
                ,  ( RPTextView) bindings[7]
                ,  (View) bindings[6]
                ,  (View) bindings[1]
        );
        // The root's tag is cleared, and then the root is tied to this binding before
        // invalidateAll schedules the first pass.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
