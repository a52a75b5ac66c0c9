/*
 * Binds a full-screen video layout: a ConstraintLayout container, a YouTubePlayerView and two
 * ImageViews are found by id and passed to AbstractFullScreenVideoBinding, while the root
 * LinearLayout is kept in mboundView0. It observes no data, so onFieldChange always returns false
 * and executeBindings only clears mDirtyFlags.
 */
package com.welriza.hob.databinding;

import android.view.View;

import com.hob.app.R;

public class VideoFullscreenBinding extends com.welriza.hob.databinding.AbstractFullScreenVideoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.videoContainer, 1);
        sViewsWithIds.put(R.id.vedioViewFull, 2);
        sViewsWithIds.put(R.id.im_fullScreen, 3);
        sViewsWithIds.put(R.id.imCross, 4);
    }

    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public VideoFullscreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 covers the root at slot 0 plus ids 1 to 4 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VideoFullscreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in reverse slot order, 4, 3, 2, 1. Slots 4 and 3 are both ImageViews, so
        // exchanging them would still cast but would give each field the other image.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set, so the flag just records that a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
