/*
 * Keeps the OTP verification screen in step with an OtpViewModel through eight observed LiveData
 * slots. Each change arrives through onFieldChange, sets one bit in mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings later snapshots and clears the bits, re-reads only
 * the flagged LiveData and then writes the matching views. setViewModel and invalidateAll set the
 * wider bits that force every slot to be read and observed again. Taps on tvResend reach
 * onResendClicked through onClicked, and text changes on btConfirm flow back into buttonText
 * through the inverse listener.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.profile.presentation.viewmodel.OtpViewModel;

import me.philio.pinentry.PinEntryView;

/**
 * Binds the OTP verification layout to an OtpViewModel and forwards clicks on tvResend to it. Bits
 * 0x1 to 0x80 are the eight LiveData slots, in the same order as the cases in onFieldChange.
 * setViewModel sets 0x100, and invalidateAll sets 0x200.
 */
public class OtpVerifyBindingImpl extends OtpVerifyBinding implements ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views that are found by id rather than
     * by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Held at bindings index 7. A colour pass paints its background with the resend colour, and an
     * enable pass enables it together with tvResend.
     */
    private final View boundView;
    /**
     * Built once in the private constructor and attached to tvResend only in a pass that has bit
     * 0x200.
     */
    private final View.OnClickListener clickCallback;
    /**
     * Guarded by this object's lock. It starts as all ones, so the binding counts as pending until
     * the constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    static {
        // otp_view is found by id only, at index 8. It has no binding expression here and no tag
        // to clear.
        sViewsWithIds.put(R.id.otp_view, 8);
    }

    /**
     * mapBindings walks root once and fills the array by index. The private constructor then casts
     * each entry to its view type.
     */
    public OtpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, covering indexes 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings. An
     * id outside 0 to 7 returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNewContactDetail((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeButtonText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeResetTextColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeIsResetEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeShowProgress((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeTextMessage((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeShowError((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeIsButtonEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNewContactDetail(androidx.lifecycle.MutableLiveData<String> ViewModelNewContactDetail, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2. It also fires when the inverse listener writes buttonText back, so a text
     * change on btConfirm comes round as a rebind of that one slot.
     */
    private boolean onChangeButtonText(androidx.lifecycle.MutableLiveData<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4. The value feeds both tvResend's text colour and boundView's background.
     */
    private boolean onChangeResetTextColor(androidx.lifecycle.MutableLiveData<Integer> ViewModelResetTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8. It drives the enabled state of boundView and tvResend together.
     */
    private boolean onChangeIsResetEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsResetEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10. Its Integer goes unchanged to progress.setVisibility, so a null unboxes to
     * 0, which is View.VISIBLE.
     */
    private boolean onChangeShowProgress(androidx.lifecycle.MutableLiveData<Integer> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20, for the text of tvText.
     */
    private boolean onChangeTextMessage(androidx.lifecycle.MutableLiveData<String> ViewModelTextMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40. As with slot 4, a null value unboxes to 0 and shows tvError.
     */
    private boolean onChangeShowError(androidx.lifecycle.MutableLiveData<Integer> ViewModelShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80, for btConfirm's enabled state.
     */
    private boolean onChangeIsButtonEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OtpViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x100 is in every per-field mask. On the next pass each LiveData is therefore
            // fetched again from the new model and its observer moved over to it. A null model
            // unregisters all of them.
            mDirtyFlags |= 0x100L;
        }
        // 21 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * sourceId is not checked, because the only listener made in this class passes 1 and sits on
     * tvResend. The field is read once into a local, and with no model the tap does nothing.
     */
    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        com.welriza.hob.profile.presentation.viewmodel.OtpViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onResendClicked();
        }
    }

    /**
     * Two-way link. A full pass installs this as btConfirm's text watcher, and it copies the
     * button's text back into viewModel.buttonText.
     */
    private androidx.databinding.InverseBindingListener pinEntryInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change reported by the watcher that a full pass installs on btConfirm.
        @Override
        public void onChange() {
            // Inverse of viewModel.buttonText

            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btConfirm);


            // The model is read once here, so the null check and the write below use the same
            // instance.
            com.welriza.hob.profile.presentation.viewmodel.OtpViewModel viewModel = OtpVerifyBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            // If the model or its buttonText is null, the edit is dropped.
            if (viewModelJavaLangObjectNull) {


                androidx.lifecycle.MutableLiveData<String> buttonText = viewModel.getButtonText();
                // viewModel.buttonText != null
                boolean buttonTextJavaLangObjectNull = (buttonText != null);
                if (buttonTextJavaLangObjectNull) {


                    // Writing buttonText marks slot 1 dirty, which runs setText on btConfirm
                    // again. That adapter skips text that has not changed, which ends the loop.
                    buttonText.setValue(((String) (text)));
                }
            }
        }
    };

    /**
     * Runs in two phases. First every flagged LiveData is observed again and read into locals,
     * then each view is written under the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during the view updates
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. Those defaults reach a view only when its block
        // runs with a null model or a null LiveData.
        String viewModelNewContactDetailGetValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsButtonEnabled = null;
        String viewModelButtonTextGetValue = null;
        int safeUnboxViewModelResetTextColorGetValue = 0;
        boolean viewModelIsResetEnabledGetValue = false;
        int viewModelShowProgressGetValue = 0;
        androidx.lifecycle.MutableLiveData<Integer> viewModelShowError = null;
        String viewModelTextMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<String> viewModelTextMessage = null;
        Integer viewModelResetTextColorGetValue = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelResetTextColor = null;
        // The model is read into a local once, so every slot in this pass comes from the same
        // instance even if setViewModel runs meanwhile.
        OtpViewModel viewModel = this.viewModel;
        int viewModelShowErrorGetValue = 0;
        boolean viewModelIsButtonEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<Integer> viewModelShowProgress = null;
        androidx.lifecycle.MutableLiveData<String> viewModelNewContactDetail = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsResetEnabled = null;
        androidx.lifecycle.MutableLiveData<String> viewModelButtonText = null;

        // Each inner mask is one field's own bit plus 0x100 and 0x200, for example 0x304 = 0x4 |
        // 0x100 | 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newContactDetail
                    viewModelNewContactDetail = viewModel.getNewContact();
                }
                // This is called even with a null model, so the observer on the previous model's
                // LiveData is removed.
                updateLiveDataRegistration(0, viewModelNewContactDetail);


                if (viewModelNewContactDetail != null) {
                    // read viewModel.newContactDetail.getValue()
                    viewModelNewContactDetailGetValue = viewModelNewContactDetail.getValue();
                }
            }
            // Example: a buttonText change leaves dirtyFlags at 0x2. Since 0x2 & 0x302 is nonzero,
            // only this block and the setText on btConfirm run, and the seven other slots are
            // neither read nor registered again.
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                updateLiveDataRegistration(1, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.getValue()
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resetTextColor
                    viewModelResetTextColor = viewModel.getButtonColor();
                }
                updateLiveDataRegistration(2, viewModelResetTextColor);


                if (viewModelResetTextColor != null) {
                    // read viewModel.resetTextColor.getValue()
                    viewModelResetTextColorGetValue = viewModelResetTextColor.getValue();
                }
                // A null colour becomes 0, which as ARGB 0x00000000 gives fully transparent text
                // on tvResend.
                safeUnboxViewModelResetTextColorGetValue = ViewDataBinding.safeUnbox(viewModelResetTextColorGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isResetEnabled
                    viewModelIsResetEnabled = viewModel.isButtonEnabled();
                }
                updateLiveDataRegistration(3, viewModelIsResetEnabled);


                // A null Boolean becomes false, so resend stays disabled until a value arrives.
                if (viewModelIsResetEnabled != null) {
                    // read viewModel.isResetEnabled.getValue()
                    viewModelIsResetEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsResetEnabled.getValue());
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(4, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.getValue()
                    viewModelShowProgressGetValue = ViewDataBinding.safeUnbox(viewModelShowProgress.getValue());
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textMessage
                    viewModelTextMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(5, viewModelTextMessage);


                if (viewModelTextMessage != null) {
                    // read viewModel.textMessage.getValue()
                    viewModelTextMessageGetValue = viewModelTextMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showError
                    viewModelShowError = viewModel.getSecondaryVisibility();
                }
                updateLiveDataRegistration(6, viewModelShowError);


                if (viewModelShowError != null) {
                    // read viewModel.showError.getValue()
                    viewModelShowErrorGetValue = ViewDataBinding.safeUnbox(viewModelShowError.getValue());
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isButtonEnabled
                    viewModelIsButtonEnabled = viewModel.isVerifyEnabled();
                }
                updateLiveDataRegistration(7, viewModelIsButtonEnabled);


                if (viewModelIsButtonEnabled != null) {
                    // read viewModel.isButtonEnabled.getValue()
                    viewModelIsButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsButtonEnabled.getValue());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x380L) != 0) {

            // Views are touched only after all reads, each under the same mask as its read. A
            // source that has not changed therefore never overwrites a view with the 0, false or
            // null defaults.
            this.btConfirm.setEnabled(viewModelIsButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Writes the buttonText value read above, which is null when the model or its LiveData
            // is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btConfirm, viewModelButtonTextGetValue);
        }
        // Only 0x200 drives this block. The text watcher and the click listener do not depend on
        // any value, so they are attached once per full invalidation rather than on every change.
        if ((dirtyFlags & 0x200L) != 0) {

            // The three null arguments mean that only the inverse listener is installed as the
            // watcher's callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btConfirm, null, null, null, pinEntryInverseListener);
            // The same listener instance is set on every full pass, and setOnClickListener
            // replaces any earlier one instead of adding to it.
            this.tvResend.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // boundView follows the same enabled state and colour source as tvResend.
            this.boundView.setEnabled(viewModelIsResetEnabledGetValue);
            this.tvResend.setEnabled(viewModelIsResetEnabledGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // convertColorToDrawable wraps the int in a ColorDrawable, so the colour that tints
            // tvResend's text also fills boundView.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView, androidx.databinding.adapters.Converters.convertColorToDrawable(safeUnboxViewModelResetTextColorGetValue));
            this.tvResend.setTextColor(safeUnboxViewModelResetTextColorGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The Integer is used as a visibility constant with no range check.
            this.progress.setVisibility(viewModelShowProgressGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.tvError.setVisibility(viewModelShowErrorGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // tvNumber shows the value from getNewContact, the slot named newContactDetail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelNewContactDetailGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, viewModelTextMessageGetValue);
        }
    }

    /**
     * Any nonzero bit, including the initial -1, means a pass is still pending.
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
     * Returns false for any id other than 21, which tells the caller the variable does not belong
     * to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Forces every slot to be read and observed again, and attaches the text watcher and the click
     * listener again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 is in every mask, so it already covers all other
            // bits.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Index 0 is the root NestedScrollView, indexes 1 to 6 are the text views, button and progress
     * bar, 7 is boundView and 8 is the PinEntryView found by id.
     */
    private OtpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData slots, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
                , (RPButton) bindings[4]
                , (PinEntryView) bindings[8]
                , (ProgressBar) bindings[5]
                , (NestedScrollView) bindings[0]
                , (RPTextView) bindings[3]
                , (RPTextView) bindings[2]
                , (RPTextView) bindings[6]
                , (RPTextView) bindings[1]
        );

        // Each bound view's tag is cleared once mapBindings has located it, so no binding marker
        // stays on the views.
        this.btConfirm.setTag(null);
        // boundView, at index 7, is held by this class rather than by the base type.
        this.boundView = (View) bindings[7];
        this.boundView.setTag(null);
        this.progress.setTag(null);
        this.rootView.setTag(null);
        this.tvError.setTag(null);
        this.tvNumber.setTag(null);
        this.tvResend.setTag(null);
        this.tvText.setTag(null);
        // Stores this binding on root so that it can later be looked up from the view.
        setRootTag(root);
        // 1 is the sourceId passed back to onClicked. The listener exists before the first full
        // pass, which attaches it to tvResend.
        this.clickCallback = new com.welriza.hob.generated.callback.ClickListener(this, 1);
        // Replaces the initial -1 with 0x200 and schedules the first pass.
        invalidateAll();
    }
}
