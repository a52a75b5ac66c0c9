/*
 * Binds a relationship-editing screen both ways to an EditProfileViewModel and sends its clicks
 * and radio changes to an EditRelationshipFragment. Five LiveData fields drive the checked radio
 * button, the save button's text and enabled state, a progress bar's visibility and the
 * anniversary text. Three InverseBindingListeners write user edits of the radio group and both
 * texts back into those same LiveData. Changes set bits in mDirtyFlags, and executeBindings copies
 * and clears them, re-registers the dirty fields and applies their values. It attaches the click,
 * text-watcher and radio listeners only on a full rebind, and those listeners reach onClicked and
 * onChecked through numbered callback objects.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.generated.callback.RadioGroupListener;
import com.welriza.hob.profile.presentation.view.fragment.EditRelationshipFragment;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;

public class ProfileRelationshipBindingImpl extends ProfileRelationshipBinding implements ClickListener.ClickCallback, RadioGroupListener.RadioGroupCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built in the constructor; each listener carries a source id (mCallback7 1, mCallback8 2,
     * mCallback9 3, mCallback10 4) that onClicked or onChecked receives.
     */
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    private final RadioGroup.OnCheckedChangeListener mCallback7;
    // writes the save button's text back to the view model
    private InverseBindingListener mButtonTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is looked up at the moment of change, so edits made while no view
            // model is set are dropped.
            String text = TextViewBindingAdapter.getTextString(btnSave);
            EditProfileViewModel viewModel = profileViewModel;
            if (viewModel != null) {
                // The text goes into getSaveButtonText, the same LiveData that executeBindings
                // reads for btnSave, so bit 0x02 is set and the echo reaches
                // TextViewBindingAdapter.setText, which leaves the view alone when the text is
                // unchanged.
                androidx.lifecycle.MutableLiveData<String> buttonText = viewModel.getSaveButtonText();
                if (buttonText != null) {
                    buttonText.setValue(text);
                }
            }
        }
    };
    // writes the checked relationship button back to the view model
    private InverseBindingListener mRelationshipChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The checked button's view id, or -1 when nothing is checked, is written to
            // getSecondLoadCounter, the LiveData that executeBindings also uses to choose the
            // checked button.
            int checkedRadioButtonId = rgRelationship.getCheckedRadioButtonId();
            EditProfileViewModel viewModel = profileViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<Integer> relationshipId = viewModel.getSecondLoadCounter();
                if (relationshipId != null) {
                    relationshipId.setValue(checkedRadioButtonId);
                }
            }
        }
    };
    // writes the anniversary text back to the view model
    private InverseBindingListener mAnniversaryChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(tvAnniversary);
            EditProfileViewModel viewModel = profileViewModel;
            if (viewModel != null) {
                // getCountryCode is also what executeBindings reads for tvAnniversary, so both
                // directions share this one LiveData.
                androidx.lifecycle.MutableLiveData<String> anniversary = viewModel.getCountryCode();
                if (anniversary != null) {
                    anniversary.setValue(text);
                }
            }
        }
    };
    // bits 0x01-0x10: observed LiveData, 0x20: fragment, 0x40: view model, 0x80: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // There are no included layouts; these ids only let mapBindings place views without
        // expressions into slots 6 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relationshipCard, 6);
        sViewsWithIds.put(R.id.tvRelationship, 7);
        sViewsWithIds.put(R.id.rbMarried, 8);
        sViewsWithIds.put(R.id.rbSingle, 9);
        sViewsWithIds.put(R.id.rbOther, 10);
        sViewsWithIds.put(R.id.anniversaryCard, 11);
        sViewsWithIds.put(R.id.anniversaryLable, 12);
    }

    public ProfileRelationshipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: 0 to 5 hold bound views and 6 to 12 hold the views mapped by id only.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProfileRelationshipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching local ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (CardView) bindings[11], (RPTextView) bindings[12], (RPButton) bindings[5], (ImageView) bindings[3], (ProgressBar) bindings[4], (RadioButton) bindings[8], (RadioButton) bindings[10], (RadioButton) bindings[9], (CardView) bindings[6], (RadioGroup) bindings[1], (ConstraintLayout) bindings[0], (RPTextView) bindings[2], (RPTextView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.btnSave.setTag(null);
        this.ivAnniversary.setTag(null);
        this.progress.setTag(null);
        this.rgRelationship.setTag(null);
        this.rootView.setTag(null);
        this.tvAnniversary.setTag(null);
        setRootTag(root);
        // The callbacks exist before invalidateAll runs, so the first full pass can attach them to
        // the views.
        this.mCallback9 = new ClickListener(this, 3);
        this.mCallback7 = new RadioGroupListener(this, 1);
        this.mCallback10 = new ClickListener(this, 4);
        this.mCallback8 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onRadioRelationshipIdChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onButtonTextChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onAnniversaryChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onShowProgressChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onIsButtonEnabledChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler sets its own bit (0x01 to 0x10) only when fieldId is 0 and returns true so that
     * a rebind follows.
     */
    private boolean onRadioRelationshipIdChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelRadioRelationshipId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onButtonTextChanged(androidx.lifecycle.MutableLiveData<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAnniversaryChanged(androidx.lifecycle.MutableLiveData<String> ViewModelAnniversary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowProgressChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsButtonEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProfileFragment(EditRelationshipFragment profileFragment) {
        this.profileFragment = profileFragment;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setProfileViewModel(EditProfileViewModel profileviewmodel) {
        this.profileViewModel = profileviewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String profileViewModelAnniversaryGet = null;
        String profileViewModelButtonTextGet = null;
        int profileViewModelRadioRelationshipIdGet = 0;
        int profileViewModelShowProgressViewVisible = 0;
        boolean profileViewModelIsButtonEnabledGet = false;
        synchronized (this) {
            // Bits set while this pass runs are kept for the next pass, because the flags are read
            // and zeroed in one locked step.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EditProfileViewModel viewModel = this.profileViewModel;
        if ((255 & dirtyFlags) != 0) {
            androidx.lifecycle.MutableLiveData<Integer> ViewModelRadioRelationshipId = null;
            androidx.lifecycle.MutableLiveData<String> ViewModelButtonText = null;
            androidx.lifecycle.MutableLiveData<String> ViewModelAnniversary = null;
            androidx.lifecycle.MutableLiveData<Integer> ViewModelShowProgressView = null;
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsButtonEnabled = null;
            if ((193 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ViewModelRadioRelationshipId = viewModel.getSecondLoadCounter();
                }
                updateLiveDataRegistration(0, ViewModelRadioRelationshipId);
                profileViewModelRadioRelationshipIdGet = ViewDataBinding.safeUnbox(ViewModelRadioRelationshipId != null ? ViewModelRadioRelationshipId.getValue() : null);
            }
            if ((194 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ViewModelButtonText = viewModel.getSaveButtonText();
                }
                updateLiveDataRegistration(1, ViewModelButtonText);
                // Text values are not unboxed: a null LiveData or null value leaves the text null,
                // which the TextView shows as empty.
                if (ViewModelButtonText != null) {
                    profileViewModelButtonTextGet = ViewModelButtonText.getValue();
                }
            }
            if ((196 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ViewModelAnniversary = viewModel.getCountryCode();
                }
                updateLiveDataRegistration(2, ViewModelAnniversary);
                if (ViewModelAnniversary != null) {
                    profileViewModelAnniversaryGet = ViewModelAnniversary.getValue();
                }
            }
            if ((200 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ViewModelShowProgressView = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(3, ViewModelShowProgressView);
                // Progress visibility falls back to 0 (View.VISIBLE) and the enabled flag to false
                // when the LiveData or its value is null.
                profileViewModelShowProgressViewVisible = ViewDataBinding.safeUnbox(ViewModelShowProgressView != null ? ViewModelShowProgressView.getValue() : null);
            }
            if ((208 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ViewModelIsButtonEnabled = viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(4, ViewModelIsButtonEnabled);
                profileViewModelIsButtonEnabledGet = ViewDataBinding.safeUnbox(ViewModelIsButtonEnabled != null ? ViewModelIsButtonEnabled.getValue() : null);
            }
        }
        // Listeners are attached only on a full rebind (0x80); they read the current fragment and
        // view model on each event, so later variable changes need no reattachment.
        if ((128 & dirtyFlags) != 0) {
            this.btnSave.setOnClickListener(this.mCallback10);
            TextViewBindingAdapter.setTextWatcher(this.btnSave, null, null, null, this.mButtonTextChangedListener);
            this.ivAnniversary.setOnClickListener(this.mCallback9);
            // setListeners installs one change listener that calls mCallback7 and then notifies
            // mRelationshipChangedListener, so a check reaches both the fragment and the view
            // model.
            RadioGroupBindingAdapter.setListeners(this.rgRelationship, this.mCallback7, this.mRelationshipChangedListener);
            this.tvAnniversary.setOnClickListener(this.mCallback8);
            TextViewBindingAdapter.setTextWatcher(this.tvAnniversary, null, null, null, this.mAnniversaryChangedListener);
        }
        if ((208 & dirtyFlags) != 0) {
            this.btnSave.setEnabled(profileViewModelIsButtonEnabledGet);
        }
        if ((194 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.btnSave, profileViewModelButtonTextGet);
        }
        if ((200 & dirtyFlags) != 0) {
            this.progress.setVisibility(profileViewModelShowProgressViewVisible);
        }
        if ((193 & dirtyFlags) != 0) {
            // When the id differs from the group's current one the group is checked, which fires
            // the radio listeners, so the fragment's onRelationshipChanged also runs on changes
            // that come from the LiveData.
            RadioGroupBindingAdapter.setCheckedButton(this.rgRelationship, profileViewModelRadioRelationshipIdGet);
        }
        if ((196 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvAnniversary, profileViewModelAnniversaryGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, pending means only that some local bit is set.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts variable id 8 for the fragment and 21 for the view model; any other id returns
        // false.
        if (8 == variableId) {
            setProfileFragment((EditRelationshipFragment) variable);
        }
        else if (21 == variableId) {
            setProfileViewModel((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone selects every branch, including attaching the listeners.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        EditProfileViewModel viewModel;
        EditRelationshipFragment editProfileFragment;
        switch (sourceId) {
            case 2:
                editProfileFragment = this.profileFragment;
                if (editProfileFragment != null) {
                    editProfileFragment.showDatePicker();
                    return;
                }
                return;
            case 3:
                editProfileFragment = this.profileFragment;
                if (editProfileFragment != null) {
                    editProfileFragment.showDatePicker();
                    return;
                }
                return;
            case 4:
                viewModel = this.profileViewModel;
                if (viewModel != null) {
                    viewModel.onRetryProfile();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onChecked(int sourceId, RadioGroup callbackArg_0, int callbackArg_1) {
        EditRelationshipFragment editProfileFragment = this.profileFragment;
        if (editProfileFragment != null) {
            editProfileFragment.onRelationshipChanged(callbackArg_0, callbackArg_1);
        }
    }
}
