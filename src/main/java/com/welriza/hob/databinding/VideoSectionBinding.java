/*
 * Abstract binding base for a video section that holds five views: description text, thumbnail
 * image, YouTube player view, container and watch-video text, each assigned once in the
 * constructor.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class VideoSectionBinding extends ViewDataBinding {

    // views
    public final RPTextView descriptionText;
    public final ImageView thumbnail;
    public final YouTubePlayerView videoPlayer;
    public final RelativeLayout videoContainer;
    public final RPTextView watchVideoText;

    protected VideoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RPTextView descText
            , ImageView imageView
            , YouTubePlayerView vedioView
            , RelativeLayout videoContainer
            , RPTextView watchVideoText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters are assigned by position, and three are renamed: descText becomes
        // descriptionText, imageView becomes thumbnail and vedioView becomes videoPlayer.
        // Subclasses must therefore pass the views in this order.
        this.descriptionText = descText;
        this.thumbnail = imageView;
        this.videoPlayer = vedioView;
        this.videoContainer = videoContainer;
        this.watchVideoText = watchVideoText;
    }
}
