/*
 * Abstract base that receives three resolved views from a concrete subclass and keeps them in
 * final public fields, leaving setViewModel for the subclass to implement; callers read the views
 * directly and hand the model over only through setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.QuizTypeItemViewModel;
import com.welriza.hob.util.ScaledImageView;

/**
 * Base for a product card with image, image container and title, bound to a quiz result model.
 */
public abstract class RowQuizTypeBinding extends ViewDataBinding {

    @NonNull
    public final ScaledImageView ivProduct;

    @NonNull
    public final RelativeLayout productImageContainer;

    @NonNull
    public final RPTextView tvTitle;

    /**
     * This class has no getter; only subclasses assign or read the model.
     */
    protected QuizTypeItemViewModel mViewModel;

    public abstract void setViewModel(@Nullable QuizTypeItemViewModel viewModel2);



    /**
     * Views are final and assigned once, in the order of the fields.
     */
    protected RowQuizTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ScaledImageView ivProduct
            , RelativeLayout productImageContainer
            , RPTextView tvTitle
    ) {
        // The component, root and local field count reach ViewDataBinding before any view field is
        // set, since the super call must come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProduct = ivProduct;
        this.productImageContainer = productImageContainer;
        this.tvTitle = tvTitle;
    }

}
