/*
 * Abstract binding base exposing an ImageView and an RPTextView, which a concrete binding finds in
 * its layout and passes in once through the constructor.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ColorTypeBinding extends ViewDataBinding {

    public final ImageView colorImage;

    public final RPTextView typeText;

    protected ColorTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView colorImage, RPTextView typeText) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.colorImage = colorImage;
        this.typeText = typeText;
    }
}
