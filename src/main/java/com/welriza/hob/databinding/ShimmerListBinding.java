/*
 * Sets the visibility of five views from five Integer LiveData values on a FreeSampleViewModel.
 * Slot 0 (getCheckoutVisibility) drives progressLayout, slot 1 (getContentVisibility) drives
 * shimmerLayout, slot 2 (getFooterVisibility) drives noInternetText, slot 3
 * (getBottomBarVisibility) drives noResultText, and slot 4 (getProgressVisibility) drives
 * freeSampleList. Bits 0x1 to 0x10 in mDirtyFlags stand for those slots, 0x20 for a new view model
 * and 0x40 for full invalidation. executeBindings reads only the flagged values and then applies
 * them. Child bindings for four CompactProductItemBinding views and one ProgressBarBinding2 view
 * are created in the constructor from slots 7 to 11.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class ShimmerListBinding extends BasketFreeSampleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both tables are null, so mapBindings has no include entries or id-only views to add.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each child binding is nullable because it is created only when its slot's view was found;
     * otherwise the field stays null.
     */
    @Nullable
    private final com.welriza.hob.databinding.CompactProductItemBinding mboundView1;
    @Nullable
    private final com.welriza.hob.databinding.CompactProductItemBinding mboundView2;
    @Nullable
    private final com.welriza.hob.databinding.CompactProductItemBinding mboundView3;
    @Nullable
    private final com.welriza.hob.databinding.CompactProductItemBinding mboundView4;
    @Nullable
    private final com.welriza.hob.databinding.ProgressBarBinding2 mboundView5;

    /**
     * The LinearLayout from slot 3; it is separate from progressLayout, which comes from slot 6.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ShimmerListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11, match the highest index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ShimmerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each visibility LiveData.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[6]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
        );
        this.progressLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[3];
        this.mboundView6.setTag(null);
        // bind creates a child binding over the view in that slot; the null check means a missing
        // view gives a null field instead of a failure.
        this.mboundView1 = bindings[7] != null ? com.welriza.hob.databinding.CompactProductItemBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView2 = bindings[8] != null ? com.welriza.hob.databinding.CompactProductItemBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView3 = bindings[9] != null ? com.welriza.hob.databinding.CompactProductItemBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView4 = bindings[10] != null ? com.welriza.hob.databinding.CompactProductItemBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView5 = bindings[11] != null ? com.welriza.hob.databinding.ProgressBarBinding2.bind((android.view.View) bindings[11]) : null;
        this.noInternetText.setTag(null);
        this.freeSampleList.setTag(null);
        this.shimmerLayout.setTag(null);
        this.noResultText.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    /**
     * fieldId 0 means the value changed; the method sets bit 0x1 and returns true so a rebind is
     * scheduled.
     */
    private boolean onChangeViewModelShowProgressVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelShowProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShimmerVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelShimmerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoInternet(androidx.lifecycle.MutableLiveData<Integer> viewModelNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoResult(androidx.lifecycle.MutableLiveData<Integer> viewModelNoResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRecyclerVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelRecyclerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps a slot to its handler; each handler sets bit 1 shifted left by the slot number, so slot
     * 4 sets 0x10. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowProgressVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelShimmerVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelNoInternet((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelNoResult((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelRecyclerVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welriza.hob.cart.basket.presentation.viewmodel.FreeSampleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in every read mask from 0x61 to 0x70, so a new view model re-reads and
            // re-registers all five LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes that arrive during this pass
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.welriza.hob.cart.basket.presentation.viewmodel.FreeSampleViewModel viewModel = this.viewModel;
        // viewModel.showProgressVisibility.getValue()
        int viewModelShowProgressVisibilityGetValue = 0;
        // viewModel.shimmerVisibility.getValue()
        int viewModelShimmerVisibilityGetValue = 0;
        // viewModel.noInternet.getValue()
        int viewModelNoInternetGetValue = 0;
        // viewModel.noResult.getValue()
        int viewModelNoResultGetValue = 0;
        // viewModel.recyclerVisibility.getValue()
        int viewModelRecyclerVisibilityGetValue = 0;

        // 0x7f covers all seven bits. For example, if only noResult changed, dirtyFlags is 0x8 and
        // only the 0x68 block runs, so only noResultText is updated.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<java.lang.Integer> viewModelShowProgressVisibility = null;
                if (viewModel != null) {
                    viewModelShowProgressVisibility = viewModel.getCheckoutVisibility();
                }
                // Moves the slot 0 observer to the current LiveData, or removes it when there is
                // none.
                updateLiveDataRegistration(0, viewModelShowProgressVisibility);
                // A null value unboxes to 0, which setVisibility takes as VISIBLE.
                viewModelShowProgressVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelShowProgressVisibility != null ? viewModelShowProgressVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<java.lang.Integer> viewModelShimmerVisibility = null;
                if (viewModel != null) {
                    viewModelShimmerVisibility = viewModel.getContentVisibility();
                }
                updateLiveDataRegistration(1, viewModelShimmerVisibility);
                viewModelShimmerVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelShimmerVisibility != null ? viewModelShimmerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<java.lang.Integer> viewModelNoInternet = null;
                if (viewModel != null) {
                    viewModelNoInternet = viewModel.getFooterVisibility();
                }
                updateLiveDataRegistration(2, viewModelNoInternet);
                viewModelNoInternetGetValue = ViewDataBinding.safeUnbox(viewModelNoInternet != null ? viewModelNoInternet.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<java.lang.Integer> viewModelNoResult = null;
                if (viewModel != null) {
                    viewModelNoResult = viewModel.getBottomBarVisibility();
                }
                updateLiveDataRegistration(3, viewModelNoResult);
                viewModelNoResultGetValue = ViewDataBinding.safeUnbox(viewModelNoResult != null ? viewModelNoResult.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<java.lang.Integer> viewModelRecyclerVisibility = null;
                if (viewModel != null) {
                    viewModelRecyclerVisibility = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(4, viewModelRecyclerVisibility);
                viewModelRecyclerVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelRecyclerVisibility != null ? viewModelRecyclerVisibility.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // Each write uses the same mask as its read, so an unread default of 0 never makes a
            // view visible on its own.
            this.progressLayout.setVisibility(viewModelShowProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.noInternetText.setVisibility(viewModelNoInternetGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // freeSampleList follows slot 4, which is read from getProgressVisibility.
            this.freeSampleList.setVisibility(viewModelRecyclerVisibilityGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.shimmerLayout.setVisibility(viewModelShimmerVisibilityGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.noResultText.setVisibility(viewModelNoResultGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 21; any other id returns false. A value of the wrong type fails
        // at the cast.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.cart.basket.presentation.viewmodel.FreeSampleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so replacing all earlier bits with it
            // still refreshes every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
