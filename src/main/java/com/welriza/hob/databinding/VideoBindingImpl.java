/*
 * Binds a video card layout with no variables: a LinearLayout root, a ConstraintLayout container,
 * a YouTube player view, a full-screen ImageView and two text views. Views are mapped once by id,
 * handed to VideoBinding, and the root is tagged. invalidateAll then sets the dirty bit and
 * requests a rebind, and executeBindings clears the bit without touching any view.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

public class VideoBindingImpl extends VideoBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * The five ids take slots 1 to 5. Slot 0 is the LinearLayout root, which gives the count of 6
     * below.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.videoContainer, 1);
        VIEW_ID_MAP.put(R.id.vedioView, 2);
        VIEW_ID_MAP.put(R.id.im_fullScreen, 3);
        VIEW_ID_MAP.put(R.id.desc_text, 4);
        VIEW_ID_MAP.put(R.id.watch_video_text, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public VideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }
    private VideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots in the order 4, 3, 2, 1, 5, not in map order. Each cast
        // must still match its id; for example, slot 2 (vedioView) is a YouTubePlayerView.
        super(bindingComponent, root, 0
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
            );
        // The root is kept only in this class, not in the superclass. Its tag is cleared before
        // setRootTag marks it with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is stored, yet every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 (value 2) rather than the bit 0 used by the other bindings here. hasPendingBindings()
            // reports pending work until executeBindings() clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding passes 0 observed fields to the superclass, so no field change can arrive
        // here.
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
