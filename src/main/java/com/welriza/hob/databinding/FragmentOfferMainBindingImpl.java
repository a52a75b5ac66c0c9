/*
 * Keeps the offer list's state views in step with an OfferListViewModel. setViewModel stores the
 * model and sets bit 0x10. Each LiveData change reaches onFieldChange, whose handler for slot N
 * sets bit 1 << N, and invalidateAll, called at the end of construction, sets 0x20.
 * executeBindings then copies and clears the flags, re-registers and reads the LiveData whose
 * masks match, and sets the visibility of noInternet, progressCircular, shimmerViewCategory and
 * txtNoData. The container and the three included offer layouts are bound in the constructor, but
 * no pass writes to them.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.offer.presentation.viewmodel.OfferListViewModel;

/**
 * Shows or hides the offer list's shimmer, no-internet, no-data and load-more views from four
 * Integer LiveData fields. Bits 0-3 belong to those fields, bit 4 (0x10) to the model and bit 5
 * (0x20) to a full refresh.
 */
public class FragmentOfferMainBindingImpl extends FragmentOfferMainBinding {

    /**
     * Null, so mapBindings gets no include table. The constructor turns bindings[6] to bindings[8]
     * into OfferBinding objects itself.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // rvOffer is the only view found by id. It lands at slot 9, the last of the ten slots, so
        // the slot count in the public constructor must stay at least 10.
        VIEWS_WITH_IDS.put(R.id.rvOffer, 9);
    }

    /**
     * Its tag is cleared in the constructor, but executeBindings never writes to it.
     */
    private final LinearLayout containerLayout;
    /**
     * Each of these holds the result of OfferBinding.bind on one included view, or null when that
     * slot is empty.
     */
    private final OfferBinding includedLayoutFirst;
    private final OfferBinding includedLayoutSecond;
    private final OfferBinding includedLayoutThird;
    /**
     * The value -1 sets every bit until the constructor's invalidateAll replaces it with 0x20.
     */
    private long dirtyFlags = -1L;

    public FragmentOfferMainBindingImpl(DataBindingComponent bindingComponent,
                             View root) {
        // Ten slots: 0 is the root, 1 the shimmer, 2 the container, 3 the no-data text, 4
        // no-internet, 5 the progress bar, 6-8 the three included offer layouts and 9 the list
        // from VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentOfferMainBindingImpl(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // The 4 is the number of observed LiveData ids, 0-3, which match the onFieldChange cases.
        super(bindingComponent, root, 4
                , (RPTextView) bindings[4]
                , (ProgressBar) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[9]
                , (ShimmerFrameLayout) bindings[1]
                , (RPTextView) bindings[3]);
        // Slot 2 stays in this class rather than the parent and is cast to LinearLayout.
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        // An included layout missing from the inflated view leaves its field null, so any use must
        // check for null first.
        this.includedLayoutFirst = (Object) bindings[6] != null ? OfferBinding.bind((View) bindings[6]) : null;
        this.includedLayoutSecond = (Object) bindings[7] != null ? OfferBinding.bind((View) bindings[7]) : null;
        this.includedLayoutThird = (Object) bindings[8] != null ? OfferBinding.bind((View) bindings[8]) : null;
        this.noInternet.setTag(null);
        this.progressCircular.setTag(null);
        this.rootView.setTag(null);
        this.shimmerViewCategory.setTag(null);
        this.txtNoData.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass finds all views in place.
        invalidateAll();
    }

    /**
     * Returns true while any bit remains, including 0x20 before the first pass and 0x10 after
     * setViewModel.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted, which is the same id setViewModel passes to
        // notifyPropertyChanged. A value of any other type fails the cast with a
        // ClassCastException.
        if (21 == variableId) {
            setViewModel((OfferListViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, and the argument is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. 0x20 appears in every mask, so all four visibilities are
            // re-read and applied.
            dirtyFlags = 0x20L;
        }
        // requestRebind leaves the pass to the ViewDataBinding base. The 0x20 set above is what
        // that pass reads.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the id passed to updateLiveDataRegistration for the same LiveData:
        // 0 for shimmer, 1 for error, 2 for empty and 3 for progress. An unknown id returns false
        // and requests nothing.
        switch (localFieldId) {
            case 0:
                return onShimmerVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onNoInternetVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onNoDataVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onLoadMoreVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onShimmerVisibilityChanged(MutableLiveData<Integer> ShimmerVisibility, int fieldId) {
        // Only fieldId 0 marks the view dirty. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1. Bit 0x2 makes the next pass re-read getErrorVisibility and apply it to noInternet.
     */
    private boolean onNoInternetVisibilityChanged(MutableLiveData<Integer> NoInternetVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2. Bit 0x4 re-reads getEmptyVisibility for txtNoData.
     */
    private boolean onNoDataVisibilityChanged(MutableLiveData<Integer> NoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3. Bit 0x8 re-reads getProgressVisibility for progressCircular.
     */
    private boolean onLoadMoreVisibilityChanged(MutableLiveData<Integer> LoadMoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OfferListViewModel ViewModel) {
        // The model is stored before the flag is set, so the pass started by requestRebind reads
        // the new model together with bit 0x10.
        this.offerListViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 re-reads all four visibilities from the new model on the next pass.
            dirtyFlags |= 0x10L;
        }
        // Tells listeners registered on this binding that variable 21 changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change during this pass is
            // kept for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All four LiveData locals start null, and each block also resets its own local before the
        // lookup.
        MutableLiveData<Integer> shimmerVisibilityViewModelAndroidDatabindingEthObservableFieldValue = null;
        MutableLiveData<Integer> noInternetVisibilityViewModelAndroidDatabindingEthObservableFieldValue = null;
        MutableLiveData<Integer> loadMoreVisibilityViewModelAndroidDatabindingEthObservableFieldValue = null;
        MutableLiveData<Integer> noDataVisibilityViewModelAndroidDatabindingEthObservableFieldValue = null;
        Integer viewModelGetNoInternetVisibility = null;
        Integer viewModelShimmerVisibilityGet = null;
        Integer viewModelGetNoDataVisibility = null;
        int loadMoreVisibility = 0;
        Integer viewModelGetLoadMoreVisibility = null;
        int noInternetVisibility = 0;
        int noDataVisibility = 0;
        // Read once into a local, so all four blocks use the same model even if setViewModel runs
        // during the pass.
        OfferListViewModel viewModel = offerListViewModel;
        int shimmerVisibility = 0;

        // Each mask combines one field bit with 0x10 and 0x20. For example, 0x34 = 0x20 | 0x10 |
        // 0x04 re-reads noDataVisibility. Unlike the change-password binding, a full refresh has
        // no block of its own here.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: setViewModel alone leaves 0x10, and 0x10 & 0x31 is non-zero, so this block
            // runs along with the other three. A shimmer change alone leaves 0x1, and only this
            // block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.getShimmerVisibility()
                shimmerVisibilityViewModelAndroidDatabindingEthObservableFieldValue = null;
                if ((viewModel) != null) {
                    shimmerVisibilityViewModelAndroidDatabindingEthObservableFieldValue =
                            viewModel.getShimmerVisibility();
                }
                // The id must match the onFieldChange case. Passing null drops the previous
                // observer for this id.
                updateLiveDataRegistration(0, shimmerVisibilityViewModelAndroidDatabindingEthObservableFieldValue);

                if (shimmerVisibilityViewModelAndroidDatabindingEthObservableFieldValue != null) {
                    viewModelShimmerVisibilityGet = shimmerVisibilityViewModelAndroidDatabindingEthObservableFieldValue.getValue();
                }
                // A null LiveData or value unboxes to 0, which setVisibility treats as VISIBLE.
                // The same holds for the three visibilities below.
                shimmerVisibility = ViewDataBinding.safeUnbox(viewModelShimmerVisibilityGet);
            }
            // The value of getErrorVisibility is registered under id 1 and goes to noInternet
            // under the same 0x32 mask.
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.getErrorVisibility()
                noInternetVisibilityViewModelAndroidDatabindingEthObservableFieldValue = null;
                if ((viewModel) != null) {
                    noInternetVisibilityViewModelAndroidDatabindingEthObservableFieldValue =
                            viewModel.getErrorVisibility();
                }
                updateLiveDataRegistration(1, noInternetVisibilityViewModelAndroidDatabindingEthObservableFieldValue);

                if (noInternetVisibilityViewModelAndroidDatabindingEthObservableFieldValue != null) {
                    viewModelGetNoInternetVisibility = noInternetVisibilityViewModelAndroidDatabindingEthObservableFieldValue.getValue();
                }
                noInternetVisibility = ViewDataBinding.safeUnbox(viewModelGetNoInternetVisibility);
            }
            // getEmptyVisibility supplies txtNoData's visibility and is registered under id 2.
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.getEmptyVisibility()
                noDataVisibilityViewModelAndroidDatabindingEthObservableFieldValue = null;
                if ((viewModel) != null) {
                    noDataVisibilityViewModelAndroidDatabindingEthObservableFieldValue =
                            viewModel.getEmptyVisibility();
                }
                updateLiveDataRegistration(2, noDataVisibilityViewModelAndroidDatabindingEthObservableFieldValue);

                if (noDataVisibilityViewModelAndroidDatabindingEthObservableFieldValue != null) {
                    viewModelGetNoDataVisibility = noDataVisibilityViewModelAndroidDatabindingEthObservableFieldValue.getValue();
                }
                noDataVisibility = ViewDataBinding.safeUnbox(viewModelGetNoDataVisibility);
            }
            // getProgressVisibility drives progressCircular and is registered under id 3.
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.getProgressVisibility()
                loadMoreVisibilityViewModelAndroidDatabindingEthObservableFieldValue = null;
                if ((viewModel) != null) {
                    loadMoreVisibilityViewModelAndroidDatabindingEthObservableFieldValue =
                            viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(3, loadMoreVisibilityViewModelAndroidDatabindingEthObservableFieldValue);

                if (loadMoreVisibilityViewModelAndroidDatabindingEthObservableFieldValue != null) {
                    viewModelGetLoadMoreVisibility = loadMoreVisibilityViewModelAndroidDatabindingEthObservableFieldValue.getValue();
                }
                loadMoreVisibility = ViewDataBinding.safeUnbox(viewModelGetLoadMoreVisibility);
            }
        }

        // Each write uses the same mask as its read, so a view changes only when its value was
        // read in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            this.noInternet.setVisibility(noInternetVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.progressCircular.setVisibility(loadMoreVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.shimmerViewCategory.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.txtNoData.setVisibility(noDataVisibility);
        }
    }
    // flag mapping
    //        flag 0 (0x1L): viewModel.shimmerVisibility
    //        flag 1 (0x2L): viewModel.noInternetVisibility
    //        flag 2 (0x4L): viewModel.noDataVisibility
    //        flag 3 (0x8L): viewModel.loadMoreVisibility
    //        flag 4 (0x10L): viewModel
    //        flag 5 (0x20L): null
    //    flag mapping end
}
