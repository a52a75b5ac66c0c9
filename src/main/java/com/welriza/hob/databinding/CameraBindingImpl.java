/*
 * Camera screen binding. mapBindings fills six slots: the root ConstraintLayout at 0 and five
 * id-mapped views at 1 to 5. The constructor passes those five views to the superclass in its own
 * parameter order and holds the root separately. invalidateAll sets bit 0x2 and requests a rebind,
 * and executeBindings only clears the flags. hasPendingBindings is therefore true from
 * construction until the first pass.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * A layout with no binding expressions: views are only captured into fields and nothing is
 * observed.
 */
public class CameraBindingImpl extends CameraBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clMain, 1);
        // The constructor's parameter order differs from these indexes: cameraView (2) is passed
        // first and clMain (1) second.
        sViewsWithIds.put(R.id.cameraView, 2);
        sViewsWithIds.put(R.id.ivSnap, 3);
        sViewsWithIds.put(R.id.ivBanner, 4);
        sViewsWithIds.put(R.id.noInternet, 5);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, then invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 is one more than the highest index, 5, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange never receives an id it handles.
        super(bindingComponent, root, 0
                , (com.otaliastudios.cameraview.CameraView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.welriza.hob.util.ScaledImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has placed it at index 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view.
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
            // Nothing to bind, so clearing the flags is the whole pass and hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
