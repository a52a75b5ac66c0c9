/*
 * Binds one title text to the account-name LiveData of an AccountViewModel. Dirty bits record what
 * changed: 0x1 the LiveData value, 0x2 a new view model, 0x4 a full invalidation. executeBindings
 * takes them under a lock and, since its single mask covers all three, any set bit re-reads the
 * LiveData, re-registers its observer and sets the text.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.AccountViewModel;

public class AccountTypeBinding extends RowAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no untagged ids, mapBindings finds both slots by tag: 0 the root, 1 the title text.
        sViewsWithIds = null;
    }

    public AccountTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AccountTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the account-name LiveData.
        super(bindingComponent, root, 1
                , (RPTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private boolean onChangeAccountType(MutableLiveData<String> AccountType, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and asks for a rebind; other ids return false.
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
        switch (localFieldId) {
            case 0 :
                return onChangeAccountType((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(AccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 21 matches the variable id that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits under the lock so changes arriving during the pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String accountTypeAccountTypeString1 = null;
        AccountViewModel viewModel = this.viewModel;
        LiveData<String> accountType = null;

        // 0x7 covers all three bits, so a lone view-model change (0x2 & 0x7 = 0x2) still reaches
        // the text update.
        long dirtyFlagsAndLong2 = ( dirtyFlags & 0x7L );
        if (dirtyFlagsAndLong2 != 0) {

            if (viewModel != null) {
                // read viewModel.accountType
                accountType = viewModel.getAccountName();
            }
            // Re-registers slot 0 against the current LiveData so its later changes come back
            // through onFieldChange.
            updateLiveDataRegistration(0, accountType);


            // With no view model or LiveData the value stays null and the title text is cleared.
            if (accountType != null) {
                accountTypeAccountTypeString1 = accountType.getValue();
            }
        }
        if (dirtyFlagsAndLong2 != 0) {

            TextViewBindingAdapter.setText(this.titleText, accountTypeAccountTypeString1);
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
        // Any other id leaves the view model as it was and returns false.
        if (21 == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    /**
     * Invalidates all view
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside mask 0x7, so the next pass rebinds the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
