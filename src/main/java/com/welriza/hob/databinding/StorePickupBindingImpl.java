/*
 * Keeps a store pickup card in step with six LiveData values of a CheckoutAddressViewModel, in
 * both directions. From model to view, executeBindings reads each LiveData whose bits are dirty,
 * registers it in a local field slot from 0 to 5, and pushes its value into the radio button or a
 * text view. From view to model, a full invalidation attaches one InverseBindingListener per view,
 * and each listener writes the view's state back into the matching MutableLiveData. Changes from
 * either side come back through onFieldChange, which ORs a bit into dirtyFlags and requests a new
 * pass.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutAddressViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Two-way binding between a CheckoutAddressViewModel and a store pickup row with one radio button
 * and five text views. The bits in dirtyFlags are 0x1 shop title, 0x2 mobile number, 0x4 selected
 * flag, 0x8 timing, 0x10 delivery text, 0x20 shop address, 0x40 view model replaced and 0x80 full
 * invalidation.
 */
public class StorePickupBindingImpl extends StorePickupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views without expressions get slots 7 to 12. Slots 0 to 6 are the card, the radio button and
     * the five bound text views.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids only give their views a slot so they can be handed to the superclass.
        // executeBindings never writes to them.
        viewIdMap.put(R.id.clRowMain, 7);
        viewIdMap.put(R.id.tvDirection, 8);
        viewIdMap.put(R.id.tvDistance, 9);
        viewIdMap.put(R.id.tvAddressTitle, 10);
        viewIdMap.put(R.id.tvTimingTitle, 11);
        viewIdMap.put(R.id.tvPhoneTitle, 12);
    }

    /**
     * Writes the radio button's checked state back into getStoreAddressSelected. It does nothing
     * while no view model is set or the getter returns null, so a toggle made before binding is
     * not recorded.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = rbShippingAddress.isChecked();
            CheckoutAddressViewModel viewModel = StorePickupBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // getDefaultAddress is the LiveData that executeBindings registers in slot 2.
                // Writing it here comes back as bit 0x4 and a pass whose setChecked call skips the
                // button, because the state is already equal.
                MutableLiveData<Boolean> viewModelGetStoreAddressSelected = viewModel.getDefaultAddress();

                boolean viewModelGetStoreAddressSelectedJavaLangObjectNull = (viewModelGetStoreAddressSelected) != (null);
                if (viewModelGetStoreAddressSelectedJavaLangObjectNull) {


                    // MutableLiveData.setValue must be called on the main thread and throws
                    // otherwise; checked-change callbacks arrive there.
                    viewModelGetStoreAddressSelected.setValue(checked);
                }
            }
        }
    };
    /**
     * The text views use the same write-back pattern. Each listener copies its view's current text
     * into the matching LiveData and skips when the view model or the LiveData is null.
     */
    private InverseBindingListener shopAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the view's current CharSequence into a String.
            String text = TextViewBindingAdapter.getTextString(tvAddressValue);
            CheckoutAddressViewModel viewModel = StorePickupBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // getFullAddress is registered in slot 5, so this write returns as bit 0x20 and a
                // pass that sets the same text on tvAddressValue again.
                MutableLiveData<String> viewModelGetShopAddress = viewModel.getFullAddress();

                boolean viewModelGetShopAddressJavaLangObjectNull = (viewModelGetShopAddress) != (null);
                if (viewModelGetShopAddressJavaLangObjectNull) {


                    viewModelGetShopAddress.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener deliveryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(tvFreePick);
            CheckoutAddressViewModel viewModel = StorePickupBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // getCountryCode feeds slot 4, so the write returns as bit 0x10 and refreshes
                // tvFreePick.
                MutableLiveData<String> viewModelGetDeliveryText = viewModel.getCountryCode();

                boolean viewModelGetDeliveryTextJavaLangObjectNull = (viewModelGetDeliveryText) != (null);
                if (viewModelGetDeliveryTextJavaLangObjectNull) {


                    viewModelGetDeliveryText.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener personMobileListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(tvPhoneValue);
            CheckoutAddressViewModel viewModel = StorePickupBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // getMobileNumber feeds slot 1, so the write returns as bit 0x2.
                MutableLiveData<String> viewModelGetPersonMobileNo = viewModel.getMobileNumber();

                boolean viewModelGetPersonMobileNoJavaLangObjectNull = (viewModelGetPersonMobileNo) != (null);
                if (viewModelGetPersonMobileNoJavaLangObjectNull) {


                    viewModelGetPersonMobileNo.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener shopTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(tvStoreName);
            CheckoutAddressViewModel viewModel = StorePickupBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // getFullName feeds slot 0, so the write returns as bit 0x1.
                MutableLiveData<String> viewModelGetShopTitle = viewModel.getFullName();

                boolean viewModelGetShopTitleJavaLangObjectNull = (viewModelGetShopTitle) != (null);
                if (viewModelGetShopTitleJavaLangObjectNull) {


                    viewModelGetShopTitle.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener timingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(tvTimingValue);
            CheckoutAddressViewModel viewModel = StorePickupBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // getPincode feeds slot 3, so the write returns as bit 0x8.
                MutableLiveData<String> viewModelGetTiming = viewModel.getPincode();

                boolean viewModelGetTimingJavaLangObjectNull = (viewModelGetTiming) != (null);
                if (viewModelGetTimingJavaLangObjectNull) {


                    viewModelGetTiming.setValue(text);
                }
            }
        }
    };
    /**
     * All bits are set at the start, so hasPendingBindings is true until the first pass.
     */
    private long dirtyFlags = -1L;

    public StorePickupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indices 0 to 12 used in viewIdMap and in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }

    private StorePickupBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 6 LiveData slots match localFieldId 0 to 5.
        super(
                bindingComponent,
                root,
                6,
                (ConstraintLayout) bindings[7],
                (CardView) bindings[0],
                (RadioButton) bindings[1],
                (RPTextView) bindings[10],
                (RPTextView) bindings[3],
                (RPTextView) bindings[8],
                (RPTextView) bindings[9],
                (RPTextView) bindings[6],
                (RPTextView) bindings[12],
                (RPTextView) bindings[5],
                (RPTextView) bindings[2],
                (RPTextView) bindings[11],
                (RPTextView) bindings[4]
        );
        // Tags are cleared on the seven views in slots 0 to 6, the ones that receive values. The
        // views in slots 7 to 12 are left as they are.
        this.cvMain.setTag(null);
        this.rbShippingAddress.setTag(null);
        this.tvAddressValue.setTag(null);
        this.tvFreePick.setTag(null);
        this.tvPhoneValue.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvTimingValue.setTag(null);
        setRootTag(root);
        // The first pass carries 0x80, which is the only bit that attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x40 set by setViewModel alone.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the id that setViewModel notifies. Any other id returns false and leaves the
        // view model unchanged.
        if (21 == variableId) {
            setViewModel((CheckoutAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone matches every mask in executeBindings, so all six values are re-read and
            // the listeners are attached.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            @Nullable Object object,
            int fieldId
    ) {
        // Slot numbers here must match those passed to updateLiveDataRegistration. Slot 2 is the
        // only Boolean; the rest are Strings.
        switch (localFieldId) {
            case 0: {
                return onChangeShopTitle((MutableLiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangePersonMobileNo((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeStoreAddressSelected((MutableLiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeTiming((MutableLiveData<String>) object, fieldId);
            }
            case 4: {
                return onChangeDeliveryText((MutableLiveData<String>) object, fieldId);
            }
            case 5: {
                return onChangeShopAddress((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeShopTitle(MutableLiveData<String> shopTitle, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            // The OR happens under the same lock as the snapshot in executeBindings, so a bit set
            // during that snapshot is not lost.
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This follows the pattern of onChangeShopTitle with bit 0x2, which selects only the 0xc2
     * blocks in executeBindings.
     */
    private boolean onChangePersonMobileNo(MutableLiveData<String> personMobileNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reaches only the 0xc4 blocks, so setChecked runs and no text view is touched.
     */
    private boolean onChangeStoreAddressSelected(MutableLiveData<Boolean> storeAddressSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 selects only the timing blocks, whose mask is 0xc8.
     */
    private boolean onChangeTiming(MutableLiveData<String> timing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 selects only the delivery text blocks, whose mask is 0xd0.
     */
    private boolean onChangeDeliveryText(MutableLiveData<String> deliveryText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 selects only the shop address blocks, whose mask is 0xe0.
     */
    private boolean onChangeShopAddress(MutableLiveData<String> shopAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CheckoutAddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every field mask, so a new view model re-registers and re-reads all six
            // LiveData. The listeners are not reattached because they read this.viewModel when
            // they fire.
            dirtyFlags |= 0x40L;
        }
        // Property listeners are told about id 21 before the rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field of the same name. From here on, dirtyFlags is the snapshot
        // and this.dirtyFlags is the live field.
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change arriving during the pass
        // sets new bits and triggers another pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null model makes every LiveData lookup below yield null, so each slot is unregistered
        // and each view gets null or false.
        CheckoutAddressViewModel viewModel = this.viewModel;
        String shopTitle = null;
        String timing = null;
        String personMobileNo = null;
        boolean storeAddressSelected = false;
        String shopAddress = null;
        String deliveryText = null;
        // Example: editing the phone field writes the mobile number, its LiveData reports back and
        // sets 0x2. Only the 0xc2 blocks then run, and they update tvPhoneValue alone.
        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0xc1 is bit 0x1 plus 0x40 and 0x80, so a field change, a new model or a full
            // invalidation all reach this block. The other masks follow the same pattern with 0x2,
            // 0x4, 0x8, 0x10 and 0x20.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<String> shopTitleObserver = viewModel != null ? viewModel.getFullName() : null;
                // Registering null, or a different LiveData, stops observation of whatever slot 0
                // held before, so a replaced model's data no longer triggers passes.
                updateLiveDataRegistration(0, shopTitleObserver);
                if (shopTitleObserver != null) {
                    // A LiveData with no value yet gives null, and setText then leaves the view
                    // with no text.
                    shopTitle = shopTitleObserver.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<String> personMobileNoObserver = viewModel != null ? viewModel.getMobileNumber() : null;
                updateLiveDataRegistration(1, personMobileNoObserver);
                if (personMobileNoObserver != null) {
                    personMobileNo = personMobileNoObserver.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> storeAddressSelectedObserver = viewModel != null ? viewModel.getDefaultAddress() : null;
                updateLiveDataRegistration(2, storeAddressSelectedObserver);
                // safeUnbox turns a null Boolean into false. A missing view model, LiveData or
                // value therefore leaves the button unchecked.
                boolean androidxDatabindingViewDataBindingSafeUnboxStoreAddressSelectedObserverGetValue = ViewDataBinding.safeUnbox(storeAddressSelectedObserver != null ? storeAddressSelectedObserver.getValue() : null);
                storeAddressSelected = androidxDatabindingViewDataBindingSafeUnboxStoreAddressSelectedObserverGetValue;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<String> timingObserver = viewModel != null ? viewModel.getPincode() : null;
                updateLiveDataRegistration(3, timingObserver);
                if (timingObserver != null) {
                    timing = timingObserver.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<String> deliveryTextObserver = viewModel != null ? viewModel.getCountryCode() : null;
                updateLiveDataRegistration(4, deliveryTextObserver);
                if (deliveryTextObserver != null) {
                    deliveryText = deliveryTextObserver.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<String> shopAddressObserver = viewModel != null ? viewModel.getFullAddress() : null;
                updateLiveDataRegistration(5, shopAddressObserver);
                if (shopAddressObserver != null) {
                    shopAddress = shopAddressObserver.getValue();
                }
            }
        }
        // On the first pass this runs before the listeners are attached, so the initial checked
        // state is not echoed back into the view model.
        if ((dirtyFlags & 0xc4L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbShippingAddress, storeAddressSelected);
        }
        // Listeners are attached only on a full invalidation. setViewModel alone does not reach
        // this block.
        if ((dirtyFlags & 0x80L) != 0) {
            // The inverse listener becomes the button's checked-change listener, so every toggle,
            // whether from the user or from a later setChecked, writes back to the model.
            CompoundButtonBindingAdapter.setListeners(this.rbShippingAddress, null, this.checkedListener);
            // The first three callbacks are null; the listener passed last is called on every text
            // change of the view.
            TextViewBindingAdapter.setTextWatcher(this.tvAddressValue, null, null, null, this.shopAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.tvFreePick, null, null, null, this.deliveryTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvPhoneValue, null, null, null, this.personMobileListener);
            TextViewBindingAdapter.setTextWatcher(this.tvStoreName, null, null, null, this.shopTitleListener);
            TextViewBindingAdapter.setTextWatcher(this.tvTimingValue, null, null, null, this.timingListener);
        }
        // These calls run after the watchers are attached. A text change here fires the inverse
        // listener, which writes the same value back. The loop stops because setText skips text
        // equal to what the view already shows.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddressValue, shopAddress);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // This refresh runs only for bit 0x10, 0x40 or 0x80, so a change in any other field
            // leaves this view's text alone.
            TextViewBindingAdapter.setText(this.tvFreePick, deliveryText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhoneValue, personMobileNo);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvStoreName, shopTitle);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.tvTimingValue, timing);
        }
    }
}
