/*
 * Gives typed access to a static content page's progress layout, root layout and web view, plus a
 * bindable static content view model. The views are fixed once in the constructor, and the model
 * arrives later through setViewModel, which a concrete subclass must implement.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.more.staticpage.presentation.viewmodel.StaticContentViewModel;

public abstract class StaticPageBinding
  extends ViewDataBinding
{
  @NonNull
  public final LinearLayout progressLayout;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final WebView pageWebView;
  /**
   * Marked bindable so that layout expressions using the model can be notified when it changes.
   */
  @Bindable
  protected StaticContentViewModel viewModel;
  
  protected StaticPageBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, LinearLayout linearProgress, ConstraintLayout rootView, WebView webView)
  {
    // The root view and observable field count go to the base class before the three view fields
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = linearProgress;
    // The constructor's rootView argument is stored as rootLayout.
    this.rootLayout = rootView;
    this.pageWebView = webView;
  }
  
  /**
   * Nullable, so callers may clear the model as well as set it.
   */
  public abstract void setViewModel(@Nullable StaticContentViewModel paramStaticContentViewModel);
}
