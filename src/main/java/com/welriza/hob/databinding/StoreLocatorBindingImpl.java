/*
 * Maps the store locator screen's thirteen views into superclass fields: three buttons, two inner
 * layouts, an edit text, an image, a scroll view, a RecyclerView, a SeekBar and two text views.
 * The root ConstraintLayout is kept here only so its tag can be cleared. A PickStoreViewModel can
 * be set through setVariable or setViewModel, but no value from it reaches the views. The dirty
 * flags are the only state; invalidateAll sets them and executeBindings clears them, both under
 * synchronized(this).
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.PickStoreViewModel;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Holds the store locator views but binds no values. It has no local field slots, and
 * executeBindings only clears the flags.
 */
public class StoreLocatorBindingImpl extends StoreLocatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids fill slots 1 to 12, and each of those slots is passed to the superclass constructor.
     * Slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.clLocation, 2);
        sViewsWithIds.put(R.id.etEnterLocation, 3);
        sViewsWithIds.put(R.id.tvRadius, 4);
        sViewsWithIds.put(R.id.tvMile, 5);
        sViewsWithIds.put(R.id.sbRadius, 6);
        sViewsWithIds.put(R.id.map, 7);
        sViewsWithIds.put(R.id.btnSearch, 8);
        sViewsWithIds.put(R.id.btnReset, 9);
        sViewsWithIds.put(R.id.rvStoreAddress, 10);
        sViewsWithIds.put(R.id.clConfirm, 11);
        sViewsWithIds.put(R.id.btnConfirm, 12);
    }
    private final ConstraintLayout mRootLayout;
    /**
     * -1 sets every bit, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    public StoreLocatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: index 0 is the root layout, and 1 through 12 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private StoreLocatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order. For
        // example, btnConfirm at slot 12 comes first and tvRadius at slot 4 comes last.
        super(bindingComponent, root, 0
                , (RPButton) bindings[12]
                , (RPButton) bindings[9]
                , (RPButton) bindings[8]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[2]
                , (RPEditText) bindings[3]
                , (ImageView) bindings[7]
                , (NestedScrollView) bindings[1]
                , (RecyclerView) bindings[10]
                , (SeekBar) bindings[6]
                , (RPTextView) bindings[5]
                , (RPTextView) bindings[4]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag is called on the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is ever registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind. executeBindings
     * reads nothing from it, so the views are not affected.
     */
    @Override
    public void setViewModel(PickStoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        // This check uses the same lock as executeBindings and invalidateAll, so it sees their
        // latest write.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 is the only variable accepted, and any other id returns false. A value of another
        // type fails the cast with ClassCastException.
        if (21 == variableId) {
            setViewModel((PickStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 only keeps hasPendingBindings true until the next executeBindings clears it.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
