/*
 * Binds a recent-search row whose six child views are found by id and whose root LinearLayout is
 * kept in this class. No variable or observable is bound. The constructor maps seven slots, passes
 * six of them to the base in the base's own parameter order, tags the root and requests one pass,
 * and that pass only clears mDirtyFlags.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

/**
 * Binding for a recent-search row. Every view is found by id and none is bound to data, so a bind
 * only clears the flags.
 */
public class RecentSearchBindingImpl extends RecentSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit is set. The constructor's invalidateAll narrows it to 1, and the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recentSerchLayout, 1);
        sViewsWithIds.put(R.id.recendSearch_layout, 2);
        sViewsWithIds.put(R.id.imgRecend, 3);
        sViewsWithIds.put(R.id.tvRecentName, 4);
        sViewsWithIds.put(R.id.img_delete, 5);
        sViewsWithIds.put(R.id.recentLine, 6);
    }

    public RecentSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at index 0 and the six id-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ScaledImageView) bindings[5]
                , (ScaledImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (View) bindings[6]
                , (RelativeLayout) bindings[1]
                , (RPTextView) bindings[4]
        );
        // Slot 0 is the root LinearLayout. It is not one of the base views, so this class keeps it
        // and clears its tag itself.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        // Every id is reported as set, and no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Invalidates all view
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 only makes hasPendingBindings report true until the next bind, which does
            // nothing else.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that clears the flag. Until that pass runs, hasPendingBindings stays
        // true.
        requestRebind();
    }

}
