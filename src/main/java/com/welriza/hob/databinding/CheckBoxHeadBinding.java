/*
 * Connects a header layout made of a check box and a text view to the fields of
 * CheckHeaderBinding. Views are looked up once through mapBindings over three slots. The class
 * binds no variables and observes nothing, so each binding pass only clears the dirty flags, and
 * the constructor's invalidateAll queues one such pass.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class CheckBoxHeadBinding extends CheckHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending; the constructor's invalidateAll
   * replaces it with 0x1, and executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public CheckBoxHeadBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // Nothing is read or written here, because the layout has no variables or observed fields.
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
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  private CheckBoxHeadBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root layout, slot 1 the header text and slot 2 the check box, matching the ids
    // mapped in the static block; zero observable fields are registered.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (RPTextView) bindings[1]
        );
    this.clHeader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    sIncludes = null;
    // Only the header text and check box need id entries; the root reaches slot 0 without one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headText, 1);
    sViewsWithIds.put(R.id.checkBox, 2);
  }
}
