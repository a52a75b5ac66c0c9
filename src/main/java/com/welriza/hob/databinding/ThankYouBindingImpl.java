/*
 * Binds an order-confirmation layout that has no expressions: it maps eight views into the fields
 * of OrderConfirmationBinding and stores a CartCheckoutViewModel that nothing in this class reads.
 * No LiveData is observed, so executeBindings only clears the flags, and no view changes through
 * this binding.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.CartCheckoutViewModel;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class ThankYouBindingImpl extends OrderConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root layout fills slot 0, and every other view is found by id in slots 1 to 7.
        sViewsWithIds.put(R.id.tvThankYou, 1);
        sViewsWithIds.put(R.id.tvThankDescription, 2);
        sViewsWithIds.put(R.id.clDoneButton, 3);
        sViewsWithIds.put(R.id.btTryAgain, 4);
        sViewsWithIds.put(R.id.btContactUs, 5);
        sViewsWithIds.put(R.id.btnfacebookshare, 6);
        sViewsWithIds.put(R.id.btnTwitterShare, 7);
    }

    public ThankYouBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ThankYouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0, (RPButton) bindings[5], (RPButton) bindings[4], (RPButton) bindings[7], (RPButton) bindings[6], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0], (RPTextView) bindings[2], (RPTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setConfirmationViewModel(CartCheckoutViewModel confirmationviewmodel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, since no view
        // depends on it.
        this.confirmationViewModel = confirmationviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; hasPendingBindings then reports false until
            // invalidateAll sets bit 0x02 again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 21 is accepted; other ids return false.
        if (21 == variableId) {
            setConfirmationViewModel((CartCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
