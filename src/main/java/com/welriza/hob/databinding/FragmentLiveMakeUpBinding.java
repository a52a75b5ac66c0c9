/*
 * Stores thirteen view references for a product screen with colour choices, after handing the
 * binding component, root and local field count to ViewDataBinding, and keeps a
 * MakeupCartViewModel slot for subclasses. The constructor takes the same parameter types in the
 * same order as FragmentMakeupBinding's. Two fields are spelled differently there: framelayout and
 * rootView here become frameLayout and rootLayout.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.MakeupCartViewModel;

/**
 * Holds the views of a product detail screen: a colour list, an add-to-basket button, and separate
 * progress, no-internet and no-data views. The view fields are final, so a binding never points at
 * different views after construction.
 */
public abstract class FragmentLiveMakeUpBinding extends ViewDataBinding {
    public final RPButton btnAddToBasket;

    public final ConstraintLayout clMain;

    public final ConstraintLayout clRecommend;

    public final ConstraintLayout clRemain;

    public final ConstraintLayout constraintRegister;

    public final FrameLayout framelayout;

    public final ImageView ivSnap;

    /**
     * noInternet, progress and tvNoData are separate views, and nothing in this class sets their
     * visibility, so the shown code does not decide which state is displayed.
     */
    public final RPTextView noInternet;

    public final ProgressBar progress;

    /**
     * The rootView field is separate from the _root argument passed to super, and the two are
     * never compared.
     */
    public final ConstraintLayout rootView;

    public final RecyclerView rvColor;

    public final TextView tvColorName;

    public final TextView tvNoData;

    /**
     * Protected and not final, unlike the view fields. Nothing in this class writes it, so it
     * stays null unless a subclass assigns it.
     */
    protected MakeupCartViewModel viewModel;

    /**
     * The thirteen views are passed in field order. _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    protected FragmentLiveMakeUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RPButton btnAddToBasket, ConstraintLayout clMain, ConstraintLayout clRecommend,
            ConstraintLayout clRemain, ConstraintLayout constraintRegister,
            FrameLayout framelayout, ImageView ivSnap, RPTextView noInternet, ProgressBar progress,
            ConstraintLayout rootView, RecyclerView rvColor, TextView tvColorName, TextView tvNoData) {
        // Java requires this call first, so ViewDataBinding is set up before any view field is
        // assigned; it receives none of the view arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToBasket = btnAddToBasket;
        // clMain, clRecommend, clRemain and constraintRegister are four same-typed
        // ConstraintLayouts in a row, and rootView is a fifth. A swapped argument among them still
        // compiles and binds the wrong layout.
        this.clMain = clMain;
        this.clRecommend = clRecommend;
        this.clRemain = clRemain;
        this.constraintRegister = constraintRegister;
        this.framelayout = framelayout;
        this.ivSnap = ivSnap;
        this.noInternet = noInternet;
        this.progress = progress;
        this.rootView = rootView;
        this.rvColor = rvColor;
        // tvColorName and tvNoData are adjacent TextViews, so reversing them also compiles without
        // any error.
        this.tvColorName = tvColorName;
        this.tvNoData = tvNoData;
    }
}
