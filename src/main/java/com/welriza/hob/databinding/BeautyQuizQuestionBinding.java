/*
 * Holds the views of a beauty quiz question layout as public final fields, set once by the
 * constructor, plus a protected slot for a BeautyQuizResultViewModel. setViewModel is abstract, so
 * a concrete subclass supplies the binding logic. This class only passes the binding component,
 * the root view and the observable-field count up to ViewDataBinding.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizResultViewModel;

public abstract class BeautyQuizQuestionBinding extends ViewDataBinding {
    public final ConstraintLayout clQuestion;

    /**
     * Only declared here; nothing in this class reads or writes it, so subclass code decides how
     * it is stored and used.
     */
    protected BeautyQuizResultViewModel viewModel;

    public final ImageView endImage;

    public final RPTextView headText;

    public final ImageView ivProduct;

    public final RelativeLayout productImageContainer;

    public final ProgressBar progressbarAnswer;

    public final ConstraintLayout rootView;

    public final ImageView startImage;

    public final RPTextView tvTitle;

    protected BeautyQuizQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clQuestion, ImageView endImage, RPTextView headText,
            ImageView ivProduct, RelativeLayout productImageContainer, ProgressBar progressbarAnswer,
            ConstraintLayout rootView, ImageView startImage, RPTextView tvTitle) {
        // _localFieldCount is how many observables the subclass may register; the views are stored
        // exactly as passed, with no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clQuestion = clQuestion;
        this.endImage = endImage;
        this.headText = headText;
        this.ivProduct = ivProduct;
        this.productImageContainer = productImageContainer;
        this.progressbarAnswer = progressbarAnswer;
        this.rootView = rootView;
        this.startImage = startImage;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(BeautyQuizResultViewModel viewModel);
}
