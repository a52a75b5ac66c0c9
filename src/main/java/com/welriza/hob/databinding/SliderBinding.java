/*
 * Holds references to a slider layout's view pager and dots container for code that drives them
 * directly; the layout binds no variables or observed values. Dirty flags are still kept, so the
 * data binding base class sees pending work until the first executeBindings pass clears them.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hob.app.R;

public class SliderBinding extends SliderLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the bindings array is the root, and these two ids fill slots 1 and 2, which
        // the constructor passes to the superclass as pager and dots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_slider, 1);
        sViewsWithIds.put(R.id.ll_dots, 2);
    }

    // views
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public SliderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (ViewPager) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, a pass only clears the flags, after which hasPendingBindings returns
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
