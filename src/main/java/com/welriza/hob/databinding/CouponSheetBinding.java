/*
 * Concrete binding for the coupon bottom sheet that only finds views and holds no data variables.
 * The public constructor has mapBindings collect the views into a slot array using the id-to-slot
 * table. It then hands them to the private constructor, which casts each slot and passes it to the
 * superclass. The dirty-flag methods keep the data binding rebind cycle working even though
 * executeBindings binds nothing.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class CouponSheetBinding extends CouponBottomSheetBinding {
  /**
   * No included layouts, so mapBindings is given null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each view id maps to its index in the bindings array. Index 0 is absent here and is read by
   * the private constructor as a ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.viewmain, 1);
    sViewsWithIds.put(R.id.clParentSheet, 2);
    sViewsWithIds.put(R.id.heading_layout, 3);
    sViewsWithIds.put(R.id.tvBottomSheetTitle, 4);
    sViewsWithIds.put(R.id.tvCancel, 5);
    sViewsWithIds.put(R.id.viewCostDetails, 6);
    sViewsWithIds.put(R.id.rvCouponBottomList, 7);
    sViewsWithIds.put(R.id.btnCouponApply, 8);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
   * clears the flags.
   */
  private long mDirtyFlags = -1;

  public CouponSheetBinding(DataBindingComponent bindingComponent, View root) {
    // Array size 9 covers index 0 plus the eight ids above, which use indexes 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes,
    		sViewsWithIds));
  }

  private CouponSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order; for example the button comes from slot 8 but is the
    // first argument, matching the superclass constructor's parameter order.
    super(bindingComponent, root, 0, (RPButton) bindings[8]
        	, (ConstraintLayout) bindings[2]
        	, (RelativeLayout) bindings[3]
        	, (ConstraintLayout) bindings[0]
        	, (RecyclerView) bindings[7]
        	, (RPTextView) bindings[4]
        	, (RPTextView) bindings[5]
        	, (View) bindings[6]
        	, (View) bindings[1]
        	);
    // The root view's tag is cleared, and setRootTag then attaches this binding to root.
    this.rootView.setTag(null);
    setRootTag(root);
    // make sure rebind handled pending property changes
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any variable id is reported as set, though nothing is stored.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single dirty bit suffices because there are no variables or observed fields.
      // requestRebind then schedules executeBindings, which clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every change is reported as unhandled.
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
