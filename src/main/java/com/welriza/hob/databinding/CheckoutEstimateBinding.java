/*
 * Binds a pin-code and cost sheet layout that declares no variables. The public constructor has
 * mapBindings collect views into an array; the private one casts each slot to its view type, hands
 * the views to the parent binding, and ends with invalidateAll so a rebind is requested as soon as
 * the object exists. executeBindings only clears the dirty flag, and onFieldChange reports no
 * change.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class CheckoutEstimateBinding extends PinCodeSheetBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids use slots 1 to 15, leaving slot 0 for the root, which is why mapBindings is asked
     * for 16 slots.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.viewmain, 1);
        viewIds.put(R.id.clParentSheet, 2);
        viewIds.put(R.id.tvCostDetails, 3);
        viewIds.put(R.id.viewCostDetails, 4);
        viewIds.put(R.id.rvTotal, 5);
        viewIds.put(R.id.viewLine2, 6);
        viewIds.put(R.id.tvCheckAvailability, 7);
        viewIds.put(R.id.clEstDeliveryDate, 8);
        viewIds.put(R.id.etPinCode, 9);
        viewIds.put(R.id.btSubmit, 10);
        viewIds.put(R.id.tvEstimatedDelivery, 11);
        viewIds.put(R.id.clChildSheet, 12);
        viewIds.put(R.id.tvGrandTotalChild, 13);
        viewIds.put(R.id.tvGrandTotalAmountChild, 14);
        viewIds.put(R.id.tvProceedToPay1, 15);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings; every read
     * and write happens under this object's lock.
     */
    private long dirtyFlags = -1;

    public CheckoutEstimateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CheckoutEstimateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from viewIds: R.id.btSubmit was put at 10, so bindings[10] is cast to
        // RPButton. A view whose type does not match its cast throws ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 0, (RPButton) bindings[10],
                (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[2],
                (RPEditText) bindings[9], (NestedScrollView) bindings[0], (RecyclerView) bindings[5],
                (RPTextView) bindings[7], (RPTextView) bindings[3], (RPTextView) bindings[11],
                (RPTextView) bindings[14], (RPTextView) bindings[13], (RPTextView) bindings[15],
                (View) bindings[4], (View) bindings[6], (View) bindings[1]);
        // The tag is cleared before setRootTag attaches this binding to the root view, so it can
        // be looked up from that view later.
        rootScrollView.setTag(null);
        setRootTag(root);
        // Called last so the rebind is requested only after every view has been handed to the
        // parent.
        invalidateAll();
    }
}
