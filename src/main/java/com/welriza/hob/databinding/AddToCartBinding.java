/*
 * Holds typed references to an add-to-cart view's button, product image and image container, set
 * once by a subclass constructor; it declares no variables and no binding logic.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.util.ScaledImageView;

public abstract class AddToCartBinding extends ViewDataBinding {

    public final Button addButton;


    public final ScaledImageView productImage;


    public final RelativeLayout productImageContainer;

    /**
     * Each view is stored as passed, so callers must supply them in this parameter order.
     */
    protected AddToCartBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addButton, ScaledImageView productImage, RelativeLayout productImageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.productImage = productImage;
        this.productImageContainer = productImageContainer;
    }
}
