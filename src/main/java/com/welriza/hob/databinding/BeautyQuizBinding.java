/*
 * Abstract data-binding holder for a quiz start screen layout. The constructor stores views handed
 * in by a concrete subclass: the continue button, its container, a progress bar, the root layout
 * and two text views. setViewModel is left for that subclass to implement.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizStartViewModel;

public abstract class BeautyQuizBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass's setViewModel can store the view model here.
     */
    protected BeautyQuizStartViewModel viewModel;

    public final RPButton btContinue;

    public final ConstraintLayout clButton;

    public final ProgressBar progress;

    public final ConstraintLayout rootView;

    public final RPTextView tvText;

    public final RPTextView tvTitle;

    protected BeautyQuizBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , RPButton btContinue
            , ConstraintLayout clButton
            , ProgressBar progress
            , ConstraintLayout rootView
            , RPTextView tvText
            , RPTextView tvTitle) {
        // The base class is initialised first, with the number of observed local fields, before
        // the view references are assigned.
        super(bindingComponent, root, localFieldCount);

        this.btContinue = btContinue;
        this.clButton = clButton;
        this.progress = progress;
        this.rootView = rootView;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(BeautyQuizStartViewModel viewModel);
}
