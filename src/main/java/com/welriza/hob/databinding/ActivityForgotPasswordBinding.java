/*
 * Binds a forgot-password screen's views to a ForgotPasswordViewModel. The email field and the
 * confirm button's text flow both ways, the button's enabled state and a progress bar's visibility
 * follow the model's LiveData, and an included toolbar binding rides along. A LiveData change
 * arrives in onFieldChange, which sets one bit in mDirtyFlags and returns true so a rebind is
 * scheduled. executeBindings then takes and clears those bits and re-reads only the values whose
 * masks they hit. Text edits flow back through the two InverseBindingListeners, and a click calls
 * validateEmail; the constructor's invalidateAll makes the first pass attach listeners and read
 * every value.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hob.app.R;

/**
 * Implements ClickCallback so the ClickListener built in the constructor routes confirm-button
 * clicks to onClicked.
 */
public class ActivityForgotPasswordBinding extends SignupEmailBinding implements com.welriza.hob.generated.callback.ClickListener.ClickCallback {

    /**
     * Describes which slot of the bindings array receives the included toolbar layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots in all, matching the count passed to mapBindings and the indexes 0 to 9 read
        // in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root view (slot 0) includes the toolbar layout, whose binding object lands in slot
        // 4.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views take slots 5 to 9, which the constructor casts to the scroll view, card and
        // three text views.
        sViewsWithIds.put(R.id.rootView, 5);
        sViewsWithIds.put(R.id.tvText, 6);
        sViewsWithIds.put(R.id.emailCard, 7);
        sViewsWithIds.put(R.id.tvMessage, 8);
        sViewsWithIds.put(R.id.tvCall, 9);
    }

    /**
     * The LinearLayout found in slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Single click listener with source id 1, attached to btConfirm only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener callback;
    /**
     * Copies btConfirm's current text back into the model's button label each time the text
     * changes. If there is no model or no label LiveData, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener buttonTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getButtonLabel()
            //         is viewModel.getButtonLabel().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btConfirm);
            // localize variables for thread safety
            com.welriza.hob.signup.presentation.viewmodel.ForgotPasswordViewModel viewModel = ActivityForgotPasswordBinding.this.viewModel;
            // viewModel.getButtonLabel()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonLabel = null;
            boolean viewModelButtonLabelGetValueJavaLangObjectNull = false;

            // viewModel != null
            viewModelButtonLabelGetValueJavaLangObjectNull = (viewModel) != (null);
            // The model is read into a local first so a concurrent setViewModel cannot swap it
            // between the null check and the call.
            if (viewModelButtonLabelGetValueJavaLangObjectNull) {


                viewModelButtonLabel = viewModel.getButtonLabel();

                viewModelButtonLabelGetValueJavaLangObjectNull = (viewModelButtonLabel) != (null);
                if (viewModelButtonLabelGetValueJavaLangObjectNull) {



                    // Writing the LiveData marks slot 0 dirty through onChangeViewModelButtonText,
                    // so the button text is re-read on the next pass.
                    viewModelButtonLabel.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etEmail's text into the model's email LiveData. For example, typing one character
     * stores the field's whole new string; that marks slot 3 (flag 0x8) dirty, and the next pass
     * rebinds only etEmail's text.
     */
    private androidx.databinding.InverseBindingListener emailTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            //         is viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            com.welriza.hob.signup.presentation.viewmodel.ForgotPasswordViewModel viewModel = ActivityForgotPasswordBinding.this.viewModel;
            // viewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            boolean viewModelEmailGetValueJavaLangObjectNull = false;

            // viewModel != null
            viewModelEmailGetValueJavaLangObjectNull = (viewModel) != (null);
            // With a null model nothing is stored, so the field's text lives only in the view
            // until a model is set.
            if (viewModelEmailGetValueJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailGetValueJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailGetValueJavaLangObjectNull) {



                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Builds the slot array from the root view, then hands it to the private constructor.
     */
    public ActivityForgotPasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityForgotPasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, that onFieldChange dispatches on.
        super(bindingComponent, root, 5
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPEditText) bindings[1]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (com.welriza.hob.databinding.LayoutToolbarBinding) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[9]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[8]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
        );
        // Clears the tags used to find these views in the bound layout.
        this.btConfirm.setTag(null);
        this.etEmail.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        // Links the included toolbar binding to this one, so its changes reach onFieldChange slot
        // 1.
        setContainedBinding(this.toolbar);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        this.callback = new com.welriza.hob.generated.callback.ClickListener(this, 1);
        // Must run last, after every view field and the callback are set, because the pass it
        // schedules uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x80 is contained in every mask tested in
            // executeBindings, so one pass re-reads all values and also attaches the listeners.
            mDirtyFlags = 0x80L;
        }
        // The toolbar is invalidated too, since its values are bound separately by
        // executeBindingsOn.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id this binding accepts; the same id is announced by
        // notifyPropertyChanged in setViewModel.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.signup.presentation.viewmodel.ForgotPasswordViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set rather than throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welriza.hob.signup.presentation.viewmodel.ForgotPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in the 0xc1, 0xc4, 0xc8 and 0xd0 masks, so a new model re-reads every
            // LiveData and re-registers observers. It does not re-attach the listeners, which only
            // 0x80 does.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings
        // and the local field count passed to the superclass.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeToolbar((com.welriza.hob.databinding.LayoutToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelIsButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }

    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        // Only fieldId 0 sets the flag; any other id is ignored and reported as no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 0x2 appears in no mask, so a toolbar change only causes a pass whose sole work is
     * executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(com.welriza.hob.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is registered with getButtonVisibility() in executeBindings, so this runs when that
     * LiveData changes.
     */
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar's LiveData observes the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welriza.hob.signup.presentation.viewmodel.ForgotPasswordViewModel viewModel = this.viewModel;
        // viewModel.getButtonVisibility()
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelButtonVisibility = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getButtonEnabled().getValue())
        boolean viewModelButtonEnabledGetValueJavaLangBooleanBoolean = false;
        // viewModel.getEmail().getValue()
        java.lang.String viewModelEmailGetValue = null;
        // viewModel.getButtonEnabled().getValue()
        java.lang.Boolean viewModelButtonEnabledGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getButtonVisibility().getValue())
        int viewModelButtonVisibilityGetValueJavaLangIntegerInt = 0;
        // viewModel.getButtonLabel()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonLabel = null;
        // viewModel.getEmail()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        // viewModel.getButtonVisibility().getValue()
        java.lang.Integer viewModelButtonVisibilityGetValue = null;
        // viewModel.getButtonLabel().getValue()
        java.lang.String viewModelButtonLabelGetValue = null;
        // viewModel.getButtonEnabled()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnabled = null;

        // 0xdd is the union of the four value masks below; it excludes 0x2, so a toolbar-only
        // change skips every model read.
        if ((dirtyFlags & 0xddL) != 0) {
            // Each LiveData block fires on its own bit, on a new model (0x40) or on a full
            // invalidation (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getButtonLabel()
                    viewModelButtonLabel = viewModel.getButtonLabel();
                }
                // Re-registering with the current LiveData moves the observer when the model
                // changed; passing null drops any earlier observer in slot 0.
                updateLiveDataRegistration(0, viewModelButtonLabel);
                if (viewModelButtonLabel != null) {
                    // read viewModel.getButtonLabel().getValue()
                    viewModelButtonLabelGetValue = viewModelButtonLabel.getValue();
                }
            }
            // For example, dirtyFlags 0x04 from a visibility change passes this test but fails
            // 0xc1, 0xc8 and 0xd0, so only the progress bar is touched.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getButtonVisibility()
                    viewModelButtonVisibility = viewModel.getButtonVisibility();
                }
                // safeUnbox below turns a missing model or null value into 0.
                updateLiveDataRegistration(2, viewModelButtonVisibility);
                if (viewModelButtonVisibility != null) {
                    // read viewModel.getButtonVisibility().getValue()
                    viewModelButtonVisibilityGetValue = viewModelButtonVisibility.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getButtonVisibility().getValue())
                viewModelButtonVisibilityGetValueJavaLangIntegerInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonVisibilityGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
                // Email is read and applied without unboxing, so a null value is passed through to
                // setText as is.
                updateLiveDataRegistration(3, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.getEmail().getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            // A null enabled value unboxes to false, leaving the button disabled.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getButtonEnabled()
                    viewModelButtonEnabled = viewModel.getButtonEnabled();
                }
                updateLiveDataRegistration(4, viewModelButtonEnabled);
                if (viewModelButtonEnabled != null) {
                    // read viewModel.getButtonEnabled().getValue()
                    viewModelButtonEnabledGetValue = viewModelButtonEnabled.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getButtonEnabled().getValue())
                viewModelButtonEnabledGetValueJavaLangBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledGetValue);
            }
        }
        // Views are written after all reads, using the locals filled above; a skipped block leaves
        // its local at the default, so each write uses the same mask as its read.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.btConfirm.setEnabled(viewModelButtonEnabledGetValueJavaLangBooleanBoolean);
        }
        // Listeners are attached only on a full invalidation, which in this class means the
        // constructor or an explicit invalidateAll call.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btConfirm.setOnClickListener(callback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buttonTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextWatcher);
        }
        // Uses the same mask as the label read, so the button text is only set from a freshly read
        // value.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btConfirm, viewModelButtonLabelGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
        }
        // A null or missing visibility value unboxes to 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.progress.setVisibility(viewModelButtonVisibilityGetValueJavaLangIntegerInt);
        }
        // Runs the toolbar's own pending bindings after this layout's views are updated.
        executeBindingsOn(toolbar);
    }

    /**
     * The source id is ignored because btConfirm is the only view wired to this callback.
     */
    @Override
    public final void onClicked(int mSourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welriza.hob.signup.presentation.viewmodel.ForgotPasswordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no model set does nothing; otherwise the model's validateEmail decides what
        // follows.
        if (viewModelJavaLangObjectNull) {


            viewModel.validateEmail();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.buttonLabel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.showProgress
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.isButtonEnabled
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
