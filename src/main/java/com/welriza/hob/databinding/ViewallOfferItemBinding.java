/*
 * Forwards the component, root and observed-slot count to ViewDataBinding and stores the two row
 * views once, as final public fields that code using the row reads directly.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Abstract holder for an offer row's bullet image and text. Subclasses supply the bindings.
 */
public abstract class ViewallOfferItemBinding extends ViewDataBinding {
    public final ImageView dotPoint;
    public final RPTextView offerRow;

    protected ViewallOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dotPoint, RPTextView offerRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotPoint = dotPoint;
        this.offerRow = offerRow;
    }
}
