/*
 * Binds the change-password screen to an EditProfileViewModel in both directions. Six
 * MutableLiveData of the model are observed in slots 0-5. A change sets that slot's dirty bit and
 * requestRebind schedules executeBindings, which re-reads only the LiveData whose masks match and
 * pushes the values into the three password fields, the save button and the progress bar. Text
 * edits flow back through four InverseBindingListener watchers into the same LiveData, and a save
 * click reaches the model's checkPassword through onClicked. Listeners are attached only on a pass
 * with the full-refresh bit, so invalidateAll must run, as the constructor does, before the views
 * react.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextInputLayout;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;

/**
 * Keeps the change-password views in step with an EditProfileViewModel in both directions. Each of
 * its six LiveData fields has one dirty bit (bits 0-5), the model itself has bit 6 (0x40) and a
 * full refresh has bit 7 (0x80).
 */
public class ChangePasswordBindingImpl extends ChangePasswordBinding implements ClickListener.ClickCallback {

    /**
     * There are no included layouts, so hasPendingBindings has no child bindings to consult.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views that have ids but no binding tag go in slots 6-15 so the parent can hold references to
     * them. executeBindings updates none of them.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // rootView takes slot 6, right after the tagged slots 0-5.
        VIEWS_WITH_IDS.put(R.id.rootView, 6);
        VIEWS_WITH_IDS.put(R.id.currentPasswordCard, 7);
        VIEWS_WITH_IDS.put(R.id.textInputLayoutPassword, 8);
        VIEWS_WITH_IDS.put(R.id.imgInfo, 9);
        VIEWS_WITH_IDS.put(R.id.newPasswordCard, 10);
        VIEWS_WITH_IDS.put(R.id.textInputLayoutNew, 11);
        VIEWS_WITH_IDS.put(R.id.imgInfosecond, 12);
        VIEWS_WITH_IDS.put(R.id.confirmPasswordCard, 13);
        VIEWS_WITH_IDS.put(R.id.textInputLayoutConfirm, 14);
        VIEWS_WITH_IDS.put(R.id.imgInfothird, 15);
    }

    /**
     * Slot 0, the root scroll view. It is held only so its tag can be cleared.
     */
    private final NestedScrollView rootScrollView;
    /**
     * Writes the button's text back into buttonText. If there is no model or no LiveData, the text
     * is dropped and nothing is stored.
     */
    private InverseBindingListener buttonTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSaveButtonText()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(btnSave);
            // The model field is read once into a local, so the null check and the call below see
            // the same object even if setViewModel runs in between.
            EditProfileViewModel viewModel = changePasswordViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The LiveData is fetched when the edit happens. The text therefore goes to the
                // model that is current then, not to the one bound when the watcher was attached.
                MutableLiveData<String> viewModelButtonText = viewModel.getSaveButtonText();
                boolean viewModelButtonTextJavaLangObjectNull = (viewModelButtonText) != (null);
                if (viewModelButtonTextJavaLangObjectNull) {
                    // This is slot 1's LiveData. A change observed here sets 0x2, and the
                    // following pass sets the button text from the same string, which the adapter
                    // leaves unchanged.
                    viewModelButtonText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies each edit of the confirm field into confirmPassword. If the model or the LiveData is
     * null, the edit stays only in the view.
     */
    private InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getConfirmPassword()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfirmPassword);
            EditProfileViewModel viewModel = changePasswordViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelConfirmPassword = viewModel.getConfirmPassword();
                boolean viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {
                    // Writes to slot 0's LiveData. The resulting bit 0x1 makes the next pass set
                    // etConfirmPassword from this same value.
                    viewModelConfirmPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies each edit of the current-password field into the model's password LiveData. If the
     * model or the LiveData is null, the edit stays only in the view.
     */
    private InverseBindingListener currentPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOldPassword()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCurrentPassword);
            EditProfileViewModel viewModel = changePasswordViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelCurrentPassword = viewModel.getOldPassword();
                boolean viewModelCurrentPasswordJavaLangObjectNull = (viewModelCurrentPassword) != (null);
                if (viewModelCurrentPasswordJavaLangObjectNull) {
                    // getOldPassword is slot 4, bit 0x10, which the 0xd0 block in executeBindings
                    // reads.
                    viewModelCurrentPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies each edit of the new-password field into newPassword. If the model or the LiveData is
     * null, the edit stays only in the view.
     */
    private InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNewPassword()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPassword);
            EditProfileViewModel viewModel = changePasswordViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelNewPassword = viewModel.getNewPassword();
                boolean viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {
                    // getNewPassword is slot 3, bit 0x8, which the 0xc8 block reads.
                    viewModelNewPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Built once in the constructor with source id 1. It is attached to btnSave on each pass that
     * has bit 0x80 set.
     */
    private final View.OnClickListener clickListener;
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass. The
     * constructor's invalidateAll then narrows it to 0x80, which still touches every view.
     */
    private long dirtyFlags = -1L;

    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent,
                                  View root) {
        // Sixteen slots: 0-5 are the tagged views (scroll root, current, new and confirm fields,
        // progress, save button) and 6-15 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                INCLUDES, VIEWS_WITH_IDS));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // The 6 is the number of observed LiveData ids, 0-5, used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 6
                , (RPButton) bindings[5]
                , (CardView) bindings[13]
                , (CardView) bindings[7]
                , (RPEditText) bindings[3]
                , (RPEditText) bindings[1]
                , (RPEditText) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[12]
                , (ImageView) bindings[15]
                , (CardView) bindings[10]
                , (ProgressBar) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (RPTextInputLayout) bindings[14]
                , (RPTextInputLayout) bindings[11]
                , (RPTextInputLayout) bindings[8]);
        // Clears the tag mapBindings used to find each bound view.
        this.btnSave.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etCurrentPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.progress.setTag(null);
        // Marks the root so the binding can later be looked up from the view.
        setRootTag(root);
        // The id 1 comes back as sourceId in onClicked. This is the only click source here.
        this.clickListener = new ClickListener(this, 1);
        // Runs last, after every view and the click listener exist, because the pass it schedules
        // touches all of them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted and routed to setViewModel, and any other id returns false. A
        // value that is not an EditProfileViewModel throws ClassCastException at the cast.
        if (21 == variableId) {
            setViewModel((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. 0x80 is part of every mask in executeBindings, so all
            // reads and view updates run.
            dirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it at once, so several invalidations
        // before the pass collapse into one.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from the ids passed to updateLiveDataRegistration: 0 confirm
        // password, 1 save text, 2 progress, 3 new password, 4 old password, 5 save enabled. Ids
        // outside 0-5 return false.
        switch (localFieldId) {
            case 0:
                return onConfirmPasswordChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onButtonTextChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onShowProgressChanged((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onNewPasswordChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                // Case 4 carries getOldPassword's LiveData, whatever the handler's name says.
                return onPasswordChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onIsButtonEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Reached through onFieldChange case 0. The bit it sets selects the 0xc1 read and the
     * etConfirmPassword setter.
     */
    private boolean onConfirmPasswordChanged(MutableLiveData<String> ConfirmPassword, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the view dirty. Any other id
        // returns false and schedules nothing. The same rule holds for the handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2, selects the 0xc2 read of getSaveButtonText and the button text setter.
     */
    private boolean onButtonTextChanged(MutableLiveData<String> ButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4, selects the 0xc4 read of getProgressVisibility and the progress visibility
     * setter.
     */
    private boolean onShowProgressChanged(MutableLiveData<Integer> ShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8, drives getNewPassword and etNewPassword.
     */
    private boolean onNewPasswordChanged(MutableLiveData<String> NewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10, drives getOldPassword and etCurrentPassword.
     */
    private boolean onPasswordChanged(MutableLiveData<String> Password, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsButtonEnabledChanged(MutableLiveData<Boolean> IsButtonEnabled, int fieldId) {
        // Bit 0x20 feeds both the read of getSaveEnabled and btnSave.setEnabled, which share mask
        // 0xe0.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EditProfileViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass scheduled below reads the new
        // model.
        this.changePasswordViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 makes every field re-read and re-register against the new model on the next
            // pass.
            dirtyFlags |= 0x40L;
        }
        // Tells property listeners on this binding that id 21 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Each LiveData is re-read if its own bit, the model bit or the refresh bit is set. For
     * example, 0xc1 = 0x80 | 0x40 | 0x01 re-reads confirmPassword.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while this
            // pass runs sets its bit again and gets a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start as null, 0 or false. A block skipped because its bit is clear leaves its
        // value unset, but the view setter for that value uses the same mask and is skipped too,
        // so the defaults are never written to a view.
        MutableLiveData<String> confirmPasswordViewModelAndroidDatabindingEthObservableFieldValue = null;
        MutableLiveData<String> newPasswordViewModelAndroidDatabindingEthObservableFieldValue = null;
        MutableLiveData<String> buttonTextViewModelAndroidDatabindingEthObservableFieldValue = null;
        String viewModelGetConfirmPassword = null;
        MutableLiveData<String> currentPasswordViewModelAndroidDatabindingEthObservableFieldValue = null;
        MutableLiveData<Boolean> isButtonEnabledViewModelAndroidDatabindingEthObservableFieldValue = null;
        String viewModelGetButtonText = null;
        Integer viewModelGetShowProgress = null;
        MutableLiveData<Integer> showProgressViewModelAndroidDatabindingEthObservableFieldValue = null;
        int viewModelShowProgressVisibility = 0;
        Boolean viewModelGetIsButtonEnabled = null;
        boolean viewModelIsButtonEnabledUnboxed = false;
        String viewModelGetCurrentPassword = null;
        String viewModelGetNewPassword = null;
        // The model is read once here, and every block below fetches its LiveData from this local.
        EditProfileViewModel viewModel = changePasswordViewModel;

        // 0xff covers every bit this class sets, so the reads are skipped only for a pass with no
        // flags at all.
        if ((dirtyFlags & 0xffL) != 0) {

            // On a model swap the flags are 0x40. That value matches every block, so all six
            // LiveData are fetched from the new model and registered again.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.getConfirmPassword()
                confirmPasswordViewModelAndroidDatabindingEthObservableFieldValue = null;
                if ((viewModel) != null) {
                    confirmPasswordViewModelAndroidDatabindingEthObservableFieldValue =
                            viewModel.getConfirmPassword();
                }
                // The id passed here must match the localFieldId case in onFieldChange. A null
                // LiveData, for example after the model is cleared, still goes through so the old
                // observer for this id is dropped.
                updateLiveDataRegistration(0, confirmPasswordViewModelAndroidDatabindingEthObservableFieldValue);

                if (confirmPasswordViewModelAndroidDatabindingEthObservableFieldValue != null) {
                    viewModelGetConfirmPassword =
                            confirmPasswordViewModelAndroidDatabindingEthObservableFieldValue.getValue();
                }
            }
            // Example: with only 0x2 set, this block and the button text setter run. 0x2 & 0xc1 is
            // 0, so the confirm field is not touched.
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.getSaveButtonText()
                buttonTextViewModelAndroidDatabindingEthObservableFieldValue = null;
                if ((viewModel) != null) {
                    buttonTextViewModelAndroidDatabindingEthObservableFieldValue =
                            viewModel.getSaveButtonText();
                }
                // Re-points slot 1 at the button text LiveData just fetched, and the previous
                // LiveData in that slot is no longer observed.
                updateLiveDataRegistration(1, buttonTextViewModelAndroidDatabindingEthObservableFieldValue);

                if (buttonTextViewModelAndroidDatabindingEthObservableFieldValue != null) {
                    viewModelGetButtonText = buttonTextViewModelAndroidDatabindingEthObservableFieldValue.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.getProgressVisibility()
                showProgressViewModelAndroidDatabindingEthObservableFieldValue = null;
                if ((viewModel) != null) {
                    showProgressViewModelAndroidDatabindingEthObservableFieldValue =
                            viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(2, showProgressViewModelAndroidDatabindingEthObservableFieldValue);

                if (showProgressViewModelAndroidDatabindingEthObservableFieldValue != null) {
                    viewModelGetShowProgress = showProgressViewModelAndroidDatabindingEthObservableFieldValue.getValue();
                }
                // A null value unboxes to 0, which setVisibility treats as VISIBLE, so the
                // progress bar shows until showProgress holds a value.
                viewModelShowProgressVisibility = ViewDataBinding.safeUnbox(viewModelGetShowProgress);
            }
            // Same pattern for slot 3: 0xc8 = 0x80 | 0x40 | 0x08.
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.getNewPassword()
                newPasswordViewModelAndroidDatabindingEthObservableFieldValue = null;
                if ((viewModel) != null) {
                    newPasswordViewModelAndroidDatabindingEthObservableFieldValue =
                            viewModel.getNewPassword();
                }
                updateLiveDataRegistration(3, newPasswordViewModelAndroidDatabindingEthObservableFieldValue);

                if (newPasswordViewModelAndroidDatabindingEthObservableFieldValue != null) {
                    viewModelGetNewPassword = newPasswordViewModelAndroidDatabindingEthObservableFieldValue.getValue();
                }
            }
            // 0xd0 = 0x80 | 0x40 | 0x10, for slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.getOldPassword()
                currentPasswordViewModelAndroidDatabindingEthObservableFieldValue = null;
                if ((viewModel) != null) {
                    currentPasswordViewModelAndroidDatabindingEthObservableFieldValue =
                            viewModel.getOldPassword();
                }
                updateLiveDataRegistration(4, currentPasswordViewModelAndroidDatabindingEthObservableFieldValue);

                if (currentPasswordViewModelAndroidDatabindingEthObservableFieldValue != null) {
                    viewModelGetCurrentPassword = currentPasswordViewModelAndroidDatabindingEthObservableFieldValue.getValue();
                }
            }
            // 0xe0 = 0x80 | 0x40 | 0x20, for slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel.getSaveEnabled()
                isButtonEnabledViewModelAndroidDatabindingEthObservableFieldValue = null;
                if ((viewModel) != null) {
                    isButtonEnabledViewModelAndroidDatabindingEthObservableFieldValue =
                            viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(5, isButtonEnabledViewModelAndroidDatabindingEthObservableFieldValue);

                if (isButtonEnabledViewModelAndroidDatabindingEthObservableFieldValue != null) {
                    viewModelGetIsButtonEnabled = isButtonEnabledViewModelAndroidDatabindingEthObservableFieldValue.getValue();
                }
                // A null or unset isButtonEnabled unboxes to false, which leaves the save button
                // disabled.
                viewModelIsButtonEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelGetIsButtonEnabled);
            }
        }

        // Runs for a slot 5 change, a model swap and a full refresh alike. The value was unboxed
        // in the 0xe0 block above.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.btnSave.setEnabled(viewModelIsButtonEnabledUnboxed);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // On the first pass this runs before buttonTextWatcher is attached below, so the
            // initial button text is not written back. The three password fields are set after
            // their watchers, so a change made to them here is written back.
            TextViewBindingAdapter.setText(this.btnSave, viewModelGetButtonText);
        }
        // Listeners and text watchers are attached only on a full refresh, not when the model is
        // swapped. They read changePasswordViewModel when they fire, so they follow the current
        // model.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnSave.setOnClickListener(this.clickListener);
            // The three null arguments install no before, on or after callbacks, only the inverse
            // listener.
            TextViewBindingAdapter.setTextWatcher(this.btnSave, null, null, null, buttonTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, null, null, null, confirmPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etCurrentPassword, null, null, null, currentPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, null, null, null, newPasswordWatcher);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // If this changes the field's text, confirmPasswordWatcher writes the same value back
            // to getConfirmPassword. The pass that follows then finds the text equal and leaves
            // the view alone.
            TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelGetConfirmPassword);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // etCurrentPassword shows getOldPassword's value from slot 4.
            TextViewBindingAdapter.setText(this.etCurrentPassword, viewModelGetCurrentPassword);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // etNewPassword shows getNewPassword's value from slot 3.
            TextViewBindingAdapter.setText(this.etNewPassword, viewModelGetNewPassword);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The Integer from getProgressVisibility is passed straight to setVisibility, so it
            // has to hold a View visibility constant.
            this.progress.setVisibility(viewModelShowProgressVisibility);
        }
    }

    /**
     * sourceId is not checked, because btnSave's listener, id 1, is the only one created.
     */
    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        EditProfileViewModel viewModel = changePasswordViewModel;

        // The model is read at click time, so a model set after binding still receives clicks
        // without the listener being reattached.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // A click with no model attached does nothing.
            viewModel.checkPassword();
        }
    }
    // flag mapping
    //        flag 0 (0x1L): viewModel.confirmPassword
    //        flag 1 (0x2L): viewModel.buttonText
    //        flag 2 (0x4L): viewModel.showProgress
    //        flag 3 (0x8L): viewModel.newPassword
    //        flag 4 (0x10L): viewModel.password
    //        flag 5 (0x20L): viewModel.isButtonEnabled
    //        flag 6 (0x40L): viewModel
    //        flag 7 (0x80L): null
    //    flag mapping end
}
