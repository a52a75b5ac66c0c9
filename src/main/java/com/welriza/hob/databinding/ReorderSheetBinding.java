/*
 * Binds a reorder sheet layout that declares no variables. mapBindings fills an 11-slot array from
 * ten view ids plus the root, and the private constructor passes the typed views to the parent
 * binding. Construction ends with invalidateAll, which sets the dirty flag and requests a rebind;
 * executeBindings then resets the flag to 0, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class ReorderSheetBinding extends ReturnExchangeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * R.id.clMain takes slot 1 and R.id.btnConShopping slot 10; slot 0 holds the root, giving the
     * 11 slots passed to mapBindings.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.clMain, 1);
        viewIds.put(R.id.ivClose, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.viewTop, 4);
        viewIds.put(R.id.rvReorderItem, 5);
        viewIds.put(R.id.clBtn, 6);
        viewIds.put(R.id.viewBottom, 7);
        viewIds.put(R.id.clbelow, 8);
        viewIds.put(R.id.btnCheckOut, 9);
        viewIds.put(R.id.btnConShopping, 10);
    }

    /**
     * -1 marks the binding as pending from creation until the first executeBindings runs.
     */
    private long dirtyFlags = -1;

    public ReorderSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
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

    private ReorderSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as a ConstraintLayout. bindings[9] and bindings[10] are
        // both RPButton, so their order in this call alone decides which parent field gets which
        // button.
        super(bindingComponent, root, 0, (RPButton) bindings[9],
                (RPButton) bindings[10], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[8], (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[5], (RPTextView) bindings[3], (View) bindings[7],
                (View) bindings[4]);
        // The tag is cleared before setRootTag attaches this binding to the root view.
        returnExchangeLayout.setTag(null);
        setRootTag(root);
        // Last step, so the requested rebind never runs before all views are stored.
        invalidateAll();
    }
}
