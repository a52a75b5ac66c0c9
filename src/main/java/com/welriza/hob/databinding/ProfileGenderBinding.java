/*
 * Binds a gender-editing layout two ways to an EditProfileViewModel, and forwards radio-group
 * changes to an EditGenderFragment. Four LiveData sources set the save button's text and enabled
 * state, the progress bar's visibility and the checked radio button. Inverse listeners write the
 * button text and the checked id back into two of those sources. Clicks on btnSave reach
 * onClicked, and check changes reach onChecked. mDirtyFlags holds one bit per source (0x1 to 0x8),
 * 0x10 for the fragment, 0x20 for the view model and 0x40 for a full refresh. executeBindings
 * takes and clears these bits under the instance lock, and installs listeners only on the
 * full-refresh pass.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hob.app.R;

public class ProfileGenderBinding extends GenderSelectionBinding implements com.welriza.hob.generated.callback.ClickListener.ClickCallback, com.welriza.hob.generated.callback.RadioGroupListener.RadioGroupCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Four views are located by resource id into slots 4 to 7. Slots 0 to 3 come from binding
        // tags in the layout.
        sViewsWithIds.put(R.id.genderCard, 4);
        sViewsWithIds.put(R.id.tvGender, 5);
        sViewsWithIds.put(R.id.rbFeMale, 6);
        sViewsWithIds.put(R.id.rbMale, 7);
    }

    // views
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCheckedCallback;
    // variables
    private long mDirtyFlags = -1L;

    public ProfileGenderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, matching the highest index 7 used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProfileGenderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields, matching onFieldChange cases 0 to 3 and the
        // updateLiveDataRegistration slots.
        super(bindingComponent, root, 4
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioGroup) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
        );
        this.btnSave.setTag(null);
        this.progress.setTag(null);
        this.rgGender.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.welriza.hob.generated.callback.ClickListener(this, 2);
        mCheckedCallback = new com.welriza.hob.generated.callback.RadioGroupListener(this, 1);
        // Requested after the listener fields exist, because the full-refresh pass this triggers
        // is the one that attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 routes to setFragment and id 21 to setViewModel. Any other id returns false.
        if (8 == variableId) {
            setFragment((com.welriza.hob.profile.presentation.view.fragment.EditGenderFragment) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. Every read and apply mask includes 0x40, so this one bit
            // refreshes everything and also attaches the listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must line up with the slots used in executeBindings: 0 for text, 1 for progress, 2
        // for the radio id, 3 for the enabled flag.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelRadioGenderId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelIsButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText,
                                                int fieldId) {
        // Only fieldId 0 dirties the button-text source and triggers a rebind. The three handlers
        // below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowProgress,
                                                  int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRadioGenderId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRadioGenderId,
                                                   int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsButtonEnabled,
                                                     int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear in one locked step, so changes arriving mid-pass set bits for a
        // following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;
        int viewModelShowProgress = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowProgressInt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRadioGenderId = null;
        int viewModelRadioGenderIdInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsButtonEnabled = null;
        boolean viewModelIsButtonEnabledBoolean = false;
        // The model is read from the field once, so every source in this pass comes from the same
        // object even if setViewModel runs meanwhile.
        com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel viewModel = genderViewModel;

        // 0x6f leaves out the fragment bit 0x10. A pass caused only by setFragment therefore reads
        // nothing and, since no apply mask includes 0x10 either, changes no view.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getSaveButtonText();
                }
                updateLiveDataRegistration(0, viewModelButtonText);


                // The text stays null when there is no model, no LiveData or no value, and null is
                // passed on to setText.
                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.getValue()
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgressInt = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(1, viewModelShowProgressInt);


                // safeUnbox maps a null Integer to 0, so the progress bar is set to View.VISIBLE
                // in that case.
                if (viewModelShowProgressInt != null) {
                    // read viewModel.showProgress.getValue()
                    viewModelShowProgress = safeUnbox(viewModelShowProgressInt.getValue());
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.radioGenderId
                    viewModelRadioGenderId = viewModel.getFirstLoadCounter();
                }
                updateLiveDataRegistration(2, viewModelRadioGenderId);


                // With no value, the checked id passed to setCheckedButton is 0.
                if (viewModelRadioGenderId != null) {
                    // read viewModel.radioGenderId.getValue()
                    viewModelRadioGenderIdInt = safeUnbox(viewModelRadioGenderId.getValue());
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isButtonEnabled
                    viewModelIsButtonEnabled = viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(3, viewModelIsButtonEnabled);


                // A null Boolean unboxes to false, leaving btnSave disabled until the model
                // supplies a value.
                if (viewModelIsButtonEnabled != null) {
                    // read viewModel.isButtonEnabled.getValue()
                    viewModelIsButtonEnabledBoolean = safeUnbox(viewModelIsButtonEnabled.getValue());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a pass where invalidateAll's bit 0x40 is set, so listeners are not
            // re-attached on ordinary value changes.
            this.btnSave.setOnClickListener(mClickCallback);
            // Attaches mEditTextAttrChanged as the after-change watcher on btnSave's text, so text
            // changes there are written back to the button-text LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnSave, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mEditTextAttrChanged);
            // The check callback and the inverse listener are installed together on rgGender. A
            // selection change both notifies the fragment and updates the radio id source.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgGender, mCheckedCallback, mCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.btnSave.setEnabled(viewModelIsButtonEnabledBoolean);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSave, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.progress.setVisibility(viewModelShowProgress);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Applies the value read from getFirstLoadCounter, slot 2, as the checked button id.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgGender, viewModelRadioGenderIdInt);
        }
    }

    @Override
    public final void onChecked(int sourceId, android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // fragment
        com.welriza.hob.profile.presentation.view.fragment.EditGenderFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        // The fragment is read at call time, not taken from the bound state. A change before
        // setFragment is simply dropped.
        fragmentJavaLangObjectNull = (fragment) != (null);


        if (fragmentJavaLangObjectNull) {




            // Forwards the group and the newly checked id unchanged.
            fragment.onGenderChanged(callbackArg_0, callbackArg_1);
        }
    }
    /**
     * Inverse listener for slot 0: it reads btnSave's current text and stores it in the view
     * model's getSaveButtonText LiveData. It stops silently when either the model or the LiveData
     * is null.
     */
    private androidx.databinding.InverseBindingListener mEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.buttonText
            // localize variables for thread safety
            // viewModel.buttonText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel viewModel = genderViewModel;
            // viewModel.buttonText != null
            boolean viewModelButtonTextJavaLangObjectNull = false;
            // btnSave.getText()
            java.lang.CharSequence btnSaveGetText = null;


            // Inverse of viewModel.buttonText
            btnSaveGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnSave);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelButtonText = viewModel.getSaveButtonText();

                viewModelButtonTextJavaLangObjectNull = (viewModelButtonText) != (null);
                if (viewModelButtonTextJavaLangObjectNull) {




                    // Setting this value notifies the slot 0 observer, so the text is applied
                    // again from the LiveData on the next pass.
                    viewModelButtonText.setValue(((java.lang.String) btnSaveGetText));
                }
            }
        }
    };
    /**
     * Inverse listener for slot 2: it copies rgGender's checked id into getFirstLoadCounter. When
     * no button is checked, getCheckedRadioButtonId returns -1, and -1 is what gets stored.
     */
    private androidx.databinding.InverseBindingListener mCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.radioGenderId
            // localize variables for thread safety
            // rgGender.getCheckedRadioButtonId()
            int rgGenderGetCheckedButtonRgGender = 0;
            // viewModel.radioGenderId
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRadioGenderId = null;
            // viewModel.radioGenderId != null
            boolean viewModelRadioGenderIdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel viewModel = genderViewModel;



            // Inverse of viewModel.radioGenderId
            rgGenderGetCheckedButtonRgGender = rgGender.getCheckedRadioButtonId();

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRadioGenderId = viewModel.getFirstLoadCounter();

                viewModelRadioGenderIdJavaLangObjectNull = (viewModelRadioGenderId) != (null);
                if (viewModelRadioGenderIdJavaLangObjectNull) {




                    // Writing here marks slot 2 dirty through its observer, and that rebind feeds
                    // the same id back to setCheckedButton.
                    viewModelRadioGenderId.setValue(((int) rgGenderGetCheckedButtonRgGender));
                }
            }
        }
    };
    /**
     * Any click on btnSave calls onRetryPassword on the current model. It does nothing when no
     * model is set.
     */
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel viewModel = genderViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRetryPassword();
        }
    }
    @Override
    public void setFragment(@Nullable com.welriza.hob.profile.presentation.view.fragment.EditGenderFragment Fragment) {
        // Bit 0x10 is set, but no read or apply mask tests it. The fragment matters only when
        // onChecked later reads it.
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel ViewModel) {
        // Bit 0x20 is in every read mask, so the next pass re-reads and re-registers all four
        // sources of the new model, or clears them when the model is null.
        this.genderViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel.showProgress
        flag 2 (0x4L): viewModel.radioGenderId
        flag 3 (0x8L): viewModel.isButtonEnabled
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
