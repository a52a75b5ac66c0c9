/*
 * Shows an OTP confirmation screen driven by an OrderConfirmationViewModel: eight LiveData values
 * set the confirm button's text and enabled state, the resend control's enabled state and colour,
 * the progress and error visibility, and the contact and instruction text. A change in any
 * observed LiveData reaches onFieldChange, which sets that value's bit in mDirtyFlags and asks for
 * a rebind. setViewModel sets bit 0x100 and invalidateAll sets bit 0x200. executeBindings takes
 * and clears the flags under a lock, reads only the LiveData whose bits apply, then writes the
 * views. A click on resendText goes through clickListener to onClicked and on to onResendOtp. Text
 * changes on confirmButton are written back into the view model's button text by
 * textChangedListener.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hob.app.R;

public class OtpVerificationBinding extends OtpConfirmationBinding implements com.welriza.hob.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // otp_view has an id but no binding expression, so this map tells mapBindings to store it
        // in slot 8, which the constructor casts to PinView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.otp_view, 8);
    }

    /**
     * Holds the view from slot 7; its enabled state and background follow the same resend values
     * as resendText.
     */
    @Nullable
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public OtpVerificationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 9-entry array, indices 0 to 8,
        // from tagged views and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OtpVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, 0 to 7, that executeBindings registers LiveData
        // into. Each cast below must match the slot index of its view.
        super(bindingComponent, root, 8
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[4]
                , (com.chaos.view.PinView) bindings[8]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
        );
        // Clearing the tags used by mapBindings stops them from staying on the views after they
        // have been found.
        this.confirmButton.setTag(null);
        this.mboundView5 = (android.view.View) bindings[7];
        this.mboundView5.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.errorText.setTag(null);
        this.numberText.setTag(null);
        this.resendText.setTag(null);
        this.messageText.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Listeners
        this.clickListener = new com.welriza.hob.generated.callback.ClickListener(this, 1);
        // Sets bit 0x200 and requests a rebind, so the first executeBindings pass reads every
        // LiveData and attaches the listeners.
        invalidateAll();

    }

    /**
     * fieldId 0 means the LiveData's own value changed. The method sets the slot's bit and returns
     * true so a rebind follows; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<String> viewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResetTextColor(androidx.lifecycle.MutableLiveData<Integer> viewModelResetTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsResetEnabled(androidx.lifecycle.MutableLiveData<Boolean> viewModelIsResetEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MutableLiveData<Integer> viewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextMessage(androidx.lifecycle.MutableLiveData<String> viewModelTextMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowError(androidx.lifecycle.MutableLiveData<Integer> viewModelShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactDetail(androidx.lifecycle.MutableLiveData<String> viewModelContactDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsButtonEnabled(androidx.lifecycle.MutableLiveData<Boolean> viewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration.
     * For example, slot 3 holds getProgressVisibility, so a progress change sets bit 0x8. Slot
     * numbers outside 0 to 7 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelResetTextColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelIsResetEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelShowProgress((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelTextMessage((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelShowError((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelContactDetail((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModelIsButtonEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x100 is in every per-value mask from 0x301 to 0x380, so a new view model makes all
     * eight LiveData be read and registered again. notifyPropertyChanged(21) tells observers of
     * this binding that variable 21 changed.
     */
    @Override
    public void setViewModel(@Nullable com.welriza.hob.cart.confirmation.presentation.viewmodel.OrderConfirmationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Copies viewModel into a local first, so the null check and the call act on the same object
     * even if setViewModel runs at the same moment. With no view model, a click does nothing.
     */
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welriza.hob.cart.confirmation.presentation.viewmodel.OrderConfirmationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onResendOtp();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a change arriving during
        // this pass sets a new bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.welriza.hob.cart.confirmation.presentation.viewmodel.OrderConfirmationViewModel viewModel = this.viewModel;
        // viewModel.buttonText.getValue
        java.lang.String viewModelButtonTextGetValue = null;
        // viewModel.resetTextColor.getValue
        java.lang.Integer viewModelResetTextColorGetValue = null;
        // viewModel.resetTextColor.getValue(), unboxed
        int viewModelResetTextColorGetValueUnboxed = 0;
        // viewModel.isResetEnabled.getValue()
        boolean viewModelIsResetEnabledGetValue = false;
        // viewModel.showProgress.getValue()
        int viewModelShowProgressGetValue = 0;
        // viewModel.textMessage.getValue
        java.lang.String viewModelTextMessageGetValue = null;
        // viewModel.showError.getValue()
        int viewModelShowErrorGetValue = 0;
        // viewModel.contactDetail.getValue
        java.lang.String viewModelContactDetailGetValue = null;
        // viewModel.isButtonEnabled.getValue()
        boolean viewModelIsButtonEnabledGetValue = false;

        // 0x3ff covers all ten bits. Each inner mask joins one value's bit with 0x100 and 0x200;
        // for example, 0x301 is button text plus both. If only showProgress changed, dirtyFlags is
        // 0x8 and only the 0x308 block runs.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<java.lang.String> viewModelButtonText = null;
                if (viewModel != null) {
                    viewModelButtonText = viewModel.getButtonText();
                }
                // Moves the slot 0 observer onto the LiveData that is current now, or drops it
                // when that is null, so LiveData from a replaced view model stops marking this
                // binding dirty.
                updateLiveDataRegistration(0, viewModelButtonText);
                if (viewModelButtonText != null) {
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<java.lang.Integer> viewModelResetTextColor = null;
                if (viewModel != null) {
                    // Slot 1 takes its value from getButtonTextColor, and that colour styles the
                    // resend views below.
                    viewModelResetTextColor = viewModel.getButtonTextColor();
                }
                updateLiveDataRegistration(1, viewModelResetTextColor);
                if (viewModelResetTextColor != null) {
                    viewModelResetTextColorGetValue = viewModelResetTextColor.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing colour is written as 0.
                viewModelResetTextColorGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelResetTextColorGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsResetEnabled = null;
                if (viewModel != null) {
                    viewModelIsResetEnabled = viewModel.getResendEnabled();
                }
                updateLiveDataRegistration(2, viewModelIsResetEnabled);
                // A null LiveData or a null value unboxes to false, which leaves the resend
                // controls disabled.
                viewModelIsResetEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsResetEnabled != null ? viewModelIsResetEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<java.lang.Integer> viewModelShowProgress = null;
                if (viewModel != null) {
                    viewModelShowProgress = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(3, viewModelShowProgress);
                // A null value unboxes to 0, which setVisibility takes as VISIBLE.
                viewModelShowProgressGetValue = ViewDataBinding.safeUnbox(viewModelShowProgress != null ? viewModelShowProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<java.lang.String> viewModelTextMessage = null;
                if (viewModel != null) {
                    viewModelTextMessage = viewModel.getVerifyInstruction();
                }
                updateLiveDataRegistration(4, viewModelTextMessage);
                if (viewModelTextMessage != null) {
                    viewModelTextMessageGetValue = viewModelTextMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<java.lang.Integer> viewModelShowError = null;
                if (viewModel != null) {
                    // Slot 5 is read from getResendVisibility and sets errorText's visibility
                    // further down.
                    viewModelShowError = viewModel.getResendVisibility();
                }
                updateLiveDataRegistration(5, viewModelShowError);
                viewModelShowErrorGetValue = ViewDataBinding.safeUnbox(viewModelShowError != null ? viewModelShowError.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<java.lang.String> viewModelContactDetail = null;
                if (viewModel != null) {
                    viewModelContactDetail = viewModel.getOtpMessage();
                }
                updateLiveDataRegistration(6, viewModelContactDetail);
                if (viewModelContactDetail != null) {
                    viewModelContactDetailGetValue = viewModelContactDetail.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsButtonEnabled = null;
                if (viewModel != null) {
                    viewModelIsButtonEnabled = viewModel.getButtonEnabled();
                }
                updateLiveDataRegistration(7, viewModelIsButtonEnabled);
                viewModelIsButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsButtonEnabled != null ? viewModelIsButtonEnabled.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x380L) != 0) {
            // Every write uses the same mask as its read, so a default local that was never filled
            // in never overwrites a view.
            this.confirmButton.setEnabled(viewModelIsButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelButtonTextGetValue);
        }
        // Bit 0x200 is set only by invalidateAll, so the text watcher and click listener are
        // attached on full invalidation and not on every value change.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmButton, null, null, null, textChangedListener);
            this.resendText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // mboundView5 and resendText always get the same enabled state.
            this.mboundView5.setEnabled(viewModelIsResetEnabledGetValue);
            this.resendText.setEnabled(viewModelIsResetEnabledGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // One colour int is used twice: as a ColorDrawable background for mboundView5 and as
            // resendText's text colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelResetTextColorGetValueUnboxed));
            this.resendText.setTextColor(viewModelResetTextColorGetValueUnboxed);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.progressBar.setVisibility(viewModelShowProgressGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.errorText.setVisibility(viewModelShowErrorGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // numberText takes its text from getOtpMessage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, viewModelContactDetailGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelTextMessageGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false so the caller knows the
        // variable was not used. A value of the wrong type fails at the cast.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.cart.confirmation.presentation.viewmodel.OrderConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; the earlier bits are not needed because 0x200 is part of
            // every mask in executeBindings.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textChangedListener = new androidx.databinding.InverseBindingListener() {
        // Reads confirmButton's current text as a string and stores it in the view model's
        // buttonText. If the view model or its LiveData is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(confirmButton)
            java.lang.String textChangedListenerCallback0ToString = null;
            // localize variables for thread safety
            // Inverse of viewModel.buttonText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;
            // Inverse of viewModel
            com.welriza.hob.cart.confirmation.presentation.viewmodel.OrderConfirmationViewModel viewModel = OtpVerificationBinding.this.viewModel;
            // Inverse of viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // Inverse of TextViewBindingAdapter.getTextString(confirmButton)
            textChangedListenerCallback0ToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmButton);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelButtonText = viewModel.getButtonText();



                boolean viewModelButtonTextJavaLangObjectNull = false;


                viewModelButtonTextJavaLangObjectNull = (viewModelButtonText) != (null);
                if (viewModelButtonTextJavaLangObjectNull) {




                    // setValue wakes the slot 0 observer, which sets bit 0x1, so the next rebind
                    // writes this same text back to confirmButton.
                    viewModelButtonText.setValue(((java.lang.String) (textChangedListenerCallback0ToString)));
                }
            }
        }
    };
}
