/*
 * Holds the views of a video layout (a YouTubePlayerView, its ConstraintLayout container, a
 * full-screen ImageView and two text views) as public final fields that are set once by the
 * protected constructor. It observes no data itself: the binding component and local field count
 * go straight to ViewDataBinding, and subclasses supply the views.
 */
package com.welriza.hob.databinding;

import android.view.View;

public abstract class VideoBinding extends androidx.databinding.ViewDataBinding {
    public final com.welriza.hob.core.util.uiwidget.RPTextView description;
    public final android.widget.ImageView fullScreenImage;
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView videoView;
    public final androidx.constraintlayout.widget.ConstraintLayout videoContainer;
    public final com.welriza.hob.core.util.uiwidget.RPTextView watchVideoText;

    protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.welriza.hob.core.util.uiwidget.RPTextView description
            , android.widget.ImageView fullScreenImage
            , com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView videoView
            , androidx.constraintlayout.widget.ConstraintLayout videoContainer
            , com.welriza.hob.core.util.uiwidget.RPTextView watchVideoText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.fullScreenImage = fullScreenImage;
        this.videoView = videoView;
        this.videoContainer = videoContainer;
        this.watchVideoText = watchVideoText;
    }
}
