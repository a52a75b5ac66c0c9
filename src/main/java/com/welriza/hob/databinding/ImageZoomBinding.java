/*
 * Binds a layout with a ConstraintLayout root, a ViewPager, a RecyclerView and an ImageView, and
 * carries no data values. The public constructor has mapBindings fill a four-slot array from the
 * root view. The private constructor then hands slots 1 to 3 to the superclass and keeps slot 0 as
 * the root. The dirty flag is set by invalidateAll() and cleared by executeBindings(), and
 * hasPendingBindings() only reports it.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hob.app.R;

public class ImageZoomBinding extends ZoomImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    static {
        // Each layout id maps to its slot in the array that mapBindings returns; slot 0 is the
        // root, which is why 4 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivZoomSlider, 1);
        sViewsWithIds.put(R.id.rvImages, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
    }

    public ImageZoomBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageZoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields, which matches onFieldChange() returning false for
        // every id.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ViewPager) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Links this binding to root so it can later be fetched from the view.
        setRootTag(root);
        // Replaces the starting -1 with 1 and schedules the first executeBindings() pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, this only clears the pending flag, so hasPendingBindings() becomes false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
