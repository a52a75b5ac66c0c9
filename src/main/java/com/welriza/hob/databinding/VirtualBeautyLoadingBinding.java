/*
 * Connects four Integer LiveData of a VirtualIntroViewModel to the visibility of four views held
 * by VirtualBeautyOffersBinding. Each LiveData change reaches onFieldChange under its registration
 * slot, which ORs in one dirty bit. setViewModel and invalidateAll set wider bits. executeBindings
 * takes a snapshot of the flags and clears them under the lock. Then, for each view whose mask
 * overlaps the snapshot, it re-registers the matching LiveData, unboxes the value and applies it
 * with setVisibility. The constructor finds the views and three included offer layouts once
 * through mapBindings.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.VirtualIntroViewModel;

/**
 * Binds the four visibility LiveData of VirtualIntroViewModel to the no-internet text, progress
 * bar, shimmer and no-data text. Dirty bits: 1 shimmer, 2 no-internet, 4 no-data, 8 load-more, 16
 * viewModel, 32 full rebind.
 */
public class VirtualBeautyLoadingBinding extends VirtualBeautyOffersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout layoutContainer;
    private final OfferBinding2 includedLayoutOne;
    private final OfferBinding2 includedLayoutTwo;
    private final OfferBinding2 includedLayoutThree;
    /**
     * All 64 bits start set; the constructor's invalidateAll then replaces them with 32, which
     * every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // rvOffer is the only view found by id, at slot 9; mapBindings fills slots 0 to 8 from the
        // layout, giving the count of 10.
        sparseIntArray.put(R.id.rvOffer, 9);
    }

    public VirtualBeautyLoadingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Sets only the progress bit, so the next executeBindings re-reads getProgressVisibility alone
     * and updates progressCircular.
     */
    private boolean onChangeViewModelLoadMoreVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelLoadMoreVisibility, int fieldId) {
        // LiveData changes arrive with field id 0; any other id leaves the flags untouched and
        // returns false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets only the bit that re-reads getEmptyVisibility for txtNoData.
     */
    private boolean onChangeViewModelNoDataVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelNoDataVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets only the bit that re-reads getErrorVisibility for noInternet.
     */
    private boolean onChangeViewModelNoInternetVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelNoInternetVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets only the bit that re-reads getShimmerVisibility for shimmerViewCategory.
     */
    private boolean onChangeViewModelShimmerVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelShimmerVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelShimmerVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelNoInternetVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelNoDataVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelLoadMoreVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
    }

    @Override
    public void setViewModel(VirtualIntroViewModel virtualBeautyViewModel) {
        // Bit 16 refreshes all four views and moves the LiveData registrations to the new model,
        // or drops them when the model is null.
        this.mViewModel = virtualBeautyViewModel;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        // Announces the change under the same id that setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and resetting inside the lock means a change that arrives during the rebind sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VirtualIntroViewModel virtualBeautyViewModel = this.mViewModel;
        int shimmerVisibility;
        int loadMoreVisibility;
        int noInternetVisibility;
        int noDataVisibility;
        // 63 covers every bit. When none is set, all four values stay 0, and since every later
        // mask is a subset of 63, no view is touched.
        if ((dirtyFlags & 63) != 0) {
            // 49 is 32|16|1: a full rebind, a new view model or a shimmer change. Example: if only
            // the shimmer LiveData fires, dirtyFlags is 1, so 1 & 49 is nonzero while 1 & 50, 1 &
            // 52 and 1 & 56 are all 0, and only the shimmer view is re-read and set.
            if ((dirtyFlags & 49) != 0) {
                LiveData<Integer> shimmerData;
                if (virtualBeautyViewModel != null) {
                    shimmerData = virtualBeautyViewModel.getShimmerVisibility();
                } else {
                    shimmerData = null;
                }
                // Re-registering slot 0 points the observer at the current LiveData; passing null
                // drops the old observation.
                updateLiveDataRegistration(0, shimmerData);
                // safeUnbox turns a null model, null LiveData or unset value into 0, which is
                // View.VISIBLE.
                shimmerVisibility = ViewDataBinding.safeUnbox(shimmerData != null ? shimmerData.getValue() : null);
            } else {
                shimmerVisibility = 0;
            }
            // 50 is 32|16|2; the error LiveData feeds noInternet.
            if ((dirtyFlags & 50) != 0) {
                LiveData<Integer> noInternetData;
                if (virtualBeautyViewModel != null) {
                    noInternetData = virtualBeautyViewModel.getErrorVisibility();
                } else {
                    noInternetData = null;
                }
                updateLiveDataRegistration(1, noInternetData);
                noInternetVisibility = ViewDataBinding.safeUnbox(noInternetData != null ? noInternetData.getValue() : null);
            } else {
                noInternetVisibility = 0;
            }
            // 52 is 32|16|4; the empty LiveData feeds txtNoData.
            if ((dirtyFlags & 52) != 0) {
                LiveData<Integer> noDataData;
                if (virtualBeautyViewModel != null) {
                    noDataData = virtualBeautyViewModel.getEmptyVisibility();
                } else {
                    noDataData = null;
                }
                updateLiveDataRegistration(2, noDataData);
                noDataVisibility = ViewDataBinding.safeUnbox(noDataData != null ? noDataData.getValue() : null);
            } else {
                noDataVisibility = 0;
            }
            // 56 is 32|16|8; the progress LiveData feeds progressCircular.
            if ((dirtyFlags & 56) != 0) {
                LiveData<Integer> loadMoreData;
                if (virtualBeautyViewModel != null) {
                    loadMoreData = virtualBeautyViewModel.getProgressVisibility();
                } else {
                    loadMoreData = null;
                }
                updateLiveDataRegistration(3, loadMoreData);
                loadMoreVisibility = ViewDataBinding.safeUnbox(loadMoreData != null ? loadMoreData.getValue() : null);
            } else {
                loadMoreVisibility = 0;
            }
        } else {
            loadMoreVisibility = 0;
            shimmerVisibility = 0;
            noDataVisibility = 0;
            noInternetVisibility = 0;
        }
        // Each setter uses the same mask as its read above, so a view is written only when its
        // value was just computed, never from the fallback 0.
        if ((dirtyFlags & 50) != 0) {
            this.noInternet.setVisibility(noInternetVisibility);
        }
        if ((dirtyFlags & 56) != 0) {
            this.progressCircular.setVisibility(loadMoreVisibility);
        }
        if ((dirtyFlags & 49) != 0) {
            this.shimmerViewCategory.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 52) != 0) {
            this.txtNoData.setVisibility(noDataVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean a change has not yet been applied by executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is handled, by routing to setViewModel; any other id returns false and is
        // ignored.
        if (21 == variableId) {
            setViewModel((VirtualIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 alone already falls in every mask and
            // refreshes all four views.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    private VirtualBeautyLoadingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Declares 4 local fields, matching registration slots 0 to 3 in executeBindings; the
        // casts rely on the slot order produced by mapBindings.
        super(bindingComponent, view, 4, (RPTextView) bindings[4], (ProgressBar) bindings[5], (ConstraintLayout) bindings[0], (RecyclerView) bindings[9], (ShimmerFrameLayout) bindings[1], (RPTextView) bindings[3]);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.layoutContainer = linearLayout;
        linearLayout.setTag(null);
        Object obj = bindings[6];
        // Each included slot may be null, in which case no OfferBinding2 is created for it.
        this.includedLayoutOne = obj != null ? OfferBinding2.bind((View) obj) : null;
        Object obj2 = bindings[7];
        this.includedLayoutTwo = obj2 != null ? OfferBinding2.bind((View) obj2) : null;
        Object obj3 = bindings[8];
        this.includedLayoutThree = obj3 != null ? OfferBinding2.bind((View) obj3) : null;
        // Clears the binding tags on the views this class updates, before attaching this binding
        // to the root view.
        this.noInternet.setTag(null);
        this.progressCircular.setTag(null);
        this.rootView.setTag(null);
        this.shimmerViewCategory.setTag(null);
        this.txtNoData.setTag(null);
        setRootTag(view);
        // Schedules the first full rebind. If that pass runs before setViewModel, it sees a null
        // model and makes all four views visible.
        invalidateAll();
    }
}
