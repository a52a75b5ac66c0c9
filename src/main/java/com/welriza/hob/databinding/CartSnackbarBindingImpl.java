/*
 * Holds the cart snackbar's views and accepts a QuantitySelectorViewModel without binding anything
 * from it. The public constructor collects the root card and four id-matched children, and the
 * private one passes the children up, keeps the root, clears its tag and schedules a first pass.
 * setVariable routes id 21 to setViewModel, which only stores the model. Each pass just clears the
 * dirty flag set by invalidateAll, so hasPendingBindings reports false afterwards.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel;

/**
 * Cart snackbar card; its views are only looked up, and nothing is bound from the view model.
 */
public class CartSnackbarBindingImpl extends CartSnackbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // None of these four views carries a binding tag, so they are found by id; slot 0 is the root
    // card.
    sViewsWithIds.put(R.id.cart_snackbar_parent_layout, 1);
    sViewsWithIds.put(R.id.ivSelected, 2);
    sViewsWithIds.put(R.id.tvMessage, 3);
    sViewsWithIds.put(R.id.tvViewbasket, 4);
  }

  /**
   * The root card is kept here because the parent constructor only takes the four child views.
   */
  private final CardView mboundView0;

  /**
   * All bits are set until invalidateAll in the constructor replaces them with 0x2, so a bind is
   * pending from the start.
   */
  private long mDirtyFlags = -1;

  public CartSnackbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 slots: index 0 for the root card and 1 to 4 for the ids in the table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
    		sViewsWithIds));
  }

  private CartSnackbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because no observable is watched.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1]
        	, (ImageView) bindings[2]
        	, (RPTextView) bindings[3]
        	, (RPTextView) bindings[4]
        	);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // make sure rebind handled pending property changes
    invalidateAll();
  }

  @Override
  public void setViewModel(QuantitySelectorViewModel CartSnackBarViewModel) {
    // Only stores the view model; no dirty bit is set and no rebind is requested, since no
    // expression reads it.
    this.viewModel = CartSnackBarViewModel;
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings write them under.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 21 is accepted. The cast throws ClassCastException if the value is not a
    // QuantitySelectorViewModel, and any other id returns false and leaves the model unchanged.
    if (21 == variableId) {
      setViewModel((QuantitySelectorViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only dirty bit this binding uses.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so every change report returns false and never causes a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound; only clear the dirty flags.
      mDirtyFlags = 0;
    }

  }
}
