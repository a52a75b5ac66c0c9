/*
 * Holds the views of one recent-search row: delete and recent images, a name text, a plain View
 * recentLine and two containers. It has no variables and no binding logic.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

public abstract class RecentSearchBinding extends ViewDataBinding {

    public final ScaledImageView deleteImage;


    public final ScaledImageView recentImage;


    public final LinearLayout recentSearchLayout;


    public final RelativeLayout recentSearchContainer;


    public final RPTextView recentNameText;


    public final View recentLine;

    /**
     * Parameter order differs from field order. recentLine is the fourth argument, after
     * recentSearchLayout and before recentSearchContainer, so callers must follow this signature
     * rather than the field list.
     */
    protected RecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ScaledImageView deleteImage, ScaledImageView recentImage, LinearLayout recentSearchLayout, View recentLine, RelativeLayout recentSearchContainer, RPTextView recentNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteImage = deleteImage;
        this.recentImage = recentImage;
        this.recentSearchLayout = recentSearchLayout;
        this.recentSearchContainer = recentSearchContainer;
        this.recentNameText = recentNameText;
        this.recentLine = recentLine;
    }
}
