/*
 * Shows the payment type from a PaymentTypeViewModel as the label of a single radio button. A
 * change in the model's LiveData, or a new model, sets a bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings then snapshots the bits, observes the LiveData again,
 * reads its value and writes the text. No inverse binding is set up, so the radio button's label
 * never flows back to the model.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welriza.hob.cart.checkouts.presentation.viewmodel.PaymentTypeViewModel;

/**
 * Binds the view model's payment-type LiveData to the radio button's text.
 */
public class PaymentTypeBindingImpl extends PaymentTypeBinding {
    /**
     * No included layouts and no views found by id, so mapBindings locates views by their tags
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // bit 0: payment type LiveData, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Held only so its tag can be cleared. No expression ever writes to it.
     */
    private final ConstraintLayout rootLayout;

    /**
     * 2 is the size of the bindings array: index 0 holds the root layout and index 1 the radio
     * button.
     */
    public PaymentTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Only fieldId 0 counts as a change. It sets bit 0, and returning true makes the base class
     * schedule a rebind.
     */
    private boolean onChangePaymentType(MutableLiveData<String> paymentType, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * The field is written before bit 1 is set, so the pass requested below reads the new model.
     */
    @Override
    public void setViewModel(PaymentTypeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies listeners that the viewModel property changed, then schedules a rebind to pick
        // up the new model.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared under the lock. Changes that arrive during this pass
            // set fresh bits and cause another pass.
            this.mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from a single model.
        PaymentTypeViewModel paymentTypeViewModel = this.viewModel;
        String paymentTypeText = null;
        // 0x7 keeps the three known bits; any one of them triggers a re-read of the text.
        dirtyFlags &= 0x7L;
        if (dirtyFlags != 0L) {
            // Declared as raw LiveData, which is why its value needs a cast to String when read.
            LiveData paymentType;
            if (paymentTypeViewModel != null) {
                paymentType = paymentTypeViewModel.getPaymentType();
            } else {
                paymentType = null;
            }
            // Re-registering on every pass moves observation to a replaced model or LiveData.
            // Passing null stops observing slot 0.
            updateLiveDataRegistration(0, paymentType);
            // A null model or null LiveData leaves the text null, which clears the radio label.
            if (paymentType != null)
                paymentTypeText = (String) paymentType.getValue();
        }
        // The text is written only if some bit was set; e.g. invalidateAll's 4 still forces it.
        if (dirtyFlags != 0L)
            TextViewBindingAdapter.setText(this.paymentTypeRadio, paymentTypeText);
    }

    /**
     * Any nonzero bit means a pass is still pending. That holds from construction, since
     * invalidateAll sets bit 2.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 21 is recognised. Any other id returns false and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((PaymentTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone, which executeBindings treats as a full refresh.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private PaymentTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields: slot 0, the payment type.
        super(bindingComponent, root, 1, (RadioButton)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        this.paymentTypeRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id is ignored.
        if (localFieldId != 0)
            return false;
        // The cast is unchecked. Slot 0 is only ever registered with the payment type LiveData in
        // executeBindings.
        return onChangePaymentType((MutableLiveData<String>)object, fieldId);
    }
}
