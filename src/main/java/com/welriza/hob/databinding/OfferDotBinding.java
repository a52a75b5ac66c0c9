/*
 * Binds a row layout with a dot image and a text view to the fields of ViewallOfferItemBinding,
 * looking up views once through mapBindings over three slots. The root ConstraintLayout is kept
 * here because the parent constructor takes only the image and the text. Nothing is bound or
 * observed, so a binding pass just clears the dirty flags.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class OfferDotBinding extends ViewallOfferItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces that with 0x1 before any
   * pass runs.
   */
  private long mDirtyFlags = -1;

  public OfferDotBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void invalidateAll() {
    // Any non-zero value makes hasPendingBindings return true until executeBindings resets it to
    // 0.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  private OfferDotBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RPTextView) bindings[2]
        );
    // Slot 0 holds the root layout, which needs no entry in sViewsWithIds; slots 1 and 2 come from
    // the ids mapped in the static block.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dot_point, 1);
    sViewsWithIds.put(R.id.offer_row, 2);
  }
}
