/*
 * Two-way binds an email-editing layout to an EditProfileViewModel. Four text views (btnSave,
 * confirmEmailInput, newEmailInput and emailText) mirror String LiveData, a ProgressBar follows an
 * Integer LiveData, and the save button's enabled state follows a Boolean LiveData. Writes from
 * view to model go through four InverseBindingListener fields attached as text watchers. Updates
 * from model to view arrive through onFieldChange, which sets one bit per LiveData, and
 * executeBindings applies only the changed values. A click on btnSave reaches onClicked, which
 * calls checkEmail, and the watchers and click listener are attached only on the pass that follows
 * invalidateAll.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

public class EditEmailBinding extends FragmentEditEmailBinding implements com.welriza.hob.generated.callback.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no includes; these five ids have no binding expressions and fill slots 6 to 10
        // of the 11-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 6);
        sViewsWithIds.put(R.id.tvCurrentEmail, 7);
        sViewsWithIds.put(R.id.newEmailCard, 8);
        sViewsWithIds.put(R.id.confirmEmailCard, 9);
        sViewsWithIds.put(R.id.cvSaveEmail, 10);
    }

    /**
     * Two-way path for the save button's text: whenever btnSave's text changes, the new text is
     * written into getSaveButtonText. With no view model or a null LiveData, the text is dropped.
     * The three watchers below follow the same pattern for their own view and LiveData.
     */
    private androidx.databinding.InverseBindingListener buttonTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String btnSaveTextMAvalue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnSave);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel viewModel = EditEmailBinding.this.viewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelButtonText = viewModel.getSaveButtonText();

                viewModelJavaLangObjectNull = (viewModelButtonText) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelButtonText.setValue(((java.lang.String) (btnSaveTextMAvalue)));
                }
            }
        }
    };
    /**
     * confirmEmailInput writes into getOldEmail, the same LiveData that executeBindings reads for
     * it under slot 3.
     */
    private androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String confirmEmailInputTextMAvalue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmEmailInput);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel viewModel = EditEmailBinding.this.viewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmEmail = viewModel.getOldEmail();

                viewModelJavaLangObjectNull = (viewModelConfirmEmail) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelConfirmEmail.setValue(((java.lang.String) (confirmEmailInputTextMAvalue)));
                }
            }
        }
    };
    /**
     * newEmailInput writes into getNewEmail, which is slot 1 in executeBindings.
     */
    private androidx.databinding.InverseBindingListener newEmailWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String newEmailInputTextMAvalue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newEmailInput);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel viewModel = EditEmailBinding.this.viewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewEmail = viewModel.getNewEmail();

                viewModelJavaLangObjectNull = (viewModelNewEmail) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelNewEmail.setValue(((java.lang.String) (newEmailInputTextMAvalue)));
                }
            }
        }
    };
    /**
     * emailText writes into getEmail, which is slot 4 in executeBindings.
     */
    private androidx.databinding.InverseBindingListener emailTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String emailTextTextMAvalue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailText);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel viewModel = EditEmailBinding.this.viewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelEmail.setValue(((java.lang.String) (emailTextTextMAvalue)));
                }
            }
        }
    };

    /**
     * Slot 0, the root NestedScrollView.
     */
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Click listener for btnSave, built in the constructor with source id 1 and attached on the
     * first full bind.
     */
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Bits of pending work: 0x1 button text, 0x2 new email, 0x4 progress, 0x8 confirm email, 0x10
     * email, 0x20 button enabled, 0x40 new view model, 0x80 full invalidation.
     */
    private long mDirtyFlags = -1;

    public EditEmailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array: slots 0 to 5 are the bound views and slots 6 to 10
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EditEmailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the LiveData slots 0 to 5 used in executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 6
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (com.welriza.hob.core.util.uiwidget.RPEditText) bindings[3]
                , (com.welriza.hob.core.util.uiwidget.RPEditText) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
        );
        // Clears the tags that the bound views carried for lookup.
        this.btnSave.setTag(null);
        this.confirmEmailInput.setTag(null);
        this.newEmailInput.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.emailText.setTag(null);

        setRootTag(root);
        // Created after the view fields are set and before invalidateAll, so the first bind pass
        // has it ready to attach.
        mCallback6 = new com.welriza.hob.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x80 is in every mask tested in executeBindings, so any
            // overwritten bits are still covered. It is also the only bit that installs the
            // watchers and the click listener.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count; it holds no nested bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 is the only variable accepted and goes to setViewModel; any other id returns
        // false.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The slots match updateLiveDataRegistration in executeBindings: 0 button text, 1 new
            // email, 2 progress, 3 confirm email (getOldEmail), 4 email, 5 button enabled; any
            // other id returns false.
            switch (localFieldId) {
        case 0 :
            return onButtonTextChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onNewEmailChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 2 :
            return onProgressVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onConfirmEmailChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 4 :
            return onEmailChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 5 :
            return onButtonEnabledChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
        return false;
    }
    private boolean onButtonTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText, int fieldId) {
        // Each handler sets its bit only for fieldId 0 and otherwise returns false without
        // touching the flags; the five below use 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewEmailChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfirmEmailChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; a LiveData change during this pass sets a new bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelNewEmailValue = null;
        // Strings stay null, the progress value stays 0 and enabled stays false whenever the view
        // model or its LiveData is null, since safeUnbox maps null to 0 and false.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewEmail = null;
        int viewModelShowProgressValue = 0;
        java.lang.String viewModelConfirmEmailValue = null;
        java.lang.String viewModelButtonTextValue = null;
        boolean viewModelIsButtonEnabledValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;
        java.lang.String viewModelEmailValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowProgress = null;
        com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

        // 0xff covers every bit. Each inner mask is one LiveData bit plus 0x40 and 0x80, so a
        // view-model change or an invalidation rereads all six. Example: typing in newEmailInput
        // runs newEmailWatcher, which sets getNewEmail; onFieldChange slot 1 sets 0x2, and on the
        // next pass 0x2 & 0xc2 is nonzero, so only newEmailInput gets setText.
        if ((dirtyFlags & 0xffL) != 0) {

            // read vm.newEmail
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        viewModelNewEmail = viewModel.getNewEmail();
                    }
                    // Registers slot 1 against the current LiveData, or drops the old observation
                    // when there is no view model.
                    updateLiveDataRegistration(1, viewModelNewEmail);

                if (viewModelNewEmail != null) {
                    viewModelNewEmailValue = viewModelNewEmail.getValue();
                }
            }

            // read vm.showProgress
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // The progress value is read from getProgressVisibility and used directly
                        // as a View visibility constant.
                        viewModelShowProgress = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelShowProgress);

                viewModelShowProgressValue = ViewDataBinding.safeUnbox(viewModelShowProgress != null ? viewModelShowProgress.getValue() : null);
            }

            // read vm.buttonText
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        viewModelButtonText = viewModel.getSaveButtonText();
                    }
                    updateLiveDataRegistration(0, viewModelButtonText);

                if (viewModelButtonText != null) {
                    viewModelButtonTextValue = viewModelButtonText.getValue();
                }
            }

            // read vm.isButtonEnabled
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // The enabled state comes from getSaveEnabled; a null value unboxes to
                        // false, which disables the button.
                        viewModelIsButtonEnabled = viewModel.getSaveEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelIsButtonEnabled);

                viewModelIsButtonEnabledValue = ViewDataBinding.safeUnbox(viewModelIsButtonEnabled != null ? viewModelIsButtonEnabled.getValue() : null);
            }

            // read vm.email
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(4, viewModelEmail);

                if (viewModelEmail != null) {
                    viewModelEmailValue = viewModelEmail.getValue();
                }
            }

            // read vm.confirmEmail
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // confirmEmailInput is fed from getOldEmail.
                        viewModelConfirmEmail = viewModel.getOldEmail();
                    }
                    updateLiveDataRegistration(3, viewModelConfirmEmail);

                if (viewModelConfirmEmail != null) {
                    viewModelConfirmEmailValue = viewModelConfirmEmail.getValue();
                }
            }
        }
        // The enabled state is applied before the watchers and texts.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.btnSave.setEnabled(viewModelIsButtonEnabledValue);
        }
        // watchers are installed before the first text is set
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full invalidation: attaches the click listener and the four watchers.
            // The three nulls leave the before-, on- and after-text-change callbacks unset.
            this.btnSave.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnSave, null, null, null, buttonTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmEmailInput, null, null, null, emailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newEmailInput, null, null, null, newEmailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailText, null, null, null, emailTextWatcher);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The text setters run after the watchers are attached, so each setText makes its
            // watcher write the same value back. The adapter's setText ignores unchanged text,
            // which ends that round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSave, viewModelButtonTextValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmEmailInput, viewModelConfirmEmailValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newEmailInput, viewModelNewEmailValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The progress value goes straight to setVisibility; 0, the default when it is
            // missing, is View.VISIBLE.
            this.progressBar.setVisibility(viewModelShowProgressValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelEmailValue);
        }
    }

    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg0) {
        // Reads the view model once into a local, so a concurrent setViewModel cannot switch it
        // between the check and the call. sourceId and the clicked view are ignored, and with no
        // view model the click does nothing.
        com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel vm = viewModel;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.checkEmail();
        }
    }

    @Override
    public void setViewModel(com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel viewModel) {
        // Bit 0x40 makes the scheduled pass reread and re-register all six LiveData against the
        // new view model; the watchers and click listener stay as they are because 0x80 is not
        // set.
        this.viewModel = viewModel;
        synchronized (this) {
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
}
