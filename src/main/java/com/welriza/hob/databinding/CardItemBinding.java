/*
 * Abstract binding holder for a card item layout. After the base ViewDataBinding is set up, it
 * keeps final references to views supplied by a concrete subclass through the constructor: the
 * card, its background layout, the product image, the image container and a size text view.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class CardItemBinding extends ViewDataBinding {

    public final CardView cardMain;

    public final ConstraintLayout clBackground;

    public final ImageView productImage;

    public final RelativeLayout rlImageContainer;

    public final RPTextView sizeValue;

    protected CardItemBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , CardView cardMain
            , ConstraintLayout clBackground
            , ImageView productImage
            , RelativeLayout rlImageContainer
            , RPTextView sizeValue) {

        // The observed field count is passed straight to the base class, because this class
        // declares no bound variables of its own.
        super(bindingComponent, root, localFieldCount);

        this.cardMain = cardMain;
        this.clBackground = clBackground;
        this.productImage = productImage;
        this.rlImageContainer = rlImageContainer;
        this.sizeValue = sizeValue;
    }
}
