/*
 * Concrete binding for a product removal dialog that reuses DialogReturnExchangeBinding's view
 * fields. The public constructor runs mapBindings over the root, giving a 15-slot array: index 0
 * and the indices listed in sViewsWithIds. The private constructor then casts each slot into the
 * superclass fields. No variables or observable fields are bound, so executeBindings only clears
 * mDirtyFlags. Every access to mDirtyFlags goes through the instance lock.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class ProductRemoveDialogBinding extends DialogReturnExchangeBinding {
  /**
   * Null because the layout has no included layouts to map.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings returns; these slots are the
   * indices the private constructor reads.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1L, with every bit set; the constructor's invalidateAll then sets it to 1L, so a
   * new binding reports pending work until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.viewTop, 3);
    sViewsWithIds.put(R.id.ivProduct, 4);
    sViewsWithIds.put(R.id.tvProductName, 5);
    sViewsWithIds.put(R.id.tvProductDes, 6);
    sViewsWithIds.put(R.id.tvProductSize, 7);
    sViewsWithIds.put(R.id.tvProductColor, 8);
    sViewsWithIds.put(R.id.tvQty, 9);
    sViewsWithIds.put(R.id.tvQuantity, 10);
    sViewsWithIds.put(R.id.viewBottom, 11);
    sViewsWithIds.put(R.id.btnYes, 12);
    sViewsWithIds.put(R.id.btnNo, 13);
    sViewsWithIds.put(R.id.btnDone, 14);
  }

  public ProductRemoveDialogBinding(DataBindingComponent bindingComponent, View root) {
    // 15 slots cover index 0 plus ids mapped to 1 through 14; lowering this count would leave
    // btnDone's slot 14 out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock pairs with invalidateAll and hasPendingBindings, which
    // read and set the same field under the same lock.
    synchronized(this) {
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // After a rebind it returns false, because executeBindings set the flags to 0L.
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Reports success for any variableId and stores nothing, because executeBindings reads no
    // variables.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks work pending before requestRebind, so the scheduled rebind runs executeBindings and
      // clears it back to 0L.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, matching the 0 passed to super as the local field count.
    return false;
  }

  private ProductRemoveDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments must follow DialogReturnExchangeBinding's parameter order. Each index comes from
    // sViewsWithIds, e.g. 14 is btnDone and 12 is btnYes.
    super(bindingComponent, root, 0
        , (RPButton) bindings[14]
        , (RPButton) bindings[13]
        , (RPButton) bindings[12]
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[4]
        , (RPTextView) bindings[8]
        , (RPTextView) bindings[6]
        , (RPTextView) bindings[5]
        , (RPTextView) bindings[7]
        , (RPTextView) bindings[9]
        , (RPTextView) bindings[10]
        , (RPTextView) bindings[2]
        , (View) bindings[11]
        , (View) bindings[3]
        );
    // Clears the tag on clReturnExchange, then setRootTag stores this binding on the root view.
    this.clReturnExchange.setTag(null);
    setRootTag(root);
    // Forces a first pass so hasPendingBindings returns false only after executeBindings has run
    // once.
    invalidateAll();
  }
}
