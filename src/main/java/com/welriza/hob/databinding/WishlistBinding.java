/*
 * Binds a wishlist screen to a WishListViewModel whose six Integer LiveData values set the
 * visibility of six views: the progress layout, the no-internet text, the list, the shimmer and
 * two message texts. Each LiveData sits in its own observer slot, 0 to 5, and a change in slot n
 * sets bit 1 << n in mDirtyFlags; a new view model sets 0x40 and invalidateAll sets 0x80.
 * executeBindings re-reads only the LiveData whose own bit, or a shared bit, is set, then writes
 * just those visibilities, so one changed value touches one view. Four product item bindings and a
 * ProgressBarBinding2 are also built from bound views.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.wishlist.presentation.viewmodel.WishListViewModel;

public class WishlistBinding extends WishListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, every view in the 13 slots is located through binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;
    @Nullable
    private final com.welriza.hob.databinding.CompactProductItemBinding productItem1;
    @Nullable
    private final com.welriza.hob.databinding.CompactProductItemBinding productItem2;
    @Nullable
    private final com.welriza.hob.databinding.CompactProductItemBinding productItem3;
    @Nullable
    private final com.welriza.hob.databinding.CompactProductItemBinding productItem4;
    @Nullable
    private final com.welriza.hob.databinding.ProgressBarBinding2 progressBinding;
    private long mDirtyFlags = -1;

    public WishlistBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private WishlistBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, one per visibility LiveData, matching the six cases in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.LinearLayout) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
        );
        this.linearProgress.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[3];
        this.innerLayout.setTag(null);
        // Slots 8 to 12 may be empty, in which case the matching sub-binding stays null. When a
        // view is present it is wrapped by its class's bind; ProgressBarBinding2.bind throws if
        // its progress child is absent.
        this.productItem1 = (bindings[8] != null) ? com.welriza.hob.databinding.CompactProductItemBinding.bind((View) bindings[8]) : null;
        this.productItem2 = (bindings[9] != null) ? com.welriza.hob.databinding.CompactProductItemBinding.bind((View) bindings[9]) : null;
        this.productItem3 = (bindings[10] != null) ? com.welriza.hob.databinding.CompactProductItemBinding.bind((View) bindings[10]) : null;
        this.productItem4 = (bindings[11] != null) ? com.welriza.hob.databinding.CompactProductItemBinding.bind((View) bindings[11]) : null;
        this.progressBinding = (bindings[12] != null) ? com.welriza.hob.databinding.ProgressBarBinding2.bind((View) bindings[12]) : null;
        this.noInternet.setTag(null);
        this.rvWishList.setTag(null);
        this.shimmer.setTag(null);
        this.txtNoData.setTag(null);
        this.txtNoResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x80 alone, which every mask in executeBindings includes, so the next pass
            // refreshes all six views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((WishListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers here must match those passed to updateLiveDataRegistration in
                // executeBindings. Each handler sets bit 1 << slot: slot 0 sets 0x1, slot 1 sets
                // 0x2, and so on up to slot 5, which sets 0x20.
                return onChangeViewModelShimmerVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelRecyclerVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelShowProgressVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelNoData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelNoInternet((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelNoResult((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShimmerVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelShimmerVisibility, int fieldId) {
        // As in every handler below, only fieldId 0 counts as a change; other values return false
        // and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRecyclerVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelRecyclerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowProgressVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelShowProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoData(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoInternet(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoResult(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable WishListViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            // 0x40 is in every mask in executeBindings, so a new view model causes all six
            // LiveData to be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together under the lock, so a change arriving mid-pass sets new
            // bits for another pass.
            mDirtyFlags = 0;
        }
        com.welriza.hob.wishlist.presentation.viewmodel.WishListViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<Integer> viewModelShimmerVisibility = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelShowProgressVisibility = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelNoResult = null;
        int viewModelNoDataGetValue = 0;
        int viewModelNoInternetGetValue = 0;
        int viewModelShowProgressVisibilityGetValue = 0;
        int viewModelRecyclerVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<Integer> viewModelNoInternet = null;
        int viewModelNoResultGetValue = 0;
        int viewModelShimmerVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<Integer> viewModelRecyclerVisibility = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelNoData = null;


        // 0xff covers all eight bits. Each inner test then combines one LiveData bit with the
        // shared 0x40 and 0x80 bits.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is 0x80 | 0x40 | 0x1. For example, when only noInternet changes, dirtyFlags is
            // 0x10, so this test and four others fail and only the 0xd0 branch reads its LiveData.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shimmerVisibility
                    viewModelShimmerVisibility = viewModel.getShimmerVisibility();
                }
                // Re-registration moves slot 0's observer to the current LiveData, or drops it
                // when there is no view model; the other five slots are handled the same way
                // below.
                updateLiveDataRegistration(0, viewModelShimmerVisibility);


                // read ViewModel.shimmerVisibility.getValue()
                viewModelShimmerVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelShimmerVisibility != null ? viewModelShimmerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recyclerVisibility
                    viewModelRecyclerVisibility = viewModel.getRecyclerVisibility();
                }
                updateLiveDataRegistration(1, viewModelRecyclerVisibility);


                // read ViewModel.recyclerVisibility.getValue()
                viewModelRecyclerVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelRecyclerVisibility != null ? viewModelRecyclerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgressVisibility
                    viewModelShowProgressVisibility = viewModel.getShowProgressVisibility();
                }
                updateLiveDataRegistration(2, viewModelShowProgressVisibility);


                // read ViewModel.showProgressVisibility.getValue()
                viewModelShowProgressVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelShowProgressVisibility != null ? viewModelShowProgressVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noData
                    viewModelNoData = viewModel.getNoData();
                }
                updateLiveDataRegistration(3, viewModelNoData);


                // read ViewModel.noData.getValue()
                viewModelNoDataGetValue = ViewDataBinding.safeUnbox(viewModelNoData != null ? viewModelNoData.getValue() : null);
            }
            // 0xd0 is 0x80 | 0x40 | 0x10, the noInternet bit.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noInternet
                    viewModelNoInternet = viewModel.getNoInternet();
                }
                updateLiveDataRegistration(4, viewModelNoInternet);


                // read ViewModel.noInternet.getValue()
                viewModelNoInternetGetValue = ViewDataBinding.safeUnbox(viewModelNoInternet != null ? viewModelNoInternet.getValue() : null);
            }
            // 0xe0 is 0x80 | 0x40 | 0x20, the noResult bit.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noResult
                    viewModelNoResult = viewModel.getNoResult();
                }
                updateLiveDataRegistration(5, viewModelNoResult);


                // read ViewModel.noResult.getValue()
                viewModelNoResultGetValue = ViewDataBinding.safeUnbox(viewModelNoResult != null ? viewModelNoResult.getValue() : null);
            }
        }
        // The view updates reuse the same masks as the reads, so a view is written only when its
        // value was just read; the others keep what they show.
        if ((dirtyFlags & 0xc4L) != 0) {

            // safeUnbox maps a missing view model or an unset LiveData to 0, which is
            // View.VISIBLE. So before any values arrive, all six of these views are shown.
            this.linearProgress.setVisibility(viewModelShowProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.noInternet.setVisibility(viewModelNoInternetGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.rvWishList.setVisibility(viewModelRecyclerVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.shimmer.setVisibility(viewModelShimmerVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.txtNoData.setVisibility(viewModelNoDataGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Applied last, but no dependency sets the order: each view takes only its own value.
            this.txtNoResult.setVisibility(viewModelNoResultGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.shimmerVisibility
        flag 1 (0x2L): viewModel.recyclerVisibility
        flag 2 (0x4L): viewModel.showProgressVisibility
        flag 3 (0x8L): viewModel.noData
        flag 4 (0x10L): viewModel.noInternet
        flag 5 (0x20L): viewModel.noResult
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
