/*
 * Binds the sale page views to a SalePageViewModel through five MutableLiveData<Integer>
 * visibility sources. The constructor maps the inflated tree into slots, stores the typed views,
 * clears their lookup tags and then calls invalidateAll. Each LiveData change reaches
 * onFieldChange, whose handler sets one dirty bit. executeBindings later takes the bits under the
 * lock, fetches again and registers again only the affected LiveData, and passes each value to
 * setVisibility. The shared state is the dirtyFlags word, always changed under synchronized(this),
 * together with the viewModel field.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class FragmentSalePageBindingImpl extends FragmentSalePageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no include table, the roots of the included layouts in slots 7 and 8 come back as
        // views, which the constructor binds itself.
        sIncludes = null;

        // Only the recycler is found by id, at slot 9. The other slots are filled from the view
        // tags that mapBindings reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_page_recycler, 9);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final LinearLayout containerLayout;
    private final ProductItemBinding7 includedStatusBinding;
    private final IncludedOrderBinding includedOverlayBinding;

    /**
     * Public entry point. It maps the inflated tree into a 10-slot array (indices 0..9), which the
     * private constructor then casts into the typed view fields.
     */
    public FragmentSalePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * mapBindings fills these slots: 0 rootLayout, 1 shimmer, 2 containerLayout, 3 rootView, 4
     * txtNoData, 5 noInternet, 6 linearProgress, 7 and 8 the included layouts, 9 the recycler.
     * Each cast throws ClassCastException if the view in its slot has another type.
     */
    private FragmentSalePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields. It must match cases 0..4 in onFieldChange and
        // the registration indices used in executeBindings.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[9]
                , (LinearLayout) bindings[6]
                , (RPTextView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (ShimmerFrameLayout) bindings[1]
                , (RPTextView) bindings[4]
        );
        // These tags were only needed to locate the views in mapBindings, so they are cleared once
        // the views are captured.
        this.linearProgress.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        Object childBinding = bindings[7];
        // Slots 7 and 8 may be absent from the inflated tree. In that case the included binding
        // stays null and nothing is bound on it.
        this.includedStatusBinding = (childBinding != null) ? ProductItemBinding7.bind((View) childBinding) : null;
        Object overlayChild = bindings[8];
        this.includedOverlayBinding = (overlayChild != null) ? IncludedOrderBinding.bind((View) overlayChild) : null;
        // The recycler is found through sViewsWithIds rather than a tag, and it is the only
        // captured view whose tag is not reset here.
        this.noInternet.setTag(null);
        this.rootView.setTag(null);
        this.shimmerViewCategory.setTag(null);
        this.txtNoData.setTag(null);
        // setRootTag attaches this binding to the root view's tag, so the binding can be found
        // again from the root.
        setRootTag(root);
        // This runs after the field initializer has set dirtyFlags to -1, and replaces it with
        // 0x40. Because 0x40 is part of every mask, the first pass fills all five views.
        invalidateAll();
    }

    /**
     * The casts assume that every slot holds the MutableLiveData<Integer> registered for it in
     * executeBindings. An unknown slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        // The index is the slot given to updateLiveDataRegistration. Slot n maps to dirty bit 1 <<
        // n, so slot 3 maps to 0x8.
        switch (i) {
            case 0:
                return onShimmerVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) o, fieldId);
            case 1:
                return onNoInternetVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) o, fieldId);
            case 2:
                return onNoDataVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) o, fieldId);
            case 3:
                return onLayoutVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) o, fieldId);
            case 4:
                return onCircleProgressVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) o, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 is tested only by mask 0x61, so a change here refreshes shimmerViewCategory alone.
     */
    private boolean onShimmerVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> shimmerVisible, int fieldId) {
        // Only field id 0 schedules a rebind. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 falls only in mask 0x62, so only noInternet is refreshed.
     */
    private boolean onNoInternetVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> noInternetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 falls only in mask 0x64, so only txtNoData is refreshed.
     */
    private boolean onNoDataVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> noDataVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 falls only in mask 0x68, so only rootView is refreshed.
     */
    private boolean onLayoutVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> layoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 falls only in mask 0x70, so only linearProgress is refreshed.
     */
    private boolean onCircleProgressVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> circleProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The model is stored before the flag is set, so the pass the rebind schedules reads the new
     * one. A null model makes every view fall back to visibility 0.
     */
    @Override
    public void setViewModel(com.welriza.hob.order.categories.presentation.viewmodel.SalePageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Setting 0x20 forces every LiveData to be fetched again from the new model and
            // registered again, because 0x20 is in every mask.
            dirtyFlags |= 0x20L;
        }
        // 21 is the same id that setVariable accepts for the view model, so property listeners for
        // that id hear of the change.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is also true for the initial -1 and for 0x40, until executeBindings clears the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 21 is handled; any other id returns false and changes nothing. A non-null object
     * that is not a SalePageViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.welriza.hob.order.categories.presentation.viewmodel.SalePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The flags are overwritten rather than ORed, which drops any pending bits. Nothing is lost,
     * because 0x40 alone passes every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64;
        }
        requestRebind();
    }

    // 0x1-0x10: visibility LiveData changes, 0x20: view model, 0x40: everything
    private long dirtyFlags = -1;

    /**
     * One pass takes a snapshot of the flags and clears them, fetches and registers the LiveData
     * for each set bit, then applies each computed visibility to its view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and reset under the lock. A change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        {
            // Every computed value starts at its default. A setter runs only under the same mask
            // that guarded its value's computation, so a default never reaches a view unless its
            // block ran.
            Integer viewModelViewFlippervisibilityGetVisibility = null;
            int viewModelViewFlippervisibilityParseVisibility = 0;
            int viewModelCircularProgressBarVisibilityGetVisibility = 0;
            int viewModelCircularProgressBarVisibilityParseVisibility = 0;
            int viewModelShimmerFlipperVisibilityParseVisibility = 0;
            int viewModelWishListFlipperVisibilityParseVisibility = 0;
            // The model is read once into a local, so one pass never mixes two models. A
            // setViewModel call during the pass sets 0x20 and brings about a further pass.
            com.welriza.hob.order.categories.presentation.viewmodel.SalePageViewModel viewModel = this.viewModel;
            androidx.lifecycle.MutableLiveData<Integer> viewModelViewFlippervisibility = null;
            Integer viewModelCircularProgressBarVisibilityCnull = null;
            androidx.lifecycle.MutableLiveData<Integer> viewModelCircularProgressBarVisibility1 = null;
            androidx.lifecycle.MutableLiveData<Integer> viewModelWishListFlipperVisibility = null;
            Integer viewModelShimmerFlipperVisibilityGetValue = null;
            androidx.lifecycle.MutableLiveData<Integer> viewModelCircularProgressBarVisibility = null;
            androidx.lifecycle.MutableLiveData<Integer> viewModelShimmerFlipperVisibility = null;
            Integer viewModelShimmerFlipperVisibilityCnull = null;
            Integer viewModelCircularProgressBarVisibilityGetValue = null;

            // 0x7f covers bits 0x1 to 0x40. When it is zero, every value keeps its default and no
            // setter below runs.
            if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is 0x40 | 0x20 | 0x1: a full invalidate, a new view model, or a change to
                // the shimmer LiveData.
                if ((dirtyFlags & 0x61L) != 0) {

                    // Without a model, the LiveData stays null, and registering null removes any
                    // listener that an earlier model's LiveData held in slot 0.
                    if (viewModel != null) {
                        viewModelViewFlippervisibility = viewModel.getEmptyVisibility();
                    }
                    // The registration comes before the value is read, so the listener always
                    // follows whichever LiveData the current model returns. When there is no
                    // model, null is passed.
                    updateLiveDataRegistration(0, viewModelViewFlippervisibility);


                    if (viewModelViewFlippervisibility != null) {
                        viewModelViewFlippervisibilityGetVisibility = viewModelViewFlippervisibility.getValue();
                    }

                    // A null view model, LiveData or value unboxes to 0, which equals
                    // View.VISIBLE. The view is therefore shown by default.
                    viewModelViewFlippervisibilityParseVisibility = ViewDataBinding.safeUnbox(viewModelViewFlippervisibilityGetVisibility);
                }
                // Slot 1 runs on bit 0x2, a new model or a full invalidate, and reads
                // getContentVisibility.
                if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // This local holds the no-internet LiveData, and its value drives
                        // noInternetText.
                        viewModelShimmerFlipperVisibility = viewModel.getContentVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelShimmerFlipperVisibility);


                    if (viewModelShimmerFlipperVisibility != null) {
                        viewModelShimmerFlipperVisibilityCnull = viewModelShimmerFlipperVisibility.getValue();
                    }

                    viewModelShimmerFlipperVisibilityParseVisibility = ViewDataBinding.safeUnbox(viewModelShimmerFlipperVisibilityCnull);
                }
                // Slot 2 runs on bit 0x4 or 0x60, and reads getButtonVisibility.
                if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // This local holds the no-data LiveData, and its value drives noDataText.
                        viewModelCircularProgressBarVisibility = viewModel.getButtonVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelCircularProgressBarVisibility);


                    if (viewModelCircularProgressBarVisibility != null) {
                        viewModelCircularProgressBarVisibilityGetValue = viewModelCircularProgressBarVisibility.getValue();
                    }

                    viewModelCircularProgressBarVisibilityParseVisibility = ViewDataBinding.safeUnbox(viewModelCircularProgressBarVisibilityGetValue);
                }
                // Slot 3 runs on bit 0x8 or 0x60. Its getWishlistVisibility value goes to
                // rootView.
                if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        viewModelCircularProgressBarVisibility1 = viewModel.getWishlistVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelCircularProgressBarVisibility1);


                    if (viewModelCircularProgressBarVisibility1 != null) {
                        viewModelCircularProgressBarVisibilityCnull = viewModelCircularProgressBarVisibility1.getValue();
                    }

                    viewModelCircularProgressBarVisibilityGetVisibility = ViewDataBinding.safeUnbox(viewModelCircularProgressBarVisibilityCnull);
                }
                // Slot 4 runs on bit 0x10 or 0x60. Its getProgressVisibility value goes to
                // linearProgress.
                if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // This local holds the circle-progress LiveData, and its value drives
                        // circleProgressLayout.
                        viewModelWishListFlipperVisibility = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelWishListFlipperVisibility);


                    if (viewModelWishListFlipperVisibility != null) {
                        viewModelShimmerFlipperVisibilityGetValue = viewModelWishListFlipperVisibility.getValue();
                    }

                    viewModelWishListFlipperVisibilityParseVisibility = ViewDataBinding.safeUnbox(viewModelShimmerFlipperVisibilityGetValue);
                }
            }
            // Each setter uses the same mask as the block that computed its value. A view is only
            // touched when its own source, the model, or a full invalidate is dirty.
            if ((dirtyFlags & 0x70L) != 0) {

                // Example: a change on slot 4 sets 0x10. 0x10 & 0x70 is nonzero, but 0x10 & 0x61,
                // 0x62, 0x64 and 0x68 are all zero, so this is the only setter that runs in that
                // pass.
                this.linearProgress.setVisibility(viewModelWishListFlipperVisibilityParseVisibility);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                this.noInternet.setVisibility(viewModelShimmerFlipperVisibilityParseVisibility);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                this.rootView.setVisibility(viewModelCircularProgressBarVisibilityGetVisibility);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                this.shimmerViewCategory.setVisibility(viewModelViewFlippervisibilityParseVisibility);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                this.txtNoData.setVisibility(viewModelCircularProgressBarVisibilityParseVisibility);
            }
        }
    }
}
