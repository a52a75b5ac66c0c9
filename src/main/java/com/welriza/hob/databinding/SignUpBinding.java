/*
 * Binds a mobile-number entry screen to a MobileVerificationViewModel through a text field, a
 * confirm button, a progress bar and an included toolbar. executeBindings reads four LiveData
 * values from the model (button text, progress visibility, the number and the button's enabled
 * state), registers each one as an observed field and pushes it into its view. Two inverse
 * listeners copy user edits of the field and of the button text back into the same LiveData, so
 * data flows both ways. A click on the confirm button reaches onClicked, which asks the model to
 * validate the number.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.signup.presentation.viewmodel.MobileVerificationViewModel;

public class SignUpBinding extends ActivityMobileVerificationBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Nine slots: root 0, field 1, button 2, progress 3 and the toolbar include at 4, with the
        // views at 5 to 8 located by id; the toolbar layout is included in the root at 0.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {4}, new int[] {R.layout.layout_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rootView, 5);
        viewsWithIds.put(R.id.tvText, 6);
        viewsWithIds.put(R.id.emailCard, 7);
        viewsWithIds.put(R.id.cardContinue, 8);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bits: 0x1 button text, 0x2 toolbar, 0x4 progress, 0x8 number, 0x10 button enabled, 0x20 view
     * model replaced and 0x40 full invalidate; the masks in executeBindings combine these.
     */
    private long dirtyFlags = -1;
    public SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields: 0 button text, 1 toolbar, 2 progress, 3 number and 4 button
        // enabled.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (RPEditText) bindings[1]
            , (ProgressBar) bindings[3]
            , (NestedScrollView) bindings[5]
            , (LayoutToolbarBinding) bindings[4]
            , (RPTextView) bindings[6]
            );


        this.btConfirm.setTag(null);
        this.etEmail.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        // Contained so the toolbar's binding is tracked as a child of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Sets 0x40 so the first pass attaches the listeners as well as the values; mCallback1
        // already exists by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar can have work pending even while this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted, and its value must be a MobileVerificationViewModel or the cast
        // throws; other ids return false.
        if (21 == variableId) {
            setViewModel((MobileVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeButtonText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        case 1 :
            return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        case 2 :
            return onChangeShowProgress((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        case 3 :
            return onChangeEmail((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        case 4 :
            return onChangeIsButtonEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2, so this bit only marks the binding
                    // pending; the toolbar's own pass runs through executeBindingsOn.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonText(androidx.lifecycle.MutableLiveData<String> ButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(androidx.lifecycle.MutableLiveData<String> Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsButtonEnabled(androidx.lifecycle.MutableLiveData<Boolean> IsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowProgress(androidx.lifecycle.MutableLiveData<Integer> ShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(MobileVerificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 21 changed before scheduling the pass.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String buttonTextGetValue = null;
        java.lang.Boolean isButtonEnabledGetValue = null;
        boolean isButtonEnabledSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<Boolean> isButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<Integer> showProgress = null;
        androidx.lifecycle.MutableLiveData<String> email = null;
        androidx.lifecycle.MutableLiveData<String> buttonText = null;
        java.lang.String emailGetValue = null;
        int showProgressViewVISIBILITYVISIBLEViewVISIBILITYGONE = 0;
        java.lang.Integer showProgressGetValue = null;
        MobileVerificationViewModel viewModel = this.mViewModel;

        // 0x7d is the union of the four read masks below; 0x2 is left out because no model value
        // depends on the toolbar.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Each read mask is its own change bit plus 0x20 and 0x40. For example, 0x61 = 0x40 |
            // 0x20 | 0x1, so the button text is read again on a full invalidate, a model swap or a
            // change of that LiveData, but not when only the number changed (0x8).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        buttonText = viewModel.getButtonText();
                    }
                    // Registering after each read moves the observation to the current model's
                    // LiveData; a null model registers null and stops observing field 0.
                    updateLiveDataRegistration(0, buttonText);


                    if (buttonText != null) {
                        // read viewModel.buttonText.getValue()
                        buttonTextGetValue = buttonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        showProgress = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(2, showProgress);


                    if (showProgress != null) {
                        // read viewModel.showProgress.getValue()
                        showProgressGetValue = showProgress.getValue();
                    }


                    // safeUnbox turns a null value into 0, which equals View.VISIBLE, so a missing
                    // progress value leaves the bar visible. The value goes to setVisibility
                    // unchanged.
                    showProgressViewVISIBILITYVISIBLEViewVISIBILITYGONE = ViewDataBinding.safeUnbox(showProgressGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        email = viewModel.getMobileNumber();
                    }
                    updateLiveDataRegistration(3, email);


                    if (email != null) {
                        // read viewModel.email.getValue()
                        emailGetValue = email.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        isButtonEnabled = viewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(4, isButtonEnabled);


                    if (isButtonEnabled != null) {
                        // read viewModel.isButtonEnabled.getValue()
                        isButtonEnabledGetValue = isButtonEnabled.getValue();
                    }
                    // A null enabled value unboxes to false, so the button stays disabled until
                    // the model sets true.
                    isButtonEnabledSafeUnbox = ViewDataBinding.safeUnbox(isButtonEnabledGetValue);
            }
        }
        // The enabled state is written under the same mask it was read under, so it changes only
        // when it was read again.
        if ((dirtyFlags & 0x70L) != 0) {

            this.btConfirm.setEnabled(isButtonEnabledSafeUnbox);
        }
        // Listeners are attached only on a full invalidate (0x40), which the constructor triggers.
        // They read mViewModel at event time, so a model swap needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btConfirm.setOnClickListener(mCallback1);
            // The text watchers fire the inverse listeners below after each text change, copying
            // the view's text into the model.
            TextViewBindingAdapter.setTextWatcher(this.btConfirm, null, null, null, buttonTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, emailTextListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // If the new text differs, writing it fires the watcher, and the inverse listener sets
            // that value back into the LiveData. The library's setText skips text equal to what is
            // already shown, which stops the round trip on the next pass.
            TextViewBindingAdapter.setText(this.btConfirm, buttonTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.etEmail, emailGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.progress.setVisibility(showProgressViewVISIBILITYVISIBLEViewVISIBILITYGONE);
        }
        // Runs the toolbar's pending bindings on every pass, whatever this binding's flags are.
        executeBindingsOn(this.toolbar);
    }
    @Override
    public final void onClicked(int sourceId,android.view.View callbackArg_0) {
        // sourceId is not checked, because callback 1 is the only one created, so every call comes
        // from the confirm button. Nothing happens while no view model is set.
        MobileVerificationViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        if (viewModelJavaLangObjectNull) {

            viewModel.validateMobileNumber();
        }
    }
    /**
     * Created in the constructor and attached to the button during the first full pass.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Two-way counterpart of the button text binding: it reads the button's current text and
     * writes it into the model's button text LiveData, and it does nothing if the model or the
     * LiveData is null.
     */
    private androidx.databinding.InverseBindingListener buttonTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.buttonText.getValue()
            java.lang.String captureButtonTextGetValue = TextViewBindingAdapter.getTextString(btConfirm);
            MobileVerificationViewModel viewModel = SignUpBinding.this.mViewModel;
            // viewModel.buttonText
            androidx.lifecycle.MutableLiveData<java.lang.String> buttonText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.buttonText != null
            boolean viewModelButtonTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                buttonText = viewModel.getButtonText();

                viewModelButtonTextJavaLangObjectNull = (buttonText) != (null);
                if (viewModelButtonTextJavaLangObjectNull) {




                    buttonText.setValue(((java.lang.String) (captureButtonTextGetValue)));
                }
            }
        }
    };
    /**
     * Same for the entry field: its current text goes into the LiveData from getMobileNumber,
     * which executeBindings observes as field 3, so each write sets 0x8 and schedules a pass.
     */
    private androidx.databinding.InverseBindingListener emailTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            java.lang.String captureEmailGetValue = TextViewBindingAdapter.getTextString(etEmail);
            MobileVerificationViewModel viewModel = SignUpBinding.this.mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> email = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                email = viewModel.getMobileNumber();

                viewModelEmailJavaLangObjectNull = (email) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    email.setValue(((java.lang.String) (captureEmailGetValue)));
                }
            }
        }
    };
}
