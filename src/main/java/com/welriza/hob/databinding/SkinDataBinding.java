/*
 * Binds two text views from two LiveData on a SkinDataViewModel: getTitle() feeds tvName and
 * getSubtitle() feeds tvNumber. Dirty bits are 0x1 for the name LiveData, 0x2 for the number
 * LiveData, 0x4 for a new view model and 0x8 for a full rebind. executeBindings takes and clears
 * the bits, then re-registers and reads only the LiveData whose own bit, the view-model bit or the
 * full-rebind bit is set, and writes only those text views. Observer callbacks come back through
 * onFieldChange and set the matching bit.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinDataViewModel;

public class SkinDataBinding extends NameNumberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    /**
     * All bits are set at first; the constructor's invalidateAll() overwrites them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public SkinDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are no id lookups or includes: the three slots are the root (0), tvName (1) and
        // tvNumber (2), all found by tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelSkinDataNumber(androidx.lifecycle.MutableLiveData<String> viewModelSkinDataNumber, int fieldId) {
        // Only field id 0 counts as a change of the number LiveData; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSkinDataValue(androidx.lifecycle.MutableLiveData<String> viewModelSkinDataValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the value and 1 the number, matching the updateLiveDataRegistration() calls in executeBindings(). The onChange
        // helpers are declared in the opposite order, so go by these ids.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSkinDataValue((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelSkinDataNumber((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(SkinDataViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skinDataValueGetValue = null;
        java.lang.String skinDataNumberGetValue = null;
        SkinDataViewModel viewModel = this.mViewModel;

        // 0xf is every bit, so this outer check passes whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 plus 0x4 plus 0x8. For example, when only the number LiveData fires, the
            // flags are 0x2, this check fails, and the name registration and tvName are left as
            // they are.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData skinDataValue = null;
                if (viewModel != null) {
                    // read viewModel.skinDataValue
                    skinDataValue = viewModel.getTitle();
                }
                updateLiveDataRegistration(0, skinDataValue);
                if (skinDataValue != null) {
                    skinDataValueGetValue = (java.lang.String) skinDataValue.getValue();
                }
            }
            // 0xe is 0x2 plus 0x4 plus 0x8: the number's bit together with the shared view-model
            // and full-rebind bits.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData skinDataNumber = null;
                if (viewModel != null) {
                    // read viewModel.skinDataNumber
                    skinDataNumber = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(1, skinDataNumber);
                if (skinDataNumber != null) {
                    skinDataNumberGetValue = (java.lang.String) skinDataNumber.getValue();
                }
            }
        }
        // Uses the same mask as the read above, so tvName is only written when its value was
        // actually read; otherwise skinDataValueGetValue would still be null.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, skinDataValueGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, skinDataNumberGetValue);
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((SkinDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private SkinDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, one per LiveData registered in executeBindings.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
