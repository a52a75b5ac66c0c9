/*
 * Declares the views and the view-model slot shared by the static page binding, as public final
 * fields that the constructor fills once. The subclass builds them from its mapped bindings array,
 * stores the model through setViewModel and reads the protected viewModel field in its binding
 * pass to drive the views' visibility and the WebView's URL and client.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.staticpage.presentation.viewmodel.AboutUsViewModel;

/**
 * Base for the static page layout. It holds the views and the AboutUsViewModel; subclasses do the
 * binding.
 */
public abstract class TermsConditionBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs. A pass with it null reads no LiveData and applies the default
     * visibility 0 to the views.
     */
    protected AboutUsViewModel viewModel;

    public final LinearLayout linearProgress;

    public final RPTextView noInternet;

    public final ConstraintLayout rootView;

    public final WebView tvMessage;

    public final RPTextView txtNoData;

    public final WebView webView;

    /**
     * The views are stored exactly as passed and set only once. localFieldCount is the number of
     * observed fields the subclass registers.
     */
    protected TermsConditionBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout linearProgress
            , RPTextView noInternet
            , ConstraintLayout rootView
            , WebView tvMessage
            , RPTextView txtNoData
            , WebView webView) {

        super(bindingComponent, root, localFieldCount);

        this.linearProgress = linearProgress;
        this.noInternet = noInternet;
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.txtNoData = txtNoData;
        this.webView = webView;
    }

    /**
     * Implementations store the view model that their bindings read.
     */
    public abstract void setViewModel(AboutUsViewModel viewModel);
}
