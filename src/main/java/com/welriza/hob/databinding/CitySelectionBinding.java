/*
 * Binds a city selection layout to an EditProfileViewModel: the chosen city text, the save
 * button's text and enabled state, and a progress bar's visibility follow four LiveData values.
 * LiveData changes and setViewModel set bits in mDirtyFlags, and executeBindings takes those bits
 * and updates only the affected views. The button text and the city text are also two-way: text
 * watchers installed on the first full bind push edited text back into the matching LiveData. A
 * click on the save button calls checkLastName on the view model.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;

public class CitySelectionBinding extends ProfileCityBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Forwards save-button clicks to onClicked with source id 1; created in the constructor and
     * attached only during a full rebind.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Dirty bits: 0x1 button text, 0x2 progress, 0x4 city, 0x8 save enabled, 0x10 view model, 0x20
     * full rebind; -1 marks everything until the constructor's invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // These three views have ids but no bound expressions, so they take slots 4 to 6 after the
        // four tagged views in slots 0 to 3, seven slots in all.
        sViewsWithIds.put(R.id.cityCard, 4);
        sViewsWithIds.put(R.id.tvCity, 5);
        sViewsWithIds.put(R.id.ivCity, 6);
    }

    public CitySelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CitySelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one for each LiveData registered in executeBindings, ids 0 to 3.
        super(bindingComponent, root, 4
                , (RPButton) bindings[3]
                , (CardView) bindings[4]
                , (ImageView) bindings[6]
                , (ProgressBar) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (RPTextView) bindings[5]
                , (RPTextView) bindings[1]
        );
        this.btnSave.setTag(null);
        this.progress.setTag(null);
        this.rootLayout.setTag(null);
        this.tvSelCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // invalidate all

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object observable, int fieldID) {
        // Each slot maps to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8; an unknown slot
        // returns false and no rebind follows.
        switch (localFieldID) {
            case 0:
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldID);
            case 1:
                return onChangeViewModelShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) observable, fieldID);
            case 2:
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldID);
            case 3:
                return onChangeViewModelIsButtonEnabled((androidx.lifecycle.MutableLiveData<Boolean>) observable, fieldID);
        }
        return false;
    }

    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldID) {
        // fieldID 0 is the id LiveData changes arrive with; any other id is ignored.
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowProgress, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsButtonEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsButtonEnabled, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EditProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 21 matches the variable id setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        // The field is read once into a local, so the null check and the call see the same object;
        // sourceId is not consulted, as mCallback1 is the only ClickListener here, and with no
        // view model the click does nothing.
        EditProfileViewModel ViewModel = viewModel;
        boolean ViewModelNotNull = (ViewModel != null);
        if (ViewModelNotNull) {

            ViewModel.checkLastName();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String ViewModelButtonTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowProgress = null;
        java.lang.Integer ViewModelShowProgressJavaLangInteger = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity = null;
        int ViewModelShowProgressGet = 0;
        java.lang.String ViewModelCityGet = null;
        androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsButtonEnabled = null;
        boolean ViewModelIsButtonEnabledJavaLangBooleanFalse = false;
        java.lang.Boolean ViewModelIsButtonEnabledJavaLangBoolean = null;

        synchronized (this) {
            // Snapshotting and clearing under the lock keeps changes made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditProfileViewModel ViewModel = viewModel;

        // 0x3f covers all six bits, and each inner mask joins one LiveData bit with 0x10 and 0x20.
        // Example: setViewModel sets 0x10, and 0x10 ANDed with 0x31, 0x32, 0x34 and 0x38 is
        // non-zero each time, so every LiveData is fetched and re-registered.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (ViewModel != null) {
                    ViewModelButtonText = ViewModel.getSaveButtonText();
                } else {
                    ViewModelButtonText = null;
                }
                // Points slot 0's observer at the current LiveData; passing null drops the
                // observer.
                updateLiveDataRegistration(0, ViewModelButtonText);

                if (ViewModelButtonText != null) {
                    ViewModelButtonTextGet = ViewModelButtonText.getValue();
                } else {
                    ViewModelButtonTextGet = null;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (ViewModel != null) {
                    ViewModelShowProgress = ViewModel.getProgressVisibility();
                } else {
                    ViewModelShowProgress = null;
                }
                updateLiveDataRegistration(1, ViewModelShowProgress);

                if (ViewModelShowProgress != null) {
                    ViewModelShowProgressJavaLangInteger = ViewModelShowProgress.getValue();
                } else {
                    ViewModelShowProgressJavaLangInteger = null;
                }
                // A null value unboxes to 0, which is View.VISIBLE, so the progress bar shows when
                // there is no value.
                ViewModelShowProgressGet = ViewDataBinding.safeUnbox(ViewModelShowProgressJavaLangInteger);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (ViewModel != null) {
                    ViewModelCity = ViewModel.getCity();
                } else {
                    ViewModelCity = null;
                }
                updateLiveDataRegistration(2, ViewModelCity);

                if (ViewModelCity != null) {
                    ViewModelCityGet = ViewModelCity.getValue();
                } else {
                    ViewModelCityGet = null;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (ViewModel != null) {
                    ViewModelIsButtonEnabled = ViewModel.getSaveEnabled();
                } else {
                    ViewModelIsButtonEnabled = null;
                }
                updateLiveDataRegistration(3, ViewModelIsButtonEnabled);

                if (ViewModelIsButtonEnabled != null) {
                    ViewModelIsButtonEnabledJavaLangBoolean = ViewModelIsButtonEnabled.getValue();
                } else {
                    ViewModelIsButtonEnabledJavaLangBoolean = null;
                }


                // A null Boolean unboxes to false, so the save button stays disabled until the
                // view model holds true.
                ViewModelIsButtonEnabledJavaLangBooleanFalse = ViewDataBinding.safeUnbox(ViewModelIsButtonEnabledJavaLangBoolean);
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {

            this.btnSave.setEnabled(ViewModelIsButtonEnabledJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.btnSave, ViewModelButtonTextGet);
        }
        // Listeners and text watchers are attached only when the full-rebind bit 0x20 is set,
        // which only invalidateAll does, so they are installed once rather than on each value
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSave.setOnClickListener(mCallback1);
            // The watcher calls mButtonTextAttrChanged after each text change on btnSave; the
            // other three callbacks are unused. Writing the text back sets bit 0x1 and setText
            // runs again, but TextViewBindingAdapter.setText returns early when the text is
            // unchanged, which ends the cycle.
            TextViewBindingAdapter.setTextWatcher(this.btnSave,
                    null,
                    null,
                    null,
                    mButtonTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvSelCity,
                    null,
                    null,
                    null,
                    mTextViewAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.progress.setVisibility(ViewModelShowProgressGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvSelCity, ViewModelCityGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist here, so only this binding's own bits count.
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
        // Unknown ids return false and change nothing.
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
            // Replaces all bits with 0x20, which lies inside every mask in executeBindings, so all
            // views, registrations, the click listener and both text watchers are applied on the
            // next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Field initializers run right after the superclass constructor and before the constructor
     * body's invalidateAll, so this listener exists before any bind uses it. It copies btnSave's
     * current text into saveButtonText and does nothing if the view model or that LiveData is
     * null.
     */
    private androidx.databinding.InverseBindingListener mButtonTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.buttonText.getValue()
            java.lang.String ViewModelButtonTextGet = TextViewBindingAdapter.getTextString(btnSave);
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.buttonText != null
            boolean ViewModelButtonText = false;
            // viewModel
            EditProfileViewModel ViewModel = viewModel;
            // viewModel.buttonText
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText1 = null;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelButtonText1 = ViewModel.getSaveButtonText();
                ViewModelButtonText = (ViewModelButtonText1) != (null);
                if (ViewModelButtonText) {


                    ViewModelButtonText1.setValue(((java.lang.String) (ViewModelButtonTextGet)));
                }
            }
        }
    };
    /**
     * Works like mButtonTextAttrChanged for tvSelCity: its text is written into the view model's
     * city LiveData, whose observer then sets bit 0x4.
     */
    private androidx.databinding.InverseBindingListener mTextViewAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.getValue()
            java.lang.String ViewModelCityGet = TextViewBindingAdapter.getTextString(tvSelCity);
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.city != null
            boolean ViewModelCity = false;
            // viewModel
            EditProfileViewModel ViewModel = viewModel;
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity1 = null;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelCity1 = ViewModel.getCity();
                ViewModelCity = (ViewModelCity1) != (null);
                if (ViewModelCity) {


                    ViewModelCity1.setValue(((java.lang.String) (ViewModelCityGet)));
                }
            }
        }
    };
}
