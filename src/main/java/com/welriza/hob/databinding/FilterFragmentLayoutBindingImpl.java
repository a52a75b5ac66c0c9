/*
 * Drives the visibility of the filter screen's views from seven Integer LiveData holders on a
 * FilterViewModel. Each holder has a local field id and its own dirty bit. setViewModel and
 * invalidateAll add shared bits that reach every holder. executeBindings snapshots the bits,
 * re-reads and re-registers each holder whose mask hits, and calls setVisibility on the matching
 * views. When a registered holder changes, onFieldChange routes the local id to a handler that
 * sets that holder's bit, and the base class schedules the next pass. The constructor also wraps
 * five header rows in their own bindings.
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
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.FilterViewModel;

/**
 * Binds the category filter screen to a FilterViewModel. Every bound value is an Integer
 * visibility applied with setVisibility.
 */
public class FilterFragmentLayoutBindingImpl extends FilterFragmentLayoutBinding {
    /**
     * Null because no included binding layouts are mapped; the header rows are bound directly from
     * their slots instead.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * These are bindings for the header rows in slots 10 to 14, made once in the constructor.
     */
    private final OnboardingHeaderBinding filterItem1;
    private final OnboardingHeaderBinding filterItem2;
    private final OnboardingHeaderBinding filterItem3;
    private final OnboardingHeaderBinding filterItem4;
    private final OnboardingHeaderBinding filterItem5;
    private final LinearLayout linearLayout;

    // Bit set of bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;

    static {
        // Indices 15 to 18 are views that only have ids. Indices 0 to 14 are tagged bound views,
        // and indices 10 to 14 are header rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerViewCategory, 15);
        sViewsWithIds.put(R.id.tvSearchCount, 16);
        sViewsWithIds.put(R.id.btClosed, 17);
        sViewsWithIds.put(R.id.btApply, 18);
    }

    public FilterFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the size of the bindings array, one more than the highest index, 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FilterFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local observable fields match localFieldId 0 to 6 in onFieldChange. Index 0 is the
        // root ConstraintLayout.
        super(bindingComponent, root, 7, (RPTextView) bindings[18], (RPTextView) bindings[17], (RPEditText) bindings[2], (RecyclerView) bindings[1], (RecyclerView) bindings[3], (LinearLayout) bindings[9], (RPTextView) bindings[7], (ProgressBar) bindings[5], (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[15], (RPTextView) bindings[8], (RPTextView) bindings[16], (RPTextView) bindings[6]);
        // Tags are cleared only for the views that mapBindings matched by tag. The four id-only
        // views in slots 15 to 18 are skipped.
        this.searchEdit.setTag(null);
        this.filterRecycler.setTag(null);
        this.filterSelectionRecycler.setTag(null);
        this.doneLayout.setTag(null);
        // Kept here because no parent field holds this view.
        this.linearLayout = (LinearLayout) bindings[4];
        this.linearLayout.setTag(null);
        // Each header row is bound only if its view exists in the inflated layout. Otherwise the
        // filterItem field stays null.
        Object obj = bindings[10];
        if (obj != null) {
            // bind creates a separate binding for the header row view. This class sets no
            // variables on it.
            obj = OnboardingHeaderBinding.bind((View) obj);
        } else {
            obj = null;
        }
        this.filterItem1 = (OnboardingHeaderBinding) obj;
        obj = bindings[11];
        if (obj != null) {
            obj = OnboardingHeaderBinding.bind((View) obj);
        } else {
            obj = null;
        }
        this.filterItem2 = (OnboardingHeaderBinding) obj;
        obj = bindings[12];
        if (obj != null) {
            obj = OnboardingHeaderBinding.bind((View) obj);
        } else {
            obj = null;
        }
        this.filterItem3 = (OnboardingHeaderBinding) obj;
        obj = bindings[13];
        if (obj != null) {
            obj = OnboardingHeaderBinding.bind((View) obj);
        } else {
            obj = null;
        }
        this.filterItem4 = (OnboardingHeaderBinding) obj;
        obj = bindings[14];
        if (obj != null) {
            obj = OnboardingHeaderBinding.bind((View) obj);
        } else {
            obj = null;
        }
        this.filterItem5 = (OnboardingHeaderBinding) obj;
        this.noInternetText.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.errorText.setTag(null);
        this.noDataText.setTag(null);
        setRootTag(root);
        // This runs last, after every field is set, because the pass it schedules reads these
        // views.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dirty bits: 0 shimmer (1), 1 button (2), 2 recycler (4), 3 no data (8), 4 no internet
        // (16), 5 search (32), 6 centre error (64). setViewModel adds 128 and invalidateAll sets
        // 256.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShimmerVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelButtonVisibility((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelRecyclerVisibility((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelNoData((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelNoInternet((MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelSearchView((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelCenterErrorMessageVisibility((MutableLiveData<Integer>) object, fieldId);
            default:
                // An unknown local id reports no change, so no rebind is requested for it.
                return false;
        }
    }

    private boolean onChangeViewModelShimmerVisibility(MutableLiveData<Integer> viewModelShimmerVisibility, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty; any other id reports
        // no change.
        if (fieldId != 0) {
            return false;
        }
        // The lock is needed because observers set bits while executeBindings reads and clears
        // them.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true makes the base class request a rebind for the new bit.
        return true;
    }

    /**
     * Bit 2 belongs to getContentVisibility(), whose value is applied to doneLayout.
     */
    private boolean onChangeViewModelButtonVisibility(MutableLiveData<Integer> viewModelLlbtnvisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 belongs to getFiltersVisibility(), whose value is applied to both recycler views.
     */
    private boolean onChangeViewModelRecyclerVisibility(MutableLiveData<Integer> viewModelRecyclerVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 belongs to getNoFiltersVisibility(), whose value is applied to noDataText.
     */
    private boolean onChangeViewModelNoData(MutableLiveData<Integer> viewModelNoData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 belongs to getProgressVisibility(), whose value is applied to noInternetText.
     */
    private boolean onChangeViewModelNoInternet(MutableLiveData<Integer> viewModelNoInternet, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 belongs to getResultCountVisibility(), whose value is applied to searchEdit.
     */
    private boolean onChangeViewModelSearchView(MutableLiveData<Integer> viewModelSearchView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 belongs to getRetryVisibility(), whose value is applied to errorText.
     */
    private boolean onChangeViewModelCenterErrorMessageVisibility(MutableLiveData<Integer> viewModelCenterErrorMessageVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public void setViewModel(FilterViewModel viewModel) {
        this.viewModel = viewModel;
        // Every mask in executeBindings includes 128, so a new view model re-reads all seven
        // values.
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        // 21 is the id that setVariable accepts for the view model. Notifying it lets callbacks
        // registered on this binding see the change.
        notifyPropertyChanged(21);
        // The pass is scheduled, not run here, so several setter calls before it runs share one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int viewModelShimmerVisibilityGetValueViewVISIBLEViewGONE = 0;
        int viewModelButtonVisibilityGetValueViewVISIBLEViewGONE = 0;
        int viewModelSearchViewGetValueViewVISIBLEViewGONE = 0;
        int viewModelRecyclerVisibilityGetValueViewVISIBLEViewGONE = 0;
        int viewModelNoInternetGetValueViewVISIBLEViewGONE = 0;
        int viewModelNoDataGetValueViewVISIBLEViewGONE = 0;
        int viewModelCenterErrorMessageVisibilityGetValueViewVISIBLEViewGONE = 0;
        // The flags are snapshotted and cleared under the lock. Changes during this pass set new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model is read once into a local, so all holders read in this pass come from the
        // same view model even if setViewModel runs in the meantime.
        FilterViewModel viewModel = this.viewModel;
        // 511 covers all nine bits, so any dirty bit enters the read block.
        if ((511 & dirtyFlags) != 0) {
            MutableLiveData<Integer> viewModelShimmerVisibility;
            MutableLiveData<Integer> viewModelButtonVisibility;
            MutableLiveData<Integer> viewModelRecyclerVisibility;
            MutableLiveData<Integer> viewModelNoData;
            MutableLiveData<Integer> viewModelNoInternet;
            MutableLiveData<Integer> viewModelSearchView;
            MutableLiveData<Integer> viewModelCenterErrorMessageVisibility;
            // Each mask is the field's own bit plus 128 and 256, e.g. 385 = 1 + 128 + 256.
            if ((dirtyFlags & 385) != 0) {
                if (viewModel != null) {
                    viewModelShimmerVisibility = viewModel.getShimmerVisibility();
                } else {
                    viewModelShimmerVisibility = null;
                }
                // Moves the observer to the current LiveData, or drops it when that LiveData is
                // null.
                updateLiveDataRegistration(0, viewModelShimmerVisibility);
                // A null LiveData or value unboxes to 0, which is View.VISIBLE. Before a view
                // model is set, all seven targets are therefore shown.
                viewModelShimmerVisibilityGetValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelShimmerVisibility != null ? (Integer) viewModelShimmerVisibility.getValue() : null);
            }
            // Example: after a content visibility change dirtyFlags is 2. Then 2 & 385 is 0 and 2
            // & 386 is 2, so only this holder is read and only doneLayout is updated later.
            if ((dirtyFlags & 386) != 0) {
                if (viewModel != null) {
                    viewModelButtonVisibility = viewModel.getContentVisibility();
                } else {
                    viewModelButtonVisibility = null;
                }
                updateLiveDataRegistration(1, viewModelButtonVisibility);
                viewModelButtonVisibilityGetValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelButtonVisibility != null ? (Integer) viewModelButtonVisibility.getValue() : null);
            }
            if ((dirtyFlags & 388) != 0) {
                if (viewModel != null) {
                    viewModelRecyclerVisibility = viewModel.getFiltersVisibility();
                } else {
                    viewModelRecyclerVisibility = null;
                }
                updateLiveDataRegistration(2, viewModelRecyclerVisibility);
                viewModelRecyclerVisibilityGetValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelRecyclerVisibility != null ? (Integer) viewModelRecyclerVisibility.getValue() : null);
            }
            // Example: right after setViewModel, dirtyFlags is 128. Then 128 & 392 is 128, so this
            // holder is read and registered even though its own bit 8 is clear.
            if ((dirtyFlags & 392) != 0) {
                if (viewModel != null) {
                    viewModelNoData = viewModel.getNoFiltersVisibility();
                } else {
                    viewModelNoData = null;
                }
                updateLiveDataRegistration(3, viewModelNoData);
                viewModelNoDataGetValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelNoData != null ? (Integer) viewModelNoData.getValue() : null);
            }
            if ((dirtyFlags & 400) != 0) {
                if (viewModel != null) {
                    viewModelNoInternet = viewModel.getProgressVisibility();
                } else {
                    viewModelNoInternet = null;
                }
                updateLiveDataRegistration(4, viewModelNoInternet);
                viewModelNoInternetGetValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelNoInternet != null ? (Integer) viewModelNoInternet.getValue() : null);
            }
            if ((dirtyFlags & 416) != 0) {
                if (viewModel != null) {
                    viewModelSearchView = viewModel.getResultCountVisibility();
                } else {
                    viewModelSearchView = null;
                }
                updateLiveDataRegistration(5, viewModelSearchView);
                viewModelSearchViewGetValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelSearchView != null ? (Integer) viewModelSearchView.getValue() : null);
            }
            // 448 is 64 + 128 + 256; the retry holder's value is applied to errorText below.
            if ((dirtyFlags & 448) != 0) {
                if (viewModel != null) {
                    viewModelCenterErrorMessageVisibility = viewModel.getRetryVisibility();
                } else {
                    viewModelCenterErrorMessageVisibility = null;
                }
                updateLiveDataRegistration(6, viewModelCenterErrorMessageVisibility);
                viewModelCenterErrorMessageVisibilityGetValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelCenterErrorMessageVisibility != null ? (Integer) viewModelCenterErrorMessageVisibility.getValue() : null);
            }
        }
        // Each apply check repeats its read mask, so a view is written only when its value was
        // computed above in this same pass; otherwise it keeps its current visibility.
        if ((dirtyFlags & 416) != 0) {
            this.searchEdit.setVisibility(viewModelSearchViewGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 388) != 0) {
            // One value drives both recycler views.
            this.filterRecycler.setVisibility(viewModelRecyclerVisibilityGetValueViewVISIBLEViewGONE);
            this.filterSelectionRecycler.setVisibility(viewModelRecyclerVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 386) != 0) {
            this.doneLayout.setVisibility(viewModelButtonVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 400) != 0) {
            this.noInternetText.setVisibility(viewModelNoInternetGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 385) != 0) {
            // The shimmer value is applied to progressBar.
            this.progressBar.setVisibility(viewModelShimmerVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 448) != 0) {
            this.errorText.setVisibility(viewModelCenterErrorMessageVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 392) != 0) {
            this.noDataText.setVisibility(viewModelNoDataGetValueViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags count.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the variable unset.
        if (21 == variableId) {
            setViewModel((FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 reaches every mask in executeBindings. This replaces the initial -1.
            this.mDirtyFlags = 256;
        }
        // Setting the bits does not start a pass by itself; requestRebind schedules it.
        requestRebind();
    }
}
