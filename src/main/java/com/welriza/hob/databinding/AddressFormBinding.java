/*
 * Binds an address form's four text views two-way to LiveData fields of an AddressDetailViewModel:
 * street address, city/state, phone and full name. The view model arrives through setViewModel or
 * setVariable, which raises a dirty bit and requests a rebind. executeBindings then reads each
 * LiveData whose bit is set, registers this binding as its observer in a numbered slot, and writes
 * the value into the matching view. When a registered LiveData changes, onFieldChange turns its
 * slot back into that field's bit, so only that view is refreshed. In the other direction, four
 * inverse listeners copy edited text back into the LiveData; they are attached only on full
 * invalidation.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class AddressFormBinding extends AddressItemBinding  {

    /**
     * There are no included layouts. sViewsWithIds puts the three views that carry no binding
     * expression at array slots 5 to 7 of what mapBindings fills; the root is at 0 and the four
     * tagged text views are at 1 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvSaveDefaultAddress, 5);
        sViewsWithIds.put(R.id.tvEditAddress, 6);
        sViewsWithIds.put(R.id.tvRemoveAddress, 7);
    }

    /**
     * Runs when addressText's text changes and pushes the current text into
     * viewModel.streetAddress. If the view model or its LiveData is null, the edit is dropped and
     * nothing is stored. Setting the LiveData notifies this binding through slot 0, which sets the
     * same text again. TextViewBindingAdapter.setText leaves the view alone when the text is
     * unchanged, so the round trip does not loop.
     */
    private androidx.databinding.InverseBindingListener mFullAddressListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.streetAddress.getValue()
            String streetAddress = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<String> viewModelStreetAddress = null;
            // viewModel
            com.welriza.hob.address.presentation.viewmodel.AddressDetailViewModel viewModel = AddressFormBinding.this.mViewModel;
            // viewModel.streetAddress != null
            boolean viewModelStreetAddressJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStreetAddress = viewModel.getStreetAddress();

                viewModelStreetAddressJavaLangObjectNull = (viewModelStreetAddress) != (null);
                if (viewModelStreetAddressJavaLangObjectNull) {




                    viewModelStreetAddress.setValue(((String) (streetAddress)));
                }
            }
        }
    };
    /**
     * Uses the same pattern for cityText, writing into viewModel.cityState, which this binding
     * observes under slot 2. A null view model or LiveData skips the write.
     */
    private androidx.databinding.InverseBindingListener mCityStateListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.cityState.getValue()
        String cityState = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityText);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<String> viewModelCityState = null;
        // viewModel
        com.welriza.hob.address.presentation.viewmodel.AddressDetailViewModel viewModel = AddressFormBinding.this.mViewModel;
        // viewModel.cityState != null
        boolean viewModelCityStateJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelCityState = viewModel.getCityState();

            viewModelCityStateJavaLangObjectNull = (viewModelCityState) != (null);
            if (viewModelCityStateJavaLangObjectNull) {




                viewModelCityState.setValue(((String) (cityState)));
            }
        }
    }
};
    /**
     * Copies mobileNumberText into viewModel.phone, which is observed under slot 1, with the same
     * null skips.
     */
    private androidx.databinding.InverseBindingListener mMobileNoListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.phone.getValue()
        String mobileNo = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNumberText);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<String> viewModelMobileNo = null;
        // viewModel
        com.welriza.hob.address.presentation.viewmodel.AddressDetailViewModel viewModel = AddressFormBinding.this.mViewModel;
        // viewModel.phone != null
        boolean viewModelMobileNoJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelMobileNo = viewModel.getPhone();

            viewModelMobileNoJavaLangObjectNull = (viewModelMobileNo) != (null);
            if (viewModelMobileNoJavaLangObjectNull) {




                viewModelMobileNo.setValue(((String) (mobileNo)));
            }
        }
    }
};
    /**
     * Copies personNameText into viewModel.fullName, which is observed under slot 3. A null view
     * model or LiveData means the edit is not stored.
     */
    private androidx.databinding.InverseBindingListener mNameListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.fullName.getValue()
        String name = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personNameText);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<String> viewModelName = null;
        // viewModel
        com.welriza.hob.address.presentation.viewmodel.AddressDetailViewModel viewModel = AddressFormBinding.this.mViewModel;
        // viewModel.fullName != null
        boolean viewModelNameJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelName = viewModel.getFullName();

            viewModelNameJavaLangObjectNull = (viewModelName) != (null);
            if (viewModelNameJavaLangObjectNull) {




                viewModelName.setValue(((String) (name)));
            }
        }
    }
};

    /**
     * Bit set of pending work: 1 street address, 2 phone, 4 city/state and 8 full name, each set
     * when its LiveData reports a change; 0x10 marks a new view model and 0x20 a full
     * invalidation. Starting at -1 sets every bit, so the first pass refreshes all four views and
     * attaches the text watchers.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout mRoot;
    /**
     * mapBindings walks the root and collects eight views into an array, which the private
     * constructor unpacks.
     */
    public AddressFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }
    /**
     * Marks the city/state view stale when slot 2's LiveData reports field 0. Any other field id
     * is ignored, and returning false tells the caller that nothing changed.
     */
    private boolean onChangeViewModelCityState(androidx.lifecycle.MutableLiveData<String> viewModelCityState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 1 when slot 0, viewModel.streetAddress, reports field 0.
     */
    private boolean onChangeViewModelFulladdress(androidx.lifecycle.MutableLiveData<String> viewModelFulladdress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 2 for slot 1, viewModel.phone.
     */
    private boolean onChangeViewModelMobileNo(androidx.lifecycle.MutableLiveData<String> viewModelMobileNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 8 for slot 3, viewModel.fullName.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by the slot number used in executeBindings' updateLiveDataRegistration calls: 0
     * street address, 1 phone, 2 city/state, 3 full name. An unknown slot returns false. The casts
     * rely on each slot only ever holding a MutableLiveData<String>.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFulladdress((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobileNo((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCityState((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    
    /**
     * Stores the view model before raising bit 0x10, so the pass that follows reads the new
     * instance. Because 0x10 is in every refresh mask, all four LiveData are re-read and their
     * slots re-registered, replacing the previous view model's LiveData. Property id 21 is the
     * same id that setVariable accepts.
     */
    @Override
    public void setViewModel(com.welriza.hob.address.presentation.viewmodel.AddressDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes that arrive during the rest of
        // this pass set fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCityStateGetValue = null;
        String viewModelFulladdressGetValue = null;
        com.welriza.hob.address.presentation.viewmodel.AddressDetailViewModel viewModel = this.mViewModel;
        String viewModelMobileNoGetValue = null;
        String viewModelNameGetValue = null;

        // 0x3f covers all six bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Each mask is the field's own bit plus 0x10 and 0x20. Example: if only the phone
                // LiveData changed, dirtyFlags is 2. Then 0x32 matches and the phone branch runs,
                // while 0x31, 0x34 and 0x38 all give 0, so the other three views are untouched.
                if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.streetAddress
                    androidx.lifecycle.MutableLiveData<String> viewModelFulladdress = null;
                    if (viewModel != null) {
                        viewModelFulladdress = viewModel.getStreetAddress();
                    }
                    // Points slot 0 at the current street-address LiveData, replacing whatever it
                    // held. With no view model it registers null, and addressText then receives
                    // null text.
                    updateLiveDataRegistration(0, viewModelFulladdress);


                    if (viewModelFulladdress != null) {
                        // read viewModel.streetAddress.getValue()
                        viewModelFulladdressGetValue = viewModelFulladdress.getValue();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.phone
                    androidx.lifecycle.MutableLiveData<String> viewModelMobileNo = null;
                    if (viewModel != null) {
                        viewModelMobileNo = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(1, viewModelMobileNo);


                    if (viewModelMobileNo != null) {
                        // read viewModel.phone.getValue()
                        viewModelMobileNoGetValue = viewModelMobileNo.getValue();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.cityState
                    androidx.lifecycle.MutableLiveData<String> viewModelCityState = null;
                    if (viewModel != null) {
                        viewModelCityState = viewModel.getCityState();
                    }
                    updateLiveDataRegistration(2, viewModelCityState);


                    if (viewModelCityState != null) {
                        // read viewModel.cityState.getValue()
                        viewModelCityStateGetValue = viewModelCityState.getValue();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.fullName
                    androidx.lifecycle.MutableLiveData<String> viewModelName = null;
                    if (viewModel != null) {
                        viewModelName = viewModel.getFullName();
                    }
                    updateLiveDataRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.fullName.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelFulladdressGetValue);
        }
        // The inverse listeners are attached only on bit 0x20 (invalidateAll or the initial -1),
        // not on a view-model change. That is enough because each listener reads mViewModel at the
        // moment of the edit.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressText, null, null, null, mFullAddressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityText, null, null, null, mCityStateListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumberText, null, null, null, mMobileNoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personNameText, null, null, null, mNameListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, viewModelCityStateGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumberText, viewModelMobileNoGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personNameText, viewModelNameGetValue);
        }
    }
    /**
     * Reports true while any dirty bit remains, which is from a change until the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 21 is accepted, and it is routed to setViewModel. Any other id returns
     * false and changes nothing; a value of the wrong type for id 21 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.welriza.hob.address.presentation.viewmodel.AddressDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the flags with 0x20 alone. Since every mask includes 0x20, the next pass re-reads
     * all four values and re-attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Passes 4 as the number of observable slots the base class reserves, matching slots 0 to 3
     * used above.
     */
    private AddressFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (RPTextView)bindings[2]
                , (RPTextView)bindings[3]
                , (RPTextView)bindings[6]
                , (RPTextView)bindings[4]
                , (RPTextView)bindings[1]
                , (RPTextView)bindings[7]
                , (RPTextView)bindings[5]
                );
        this.mRoot = (ConstraintLayout)bindings[0];
        // Clears the tags used to locate these views during mapBindings; setRootTag then ties the
        // root view to this binding.
        this.mRoot.setTag(null);
        this.addressText.setTag(null);
        this.cityText.setTag(null);
        this.mobileNumberText.setTag(null);
        this.personNameText.setTag(null);
        setRootTag(root);
        // Schedules a first pass. With no view model yet, it attaches the watchers and sets each
        // view's text to null.
        invalidateAll();
    }
}
