/*
 * Binds the A-to-Z brand screen's layout to an AlphabetViewModel. Five Integer LiveData values
 * from the view model set the visibility of five views, and six included shimmer_all_brands
 * layouts are held as nested bindings. Changes come in through onFieldChange, which sets one bit
 * per LiveData in mDirtyFlags; setViewModel and invalidateAll set their own bits. executeBindings
 * then takes a snapshot of the bits and updates only the views whose masks they hit. Every
 * lifecycle, invalidation, pending check and bind pass is passed on to the six nested bindings so
 * they stay in step with the parent.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.order.categories.presentation.viewmodel.AlphabetViewModel;

public class BrandListBinding extends FragmentBrandAZBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 3, the LinearLayout, hosts six includes of shimmer_all_brands, whose bindings land
        // in slots 7 through 12 of the 14-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3,
                new String[]{"shimmer_all_brands", "shimmer_all_brands", "shimmer_all_brands", "shimmer_all_brands", "shimmer_all_brands", "shimmer_all_brands"}
                , new int[]{7, 8, 9, 10, 11, 12}
                , new int[]{R.layout.shimmer_all_brands, R.layout.shimmer_all_brands, R.layout.shimmer_all_brands, R.layout.shimmer_all_brands, R.layout.shimmer_all_brands, R.layout.shimmer_all_brands});
        // Views that have an id but no binding expressions; rvA_ZBrand is placed in slot 13, the
        // last of the 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvA_ZBrand, 13);
    }

    /**
     * Slot 3, the LinearLayout that holds the six shimmer includes; it is kept so its tag can be
     * cleared.
     */
    private final android.widget.LinearLayout mboundView3;
    /**
     * Nested bindings for the six shimmer includes, slots 7 to 12; each is registered with
     * setContainedBinding so the parent drives its rebinds.
     */
    private final TitledItemBinding brandShimmer1;
    private final TitledItemBinding brandShimmer2;
    private final TitledItemBinding brandShimmer3;
    private final TitledItemBinding brandShimmer4;
    private final TitledItemBinding brandShimmer5;
    private final TitledItemBinding brandShimmer6;

    /**
     * Bits of pending work: 0x1 shimmer, 0x2 character list, 0x4 no-internet, 0x8 no-data and 0x10
     * load-more LiveData changes, 0x20 a new view model, 0x40 a full invalidation. The field
     * starts at -1, but the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1;

    public BrandListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 14-slot array from the view tags,
        // sIncludes and sViewsWithIds; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BrandListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five LiveData ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange; slot 0 is the root ConstraintLayout and
        // slot 13 is the rvA_ZBrand list.
        super(bindingComponent, root, 5
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
        );
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.brandShimmer1 = (TitledItemBinding) bindings[7];
        setContainedBinding(this.brandShimmer1);
        this.brandShimmer2 = (TitledItemBinding) bindings[8];
        setContainedBinding(this.brandShimmer2);
        this.brandShimmer3 = (TitledItemBinding) bindings[9];
        setContainedBinding(this.brandShimmer3);
        this.brandShimmer4 = (TitledItemBinding) bindings[10];
        setContainedBinding(this.brandShimmer4);
        this.brandShimmer5 = (TitledItemBinding) bindings[11];
        setContainedBinding(this.brandShimmer5);
        this.brandShimmer6 = (TitledItemBinding) bindings[12];
        setContainedBinding(this.brandShimmer6);
        // The tags used to locate the bound views are cleared now that the views are held in
        // fields.
        this.noInternet.setTag(null);
        this.progressCircular.setTag(null);
        this.rootLayout.setTag(null);
        this.charRecycler.setTag(null);
        this.shimmerView.setTag(null);
        this.txtNoData.setTag(null);

        // Ties this binding to the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x40 lies inside every mask tested in executeBindings, so
            // any bits it overwrites would be rebound anyway.
            mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, since the parent's flags do not cover their views.
        this.brandShimmer1.invalidateAll();
        this.brandShimmer2.invalidateAll();
        this.brandShimmer3.invalidateAll();
        this.brandShimmer4.invalidateAll();
        this.brandShimmer5.invalidateAll();
        this.brandShimmer6.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any LiveData it observes follows the same lifecycle
        // as the parent's.
        super.setLifecycleOwner(lifecycleOwner);
        this.brandShimmer1.setLifecycleOwner(lifecycleOwner);
        this.brandShimmer2.setLifecycleOwner(lifecycleOwner);
        this.brandShimmer3.setLifecycleOwner(lifecycleOwner);
        this.brandShimmer4.setLifecycleOwner(lifecycleOwner);
        this.brandShimmer5.setLifecycleOwner(lifecycleOwner);
        this.brandShimmer6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if the parent has dirty bits or any of the six includes does; the
        // first hit returns early.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (brandShimmer1.hasPendingBindings()) {
            return true;
        }
        if (brandShimmer2.hasPendingBindings()) {
            return true;
        }
        if (brandShimmer3.hasPendingBindings()) {
            return true;
        }
        if (brandShimmer4.hasPendingBindings()) {
            return true;
        }
        if (brandShimmer5.hasPendingBindings()) {
            return true;
        }
        if (brandShimmer6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 is the only variable this binding accepts, and it is routed to setViewModel; any
        // other id leaves state untouched and returns false, so the caller knows it was not set.
        if (21 == variableId) {
            setViewModel((AlphabetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so 0
        // to 4 map to the shimmer, character-list, no-internet, no-data and load-more LiveData; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onShimmerVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onRvCharVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onNoInternetVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onNoDataVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onLoadMoreVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onShimmerVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> viewModelShimmerVisibility, int fieldId) {
        // Only fieldId 0 sets the shimmer bit 0x1; any other field id returns false and leaves the
        // flags alone. The four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and
        // 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRvCharVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> viewModelRvCharVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoInternetVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> viewModelNoInternetVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoDataVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> viewModelNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadMoreVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> viewModelLoadMoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int viewModelNoInternetVisibility = 0;
        int viewModelNoDataVisibility = 0;
        int viewModelShimmerVisibility = 0;
        int viewModelRvCharVisibility = 0;
        int viewModelLoadMoreVisibility = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to 0 when the view model or a LiveData is null, because safeUnbox
        // turns a null Integer into 0; 0 is View.VISIBLE, so without a view model each bound view
        // ends up visible.
        AlphabetViewModel viewModel = this.viewModel;

        // 0x7f covers all seven bits. Each inner mask is one LiveData bit plus 0x20 and 0x40, so a
        // new view model or a full invalidation rereads every value. Example: only the shimmer
        // LiveData changed, so the flags are 0x1; 0x1 & 0x61 is nonzero while 0x64, 0x68, 0x62 and
        // 0x70 all give 0, so only the shimmer value is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x64L) != 0) {

                androidx.lifecycle.MutableLiveData<Integer> viewModelNoInternetVisibilityGet = null;
                if (viewModel != null) {
                    viewModelNoInternetVisibilityGet = viewModel.getRecyclerVisibility();
                }
                // Re-registers slot 2, which feeds the noInternet view, against the LiveData from
                // getRecyclerVisibility; passing null when there is no view model drops the old
                // observation.
                updateLiveDataRegistration(2, viewModelNoInternetVisibilityGet);

                viewModelNoInternetVisibility = ViewDataBinding.safeUnbox(viewModelNoInternetVisibilityGet != null ? viewModelNoInternetVisibilityGet.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                androidx.lifecycle.MutableLiveData<Integer> viewModelNoDataVisibilityGet = null;
                if (viewModel != null) {
                    viewModelNoDataVisibilityGet = viewModel.getEmptyVisibility();
                }
                updateLiveDataRegistration(3, viewModelNoDataVisibilityGet);

                viewModelNoDataVisibility = ViewDataBinding.safeUnbox(viewModelNoDataVisibilityGet != null ? viewModelNoDataVisibilityGet.getValue() : null);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                androidx.lifecycle.MutableLiveData<Integer> viewModelShimmerVisibilityGet = null;
                if (viewModel != null) {
                    viewModelShimmerVisibilityGet = viewModel.getShimmerVisibility();
                }
                updateLiveDataRegistration(0, viewModelShimmerVisibilityGet);

                viewModelShimmerVisibility = ViewDataBinding.safeUnbox(viewModelShimmerVisibilityGet != null ? viewModelShimmerVisibilityGet.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                androidx.lifecycle.MutableLiveData<Integer> viewModelRvCharVisibilityGet = null;
                if (viewModel != null) {
                    // The character list's visibility is read from getOfferListVisibility.
                    viewModelRvCharVisibilityGet = viewModel.getOfferListVisibility();
                }
                updateLiveDataRegistration(1, viewModelRvCharVisibilityGet);

                viewModelRvCharVisibility = ViewDataBinding.safeUnbox(viewModelRvCharVisibilityGet != null ? viewModelRvCharVisibilityGet.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                androidx.lifecycle.MutableLiveData<Integer> viewModelLoadMoreVisibilityGet = null;
                if (viewModel != null) {
                    viewModelLoadMoreVisibilityGet = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(4, viewModelLoadMoreVisibilityGet);

                viewModelLoadMoreVisibility = ViewDataBinding.safeUnbox(viewModelLoadMoreVisibilityGet != null ? viewModelLoadMoreVisibilityGet.getValue() : null);
            }
        }
        // View updates use the same masks as the reads, so a view is touched only when its value
        // was freshly computed above.
        if ((dirtyFlags & 0x64L) != 0) {
            this.noInternet.setVisibility(viewModelNoInternetVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.progressCircular.setVisibility(viewModelLoadMoreVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.charRecycler.setVisibility(viewModelRvCharVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.shimmerView.setVisibility(viewModelShimmerVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.txtNoData.setVisibility(viewModelNoDataVisibility);
        }
        // The nested bindings are driven from here on every pass, regardless of the parent's
        // flags.
        ViewDataBinding.executeBindingsOn(this.brandShimmer1);
        ViewDataBinding.executeBindingsOn(this.brandShimmer2);
        ViewDataBinding.executeBindingsOn(this.brandShimmer3);
        ViewDataBinding.executeBindingsOn(this.brandShimmer4);
        ViewDataBinding.executeBindingsOn(this.brandShimmer5);
        ViewDataBinding.executeBindingsOn(this.brandShimmer6);
    }

    @Override
    public void setViewModel(AlphabetViewModel viewModel) {
        // Stores the view model and sets bit 0x20, so every LiveData is reread and re-registered
        // against it. It then notifies observers of property 21 and schedules a rebind rather than
        // binding at once.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
}
