/*
 * Holds a heading row: start and end images, a text view and their ConstraintLayout container,
 * plus a ProductHeaderViewModel variable. The setter is abstract, so a subclass decides how the
 * model reaches the views, and getViewModel() returns whatever was stored in mViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.ProductHeaderViewModel;

public abstract class HeadingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView endImage;

    @NonNull
    public final RPTextView headText;

    @NonNull
    public final ConstraintLayout headingContainer;

    @NonNull
    public final ImageView startImage;

    /**
     * This stays null until something assigns it, so getViewModel() can return null.
     */
    protected ProductHeaderViewModel mViewModel;

    public ProductHeaderViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ProductHeaderViewModel viewModel2);



    protected HeadingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView endImage
            , RPTextView headText
            , ConstraintLayout headingContainer
            , ImageView startImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endImage = endImage;
        this.headText = headText;
        this.headingContainer = headingContainer;
        this.startImage = startImage;
    }

}
