/*
 * Binds a countdown layout with a ConstraintLayout root and four text views, with no variables and
 * no observed fields. The public constructor has mapBindings fill five slots. The private
 * constructor passes slots 1 to 4 to CountdownTimerBinding in id order and keeps slot 0 as the
 * root. executeBindings() only clears the dirty flags, so any text in the four views has to be set
 * by other code.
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

public class CountdownBinding extends CountdownTimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    public CountdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and tvEndsIn, tvHours, tvMinutes and tvSeconds at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private CountdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order, so the first text argument is tvEndsIn and the last is
        // tvSeconds.
        super(bindingComponent, root, 0
                , (RPTextView) bindings[1]
                , (RPTextView) bindings[2]
                , (RPTextView) bindings[3]
                , (RPTextView) bindings[4]
                );
        // All bits are set first; invalidateAll() below narrows them to 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still pending; executeBindings() resets the flag to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot indexes must stay within the five passed to mapBindings().
        viewsWithIds.put(R.id.tvEndsIn, 1);
        viewsWithIds.put(R.id.tvHours, 2);
        viewsWithIds.put(R.id.tvMinutes, 3);
        viewsWithIds.put(R.id.tvSeconds, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
}
