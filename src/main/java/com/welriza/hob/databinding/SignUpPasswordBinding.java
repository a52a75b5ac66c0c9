/*
 * Binds a password screen to a ResetPasswordViewModel in both directions: LiveData values flow
 * into the two password fields, the confirm button's text, its enabled state and the progress
 * bar's visibility, while text watchers push edits back into the LiveData and a button click calls
 * validateCredentials. Changes are tracked as bits in mDirtyFlags, set by setViewModel,
 * invalidateAll and the per-LiveData change handlers, and executeBindings later consumes those
 * bits to refresh only the affected views. An included toolbar binding shares the lifecycle owner,
 * invalidation and the pending-binding check.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextInputLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.signup.presentation.viewmodel.ResetPasswordViewModel;

public class SignUpPasswordBinding
        extends PasswordSetupBinding
        implements ClickListener.ClickCallback {
    /**
     * Records that slot 5 holds the layout_toolbar include inside slot 0, the root LinearLayout;
     * 17 is the total slot count, also passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 through 16; slots 0 to 4 are not listed here, and the constructor
     * later clears the tags on those views.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * One listener instance reused for the confirm button; it forwards to onClicked with source id
     * 1.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Each watcher reads the current text of one view and writes it into a view-model LiveData,
     * the reverse of the setText calls in executeBindings; they are attached only on a pass where
     * bit 128 is set.
     */
    private InverseBindingListener buttonTextWatcher;
    private InverseBindingListener confirmPasswordWatcher;
    private InverseBindingListener newPasswordWatcher;
    // Bit set of bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 6);
        sViewsWithIds.put(R.id.tvText, 7);
        sViewsWithIds.put(R.id.passwordCard, 8);
        sViewsWithIds.put(R.id.textInputLayoutPassword, 9);
        sViewsWithIds.put(R.id.imgInfo, 10);
        sViewsWithIds.put(R.id.confirm_passwordCard, 11);
        sViewsWithIds.put(R.id.textInputLayoutConfirm, 12);
        sViewsWithIds.put(R.id.imgInfosecond, 13);
        sViewsWithIds.put(R.id.crBtnContinue, 14);
        sViewsWithIds.put(R.id.tvMessage, 15);
        sViewsWithIds.put(R.id.tvCall, 16);
    }

    /**
     * mapBindings walks the root view and fills a 17-slot array using sIncludes and sViewsWithIds,
     * which the private constructor then casts into the superclass fields.
     */
    public SignUpPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SignUpPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the slot views to PasswordSetupBinding in its parameter order and declares 6 local
        // fields, matching the six cases in onFieldChange.
        super(bindingComponent, root, 6, (RPButton) bindings[3], (androidx.cardview.widget.CardView) bindings[11], (androidx.cardview.widget.CardView) bindings[14], (RPEditText) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[1], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[13], (androidx.cardview.widget.CardView) bindings[8], (android.widget.ProgressBar) bindings[4], (androidx.core.widget.NestedScrollView) bindings[6], (com.welriza.hob.core.util.uiwidget.RPTextInputLayout) bindings[12], (com.google.android.material.textfield.TextInputLayout) bindings[9], (LayoutToolbarBinding) bindings[5], (RPTextView) bindings[16], (RPTextView) bindings[15], (RPTextView) bindings[7]);
        this.buttonTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // A null view model or a null LiveData drops the typed value without storing it.
                String buttonTextValue = TextViewBindingAdapter.getTextString(SignUpPasswordBinding.this.confirmButton);
                ResetPasswordViewModel viewModel = SignUpPasswordBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getButtonText();
                    if (liveData != null) {
                        liveData.setValue(buttonTextValue);
                    }
                }
            }
        };
        this.confirmPasswordWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Edits to confirmPasswordEdit go to getPasswordLiveData(), the same LiveData that
                // slot 0 reads back into this field.
                String confirmPasswordValue = TextViewBindingAdapter.getTextString(SignUpPasswordBinding.this.confirmPasswordEdit);
                ResetPasswordViewModel viewModel = SignUpPasswordBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getPasswordLiveData();
                    if (liveData != null) {
                        liveData.setValue(confirmPasswordValue);
                    }
                }
            }
        };
        this.newPasswordWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Edits to passwordEdit go to getEmailLiveData(), which slot 4 reads back into
                // passwordEdit, so each field round-trips through one LiveData.
                String newPasswordValue = TextViewBindingAdapter.getTextString(SignUpPasswordBinding.this.passwordEdit);
                ResetPasswordViewModel viewModel = SignUpPasswordBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getEmailLiveData();
                    if (liveData != null) {
                        liveData.setValue(newPasswordValue);
                    }
                }
            }
        };
        // Clears the tags on views held by slots 0 to 4, then registers the toolbar as a contained
        // binding and tags the root so the binding can be reached from it.
        this.confirmButton.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // invalidateAll runs last: it overwrites the initial -1 flags with 128 and schedules the
        // first executeBindings, which attaches the listener and watchers created above.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelConfirmPassword((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelButtonText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            case 3:
                return onChangeViewModelShowProgress((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelNewPassword((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelIsButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelConfirmPassword(MutableLiveData<String> viewModelConfirmPassword, int fieldId) {
        // Only fieldId 0 marks the object dirty; the six handlers map slots 0 through 5 to bits 1,
        // 2, 4, 8, 16 and 32.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelButtonText(MutableLiveData<String> viewModelButtonText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 is outside every mask in executeBindings, so a toolbar change leaves this binding's
     * own views alone and only leads to executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(LayoutToolbarBinding toobar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelShowProgress(MutableLiveData<Integer> viewModelShowProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelNewPassword(MutableLiveData<String> viewModelNewPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelIsButtonEnabled(MutableLiveData<Boolean> viewModelIsButtonEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the same owner to the toolbar lets its LiveData observers follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ResetPasswordViewModel viewModel) {
        // Bit 64 is in every view-model mask (193, 194, 200, 208, 224), so a new view model
        // re-reads and re-registers all five LiveData; 21 is the same id setVariable accepts.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int viewModelShowProgressGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelIsButtonEnabledGetValue = false;
        String viewModelConfirmPasswordGetValue = null;
        String viewModelNewPasswordGetValue = null;
        String viewModelButtonTextGetValue = null;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ResetPasswordViewModel viewModel = this.viewModel;
        // 251 is every bit except 4, the toolbar's. Example: if only the progress LiveData
        // changed, the flags are 8; both 8 & 251 and 8 & 200 are nonzero, so only the progress
        // value is re-read and applied, and the other four blocks are skipped.
        if ((251 & dirtyFlags) != 0) {
            MutableLiveData<String> viewModelConfirmPassword;
            MutableLiveData<String> viewModelButtonText;
            MutableLiveData<Integer> viewModelShowProgress;
            // Each mask is 128 (invalidateAll) + 64 (new view model) + that LiveData's own bit;
            // here 193 = 128 + 64 + 1.
            if ((dirtyFlags & 193) != 0) {
                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.getPasswordLiveData();
                } else {
                    viewModelConfirmPassword = null;
                }
                // Registering null removes the observer from whatever LiveData slot 0 held before,
                // so a replaced view model no longer drives this field.
                updateLiveDataRegistration(0, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGetValue = (String) viewModelConfirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 194) != 0) {
                if (viewModel != null) {
                    viewModelButtonText = viewModel.getButtonText();
                } else {
                    viewModelButtonText = null;
                }
                updateLiveDataRegistration(1, viewModelButtonText);
                if (viewModelButtonText != null) {
                    viewModelButtonTextGetValue = (String) viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 200) != 0) {
                if (viewModel != null) {
                    viewModelShowProgress = viewModel.getProgressVisibility();
                } else {
                    viewModelShowProgress = null;
                }
                updateLiveDataRegistration(3, viewModelShowProgress);
                // safeUnbox turns a null LiveData or a null value into 0, which setVisibility
                // treats as View.VISIBLE.
                viewModelShowProgressGetValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelShowProgress != null ? (Integer) viewModelShowProgress.getValue() : null);
            }
            if ((dirtyFlags & 208) != 0) {
                MutableLiveData<String> viewModelNewPassword;
                if (viewModel != null) {
                    viewModelNewPassword = viewModel.getEmailLiveData();
                } else {
                    viewModelNewPassword = null;
                }
                updateLiveDataRegistration(4, viewModelNewPassword);
                if (viewModelNewPassword != null) {
                    viewModelNewPasswordGetValue = (String) viewModelNewPassword.getValue();
                }
            }
            if ((dirtyFlags & 224) != 0) {
                MutableLiveData<Boolean> viewModelIsButtonEnabled;
                if (viewModel != null) {
                    viewModelIsButtonEnabled = viewModel.getButtonEnabled();
                } else {
                    viewModelIsButtonEnabled = null;
                }
                updateLiveDataRegistration(5, viewModelIsButtonEnabled);
                // A null LiveData or value unboxes to false, leaving the button disabled.
                viewModelIsButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsButtonEnabled != null ? (Boolean) viewModelIsButtonEnabled.getValue() : null);
            }
        }
        if ((dirtyFlags & 224) != 0) {
            this.confirmButton.setEnabled(viewModelIsButtonEnabledGetValue);
        }
        // Only the invalidateAll bit attaches the click listener and the three watchers; setting a
        // new view model does not reattach them, and the watchers read this.viewModel each time
        // they fire.
        if ((dirtyFlags & 128) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.confirmButton, null, null, null, this.buttonTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, null, null, null, this.confirmPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, this.newPasswordWatcher);
        }
        // TextViewBindingAdapter.setText skips text that has not changed, so a watcher's write
        // coming back through the LiveData does not loop.
        if ((dirtyFlags & 194) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 193) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 208) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 200) != 0) {
            this.progressBar.setVisibility(viewModelShowProgressGetValueViewVISIBLEViewGONE);
        }
        // Runs the toolbar's own pending bindings on every pass, including passes where only bit 4
        // is set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        ResetPasswordViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.validateCredentials();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        // Assigning 128 instead of OR-ing it is enough, because 128 alone matches every mask in
        // executeBindings and forces a full refresh.
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
