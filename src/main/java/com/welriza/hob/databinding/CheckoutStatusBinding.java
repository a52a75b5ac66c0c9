/*
 * Keeps the checkout payment layout in step with a CheckoutPaymentViewModel in both directions.
 * Construction resolves 47 views into one array, clears their binding tags and calls
 * invalidateAll. The first executeBindings pass then reads every LiveData, registers an observer
 * on each under local ids 0 to 21, and attaches the click listeners and text watchers. After that,
 * onFieldChange and setViewModel only set bits in dirtyFlags and ask for a rebind; the pass that
 * follows takes and clears those bits and touches only the views whose bits were set. dirtyFlags
 * is guarded by the binding's own monitor, while mViewModel is read by the watchers, the click
 * dispatch and every pass.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutPaymentViewModel;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;

/**
 * Binds the checkout status layout to a CheckoutPaymentViewModel. LiveData changes set bits in
 * dirtyFlags, and executeBindings() pushes only the flagged values to the views. Edits in the text
 * views are written back to the view model, and clicks are routed to it.
 */
public class CheckoutStatusBinding extends FragmentPaymentTypeBinding implements ClickListener.ClickCallback {

    /**
     * Null tells mapBindings that the layout has no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view id to its slot in the Object[] built by mapBindings; only slots 22 to 46 are
     * listed. Slots 0 to 21 are found through the binding tags that the constructor clears
     * afterwards.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each number here must match the index the private constructor casts; moving a view to
        // another slot without changing both sides casts the wrong view.
        viewsWithIds.put(com.hob.app.R.id.clCheckoutStatus, 22);
        viewsWithIds.put(com.hob.app.R.id.tvBasket, 23);
        viewsWithIds.put(com.hob.app.R.id.ivBasket, 24);
        viewsWithIds.put(com.hob.app.R.id.viewBasket, 25);
        viewsWithIds.put(com.hob.app.R.id.tvDelivery, 26);
        viewsWithIds.put(com.hob.app.R.id.ivDelivery, 27);
        viewsWithIds.put(com.hob.app.R.id.viewDelivery, 28);
        viewsWithIds.put(com.hob.app.R.id.tvPayment, 29);
        viewsWithIds.put(com.hob.app.R.id.ivPayment, 30);
        viewsWithIds.put(com.hob.app.R.id.viewPayment, 31);
        viewsWithIds.put(com.hob.app.R.id.tvConfirmation, 32);
        viewsWithIds.put(com.hob.app.R.id.ivConfirm, 33);
        viewsWithIds.put(com.hob.app.R.id.tvBasketStatus, 34);
        viewsWithIds.put(com.hob.app.R.id.tvDeliveryStatus, 35);
        viewsWithIds.put(com.hob.app.R.id.tvPaymentStatus, 36);
        viewsWithIds.put(com.hob.app.R.id.tvConfirmationStatus, 37);
        viewsWithIds.put(com.hob.app.R.id.clDeliveryMessage, 38);
        viewsWithIds.put(com.hob.app.R.id.tvShippingAddressTitle, 39);
        viewsWithIds.put(com.hob.app.R.id.viewBottom, 40);
        viewsWithIds.put(com.hob.app.R.id.rvShippingAddress, 41);
        viewsWithIds.put(com.hob.app.R.id.viewBottomS, 42);
        viewsWithIds.put(com.hob.app.R.id.tvPaymentType, 43);
        viewsWithIds.put(com.hob.app.R.id.viewBottomPaymentUp, 44);
        viewsWithIds.put(com.hob.app.R.id.rvPaymentType, 45);
        // Slot 46 is the highest index, which is why the public constructor asks mapBindings for
        // an array of 47.
        viewsWithIds.put(com.hob.app.R.id.clPayToProceed, 46);
    }

    /**
     * Slot 0 is the layout root; it is kept here because the superclass constructor takes no
     * argument for it.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Slot 3 is held here rather than in the superclass; its text and visibility are both bound,
     * and mobileNoWatcher reads it back.
     */
    private final RPTextView deliveryMessageView;

    /**
     * Id 5 is dispatched by onClicked to applySelectedPayment and is attached to
     * btnConfirmPaymentType.
     */
    private final View.OnClickListener removeClickListener;

    /**
     * Id 3 is dispatched to selectBillingAddress and is attached to btnConfirmBillingAddress.
     */
    private final View.OnClickListener basketClickListener;

    /**
     * Id 2 is dispatched to toggleAddressList and is attached to tvChangeAddress.
     */
    private final View.OnClickListener deliveryClickListener;

    /**
     * Id 4 is dispatched to toggleDetails and is attached to ivPaymentUpDown.
     */
    private final View.OnClickListener paymentClickListener;

    /**
     * Id 1 is dispatched to toggleAddressList, the same action as id 2, and is attached to
     * ivShippingUpDown.
     */
    private final View.OnClickListener confirmClickListener;

    /**
     * Writes deliveryMessageView's text back into getDeliveryMethod(). With no view model, or a
     * null LiveData, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener mobileNoWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String editVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deliveryMessageView);
            // mViewModel is read once into a local so that the null check and the use see the same
            // object, even if setViewModel runs in between.
            CheckoutPaymentViewModel vm = mViewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<String> val = vm.getDeliveryMethod();
                // LiveData.setValue must run on the main thread, where text watchers fire, so the
                // value changes at once. If the binding is observing this LiveData, the change
                // comes back as local id 7 and sets bit 0x80, and the next pass writes the same
                // text into deliveryMessageView. TextViewBindingAdapter.setText returns early when
                // the text is unchanged, which ends the round trip.
                if (val != null) val.setValue(editVal);
            }
        }
    };

    /**
     * Writes tvAddress's text into getStreet(). With no view model, or a null LiveData, the edit
     * is dropped; an accepted edit returns as local id 17 and bit 0x20000.
     */
    private androidx.databinding.InverseBindingListener personNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String editVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddress);
            CheckoutPaymentViewModel vm = mViewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<String> val = vm.getStreet();
                if (val != null) val.setValue(editVal);
            }
        }
    };

    /**
     * Writes tvBillingCity's text back into getAddressSummary(). With no view model, or a null
     * LiveData, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener billingAddressWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // An accepted edit returns through local id 14 and bit 0x4000, and the next pass
            // writes it back into tvCity.
            String editVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCity);
            CheckoutPaymentViewModel vm = mViewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<String> val = vm.getAddressSummary();
                if (val != null) val.setValue(editVal);
            }
        }
    };

    /**
     * Writes tvPersonMobileNo's text back into getTelephone(). With no view model, or a null
     * LiveData, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener billingCityWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // An accepted edit returns through local id 6 and bit 0x40, and the next pass writes
            // it back into tvMobileNumber.
            String editVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMobileNumber);
            CheckoutPaymentViewModel vm = mViewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<String> val = vm.getTelephone();
                if (val != null) val.setValue(editVal);
            }
        }
    };

    /**
     * Writes tvPaymentMethod's text back into getSelectedPaymentLabel(). With no view model, or a null
     * LiveData, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener paymentMethodWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // An accepted edit returns through local id 16 and bit 0x10000, and the next pass
            // writes it back into tvPaymentMethod.
            String editVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPaymentMethod);
            CheckoutPaymentViewModel vm = mViewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<String> val = vm.getSelectedPaymentLabel();
                if (val != null) val.setValue(editVal);
            }
        }
    };

    /**
     * Writes tvPersonName's text back into getFullName(). With no view model, or a null
     * LiveData, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener deliveryMessageWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // An accepted edit returns through local id 11 and bit 0x800, and the next pass writes
            // it back into tvPersonName.
            String editVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPersonName);
            CheckoutPaymentViewModel vm = mViewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<String> val = vm.getFullName();
                if (val != null) val.setValue(editVal);
            }
        }
    };

    /**
     * Bit n for n from 0 to 21 is 1L << n and marks the LiveData observed under local id n; for
     * example, id 14 gives 1 << 14 = 0x4000. Bit 22 (0x400000) marks a new view model and bit 23
     * (0x800000) a full invalidation. The field starts at -1 with every bit set, and the
     * constructor's invalidateAll replaces it with 0x800000.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills a 47-slot array, placing views by id through
     * viewsWithIds and by binding tag for the rest.
     */
    public CheckoutStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 47, includes, viewsWithIds));
    }

    /**
     * The 22 passed to the superclass is the count of observed local fields, matching cases 0 to
     * 21 in onFieldChange and the registration ids used in executeBindings.
     */
    private CheckoutStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 22,
                (RPButton) bindings[13],
                (RPButton) bindings[19],
                (RPButton) bindings[20],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[38],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[46],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[18],
                (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[33],
                (AppCompatImageView) bindings[27],
                (AppCompatImageView) bindings[30],
                (AppCompatImageView) bindings[16],
                (AppCompatImageView) bindings[6],
                (RPTextView) bindings[21],
                (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[45],
                (RecyclerView) bindings[41],
                (ShimmerFrameLayout) bindings[2],
                (RPTextView) bindings[14],
                (RPTextView) bindings[9],
                (RPTextView) bindings[23],
                (RPTextView) bindings[34],
                (RPTextView) bindings[7],
                (RPTextView) bindings[10],
                (RPTextView) bindings[32],
                (RPTextView) bindings[37],
                (RPTextView) bindings[26],
                (RPTextView) bindings[35],
                (RPTextView) bindings[11],
                (RPTextView) bindings[29],
                (RPTextView) bindings[17],
                (RPTextView) bindings[36],
                (RPTextView) bindings[43],
                (RPTextView) bindings[8],
                (RPTextView) bindings[39],
                (View) bindings[25],
                (View) bindings[40],
                (View) bindings[44],
                (View) bindings[42],
                (View) bindings[28],
                (View) bindings[31]);

        // Clearing each view's tag removes the binding tag that mapBindings used to find it, so
        // the tag slot is free again once the views are resolved.
        this.btnConfirmBillingAddress.setTag(null);
        this.btnConfirmPaymentType.setTag(null);
        this.btnProceedToPay.setTag(null);
        this.clBillingAddress.setTag(null);
        this.clBillingAddressList.setTag(null);
        this.clFinalShippingAddress.setTag(null);
        this.clPaymentType.setTag(null);
        this.clPaymentTypeList.setTag(null);
        this.ivPaymentUpDown.setTag(null);
        this.ivShippingUpDown.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deliveryMessageView = (RPTextView) bindings[3];
        this.deliveryMessageView.setTag(null);
        this.noInternet.setTag(null);
        this.rootView.setTag(null);
        this.shimmerViewCheckout.setTag(null);
        this.tvAddNewAddress.setTag(null);
        this.tvAddress.setTag(null);
        this.tvChangeAddress.setTag(null);
        this.tvCity.setTag(null);
        this.tvMobileNumber.setTag(null);
        this.tvPaymentMethod.setTag(null);
        this.tvPersonName.setTag(null);

        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(view);
        // The integer given to each ClickListener is the id that onClicked switches on; changing
        // one means changing the matching case.
        removeClickListener = new ClickListener(this, 5);
        basketClickListener = new ClickListener(this, 3);
        deliveryClickListener = new ClickListener(this, 2);
        paymentClickListener = new ClickListener(this, 4);
        confirmClickListener = new ClickListener(this, 1);

        // The first rebind therefore runs with the full-invalidation bit set, so it reads every
        // value and attaches all listeners and watchers.
        invalidateAll();
    }

    /**
     * Returns true while any bit is set, including the all-ones start value before invalidateAll
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Only variable id 21 is accepted; any other id returns false so the caller knows this layout
     * has no such variable. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((CheckoutPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Plain assignment rather than OR is enough here, because bit 0x800000 on its own makes the
     * next pass refresh every field and reattach every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * Called when an observed object under localFieldId changes; returning true asks for a rebind.
     * The cast matches the LiveData type that executeBindings registered under that id, and an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeViewModelShimmerVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1: return onChangeViewModelArrowIconBilling((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2: return onChangeViewModelArrowIconPayment((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3: return onChangeViewModelAddShippingAddress((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4: return onChangeViewModelBtnAlphaColor((androidx.lifecycle.MutableLiveData<Float>) object, fieldId);
            case 5: return onChangeViewModelViewBillingAddress((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6: return onChangeViewModelPersonMobileNoS((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7: return onChangeViewModelDeliveryMessage((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8: return onChangeViewModelViewPaymentTypeList((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 9: return onChangeViewModelViewFinalBillingAddress((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 10: return onChangeViewModelLayoutVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 11: return onChangeViewModelPersonNameS((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 12: return onChangeViewModelPaymentConfirmEnable((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 13: return onChangeViewModelViewPaymentType((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 14: return onChangeViewModelBillingCity((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 15: return onChangeViewModelViewBillingAddressList((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 16: return onChangeViewModelPaymentMethod((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 17: return onChangeViewModelBillingAddress((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 18: return onChangeViewModelBtnConfirmPaymentMethod((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 19: return onChangeViewModelGetChangeAddressTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 20: return onChangeViewModelDeliveryMessageVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 21: return onChangeViewModelNoInternet((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData reports its change with fieldId 0; any other fieldId is ignored and returns
     * false, so no rebind follows. Local id 0 comes from getProgressVisibility, and bit 0x1
     * reapplies shimmerViewCheckout's visibility.
     */
    private boolean onChangeViewModelShimmerVisibility(androidx.lifecycle.MutableLiveData<Integer> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x1L; } return true;
        } return false;
    }

    /**
     * Local id 1 comes from getArrowIcon; bit 0x2 reapplies the icon on ivShippingUpDown through
     * setUpArrowIcon.
     */
    private boolean onChangeViewModelArrowIconBilling(androidx.lifecycle.MutableLiveData<Integer> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x2L; } return true;
        } return false;
    }

    /**
     * Local id 2 comes from getShippingArrowIcon; bit 0x4 reapplies the icon on ivPaymentUpDown
     * through setDownArrowIcon.
     */
    private boolean onChangeViewModelArrowIconPayment(androidx.lifecycle.MutableLiveData<Integer> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x4L; } return true;
        } return false;
    }

    /**
     * Local id 3 comes from getAddButtonVisibility; bit 0x8 reapplies tvAddNewAddress's
     * visibility.
     */
    private boolean onChangeViewModelAddShippingAddress(androidx.lifecycle.MutableLiveData<Integer> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x8L; } return true;
        } return false;
    }

    /**
     * Local id 4 is the progressAlpha field; bit 0x10 reapplies btnProceedToPay's alpha.
     */
    private boolean onChangeViewModelBtnAlphaColor(androidx.lifecycle.MutableLiveData<Float> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x10L; } return true;
        } return false;
    }

    /**
     * Local id 5 comes from getAddressListVisibility; bit 0x20 reapplies clBillingAddress's
     * visibility.
     */
    private boolean onChangeViewModelViewBillingAddress(androidx.lifecycle.MutableLiveData<Integer> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x20L; } return true;
        } return false;
    }

    /**
     * Local id 6 comes from getTelephone; bit 0x40 rewrites tvMobileNumber's text.
     */
    private boolean onChangeViewModelPersonMobileNoS(androidx.lifecycle.MutableLiveData<String> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x40L; } return true;
        } return false;
    }

    /**
     * Local id 7 comes from getDeliveryMethod; bit 0x80 rewrites deliveryMessageView's text.
     */
    private boolean onChangeViewModelDeliveryMessage(androidx.lifecycle.MutableLiveData<String> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x80L; } return true;
        } return false;
    }

    /**
     * Local id 8 comes from getExpandedVisibility; bit 0x100 reapplies clPaymentTypeList's
     * visibility.
     */
    private boolean onChangeViewModelViewPaymentTypeList(androidx.lifecycle.MutableLiveData<Integer> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x100L; } return true;
        } return false;
    }

    /**
     * Local id 9 comes from getLoaderVisibility; bit 0x200 reapplies clFinalShippingAddress's
     * visibility.
     */
    private boolean onChangeViewModelViewFinalBillingAddress(androidx.lifecycle.MutableLiveData<Integer> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x200L; } return true;
        } return false;
    }

    /**
     * Local id 10 comes from getContentVisibility; bit 0x400 reapplies rootView's visibility.
     */
    private boolean onChangeViewModelLayoutVisibility(androidx.lifecycle.MutableLiveData<Integer> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x400L; } return true;
        } return false;
    }

    /**
     * Local id 11 comes from getFullName; bit 0x800 rewrites tvPersonName's text.
     */
    private boolean onChangeViewModelPersonNameS(androidx.lifecycle.MutableLiveData<String> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x800L; } return true;
        } return false;
    }

    /**
     * Local id 12 comes from getProgressEnabled; bit 0x1000 reapplies btnProceedToPay's enabled
     * state.
     */
    private boolean onChangeViewModelPaymentConfirmEnable(androidx.lifecycle.MutableLiveData<Boolean> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x1000L; } return true;
        } return false;
    }

    /**
     * Local id 13 comes from getPaymentVisibility; bit 0x2000 reapplies clPaymentType's
     * visibility.
     */
    private boolean onChangeViewModelViewPaymentType(androidx.lifecycle.MutableLiveData<Integer> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x2000L; } return true;
        } return false;
    }

    /**
     * Local id 14 comes from getAddressSummary; bit 0x4000 rewrites tvCity's text.
     */
    private boolean onChangeViewModelBillingCity(androidx.lifecycle.MutableLiveData<String> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x4000L; } return true;
        } return false;
    }

    /**
     * Local id 15 comes from getDetailsVisibility; bit 0x8000 reapplies clBillingAddressList's
     * visibility.
     */
    private boolean onChangeViewModelViewBillingAddressList(androidx.lifecycle.MutableLiveData<Integer> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x8000L; } return true;
        } return false;
    }

    /**
     * Local id 16 comes from getSelectedPaymentLabel; bit 0x10000 rewrites tvPaymentMethod's text.
     */
    private boolean onChangeViewModelPaymentMethod(androidx.lifecycle.MutableLiveData<String> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x10000L; } return true;
        } return false;
    }

    /**
     * Local id 17 comes from getStreet; bit 0x20000 rewrites tvAddress's text.
     */
    private boolean onChangeViewModelBillingAddress(androidx.lifecycle.MutableLiveData<String> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x20000L; } return true;
        } return false;
    }

    /**
     * Local id 18 is the cardVisibility field; bit 0x40000 reapplies btnConfirmPaymentType's
     * visibility.
     */
    private boolean onChangeViewModelBtnConfirmPaymentMethod(androidx.lifecycle.MutableLiveData<Integer> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x40000L; } return true;
        } return false;
    }

    /**
     * Local id 19 comes from getActionText; bit 0x80000 rewrites tvChangeAddress's text.
     */
    private boolean onChangeViewModelGetChangeAddressTitle(androidx.lifecycle.MutableLiveData<String> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x80000L; } return true;
        } return false;
    }

    /**
     * Local id 20 comes from getDeliveryMethodVisibility; bit 0x100000 reapplies
     * deliveryMessageView's visibility.
     */
    private boolean onChangeViewModelDeliveryMessageVisibility(androidx.lifecycle.MutableLiveData<Integer> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x100000L; } return true;
        } return false;
    }

    /**
     * Local id 21 comes from getNoInternetVisibility; bit 0x200000 reapplies noInternet's
     * visibility.
     */
    private boolean onChangeViewModelNoInternet(androidx.lifecycle.MutableLiveData<Integer> vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x200000L; } return true;
        } return false;
    }

    @Override
    public void setViewModel(CheckoutPaymentViewModel Model) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.mViewModel = Model;
        synchronized (this) {
            // Bit 0x400000 makes the next pass fetch all 22 LiveData objects from the new model.
            // updateLiveDataRegistration then moves each observer off the old model's object and
            // onto the new one.
            dirtyFlags |= 0x400000L;
        }
        // 21 is the same variable id that setVariable accepts, so observers of this binding's
        // viewModel property are told it changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        // The LiveData locals start as null and the unboxed values as 0, 0.0f, false or null. With
        // no view model every LiveData stays null, each registration slot is cleared, and the
        // views receive these defaults; a visibility of 0 is View.VISIBLE.
        androidx.lifecycle.MutableLiveData<Integer> ViewModelShimmerVisibility = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelArrowIconBilling = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelArrowIconPayment = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelAddShippingAddress = null;
        androidx.lifecycle.MutableLiveData<Float> ViewModelBtnAlphaColor = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelViewBillingAddress = null;
        androidx.lifecycle.MutableLiveData<String> ViewModelPersonMobileNoS = null;
        androidx.lifecycle.MutableLiveData<String> ViewModelDeliveryMessage = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelViewPaymentTypeList = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelViewFinalBillingAddress = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelLayoutVisibility = null;
        androidx.lifecycle.MutableLiveData<String> ViewModelPersonNameS = null;
        androidx.lifecycle.MutableLiveData<Boolean> ViewModelPaymentConfirmEnable = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelViewPaymentType = null;
        androidx.lifecycle.MutableLiveData<String> ViewModelBillingCity = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelViewBillingAddressList = null;
        androidx.lifecycle.MutableLiveData<String> ViewModelPaymentMethod = null;
        androidx.lifecycle.MutableLiveData<String> ViewModelBillingAddress = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelBtnConfirmPaymentMethod = null;
        androidx.lifecycle.MutableLiveData<String> ViewModelGetChangeAddressTitle = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelDeliveryMessageVisibility = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelNoInternet = null;

        int ShimmerVisibility = 0;
        int ArrowIconBilling = 0;
        int ArrowIconPayment = 0;
        int AddShippingAddress = 0;
        float BtnAlphaColor = 0.0f;
        int ViewBillingAddress = 0;
        String PersonMobileNoS = null;
        String DeliveryMessage = null;
        int ViewPaymentTypeList = 0;
        int ViewFinalBillingAddress = 0;
        int LayoutVisibility = 0;
        String PersonNameS = null;
        boolean PaymentConfirmEnable = false;
        int ViewPaymentType = 0;
        String BillingCity = null;
        int ViewBillingAddressList = 0;
        String PaymentMethod = null;
        String BillingAddress = null;
        int BtnConfirmPaymentMethod = 0;
        String GetChangeAddressTitle = null;
        int DeliveryMessageVisibility = 0;
        int NoInternet = 0;

        // Read once so that the whole pass works against one view model, even if setViewModel runs
        // meanwhile.
        CheckoutPaymentViewModel vm = mViewModel;
        // 0x400000 marks a new view model, 0x800000 a full invalidation; both refresh every field
        if ((dirtyFlags & (0x1L | 0x2L | 0x4L | 0x8L | 0x10L | 0x20L | 0x40L | 0x80L | 0x100L | 0x200L | 0x400L | 0x800L | 0x1000L | 0x2000L | 0x4000L | 0x8000L | 0x10000L | 0x20000L | 0x40000L | 0x80000L | 0x100000L | 0x200000L | 0x400000L | 0x800000L)) != 0) {
            // Each line fetches its LiveData, re-registers it under its local id and unboxes the
            // current value with safeUnbox, which turns null into 0, 0.0f or false. For example,
            // with dirtyFlags equal to 0x1 only this line runs, and only shimmerViewCheckout's
            // visibility is applied below.
            if ((dirtyFlags & (0x1L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelShimmerVisibility = vm.getProgressVisibility(); updateLiveDataRegistration(0, ViewModelShimmerVisibility); ShimmerVisibility = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShimmerVisibility != null ? ViewModelShimmerVisibility.getValue() : null); }
            if ((dirtyFlags & (0x2L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelArrowIconBilling = vm.getArrowIcon(); updateLiveDataRegistration(1, ViewModelArrowIconBilling); ArrowIconBilling = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelArrowIconBilling != null ? ViewModelArrowIconBilling.getValue() : null); }
            if ((dirtyFlags & (0x4L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelArrowIconPayment = vm.getShippingArrowIcon(); updateLiveDataRegistration(2, ViewModelArrowIconPayment); ArrowIconPayment = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelArrowIconPayment != null ? ViewModelArrowIconPayment.getValue() : null); }
            if ((dirtyFlags & (0x8L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelAddShippingAddress = vm.getAddButtonVisibility(); updateLiveDataRegistration(3, ViewModelAddShippingAddress); AddShippingAddress = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelAddShippingAddress != null ? ViewModelAddShippingAddress.getValue() : null); }
            // progressAlpha is read as a field rather than through a getter; a null value unboxes
            // to 0.0f.
            if ((dirtyFlags & (0x10L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelBtnAlphaColor = vm.progressAlpha; updateLiveDataRegistration(4, ViewModelBtnAlphaColor); BtnAlphaColor = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelBtnAlphaColor != null ? ViewModelBtnAlphaColor.getValue() : null); }
            if ((dirtyFlags & (0x20L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelViewBillingAddress = vm.getAddressListVisibility(); updateLiveDataRegistration(5, ViewModelViewBillingAddress); ViewBillingAddress = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelViewBillingAddress != null ? ViewModelViewBillingAddress.getValue() : null); }
            // String values are not unboxed, so a null LiveData value reaches setText as null.
            if ((dirtyFlags & (0x40L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelPersonMobileNoS = vm.getTelephone(); updateLiveDataRegistration(6, ViewModelPersonMobileNoS); PersonMobileNoS = (ViewModelPersonMobileNoS != null ? ViewModelPersonMobileNoS.getValue() : null); }
            if ((dirtyFlags & (0x80L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelDeliveryMessage = vm.getDeliveryMethod(); updateLiveDataRegistration(7, ViewModelDeliveryMessage); DeliveryMessage = (ViewModelDeliveryMessage != null ? ViewModelDeliveryMessage.getValue() : null); }
            if ((dirtyFlags & (0x100L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelViewPaymentTypeList = vm.getExpandedVisibility(); updateLiveDataRegistration(8, ViewModelViewPaymentTypeList); ViewPaymentTypeList = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelViewPaymentTypeList != null ? ViewModelViewPaymentTypeList.getValue() : null); }
            if ((dirtyFlags & (0x200L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelViewFinalBillingAddress = vm.getLoaderVisibility(); updateLiveDataRegistration(9, ViewModelViewFinalBillingAddress); ViewFinalBillingAddress = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelViewFinalBillingAddress != null ? ViewModelViewFinalBillingAddress.getValue() : null); }
            if ((dirtyFlags & (0x400L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelLayoutVisibility = vm.getContentVisibility(); updateLiveDataRegistration(10, ViewModelLayoutVisibility); LayoutVisibility = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLayoutVisibility != null ? ViewModelLayoutVisibility.getValue() : null); }
            if ((dirtyFlags & (0x800L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelPersonNameS = vm.getFullName(); updateLiveDataRegistration(11, ViewModelPersonNameS); PersonNameS = (ViewModelPersonNameS != null ? ViewModelPersonNameS.getValue() : null); }
            if ((dirtyFlags & (0x1000L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelPaymentConfirmEnable = vm.getProgressEnabled(); updateLiveDataRegistration(12, ViewModelPaymentConfirmEnable); PaymentConfirmEnable = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPaymentConfirmEnable != null ? ViewModelPaymentConfirmEnable.getValue() : null); }
            if ((dirtyFlags & (0x2000L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelViewPaymentType = vm.getPaymentVisibility(); updateLiveDataRegistration(13, ViewModelViewPaymentType); ViewPaymentType = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelViewPaymentType != null ? ViewModelViewPaymentType.getValue() : null); }
            if ((dirtyFlags & (0x4000L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelBillingCity = vm.getAddressSummary(); updateLiveDataRegistration(14, ViewModelBillingCity); BillingCity = (ViewModelBillingCity != null ? ViewModelBillingCity.getValue() : null); }
            if ((dirtyFlags & (0x8000L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelViewBillingAddressList = vm.getDetailsVisibility(); updateLiveDataRegistration(15, ViewModelViewBillingAddressList); ViewBillingAddressList = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelViewBillingAddressList != null ? ViewModelViewBillingAddressList.getValue() : null); }
            if ((dirtyFlags & (0x10000L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelPaymentMethod = vm.getSelectedPaymentLabel(); updateLiveDataRegistration(16, ViewModelPaymentMethod); PaymentMethod = (ViewModelPaymentMethod != null ? ViewModelPaymentMethod.getValue() : null); }
            if ((dirtyFlags & (0x20000L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelBillingAddress = vm.getStreet(); updateLiveDataRegistration(17, ViewModelBillingAddress); BillingAddress = (ViewModelBillingAddress != null ? ViewModelBillingAddress.getValue() : null); }
            // cardVisibility is read as a field rather than through a getter.
            if ((dirtyFlags & (0x40000L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelBtnConfirmPaymentMethod = vm.cardVisibility; updateLiveDataRegistration(18, ViewModelBtnConfirmPaymentMethod); BtnConfirmPaymentMethod = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelBtnConfirmPaymentMethod != null ? ViewModelBtnConfirmPaymentMethod.getValue() : null); }
            if ((dirtyFlags & (0x80000L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelGetChangeAddressTitle = vm.getActionText(); updateLiveDataRegistration(19, ViewModelGetChangeAddressTitle); GetChangeAddressTitle = (ViewModelGetChangeAddressTitle != null ? ViewModelGetChangeAddressTitle.getValue() : null); }
            if ((dirtyFlags & (0x100000L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelDeliveryMessageVisibility = vm.getDeliveryMethodVisibility(); updateLiveDataRegistration(20, ViewModelDeliveryMessageVisibility); DeliveryMessageVisibility = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDeliveryMessageVisibility != null ? ViewModelDeliveryMessageVisibility.getValue() : null); }
            if ((dirtyFlags & (0x200000L | 0x400000L | 0x800000L)) != 0) { if (vm != null) ViewModelNoInternet = vm.getNoInternetVisibility(); updateLiveDataRegistration(21, ViewModelNoInternet); NoInternet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNoInternet != null ? ViewModelNoInternet.getValue() : null); }
        }

        // listeners are attached only once, after a full invalidation
        if ((dirtyFlags & 0x800000L) != 0) {
            // Click wiring: btnConfirmBillingAddress goes to id 3, btnConfirmPaymentType to id 5,
            // ivPaymentUpDown to id 4, ivShippingUpDown to id 1 and tvChangeAddress to id 2, all
            // dispatched by onClicked.
            this.btnConfirmBillingAddress.setOnClickListener(basketClickListener);
            this.btnConfirmPaymentType.setOnClickListener(removeClickListener);
            this.ivPaymentUpDown.setOnClickListener(paymentClickListener);
            this.ivShippingUpDown.setOnClickListener(confirmClickListener);
            // Only the inverse listener is passed; the three nulls leave no before, on or after
            // callbacks. Watcher fields and views pair as declared: mobileNoWatcher on
            // deliveryMessageView, personNameWatcher on tvAddress, billingAddressWatcher on
            // tvCity, billingCityWatcher on tvMobileNumber, paymentMethodWatcher on
            // tvPaymentMethod and deliveryMessageWatcher on tvPersonName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deliveryMessageView, null, null, null, mobileNoWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, null, null, null, personNameWatcher);
            this.tvChangeAddress.setOnClickListener(deliveryClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCity, null, null, null, billingAddressWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMobileNumber, null, null, null, billingCityWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPaymentMethod, null, null, null, paymentMethodWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPersonName, null, null, null, deliveryMessageWatcher);
        }

        // Each view update below is guarded by its own bit plus the two refresh-all bits, so an
        // unrelated change leaves the view untouched.
        if ((dirtyFlags & (0x40000L | 0x400000L | 0x800000L)) != 0) this.btnConfirmPaymentType.setVisibility(BtnConfirmPaymentMethod);
        if ((dirtyFlags & (0x10L | 0x400000L | 0x800000L)) != 0) {
            // View.setAlpha exists only from API 11, so the alpha is applied only when the build
            // SDK is at least that.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.btnProceedToPay.setAlpha(BtnAlphaColor);
            }
        }
        if ((dirtyFlags & (0x1000L | 0x400000L | 0x800000L)) != 0) this.btnProceedToPay.setEnabled(PaymentConfirmEnable);
        if ((dirtyFlags & (0x20L | 0x400000L | 0x800000L)) != 0) this.clBillingAddress.setVisibility(ViewBillingAddress);
        if ((dirtyFlags & (0x8000L | 0x400000L | 0x800000L)) != 0) this.clBillingAddressList.setVisibility(ViewBillingAddressList);
        if ((dirtyFlags & (0x200L | 0x400000L | 0x800000L)) != 0) this.clFinalShippingAddress.setVisibility(ViewFinalBillingAddress);
        if ((dirtyFlags & (0x2000L | 0x400000L | 0x800000L)) != 0) this.clPaymentType.setVisibility(ViewPaymentType);
        if ((dirtyFlags & (0x100L | 0x400000L | 0x800000L)) != 0) this.clPaymentTypeList.setVisibility(ViewPaymentTypeList);
        // These arrow icons are set through static methods on CheckoutPaymentViewModel rather than a
        // standard view setter, so the icon rule lives in those methods.
        if ((dirtyFlags & (0x4L | 0x400000L | 0x800000L)) != 0) CheckoutPaymentViewModel.setDownArrowIcon(this.ivPaymentUpDown, ArrowIconPayment);
        if ((dirtyFlags & (0x2L | 0x400000L | 0x800000L)) != 0) CheckoutPaymentViewModel.setUpArrowIcon(this.ivShippingUpDown, ArrowIconBilling);
        // TextViewBindingAdapter.setText returns early when the new text equals the current one,
        // so the value a watcher has just stored does not reset the field being edited.
        if ((dirtyFlags & (0x80L | 0x400000L | 0x800000L)) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryMessageView, DeliveryMessage);
        if ((dirtyFlags & (0x100000L | 0x400000L | 0x800000L)) != 0) this.deliveryMessageView.setVisibility(DeliveryMessageVisibility);
        if ((dirtyFlags & (0x200000L | 0x400000L | 0x800000L)) != 0) this.noInternet.setVisibility(NoInternet);
        // rootView's visibility comes from getContentVisibility, so this one value can hide or
        // show the whole content block.
        if ((dirtyFlags & (0x400L | 0x400000L | 0x800000L)) != 0) this.rootView.setVisibility(LayoutVisibility);
        // The shimmer placeholder takes its visibility from getProgressVisibility, separately from
        // rootView.
        if ((dirtyFlags & (0x1L | 0x400000L | 0x800000L)) != 0) this.shimmerViewCheckout.setVisibility(ShimmerVisibility);
        if ((dirtyFlags & (0x8L | 0x400000L | 0x800000L)) != 0) this.tvAddNewAddress.setVisibility(AddShippingAddress);
        if ((dirtyFlags & (0x20000L | 0x400000L | 0x800000L)) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, BillingAddress);
        if ((dirtyFlags & (0x80000L | 0x400000L | 0x800000L)) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeAddress, GetChangeAddressTitle);
        if ((dirtyFlags & (0x4000L | 0x400000L | 0x800000L)) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, BillingCity);
        if ((dirtyFlags & (0x40L | 0x400000L | 0x800000L)) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNumber, PersonMobileNoS);
        if ((dirtyFlags & (0x10000L | 0x400000L | 0x800000L)) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMethod, PaymentMethod);
        // tvPersonName gets its text from getFullName, the same LiveData that
        // deliveryMessageWatcher writes to.
        if ((dirtyFlags & (0x800L | 0x400000L | 0x800000L)) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonName, PersonNameS);
    }

    /**
     * eventBinding is the id given to the ClickListener that fired. A click with no view model
     * does nothing, ids 1 and 2 both call toggleAddressList, and an unknown id is ignored.
     */
    @Override
    public final void onClicked(int eventBinding, View view) {
        switch (eventBinding) {
            case 1:
                CheckoutPaymentViewModel vm = mViewModel;
                if (vm != null) vm.toggleAddressList();
                break;
            case 2:
                CheckoutPaymentViewModel vm2 = mViewModel;
                if (vm2 != null) vm2.toggleAddressList();
                break;
            case 3:
                CheckoutPaymentViewModel vm3 = mViewModel;
                if (vm3 != null) vm3.selectBillingAddress();
                break;
            case 4:
                CheckoutPaymentViewModel vm4 = mViewModel;
                if (vm4 != null) vm4.toggleDetails();
                break;
            case 5:
                CheckoutPaymentViewModel vm5 = mViewModel;
                if (vm5 != null) vm5.applySelectedPayment();
                break;
        }
    }
}
