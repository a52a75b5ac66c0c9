/*
 * Binds a layout whose root is a ConstraintLayout holding one RPTextView with id headText, with no
 * binding variables or observed fields. The public constructor finds both views with mapBindings,
 * the private constructor stores them and schedules a first pass, and executeBindings then only
 * clears the dirty flags.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class HeadTextBinding extends HeadTextBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {

        // The text view goes to index 1 because index 0 holds the root, which is why mapBindings
        // is asked for an array of size 2.
        viewIdsMap.put(R.id.headText, 1);
    }
    // views

    @NonNull
    private final ConstraintLayout containerLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public HeadTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root) {

        this(bindingComponent, root, HeadTextBinding.mapBindings(bindingComponent, root, 2, bindingIncludes, viewIdsMap));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;

        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private HeadTextBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            super(bindingComponent, root, 0
                , (RPTextView) bindings[1]
                );
        // views

        this.containerLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root, so it does not stay on the
        // view.
        this.containerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
