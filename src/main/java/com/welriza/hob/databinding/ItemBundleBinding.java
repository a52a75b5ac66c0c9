/*
 * Abstract view-holder binding for one item layout. A subclass finds the three views and passes
 * them, with the binding component, root and local field count, to the protected constructor. The
 * constructor hands the first three arguments to ViewDataBinding and stores the views in public
 * final fields.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds three views and no view model, so there is no setter to implement.
 */
public abstract class ItemBundleBinding extends ViewDataBinding {
    public final ConstraintLayout clBackground;
    public final ImageView productImage;
    public final RelativeLayout rlImageContainer;

    /**
     * Parameters map one to one onto fields in declaration order.
     */
    protected ItemBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout clBackground, ImageView productImage, RelativeLayout rlImageContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBackground = clBackground;
        this.productImage = productImage;
        this.rlImageContainer = rlImageContainer;
    }

}
