/*
 * Concrete binding for a layout whose only mapped view is a root LinearLayout and which has no
 * variables or observed fields. The public constructor maps the views and delegates to the private
 * one, which stores the layout, tags the root and calls invalidateAll. dirtyFlags carries pending
 * state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class RootLayoutBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap =null;
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true even before the
     * constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags =-1 ;
    private final LinearLayout rootLayout;
    public RootLayoutBinding(  androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 1 asks mapBindings for a one-slot array; with no includes or id map, slot 0
        // holds the root LinearLayout.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root, 1,includes,viewIdMap));
    }
    @Override
    protected void executeBindings() {
        synchronized (this){
            // No views depend on variables, so executing bindings only clears the dirty state,
            // after which hasPendingBindings returns false.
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
        // Every variable id is accepted and ignored, since the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            dirtyFlags=1;
        }
        // Schedules executeBindings, which then resets dirtyFlags to 0.
        requestRebind();
    }

    private RootLayoutBinding( androidx.databinding.DataBindingComponent bindingComponent, View root,
             Object[] bindings )  {
        // Zero local fields means no observables are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
        );
        this.rootLayout =(LinearLayout) bindings[0];
        // Clears the tag on the layout view before setRootTag marks the root as belonging to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
