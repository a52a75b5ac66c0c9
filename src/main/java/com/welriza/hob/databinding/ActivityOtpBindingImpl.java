/*
 * Connects a SignupViewModel to the OTP screen views through the dirty-flag scheme of
 * ViewDataBinding. Observed LiveData changes arrive at onFieldChange, which routes them by slot to
 * a handler that sets one bit. setViewModel and invalidateAll set their own bits and request a
 * rebind. executeBindings then copies and clears the flags, re-reads and re-registers only the
 * holders whose masks match, and writes the values to the button, progress bar and resend text.
 * The constructor must finish mapping views before invalidateAll, because the first pass touches
 * those views.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModel;

/**
 * Binds the OTP screen to a SignupViewModel by observing four LiveData-style holders: button text,
 * progress visibility, resend enabled and button enabled. Each holder owns one bit in mDirtyFlags.
 */
public class ActivityOtpBindingImpl extends ActivityOtpBinding {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout at slot 0; it is held only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * Reads confirmButton's current text and writes it into the view model's button-text holder.
     * It does nothing when the view model or that holder is null.
     */
    private androidx.databinding.InverseBindingListener etOtpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writing the holder makes it notify, which sets bit 0x1 and schedules setText on
            // confirmButton. The text already matches by then, so the cycle stops.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmButton);
            SignupViewModel viewModel = ActivityOtpBindingImpl.this.viewModel;
            if ((viewModel != null)) {

                androidx.lifecycle.MutableLiveData<String> message = viewModel.getButtonText();
                if (message != null) {
                    message.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 button text, 0x2 progress, 0x4 resend enabled, 0x8 button enabled, 0x10 view model
     * replaced, 0x20 full rebind. The -1 start marks every bit until invalidateAll() runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ids map to array indices 4 to 20. Index 0 is the root and 1 to 3 are the bound views, so
        // the array has 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.rootView, 5);
        sViewsWithIds.put(R.id.tvText, 6);
        sViewsWithIds.put(R.id.lay_number, 7);
        sViewsWithIds.put(R.id.tvNumber, 8);
        sViewsWithIds.put(R.id.tvTextProceed, 9);
        sViewsWithIds.put(R.id.tvError, 10);
        sViewsWithIds.put(R.id.otp_view, 11);
        sViewsWithIds.put(R.id.linearLayout2, 12);
        sViewsWithIds.put(R.id.tvResendTimer, 13);
        sViewsWithIds.put(R.id.linearLayout3, 14);
        sViewsWithIds.put(R.id.tv_whatsResend, 15);
        sViewsWithIds.put(R.id.tvLogginViaPassword, 16);
        sViewsWithIds.put(R.id.linearLayout4, 17);
        sViewsWithIds.put(R.id.tvNeedHelp, 18);
        sViewsWithIds.put(R.id.tvMessage, 19);
        sViewsWithIds.put(R.id.tvCall, 20);
    }

    public ActivityOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 = 1 root + 3 bound views + 17 id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observed-slot count. It must match cases 0 to 3 in D and the P(0..3, ...) calls
        // in executeBindings().
        super(bindingComponent, root, 4
                , (RPButton) bindings[1]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[7]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[17]
                , (PinView) bindings[11]
                , (ProgressBar) bindings[2]
                , (NestedScrollView) bindings[5]
                , (RPTextView) bindings[20]
                , (RPTextView) bindings[10]
                , (RPTextView) bindings[16]
                , (RPTextView) bindings[19]
                , (RPTextView) bindings[18]
                , (RPTextView) bindings[8]
                , (RPTextView) bindings[3]
                , (RPTextView) bindings[13]
                , (RPTextView) bindings[6]
                , (RPTextView) bindings[9]
                , (RPTextView) bindings[15]);
        // Bound views are located by their layout tags during mapBindings; once the views are
        // stored, those tags are cleared.
        confirmButton.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        progressBar.setTag(null);
        resendText.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be found from the
        // view.
        setRootTag(root);
        // invalidateAll runs last, so the first pass sees every field already assigned.
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks the bit. Any other id returns false and schedules nothing.
     */
    private boolean onButtonTextChanged(androidx.lifecycle.MutableLiveData<String> ViewModelButtonText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Same rule as the button-text handler, for bit 0x8; a change here reruns only
     * confirmButton.setEnabled.
     */
    private boolean onButtonEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Marks bit 0x4, which reruns only the resendText enabled block.
     */
    private boolean onResendEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsResendOTPEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Marks bit 0x2; the next pass reads the Integer and passes it to setVisibility.
     */
    private boolean onProgressChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelShowProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Any set bit counts as pending, including the -1 start value.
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
     * Only variable id 21 is accepted and routed to setViewModel; for other ids nothing changes,
     * and false tells the caller the variable is not on this layout. A value of another type under
     * id 21 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((SignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed. That is harmless because 0x20 is part of every mask in
            // executeBindings().
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 button
     * text, 1 progress, 2 resend enabled, 3 button enabled. The cast in each case relies on that
     * pairing, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onButtonTextChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onProgressChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onResendEnabledChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onButtonEnabledChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(SignupViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in all four field masks, so a new view model makes executeBindings() re-read and
            // re-register every holder.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that variable 21, the same id setVariable accepts, has
        // changed.
        notifyPropertyChanged(21);
        // Requests a pass rather than running one, so several changes before the next frame are
        // merged into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // These defaults stand when the view model or a holder is null: null text, visibility 0
        // and false for both enabled states. View.VISIBLE is 0, so a null progress holder leaves
        // the bar shown.
        String viewModelButtonTextGetValue = null;
        int progressBarVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelIsButtonEnabledGetValue = false;
        boolean viewModelIsResendOTPEnabledGetValue = false;
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets a
        // bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so one pass uses one model even if setViewModel
        // runs meanwhile.
        SignupViewModel viewModel = this.viewModel;

        // Each mask is its field bit plus 0x10 and 0x20, e.g. 0x31 = 0x20 | 0x10 | 0x1. 0x3f
        // covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.MutableLiveData<String> message = viewModel != null ? viewModel.getButtonText() : null;
                // Registering a null holder drops any observer in slot 0, so a replaced or cleared
                // model stops driving the button text.
                updateLiveDataRegistration(0, message);


                if (message != null) {
                    viewModelButtonTextGetValue = message.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.MutableLiveData<Integer> progress = viewModel != null ? viewModel.getProgressVisibility() : null;
                updateLiveDataRegistration(1, progress);


                // safeUnbox turns a null Integer into 0. For example, a holder value of View.GONE
                // (8) hides the bar.
                progressBarVisibilityViewVISIBLEViewGONE = safeUnbox(progress != null ? progress.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> isResendOTP = viewModel != null ? viewModel.getResendOtpEnabled() : null;
                updateLiveDataRegistration(2, isResendOTP);


                // A null Boolean becomes false, so the resend text stays disabled until the holder
                // has a value.
                viewModelIsResendOTPEnabledGetValue = safeUnbox(isResendOTP != null ? isResendOTP.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> isButtonEnabled = viewModel != null ? viewModel.getButtonEnabled() : null;
                updateLiveDataRegistration(3, isButtonEnabled);


                viewModelIsButtonEnabledGetValue = safeUnbox(isButtonEnabled != null ? isButtonEnabled.getValue() : null);
            }
        }

        // The view writes sit outside the read block but use the same masks, so a view is touched
        // only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x38L) != 0) {
            confirmButton.setEnabled(viewModelIsButtonEnabledGetValue);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(confirmButton, viewModelButtonTextGetValue);
        }

        // The text listener is attached only on a full rebind. Field or view-model changes do not
        // reattach it.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(confirmButton, null, null, null, etOtpandroidTextAttrChanged);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            progressBar.setVisibility(progressBarVisibilityViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            resendText.setEnabled(viewModelIsResendOTPEnabledGetValue);
        }

    }
}
