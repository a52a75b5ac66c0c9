/*
 * Binds the checkout screen to a CheckoutViewModel. Twenty-four MutableLiveData of the model are
 * observed in slots 0-23. Each change ORs bit 1 << slot into mDirtyFlags through onFieldChange and
 * schedules a pass, and executeBindings then re-fetches only the matching LiveData and updates the
 * views that depend on them. Setting a new model sets bit 25, which re-fetches every slot.
 * invalidateAll sets bit 26, which also attaches the five click listeners and seven text watchers.
 * Watchers write edited text back into the LiveData that supplies it, and clicks reach the model
 * through onClicked by source id.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.CheckoutFragment;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModel;
import com.welriza.hob.generated.callback.ClickListener;

/**
 * Binds the checkout layout to CheckoutViewModel. It observes 24 LiveData slots, writes seven text
 * views back to the model, and routes five click sources through onClicked. mDirtyFlags records
 * which parts need refreshing on the next executeBindings pass.
 */
public class CheckoutBindingImpl extends com.welriza.hob.databinding.CheckoutBinding implements com.welriza.hob.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root layout. It is held only so its binding tag can be cleared, and it receives
     * no values.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @NonNull
    private final com.welriza.hob.core.util.uiwidget.RPTextView mboundView3;
    /**
     * Each mCallbackN is a ClickListener built in the constructor with id N. That id is all
     * onClicked uses to choose the model call, so the ids must stay distinct.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Two-way binding for mboundView3. Every text change is written back to getStoreName,
     * including changes made by setText in executeBindings. With no view model or a null LiveData,
     * the edit is dropped. The round trip LiveData → setText → watcher → setValue → rebind stops
     * because TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String storeName = TextViewBindingAdapter.getTextString(mboundView3);
            // The model field is read once into a local, so the null check and the call below see
            // the same object even if setCheckoutViewModel swaps it meanwhile.
            CheckoutViewModel viewModel = checkoutViewModel;
            if (viewModel != null) {
                // getStoreName is fetched when the edit happens, so the text goes to whichever
                // model is current then, not to the one bound when the watcher was attached.
                MutableLiveData<java.lang.String> viewModelStoreName = viewModel.getStoreName();
                if (viewModelStoreName != null) {
                    // This is slot 7's LiveData. A change observed here ORs 0x80, and the next
                    // pass sets mboundView3 from this same string, which the adapter then leaves
                    // unchanged.
                    viewModelStoreName.setValue(storeName);
                }
            }
        }
    };
    /**
     * tvAddress writes back to getShippingLabels, the same LiveData (slot 13) that supplies its
     * text.
     */
    private InverseBindingListener tvAddresstextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String shippingLabels = TextViewBindingAdapter.getTextString(tvAddress);
            CheckoutViewModel viewModel = checkoutViewModel;
            // With no model, the edit stays only in tvAddress. The next pass that sets bit 13, 25
            // or 26 overwrites it with the LiveData value, or clears it if there is still no
            // model.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelShippingLabels = viewModel.getShippingLabels();
                if (viewModelShippingLabels != null) {
                    viewModelShippingLabels.setValue(shippingLabels);
                }
            }
        }
    };
    /**
     * tvCity writes back to getShippingCityLine, the same LiveData (slot 1) that supplies its
     * text.
     */
    private InverseBindingListener tvCitytextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String shippingCity = TextViewBindingAdapter.getTextString(tvCity);
            CheckoutViewModel viewModel = checkoutViewModel;
            // The same holds for tvCity: a dropped edit is replaced on the next pass that sets bit
            // 1, 25 or 26.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelShippingCity = viewModel.getShippingCityLine();
                if (viewModelShippingCity != null) {
                    viewModelShippingCity.setValue(shippingCity);
                }
            }
        }
    };
    /**
     * tvDeliveryMethod writes back to getDeliveryMethodName, the same LiveData (slot 14) that
     * supplies its text.
     */
    private InverseBindingListener tvDeliveryMethodtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String deliveryMethodName = TextViewBindingAdapter.getTextString(tvDeliveryMethod);
            CheckoutViewModel viewModel = checkoutViewModel;
            // A dropped tvDeliveryMethod edit is replaced on the next pass that sets bit 14, 25 or
            // 26.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelDeliveryMethodName = viewModel.getDeliveryMethodName();
                if (viewModelDeliveryMethodName != null) {
                    viewModelDeliveryMethodName.setValue(deliveryMethodName);
                }
            }
        }
    };
    /**
     * tvErrorMsg writes back to getHeaderText. That is the LiveData slot 23 reads for this view's
     * text, whatever the local names say.
     */
    private InverseBindingListener tvErrorMsgtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String errorMsg = TextViewBindingAdapter.getTextString(tvErrorMsg);
            CheckoutViewModel viewModel = checkoutViewModel;
            // A dropped tvErrorMsg edit is replaced on the next pass that sets bit 23, 25 or 26.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelErrorMsg = viewModel.getHeaderText();
                if (viewModelErrorMsg != null) {
                    viewModelErrorMsg.setValue(errorMsg);
                }
            }
        }
    };
    /**
     * tvMobileNumber writes back to getShippingLandmark. That is slot 6, which also supplies this
     * view's text.
     */
    private InverseBindingListener tvMobileNumbertextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String landmark = TextViewBindingAdapter.getTextString(tvMobileNumber);
            CheckoutViewModel viewModel = checkoutViewModel;
            // A dropped tvMobileNumber edit is replaced on the next pass that sets bit 6, 25 or
            // 26.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelLandmarkS = viewModel.getShippingLandmark();
                if (viewModelLandmarkS != null) {
                    viewModelLandmarkS.setValue(landmark);
                }
            }
        }
    };
    /**
     * tvPersonName writes back to getShippingName, the same LiveData (slot 11) that supplies its
     * text.
     */
    private InverseBindingListener tvPersonNametextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String shippingName = TextViewBindingAdapter.getTextString(tvPersonName);
            CheckoutViewModel viewModel = checkoutViewModel;
            // A dropped tvPersonName edit is replaced on the next pass that sets bit 11, 25 or 26.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelShippingName = viewModel.getShippingName();
                if (viewModelShippingName != null) {
                    viewModelShippingName.setValue(shippingName);
                }
            }
        }
    };

    // bits 0-23 track the view model's live data, bit 25 the view model, bit 26 the initial bind
    private long mDirtyFlags = -1L;
    static {
        // There are no included layouts, so no child bindings are created. hasPendingBindings
        // checks only this binding's own flags.
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. These run from 25 to 71,
        // all above the indices of the bound views handled below.
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 0-24 are not listed here. mapBindings fills them from the views' binding tags,
        // which the constructor clears once the array is built. The views listed here get
        // references only, and executeBindings sets no value or listener on any of them.
        sViewsWithIds.put(R.id.clCheckoutStatus, 25);
        sViewsWithIds.put(R.id.tvBasket, 26);
        sViewsWithIds.put(R.id.ivBasket, 27);
        sViewsWithIds.put(R.id.viewBasket, 28);
        sViewsWithIds.put(R.id.tvDelivery, 29);
        sViewsWithIds.put(R.id.ivDelivery, 30);
        sViewsWithIds.put(R.id.viewDelivery, 31);
        sViewsWithIds.put(R.id.tvPayment, 32);
        sViewsWithIds.put(R.id.ivPayment, 33);
        sViewsWithIds.put(R.id.viewPayment, 34);
        sViewsWithIds.put(R.id.tvConfirmation, 35);
        sViewsWithIds.put(R.id.ivConfirm, 36);
        sViewsWithIds.put(R.id.tvBasketStatus, 37);
        sViewsWithIds.put(R.id.tvDeliveryStatus, 38);
        sViewsWithIds.put(R.id.tvPaymentStatus, 39);
        sViewsWithIds.put(R.id.tvConfirmationStatus, 40);
        sViewsWithIds.put(R.id.clDeliveryMessage, 41);
        sViewsWithIds.put(R.id.clhomedelivery, 42);
        sViewsWithIds.put(R.id.rbHomeAddress, 43);
        sViewsWithIds.put(R.id.tvHomeDelivery, 44);
        sViewsWithIds.put(R.id.clShippingAddress, 45);
        sViewsWithIds.put(R.id.tvShippingAddressTitle, 46);
        sViewsWithIds.put(R.id.viewBottom, 47);
        sViewsWithIds.put(R.id.rvShippingAddress, 48);
        sViewsWithIds.put(R.id.viewBottomS, 49);
        sViewsWithIds.put(R.id.clStorePickup, 50);
        sViewsWithIds.put(R.id.rbStoreAddress, 51);
        sViewsWithIds.put(R.id.tvStorepickup, 52);
        sViewsWithIds.put(R.id.clPincodeCheck, 53);
        sViewsWithIds.put(R.id.tvPinTitle, 54);
        sViewsWithIds.put(R.id.tvPinCode, 55);
        sViewsWithIds.put(R.id.etPinCode, 56);
        sViewsWithIds.put(R.id.tvCheck, 57);
        sViewsWithIds.put(R.id.rvStorePick, 58);
        sViewsWithIds.put(R.id.tvDeliveryMethodTitle, 59);
        sViewsWithIds.put(R.id.viewTop, 60);
        sViewsWithIds.put(R.id.rvDeliveryMethod, 61);
        sViewsWithIds.put(R.id.tv_order_summary, 62);
        sViewsWithIds.put(R.id.view_total1, 63);
        sViewsWithIds.put(R.id.rvTotal, 64);
        sViewsWithIds.put(R.id.view_total, 65);
        sViewsWithIds.put(R.id.tv_grandtext, 66);
        sViewsWithIds.put(R.id.tv_grand_value, 67);
        sViewsWithIds.put(R.id.clGift, 68);
        sViewsWithIds.put(R.id.cbGiftWrapping, 69);
        sViewsWithIds.put(R.id.btnPickUpStore, 70);
        sViewsWithIds.put(R.id.clPayToProceed, 71);
    }

    public CheckoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 72 is the length of the bindings array, indices 0-71. The highest index mapped in
        // sViewsWithIds and read below is 71.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }

    private CheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of observable slots, ids 0-23. This matches the cases in onFieldChange
        // and the registrations in executeBindings.
        super(bindingComponent, root, 24
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[20]
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[13]
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[70]
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[23]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[69]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
                , (android.widget.EditText) bindings[56]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[24]
                , (android.widget.ProgressBar) bindings[15]
                , (android.widget.RadioButton) bindings[43]
                , (android.widget.RadioButton) bindings[51]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[61]
                , (androidx.recyclerview.widget.RecyclerView) bindings[48]
                , (androidx.recyclerview.widget.RecyclerView) bindings[58]
                , (androidx.recyclerview.widget.RecyclerView) bindings[64]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[14]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[8]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[26]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[37]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
                , (android.widget.TextView) bindings[57]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[9]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[35]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[40]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[29]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[18]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[59]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[38]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[11]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[67]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[66]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[44]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[10]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[62]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[32]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[39]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[55]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[54]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[46]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[52]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[47]
                , (android.view.View) bindings[49]
                , (android.view.View) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[60]
                , (android.view.View) bindings[65]
                , (android.view.View) bindings[63]
        );
        // The tags on the views this binding updates are cleared once the bindings array is built.
        this.btnConfirmDeliveryMethod.setTag(null);
        this.btnConfirmShippingAddress.setTag(null);
        this.btnProceedToPay.setTag(null);
        this.clDeliveryMethod.setTag(null);
        this.clFinalShippingAddress.setTag(null);
        this.clShippingAddressList.setTag(null);
        this.ivArrowUpDown.setTag(null);
        this.ivShippingUpDown.setTag(null);
        this.lyOrderSummary.setTag(null);
        // The three mboundView fields are views reached only by index. They have no field in the
        // parent binding class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.noInternet.setTag(null);
        this.progress.setTag(null);
        this.rootView.setTag(null);
        this.shimmerViewCheckout.setTag(null);
        this.tvAddNewAddress.setTag(null);
        this.tvAddress.setTag(null);
        this.tvChangeAddress.setTag(null);
        this.tvCity.setTag(null);
        this.tvDeliveryMethod.setTag(null);
        this.tvErrorMsg.setTag(null);
        this.tvMobileNumber.setTag(null);
        this.tvPersonName.setTag(null);
        this.viewDeliveryMethod.setTag(null);
        // This marks the root view so the binding can be found from it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.welriza.hob.generated.callback.ClickListener(this, 2);
        mCallback5 = new com.welriza.hob.generated.callback.ClickListener(this, 5);
        mCallback3 = new com.welriza.hob.generated.callback.ClickListener(this, 3);
        mCallback1 = new com.welriza.hob.generated.callback.ClickListener(this, 1);
        mCallback4 = new com.welriza.hob.generated.callback.ClickListener(this, 4);
        // This sets bit 26 and schedules the first bind, so no view holds model data until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending slot bits are replaced. Nothing is lost
            // because every test in executeBindings includes bit 26 (0x4000000). The next pass
            // therefore re-fetches all 24 slots and reinstalls the listeners.
            mDirtyFlags = 0x4000000L;
        }
        // Schedules executeBindings rather than running it, so several calls before the pass cost
        // a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true while any bit is set, including before the first bind has run.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 takes the fragment and id 21 the view model, and any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast, while null passes through
        // to the setter.
        if (8 == variableId) {
            setCheckoutFragment((com.welriza.hob.cart.checkouts.presentation.view.fragment.CheckoutFragment) variable);
        }
        else if (21 == variableId) {
            setCheckoutViewModel((com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each case ORs in bit 1 <<
        // slot and returns true so a rebind is requested. Ids outside 0-23 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShimmerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShippingCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelArrowIconDelivery((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAddShippingAddress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelViewShippingAddress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBtnAlphaColor((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeViewModelPersonMobileNoS((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDeliveryMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLayoutVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelRecyclerBasketVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelPersonNameS((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelViewFinalShippingAddress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelShippingAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelFinalDeliveryMethod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelLayoutDeliveryMethod((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelBtnConfirmDeliveryMethod((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelDeliveryConfirmEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelViewDeliveryMethod((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelGrandTotalVisibilty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelGetChangeAddressTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelDeliveryMessageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelNoInternet((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeViewModelErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShimmerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShimmerVisibility, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getShippingCityLine's LiveData. Bit 0x2 matches only mask 0x6000002, so a
     * change re-reads this one LiveData and resets tvCity's text.
     */
    private boolean onChangeViewModelShippingCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShippingCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getArrowIcon's LiveData. Bit 0x4 re-reads it and passes the new int to
     * loadArrowIcon for ivArrowUpDown.
     */
    private boolean onChangeViewModelArrowIconDelivery(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelArrowIconDelivery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is 1 << 3. A pass whose flags are exactly 0x8 runs only the slot 3 fetch and the
     * tvAddNewAddress visibility setter.
     */
    private boolean onChangeViewModelAddShippingAddress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAddShippingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getAddressListVisibility's LiveData. Bit 0x10 re-reads it and sets
     * clShippingAddressList's visibility.
     */
    private boolean onChangeViewModelViewShippingAddress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelViewShippingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getAlphaValue's Float LiveData. Bit 0x20 re-reads it and sets btnProceedToPay's
     * alpha, subject to the SDK check.
     */
    private boolean onChangeViewModelBtnAlphaColor(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelBtnAlphaColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getShippingLandmark's LiveData. Bit 0x40 re-reads it and sets tvMobileNumber's
     * text.
     */
    private boolean onChangeViewModelPersonMobileNoS(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPersonMobileNoS, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is 1 << 7. Typing in mboundView3 writes getStoreName, which sets this bit, so the
     * pass that follows sets mboundView3's text to what was just typed.
     */
    private boolean onChangeViewModelDeliveryMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeliveryMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is 1 << 8. The slot 8 fetch and the rootView setter both test it as 0x6000100.
     */
    private boolean onChangeViewModelLayoutVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is 1 << 9. With flags 0x200, only the slot 9 fetch and mboundView22's visibility
     * setter run.
     */
    private boolean onChangeViewModelRecyclerBasketVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRecyclerBasketVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is 1 << 10. With flags 0x400, only the slot 10 fetch and the progress bar setter
     * run.
     */
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getShippingName's LiveData. Bit 0x800 re-reads it and sets tvPersonName's
     * text.
     */
    private boolean onChangeViewModelPersonNameS(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPersonNameS, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getExpandVisibility's LiveData. Bit 0x1000 re-reads it and sets
     * clFinalShippingAddress's visibility.
     */
    private boolean onChangeViewModelViewFinalShippingAddress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelViewFinalShippingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 1 << 13 = 0x2000, the bit tested by the 0x6002000 checks in executeBindings.
     */
    private boolean onChangeViewModelShippingAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShippingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getDeliveryMethodName's LiveData. Bit 0x4000 re-reads it and sets
     * tvDeliveryMethod's text.
     */
    private boolean onChangeViewModelFinalDeliveryMethod(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFinalDeliveryMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds getDataVisibility's LiveData. Bit 0x8000 re-reads it and sets
     * clDeliveryMethod's visibility.
     */
    private boolean onChangeViewModelLayoutDeliveryMethod(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLayoutDeliveryMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is 1 << 16. It selects mask 0x6010000, which both the slot 16 fetch and
     * btnConfirmDeliveryMethod's visibility setter use.
     */
    private boolean onChangeViewModelBtnConfirmDeliveryMethod(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBtnConfirmDeliveryMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is 1 << 17. The slot 17 fetch and btnProceedToPay's setEnabled both test it as
     * 0x6020000.
     */
    private boolean onChangeViewModelDeliveryConfirmEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeliveryConfirmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds getDropdownVisibility's LiveData. Bit 0x40000 re-reads it and sets
     * viewDeliveryMethod's visibility.
     */
    private boolean onChangeViewModelViewDeliveryMethod(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelViewDeliveryMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 is 1 << 19. The slot 19 fetch and the lyOrderSummary setter both test it as
     * 0x6080000.
     */
    private boolean onChangeViewModelGrandTotalVisibilty(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGrandTotalVisibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 is 1 << 20. The slot 20 fetch and tvChangeAddress's text setter both test it as
     * 0x6100000.
     */
    private boolean onChangeViewModelGetChangeAddressTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetChangeAddressTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 holds getSummaryVisibility's LiveData. Bit 0x200000 is 1 << 21 and updates
     * mboundView3's visibility without touching its text, which depends on bit 0x80.
     */
    private boolean onChangeViewModelDeliveryMessageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDeliveryMessageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 is 1 << 22. The slot 22 fetch and the noInternet setter both test it as
     * 0x6400000.
     */
    private boolean onChangeViewModelNoInternet(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 is the highest slot, bit 0x800000, one below the unused bit 24.
     */
    private boolean onChangeViewModelErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCheckoutFragment(@Nullable com.welriza.hob.cart.checkouts.presentation.view.fragment.CheckoutFragment Checkoutfragment) {
        // This only stores the fragment. It sets no dirty bit and schedules no rebind, and
        // executeBindings never reads mCheckoutfragment.
        this.checkoutFragment = Checkoutfragment;
    }
    @Override
    public void setCheckoutViewModel(@Nullable com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModel ViewModel) {
        // Bit 25 makes the next pass fetch all 24 LiveData from the new model and move every
        // observer onto them. A null model unregisters every slot and binds nulls, which unbox to
        // 0, 0f or false. Property listeners on this binding are told of property id 21, then a
        // rebind is scheduled.
        this.checkoutViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // Ids outside 1-5 match no case and do nothing. Every case reads the model at click time
        // and skips its call when no model is set.
        switch(sourceId) {
            // Ids 1 (ivShippingUpDown) and 2 (tvChangeAddress) both call toggleShippingSection.
            case 1: {
                CheckoutViewModel viewModel = checkoutViewModel;
                if (viewModel != null) {
                    viewModel.toggleShippingSection();
                }
                break;
            }
            case 2: {
                CheckoutViewModel viewModel = checkoutViewModel;
                if (viewModel != null) {
                    viewModel.toggleShippingSection();
                }
                break;
            }
            // Id 3 is btnConfirmShippingAddress.
            case 3: {
                CheckoutViewModel viewModel = checkoutViewModel;
                if (viewModel != null) {
                    viewModel.confirmSelectedAddress();
                }
                break;
            }
            // Id 4 is ivArrowUpDown.
            case 4: {
                CheckoutViewModel viewModel = checkoutViewModel;
                if (viewModel != null) {
                    viewModel.toggleAddressSection();
                }
                break;
            }
            // Id 5 is btnConfirmDeliveryMethod.
            case 5: {
                CheckoutViewModel viewModel = checkoutViewModel;
                if (viewModel != null) {
                    viewModel.confirmDeliveryMethod();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change arriving while views are
        // being updated then sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass binds from a single model even if a new one
        // is set meanwhile.
        CheckoutViewModel viewModel = checkoutViewModel;
        // Each slot has a LiveData local and a value local, and both stay null until that slot's
        // block runs. A skipped block leaves them null, but every setter below uses the same mask
        // as its block, so those nulls never reach a view.
        MutableLiveData<java.lang.Integer> viewModelShimmerVisibility = null;
        java.lang.Integer viewModelShimmerVisibilityGet = null;
        MutableLiveData<java.lang.String> viewModelShippingCity = null;
        java.lang.String viewModelShippingCityGet = null;
        MutableLiveData<java.lang.Integer> viewModelArrowIconDelivery = null;
        java.lang.Integer viewModelArrowIconDeliveryGet = null;
        MutableLiveData<java.lang.Integer> viewModelAddShippingAddress = null;
        java.lang.Integer viewModelAddShippingAddressGet = null;
        MutableLiveData<java.lang.Integer> viewModelViewShippingAddress = null;
        java.lang.Integer viewModelViewShippingAddressGet = null;
        MutableLiveData<java.lang.Float> viewModelBtnAlphaColor = null;
        java.lang.Float viewModelBtnAlphaColorGet = null;
        MutableLiveData<java.lang.String> viewModelLandmarkS = null;
        java.lang.String viewModelLandmarkSGet = null;
        MutableLiveData<java.lang.String> viewModelDeliveryMessage = null;
        java.lang.String viewModelDeliveryMessageGet = null;
        MutableLiveData<java.lang.Integer> viewModelLayoutVisibility = null;
        java.lang.Integer viewModelLayoutVisibilityGet = null;
        MutableLiveData<java.lang.Integer> viewModelRecyclerBasketVisibility = null;
        java.lang.Integer viewModelRecyclerBasketVisibilityGet = null;
        MutableLiveData<java.lang.Integer> viewModelShowProgress = null;
        java.lang.Integer viewModelShowProgressGet = null;
        MutableLiveData<java.lang.String> viewModelPersonNameS = null;
        java.lang.String viewModelPersonNameSGet = null;
        MutableLiveData<java.lang.Integer> viewModelViewFinalShippingAddress = null;
        java.lang.Integer viewModelViewFinalShippingAddressGet = null;
        MutableLiveData<java.lang.String> viewModelShippingAddress = null;
        java.lang.String viewModelShippingAddressGet = null;
        MutableLiveData<java.lang.String> viewModelFinalDeliveryMethod = null;
        java.lang.String viewModelFinalDeliveryMethodGet = null;
        MutableLiveData<java.lang.Integer> viewModelLayoutDeliveryMethod = null;
        java.lang.Integer viewModelLayoutDeliveryMethodGet = null;
        MutableLiveData<java.lang.Integer> viewModelBtnConfirmDeliveryMethod = null;
        java.lang.Integer viewModelBtnConfirmDeliveryMethodGet = null;
        MutableLiveData<java.lang.Boolean> viewModelDeliveryConfirmEnable = null;
        java.lang.Boolean viewModelDeliveryConfirmEnableGet = null;
        MutableLiveData<java.lang.Integer> viewModelViewDeliveryMethod = null;
        java.lang.Integer viewModelViewDeliveryMethodGet = null;
        MutableLiveData<java.lang.Integer> viewModelGetLoadingVisibility = null;
        java.lang.Integer viewModelGetLoadingVisibilityGet = null;
        MutableLiveData<java.lang.String> viewModelGetChangeAddressTitle = null;
        java.lang.String viewModelGetChangeAddressTitleGet = null;
        MutableLiveData<java.lang.Integer> viewModelDeliveryMessageVisibility = null;
        java.lang.Integer viewModelDeliveryMessageVisibilityGet = null;
        MutableLiveData<java.lang.Integer> viewModelNoInternet = null;
        java.lang.Integer viewModelNoInternetGet = null;
        MutableLiveData<java.lang.String> viewModelErrorMsg = null;
        java.lang.String viewModelErrorMsgGet = null;

        // 0x6ffffff is bits 0-23 plus bits 25 and 26. The fetch section runs for any LiveData
        // change, a new view model or a full invalidate. Nothing here sets bit 24.
        if ((dirtyFlags & 0x6ffffffL) != 0) {
            // Each test pairs one slot bit with bits 25 and 26. For example, 0x6000001 = 0x1 |
            // 0x2000000 | 0x4000000. A new view model or a full invalidate re-reads every slot,
            // while a single LiveData change re-reads only its own.
            if ((dirtyFlags & 0x6000001L) != 0) {
                if (viewModel != null) {
                    // Slot 0 reads getProgressVisibility and drives the shimmer layout's
                    // visibility.
                    viewModelShimmerVisibility = viewModel.getProgressVisibility();
                }
                // This moves slot 0's observer onto the LiveData just fetched. With a null view
                // model it passes null, which drops the previous observation. The slot number here
                // must equal the dirty bit index and the onFieldChange case, or changes will mark
                // the wrong views.
                updateLiveDataRegistration(0, viewModelShimmerVisibility);
                if (viewModelShimmerVisibility != null) {
                    viewModelShimmerVisibilityGet = viewModelShimmerVisibility.getValue();
                }
            }
            // Example: an edit in tvCity writes getShippingCityLine, and onFieldChange ORs 0x2.
            // The next pass enters only this block and the tvCity setter, since 0x2 matches no
            // other mask.
            if ((dirtyFlags & 0x6000002L) != 0) {
                if (viewModel != null) {
                    viewModelShippingCity = viewModel.getShippingCityLine();
                }
                updateLiveDataRegistration(1, viewModelShippingCity);
                if (viewModelShippingCity != null) {
                    // An unset getShippingCityLine leaves this value null, and the setter below
                    // then clears tvCity's text.
                    viewModelShippingCityGet = viewModelShippingCity.getValue();
                }
            }
            if ((dirtyFlags & 0x6000004L) != 0) {
                if (viewModel != null) {
                    viewModelArrowIconDelivery = viewModel.getArrowIcon();
                }
                updateLiveDataRegistration(2, viewModelArrowIconDelivery);
                if (viewModelArrowIconDelivery != null) {
                    viewModelArrowIconDeliveryGet = viewModelArrowIconDelivery.getValue();
                }
            }
            // If getChangeLinkVisibility and getShippingName both change before a pass, the flags
            // are 0x808. Only this block, the slot 11 block and their two setters run.
            if ((dirtyFlags & 0x6000008L) != 0) {
                if (viewModel != null) {
                    // Slot 3 reads getChangeLinkVisibility and drives tvAddNewAddress.
                    viewModelAddShippingAddress = viewModel.getChangeLinkVisibility();
                }
                updateLiveDataRegistration(3, viewModelAddShippingAddress);
                if (viewModelAddShippingAddress != null) {
                    viewModelAddShippingAddressGet = viewModelAddShippingAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                if (viewModel != null) {
                    viewModelViewShippingAddress = viewModel.getAddressListVisibility();
                }
                updateLiveDataRegistration(4, viewModelViewShippingAddress);
                if (viewModelViewShippingAddress != null) {
                    viewModelViewShippingAddressGet = viewModelViewShippingAddress.getValue();
                }
            }
            // This is the only Float slot. Its value becomes btnProceedToPay's alpha below.
            if ((dirtyFlags & 0x6000020L) != 0) {
                if (viewModel != null) {
                    viewModelBtnAlphaColor = viewModel.getAlphaValue();
                }
                updateLiveDataRegistration(5, viewModelBtnAlphaColor);
                if (viewModelBtnAlphaColor != null) {
                    viewModelBtnAlphaColorGet = viewModelBtnAlphaColor.getValue();
                }
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                if (viewModel != null) {
                    viewModelLandmarkS = viewModel.getShippingLandmark();
                }
                updateLiveDataRegistration(6, viewModelLandmarkS);
                if (viewModelLandmarkS != null) {
                    // A null landmark clears tvMobileNumber's text in the setter below.
                    viewModelLandmarkSGet = viewModelLandmarkS.getValue();
                }
            }
            // mboundView3's watcher writes to this same getStoreName LiveData, so typing there
            // also re-runs this block.
            if ((dirtyFlags & 0x6000080L) != 0) {
                if (viewModel != null) {
                    viewModelDeliveryMessage = viewModel.getStoreName();
                }
                updateLiveDataRegistration(7, viewModelDeliveryMessage);
                if (viewModelDeliveryMessage != null) {
                    viewModelDeliveryMessageGet = viewModelDeliveryMessage.getValue();
                }
            }
            // A full invalidate, 0x4000000, enters this block and every other one, so rootView's
            // visibility is applied again even if slot 8 never changed.
            if ((dirtyFlags & 0x6000100L) != 0) {
                if (viewModel != null) {
                    viewModelLayoutVisibility = viewModel.getShippingVisibility();
                }
                updateLiveDataRegistration(8, viewModelLayoutVisibility);
                if (viewModelLayoutVisibility != null) {
                    viewModelLayoutVisibilityGet = viewModelLayoutVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x6000200L) != 0) {
                if (viewModel != null) {
                    // Slot 9 reads getAddressPosition. Its value is applied as mboundView22's
                    // visibility.
                    viewModelRecyclerBasketVisibility = viewModel.getAddressPosition();
                }
                updateLiveDataRegistration(9, viewModelRecyclerBasketVisibility);
                if (viewModelRecyclerBasketVisibility != null) {
                    viewModelRecyclerBasketVisibilityGet = viewModelRecyclerBasketVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                if (viewModel != null) {
                    // Slot 10 reads getStoreSectionVisibility and drives the progress bar's
                    // visibility.
                    viewModelShowProgress = viewModel.getStoreSectionVisibility();
                }
                updateLiveDataRegistration(10, viewModelShowProgress);
                if (viewModelShowProgress != null) {
                    viewModelShowProgressGet = viewModelShowProgress.getValue();
                }
            }
            if ((dirtyFlags & 0x6000800L) != 0) {
                if (viewModel != null) {
                    viewModelPersonNameS = viewModel.getShippingName();
                }
                updateLiveDataRegistration(11, viewModelPersonNameS);
                if (viewModelPersonNameS != null) {
                    viewModelPersonNameSGet = viewModelPersonNameS.getValue();
                }
            }
            // Example of a model swap: flags 0x2000000 pass every mask in this section, so this
            // block reads getExpandVisibility from the new model and re-registers slot 12 even if
            // the value is unchanged.
            if ((dirtyFlags & 0x6001000L) != 0) {
                if (viewModel != null) {
                    viewModelViewFinalShippingAddress = viewModel.getExpandVisibility();
                }
                updateLiveDataRegistration(12, viewModelViewFinalShippingAddress);
                if (viewModelViewFinalShippingAddress != null) {
                    viewModelViewFinalShippingAddressGet = viewModelViewFinalShippingAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                if (viewModel != null) {
                    viewModelShippingAddress = viewModel.getShippingLabels();
                }
                updateLiveDataRegistration(13, viewModelShippingAddress);
                if (viewModelShippingAddress != null) {
                    viewModelShippingAddressGet = viewModelShippingAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                if (viewModel != null) {
                    viewModelFinalDeliveryMethod = viewModel.getDeliveryMethodName();
                }
                updateLiveDataRegistration(14, viewModelFinalDeliveryMethod);
                if (viewModelFinalDeliveryMethod != null) {
                    viewModelFinalDeliveryMethodGet = viewModelFinalDeliveryMethod.getValue();
                }
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                if (viewModel != null) {
                    viewModelLayoutDeliveryMethod = viewModel.getDataVisibility();
                }
                updateLiveDataRegistration(15, viewModelLayoutDeliveryMethod);
                if (viewModelLayoutDeliveryMethod != null) {
                    viewModelLayoutDeliveryMethodGet = viewModelLayoutDeliveryMethod.getValue();
                }
            }
            if ((dirtyFlags & 0x6010000L) != 0) {
                if (viewModel != null) {
                    // Slot 16 reads getArrowVisibility and drives btnConfirmDeliveryMethod's
                    // visibility.
                    viewModelBtnConfirmDeliveryMethod = viewModel.getArrowVisibility();
                }
                updateLiveDataRegistration(16, viewModelBtnConfirmDeliveryMethod);
                if (viewModelBtnConfirmDeliveryMethod != null) {
                    viewModelBtnConfirmDeliveryMethodGet = viewModelBtnConfirmDeliveryMethod.getValue();
                }
            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                if (viewModel != null) {
                    viewModelDeliveryConfirmEnable = viewModel.getProgressShown();
                }
                updateLiveDataRegistration(17, viewModelDeliveryConfirmEnable);
                if (viewModelDeliveryConfirmEnable != null) {
                    viewModelDeliveryConfirmEnableGet = viewModelDeliveryConfirmEnable.getValue();
                }
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                if (viewModel != null) {
                    viewModelViewDeliveryMethod = viewModel.getDropdownVisibility();
                }
                updateLiveDataRegistration(18, viewModelViewDeliveryMethod);
                if (viewModelViewDeliveryMethod != null) {
                    viewModelViewDeliveryMethodGet = viewModelViewDeliveryMethod.getValue();
                }
            }
            if ((dirtyFlags & 0x6080000L) != 0) {
                if (viewModel != null) {
                    // Slot 19 reads getLoadingVisibility and drives lyOrderSummary.
                    viewModelGetLoadingVisibility = viewModel.getLoadingVisibility();
                }
                updateLiveDataRegistration(19, viewModelGetLoadingVisibility);
                if (viewModelGetLoadingVisibility != null) {
                    viewModelGetLoadingVisibilityGet = viewModelGetLoadingVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x6100000L) != 0) {
                if (viewModel != null) {
                    // Slot 20 reads getToggleLabel, used as tvChangeAddress's text.
                    viewModelGetChangeAddressTitle = viewModel.getToggleLabel();
                }
                updateLiveDataRegistration(20, viewModelGetChangeAddressTitle);
                if (viewModelGetChangeAddressTitle != null) {
                    viewModelGetChangeAddressTitleGet = viewModelGetChangeAddressTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x6200000L) != 0) {
                if (viewModel != null) {
                    viewModelDeliveryMessageVisibility = viewModel.getSummaryVisibility();
                }
                updateLiveDataRegistration(21, viewModelDeliveryMessageVisibility);
                if (viewModelDeliveryMessageVisibility != null) {
                    viewModelDeliveryMessageVisibilityGet = viewModelDeliveryMessageVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x6400000L) != 0) {
                if (viewModel != null) {
                    // Slot 22 reads getPickupVisibility and drives the noInternet view's
                    // visibility.
                    viewModelNoInternet = viewModel.getPickupVisibility();
                }
                updateLiveDataRegistration(22, viewModelNoInternet);
                if (viewModelNoInternet != null) {
                    viewModelNoInternetGet = viewModelNoInternet.getValue();
                }
            }
            if ((dirtyFlags & 0x6800000L) != 0) {
                if (viewModel != null) {
                    viewModelErrorMsg = viewModel.getHeaderText();
                }
                updateLiveDataRegistration(23, viewModelErrorMsg);
                if (viewModelErrorMsg != null) {
                    viewModelErrorMsgGet = viewModelErrorMsg.getValue();
                }
            }
        }
        // Click listeners and text watchers are attached only when bit 26 is set, that is on the
        // first bind or after invalidateAll. setCheckoutViewModel does not reattach them. They
        // still follow a new model because each reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.btnConfirmDeliveryMethod.setOnClickListener(mCallback5);
            this.btnConfirmShippingAddress.setOnClickListener(mCallback3);
            this.ivArrowUpDown.setOnClickListener(mCallback4);
            this.ivShippingUpDown.setOnClickListener(mCallback1);
            // The watchers are installed before the text setters below run. On this same pass,
            // each setText that changes a view therefore also fires that view's watcher and writes
            // the value back to its LiveData.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvAddress, null, null, null, tvAddresstextAttrChanged);
            this.tvChangeAddress.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.tvCity, null, null, null, tvCitytextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvDeliveryMethod, null, null, null, tvDeliveryMethodtextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvErrorMsg, null, null, null, tvErrorMsgtextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvMobileNumber, null, null, null, tvMobileNumbertextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPersonName, null, null, null, tvPersonNametextAttrChanged);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE. An unset visibility
            // LiveData therefore shows the view. This holds for every visibility setter below.
            this.btnConfirmDeliveryMethod.setVisibility(ViewDataBinding.safeUnbox(viewModelBtnConfirmDeliveryMethodGet));
        }
        // setAlpha needs API 11, hence the SDK check.
        if ((dirtyFlags & 0x6000020L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            // A null Float unboxes to 0f, leaving the pay button fully transparent until slot 5
            // holds a value.
            this.btnProceedToPay.setAlpha(ViewDataBinding.safeUnbox(viewModelBtnAlphaColorGet));
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            // A null Boolean unboxes to false, so the pay button stays disabled until slot 17 has
            // a value. Slot 17 reads getProgressShown despite its local names.
            this.btnProceedToPay.setEnabled(ViewDataBinding.safeUnbox(viewModelDeliveryConfirmEnableGet));
        }
        // Example: getDataVisibility holding View.GONE (8) hides clDeliveryMethod and frees its
        // space, while a null value shows it.
        if ((dirtyFlags & 0x6008000L) != 0) {
            this.clDeliveryMethod.setVisibility(ViewDataBinding.safeUnbox(viewModelLayoutDeliveryMethodGet));
        }
        // For example, getExpandVisibility set to View.INVISIBLE (4) hides clFinalShippingAddress
        // but keeps its layout space.
        if ((dirtyFlags & 0x6001000L) != 0) {
            this.clFinalShippingAddress.setVisibility(ViewDataBinding.safeUnbox(viewModelViewFinalShippingAddressGet));
        }
        // clShippingAddressList follows slot 4, getAddressListVisibility. Only bit 0x10, 0x2000000
        // or 0x4000000 re-applies it.
        if ((dirtyFlags & 0x6000010L) != 0) {
            this.clShippingAddressList.setVisibility(ViewDataBinding.safeUnbox(viewModelViewShippingAddressGet));
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            // The arrow image is set through the view model's static loadArrowIcon with the
            // unboxed int. A null value arrives as 0.
            CheckoutViewModel.loadArrowIcon(this.ivArrowUpDown, ViewDataBinding.safeUnbox(viewModelArrowIconDeliveryGet));
        }
        if ((dirtyFlags & 0x6080000L) != 0) {
            this.lyOrderSummary.setVisibility(ViewDataBinding.safeUnbox(viewModelGetLoadingVisibilityGet));
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            this.mboundView22.setVisibility(ViewDataBinding.safeUnbox(viewModelRecyclerBasketVisibilityGet));
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            // mboundView3's text comes from getStoreName (slot 7). Its visibility comes separately
            // from getSummaryVisibility (slot 21).
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDeliveryMessageGet);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            this.mboundView3.setVisibility(ViewDataBinding.safeUnbox(viewModelDeliveryMessageVisibilityGet));
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            this.noInternet.setVisibility(ViewDataBinding.safeUnbox(viewModelNoInternetGet));
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            // The progress bar follows slot 10, getStoreSectionVisibility, and a null value leaves
            // it visible.
            this.progress.setVisibility(ViewDataBinding.safeUnbox(viewModelShowProgressGet));
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            // Slot 8 (getShippingVisibility) controls rootView, hiding everything inside it at
            // once.
            this.rootView.setVisibility(ViewDataBinding.safeUnbox(viewModelLayoutVisibilityGet));
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            // The shimmer follows slot 0. For example, View.INVISIBLE (4) hides it but keeps its
            // space.
            this.shimmerViewCheckout.setVisibility(ViewDataBinding.safeUnbox(viewModelShimmerVisibilityGet));
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
            // tvAddNewAddress has only its visibility set here. This class attaches no click
            // listener to it.
            this.tvAddNewAddress.setVisibility(ViewDataBinding.safeUnbox(viewModelAddShippingAddressGet));
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            // tvAddress is both set from slot 13 and watched by tvAddresstextAttrChanged. A real
            // change here is written back to getShippingLabels.
            TextViewBindingAdapter.setText(this.tvAddress, viewModelShippingAddressGet);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            // tvChangeAddress takes its text from slot 20 and its clicks through mCallback2.
            TextViewBindingAdapter.setText(this.tvChangeAddress, viewModelGetChangeAddressTitleGet);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCity, viewModelShippingCityGet);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeliveryMethod, viewModelFinalDeliveryMethodGet);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            TextViewBindingAdapter.setText(this.tvErrorMsg, viewModelErrorMsgGet);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            TextViewBindingAdapter.setText(this.tvMobileNumber, viewModelLandmarkSGet);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            TextViewBindingAdapter.setText(this.tvPersonName, viewModelPersonNameSGet);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            // viewDeliveryMethod follows slot 18, getDropdownVisibility.
            this.viewDeliveryMethod.setVisibility(ViewDataBinding.safeUnbox(viewModelViewDeliveryMethodGet));
        }
    }
}
