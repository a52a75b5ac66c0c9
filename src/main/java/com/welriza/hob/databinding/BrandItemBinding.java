/*
 * Exposes the views of a shade item layout as final public fields and declares the
 * ShadeItemViewModel it displays. Storing that model and applying it to the views is left to a
 * concrete subclass. The constructor passes the binding component, root view and local field count
 * to ViewDataBinding before keeping each view reference.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.ShadeItemViewModel;
import com.welriza.hob.util.ScaledImageView;

public abstract class BrandItemBinding extends ViewDataBinding {

    // variables
    protected ShadeItemViewModel mViewModel;

    // views
    public final ConstraintLayout clUpper;
    /**
     * Each view field is final and assigned once in the constructor, so after construction callers
     * read it directly without searching the view tree.
     */
    public final RelativeLayout imageContainer;
    public final RelativeLayout imageHideCircle;
    public final ScaledImageView ivShade;
    public final ConstraintLayout shadeLayout;
    public final RelativeLayout transparentView;
    public final RPTextView tvBrandName;

    /**
     * Abstract, so a concrete subclass defines how the model is kept and shown.
     */
    public abstract void setViewModel(ShadeItemViewModel viewModel);
    protected BrandItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clUpper
        , android.widget.RelativeLayout imageContainer
        , android.widget.RelativeLayout imageHideCircle
        , com.welriza.hob.util.ScaledImageView ivShade
        , androidx.constraintlayout.widget.ConstraintLayout shadeLayout
        , android.widget.RelativeLayout transparentView
        , com.welriza.hob.core.util.uiwidget.RPTextView tvBrandName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clUpper = clUpper;
        this.imageContainer = imageContainer;
        this.imageHideCircle = imageHideCircle;
        this.ivShade = ivShade;
        this.shadeLayout = shadeLayout;
        this.transparentView = transparentView;
        this.tvBrandName = tvBrandName;
    }

}
