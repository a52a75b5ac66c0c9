/*
 * Keeps a checkout address row and five LiveData values of a BillingAddressSummaryViewModel in
 * sync in both directions. executeBindings reads the telephone, address summary, street, full name
 * and default-address LiveData, registers each in its own observer slot, and pushes the values
 * into four text views and a radio button. The inverse listeners copy user edits back into the
 * same LiveData. Later changes arrive through onFieldChange, which sets one bit per slot in
 * mDirtyFlags, so the next pass touches only the views whose source changed. setViewModel and
 * invalidateAll set broader bits that refresh everything.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.hob.app.R;

public class CheckoutAddressBinding extends ShippingAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views are found only by id and land in slots 6 to 9, while slots 0 to 5 are the tagged,
     * bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvSaveDefaultAddress, 6);
        sViewsWithIds.put(R.id.tvEditAddress, 7);
        sViewsWithIds.put(R.id.tvRemoveAddress, 8);
        sViewsWithIds.put(R.id.viewBottomS, 9);
    }

    /**
     * Copies the radio button's checked state into getDefaultAddress(). Does nothing when
     * the view model or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener shippingAddressSelectedListener = new androidx.databinding.InverseBindingListener() {
        // setListeners in executeBindings registers this on the radio button, so it runs on every
        // checked-state change, including changes made by setChecked during binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.shippingAddressSelcted
            boolean newValue = rbShippingAddress.isChecked();
            // viewModel
            com.welriza.hob.cart.checkouts.presentation.viewmodel.BillingAddressSummaryViewModel viewModel = CheckoutAddressBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShippingAddressSelcted =
                        viewModel.getDefaultAddress();
                if (viewModelShippingAddressSelcted != null) {
                    // MutableLiveData.setValue must run on the main thread. The write notifies the
                    // observer in slot 4, which sets flag 0x10 and schedules another setChecked
                    // with the same value.
                    viewModelShippingAddressSelcted.setValue(newValue);
                }
            }
        }
    };
    /**
     * Copies tvAddress text into getStreet(), skipped when the view model or LiveData is
     * null. TextViewBindingAdapter.setText ignores text equal to what the view shows, so the
     * write-back does not loop.
     */
    private androidx.databinding.InverseBindingListener personNameWatcher = new androidx.databinding.InverseBindingListener() {
        // Reads the viewModel field when the callback fires, so it follows a view model swapped in
        // after the listener was attached.
        @Override
        public void onChange() {
            // Inverse of viewModel.shippingAddress
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddress);
            // viewModel
            com.welriza.hob.cart.checkouts.presentation.viewmodel.BillingAddressSummaryViewModel viewModel = CheckoutAddressBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShippingAddress = viewModel.getStreet();
                if (viewModelShippingAddress != null) {
                    viewModelShippingAddress.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies tvCity text into getAddressSummary(), with the same null skips.
     */
    private androidx.databinding.InverseBindingListener cityWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shippingCity
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCity);
            // viewModel
            com.welriza.hob.cart.checkouts.presentation.viewmodel.BillingAddressSummaryViewModel viewModel = CheckoutAddressBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShippingCity = viewModel.getAddressSummary();
                if (viewModelShippingCity != null) {
                    viewModelShippingCity.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies tvMobileNumber text into getTelephone(), with the same null skips.
     */
    private androidx.databinding.InverseBindingListener mobileNoWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personMobileNoS
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvMobileNumber);
            // viewModel
            com.welriza.hob.cart.checkouts.presentation.viewmodel.BillingAddressSummaryViewModel viewModel = CheckoutAddressBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPersonMobileNoS = viewModel.getTelephone();
                if (viewModelPersonMobileNoS != null) {
                    viewModelPersonMobileNoS.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies tvPersonName text into getFullName(), with the same null skips.
     */
    private androidx.databinding.InverseBindingListener postalCodeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personNameS
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPersonName);
            // viewModel
            com.welriza.hob.cart.checkouts.presentation.viewmodel.BillingAddressSummaryViewModel viewModel = CheckoutAddressBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPersonNameS = viewModel.getFullName();
                if (viewModelPersonNameS != null) {
                    viewModelPersonNameS.setValue(callbackArg_0);
                }
            }
        }
    };

    public CheckoutAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CheckoutAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, one for each value read in executeBindings
        // (slots 0 to 4).
        super(bindingComponent, root, 5
                , (android.widget.RadioButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[8]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
                , (android.view.View) bindings[9]
        );
        // Clears the tags that mapBindings used to locate these six views in slots 0 to 5.
        this.rbShippingAddress.setTag(null);
        this.rowMain.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCity.setTag(null);
        this.tvMobileNumber.setTag(null);
        this.tvPersonName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag and requests the first pass, which also attaches the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-refresh flag. Every mask in executeBindings includes it, so the
            // next pass re-reads all values and reattaches the listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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
        // Only id 21 is accepted, and any other id returns false and leaves the binding untouched.
        // A value of another type fails at the cast with ClassCastException.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.cart.checkouts.presentation.viewmodel.BillingAddressSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private boolean onChangeViewModelPersonMobileNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPersonMobileNoS, int fieldId) {
        // LiveData changes are reported with field id 0. Any other id returns false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is tested only by the 0x61 mask, so this change refreshes tvMobileNumber
                // alone.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPersonName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPersonNameS, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShippingAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShippingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShippingAddressSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShippingAddressSelcted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShippingCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShippingCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n: slot 0 telephone 0x1, slot 1 address summary 0x2, slot 2
        // street 0x4, slot 3 full name 0x8, slot 4 default address 0x10. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPersonMobileNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelShippingCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelShippingAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelPersonName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelShippingAddressSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(com.welriza.hob.cart.checkouts.presentation.viewmodel.BillingAddressSummaryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is part of every LiveData mask, so the next pass re-fetches and
            // re-registers all five values from the new model. It does not reattach the listeners,
            // which only 0x40 does.
            mDirtyFlags |= 0x20L;
        }
        // 21 is the same id that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass, instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        com.welriza.hob.cart.checkouts.presentation.viewmodel.BillingAddressSummaryViewModel viewModel = this.viewModel;
        java.lang.String viewModelPersonMobileNoSValue = null;
        java.lang.String viewModelShippingCityValue = null;
        java.lang.String viewModelPersonNameSValue = null;
        boolean viewModelShippingAddressSelctedValue = false;
        java.lang.String viewModelShippingAddressValue = null;

        // 0x7f covers all seven flags, so this block runs whenever anything is dirty, and the
        // inner masks decide which values are read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is 0x40 plus 0x20 plus 0x1: a full refresh, a new view model, or a telephone
            // change. For example, dirty 0x1 passes only this mask and the matching setText below,
            // and the other views are left alone.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<java.lang.String> viewModelPersonMobileNoS = null;
                if (viewModel != null) {
                    viewModelPersonMobileNoS = viewModel.getTelephone();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when the view model
                // or its LiveData is null. This stops an old model's changes from reaching
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelPersonMobileNoS);
                if (viewModelPersonMobileNoS != null) {
                    viewModelPersonMobileNoSValue = viewModelPersonMobileNoS.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<java.lang.String> viewModelShippingCity = null;
                if (viewModel != null) {
                    viewModelShippingCity = viewModel.getAddressSummary();
                }
                updateLiveDataRegistration(1, viewModelShippingCity);
                if (viewModelShippingCity != null) {
                    viewModelShippingCityValue = viewModelShippingCity.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<java.lang.String> viewModelShippingAddress = null;
                if (viewModel != null) {
                    viewModelShippingAddress = viewModel.getStreet();
                }
                updateLiveDataRegistration(2, viewModelShippingAddress);
                if (viewModelShippingAddress != null) {
                    viewModelShippingAddressValue = viewModelShippingAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<java.lang.String> viewModelPersonNameS = null;
                if (viewModel != null) {
                    viewModelPersonNameS = viewModel.getFullName();
                }
                updateLiveDataRegistration(3, viewModelPersonNameS);
                if (viewModelPersonNameS != null) {
                    viewModelPersonNameSValue = viewModelPersonNameS.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<java.lang.Boolean> viewModelShippingAddressSelcted = null;
                if (viewModel != null) {
                    viewModelShippingAddressSelcted = viewModel.getDefaultAddress();
                }
                updateLiveDataRegistration(4, viewModelShippingAddressSelcted);
                // safeUnbox turns a null Boolean into false, so with no view model or no value the
                // radio button is unchecked.
                viewModelShippingAddressSelctedValue = ViewDataBinding.safeUnbox(
                        viewModelShippingAddressSelcted != null ? viewModelShippingAddressSelcted.getValue() : null);
            }
        }
        // Uses the same mask as the read block above, so setChecked never writes the default false
        // from a skipped read.
        if ((dirtyFlags & 0x70L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbShippingAddress, viewModelShippingAddressSelctedValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only under 0x40, so they are set once per full refresh rather
            // than on every data change.
            CompoundButtonBindingAdapter.setListeners(this.rbShippingAddress, null, shippingAddressSelectedListener);
            TextViewBindingAdapter.setTextWatcher(this.tvAddress, null, null, null, personNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvCity, null, null, null, cityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvMobileNumber, null, null, null, mobileNoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvPersonName, null, null, null, postalCodeWatcher);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Written only when its read block ran under the same mask. A null value from a
            // missing view model or LiveData is passed to the adapter as it is.
            TextViewBindingAdapter.setText(this.tvAddress, viewModelShippingAddressValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvCity, viewModelShippingCityValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvMobileNumber, viewModelPersonMobileNoSValue);
        }
        // The full name goes to tvPersonName, whose edits postalCodeWatcher copies back.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvPersonName, viewModelPersonNameSValue);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.personMobileNoS
        flag 1 (0x2L): viewModel.shippingCity
        flag 2 (0x4L): viewModel.shippingAddress
        flag 3 (0x8L): viewModel.personNameS
        flag 4 (0x10L): viewModel.shippingAddressSelcted
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
