/*
 * Keeps the skip button and progress bar in step with three MutableLiveData, using one bit per
 * source in dirtyFlags so a rebind only touches views whose source changed. setViewModel and
 * invalidateAll mark bits and request a rebind, and observers registered through
 * updateLiveDataRegistration mark their own bit via onFieldChange. executeBindings then snapshots
 * the flags, re-reads the affected LiveData and writes to the views. Text in the button flows back
 * through buttonTextWatcher into the label LiveData.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.signup.presentation.viewmodel.BodyTypeViewModel;

/**
 * Binds a toolbar with a skip button and a progress bar to a BodyTypeViewModel. Three LiveData
 * supply the button text, which is two-way, the enabled state and the progress visibility.
 */
public class SignupToolbarBinding extends SignupSkipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists only views that are bound to nothing. skipProgress in slot 1 and skipButton in
        // slot 2 are found through binding tags in the layout rather than through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.constraintSkip, 5);
    }

    private final Toolbar toolbar;
    private androidx.databinding.InverseBindingListener buttonTextWatcher;
    // bits 0-2: observed LiveData, bit 3: view model, bit 4: initial bind
    private long dirtyFlags;

    public SignupToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SignupToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching local field ids 0 to 2 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
        );
        // two-way binding: the button text is pushed back into the view model
        this.buttonTextWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {

                // Reads the button's current text. It is written back only when both the view
                // model and its label LiveData exist; otherwise the edit is dropped.
                String buttonTextText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(skipButton);


                BodyTypeViewModel viewModel = SignupToolbarBinding.this.viewModel;

                if ((viewModel != null) ? true : false) {
                    androidx.lifecycle.MutableLiveData<String> buttonTextLiveData = viewModel.getSkipLabel();
                    if ((buttonTextLiveData != null) ? true : false) {
                        // setValue notifies the slot 0 observer, which sets bit 1 and schedules a
                        // rebind of the button text.
                        buttonTextLiveData.setValue(buttonTextText);
                    }
                }
            }
        };
        // invalidateAll below overwrites -1 with 16, so the first pass binds every view and
        // attaches the watcher.
        this.dirtyFlags = -1;
        // Clears the binding tags left on the mapped views after mapBindings has used them.
        this.skipButton.setTag(null);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.skipProgress.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the label, 1 for
        // progress visibility and 2 for the enabled state. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeButtonText(
                        (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeShowProgress(
                        (androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeIsButtonEnabled(
                        (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeButtonText(
            androidx.lifecycle.MutableLiveData<String> buttonTextLiveData, int fieldId) {

        // Only fieldId 0 sets bit 1 and reports a change; any other id leaves the flags untouched
        // and returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
        }

        return false;
    }


    private boolean onChangeShowProgress(
            androidx.lifecycle.MutableLiveData<Integer> showProgressLiveData, int fieldId) {

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
        }

        return false;
    }


    private boolean onChangeIsButtonEnabled(
            androidx.lifecycle.MutableLiveData<Boolean> isButtonEnabledLiveData, int fieldId) {

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
        }

        return false;
    }

    @Override
    public void setViewModel(
            com.welriza.hob.signup.presentation.viewmodel.BodyTypeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 falls inside masks 25, 26 and 28, so the next pass re-reads and re-registers
            // all three LiveData. It leaves the watcher, bit 16, as it is.
            this.dirtyFlags |= 8L;
        }
        // 21 is the same id that setVariable accepts for the view model.
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyBits;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits that observers set during
            // this pass carry into the next pass instead of being lost.
            dirtyBits = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowProgress = null;
        java.lang.String viewModelButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;
        java.lang.Integer viewModelShowProgressGetValue = null;
        java.lang.Boolean viewModelIsButtonEnabledGetValue = null;
        BodyTypeViewModel viewModel = this.viewModel;

        // 31 covers every bit. 25 is 16|8|1 for the label, 26 is 16|8|2 for progress and 28 is
        // 16|8|4 for enabled. For example, when only the progress LiveData fires, dirtyBits is 2
        // and only the 26 branches run.
        if ((dirtyBits & 31L) != 0) {

            if ((dirtyBits & 25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSkipLabel()
                    viewModelButtonText = viewModel.getSkipLabel();
                }
                // Observes this LiveData on slot 0 in place of any earlier one. When the view
                // model is null, null is passed and the slot is left without an observer.
                updateLiveDataRegistration(0, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.getSkipLabel().getValue()
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
            }
            if ((dirtyBits & 26L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRegisterVisibility()
                    viewModelShowProgress = viewModel.getRegisterVisibility();
                }
                updateLiveDataRegistration(1, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    // read viewModel.getRegisterVisibility().getValue()
                    viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                }
            }
            if ((dirtyBits & 28L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRegisterEnabled()
                    viewModelIsButtonEnabled = viewModel.getRegisterEnabled();
                }
                updateLiveDataRegistration(2, viewModelIsButtonEnabled);


                if (viewModelIsButtonEnabled != null) {
                    // read viewModel.getRegisterEnabled().getValue()
                    viewModelIsButtonEnabledGetValue = viewModelIsButtonEnabled.getValue();
                }
            }
        }
        if ((dirtyBits & 28L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // disables the button.
            this.skipButton.setEnabled(ViewDataBinding.safeUnbox(viewModelIsButtonEnabledGetValue));
        }
        if ((dirtyBits & 25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipButton, viewModelButtonTextGetValue);
        }
        if ((dirtyBits & 16L) != 0) {

            // This runs only on the full pass (bit 16), so one watcher stays on the button across
            // view model swaps instead of being added again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.skipButton, null, null, null, buttonTextWatcher);
        }
        if ((dirtyBits & 26L) != 0) {

            // A null Integer unboxes to 0, which is View.VISIBLE, so the bar shows while no value
            // has been set.
            this.skipProgress.setVisibility(ViewDataBinding.safeUnbox(viewModelShowProgressGetValue));
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this binding has no
        // such variable.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.signup.presentation.viewmodel.BodyTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 16 alone already matches every mask and so
            // earlier bits add nothing.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

}
