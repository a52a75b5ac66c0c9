/*
 * Keeps the address form's views and an AddressFormViewModel in step in both directions. A
 * LiveData change reaches onFieldChange, which sets that field's dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the instance lock, re-reads only the
 * flagged LiveData, moves observation onto them and writes their values into the views. User input
 * runs the other way: text watchers copy view text into the matching LiveData, the checkbox calls
 * onDefaultToggled and the save button calls validateFullName. The view model reference is the
 * only state these paths share besides mDirtyFlags, and every path tolerates it being null.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welriza.hob.address.presentation.viewmodel.AddressFormViewModel;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextInputLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Binds the address form layout to an AddressFormViewModel. Each of the 12 observed LiveData
 * fields owns one dirty bit, 1 << localFieldId (0x1 to 0x800). Bit 0x1000 marks a new view model
 * and 0x2000 marks a full invalidation. A field is refreshed when its own bit, 0x1000 or 0x2000 is
 * set.
 */
public class AddAddressBindingImpl extends AddAddressBinding implements com.welriza.hob.generated.callback.CompoundButtonListener.CompoundButtonCallback, com.welriza.hob.generated.callback.ClickListener.ClickCallback {

    /**
     * No included layouts are described to mapBindings, so slot 14 arrives as a plain view and the
     * constructor wraps it with IncludedOrderBinding.bind itself.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to their slots in the bindings array for the views found by id alone (slots 15
     * to 38). Slots 0 to 14 hold the views that carry binding tags in the layout.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        // Built once per class and shared by every instance. mapBindings looks up each untagged
        // view's id here to find its slot, and a view whose id is absent gets no slot.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.hob.app.R.id.tv_contact_detail, 15);
        viewsWithIds.put(com.hob.app.R.id.ly_card_name, 16);
        viewsWithIds.put(com.hob.app.R.id.ly_name, 17);
        viewsWithIds.put(com.hob.app.R.id.tv_address, 18);
        viewsWithIds.put(com.hob.app.R.id.ly_pin_code_card, 19);
        viewsWithIds.put(com.hob.app.R.id.ly_etPinCode, 20);
        viewsWithIds.put(com.hob.app.R.id.et_address, 21);
        viewsWithIds.put(com.hob.app.R.id.ly_locality, 22);
        viewsWithIds.put(com.hob.app.R.id.tv_locality, 23);
        viewsWithIds.put(com.hob.app.R.id.ly_city_data, 24);
        viewsWithIds.put(com.hob.app.R.id.ly_city, 25);
        viewsWithIds.put(com.hob.app.R.id.ly_state, 26);
        viewsWithIds.put(com.hob.app.R.id.lnameCard, 27);
        viewsWithIds.put(com.hob.app.R.id.countryCard, 28);
        viewsWithIds.put(com.hob.app.R.id.tvCountry, 29);
        viewsWithIds.put(com.hob.app.R.id.ivCountry, 30);
        viewsWithIds.put(com.hob.app.R.id.stateCard, 31);
        viewsWithIds.put(com.hob.app.R.id.tvState, 32);
        viewsWithIds.put(com.hob.app.R.id.tvSelState, 33);
        viewsWithIds.put(com.hob.app.R.id.ivState, 34);
        viewsWithIds.put(com.hob.app.R.id.cityCard, 35);
        viewsWithIds.put(com.hob.app.R.id.addressCard, 36);
        viewsWithIds.put(com.hob.app.R.id.saveDefaultCard, 37);
        viewsWithIds.put(com.hob.app.R.id.tvAddressDefault, 38);
    }

    /**
     * Binding for the included layout in slot 14. It is null when that slot is empty, so every use
     * must check for null.
     */
    private final IncludedOrderBinding mboundView14;

    /**
     * Checked-change callback with source id 1. It forwards to onChecked, which needs no sourceId
     * test because it is the only compound-button callback here.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback3;

    /**
     * Click callback with source id 2. It forwards to onClicked, which is likewise the only click
     * callback.
     */
    private final View.OnClickListener mCallback4;

    /**
     * Two-way path from the save button's text back into viewModel.buttonText. It does nothing
     * while the view model or that LiveData is null. The view model is read when the event fires,
     * so a later setViewModel is picked up without re-attaching.
     */
    private final InverseBindingListener buttonTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change of btnSaveAddress, including changes made by this
            // binding's own setText. It reads the text as a String.
            String callbackArg0 = TextViewBindingAdapter.getTextString(AddAddressBindingImpl.this.btnSaveAddress);

            AddressFormViewModel viewModel = AddAddressBindingImpl.this.viewModel;

            if ((viewModel == null ? false : true)) {
                MutableLiveData<String> buttonText = viewModel.getSaveButtonText();
                // The ternary compared with zero is only a non-null test on the LiveData.
                if ((buttonText == null ? (0) : 1) != 0) {
                    // The setValue call marks field 0 dirty through observeButtonText. The next
                    // pass then calls setText with the same string. TextViewBindingAdapter.setText
                    // leaves a view alone when its text already matches, which ends the round trip
                    // there.
                    buttonText.setValue(callbackArg0);
                }
            }
        }
    };

    /**
     * etCity, etCity1 and tvSelCity all write into the same city LiveData. An edit in any one of
     * them is pushed back to all three by the 0x800 branch of executeBindings.
     */
    private final InverseBindingListener addresstvSelCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(AddAddressBindingImpl.this.tvSelCity);

            AddressFormViewModel viewModel = AddAddressBindingImpl.this.viewModel;

            if ((viewModel == null ? false : true)) {
                // getStreet returns the LiveData that executeBindings registers as field 11. A
                // write here therefore sets 0x800, and the next pass copies this text into etCity
                // and etCity1 as well.
                MutableLiveData<String> city = viewModel.getStreet();
                if ((city == null ? false : true)) {
                    city.setValue(callbackArg0);
                }
            }
        }
    };

    /**
     * Copies etAddress text into the LiveData from getAddressType. That LiveData is field 4, so
     * the write comes back as bit 0x10, which refreshes only etAddress.
     */
    private final InverseBindingListener addressetAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(AddAddressBindingImpl.this.etAddress);

            AddressFormViewModel viewModel = AddAddressBindingImpl.this.viewModel;

            if ((viewModel == null ? false : true)) {
                MutableLiveData<String> address = viewModel.getAddressType();
                if ((address == null ? false : true)) {
                    address.setValue(callbackArg0);
                }
            }
        }
    };

    /**
     * Same write target as the tvSelCity and etCity1 listeners, the getStreet LiveData. The last
     * of the three views edited decides the value that all three show after the next pass.
     */
    private final InverseBindingListener addressetCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(AddAddressBindingImpl.this.etCity);

            AddressFormViewModel viewModel = AddAddressBindingImpl.this.viewModel;

            if ((viewModel == null ? false : true)) {
                MutableLiveData<String> city = viewModel.getStreet();
                if ((city == null ? false : true)) {
                    city.setValue(callbackArg0);
                }
            }
        }
    };

    /**
     * Identical to the etCity listener apart from the view it reads. Both end in bit 0x800.
     */
    private final InverseBindingListener addressetCity1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(AddAddressBindingImpl.this.etCity1);

            AddressFormViewModel viewModel = AddAddressBindingImpl.this.viewModel;

            if ((viewModel == null ? false : true)) {
                MutableLiveData<String> city = viewModel.getStreet();
                if ((city == null ? false : true)) {
                    city.setValue(callbackArg0);
                }
            }
        }
    };

    /**
     * Copies etFname text into the getFullName LiveData. That LiveData is field 10, so the write
     * returns as bit 0x400.
     */
    private final InverseBindingListener addressetFnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(AddAddressBindingImpl.this.etFname);

            AddressFormViewModel viewModel = AddAddressBindingImpl.this.viewModel;

            if ((viewModel == null ? false : true)) {
                MutableLiveData<String> fname = viewModel.getFullName();
                if ((fname == null ? false : true)) {
                    fname.setValue(callbackArg0);
                }
            }
        }
    };

    /**
     * Copies etPhoneNo text into the getPhone LiveData. That LiveData is field 2, so the write
     * returns as bit 0x4 and refreshes etPhoneNo only.
     */
    private final InverseBindingListener addressetPhoneNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(AddAddressBindingImpl.this.etPhoneNo);

            AddressFormViewModel viewModel = AddAddressBindingImpl.this.viewModel;

            if ((viewModel == null ? false : true)) {
                MutableLiveData<String> phoneNumber = viewModel.getPhone();
                if ((phoneNumber == null ? false : true)) {
                    phoneNumber.setValue(callbackArg0);
                }
            }
        }
    };

    /**
     * Copies etPinCode text into the getLandmark LiveData, registered as field 7. The write
     * returns as bit 0x80.
     */
    private final InverseBindingListener addressetPinCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(AddAddressBindingImpl.this.etPinCode);

            AddressFormViewModel viewModel = AddAddressBindingImpl.this.viewModel;

            if ((viewModel == null ? false : true)) {
                MutableLiveData<String> pinCode = viewModel.getLandmark();
                if ((pinCode == null ? false : true)) {
                    pinCode.setValue(callbackArg0);
                }
            }
        }
    };

    /**
     * Copies etState text into the getPostalCode LiveData, registered as field 1. The write
     * returns as bit 0x2.
     */
    private final InverseBindingListener addressetStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(AddAddressBindingImpl.this.etState);

            AddressFormViewModel viewModel = AddAddressBindingImpl.this.viewModel;

            if ((viewModel == null ? false : true)) {
                MutableLiveData<String> state = viewModel.getPostalCode();
                if ((state == null ? false : true)) {
                    state.setValue(callbackArg0);
                }
            }
        }
    };

    /**
     * Copies tvSelCountry text into the getCountryName LiveData, registered as field 6. The write
     * returns as bit 0x40.
     */
    private final InverseBindingListener addresstvSelCountryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(AddAddressBindingImpl.this.tvSelCountry);

            AddressFormViewModel viewModel = AddAddressBindingImpl.this.viewModel;

            if ((viewModel == null ? false : true)) {
                MutableLiveData<String> country = viewModel.getCountryName();
                if ((country == null ? false : true)) {
                    country.setValue(callbackArg0);
                }
            }
        }
    };

    /**
     * Starts as -1 (all bits set), but the constructor's invalidateAll overwrites it with 0x2000
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and fills a 39-slot array. Tagged views go
     * to their tag's slot and listed ids go to the slots in viewsWithIds. A slot whose view is not
     * found stays null.
     */
    public AddAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 39 is the size of the bindings array: slots 0 to 38, matching the highest slot in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, includes, viewsWithIds));
    }

    /**
     * Each cast must agree with the view type found in that slot. A layout change that moves a
     * view to another slot would throw ClassCastException here rather than bind the wrong view.
     */
    private AddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 observed LiveData fields
        super(bindingComponent, root, 12, (CardView) bindings[36],
                (RPButton) bindings[12],
                (AppCompatCheckBox) bindings[10],
                (CardView) bindings[35],
                (CardView) bindings[28],
                (RPEditText) bindings[4],
                (RPTextInputLayout) bindings[21],
                (RPEditText) bindings[5],
                (RPEditText) bindings[9],
                (RPEditText) bindings[1],
                (RPEditText) bindings[2],
                (RPEditText) bindings[3],
                (RPEditText) bindings[6],
                (ImageView) bindings[30],
                (ImageView) bindings[34],
                (LinearLayout) bindings[13],
                (CardView) bindings[27],
                (CardView) bindings[16],
                (RPTextInputLayout) bindings[25],
                (LinearLayout) bindings[24],
                (RPTextInputLayout) bindings[20],
                (RPTextInputLayout) bindings[22],
                (RPTextInputLayout) bindings[17],
                (CardView) bindings[19],
                (RPTextInputLayout) bindings[26],
                (ProgressBar) bindings[11],
                (ScrollView) bindings[0],
                (CardView) bindings[37],
                (CardView) bindings[31],
                (RPTextView) bindings[18],
                (AppCompatTextView) bindings[38],
                (RPTextView) bindings[15],
                (RPTextView) bindings[29],
                (RPEditText) bindings[23],
                (RPEditText) bindings[8],
                (RPTextView) bindings[7],
                (RPTextView) bindings[33],
                (RPTextView) bindings[32]);
        // Clears the binding tags now that mapBindings has located these views.
        this.btnSaveAddress.setTag(null);
        // Every view that held a binding tag is cleared the same way. The views at slots 15 to 38,
        // found by id, never had tags and need no clearing.
        this.cbAddressDefault.setTag(null);
        this.etAddress.setTag(null);
        this.etCity.setTag(null);
        this.etCity1.setTag(null);
        this.etFname.setTag(null);
        this.etPhoneNo.setTag(null);
        this.etPinCode.setTag(null);
        this.etState.setTag(null);
        this.linearProgress.setTag(null);
        // slot 14 is bound as an included layout rather than cast to a plain view.
        this.mboundView14 = (null != bindings[14]) ? IncludedOrderBinding.bind((android.view.View) bindings[14]) : null;
        this.progress.setTag(null);
        this.lyCardName.setTag(null);
        this.tvSelCity.setTag(null);
        this.tvSelCountry.setTag(null);

        // Tags the root so this binding can later be found from the view.
        setRootTag(root);

        // The source ids 1 and 2 are what reach onChecked and onClicked as sourceId.
        this.mCallback3 = new com.welriza.hob.generated.callback.CompoundButtonListener(this, 1);
        // Both listener objects hold this binding and forward their events to onChecked and
        // onClicked. They are created once and kept for the binding's lifetime.
        this.mCallback4 = new com.welriza.hob.generated.callback.ClickListener(this, 2);
        // Must come after both callbacks are assigned. The first pass, driven by 0x2000, attaches
        // mCallback3 and mCallback4, and they would still be null if this ran earlier.
        invalidateAll();
    }

    /**
     * Called by the base class when a LiveData registered through updateLiveDataRegistration
     * emits. The return value tells it whether to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId must equal the index passed to updateLiveDataRegistration in
        // executeBindings. Each case sets bit 1 << localFieldId; for example, city is id 11, so it
        // sets 0x800.
        switch (localFieldId) {
            case 0:
                // The unchecked cast holds only because slot 0 is registered solely with the
                // getSaveButtonText LiveData. Registering a different type at index 0 would fail
                // here at runtime.
                return observeButtonText((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return observeState((MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return observePhoneNumber((MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                // Field 3 is an Integer LiveData, unlike the String fields around it. Its value
                // later becomes a view visibility.
                return observeShowProgressAll((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return observeAddress((MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return observeIsButtonEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return observeCountry((MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return observePinCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                // Field 8 is Boolean. It drives the checked state of cbAddressDefault.
                return observeSetChecked((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return observeShowProgress((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10:
                return observeFname((MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return observeCity((MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 11 do not belong to this binding and never trigger a rebind.
        return false;
    }

    // field id 0 stands for a change of the whole observed value
    private boolean observeButtonText(MutableLiveData<java.lang.String> ViewModelbuttonText, int fieldId) {
        // Any other fieldId is ignored and leaves the dirty bits untouched.
        if (fieldId == 0) {
            // Uses the same lock as executeBindings, hasPendingBindings and invalidateAll, so a
            // bit set here cannot be lost between the copy and the clear.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that bindings are now stale and a rebind is due.
            return true;
        }
        // False means nothing changed for this binding, so the base class schedules no pass.
        return false;
    }

    private boolean observeState(MutableLiveData<java.lang.String> ViewModelstate, int fieldId) {
        // Bit 0x2 leads only to the setText on etState, with the value from getPostalCode.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean observePhoneNumber(MutableLiveData<java.lang.String> ViewModelphoneNumber, int fieldId) {
        // Bit 0x4 leads only to the setText on etPhoneNo.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean observeShowProgressAll(MutableLiveData<java.lang.Integer> ViewModelshowProgressAll, int fieldId) {
        // Bit 0x8 leads only to the visibility of linearProgress.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean observeAddress(MutableLiveData<java.lang.String> ViewModeladdress, int fieldId) {
        // Bit 0x10 leads only to the setText on etAddress, with the value from getAddressType.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean observeIsButtonEnabled(MutableLiveData<java.lang.Boolean> ViewModelisButtonEnabled, int fieldId) {
        // Bit 0x20 leads only to btnSaveAddress.setEnabled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean observeCountry(MutableLiveData<java.lang.String> ViewModelcountry, int fieldId) {
        // Bit 0x40 leads only to the setText on tvSelCountry.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean observePinCode(MutableLiveData<java.lang.String> ViewModelpinCode, int fieldId) {
        // Bit 0x80 leads only to the setText on etPinCode, with the value from getLandmark.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean observeSetChecked(MutableLiveData<java.lang.Boolean> ViewModelsetChecked, int fieldId) {
        // Bit 0x100 leads only to the checked state of cbAddressDefault.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean observeShowProgress(MutableLiveData<java.lang.Integer> ViewModelshowProgress, int fieldId) {
        // Bit 0x200 leads only to the visibility of progress, with the value from
        // getButtonVisibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean observeFname(MutableLiveData<java.lang.String> ViewModelfname, int fieldId) {
        // Bit 0x400 leads only to the setText on etFname.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 feeds three views at once: etCity, etCity1 and tvSelCity.
     */
    private boolean observeCity(MutableLiveData<java.lang.String> ViewModelcity, int fieldId) {
        // Because one bit feeds three views, a change here costs three setText calls on the next
        // pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.welriza.hob.address.presentation.viewmodel.AddressFormViewModel Viewmodel) {
        // Assigned before the flag is raised so the next executeBindings reads this view model.
        // The 0x1000 bit then hits every field mask, so all 12 LiveData fields are re-read and
        // re-registered on the new model.
        this.viewModel = Viewmodel;
        // ORed rather than assigned, so bits already set by field changes survive until the next
        // pass.
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // 21 is the binding id of the view model variable
        notifyPropertyChanged(21);
        // requestRebind schedules a pass instead of running one now. Several changes made before
        // it runs are handled by a single executeBindings.
        super.requestRebind();
    }

    /**
     * sourceId is not examined, since mCallback3 is the only source that can reach this method.
     */
    @Override
    public final void onChecked(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Read into a local once so one null check covers the call.
        com.welriza.hob.address.presentation.viewmodel.AddressFormViewModel viewModel = this.viewModel;
        // When no view model is set, the toggle is dropped. The next pass then applies whatever
        // setChecked held, or false if there is none.
        if ((viewModel == null ? false : true)) {
            // The checkbox state goes only to the view model here. Whether the box stays checked
            // on the next pass depends on what setChecked then holds.
            viewModel.onDefaultToggled(callbackArg_0, callbackArg_1);
        }
    }

    /**
     * sourceId is not examined, since mCallback4 is the only click source.
     */
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        AddressFormViewModel viewModel = this.viewModel;
        if ((viewModel == null ? false : true)) {
            // A click only triggers validateFullName. The other fields are not touched here,
            // though the view model may react to this call in its own way.
            viewModel.validateFullName();
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null:
        // null text, false for checked and enabled, and 0 for visibility. For example, a null
        // showProgress gives visibility 0, which is View.VISIBLE.
        java.lang.String viewModelbuttonTextGetValue = null;
        java.lang.String viewModelphoneNumberGetValue = null;
        MutableLiveData<java.lang.String> viewModelbuttonText = null;
        boolean viewModelsetCheckedGetValue = false;
        int viewModelshowProgressAllGetValue = 0;
        MutableLiveData<java.lang.String> viewModelphoneNumber = null;
        java.lang.String viewModelcountryGetValue = null;
        int viewModelshowProgressGetValue = 0;
        boolean viewModelisButtonEnabledGetValue = false;
        MutableLiveData<java.lang.Integer> viewModelshowProgress = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // on another thread during it.
        com.welriza.hob.address.presentation.viewmodel.AddressFormViewModel viewModel = this.viewModel;
        java.lang.String viewModeladdressGetValue = null;
        MutableLiveData<java.lang.String> viewModelstate = null;
        java.lang.String viewModelstateGetValue = null;
        java.lang.String viewModelfnameGetValue = null;
        java.lang.String viewModelpinCodeGetValue = null;
        MutableLiveData<java.lang.Integer> viewModelshowProgressAll = null;
        MutableLiveData<java.lang.Boolean> viewModelsetChecked = null;
        MutableLiveData<java.lang.String> viewModelpinCode = null;
        MutableLiveData<java.lang.String> viewModeladdress = null;
        MutableLiveData<java.lang.String> viewModelfname = null;
        MutableLiveData<java.lang.Boolean> viewModelisButtonEnabled = null;
        MutableLiveData<java.lang.String> viewModelcountry = null;
        java.lang.String viewModelcityGetValue = null;
        MutableLiveData<java.lang.String> viewModelcity = null;

        // 0x3fff covers all 14 bits. With none set there is nothing to read.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each mask is the field's own bit plus 0x1000 and 0x2000. For example, 0x3001 = 0x1 |
            // 0x1000 | 0x2000 for buttonText.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelbuttonText = viewModel.getSaveButtonText();
                }
                // Runs even when the LiveData is null, so observation moves off the old LiveData
                // after the view model changes or is cleared.
                updateLiveDataRegistration(0, viewModelbuttonText);


                if (viewModelbuttonText != null) {
                    // read viewModel.buttonText.getValue()
                    viewModelbuttonTextGetValue = viewModelbuttonText.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelstate = viewModel.getPostalCode();
                }
                updateLiveDataRegistration(1, viewModelstate);


                if (viewModelstate != null) {
                    // read viewModel.state.getValue()
                    viewModelstateGetValue = viewModelstate.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelphoneNumber = viewModel.getPhone();
                }
                updateLiveDataRegistration(2, viewModelphoneNumber);


                if (viewModelphoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelphoneNumberGetValue = viewModelphoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgressAll
                    viewModelshowProgressAll = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(3, viewModelshowProgressAll);


                if (viewModelshowProgressAll != null) {
                    // read viewModel.showProgressAll.getValue()
                    viewModelshowProgressAllGetValue = ViewDataBinding.safeUnbox(viewModelshowProgressAll.getValue());
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModeladdress = viewModel.getAddressType();
                }
                updateLiveDataRegistration(4, viewModeladdress);


                if (viewModeladdress != null) {
                    // read viewModel.address.getValue()
                    viewModeladdressGetValue = viewModeladdress.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isButtonEnabled
                    viewModelisButtonEnabled = viewModel.getButtonEnabled();
                }
                updateLiveDataRegistration(5, viewModelisButtonEnabled);


                if (viewModelisButtonEnabled != null) {
                    // read viewModel.isButtonEnabled.getValue()
                    viewModelisButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelisButtonEnabled.getValue());
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.country
                    viewModelcountry = viewModel.getCountryName();
                }
                updateLiveDataRegistration(6, viewModelcountry);


                if (viewModelcountry != null) {
                    // read viewModel.country.getValue()
                    viewModelcountryGetValue = viewModelcountry.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinCode
                    viewModelpinCode = viewModel.getLandmark();
                }
                updateLiveDataRegistration(7, viewModelpinCode);


                if (viewModelpinCode != null) {
                    // read viewModel.pinCode.getValue()
                    viewModelpinCodeGetValue = viewModelpinCode.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.setChecked
                    viewModelsetChecked = viewModel.getBillingSameAsShipping();
                }
                updateLiveDataRegistration(8, viewModelsetChecked);


                if (viewModelsetChecked != null) {
                    // read viewModel.setChecked.getValue()
                    viewModelsetCheckedGetValue = ViewDataBinding.safeUnbox(viewModelsetChecked.getValue());
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelshowProgress = viewModel.getButtonVisibility();
                }
                updateLiveDataRegistration(9, viewModelshowProgress);


                if (viewModelshowProgress != null) {
                    // read viewModel.showProgress.getValue()
                    viewModelshowProgressGetValue = ViewDataBinding.safeUnbox(viewModelshowProgress.getValue());
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fname
                    viewModelfname = viewModel.getFullName();
                }
                updateLiveDataRegistration(10, viewModelfname);


                if (viewModelfname != null) {
                    // read viewModel.fname.getValue()
                    viewModelfnameGetValue = viewModelfname.getValue();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.city
                    viewModelcity = viewModel.getStreet();
                }
                updateLiveDataRegistration(11, viewModelcity);


                if (viewModelcity != null) {
                    // read viewModel.city.getValue()
                    viewModelcityGetValue = viewModelcity.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3020L) != 0) {

            // A pass with only 0x20 set runs this line and nothing else. For example, 0x20 &
            // 0x3001 is 0, so every other branch is skipped.
            this.btnSaveAddress.setEnabled(viewModelisButtonEnabledGetValue);
        }
        // Only 0x2000 (invalidateAll) attaches listeners. They are not re-attached on a view model
        // change because each one reads this.viewModel when it fires.
        if ((dirtyFlags & 0x2000L) != 0) {

            // Attached once. Later passes never touch it, so a view model swapped in by
            // setViewModel is reached through onClicked reading this.viewModel.
            this.btnSaveAddress.setOnClickListener(mCallback4);
            // The button also gets a text watcher, so setting its text from buttonText feeds
            // straight back into buttonText.
            TextViewBindingAdapter.setTextWatcher(this.btnSaveAddress, null, null, null, this.buttonTextandroidTextAttrChanged);
            // No inverse listener is given for the checked state. The box therefore reaches the
            // view model only through mCallback3 and onDefaultToggled, never by a direct write
            // into setChecked.
            CompoundButtonBindingAdapter.setListeners(this.cbAddressDefault, mCallback3, null);
            // Watchers go on before any setText below in this same first pass. The initial values
            // written by this pass therefore fire them and are copied back into their LiveData.
            TextViewBindingAdapter.setTextWatcher(this.etAddress, null, null, null, this.addressetAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCity, null, null, null, this.addressetCityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCity1, null, null, null, this.addressetCity1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFname, null, null, null, this.addressetFnameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNo, null, null, null, this.addressetPhoneNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPinCode, null, null, null, this.addressetPinCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etState, null, null, null, this.addressetStateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvSelCity, null, null, null, this.addresstvSelCityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvSelCountry, null, null, null, this.addresstvSelCountryandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // When buttonText is null, the button's text is set to null. That change also passes
            // through the button's text watcher.
            TextViewBindingAdapter.setText(this.btnSaveAddress, viewModelbuttonTextGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the box when its state differs.
            // An unchanged value does not fire mCallback3 again.
            CompoundButtonBindingAdapter.setChecked(this.cbAddressDefault, viewModelsetCheckedGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.etAddress, viewModeladdressGetValue);
        }
        // One city value fans out to all three city views.
        if ((dirtyFlags & 0x3800L) != 0) {

            // Each setText fires that view's watcher, which writes the same value into getStreet.
            // LiveData notifies even for an equal value, so one more pass follows, in which
            // setText finds the text equal and stops.
            TextViewBindingAdapter.setText(this.etCity, viewModelcityGetValue);
            TextViewBindingAdapter.setText(this.etCity1, viewModelcityGetValue);
            TextViewBindingAdapter.setText(this.tvSelCity, viewModelcityGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.etFname, viewModelfnameGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // A phone value of null clears etPhoneNo rather than leaving the previous text in
            // place.
            TextViewBindingAdapter.setText(this.etPhoneNo, viewModelphoneNumberGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.etPinCode, viewModelpinCodeGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.etState, viewModelstateGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The Integer LiveData is used directly as a visibility constant, so it must hold
            // VISIBLE, INVISIBLE or GONE.
            this.linearProgress.setVisibility(viewModelshowProgressAllGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Same rule as linearProgress: the Integer must be one of the View visibility
            // constants. It is read from getButtonVisibility.
            this.progress.setVisibility(viewModelshowProgressGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // tvSelCountry has a watcher too, so this text goes straight back into getCountryName.
            TextViewBindingAdapter.setText(this.tvSelCountry, viewModelcountryGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a bare 0x2000 from invalidateAll, counts as pending.
        synchronized (this) {
            // Only this binding's own bits are checked here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the same id that setViewModel passes to notifyPropertyChanged.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.address.presentation.viewmodel.AddressFormViewModel) variable);
        }
        else {
            // Any other id reports false, so a caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2000 alone is enough because every field mask and the
            // listener branch include it.
            mDirtyFlags = 0x2000L;
        }
        // Schedules the pass rather than running it, so construction finishes before any view is
        // written.
        requestRebind();
    }
}
