/*
 * Binds a pickup-store layout to PickupStoreViewModel. The constructor maps four slots, one of
 * them an included layout, then invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings reads the view model's count LiveData, registers it as observed field 0 and uses
 * its value as the progress layout's visibility. When that LiveData changes, onFieldChange routes
 * to onChangeProgressVisibility, which sets a dirty bit so the next pass reapplies the visibility.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hob.app.R;
import com.welriza.hob.order.categories.presentation.view.fragment.pickupstore.viewModel.PickupStoreViewModel;

public class StoreInfoBinding extends PickupStoreInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the web view to slot 3 of the array that mapBindings fills; slots 0 to 2 hold the root,
     * the progress layout and the included layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.storeInfoWebView, 3);
    }

    private final ConstraintLayout mboundView0;

    private final IncludedOrderBinding mboundView2;
    private long mDirtyFlags = -1L;

    public StoreInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StoreInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[1], (android.webkit.WebView) bindings[3]);
        this.linearProgress.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object includedLayout = bindings[2];
        // Slot 2 may be empty, and then no included binding is kept.
        this.mboundView2 = includedLayout != null ? IncludedOrderBinding.bind((View) includedLayout) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Flags are read and cleared under the lock, so a change marked while this pass runs is
        // left for the next pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PickupStoreViewModel model = this.viewModel;
        LiveData<Integer> progressVisibilityData = null;
        Integer progressVisibilityValue = null;
        int visibility = 0;

        // Mask 7 covers bit 1 from a LiveData change and bit 4 from invalidateAll. With the
        // initial flags of 4, 4 & 7 is 4 and the block runs.
        if ((flags & 7L) != 0L) {
            if (model != null) {
                progressVisibilityData = model.getCount();
            }

            updateLiveDataRegistration(0, progressVisibilityData);

            progressVisibilityValue = progressVisibilityData != null ? progressVisibilityData.getValue() : null;
            // A null model or a null value unboxes to 0, which is View.VISIBLE.
            visibility = ViewDataBinding.safeUnbox(progressVisibilityValue);
        }
        if ((flags & 7L) != 0L) {
            this.linearProgress.setVisibility(visibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldCount, Object localObject, int varId) {
        switch (localFieldCount) {
            case 0:
                return onChangeProgressVisibility((androidx.lifecycle.MutableLiveData<Integer>) localObject, varId);
        }
        return false;
    }

    private boolean onChangeProgressVisibility(androidx.lifecycle.MutableLiveData<Integer> changedData, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }
}
