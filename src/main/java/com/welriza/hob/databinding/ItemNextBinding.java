/*
 * Binds a list row with a ConstraintLayout root, an item text view and a next-arrow image, with no
 * variables and no observed fields. mapBindings fills three slots. The private constructor passes
 * the image at slot 2 first and the text at slot 1 second to NextArrowItemBinding, and keeps slot
 * 0 as the root. A rebind only clears the dirty flags and sets no view.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class ItemNextBinding extends NextArrowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    public ItemNextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 holds the root at 0, tvItem at 1 and ivNextArrow at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ItemNextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: slot 2 comes before slot 1, matching the parameter
        // order of NextArrowItemBinding.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RPTextView) bindings[1]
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
                // Setting the flag under the lock before requestRebind() lets hasPendingBindings()
                // report true until the pass runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, with nothing stored.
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
        viewsWithIds.put(R.id.tvItem, 1);
        viewsWithIds.put(R.id.ivNextArrow, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
}
