/*
 * Abstract data-binding base for a web-content layout, holding a progress container, two message
 * text views, the root ConstraintLayout and the WebView.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.WebViewModel;

public abstract class WebViewContentBinding extends ViewDataBinding {
    public final LinearLayout linearProgress;
    public final RPTextView noInternet;
    public final ConstraintLayout rootView;
    public final RPTextView txtNoData;
    public final WebView webView;

    /**
     * Starts null. The abstract setViewModel leaves storing it and rebinding to the subclass.
     */
    protected WebViewModel viewModel;

    protected WebViewContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearProgress, RPTextView noInternet, ConstraintLayout rootView, RPTextView txtNoData, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearProgress = linearProgress;
        this.noInternet = noInternet;
        this.rootView = rootView;
        this.txtNoData = txtNoData;
        this.webView = webView;
    }
    public abstract void setViewModel(WebViewModel viewModel);
}
