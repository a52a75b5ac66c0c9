/*
 * Binds the birthday edit layout to an EditProfileViewModel and an EditDobFragment. Four LiveData
 * values of the view model sit in observation slots 0 to 3: date of birth, save-button text,
 * progress visibility and save-enabled. Each change only sets a bit in dirtyFlags and requests a
 * rebind; executeBindings later reads the set bits and updates just the matching views. Clicks on
 * the date text or birthday image open the fragment's date picker, and a save click calls the view
 * model's checkFirstName. Two inverse listeners write edited text from the button and date view
 * back into their LiveData.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.profile.presentation.view.fragment.EditDobFragment;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;

public class BirthdayProfileBinding extends ProfileBirthdayBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives index 5 to the card and index 6 to the birthday label in the bindings array;
     * mapBindings finds these by id, and the other views by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with bit 6
     * alone, so the first pass does a full bind.
     */
    private long dirtyFlags = -1L;

    /**
     * Source id 2, attached to ivBirthday during the full bind; onClicked routes it to
     * openDatePicker.
     */
    private final View.OnClickListener onButtonClick;

    /**
     * Source id 3, attached to btnSave; onClicked routes it to checkFirstName.
     */
    private final View.OnClickListener onCardClick;

    /**
     * Source id 1, attached to tvDob; onClicked routes it to openDatePicker.
     */
    private final View.OnClickListener onSecondButtonClick;

    public BirthdayProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 7-element array of views, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1 callback. fieldId 0 means the LiveData value itself changed, so bit 1 is marked and
     * true is returned to have a rebind scheduled; any other fieldId is ignored.
     */
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L << 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 callback; marks bit 0 so only the date text is refreshed.
     */
    private boolean onChangeViewModelDob(androidx.lifecycle.MutableLiveData<String> ViewModelDob, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L << 0;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 callback; marks bit 3 for the save button's enabled state.
     */
    private boolean onChangeViewModelIsButtonEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L << 3;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 callback; marks bit 2 for the progress bar's visibility.
     */
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MutableLiveData<Integer> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L << 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings,
        // so these casts rely on the two keeping the same slot order.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDob((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelShowProgress((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelIsButtonEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setFragment(EditDobFragment Fragment) {
        this.fragment = Fragment;
        // Bit 4 appears in none of the masks in executeBindings, because the fragment is only read
        // inside onClicked when a click arrives.
        synchronized (this) {
            dirtyFlags |= (long) (1L << 4);
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(EditProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= (long) (1L << 5);
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                EditDobFragment fragment = this.fragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.openDatePicker();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                EditDobFragment fragment = this.fragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.openDatePicker();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                EditProfileViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.checkFirstName();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a bit set by a change that arrives
        // during this pass survives and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EditProfileViewModel viewModel = this.viewModel;
        String dobValue = null;
        String saveButtonTextValue = null;
        int progressVisibility = 0;
        boolean isButtonEnabled = false;

        // bit 0: dob, 1: button text, 2: progress, 3: button enabled, 4: fragment, 5: view model, 6: full rebind
        if ((dirtyFlags & 111) != 0) {
            if ((dirtyFlags & 97) != 0) {
                LiveData<String> dob = null;
                if (viewModel != null) {
                    dob = viewModel.getDob();
                }
                // Ties slot 0 to the current LiveData, or clears it when null, so later changes
                // come back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, dob);
                if (dob != null) {
                    dobValue = dob.getValue();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData<String> buttonText = null;
                if (viewModel != null) {
                    buttonText = viewModel.getSaveButtonText();
                }
                updateLiveDataRegistration(1, buttonText);
                if (buttonText != null) {
                    saveButtonTextValue = buttonText.getValue();
                }
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData<Integer> showProgress = null;
                if (viewModel != null) {
                    showProgress = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(2, showProgress);
                // safeUnbox turns a null value into 0, which is View.VISIBLE, so the progress bar
                // shows until a value is set.
                progressVisibility = safeUnbox(showProgress != null ? showProgress.getValue() : null);
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData<Boolean> saveEnabled = null;
                if (viewModel != null) {
                    saveEnabled = viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(3, saveEnabled);
                // A missing value unboxes to false, so the save button stays disabled until the
                // view model supplies true.
                isButtonEnabled = safeUnbox(saveEnabled != null ? saveEnabled.getValue() : null);
            }
        }
        // Bit 6 is only set by invalidateAll, so the click listeners and text watchers are
        // attached once per full rebind, not on every value change.
        if ((dirtyFlags & 64) != 0) {
            this.btnSave.setOnClickListener(onCardClick);
            // Only the inverse listener is passed, so any text change on the button pushes its
            // text back into the saveButtonText LiveData.
            TextViewBindingAdapter.setTextWatcher(this.btnSave, null, null, null, mcallBackBtnSave);
            this.ivBirthday.setOnClickListener(onButtonClick);
            this.tvDob.setOnClickListener(onSecondButtonClick);
            TextViewBindingAdapter.setTextWatcher(this.tvDob, null, null, null, tvDob1TextWatcher);
        }
        // Each view update uses the same mask as its read above, so a value is only applied in a
        // pass that has just read it.
        if ((dirtyFlags & 104) != 0) {
            this.btnSave.setEnabled(isButtonEnabled);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.btnSave, saveButtonTextValue);
        }
        if ((dirtyFlags & 100) != 0) {
            this.progress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.tvDob, dobValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((EditDobFragment) variable);
        }
        else if (21 == variableId) {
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
            // Bit 6 appears in every mask, so one flag is enough to rebind every view and attach
            // every listener on the next pass.
            dirtyFlags = 1L << 6;
        }
        requestRebind();
    }

    private BirthdayProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observation slots used by onFieldChange.
        super(bindingComponent, root, 4
              , (CardView) bindings[5], (RPButton) bindings[4], (ImageView) bindings[2]
                    , (ProgressBar) bindings[3], (ConstraintLayout) bindings[0], (RPTextView) bindings[6]
                    , (RPTextView) bindings[1]);
        // Clears the binding tags that mapBindings used to find these views.
        this.btnSave.setTag(null);
        this.ivBirthday.setTag(null);
        this.progress.setTag(null);
        this.rootView.setTag(null);
        this.tvDob.setTag(null);
        setRootTag(root);
        this.onButtonClick = new ClickListener(this, 2);
        this.onCardClick = new ClickListener(this, 3);
        this.onSecondButtonClick = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Inverse side of the save-button text: it reads the button's current text and stores it in
     * saveButtonText, and is skipped when the view model or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener mcallBackBtnSave = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(btnSave);
            EditProfileViewModel viewModel = BirthdayProfileBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelSaveButtonTextJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {

                androidx.lifecycle.MutableLiveData<String> viewModelSaveButtonText = viewModel.getSaveButtonText();

                viewModelSaveButtonTextJavaLangObjectNull = (viewModelSaveButtonText) != (null);
                if (viewModelSaveButtonTextJavaLangObjectNull) {
                    viewModelSaveButtonText.setValue(text);
                }
            }
        }
    };

    /**
     * Inverse side of the date text: tvDob's edited text is written into the view model's dob
     * LiveData, which in turn sets bit 0 through its slot callback.
     */
    private androidx.databinding.InverseBindingListener tvDob1TextWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(tvDob);
            EditProfileViewModel viewModel = BirthdayProfileBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelDobJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {

                androidx.lifecycle.MutableLiveData<String> viewModelDob = viewModel.getDob();

                viewModelDobJavaLangObjectNull = (viewModelDob) != (null);
                if (viewModelDobJavaLangObjectNull) {
                    viewModelDob.setValue(text);
                }
            }
        }
    };

    static {
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.birthdayCard, 5);
        sViewsWithIds.put(R.id.tvBirthday, 6);
    }
}
