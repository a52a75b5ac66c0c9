/*
 * Binds the child item layout, a root ConstraintLayout holding one RPTextView title. mapBindings
 * walks the root once to fill a slot array, and the private constructor passes those views to
 * ChildItemBinding. After that only dirtyFlags changes: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class ChildItemBindingImpl extends ChildItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap =new SparseIntArray();
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true from construction until the
     * first executeBindings.
     */
    private long dirtyFlags =-1 ;
    static {
        // Slot 1 holds tvTitle and slot 0 is the root ConstraintLayout, hence the count of 2
        // below.
        viewIdMap.put(R.id.tvTitle, 1);

    }
    public ChildItemBindingImpl(  androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root, 2,includes,viewIdMap));
    }
    @Override
    protected void executeBindings() {
        // dirtyFlags is read and written only under this object's lock, here and in the two
        // methods below.
        synchronized (this){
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
        // Accepts any variable id and reports it as set, without storing the value.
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

    private ChildItemBindingImpl( androidx.databinding.DataBindingComponent bindingComponent, View root,
             Object[] bindings )  {
        super(bindingComponent, root, 0
                ,  (ConstraintLayout) bindings[0]
                ,  ( RPTextView) bindings[1]
        );
        // childItemLayout is slot 0, the root view, so its layout tag is cleared before setRootTag
        // records this binding on the root.
        this.childItemLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. executeBindings then only resets the
        // flag, as there are no bound expressions.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }
}
