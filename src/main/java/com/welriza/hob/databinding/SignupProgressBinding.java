/*
 * Abstract binding base that holds a progress bar and a SplashViewModel reference and leaves
 * setting the view model to subclasses.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.signup.presentation.viewmodel.SplashViewModel;

public abstract class SignupProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    /**
     * Subclasses fill this through setViewModel.
     */
    protected SplashViewModel mViewModel;

    protected SignupProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progress;
    }

    public abstract void setViewModel(SplashViewModel viewModel);

}
