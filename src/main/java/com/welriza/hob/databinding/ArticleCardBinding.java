/*
 * Holds typed references to the views of an article card, namely a container, an image and the
 * title, author and description texts. Callers use these final fields instead of looking views up
 * by id. A subclass passes in views it has already found.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ArticleCardBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final RPTextView descText;

  public final ImageView image;

  public final RPTextView authorText;

  public final RPTextView titleText;

  /**
   * Parameters tvAuthor and tvTitle are stored as authorText and titleText, so outside code must
   * use the field names.
   */
  protected ArticleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RPTextView descText, ImageView image, RPTextView tvAuthor,
      RPTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.descText = descText;
    this.image = image;
    this.authorText = tvAuthor;
    this.titleText = tvTitle;
  }
}
