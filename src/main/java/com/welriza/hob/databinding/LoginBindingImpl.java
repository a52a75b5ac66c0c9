/*
 * Binds the login form to a LoginViewModel in both directions and routes its clicks. A change to
 * any of eight LiveData fields, a new view model or activity, or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock.
 * It then re-reads only the LiveData whose own bit or a wider bit is set, re-registers observers
 * on them and writes the results to the views. Typed text flows back through the inverse binding
 * listeners, and the four click listeners call onClicked, which forwards to the view model or the
 * activity.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.signup.presentation.view.LoginActivity;
import com.welriza.hob.signup.presentation.viewmodel.LoginViewModel;

/**
 * Binds the login layout to LoginViewModel and LoginActivity. mDirtyFlags keeps one bit per
 * source: 1 to 128 for the eight observed LiveData fields (ids 0 to 7), 256 for the activity, 512
 * for the view model and 1024 for the full pass from invalidateAll().
 */
public class LoginBindingImpl extends LoginBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIdMap;
    /**
     * mCallback1 to mCallback4 are created once in the constructor and attached to views only on
     * the 1024 pass.
     */
    private final View.OnClickListener mCallback1;
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * These listeners are not final, but the constructor assigns all three before invalidateAll
     * runs.
     */
    private androidx.databinding.InverseBindingListener confirmPasswordWatcher;
    private androidx.databinding.InverseBindingListener emailWatcher;
    private androidx.databinding.InverseBindingListener passwordWatcher;
    /**
     * Read and written only inside synchronized(this) in this class.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views reached by id get slots 10 to 16. Slots 0 to 9 are the views whose tags the
        // constructor clears.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.ivBack, 10);
        sViewIdMap.put(R.id.rootView, 11);
        sViewIdMap.put(R.id.tv_login, 12);
        sViewIdMap.put(R.id.tv_hintlogin, 13);
        sViewIdMap.put(R.id.textInputLayoutPassword, 14);
        sViewIdMap.put(R.id.imgInfosecond, 15);
        sViewIdMap.put(R.id.crBtnContinue, 16);
    }

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count and must exceed the highest index read below, which is 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewIdMap));
    }

    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 matches the eight local field ids, 0 to 7, that onFieldChange dispatches and executeBindings() observes.
        super(bindingComponent, root, 8, (RPButton) bindings[8], (RPButton) bindings[9], (CardView) bindings[16], 
              (CardView) bindings[1], (TextInputEditText) bindings[2], (TextInputEditText) bindings[4],
              (ImageView) bindings[15], (ImageView) bindings[10], (CardView) bindings[3], (ProgressBar) bindings[7], (NestedScrollView) bindings[11], (TextInputLayout) bindings[14], (RPTextView) bindings[13], (RPTextView) bindings[12], (RPTextView) bindings[5], (RPTextView) bindings[6]);

        // Copies the value read from continueButton into the view model's button text. Nothing
        // happens while the view model or that LiveData is null.
        this.passwordWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String buttonTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(continueButton);
                // The field is read on every change, so the listener writes to whichever view
                // model is set at that moment, not to the one present at construction.
                LoginViewModel viewmodel = viewModel;
                if (viewmodel != null) {
                    androidx.lifecycle.MutableLiveData<String> buttonText = viewmodel.getButtonText();
                    if (buttonText != null) {
                        // LiveData.setValue requires the main thread; the text-change callbacks
                        // that trigger onChange run there.
                        buttonText.setValue(buttonTextValue);
                    }
                }
            }
        };

        // Same pattern: emailEdit goes into getEmail(), with the same null rules.
        this.emailWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String emailValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
                LoginViewModel viewmodel = viewModel;
                if (viewmodel != null) {
                    androidx.lifecycle.MutableLiveData<String> email = viewmodel.getEmail();
                    if (email != null) {
                        email.setValue(emailValue);
                    }
                }
            }
        };
        // Writes passwordEdit into getPassword(), with the same null rules.
        this.confirmPasswordWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String passwordValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
                LoginViewModel viewmodel = viewModel;
                if (viewmodel != null) {
                    androidx.lifecycle.MutableLiveData<String> password = viewmodel.getPassword();
                    if (password != null) {
                        password.setValue(passwordValue);
                    }
                }
            }
        };


        // Sets every bit. invalidateAll() at the end replaces this with 1024, which is in every mask executeBindings() uses.
        this.mDirtyFlags = -1L;
        this.continueButton.setTag(null);
        this.continueWithOtpButton.setTag(null);
        this.emailCard.setTag(null);
        this.emailEdit.setTag(null);
        this.passwordEdit.setTag(null);
        // The root view is kept only so its tag can be cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.passwordCard.setTag(null);
        this.progress.setTag(null);
        this.loginWithOtpText.setTag(null);
        this.forgetPasswordText.setTag(null);
        setRootTag(root);
        // Source ids 1 to 4 must match the cases in onClicked.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback4 = new ClickListener(this, 4);
        // Runs last so the callbacks and watchers attached on the 1024 pass are already assigned.
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks the field dirty and returns true; any other id is ignored. The lock is
     * the one executeBindings() takes to read and clear the flags, and every onChange handler below follows this
     * pattern.
     */
    private boolean onChangeButtonText(androidx.lifecycle.MutableLiveData<String> lv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // The bit equals 1 << local id: button text is id 1, so 2.
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeEmail(androidx.lifecycle.MutableLiveData<String> lv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Email is local id 3, so 8.
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeButtonEnabled(androidx.lifecycle.MutableLiveData<Boolean> lv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Button enabled is local id 5, so 32.
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePassword(androidx.lifecycle.MutableLiveData<String> lv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Password is local id 4, so 16.
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeShowProgress(androidx.lifecycle.MutableLiveData<Integer> lv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Progress visibility is local id 7, so 128.
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeToggleButton(androidx.lifecycle.MutableLiveData<Integer> lv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // The toggle field is local id 6, so 64.
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeForgotPasswordText(androidx.lifecycle.MutableLiveData<Integer> lv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Forgot-password visibility is local id 0, so 1.
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePasswordDisplay(androidx.lifecycle.MutableLiveData<Integer> lv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Login type is local id 2, so 4.
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Each case number equals the first argument of a updateLiveDataRegistration call in executeBindings(). Renumbering one side without
     * the other sends changes to the wrong bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeForgotPasswordText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeButtonText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangePasswordDisplay((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeEmail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangePassword((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeButtonEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeToggleButton((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onChangeShowProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 256 is outside every mask in executeBindings(), so this updates no view. The activity is read only
     * when a click arrives.
     */
    @Override
    public void setActivity(LoginActivity Activity) {
        this.loginActivity = Activity;
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }

        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 512 is in every read mask, so a new view model makes executeBindings() fetch all eight LiveData fields
     * again.
     */
    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 512L;
        }

        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * sourceId is the id given to ClickListener: 1 is loginWithOtpText, 2 is forgetPasswordText, 3
     * is continueButton and 4 is continueWithOtpButton. A null target drops the click.
     */
    @Override
    public final void onClicked(int sourceId, View view) {
        LoginViewModel viewModel;
        LoginActivity activity;
        boolean viewModelIsNotNull;
        boolean activityIsNotNull;
        // Any other source id falls through the switch and does nothing.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.onLoginClick(true);
                }
                break;
            case 2:
                activity = loginActivity;
                activityIsNotNull = activity != null;
                if (activityIsNotNull) {
                    activity.onForgotPasswordClick();
                }
                break;
            // continueButton passes false. Both OTP sources, 1 and 4, pass true.
            case 3:
                viewModel = this.viewModel;
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.onLoginClick(false);
                }
                break;
            case 4:
                viewModel = this.viewModel;
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.onLoginClick(true);
                }
                break;
        }

    }

    /**
     * The flags are copied and cleared under the lock, so a change flagged during this pass stays
     * set for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Taken once, so all eight reads in this pass use the same view model; when it is null,
        // every read yields null.
        LoginViewModel viewModel = this.viewModel;

        // These defaults apply only when a block is skipped. Every view write uses the same mask
        // as its read, so a default is never written to a view.
        String viewModelGetPassword = null;

        int forgetPasswordTextVisibility = 0;

        int passwordDisplayVisibility = 0;

        String viewModelGetEmail = null;

        int progressVisibility = 0;

        String viewModelGetButtonText = null;

        int otpButtonVisibility = 0;

        boolean viewModelGetButtonEnabled = false;

        // One variable is reused for each LiveData, and each block assigns it before use.
        LiveData viewModelLiveData;
        // 1791 is 1024 + 512 + 255. A change to the activity alone (256) skips all reads.
        if ((dirtyFlags & 1791L) != 0L) {
            // Each mask is 1536 plus one field bit, for example 1537 = 1024 + 512 + 1. A block
            // therefore runs on its own change, on a new view model or on the full pass.
            if ((dirtyFlags & 1537L) != 0L) {
                viewModelLiveData = viewModel != null ? viewModel.getForgotPasswordVisibility() : null;
                // Points observer slot 0 at the current LiveData; with no view model it is null,
                // and the observer on the previous one is removed.
                updateLiveDataRegistration(0, viewModelLiveData);
                // safeUnbox turns a null Integer into 0, so an unset LiveData gives visibility 0,
                // which is View.VISIBLE.
                forgetPasswordTextVisibility = safeUnbox(viewModelLiveData != null ? (Integer) viewModelLiveData.getValue() : null);
            }

            if ((dirtyFlags & 1538L) != 0L) {
                viewModelLiveData = viewModel != null ? viewModel.getButtonText() : null;
                updateLiveDataRegistration(1, viewModelLiveData);
                // Null when there is no view model or no value yet; setText below then writes null
                // to both buttons.
                viewModelGetButtonText = viewModelLiveData != null ? (String) viewModelLiveData.getValue() : null;
            }

            if ((dirtyFlags & 1540L) != 0L) {
                viewModelLiveData = viewModel != null ? viewModel.getLoginType() : null;
                updateLiveDataRegistration(2, viewModelLiveData);
                // The login type value is used as a visibility for continueButton and
                // passwordCard.
                passwordDisplayVisibility = safeUnbox(viewModelLiveData != null ? (Integer) viewModelLiveData.getValue() : null);
            }

            if ((dirtyFlags & 1544L) != 0L) {
                viewModelLiveData = viewModel != null ? viewModel.getEmail() : null;
                updateLiveDataRegistration(3, viewModelLiveData);
                viewModelGetEmail = viewModelLiveData != null ? (String) viewModelLiveData.getValue() : null;
            }

            if ((dirtyFlags & 1552L) != 0L) {
                viewModelLiveData = viewModel != null ? viewModel.getPassword() : null;
                updateLiveDataRegistration(4, viewModelLiveData);
                viewModelGetPassword = viewModelLiveData != null ? (String) viewModelLiveData.getValue() : null;
            }

            if ((dirtyFlags & 1568L) != 0L) {
                viewModelLiveData = viewModel != null ? viewModel.getButtonEnabled() : null;
                updateLiveDataRegistration(5, viewModelLiveData);
                // A null Boolean unboxes to false, so both buttons stay disabled until a value
                // arrives.
                viewModelGetButtonEnabled = safeUnbox(viewModelLiveData != null ? (Boolean) viewModelLiveData.getValue() : null);
            }

            if ((dirtyFlags & 1600L) != 0L) {
                viewModelLiveData = viewModel != null ? viewModel.getShowPasswordVisibility() : null;
                updateLiveDataRegistration(6, viewModelLiveData);
                // The value sets the visibility of continueWithOtpButton and emailCard.
                otpButtonVisibility = safeUnbox(viewModelLiveData != null ? (Integer) viewModelLiveData.getValue() : null);
            }

            if ((dirtyFlags & 1664L) != 0L) {
                viewModelLiveData = viewModel != null ? viewModel.getProgressVisibility() : null;
                updateLiveDataRegistration(7, viewModelLiveData);
                // As with the other visibilities, a missing value becomes 0, so the progress bar
                // shows until the LiveData holds a value.
                progressVisibility = safeUnbox(viewModelLiveData != null ? (Integer) viewModelLiveData.getValue() : null);
            }
        }

        // A new view model alone gives 512 & 1568 = 512, so both buttons are re-enabled or
        // disabled from the new value.
        if ((dirtyFlags & 1568L) != 0L) {
            this.continueButton.setEnabled(viewModelGetButtonEnabled);
            this.continueWithOtpButton.setEnabled(viewModelGetButtonEnabled);
        }

        // Click listeners and watchers are attached only on the full pass from invalidateAll().
        if ((dirtyFlags & 1024L) != 0L) {
            this.continueButton.setOnClickListener(this.mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.continueButton, null, null, null, this.passwordWatcher);
            this.continueWithOtpButton.setOnClickListener(this.mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, this.emailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, this.confirmPasswordWatcher);
            this.loginWithOtpText.setOnClickListener(this.mCallback1);
            this.forgetPasswordText.setOnClickListener(this.mCallback2);
        }

        if ((dirtyFlags & 1538L) != 0L) {
            // Both buttons always show the same text from getButtonText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, viewModelGetButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueWithOtpButton, viewModelGetButtonText);
        }

        if ((dirtyFlags & 1540L) != 0L) {
            // One value drives both views, so continueButton and passwordCard are shown or hidden
            // together.
            this.continueButton.setVisibility(passwordDisplayVisibility);
            this.passwordCard.setVisibility(passwordDisplayVisibility);
        }

        if ((dirtyFlags & 1600L) != 0L) {
            this.continueWithOtpButton.setVisibility(otpButtonVisibility);
            this.emailCard.setVisibility(otpButtonVisibility);
        }


        if ((dirtyFlags & 1544L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged;
            // this ends the round trip of emailWatcher writing to getEmail and this line writing
            // it back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelGetEmail);
        }

        if ((dirtyFlags & 1552L) != 0L) {
            // The same unchanged-text check stops the round trip between passwordEdit,
            // confirmPasswordWatcher and getPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelGetPassword);
        }


        if ((dirtyFlags & 1664L) != 0L) {
            this.progress.setVisibility(progressVisibility);
        }

        if ((dirtyFlags & 1537L) != 0L) {
            this.forgetPasswordText.setVisibility(forgetPasswordTextVisibility);
        }

    }

    /**
     * True while any change waits for executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 and 21 are the ids setActivity and setViewModel pass to notifyPropertyChanged; any
        // other id returns false and sets nothing.
        if (2 == variableId) {
            setActivity((LoginActivity) variable);
        }
        else if (21 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns rather than ORs, so earlier pending bits are dropped. 1024 alone still triggers
     * every block in executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1024L;
        }

        // requestRebind schedules executeBindings rather than running it here, so several changes
        // made before the pass share one pass.
        requestRebind();
    }
}
