/*
 * Shows the text LiveData of a TextViewModel in the sizeCount RPTextView and refreshes the view
 * when that LiveData changes. executeBindings takes the view model, registers its getText()
 * LiveData in local field slot 0, and writes the current value into the view. A later change in
 * that LiveData arrives through onFieldChange and onSizeChanged, which set bit 0x1 and return true
 * so that a new pass runs. The dirty flags are shared state, guarded by synchronized(this) in
 * every method that touches them.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.TextViewModel;

/**
 * Binds the text of one size entry to the LiveData exposed by the item's view model.
 */
public class SizeSelectionBindingImpl extends SizeSelectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // sizeLayout has no binding tag, so mapBindings finds it by id and puts it in slot 2.
    sViewsWithIds.put(R.id.sizeLayout, 2);
  }

  /**
   * The root ConstraintLayout is kept only so its tag can be cleared.
   */
  private final ConstraintLayout mboundView0;

  /**
   * -1 sets every bit, so pending bindings are reported before the first pass.
   */
  private long mDirtyFlags = -1;

  public SizeSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root, 1 the size text, 2 the size layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
    		sViewsWithIds));
  }

  private SizeSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of local field slots to observe, matching slot 0 used in executeBindings.
    super(bindingComponent, root, 1, (RPTextView) bindings[1]
        	, (LinearLayout) bindings[2]
        	);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tags left on the views once they are mapped.
    this.mboundView0.setTag(null);
    this.sizeCount.setTag(null);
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
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit; it lies inside the 0x7 mask that executeBindings reads.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any slot other than 0 returns false, so no rebind is requested for it.
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the size LiveData registered in executeBindings.
        return onSizeChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onSizeChanged(androidx.lifecycle.MutableLiveData<String> SizeItemProductSize, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
        // Marks the size value stale so the next pass reads it again.
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that the change matters and a rebind should be
      // scheduled.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and clear dirty flags.
      dirtyFlags = mDirtyFlags;
      // Binding runs outside the lock, so a change arriving mid-pass sets a bit again and is
      // picked up on the next pass.
      mDirtyFlags = 0;
    }

    java.lang.String sizeCount = null;
    LiveData<java.lang.String> size = null;
    // The field is copied once into a local, so the whole pass uses one view model reference.
    TextViewModel viewModel = this.viewModel;

    // For example, after onSizeChanged sets 0x1, 0x1 & 0x7 is non-zero, so the LiveData is
    // registered again and its value is re-read.
    if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        size = viewModel.getText();
                    }
                    // Done even when size is null, so a LiveData from an earlier view model stops
                    // being observed.
                    updateLiveDataRegistration(0, size);

                    if (size != null) {
                        sizeCount = size.getValue();
                    }
        }
    if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no value, null is passed to setText and the field shows no
            // text.
            TextViewBindingAdapter.setText(this.sizeCount, sizeCount);
        }
  }
}
