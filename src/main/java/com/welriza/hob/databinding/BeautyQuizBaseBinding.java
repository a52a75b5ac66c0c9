/*
 * Holds final references to the views of a beauty-quiz question screen, plus the
 * BeautyQuizQuestionViewModel they are bound to. A concrete subclass looks up each view and passes
 * it to the protected constructor. The constructor first forwards the binding component, root and
 * observable-slot count to ViewDataBinding, then stores every view. Storing a view model and
 * rebinding are left to the abstract setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizQuestionViewModel;

public abstract class BeautyQuizBaseBinding extends ViewDataBinding {

    public final RPButton btContinue;
    public final RPTextView btnBack;
    public final RPTextView btnNext;
    public final ConstraintLayout clButton;
    public final ConstraintLayout clNextBack;
    public final ConstraintLayout clQuestion;
    public final ImageView endImage;
    public final ProgressBar progress;
    public final ProgressBar progressbarAnswer;
    public final RecyclerView recycler;
    public final ConstraintLayout rootView;
    public final ImageView startImage;
    public final RPTextView tvQuestion;
    public final RPTextView tvTitle;
    /**
     * Nothing in this class reads or writes this field, so it stays null until a subclass's
     * setViewModel stores a model.
     */
    protected BeautyQuizQuestionViewModel mViewModel;

    protected BeautyQuizBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RPButton btContinue
            , RPTextView btnBack
            , RPTextView btnNext
            , ConstraintLayout clButton
            , ConstraintLayout clNextBack
            , ConstraintLayout clQuestion
            , ImageView endImage
            , ProgressBar progress
            , ProgressBar progressbarAnswer
            , RecyclerView recycler
            , ConstraintLayout rootView
            , ImageView startImage
            , RPTextView tvQuestion
            , RPTextView tvTitle) {
        // The superclass must be initialised before any field is assigned; _localFieldCount tells
        // ViewDataBinding how many observable slots the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btContinue = btContinue;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.clButton = clButton;
        this.clNextBack = clNextBack;
        this.clQuestion = clQuestion;
        this.endImage = endImage;
        this.progress = progress;
        this.progressbarAnswer = progressbarAnswer;
        this.recycler = recycler;
        this.rootView = rootView;
        this.startImage = startImage;
        this.tvQuestion = tvQuestion;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(BeautyQuizQuestionViewModel ViewModel);
}
