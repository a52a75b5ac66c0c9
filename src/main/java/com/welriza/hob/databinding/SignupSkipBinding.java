/*
 * Exposes the skip screen's views as final fields fixed at construction. It also declares
 * setViewModel, through which a concrete subclass receives the view model. Callers use the fields
 * for direct view access without lookups.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.signup.presentation.viewmodel.BodyTypeViewModel;

/**
 * Base for the signup skip screen. The subclass binds a BodyTypeViewModel to the skip button, back
 * icon, title and progress bar.
 */
public abstract class SignupSkipBinding extends ViewDataBinding {
    public final RPButton skipButton;
    public final ConstraintLayout skipLayout;
    public final ImageView backIcon;
    public final ProgressBar skipProgress;
    public final RPTextView titleText;
    /**
     * Null until a subclass assigns it. Being protected, it is reachable from subclasses and
     * classes in the same package.
     */
    protected BodyTypeViewModel viewModel;

    protected SignupSkipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RPButton skipButton, ConstraintLayout skipLayout, ImageView backIcon,
                                ProgressBar skipProgress, RPTextView titleText) {
        // ViewDataBinding must be initialized first, receiving the root and the count of
        // observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.skipButton = skipButton;
        this.skipLayout = skipLayout;
        this.backIcon = backIcon;
        this.skipProgress = skipProgress;
        this.titleText = titleText;
    }

    public abstract void setViewModel(BodyTypeViewModel viewModel);
}
