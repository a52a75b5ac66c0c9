/*
 * Declares the base binding for an offer row, holding its dot image and text views as final fields
 * that a subclass passes in once through the protected constructor.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class AbstractOfferBinding extends ViewDataBinding {
    public final ImageView dotPoint;
    public final RPTextView offerRow;

    protected AbstractOfferBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView dotPoint
            , RPTextView offerRow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dotPoint = dotPoint;
        this.offerRow = offerRow;
    }
}
