/*
 * Holds final references to two image views, a YouTube player view and the constraint layout that
 * contains them, so calling code can reach the player and its controls directly.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class AbstractFullScreenVideoBinding extends ViewDataBinding {

public final ImageView imCross;
public final ImageView imFullScreen;
public final YouTubePlayerView vedioViewFull;
public final ConstraintLayout videoContainer;

/**
 * All four views are assigned once after the base constructor and cannot be reassigned.
 */
protected AbstractFullScreenVideoBinding(Object bindingComponent, View root, int localFieldCount
, ImageView imCross, ImageView imFullScreen, YouTubePlayerView vedioViewFull, ConstraintLayout videoContainer) {
    super(bindingComponent, root, localFieldCount);
this.imCross = imCross;
this.imFullScreen = imFullScreen;
this.vedioViewFull = vedioViewFull;
this.videoContainer = videoContainer;
}

}
