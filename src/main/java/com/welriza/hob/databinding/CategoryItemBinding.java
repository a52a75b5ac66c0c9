/*
 * Exposes a category row's circular image and its text as final fields, set once in the
 * constructor.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tt.util.roundimagelib.CircleImageView;

public abstract class CategoryItemBinding
  extends ViewDataBinding
{
  @NonNull
  public final CircleImageView image;
  @NonNull
  public final TextView itemText;
  
  protected CategoryItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, CircleImageView catImage, TextView tvItem)
  {
    // The base class keeps the root and the observable field count; the two views are then stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = catImage;
    this.itemText = tvItem;
  }
}
