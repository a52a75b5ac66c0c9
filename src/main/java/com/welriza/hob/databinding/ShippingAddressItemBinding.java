/*
 * Binds one shipping-address row to an AddressSummaryViewModel in both directions. executeBindings
 * reads five LiveData values from the view model, puts them into a radio button and four text
 * views, and registers each LiveData so a later change reaches onFieldChange and sets one bit in
 * dirtyFlags. Inverse listeners, attached only on a full pass, copy user edits and the checked
 * state back into the same LiveData. dirtyFlags is the shared state: setters and change handlers
 * set bits under the instance lock, and executeBindings takes and clears them in one step.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.AddressSummaryViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class ShippingAddressItemBinding extends RowShippingAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of four views to their slots 6 to 9 in the bindings array given to the
     * private constructor; none of these four views receives a bound value.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSaveDefaultAddress, 6);
        sViewsWithIds.put(R.id.tvEditAddress, 7);
        sViewsWithIds.put(R.id.tvRemoveAddress, 8);
        sViewsWithIds.put(R.id.viewBottomS, 9);
    }

    // One bit per observed field; all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public ShippingAddressItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Looks up the ten views in root (bindings array length 10), finding the four listed in
        // sViewsWithIds by id, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 1 only when the reported fieldId is 0; any other fieldId leaves dirtyFlags alone
     * and returns false, so no rebind follows. The four handlers below follow the same rule with
     * their own bits.
     */
    private boolean onChangeMobileNo(MutableLiveData<String> ViewModelPersonMobileNoS, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePersonName(MutableLiveData<String> ViewModelPersonNameS, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShippingAddress(MutableLiveData<String> ViewModelShippingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShippingAddressSelected(MutableLiveData<Boolean> ViewModelShippingAddressSelcted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShippingCity(MutableLiveData<String> ViewModelShippingCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a LiveData change by the slot it was registered under in executeBindings: slot 0
     * (getLandmark) sets bit 1, slot 1 (getCityLine) bit 2, slot 2 (getLabels) bit 4, slot 3
     * (getFullName) bit 8 and slot 4 (getDefaultAddress) bit 16. Returning true makes the base
     * class request a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMobileNo((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeShippingCity((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeShippingAddress((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangePersonName((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeShippingAddressSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(AddressSummaryViewModel viewModel) {
        // Only the dirty bit is set under the lock. Bit 32 is in every refresh mask in
        // executeBindings, so all five values are reread and re-registered against the new view
        // model, but the listeners (bit 64) are not reattached; requestRebind schedules that pass.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        super.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing dirtyFlags under the lock means a change arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost. Each mask is one
        // LiveData bit plus 32 and 64: a city change alone leaves dirtyFlags at 2, and 2 & 98 is
        // the only match, so only tvCity is reread and set.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String shippingAddressGetValue = null;
        AddressSummaryViewModel viewModel = this.viewModel;
        String viewModelLandmarkGetValue = null;
        String shippingCityGetValue = null;
        MutableLiveData<String> shippingAddressObservableGet = null;
        LiveData viewModelLandmark = null;
        MutableLiveData<String> shippingCityObservableGet = null;
        boolean DTOAddressResultLandmarkPart2 = false;
        MutableLiveData<Boolean> IDAddressIdGetValue = null;
        Boolean shippingAddressSelectedGet = null;
        String toStringAddressId = null;
        if ((dirtyFlags & 127L) != 0) {
            // With a null view model the LiveData stays null, updateLiveDataRegistration drops any
            // earlier observer for slot 0, and tvMobileNumber is later given null text.
            if ((dirtyFlags & 97L) != 0) {
                if (viewModel != null) {
                    viewModelLandmark = viewModel.getLandmark();
                }
                updateLiveDataRegistration(0, viewModelLandmark);
                if (viewModelLandmark != null) {
                    shippingAddressGetValue = (String) viewModelLandmark.getValue();
                }
            }
            if ((dirtyFlags & 98L) != 0) {
                if (viewModel != null) {
                    shippingCityObservableGet = viewModel.getCityLine();
                }
                updateLiveDataRegistration(1, shippingCityObservableGet);
                if (shippingCityObservableGet != null) {
                    shippingCityGetValue = shippingCityObservableGet.getValue();
                }
            }
            if ((dirtyFlags & 100L) != 0) {
                if (viewModel != null) {
                    shippingAddressObservableGet = viewModel.getLabels();
                }
                updateLiveDataRegistration(2, shippingAddressObservableGet);
                if (shippingAddressObservableGet != null) {
                    viewModelLandmarkGetValue = shippingAddressObservableGet.getValue();
                }
            }
            if ((dirtyFlags & 104L) != 0) {
                if (viewModel != null) {
                    // viewModelLandmark is reused here for the full-name LiveData; the landmark
                    // value was already copied into shippingAddressGetValue above, so the reuse
                    // loses nothing.
                    viewModelLandmark = viewModel.getFullName();
                }
                updateLiveDataRegistration(3, viewModelLandmark);
                if (viewModelLandmark != null) {
                    toStringAddressId = (String) viewModelLandmark.getValue();
                }
            }
            if ((dirtyFlags & 112L) != 0) {
                if (viewModel != null) {
                    IDAddressIdGetValue = viewModel.getDefaultAddress();
                }
                updateLiveDataRegistration(4, IDAddressIdGetValue);
                if (IDAddressIdGetValue != null) {
                    shippingAddressSelectedGet = IDAddressIdGetValue.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // default-address value leaves the radio button unchecked.
                DTOAddressResultLandmarkPart2 = ViewDataBinding.safeUnbox(shippingAddressSelectedGet);
            }
        }
        if ((dirtyFlags & 112L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioShipping, DTOAddressResultLandmarkPart2);
        }
        // Only bit 64, set by invalidateAll, reaches this block; view-model and field changes
        // never reattach the listeners. Each listener fires after the user changes its view and
        // writes the value back into the LiveData shown there.
        if ((dirtyFlags & 64L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.radioShipping, null, shippingSelectedListener);
            TextViewBindingAdapter.setTextWatcher(this.tvAddress, null, null, null, shippingAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.tvCity, null, null, null, shippingCityListener);
            TextViewBindingAdapter.setTextWatcher(this.tvMobileNumber, null, null, null, mobileNoListener);
            TextViewBindingAdapter.setTextWatcher(this.tvPersonName, null, null, null, personNameListener);
        }
        if ((dirtyFlags & 100L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, viewModelLandmarkGetValue);
        }
        if ((dirtyFlags & 98L) != 0) {
            TextViewBindingAdapter.setText(this.tvCity, shippingCityGetValue);
        }
        // tvMobileNumber shows the getLandmark value from slot 0, and mobileNoListener writes back
        // to that same LiveData.
        if ((dirtyFlags & 97L) != 0) {
            TextViewBindingAdapter.setText(this.tvMobileNumber, shippingAddressGetValue);
        }
        if ((dirtyFlags & 104L) != 0) {
            TextViewBindingAdapter.setText(this.tvPersonName, toStringAddressId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 21, the id setViewModel also notifies, is accepted; any other id
        // returns false and changes nothing. A non-null variable of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((AddressSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 64 is enough for a full refresh, because 64 is part of every mask
        // executeBindings checks, including the one that attaches the listeners.
        synchronized (this) {
            dirtyFlags = 64;
        }
        requestRebind();
    }

    private ShippingAddressItemBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The 5 matches the five LiveData slots, 0 to 4, used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
                , (RadioButton) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (RPTextView) bindings[3]
                , (RPTextView) bindings[4]
                , (RPTextView) bindings[7]
                , (RPTextView) bindings[5]
                , (RPTextView) bindings[2]
                , (RPTextView) bindings[8]
                , (RPTextView) bindings[6]
                , (View) bindings[9]
        );
        // Instance field initializers run before this constructor body, so the listener fields are
        // already set when invalidateAll requests the full pass that attaches them.
        this.radioShipping.setTag(null);
        this.rowMain.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCity.setTag(null);
        this.tvMobileNumber.setTag(null);
        this.tvPersonName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Copies the radio button's checked state into getDefaultAddress; with a null view model or
     * LiveData the change is dropped. The write sets bit 16, so the next pass sets the same
     * checked value back.
     */
    private InverseBindingListener shippingSelectedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean shippingAddressSelected = radioShipping.isChecked();
            AddressSummaryViewModel viewModel = ShippingAddressItemBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                MutableLiveData<Boolean> shippingAddressSelectedInVM = viewModel.getDefaultAddress();
                boolean shippingAddressSelectedPassedInVMNotNull = shippingAddressSelectedInVM != null;
                if (shippingAddressSelectedPassedInVMNotNull) {
                    shippingAddressSelectedInVM.setValue(shippingAddressSelected);
                }
            }
        }
    };

    /**
     * Writes tvAddress text into getLabels, the LiveData that fills tvAddress. The rebind that
     * follows sets the same text, which TextViewBindingAdapter.setText skips when unchanged, so
     * the write-back does not loop.
     */
    private InverseBindingListener shippingAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String shippingAddress = TextViewBindingAdapter.getTextString(tvAddress);
            AddressSummaryViewModel viewModel = ShippingAddressItemBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                MutableLiveData<String> back = viewModel.getLabels();
                boolean backNotNull = back != null;
                if (backNotNull) {
                    back.setValue(shippingAddress);
                }
            }
        }
    };

    /**
     * Writes tvCity text into getCityLine; nothing happens when the view model or that LiveData is
     * null.
     */
    private InverseBindingListener shippingCityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String shippingCity = TextViewBindingAdapter.getTextString(tvCity);
            AddressSummaryViewModel viewModel = ShippingAddressItemBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                MutableLiveData<String> back = viewModel.getCityLine();
                boolean backNotNull = back != null;
                if (backNotNull) {
                    back.setValue(shippingCity);
                }
            }
        }
    };

    /**
     * Writes tvMobileNumber text into getLandmark, the LiveData executeBindings reads for this
     * view.
     */
    private InverseBindingListener mobileNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mobileNo = TextViewBindingAdapter.getTextString(tvMobileNumber);
            AddressSummaryViewModel viewModel = ShippingAddressItemBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                MutableLiveData<String> back = viewModel.getLandmark();
                boolean backNotNull = back != null;
                if (backNotNull) {
                    back.setValue(mobileNo);
                }
            }
        }
    };

    /**
     * Writes tvPersonName text into getFullName, which sets bit 8 for the next pass.
     */
    private InverseBindingListener personNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String personName = TextViewBindingAdapter.getTextString(tvPersonName);
            AddressSummaryViewModel viewModel = ShippingAddressItemBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                MutableLiveData<String> back = viewModel.getFullName();
                boolean backNotNull = back != null;
                if (backNotNull) {
                    back.setValue(personName);
                }
            }
        }
    };

}
