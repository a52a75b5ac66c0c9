/*
 * Binds a camera preview layout: it maps a texture view, a linear layout, an image view and a
 * button by id, passes them to the superclass, and keeps the root constraint layout itself. It
 * declares no variables and observes no fields, so its dirty flag only records whether a first
 * rebind is still pending. executeBindings clears that flag and updates no view.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

public class CameraPreviewBinding extends FragmentSkinCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot in the bindings array, and slot 0 is left for the root, so
        // mapBindings is asked for 5 slots with ids filling 1 to 4.
        sViewsWithIds.put(R.id.cPreview, 1);
        sViewsWithIds.put(R.id.l_camera, 2);
        sViewsWithIds.put(R.id.btnCam, 3);
        sViewsWithIds.put(R.id.btnSwitch, 4);
    }

    public CameraPreviewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CameraPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's argument order, not slot order: 3 is the image view,
        // 4 the button, 1 the texture view and 2 the linear layout. The 0 is the count of observed
        // local fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.view.TextureView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the layout tag that mapBindings used to find it, and
        // setRootTag then records this binding on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // invalidate flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set and is narrowed to 0x2 here. Any nonzero
                // value makes hasPendingBindings report true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
