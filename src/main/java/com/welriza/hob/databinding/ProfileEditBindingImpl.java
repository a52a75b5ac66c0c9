/*
 * Connects an edit-profile form to an EditProfileViewModel. setViewModel stores the model and
 * schedules a pass. executeBindings reads five LiveData values, registers observers on them under
 * local ids 0 to 4 and writes the results into the save button, the two name inputs and the
 * progress bar. When an observed LiveData changes, onFieldChange routes the event to a handler
 * that ORs in that field's bit, so the next pass updates only the views that depend on that field.
 * Three InverseBindingListeners copy text from the views back into the matching LiveData, and a
 * save-button click reaches onClicked.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;

/**
 * Binds the profile edit layout to an EditProfileViewModel. Five LiveData fields drive the save
 * button, the two name inputs and the progress bar, and edits in the inputs flow back into the
 * view model. The dirty bits are 0x1 lname, 0x2 button text, 0x4 progress, 0x8 fname, 0x10 button
 * enabled, 0x20 view model replaced and 0x40 full rebind.
 */
public class ProfileEditBindingImpl extends ProfileEditBinding
        implements ClickListener.ClickCallback {

    /**
     * Null tells mapBindings there are no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created inline here and filled in the static block.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no binding expressions, so they take slots 5 and 6 after the
        // bound views at 0 to 4.
        sViewsWithIds.put(R.id.fnameCard, 5);
        sViewsWithIds.put(R.id.lnameCard, 6);
    }

    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Two-way path for the save button's text: it copies the shown text into
     * viewModel.getSaveButtonText(). It reads mViewModel at change time, so it follows a replaced view
     * model. With a null view model or a null LiveData the edit is dropped.
     */
    private InverseBindingListener firstTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: binding.saveButton.setText(viewModel.getSaveButtonText())
            String saveButtonTextGetText = TextViewBindingAdapter.getTextString(saveProfileButton);
            {
                // viewModel
                EditProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getSaveButtonText()
                MutableLiveData<java.lang.String> viewModelButtonText = null;
                // viewModel.getSaveButtonText() != null
                boolean viewModelButtonTextJavaLangObjectNull = false;

                // The text read above is dropped when either the view model or its LiveData is
                // missing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelButtonText = viewModel.getSaveButtonText();

                    viewModelButtonTextJavaLangObjectNull = (viewModelButtonText) != (null);
                    if (viewModelButtonTextJavaLangObjectNull) {

                        // This fires the observer under local id 1, which sets bit 0x2, so the
                        // next pass writes the same text back to the button.
                        // TextViewBindingAdapter.setText skips text that has not changed, so this
                        // does not loop.
                        viewModelButtonText.setValue(((java.lang.String) (saveButtonTextGetText)));
                    }
                }
            }
        }
    };

    /**
     * Same inverse path, copying the first name input's text into getFirstName().
     */
    private InverseBindingListener secondTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: binding.firstNameInput.setText(viewModel.getFirstName())
            String saveButtonTextGetText = TextViewBindingAdapter.getTextString(fnameInput);
            {
                // viewModel
                EditProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getFirstName()
                MutableLiveData<java.lang.String> viewModelButtonText = null;
                // viewModel.getFirstName() != null
                boolean viewModelButtonTextJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelButtonText = viewModel.getFirstName();

                    viewModelButtonTextJavaLangObjectNull = (viewModelButtonText) != (null);
                    if (viewModelButtonTextJavaLangObjectNull) {

                        // Setting the value triggers local id 3, which sets bit 0x8. The next pass
                        // then reapplies the first name to fnameInput.
                        viewModelButtonText.setValue(((java.lang.String) (saveButtonTextGetText)));
                    }
                }
            }
        }
    };

    /**
     * Same inverse path, copying the last name input's text into getLastName().
     */
    private InverseBindingListener thirdTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: binding.lastNameInput.setText(viewModel.getLastName())
            String saveButtonTextGetText = TextViewBindingAdapter.getTextString(lnameInput);
            {
                // viewModel
                EditProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getLastName()
                MutableLiveData<java.lang.String> viewModelButtonText = null;
                // viewModel.getLastName() != null
                boolean viewModelButtonTextJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelButtonText = viewModel.getLastName();

                    viewModelButtonTextJavaLangObjectNull = (viewModelButtonText) != (null);
                    if (viewModelButtonTextJavaLangObjectNull) {

                        // Setting the value triggers local id 0, which sets bit 0x1. The next pass
                        // then reapplies the last name to lnameInput.
                        viewModelButtonText.setValue(((java.lang.String) (saveButtonTextGetText)));
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of view slots, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData fields this binding can observe, local ids 0 to 4 as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 5
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPEditText) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPEditText) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // mapBindings locates bound views by their tags, and the tags are cleared once the views
        // are captured.
        this.saveProfileButton.setTag(null);
        this.fnameInput.setTag(null);
        this.lnameInput.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Called last, after mCallback1 exists and the tags are cleared, because the 0x40 pass
        // attaches mCallback1 and the watchers to the views.
        invalidateAll();
    }


    /**
     * Any set bit counts as pending, whether it came from invalidateAll, setViewModel or a
     * LiveData change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 21 is handled. It is passed to setViewModel, the same id that setViewModel
     * sends to notifyPropertyChanged. The cast throws ClassCastException if id 21 carries any
     * other type. All other ids return false and are ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            // This overwrites rather than ORs. 0x40 alone makes every guarded block in
            // executeBindings run, because every mask there includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, and
        // each handler marks its own dirty bit. An unknown id returns false and schedules no
        // rebind.
        switch (localFieldId) {
            // The local ids match the registration order in executeBindings: 0 last name, 1 button
            // text, 2 progress, 3 first name, 4 enabled.
            case 0:
                return W((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return T((MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return X((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return U((MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return V((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean W(MutableLiveData<String> ViewModelLname, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1, the button text. Bit 0x2 makes the next pass re-read the text and set it on the
     * button.
     */
    private boolean T(MutableLiveData<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2, the progress value. Bit 0x4 makes the next pass re-read it and set the progress
     * bar's visibility.
     */
    private boolean X(MutableLiveData<Integer> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3, the first name. Bit 0x8 makes the next pass refresh fnameInput.
     */
    private boolean U(MutableLiveData<String> ViewModelFname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4, the enabled flag. Bit 0x10 makes the next pass call setEnabled on the save
     * button.
     */
    private boolean V(MutableLiveData<Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of every field mask, so a new view model refreshes all five fields and
            // re-registers observers on its LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Tells callbacks registered on this binding that property 21 changed before the pass is
        // queued.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A change that arrives during
            // this pass sets bits again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a LiveData is null, or when a block is
        // skipped: false for enabled, 0 for visibility and null for text.
        boolean boolean0 = false;
        MutableLiveData<java.lang.Boolean> viewModelIsButtonEnabled = null;
        int viewModelShowProgressViewGONEViewVISIBLE = 0;
        MutableLiveData<java.lang.Integer> viewModelShowProgress = null;
        java.lang.Integer viewModelShowProgressGetValue = null;
        java.lang.String viewModelButtonText = null;
        MutableLiveData<java.lang.String> viewModelButtonText1 = null;
        MutableLiveData<java.lang.String> viewModelLname = null;
        java.lang.String viewModelLnameGetValue = null;
        java.lang.String viewModelFname = null;
        MutableLiveData<java.lang.String> viewModelFname1 = null;
        java.lang.Boolean viewModelIsButtonEnabledGetValue = null;


        // The view model is read once, so every block in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        EditProfileViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 = 0x40 | 0x20 | 0x1, which means a full rebind, a new view model or a changed
            // lname.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLastName()
                    viewModelLname = viewModel.getLastName();
                }
                // This registers under local id 0 even when the value is null, so the observer on
                // a previous view model's LiveData is replaced.
                updateLiveDataRegistration(0, viewModelLname);


                if (viewModelLname != null) {
                    // read viewModel.getLastName().getValue()
                    viewModelLnameGetValue = viewModelLname.getValue();
                }
            }
            // 0x62 = 0x40 | 0x20 | 0x2, meaning a full rebind, a new view model or a changed
            // button text.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSaveButtonText()
                    viewModelButtonText1 = viewModel.getSaveButtonText();
                }
                updateLiveDataRegistration(1, viewModelButtonText1);


                if (viewModelButtonText1 != null) {
                    // read viewModel.getSaveButtonText().getValue()
                    viewModelButtonText = viewModelButtonText1.getValue();
                }
            }
            // 0x64 selects the progress field. The same local id 2 is re-registered even when the
            // LiveData is null, which drops the old observer.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getProgressVisibility()
                    viewModelShowProgress = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(2, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    // read viewModel.getProgressVisibility().getValue()
                    viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.getProgressVisibility().getValue())
                viewModelShowProgressViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelShowProgressGetValue);
            }
            // 0x68 = 0x40 | 0x20 | 0x8, the first-name field.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFirstName()
                    viewModelFname1 = viewModel.getFirstName();
                }
                updateLiveDataRegistration(3, viewModelFname1);


                if (viewModelFname1 != null) {
                    // read viewModel.getFirstName().getValue()
                    viewModelFname = viewModelFname1.getValue();
                }
            }
            // 0x70 = 0x40 | 0x20 | 0x10, the enabled flag.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSaveEnabled()
                    viewModelIsButtonEnabled = viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(4, viewModelIsButtonEnabled);


                if (viewModelIsButtonEnabled != null) {
                    // read viewModel.getSaveEnabled().getValue()
                    viewModelIsButtonEnabledGetValue = viewModelIsButtonEnabled.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.getSaveEnabled().getValue())
                boolean0 = ViewDataBinding.safeUnbox(viewModelIsButtonEnabledGetValue);
            }
        }
        // Example: if only the enabled LiveData changed, dirtyFlags is 0x10. Only this block runs,
        // and the text, inputs and progress bar are left as they are.
        if ((dirtyFlags & 0x70L) != 0) {

            this.saveProfileButton.setEnabled(boolean0);
        }
        // A null text value clears the button's text.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.saveProfileButton, viewModelButtonText);
        }
        // Listeners are attached only on the full-rebind bit. A view model swap does not reattach
        // them, and the watchers read mViewModel on each change instead. This block runs before
        // the name fields get their text below.
        if ((dirtyFlags & 0x40L) != 0) {

            this.saveProfileButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.saveProfileButton, null, null, null, firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.fnameInput, null, null, null, secondTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lnameInput, null, null, null, thirdTextWatcher);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null first name empties the input.
            TextViewBindingAdapter.setText(this.fnameInput, viewModelFname);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.lnameInput, viewModelLnameGetValue);
        }
        // The value is passed straight to setVisibility, so the LiveData must hold View visibility
        // constants.
        if ((dirtyFlags & 0x64L) != 0) {

            this.progressBar.setVisibility(viewModelShowProgressViewGONEViewVISIBLE);
        }
    }

    /**
     * This is reached through mCallback1, which was built with source id 1 and is attached to the
     * save button.
     */
    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        EditProfileViewModel viewModel = mViewModel;



        // The method reads mViewModel once into a local, so the null check and the call below act
        // on the same instance.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Every click callback calls checkPincode, whatever the sourceId. With no view model set,
        // the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.checkPincode();
        }
    }
}
