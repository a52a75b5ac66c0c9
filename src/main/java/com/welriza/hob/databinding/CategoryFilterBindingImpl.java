/*
 * Connects the category filter layout's views to CategoryFilterBinding. The public constructor
 * collects the root and four id-matched children into a five-slot array. The private one casts
 * them in the order the parent expects, keeps the root, clears its tag and schedules one pass.
 * That pass only takes and clears the dirty flags, so hasPendingBindings turns false and no view
 * changes.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hob.app.R;

/**
 * Binding for the category filter layout with no bound variables and no observed fields. It only
 * holds view references.
 */
public class CategoryFilterBindingImpl extends com.welriza.hob.databinding.CategoryFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 4 are found by id, and slot 0 is the tagged root, all within the array size
        // of 5.
        sViewsWithIds.put(R.id.filter_header, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.ivExpand, 3);
        sViewsWithIds.put(R.id.categoryList, 4);
    }
    /**
     * All 64 bits are set, the same as -1L, until invalidateAll in the constructor replaces them
     * with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CategoryFilterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The parent takes the list, header, expand icon and title in that order, which is slots 4, 1,
     * 3 and 2. Changing the id table without the casts, or the reverse, makes a cast throw.
     */
    private CategoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, onFieldChange never has a field to report and always returns
        // false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is stored here and its tag cleared, because the parent receives only the four
        // children.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and the result is true for every id and value.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This flag only marks a bind as pending. executeBindings clears it and updates no
            // views.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock that hasPendingBindings also uses, so
            // it reports false once this pass runs unless invalidateAll is called again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
