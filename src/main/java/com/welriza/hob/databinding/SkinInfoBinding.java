/*
 * Concrete binding for a skin health item. It shows two LiveData strings from SkinHealthViewModel
 * in tvNumber and tvName and sets a divider's visibility from a LiveData integer. Each source, and
 * the view model itself, has its own dirty bit, which setViewModel or a LiveData change sets
 * before a rebind. executeBindings takes a snapshot of the bits and clears them, re-reads and
 * re-registers only the affected LiveData, then writes only the matching views. invalidateAll sets
 * a bit that every mask includes, so all three views refresh.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinHealthViewModel;

public class SkinInfoBinding extends VirtualBeautyItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray sViewsWithIds;


    /**
     * Bits: 1 is a skin number change, 2 a visibility change, 4 a skin value change, 8 a new view
     * model and 16 a full invalidation.
     */
    private long mDirtyFlags;

    private final ConstraintLayout rootLayout;

    private final View viewDivider;

    static {
        // No included layouts and no id-only views, so mapBindings fills the four slots from the
        // views that carry binding tags.
        includes = null;
        sViewsWithIds = null;
    }

    public SkinInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private boolean onChangeViewModelSkinNumber(androidx.lifecycle.MutableLiveData<String> rawData, int fieldId) {
        // Only field id 0, a change to the LiveData value, is acted on, setting bit 1 for the
        // number text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSkinValue(androidx.lifecycle.MutableLiveData<String> rawData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelViewVisibility(androidx.lifecycle.MutableLiveData<Integer> rawData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots used by updateLiveDataRegistration in
        // executeBindings: 0 is the number, 1 the visibility and 2 the value.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSkinNumber((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelViewVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelSkinValue((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(SkinHealthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in every mask in executeBindings, so a new view model makes all three
            // LiveData sources be fetched and registered again.
            this.mDirtyFlags |= 8;
        }
        // 21 is the same variable id that setVariable routes here.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String skinNumber;
        int viewVisibility;
        String skinValue;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // update stay set for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SkinHealthViewModel skinHealthViewModel = this.viewModel;
        // 31 covers every bit, and masks 25, 26 and 28 each combine bits 16 and 8 with one source
        // bit. For example, a skin value change sets only bit 4, so j is 4, only mask 28 matches,
        // and the number and divider are left untouched.
        if ((j & 31) != 0) {
            if ((j & 25) != 0) {
                LiveData<String> skinNumber2 = skinHealthViewModel != null ? skinHealthViewModel.getSkinHealthNumber() : null;
                // Registration moves to whichever LiveData the current view model returns, or is
                // dropped when that is null.
                updateLiveDataRegistration(0, skinNumber2);
                skinNumber = skinNumber2 != null ? skinNumber2.getValue() : null;
            } else {
                skinNumber = null;
            }
            if ((j & 26) != 0) {
                LiveData<Integer> viewVisibility2 = skinHealthViewModel != null ? skinHealthViewModel.getVisibility() : null;
                updateLiveDataRegistration(1, viewVisibility2);
                // safeUnbox turns a missing value into 0, which as a visibility is View.VISIBLE.
                viewVisibility = ViewDataBinding.safeUnbox(viewVisibility2 != null ? viewVisibility2.getValue() : null);
            } else {
                viewVisibility = 0;
            }
            if ((j & 28) != 0) {
                LiveData<String> skinValue2 = skinHealthViewModel != null ? skinHealthViewModel.getSkinHealthValue() : null;
                updateLiveDataRegistration(2, skinValue2);
                skinValue = skinValue2 != null ? skinValue2.getValue() : null;
            } else {
                skinValue = null;
            }
        } else {
            viewVisibility = 0;
            skinNumber = null;
            skinValue = null;
        }
        // A view is written only when its own mask matches, so the default values from the other
        // branches never reach a view.
        if ((j & 26) != 0) {
            this.viewDivider.setVisibility(viewVisibility);
        }
        if ((j & 28) != 0) {
            TextViewBindingAdapter.setText(this.tvName, skinValue);
        }
        if ((j & 25) != 0) {
            TextViewBindingAdapter.setText(this.tvNumber, skinNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((SkinHealthViewModel) variable);
        }
        else {
            // Any other variable id is reported as not set, and the variable is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 makes all three masks match on the next executeBindings.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    private SkinInfoBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // There are three observed fields, one for each LiveData; the text views in slots 1 and 2
        // go to the base class, which holds tvName and tvNumber.
        super(dataBindingComponent, root, 3, (TextView) bindings[1], (TextView) bindings[2]);
        // Starts with all bits set until invalidateAll below replaces them with 16.
        this.mDirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The divider in slot 3 is kept here because only this class updates it.
        this.viewDivider = (View) bindings[3];
        this.viewDivider.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
