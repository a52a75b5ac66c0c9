/*
 * Keeps final references to a product detail layout's views, filled once by a subclass constructor
 * after ViewDataBinding receives the binding component, root and local field count. Parameter
 * names such as addToBasket, main, recommend and root differ from the field names, so the
 * assignment order in the constructor body alone fixes which view lands in which field.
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
 * Holds the product detail views. It declares no abstract setViewModel, so viewModel is left for
 * subclasses to manage.
 */
public abstract class FragmentMakeupBinding extends ViewDataBinding {
    public final RPButton btnAddToBasket;
    public final ConstraintLayout clMain;
    public final ConstraintLayout clRecommend;
    public final ConstraintLayout clRemain;
    public final ConstraintLayout constraintRegister;
    public final FrameLayout frameLayout;
    public final ImageView ivSnap;
    public final RPTextView noInternet;
    public final ProgressBar progress;
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvColor;
    public final TextView tvColorName;
    public final TextView tvNoData;
    /**
     * The constructor never assigns this field, so it holds null until a subclass writes it.
     */
    protected MakeupCartViewModel viewModel;

    /**
     * Four ConstraintLayout parameters come in a row (main, recommend, constraint,
     * constraintRegister), and a fifth, root, comes later. The third is stored as clRemain.
     * Reordering among them compiles but mixes up the fields.
     */
    protected FragmentMakeupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RPButton addToBasket, ConstraintLayout main, ConstraintLayout recommend, ConstraintLayout constraint,
                                    ConstraintLayout constraintRegister, FrameLayout frameLayout, ImageView ivSnap, RPTextView noInternet,
                                    ProgressBar progress, ConstraintLayout root, RecyclerView rvColor, TextView tvColorName,
                                    TextView tvNoData
    ) {
        // Java requires this call first, so ViewDataBinding is set up before any view field is
        // assigned; it receives none of the view arguments.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter names are short forms, so the match between argument and field follows
        // only from these assignment lines.
        this.btnAddToBasket = addToBasket;
        this.clMain = main;
        this.clRecommend = recommend;
        this.clRemain = constraint;
        this.constraintRegister = constraintRegister;
        this.frameLayout = frameLayout;
        this.ivSnap = ivSnap;
        this.noInternet = noInternet;
        this.progress = progress;
        // root is the ConstraintLayout argument, not _root, so rootLayout and the View handed to
        // super are separate references.
        this.rootLayout = root;
        this.rvColor = rvColor;
        // tvColorName and tvNoData are adjacent TextViews, so reversing them compiles without any
        // error.
        this.tvColorName = tvColorName;
        this.tvNoData = tvNoData;
    }

}
