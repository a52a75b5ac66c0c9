/*
 * Drives the visibility of the progress layout from an Integer LiveData exposed by
 * StaticContentViewModel. setViewModel stores the model and sets bit 0x2. A change in the
 * registered LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4; each of these
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, registers
 * getProgressLiveData() again in local slot 0, and passes the unboxed value to setVisibility. An
 * included layout in slot 2 is wrapped in its own binding at construction but is given no values
 * here.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hob.app.R;

/**
 * Binds the static content page to a StaticContentViewModel. The only observed value is the
 * progress layout's visibility.
 */
public class StaticPageBindingImpl extends com.welriza.hob.databinding.StaticPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 3 is the only view found by id. Slots 0 to 2 come from layout tags, all within the
        // array size of 4.
        sViewsWithIds.put(R.id.webView, 3);
    }
    /**
     * All bits start set, so the binding is pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @Nullable
    private final com.welriza.hob.databinding.IncludedOrderBinding mboundView2;

    public StaticPageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the progress layout, 2 the included layout and 3 the
        // WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StaticPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, local id 0, which is the progress visibility LiveData.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.webkit.WebView) bindings[3]
        );
        this.progressLayout.setTag(null);
        // The included layout binding is null when slot 2 holds no view.
        this.mboundView2 = bindings[2] != null ? com.welriza.hob.databinding.IncludedOrderBinding.bind((android.view.View) bindings[2]) : null;
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Only id 21, the same id that setViewModel notifies, is accepted. Any other id returns
        // false and stores nothing, and a value of another type fails the cast with
        // ClassCastException.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.more.staticpage.presentation.viewmodel.StaticContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 2 alone still satisfies the 0x7 mask in executeBindings, so a full invalidate
            // re-reads the view model.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, so every other id returns false.
                return onChangeViewModelProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibility, int fieldId) {
        // fieldId 0 is the whole-value change, so bit 0x1 is set and true asks the base class for
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welriza.hob.more.staticpage.presentation.viewmodel.StaticContentViewModel ViewModel) {
        // The model is stored before the flag is set, so the pass that follows reads the new
        // reference.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners hear about id 21 first, and then requestRebind schedules
        // executeBindings.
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
        LiveData viewModelProgressVisibility = null;
        int viewModelProgressVisibilityGetValueInt0 = 0;
        // The field is read once so the whole pass works with one reference.
        com.welriza.hob.more.staticpage.presentation.viewmodel.StaticContentViewModel viewModel = this.viewModel;

        // Any of the three flags (value changed, view model replaced, or full invalidate)
        // re-registers the LiveData and reapplies the visibility.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelProgressVisibility = viewModel.getProgressLiveData();
                }
                // Registering null drops any LiveData that slot 0 held from an earlier view model,
                // so it no longer triggers passes.
                updateLiveDataRegistration(0, viewModelProgressVisibility);


            // A null view model or value gives 0, which is View.VISIBLE, so the progress layout is
            // shown.
            viewModelProgressVisibilityGetValueInt0 = ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? (java.lang.Integer) viewModelProgressVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The Integer is applied unchanged, so the LiveData must hold one of View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.progressLayout.setVisibility(viewModelProgressVisibilityGetValueInt0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showProgressVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
