/*
 * Drives a change-mobile-number form from an EditProfileViewModel in both directions. Six LiveData
 * values fill three text fields, the save button's text and enabled state, and a progress bar.
 * Four text watchers copy edits from the fields and the button back into the matching string
 * LiveData. The save button is the one click target, and it calls checkMobile. Change callbacks,
 * setViewModel and invalidateAll set bits in mDirtyFlags, and executeBindings refreshes only views
 * whose mask matches.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;

public class ProfileMobileNumberBindingImpl extends ChangeMobileNoBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id and placed at slots 6 to 8.
        sViewsWithIds.put(R.id.tvMobileNo, 6);
        sViewsWithIds.put(R.id.newMobileNoCard, 7);
        sViewsWithIds.put(R.id.confirmMobileNoCard, 8);
    }

    /**
     * The single click callback is created in the constructor and attached to saveButton on the
     * invalidate-all pass.
     */
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mNewMobileNumberChanged = new InverseBindingListener() {
        // This fires after newMobileNoEditText's text changes and stores the text in getNewMobile.
        // With no view model, or a null LiveData, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getNewMobile()
            String newMobileNumberGet = TextViewBindingAdapter.getTextString(newMobileNoEditText);
            EditProfileViewModel viewModel = ProfileMobileNumberBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<String> viewModelNewMobileNumber = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNewMobileNumber = viewModel.getNewMobile();

                if (viewModelNewMobileNumber != null) {
                    viewModelNewMobileNumber.setValue(newMobileNumberGet);
                }
            }
        }
    };
    /**
     * This listener copies confirmEmailEditText's text into the getOldMobile LiveData.
     */
    private InverseBindingListener mConfirmMobileNumberChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOldMobile()
            String confirmMobileNumberGet = TextViewBindingAdapter.getTextString(confirmEmailEditText);
            EditProfileViewModel viewModel = ProfileMobileNumberBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<String> viewModelConfirmMobileNumber = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelConfirmMobileNumber = viewModel.getOldMobile();

                if (viewModelConfirmMobileNumber != null) {
                    viewModelConfirmMobileNumber.setValue(confirmMobileNumberGet);
                }
            }
        }
    };
    /**
     * This listener copies currentMobileNoText's text into the getMobile LiveData.
     */
    private InverseBindingListener mMobileNumberChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMobile()
            String mobileNumberGet = TextViewBindingAdapter.getTextString(currentMobileNoText);
            EditProfileViewModel viewModel = ProfileMobileNumberBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<String> viewModelMobileNumber = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMobileNumber = viewModel.getMobile();

                if (viewModelMobileNumber != null) {
                    viewModelMobileNumber.setValue(mobileNumberGet);
                }
            }
        }
    };
    /**
     * This listener copies saveButton's own text into the getSaveButtonText LiveData, so the
     * button's text and that LiveData feed each other.
     */
    private InverseBindingListener mButtonTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSaveButtonText()
            String buttonTextGet = TextViewBindingAdapter.getTextString(saveButton);
            EditProfileViewModel viewModel = ProfileMobileNumberBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<String> viewModelButtonText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelButtonText = viewModel.getSaveButtonText();

                if (viewModelButtonText != null) {
                    viewModelButtonText.setValue(buttonTextGet);
                }
            }
        }
    };
    // one bit per observed LiveData, then the view model bit (0x40) and the invalidate-all bit (0x80)
    private long mDirtyFlags = -1L;

    public ProfileMobileNumberBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // mapBindings fills 9 slots, index 0 to 8. Slot 0 is the root layout and is also passed on
        // as rootLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileMobileNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 6 is the number of LiveData observation slots, ids 0 to 5, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 6
                , (RPButton) bindings[5]
                , (CardView) bindings[8]
                , (RPEditText) bindings[3]
                , (RPEditText) bindings[2]
                , (CardView) bindings[7]
                , (ProgressBar) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (RPTextView) bindings[1]
                , (RPTextView) bindings[6]
        );
        this.saveButton.setTag(null);
        this.confirmEmailEditText.setTag(null);
        this.newMobileNoEditText.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.currentMobileNoText.setTag(null);
        // setRootTag ties the root view to this binding, so the binding can be found again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int val) {
        // Slots map as follows: 0 is getSaveButtonText, 1 is getMobile, 2 is getNewMobile, 3 is
        // getProgressVisibility, 4 is getSaveEnabled and 5 is getOldMobile. Slot n sets bit 1 <<
        // n, so slot 5 sets 32.
        switch (index) {
            case 0:
                return onChangeButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) o, val);
            case 1:
                return onChangeMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) o, val);
            case 2:
                return onChangeNewMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) o, val);
            case 3:
                return onChangeShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) o, val);
            case 4:
                return onChangeIsButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) o, val);
            case 5:
                return onChangeConfirmMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) o, val);
            default:
        }
        return false;
    }

    private boolean onChangeButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText, int fieldId) {
        // Only fieldId 0 marks the bit and returns true. Other ids return false and request no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EditProfileViewModel Variable) {
        // Bit 0x40 lies in all six read masks, so a new or null view model re-reads every value
        // and moves every observation.
        viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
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
            // Assigning 128 (0x80) clears other pending bits. 0x80 lies in every read mask and is
            // the only bit that attaches the click listener and the watchers.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final void onClicked(int Id, android.view.View View){
        EditProfileViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.checkMobile();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared inside the lock, so a change during this pass sets a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonTextGetValue = null;
        java.lang.String viewModelMobileNumberGetValue = null;
        java.lang.String viewModelNewMobileNumberGetValue = null;
        int viewModelShowProgressGetValue = 0;
        boolean viewModelIsButtonEnabledGetValue = false;
        java.lang.String viewModelConfirmMobileNumberGetValue = null;
        EditProfileViewModel viewModel = this.viewModel;
        LiveData<java.lang.String> viewModelButtonText = null;
        LiveData<java.lang.String> viewModelMobileNumber = null;
        LiveData<java.lang.String> viewModelNewMobileNumber = null;
        LiveData<java.lang.Integer> viewModelShowProgress = null;
        LiveData<java.lang.Boolean> viewModelIsButtonEnabled = null;
        LiveData<java.lang.String> viewModelConfirmMobileNumber = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is bits 0, 6 and 7. Example: when only getSaveEnabled changes, the flags are
            // 0x10. Only 0xd0 matches, so the button's enabled state is updated and every other
            // read and view is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelButtonText = viewModel.getSaveButtonText();
                }
                updateLiveDataRegistration(0, viewModelButtonText);

                if (viewModelButtonText != null) {
                    // read viewModel.getSaveButtonText().getValue()
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelMobileNumber = viewModel.getMobile();
                }
                updateLiveDataRegistration(1, viewModelMobileNumber);

                if (viewModelMobileNumber != null) {
                    // read viewModel.getMobile().getValue()
                    viewModelMobileNumberGetValue = viewModelMobileNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelNewMobileNumber = viewModel.getNewMobile();
                }
                updateLiveDataRegistration(2, viewModelNewMobileNumber);

                if (viewModelNewMobileNumber != null) {
                    // read viewModel.getNewMobile().getValue()
                    viewModelNewMobileNumberGetValue = viewModelNewMobileNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelShowProgress = viewModel.getProgressVisibility();
                }
                // Passing null drops any LiveData that was observed at slot 3, so a replaced view
                // model no longer moves the progress bar.
                updateLiveDataRegistration(3, viewModelShowProgress);

                // unbox viewModel.getProgressVisibility().getValue(), null becomes 0
                viewModelShowProgressGetValue = ViewDataBinding.safeUnbox(viewModelShowProgress != null ? viewModelShowProgress.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelIsButtonEnabled = viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(4, viewModelIsButtonEnabled);

                // unbox viewModel.getSaveEnabled().getValue(), null becomes false
                viewModelIsButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsButtonEnabled != null ? viewModelIsButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelConfirmMobileNumber = viewModel.getOldMobile();
                }
                updateLiveDataRegistration(5, viewModelConfirmMobileNumber);

                if (viewModelConfirmMobileNumber != null) {
                    // read viewModel.getOldMobile().getValue()
                    viewModelConfirmMobileNumberGetValue = viewModelConfirmMobileNumber.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // An unset or null getSaveEnabled value was unboxed to false, so the button stays
            // disabled until the LiveData holds true.
            this.saveButton.setEnabled(viewModelIsButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // On the invalidate-all pass, this text is set before the button's watcher is attached
            // below, so the first value does not pass through mButtonTextChanged.
            TextViewBindingAdapter.setText(this.saveButton, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // This block runs only when bit 0x80 is set, which happens on the first pass and after
            // invalidateAll. A new view model alone does not reattach anything.
            this.saveButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.saveButton, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mButtonTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmEmailEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mConfirmMobileNumberChanged);
            TextViewBindingAdapter.setTextWatcher(this.newMobileNoEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mNewMobileNumberChanged);
            TextViewBindingAdapter.setTextWatcher(this.currentMobileNoText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mMobileNumberChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // On the invalidate-all pass, this runs after the watchers above are attached. A value
            // that differs from the field's current text fires the watcher, which writes the same
            // string back into getOldMobile, and the next setText sees equal text and stops.
            TextViewBindingAdapter.setText(this.confirmEmailEditText, viewModelConfirmMobileNumberGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.newMobileNoEditText, viewModelNewMobileNumberGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // A null progress value was unboxed to 0. Because 0 equals View.VISIBLE, the bar shows
            // when nothing is set.
            this.progressBar.setVisibility(viewModelShowProgressGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // With no view model, or an unset getMobile value, null is passed and setText treats
            // it as empty text.
            TextViewBindingAdapter.setText(this.currentMobileNoText, viewModelMobileNumberGetValue);
        }
    }
}
