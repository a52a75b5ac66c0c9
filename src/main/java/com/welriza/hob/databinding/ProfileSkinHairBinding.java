/*
 * Binds an edit-profile screen's save button and progress bar to three LiveData values of an
 * EditProfileViewModel, and copies any change to the button's text back into the view model's
 * save-button text. setViewModel and the three observer callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, then refreshes only the
 * views whose bits are set. Each observed LiveData owns one local slot (0 button text, 1 progress
 * visibility, 2 enabled state), and its registration is swapped during executeBindings. A new view
 * model therefore only starts driving the views after the pass that follows setViewModel.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;

public class ProfileSkinHairBinding extends HairSkinSelectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their index in the bindings array. Indices 3 to 18 come from this
     * map, while indices 0 to 2 (root, progress bar, button) are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    // Writes the button text back into the view model when the text changes
    private androidx.databinding.InverseBindingListener skinToneTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the button's current text as a String and stores it with setValue, but only
            // when both the view model and its save-button LiveData are non-null; with no view
            // model bound, the change is dropped. The resulting LiveData change marks bit 1, and
            // the next pass calls TextViewBindingAdapter.setText, which skips equal text, so the
            // round trip settles instead of repeating.
            String buttonTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ProfileSkinHairBinding.this.btRegister);
            EditProfileViewModel vm = ProfileSkinHairBinding.this.mViewModel;
            boolean vmJavaLangObjectNull = false;
            boolean vmSaveButtonTextJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSaveButtonText = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmSaveButtonText = vm.getSaveButtonText();


                vmSaveButtonTextJavaLangObjectNull = (vmSaveButtonText) != (null);
                if (vmSaveButtonTextJavaLangObjectNull) {
                    vmSaveButtonText.setValue(((java.lang.String) (buttonTextValue)));
                }
            }
        }
    };

    /**
     * Starts at -1 so hasPendingBindings reports true before the constructor's invalidateAll
     * narrows it to 0x10. Bits: 1 button text, 2 progress visibility, 4 enabled state, 8 view
     * model, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skinToneCard, 3);
        sViewsWithIds.put(R.id.recyclerSkinTone, 4);
        sViewsWithIds.put(R.id.tvSelectSkinTone, 5);
        sViewsWithIds.put(R.id.tvSkinTone, 6);
        sViewsWithIds.put(R.id.skinTypeCard, 7);
        sViewsWithIds.put(R.id.recyclerSkinType, 8);
        sViewsWithIds.put(R.id.tvSelectSkinType, 9);
        sViewsWithIds.put(R.id.tvSkinType, 10);
        sViewsWithIds.put(R.id.hairColorCard, 11);
        sViewsWithIds.put(R.id.recyclerHairColor, 12);
        sViewsWithIds.put(R.id.tvSelectHairColor, 13);
        sViewsWithIds.put(R.id.tvHairColor, 14);
        sViewsWithIds.put(R.id.hairTypeCard, 15);
        sViewsWithIds.put(R.id.recyclerHairType, 16);
        sViewsWithIds.put(R.id.tvSelectHairType, 17);
        sViewsWithIds.put(R.id.tvHairType, 18);
    }

    public ProfileSkinHairBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 slots cover indices 0 to 18; the highest index in use is 18, for tvHairType.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ProfileSkinHairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the three cases in
        // onFieldChange. Each argument is picked by index, so its position must follow the parent
        // constructor's parameter order and the indices in sViewsWithIds.
        super(bindingComponent, root, 3
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[14]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[18]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[13]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[17]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[9]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[10]
        );
        // Clears the binding tags that mapBindings used to find these three views.
        btRegister.setTag(null);
        progress.setTag(null);
        rootView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-refresh bit and schedules the first pass; no view
        // is written before that pass runs.
        invalidateAll();
    }

    /**
     * A LiveData change is reported with field id 0, which marks bit 1 for the button text. Any
     * other id returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 1, marking bit 2 so the progress bar's visibility is re-read.
     */
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 2, marking bit 4 so the button's enabled state is re-read.
     */
    private boolean onChangeViewModelIsButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable EditProfileViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;
        java.lang.Boolean viewModelIsButtonEnabledJavaLangObjectNull = null;
        java.lang.String viewModelButtonTextGetValue = null;
        boolean viewModelIsButtonEnabledViewModelIsButtonEnabledGetValueViewModelIsButtonEnabledGetValueBooleanFalse = false;
        int viewModelShowProgressViewModelShowProgressGetValue = 0;
        java.lang.Integer viewModelShowProgressViewModelShowProgressGetValueViewModelShowProgressGetValueInteger = null;

        // Mask 0x1a is 0x10 | 0x8 | 0x2: a full refresh, a new view model or a progress change.
        // Example: a progress change alone leaves flags 0x2, and 0x2 & 0x1a is nonzero, so only
        // this read and the progress bar update run.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel != null
                viewModelShowProgress = ((viewModel) != (null)) ? viewModel.getProgressVisibility() : null;

            // Moves slot 1's observer onto the current LiveData and drops it from any previous
            // one; with a null view model, the slot is only unregistered.
            this.updateLiveDataRegistration(1, viewModelShowProgress);


            viewModelShowProgressViewModelShowProgressGetValueViewModelShowProgressGetValueInteger = ((viewModelShowProgress != null) ? viewModelShowProgress.getValue() : null);


            // safeUnbox turns a missing view model, LiveData or value into 0, which is
            // View.VISIBLE, so the progress bar shows by default.
            viewModelShowProgressViewModelShowProgressGetValue = ViewDataBinding.safeUnbox(viewModelShowProgressViewModelShowProgressGetValueViewModelShowProgressGetValueInteger);
        }
        // Mask 0x19 covers a full refresh, a new view model and the button-text bit 1.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel != null
                viewModelButtonText = ((viewModel) != (null)) ? viewModel.getSaveButtonText() : null;

            this.updateLiveDataRegistration(0, viewModelButtonText);


            viewModelButtonTextGetValue = ((viewModelButtonText != null) ? viewModelButtonText.getValue() : null);
        }
        // Mask 0x1c covers a full refresh, a new view model and the enabled bit 4.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel != null
                viewModelIsButtonEnabled = ((viewModel) != (null)) ? viewModel.getSaveEnabled() : null;

            this.updateLiveDataRegistration(2, viewModelIsButtonEnabled);


            viewModelIsButtonEnabledJavaLangObjectNull = ((viewModelIsButtonEnabled != null) ? viewModelIsButtonEnabled.getValue() : null);


            // A null Boolean unboxes to false, so the button stays disabled until the view model
            // supplies true.
            viewModelIsButtonEnabledViewModelIsButtonEnabledGetValueViewModelIsButtonEnabledGetValueBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsButtonEnabledJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btRegister.setEnabled(viewModelIsButtonEnabledViewModelIsButtonEnabledGetValueViewModelIsButtonEnabledGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btRegister, viewModelButtonTextGetValue);
        }
        // The text watcher is attached only when the full-refresh bit 0x10 is set, that is, after
        // construction or invalidateAll, not on every text change. The before and on-change hooks
        // are null, so only the after-change listener is used.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btRegister, null, null, null, skinToneTextWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progress.setVisibility(viewModelShowProgressViewModelShowProgressGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted, routed through setViewModel so the flags and notification are
        // set. Any other id returns false and leaves the binding unchanged. A value of another
        // type fails the cast with ClassCastException.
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
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
