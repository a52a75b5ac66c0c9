/*
 * Keeps the confirmation screen's views in step with a ConfirmationViewModel through 24 observed
 * LiveData slots. A LiveData change arrives in onFieldChange, which dispatches to a handler that
 * ORs one bit into mDirtyFlags. setViewModel and invalidateAll set the two high bits instead, and
 * every path ends in a rebind request. executeBindings later takes and clears the flags under the
 * object lock, re-reads only the dirty getters, re-registers their LiveData and writes only the
 * views tied to those bits. The place-order button is the one two-way view: a text watcher copies
 * its text back into getButtonText().
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.ConfirmationViewModel;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Binds a ConfirmationViewModel to the cart confirmation layout. Twenty-four LiveData fields drive
 * text, visibility and the enabled state of the place-order button. Each LiveData has one
 * registration slot, one dirty bit and one onFieldChange case, all with the same number.
 */
public class FragmentConfirmationBindingImpl extends FragmentConfirmationBinding {

    /**
     * With no included layouts, mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a binding slot, so mapBindings can find views that carry an id but no
     * binding tag. It is filled once in the static block below and only read afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id take binding slots 20 to 43, after the tagged views in slots 0 to 19.
        // The 44 passed to mapBindings must stay one past the highest slot used here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clConfimationstatus, 20);
        sViewsWithIds.put(R.id.tvBasket, 21);
        sViewsWithIds.put(R.id.ivBasket, 22);
        sViewsWithIds.put(R.id.viewBasket, 23);
        sViewsWithIds.put(R.id.tvDelivery, 24);
        sViewsWithIds.put(R.id.ivDelivery, 25);
        sViewsWithIds.put(R.id.viewDelivery, 26);
        sViewsWithIds.put(R.id.tvPayment, 27);
        sViewsWithIds.put(R.id.ivPayment, 28);
        sViewsWithIds.put(R.id.viewPayment, 29);
        sViewsWithIds.put(R.id.tvConfirmation, 30);
        sViewsWithIds.put(R.id.ivConfirm, 31);
        sViewsWithIds.put(R.id.tvBasketStatus, 32);
        sViewsWithIds.put(R.id.tvDeliveryStatus, 33);
        sViewsWithIds.put(R.id.tvPaymentStatus, 34);
        sViewsWithIds.put(R.id.tvConfirmationStatus, 35);
        sViewsWithIds.put(R.id.tvDeliveryMethod, 36);
        sViewsWithIds.put(R.id.tvShippingAddress, 37);
        sViewsWithIds.put(R.id.tvBillingddress, 38);
        sViewsWithIds.put(R.id.tvPaymentMethod, 39);
        sViewsWithIds.put(R.id.clItemsOrder, 40);
        sViewsWithIds.put(R.id.tvItemintheOrder, 41);
        sViewsWithIds.put(R.id.rvConfirmItem, 42);
        sViewsWithIds.put(R.id.clPlacetheOrder, 43);
    }

    /**
     * Holds slot 0, the root view. executeBindings never writes to it.
     */
    @Nullable
    private final ConstraintLayout mRootLayout;
    /**
     * Holds slot 1. Its visibility follows the integer from getEmptyVisibility(), which is slot
     * 17.
     */
    @Nullable
    private final NestedScrollView mScrollView;
    // Bits 0-23: observed LiveData fields, bit 24: view model, bit 25: initial binding.
    private long mDirtyFlags = -1L;

    /**
     * Resolves all 44 views once, then hands the array to the private constructor, which casts
     * each slot to its expected view type.
     */
    public FragmentConfirmationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup sits inside the this(...) call because a delegating constructor call must be
        // the first statement, so the array cannot be built in a local variable beforehand.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    /**
     * Every onChange handler follows one rule: it sets the bit for its slot, 1 << slot. Here
     * 0x100000 is 1 << 20, matching case 20 and updateLiveDataRegistration(20, ...). Only fieldId
     * 0, the LiveData's own value, marks the binding dirty. Any other id returns false, so no
     * rebind is requested.
     */
    private boolean onChangeViewmodelBillingAddress(MutableLiveData<String> ViewmodelBillingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 20 feeds addressBText through getBillingAddress(). The lock is the same
                // monitor executeBindings takes, so this OR cannot fall between its read of the
                // flags and its reset.
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x1000 is 1 << 12, slot 12: the text of getBillingLines() for cityBText.
     */
    private boolean onChangeViewmodelBillingCity(MutableLiveData<String> ViewmodelBillingCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x4 is 1 << 2, slot 2: the text of getButtonText() for placeOrderButton.
     */
    private boolean onChangeViewmodelButtonText(MutableLiveData<String> ViewmodelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 also refreshes the place-order button text, which billingCityTextWatcher
                // can write back into the same LiveData.
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x400 is 1 << 10, slot 10: the text of getScreenTitle() for deliveryTypeText.
     */
    private boolean onChangeViewmodelDeliveryMethod(MutableLiveData<String> ViewmodelDeliveryMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x8000 is 1 << 15, slot 15: the enabled flag from getButtonEnabled() for placeOrderButton.
     * This is the only Boolean slot.
     */
    private boolean onChangeViewmodelIsButtonEnabled(MutableLiveData<Boolean> ViewmodelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x20000 is 1 << 17, slot 17: getEmptyVisibility() for mScrollView, so this one bit can hide
     * every scrolled view at once.
     */
    private boolean onChangeViewmodelLayoutVisibility(MutableLiveData<Integer> ViewmodelLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x20 is 1 << 5, slot 5: getButtonVisibility(), applied to the visibility of noInternetText.
     */
    private boolean onChangeViewmodelNoInternet(MutableLiveData<Integer> ViewmodelNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x100 is 1 << 8, slot 8: the text of getPaymentSummary() for paymentAmountText.
     */
    private boolean onChangeViewmodelPaymentAmount(MutableLiveData<String> ViewmodelPaymentAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x4000 is 1 << 14, slot 14: the text of getPaymentGatewayName() for paymentTypeText.
     */
    private boolean onChangeViewmodelPaymentMethod(MutableLiveData<String> ViewmodelPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x80 is 1 << 7, slot 7: the text of getBillingPhone() for mobileNumberBText.
     */
    private boolean onChangeViewmodelPersonMobileNoB(MutableLiveData<String> ViewmodelPersonMobileNoB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x1 is 1 << 0, slot 0: the text of getShippingPhone() for mobileNumberText.
     */
    private boolean onChangeViewmodelPersonMobileNoS(MutableLiveData<String> ViewmodelPersonMobileNoS, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x40000 is 1 << 18, slot 18: getWalletCount(), passed as the visibility of mobileNumberText.
     */
    private boolean onChangeViewmodelPersonMobileNoSVisibility(MutableLiveData<Integer> ViewmodelPersonMobileNoSVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x2000 is 1 << 13, slot 13: the text of getBillingName() for personNameBText.
     */
    private boolean onChangeViewmodelPersonNameB(MutableLiveData<String> ViewmodelPersonNameB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x80000 is 1 << 19, slot 19: the text of getShippingName() for personNameText.
     */
    private boolean onChangeViewmodelPersonNameS(MutableLiveData<String> ViewmodelPersonNameS, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x800 is 1 << 11, slot 11: getStepIndex(), passed as the visibility of personNameText.
     */
    private boolean onChangeViewmodelPersonNameVisibility(MutableLiveData<Integer> ViewmodelPersonNameVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x400000 is 1 << 22, slot 22: the text of getShippingAddress() for addressText.
     */
    private boolean onChangeViewmodelShippingAddress(MutableLiveData<String> ViewmodelShippingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x2 is 1 << 1, slot 1: getCount(), passed as the visibility of addressText.
     */
    private boolean onChangeViewmodelShippingAddressVisibility(MutableLiveData<Integer> ViewmodelShippingAddressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10 is 1 << 4, slot 4: the text of getShippingLines() for cityText.
     */
    private boolean onChangeViewmodelShippingCity(MutableLiveData<String> ViewmodelShippingCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10000 is 1 << 16, slot 16: getCartCount(), passed as the visibility of cityText.
     */
    private boolean onChangeViewmodelShippingCityVisibility(MutableLiveData<Integer> ViewmodelShippingCityVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x40 is 1 << 6, slot 6: getProgressVisibility(), applied to progressBar.
     */
    private boolean onChangeViewmodelShowProgress(MutableLiveData<Integer> ViewmodelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x200 is 1 << 9, slot 9: getStatusCode(), passed as the visibility of billingAddressLayout.
     */
    private boolean onChangeViewmodelVisibiltyBillingAddress(MutableLiveData<Integer> ViewmodelVisibiltyBillingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x200000 is 1 << 21, slot 21: getTabIndex(), passed as the visibility of
     * deliveryMethodLayout.
     */
    private boolean onChangeViewmodelVisibiltyDeliveryMethod(MutableLiveData<Integer> ViewmodelVisibiltyDeliveryMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x8 is 1 << 3, slot 3: getItemCount(), passed as the visibility of paymentTypeLayout.
     */
    private boolean onChangeViewmodelVisibiltyPaymentMethod(MutableLiveData<Integer> ViewmodelVisibiltyPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x800000 is 1 << 23, slot 23, the highest LiveData bit: getSelectedIndex(), passed as the
     * visibility of shipAddressLayout. Bit 24, just above it, belongs to the view model.
     */
    private boolean onChangeViewmodelVisibiltyShippingAddress(MutableLiveData<Integer> ViewmodelVisibiltyShippingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    // Pushes text changes of the place-order button back into the view model's button text.
    @NonNull
    private final InverseBindingListener billingCityTextWatcher = new InverseBindingListener() {
        // Runs whenever the place-order button's text changes once the watcher is attached.
        @Override
        public void onChange() {
            // The text is read before the view model is checked, so the view is always queried
            // even if the value ends up dropped.
            String inverse = TextViewBindingAdapter.getTextString(placeOrderButton);
            // The field is read at change time, not captured when the watcher was created, so text
            // that changes after a setViewModel call goes to the new model.
            ConfirmationViewModel ViewModal = confirmationViewModel;
            // With no view model, or with getButtonText() returning null, the edited text is
            // discarded and nothing is stored.
            boolean listenerSet = ViewModal != null;
            if (listenerSet) {
                MutableLiveData<String> ButtonText = ViewModal.getButtonText();
                if (listenerSet = ButtonText != null) {
                    // setValue is LiveData's main-thread setter. It also fires the slot 2 handler,
                    // which marks bit 2 and pushes the same text back onto the button.
                    // TextViewBindingAdapter.setText skips text equal to what the view already
                    // shows, and that ends the loop.
                    ButtonText.setValue(inverse);
                }
            }
        }
    };

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings. Keep
     * the case numbers, the registration indices and the bit positions in step, or a change will
     * dirty the wrong view.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts are unchecked. Each matches the LiveData type of its slot's getter in
        // executeBindings, and slot 15 is the only Boolean one.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelPersonMobileNoS((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewmodelShippingAddressVisibility((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewmodelButtonText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewmodelVisibiltyPaymentMethod((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewmodelShippingCity((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewmodelNoInternet((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeViewmodelShowProgress((MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeViewmodelPersonMobileNoB((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeViewmodelPaymentAmount((MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeViewmodelVisibiltyBillingAddress((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return onChangeViewmodelDeliveryMethod((MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeViewmodelPersonNameVisibility((MutableLiveData<Integer>) object, fieldId);
            case 12:
                return onChangeViewmodelBillingCity((MutableLiveData<String>) object, fieldId);
            case 13:
                return onChangeViewmodelPersonNameB((MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeViewmodelPaymentMethod((MutableLiveData<String>) object, fieldId);
            case 15:
                return onChangeViewmodelIsButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 16:
                return onChangeViewmodelShippingCityVisibility((MutableLiveData<Integer>) object, fieldId);
            case 17:
                return onChangeViewmodelLayoutVisibility((MutableLiveData<Integer>) object, fieldId);
            case 18:
                return onChangeViewmodelPersonMobileNoSVisibility((MutableLiveData<Integer>) object, fieldId);
            case 19:
                return onChangeViewmodelPersonNameS((MutableLiveData<String>) object, fieldId);
            case 20:
                return onChangeViewmodelBillingAddress((MutableLiveData<String>) object, fieldId);
            case 21:
                return onChangeViewmodelVisibiltyDeliveryMethod((MutableLiveData<Integer>) object, fieldId);
            case 22:
                return onChangeViewmodelShippingAddress((MutableLiveData<String>) object, fieldId);
            case 23:
                return onChangeViewmodelVisibiltyShippingAddress((MutableLiveData<Integer>) object, fieldId);
        }
        // Slots outside 0 to 23 never trigger a rebind.
        return false;
    }

    /**
     * Swapping the view model marks every group dirty, because every mask in executeBindings
     * includes bit 24.
     */
    @Override
    public void setViewModel(@Nullable ConfirmationViewModel ViewModal) {
        // The field is written before the flag, so the scheduled pass reads the new model. Null is
        // accepted and makes that pass apply every default: texts null, visibilities 0 and the
        // button disabled.
        this.confirmationViewModel = ViewModal;
        synchronized (this) {
            // Bit 24 makes executeBindings re-read each getter and re-register each slot against
            // the new view model's LiveData.
            mDirtyFlags |= 0x1000000L;
        }
        // 22 is the same variable id that setVariable routes to this method, so property callbacks
        // registered for that id are told of the swap.
        notifyPropertyChanged(22);
        // requestRebind only schedules executeBindings. Several changes made before the pass runs
        // are merged into that one pass through their OR-ed flags.
        super.requestRebind();
    }

    /**
     * Applies only the groups whose dirty bits were set since the last pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A LiveData change that arrives while views
        // are updating sets a fresh bit, which schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so one pass uses a single instance even if
        // setViewModel runs meanwhile.
        ConfirmationViewModel ViewModal = confirmationViewModel;
        // These defaults are what the views receive when there is no view model or a LiveData is
        // null. Text becomes null, ints become 0, which is View.VISIBLE, and the button flag
        // becomes false.
        String personMobileNoS = null;
        int shippingAddressVisibility = 0;
        String buttonText = null;
        int visibiltyPaymentMethod = 0;
        String shippingCity = null;
        int noInternet = 0;
        int showProgress = 0;
        String personMobileNoB = null;
        String paymentAmount = null;
        int visibiltyBillingAddress = 0;
        String deliveryMethod = null;
        int personNameVisibility = 0;
        String billingCity = null;
        String personNameB = null;
        String paymentMethod = null;
        boolean isButtonEnabled = false;
        int shippingCityVisibility = 0;
        int layoutVisibility = 0;
        int personMobileNoSVisibility = 0;
        String personNameS = null;
        String billingAddress = null;
        int visibiltyDeliveryMethod = 0;
        String shippingAddress = null;
        int visibiltyShippingAddress = 0;
        // 0x3FFFFFF covers bits 0 to 25, meaning all 24 LiveData bits plus the view-model and
        // full-rebind bits.
        if ((dirtyFlags & 0x3FFFFFF) != 0) {
            // Each group mask is 0x3000000 plus its own bit. For example, 0x3000001 runs this
            // group when slot 0 changed, the view model changed, or invalidateAll ran.
            if ((dirtyFlags & 0x3000001) != 0) {
                // Groups run in slot order 0 to 23, but each touches only its own local and its
                // own registration, so their order does not change the result.
                LiveData<String> viewModelPersonMobileNoS = null;
                if (ViewModal != null) {
                    viewModelPersonMobileNoS = ViewModal.getShippingPhone();
                }
                // Registering even when the LiveData is null keeps slot 0 pointed at the current
                // view model's LiveData. It runs whenever the view model changes, not only when
                // the value changes.
                updateLiveDataRegistration(0, viewModelPersonMobileNoS);

                // getValue() returns null until the LiveData holds a value, so mobileNumberText
                // then receives null text.
                if (viewModelPersonMobileNoS != null) {
                    personMobileNoS = viewModelPersonMobileNoS.getValue();
                }
            }
            // Slot 1 reads getCount(), and that integer goes straight to
            // addressText.setVisibility. For example, 8 hides the view and 0 shows it, per the
            // View visibility constants.
            if ((dirtyFlags & 0x3000002) != 0) {
                LiveData<Integer> viewModelShippingAddressVisibility = null;
                if (ViewModal != null) {
                    viewModelShippingAddressVisibility = ViewModal.getCount();
                }
                updateLiveDataRegistration(1, viewModelShippingAddressVisibility);

                // safeUnbox turns a missing Integer into 0, so an unset visibility LiveData leaves
                // addressText visible rather than hidden.
                shippingAddressVisibility = ViewDataBinding.safeUnbox(viewModelShippingAddressVisibility != null ? viewModelShippingAddressVisibility.getValue() : null);
            }
            // buttonText may end up null. The button text is then set to null by
            // TextViewBindingAdapter.setText rather than left as it was.
            if ((dirtyFlags & 0x3000004) != 0) {
                LiveData<String> viewModelButtonText = null;
                if (ViewModal != null) {
                    viewModelButtonText = ViewModal.getButtonText();
                }
                updateLiveDataRegistration(2, viewModelButtonText);

                if (viewModelButtonText != null) {
                    buttonText = viewModelButtonText.getValue();
                }
            }
            // The integer from getItemCount() decides whether paymentTypeLayout shows, with 0
            // meaning visible.
            if ((dirtyFlags & 0x3000008) != 0) {
                LiveData<Integer> viewModelVisibiltyPaymentMethod = null;
                if (ViewModal != null) {
                    viewModelVisibiltyPaymentMethod = ViewModal.getItemCount();
                }
                updateLiveDataRegistration(3, viewModelVisibiltyPaymentMethod);

                visibiltyPaymentMethod = ViewDataBinding.safeUnbox(viewModelVisibiltyPaymentMethod != null ? viewModelVisibiltyPaymentMethod.getValue() : null);
            }
            // Slot 4 holds only the text of cityText. Its visibility is handled by the slot 16
            // group further down.
            if ((dirtyFlags & 0x3000010) != 0) {
                LiveData<String> viewModelShippingCity = null;
                if (ViewModal != null) {
                    viewModelShippingCity = ViewModal.getShippingLines();
                }
                updateLiveDataRegistration(4, viewModelShippingCity);

                if (viewModelShippingCity != null) {
                    shippingCity = viewModelShippingCity.getValue();
                }
            }
            // The value read from getButtonVisibility() is applied only to noInternetText.
            if ((dirtyFlags & 0x3000020) != 0) {
                LiveData<Integer> viewModelNoInternet = null;
                if (ViewModal != null) {
                    viewModelNoInternet = ViewModal.getButtonVisibility();
                }
                updateLiveDataRegistration(5, viewModelNoInternet);

                noInternet = ViewDataBinding.safeUnbox(viewModelNoInternet != null ? viewModelNoInternet.getValue() : null);
            }
            // progressBar takes this integer unchanged, so the model has to hold View visibility
            // constants for the bar to hide.
            if ((dirtyFlags & 0x3000040) != 0) {
                LiveData<Integer> viewModelShowProgress = null;
                if (ViewModal != null) {
                    viewModelShowProgress = ViewModal.getProgressVisibility();
                }
                updateLiveDataRegistration(6, viewModelShowProgress);

                showProgress = ViewDataBinding.safeUnbox(viewModelShowProgress != null ? viewModelShowProgress.getValue() : null);
            }
            // mobileNumberBText has no bound visibility, so only this text slot affects it.
            if ((dirtyFlags & 0x3000080) != 0) {
                LiveData<String> viewModelPersonMobileNoB = null;
                if (ViewModal != null) {
                    viewModelPersonMobileNoB = ViewModal.getBillingPhone();
                }
                updateLiveDataRegistration(7, viewModelPersonMobileNoB);

                if (viewModelPersonMobileNoB != null) {
                    personMobileNoB = viewModelPersonMobileNoB.getValue();
                }
            }
            // Read as a plain String. Any formatting of the amount has to be done before it
            // reaches this LiveData.
            if ((dirtyFlags & 0x3000100) != 0) {
                LiveData<String> viewModelPaymentAmount = null;
                if (ViewModal != null) {
                    viewModelPaymentAmount = ViewModal.getPaymentSummary();
                }
                updateLiveDataRegistration(8, viewModelPaymentAmount);

                if (viewModelPaymentAmount != null) {
                    paymentAmount = viewModelPaymentAmount.getValue();
                }
            }
            // The integer from getStatusCode() is used as a visibility, so the model must hold
            // View constants such as 0 or 8 for billingAddressLayout to show or hide.
            if ((dirtyFlags & 0x3000200) != 0) {
                LiveData<Integer> viewModelVisibiltyBillingAddress = null;
                if (ViewModal != null) {
                    viewModelVisibiltyBillingAddress = ViewModal.getStatusCode();
                }
                updateLiveDataRegistration(9, viewModelVisibiltyBillingAddress);

                visibiltyBillingAddress = ViewDataBinding.safeUnbox(viewModelVisibiltyBillingAddress != null ? viewModelVisibiltyBillingAddress.getValue() : null);
            }
            // The text of getScreenTitle() goes to deliveryTypeText and nowhere else.
            if ((dirtyFlags & 0x3000400) != 0) {
                LiveData<String> viewModelDeliveryMethod = null;
                if (ViewModal != null) {
                    viewModelDeliveryMethod = ViewModal.getScreenTitle();
                }
                updateLiveDataRegistration(10, viewModelDeliveryMethod);

                if (viewModelDeliveryMethod != null) {
                    deliveryMethod = viewModelDeliveryMethod.getValue();
                }
            }
            // The integer from getStepIndex() controls the visibility of personNameText,
            // independently of its text in slot 19.
            if ((dirtyFlags & 0x3000800) != 0) {
                LiveData<Integer> viewModelPersonNameVisibility = null;
                if (ViewModal != null) {
                    viewModelPersonNameVisibility = ViewModal.getStepIndex();
                }
                updateLiveDataRegistration(11, viewModelPersonNameVisibility);

                personNameVisibility = ViewDataBinding.safeUnbox(viewModelPersonNameVisibility != null ? viewModelPersonNameVisibility.getValue() : null);
            }
            // Slot 12 gives cityBText its only bound property.
            if ((dirtyFlags & 0x3001000) != 0) {
                LiveData<String> viewModelBillingCity = null;
                if (ViewModal != null) {
                    viewModelBillingCity = ViewModal.getBillingLines();
                }
                updateLiveDataRegistration(12, viewModelBillingCity);

                if (viewModelBillingCity != null) {
                    billingCity = viewModelBillingCity.getValue();
                }
            }
            // personNameBText, like the other billing texts, has a text slot but no visibility
            // slot.
            if ((dirtyFlags & 0x3002000) != 0) {
                LiveData<String> viewModelPersonNameB = null;
                if (ViewModal != null) {
                    viewModelPersonNameB = ViewModal.getBillingName();
                }
                updateLiveDataRegistration(13, viewModelPersonNameB);

                if (viewModelPersonNameB != null) {
                    personNameB = viewModelPersonNameB.getValue();
                }
            }
            // The text of getPaymentGatewayName() ends up in paymentTypeText.
            if ((dirtyFlags & 0x3004000) != 0) {
                LiveData<String> viewModelPaymentMethod = null;
                if (ViewModal != null) {
                    viewModelPaymentMethod = ViewModal.getPaymentGatewayName();
                }
                updateLiveDataRegistration(14, viewModelPaymentMethod);

                if (viewModelPaymentMethod != null) {
                    paymentMethod = viewModelPaymentMethod.getValue();
                }
            }
            if ((dirtyFlags & 0x3008000) != 0) {
                LiveData<Boolean> viewModelIsButtonEnabled = null;
                if (ViewModal != null) {
                    viewModelIsButtonEnabled = ViewModal.getButtonEnabled();
                }
                updateLiveDataRegistration(15, viewModelIsButtonEnabled);

                // A null or unset Boolean unboxes to false, so the place-order button stays
                // disabled until the view model supplies true.
                isButtonEnabled = ViewDataBinding.safeUnbox(viewModelIsButtonEnabled != null ? viewModelIsButtonEnabled.getValue() : null);
            }
            // The visibility of cityText comes from getCartCount(). With no value yet, it unboxes
            // to 0 and the city stays visible.
            if ((dirtyFlags & 0x3010000) != 0) {
                LiveData<Integer> viewModelShippingCityVisibility = null;
                if (ViewModal != null) {
                    viewModelShippingCityVisibility = ViewModal.getCartCount();
                }
                updateLiveDataRegistration(16, viewModelShippingCityVisibility);

                shippingCityVisibility = ViewDataBinding.safeUnbox(viewModelShippingCityVisibility != null ? viewModelShippingCityVisibility.getValue() : null);
            }
            // getEmptyVisibility() decides the visibility of mScrollView, the largest area this
            // binding can hide.
            if ((dirtyFlags & 0x3020000) != 0) {
                LiveData<Integer> viewModelLayoutVisibility = null;
                if (ViewModal != null) {
                    viewModelLayoutVisibility = ViewModal.getEmptyVisibility();
                }
                updateLiveDataRegistration(17, viewModelLayoutVisibility);

                layoutVisibility = ViewDataBinding.safeUnbox(viewModelLayoutVisibility != null ? viewModelLayoutVisibility.getValue() : null);
            }
            // The integer from getWalletCount() is the visibility of mobileNumberText. Its text
            // comes from slot 0.
            if ((dirtyFlags & 0x3040000) != 0) {
                LiveData<Integer> viewModelPersonMobileNoSVisibility = null;
                if (ViewModal != null) {
                    viewModelPersonMobileNoSVisibility = ViewModal.getWalletCount();
                }
                updateLiveDataRegistration(18, viewModelPersonMobileNoSVisibility);

                personMobileNoSVisibility = ViewDataBinding.safeUnbox(viewModelPersonMobileNoSVisibility != null ? viewModelPersonMobileNoSVisibility.getValue() : null);
            }
            // Supplies the text of personNameText. Its visibility comes from slot 11.
            if ((dirtyFlags & 0x3080000) != 0) {
                LiveData<String> viewModelPersonNameS = null;
                if (ViewModal != null) {
                    viewModelPersonNameS = ViewModal.getShippingName();
                }
                updateLiveDataRegistration(19, viewModelPersonNameS);

                if (viewModelPersonNameS != null) {
                    personNameS = viewModelPersonNameS.getValue();
                }
            }
            // The billing address string goes only to addressBText.
            if ((dirtyFlags & 0x3100000) != 0) {
                LiveData<String> viewModelBillingAddress = null;
                if (ViewModal != null) {
                    viewModelBillingAddress = ViewModal.getBillingAddress();
                }
                updateLiveDataRegistration(20, viewModelBillingAddress);

                if (viewModelBillingAddress != null) {
                    billingAddress = viewModelBillingAddress.getValue();
                }
            }
            // The integer from getTabIndex() drives the visibility of deliveryMethodLayout.
            if ((dirtyFlags & 0x3200000) != 0) {
                LiveData<Integer> viewModelVisibiltyDeliveryMethod = null;
                if (ViewModal != null) {
                    viewModelVisibiltyDeliveryMethod = ViewModal.getTabIndex();
                }
                updateLiveDataRegistration(21, viewModelVisibiltyDeliveryMethod);

                visibiltyDeliveryMethod = ViewDataBinding.safeUnbox(viewModelVisibiltyDeliveryMethod != null ? viewModelVisibiltyDeliveryMethod.getValue() : null);
            }
            // The shipping address string goes only to addressText. Its visibility comes from slot
            // 1.
            if ((dirtyFlags & 0x3400000) != 0) {
                LiveData<String> viewModelShippingAddress = null;
                if (ViewModal != null) {
                    viewModelShippingAddress = ViewModal.getShippingAddress();
                }
                updateLiveDataRegistration(22, viewModelShippingAddress);

                if (viewModelShippingAddress != null) {
                    shippingAddress = viewModelShippingAddress.getValue();
                }
            }
            // This is the last group: bit 23 plus the two shared bits 24 and 25 give 0x3800000.
            if ((dirtyFlags & 0x3800000) != 0) {
                LiveData<Integer> viewModelVisibiltyShippingAddress = null;
                if (ViewModal != null) {
                    viewModelVisibiltyShippingAddress = ViewModal.getSelectedIndex();
                }
                updateLiveDataRegistration(23, viewModelVisibiltyShippingAddress);

                visibiltyShippingAddress = ViewDataBinding.safeUnbox(viewModelVisibiltyShippingAddress != null ? viewModelVisibiltyShippingAddress.getValue() : null);
            }
        }
        // The enabled state is written only when slot 15, the view model or a full rebind is
        // dirty. Otherwise the button keeps whatever state it had.
        if ((dirtyFlags & 0x3008000) != 0) {
            // Each setter below uses the same mask as the group that computed its local, so a
            // default null, 0 or false is written only when that group actually ran. For example,
            // dirtyFlags of 0x1000 runs only the slot 12 group and then only cityBText.setText,
            // and every other view keeps its current state.
            placeOrderButton.setEnabled(isButtonEnabled);
        }
        // Setting the text before the watcher is attached below means the first full pass does not
        // echo the initial text back into the view model.
        if ((dirtyFlags & 0x3000004) != 0) {
            TextViewBindingAdapter.setText(placeOrderButton, buttonText);
        }
        // Only bit 25 attaches the watcher, so it is installed by invalidateAll and not again when
        // setViewModel alone marks bit 24. The watcher reads confirmationViewModel at change time,
        // so it follows later view model swaps without being re-attached.
        if ((dirtyFlags & 0x2000000) != 0) {
            TextViewBindingAdapter.setTextWatcher(placeOrderButton, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, billingCityTextWatcher);
        }
        if ((dirtyFlags & 0x3000200) != 0) {
            // Written only when slot 9 or a shared bit is dirty. With no view model, the default 0
            // shows the layout.
            billingAddressLayout.setVisibility(visibiltyBillingAddress);
        }
        if ((dirtyFlags & 0x3200000) != 0) {
            deliveryMethodLayout.setVisibility(visibiltyDeliveryMethod);
        }
        if ((dirtyFlags & 0x3000008) != 0) {
            paymentTypeLayout.setVisibility(visibiltyPaymentMethod);
        }
        if ((dirtyFlags & 0x3800000) != 0) {
            shipAddressLayout.setVisibility(visibiltyShippingAddress);
        }
        // mScrollView is a field of this class rather than of the base class. Hiding it hides all
        // scrolled confirmation content at once.
        if ((dirtyFlags & 0x3020000) != 0) {
            this.mScrollView.setVisibility(layoutVisibility);
        }
        if ((dirtyFlags & 0x3000020) != 0) {
            // noInternetText and progressBar each follow one integer slot, 5 and 6, with no
            // coupling between them.
            noInternetText.setVisibility(noInternet);
        }
        if ((dirtyFlags & 0x3000040) != 0) {
            progressBar.setVisibility(showProgress);
        }
        // Text and visibility of addressText are gated by separate bits, 22 and 1. Changing one
        // never re-applies the other.
        if ((dirtyFlags & 0x3400000) != 0) {
            TextViewBindingAdapter.setText(addressText, shippingAddress);
        }
        if ((dirtyFlags & 0x3000002) != 0) {
            // With bit 1 alone set, only this visibility call runs, and the text written under bit
            // 22 stays as it was.
            addressText.setVisibility(shippingAddressVisibility);
        }
        if ((dirtyFlags & 0x3100000) != 0) {
            // The billing texts use slots 20, 12, 7 and 13 for addressBText, cityBText,
            // mobileNumberBText and personNameBText. None of them has a bound visibility.
            TextViewBindingAdapter.setText(addressBText, billingAddress);
        }
        if ((dirtyFlags & 0x3000010) != 0) {
            TextViewBindingAdapter.setText(cityText, shippingCity);
        }
        // cityText visibility comes from slot 16 while its text comes from slot 4. Each updates on
        // its own.
        if ((dirtyFlags & 0x3010000) != 0) {
            cityText.setVisibility(shippingCityVisibility);
        }
        if ((dirtyFlags & 0x3001000) != 0) {
            TextViewBindingAdapter.setText(cityBText, billingCity);
        }
        if ((dirtyFlags & 0x3000400) != 0) {
            // deliveryTypeText is filled from getScreenTitle(), slot 10.
            TextViewBindingAdapter.setText(deliveryTypeText, deliveryMethod);
        }
        if ((dirtyFlags & 0x3000001) != 0) {
            TextViewBindingAdapter.setText(mobileNumberText, personMobileNoS);
        }
        // mobileNumberText uses slot 0 for text and slot 18 for visibility.
        if ((dirtyFlags & 0x3040000) != 0) {
            mobileNumberText.setVisibility(personMobileNoSVisibility);
        }
        if ((dirtyFlags & 0x3000080) != 0) {
            TextViewBindingAdapter.setText(mobileNumberBText, personMobileNoB);
        }
        if ((dirtyFlags & 0x3000100) != 0) {
            // paymentAmountText takes the text of getPaymentSummary(), slot 8. paymentTypeText,
            // written just below, takes getPaymentGatewayName(), slot 14.
            TextViewBindingAdapter.setText(paymentAmountText, paymentAmount);
        }
        if ((dirtyFlags & 0x3004000) != 0) {
            TextViewBindingAdapter.setText(paymentTypeText, paymentMethod);
        }
        if ((dirtyFlags & 0x3080000) != 0) {
            TextViewBindingAdapter.setText(personNameText, personNameS);
        }
        // personNameText uses slot 19 for text and slot 11 for visibility.
        if ((dirtyFlags & 0x3000800) != 0) {
            personNameText.setVisibility(personNameVisibility);
        }
        if ((dirtyFlags & 0x3002000) != 0) {
            TextViewBindingAdapter.setText(personNameBText, personNameB);
        }
    }

    /**
     * Reports pending work while any bit is set, including the all-ones initial value before the
     * constructor's invalidateAll replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so a bit set on another thread is seen here before
        // the result is returned.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 22 is handled: it forwards to setViewModel and returns true. Any other id returns
     * false and changes nothing. A non-null value of another type throws ClassCastException at the
     * cast, and null clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((ConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 25, yet every group mask includes that bit. So this forces a full pass and
     * also re-attaches the text watcher. Assigning rather than OR-ing loses nothing, since bit 25
     * already covers every group.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000000L;
        }
        // The pass itself runs later, on the next scheduled frame or when executePendingBindings
        // is called.
        requestRebind();
    }

    /**
     * The 24 passed to super is the number of LiveData slots and must match the highest
     * onFieldChange case plus one. The casts fix which binding slot each base-class view field
     * reads. Reordering them in the layout without updating these indices breaks the casts.
     */
    private FragmentConfirmationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // For example, placeOrderButton takes bindings[18], a tagged slot, while
        // confirmationStatusLayout takes bindings[20], which sViewsWithIds fills from
        // R.id.clConfimationstatus.
        super(bindingComponent, root, 24, (com.welriza.hob.core.util.uiwidget.RPButton) bindings[18], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[40], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[43], (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[31], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[28], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[19], (ProgressBar) bindings[17], (RecyclerView) bindings[42], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[11], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[21], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[32], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[38], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[12], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[30], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[35], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[24], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[36], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[33], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[41], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[8], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[13], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[27], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[16], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[39], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[34], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[15], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[10], (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[37], (View) bindings[23], (View) bindings[26], (View) bindings[29]);
        // Clears the layout tags mapBindings used to locate these bound views, so the tags play no
        // further part once the views are captured.
        this.placeOrderButton.setTag(null);
        // All twenty tagged slots, 0 to 19, are cleared here or just below. The views found by id
        // in slots 20 to 43 are left as they are.
        this.billingAddressLayout.setTag(null);
        this.deliveryMethodLayout.setTag(null);
        this.paymentTypeLayout.setTag(null);
        this.shipAddressLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout and slot 1 the NestedScrollView. Both are kept here
        // because only this class uses them.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mScrollView = (NestedScrollView) bindings[1];
        this.mScrollView.setTag(null);
        // These remaining tagged views are exactly the ones executeBindings writes text or
        // visibility to.
        this.noInternetText.setTag(null);
        this.progressBar.setTag(null);
        this.addressText.setTag(null);
        this.addressBText.setTag(null);
        this.cityText.setTag(null);
        this.cityBText.setTag(null);
        this.deliveryTypeText.setTag(null);
        this.mobileNumberText.setTag(null);
        this.mobileNumberBText.setTag(null);
        this.paymentAmountText.setTag(null);
        this.paymentTypeText.setTag(null);
        this.personNameText.setTag(null);
        this.personNameBText.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit, so the first executeBindings
        // reads every LiveData and attaches the text watcher.
        invalidateAll();
    }
}
