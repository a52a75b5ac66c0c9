/*
 * Abstract data-binding holder for a product description section. It holds a title text, a detail
 * text, a view-more text, an image, a divider view and a WebView, spread across three
 * ConstraintLayouts. A concrete subclass passes every view into the constructor, and no binding
 * variable is declared.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ProductDescriptionBinding extends ViewDataBinding {

  public final ImageView descriptionImage;

  public final ConstraintLayout webviewLayout;

  public final ConstraintLayout mainLayout;

  public final ConstraintLayout secondaryLayout;

  public final RPTextView descriptionText;

  public final AppCompatTextView descriptionDetail;

  public final AppCompatTextView viewMoreText;

  public final View dividerLine;

  public final WebView descriptionWebView;

  protected ProductDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDescription, ConstraintLayout layoutWebview, ConstraintLayout mainLayout,
      ConstraintLayout mainLy, RPTextView tvDescription, AppCompatTextView tvDescriptionDetail,
      AppCompatTextView tvViewMore, View viewLine, WebView wvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionImage = imgDescription;
    this.webviewLayout = layoutWebview;
    this.mainLayout = mainLayout;
    // secondaryLayout takes the argument named mainLy, a different parameter from mainLayout; the
    // two must not be swapped when the subclass calls this constructor.
    this.secondaryLayout = mainLy;
    this.descriptionText = tvDescription;
    this.descriptionDetail = tvDescriptionDetail;
    this.viewMoreText = tvViewMore;
    this.dividerLine = viewLine;
    this.descriptionWebView = wvDescription;
  }
}
