/*
 * Declares the view holder for a return and exchange screen: check-out and continue-shopping
 * buttons, nested constraint layouts, a close image, a reorder items recycler, a title, and top
 * and bottom views. A concrete subclass resolves these views and passes them to the constructor,
 * which keeps each one in a public final field.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ReturnExchangeBinding extends ViewDataBinding {
  /** Buttons */
  public final RPButton checkOutButton;

  public final RPButton continueShoppingButton;
  public final ConstraintLayout buttonLayout;

  public final ConstraintLayout mainLayout;

  public final ConstraintLayout returnExchangeLayout;
  public final ConstraintLayout belowLayout;

  /** Images */
  public final AppCompatImageView closeImage;

  /** RecyclerView */
  public final RecyclerView reorderItemsRecycler;

  /** Texts */
  public final RPTextView titleText;

  /** Views */
  public final View bottomView;

  public final View topView;

  /**
   * Arguments arrive in the same order as the fields are declared; for example, btnConShopping is
   * stored as continueShoppingButton and clbelow as belowLayout.
   */
  protected ReturnExchangeBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RPButton btnCheckOut,
      RPButton btnConShopping,
      ConstraintLayout clBtn,
      ConstraintLayout clMain,
      ConstraintLayout clReturnExchange,
      ConstraintLayout clbelow,
      AppCompatImageView ivClose,
      RecyclerView rvReorderItem,
      RPTextView tvTitle,
      View viewBottom,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkOutButton = btnCheckOut;
    this.continueShoppingButton = btnConShopping;
    this.buttonLayout = clBtn;
    this.mainLayout = clMain;
    this.returnExchangeLayout = clReturnExchange;
    this.belowLayout = clbelow;
    this.closeImage = ivClose;
    this.reorderItemsRecycler = rvReorderItem;
    this.titleText = tvTitle;
    this.bottomView = viewBottom;
    this.topView = viewTop;
  }
}
