/*
 * Abstract data-binding base for a web-page layout that holds a WebView, a ProgressBar, two
 * RPTextViews and an included toolbar binding. It also carries a protected SignupFormViewModel
 * that subclasses fill in through setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.signup.presentation.viewmodel.SignupFormViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
  public final RPTextView noInternetText;

  public final ProgressBar progressBar;

  public final LayoutToolbarBinding toolbar;

  public final WebView webView;

  public final RPTextView noDataText;

  /**
   * Set only through a subclass's setViewModel; null until then.
   */
  protected SignupFormViewModel mViewModel;

  /**
   * The WebView arrives as tvMessage and the toolbar binding as toobar; each argument is stored
   * unchanged in its public field.
   */
  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView noInternet, ProgressBar progress, LayoutToolbarBinding toobar,
      WebView tvMessage, RPTextView txtNoData) {
    super( _bindingComponent, _root, _localFieldCount);
    this.noInternetText = noInternet;
    this.progressBar = progress;
    this.toolbar = toobar;
    this.webView = tvMessage;
    this.noDataText = txtNoData;
  }

  public abstract void setViewModel(SignupFormViewModel viewModel);
}
