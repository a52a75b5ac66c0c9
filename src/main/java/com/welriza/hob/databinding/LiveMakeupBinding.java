/*
 * Binds a layout holding a title, three buttons and an image to the view fields of
 * ModelChooserBinding, with no variables or observed data. The constructor finds the views once
 * through mapBindings and the static id table, then passes them to the superclass in the order it
 * expects. After that, the only state is a dirty-flag word that invalidateAll sets and
 * executeBindings clears.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hob.app.R;

public class LiveMakeupBinding extends ModelChooserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root layout,
        // which is why mapBindings is asked for six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.btLiveMakeup, 2);
        sViewsWithIds.put(R.id.btUploadPhoto, 3);
        sViewsWithIds.put(R.id.btChooseModel, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
    }

    private long mDirtyFlags = -1L;

    public LiveMakeupBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LiveMakeupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing here depends on variables, so a pass only clears the flags, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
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
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work as pending, and requestRebind then schedules
            // executeBindings to run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
