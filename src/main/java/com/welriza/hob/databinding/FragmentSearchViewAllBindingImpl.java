/*
 * Connects the search screen's views to a SearchViewModel through a bit mask of pending work. The
 * LiveData change handlers, setViewModel and invalidateAll each set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, reads only the affected
 * LiveData, re-registers observers for slots 0 to 9, and writes just the views whose masks match.
 * The constructor maps views into forty slots, binds four included layouts, clears view tags and
 * ends with invalidateAll, so the first pass touches everything. The only flow from view to model
 * is the text watcher on mboundView11.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.SearchViewModel;

/**
 * Binds the search screen. Ten LiveData values from SearchViewModel drive visibilities and texts,
 * and one text view is two-way bound to the sortBy LiveData.
 */
public class FragmentSearchViewAllBindingImpl extends FragmentSearchViewAllBinding {

    /**
     * No included layouts are registered here. The four IncludedOrderBinding instances are bound
     * by hand from their slots in the constructor instead.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static, so it is filled once when the class loads and shared by every instance. It maps a
     * resource id to the slot index that mapBindings fills with the matching view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids listed here fill binding slots 16 to 39; slots 0 to 15 are views tagged for binding.
        sViewsWithIds.put(R.id.linearUp, 16);
        sViewsWithIds.put(R.id.toobar_search_container, 17);
        sViewsWithIds.put(R.id.ivBack, 18);
        sViewsWithIds.put(R.id.clSearch, 19);
        sViewsWithIds.put(R.id.auto_complete, 20);
        sViewsWithIds.put(R.id.etSearch_txt, 21);
        sViewsWithIds.put(R.id.tvCancle, 22);
        sViewsWithIds.put(R.id.ivScanner, 23);
        sViewsWithIds.put(R.id.tvText1, 24);
        sViewsWithIds.put(R.id.tvText2, 25);
        sViewsWithIds.put(R.id.ivCamera, 26);
        sViewsWithIds.put(R.id.tvText3, 27);
        sViewsWithIds.put(R.id.tvText4, 28);
        sViewsWithIds.put(R.id.recycler, 29);
        sViewsWithIds.put(R.id.main_ly, 30);
        sViewsWithIds.put(R.id.recyclerTrendingNoData, 31);
        sViewsWithIds.put(R.id.filter_layout, 32);
        sViewsWithIds.put(R.id.lySort, 33);
        sViewsWithIds.put(R.id.image1, 34);
        sViewsWithIds.put(R.id.tvSort, 35);
        sViewsWithIds.put(R.id.lyFilter, 36);
        sViewsWithIds.put(R.id.filter, 37);
        sViewsWithIds.put(R.id.img_dot, 38);
        sViewsWithIds.put(R.id.tv_applied, 39);
    }

    /**
     * The layout's root view, taken from slot 0.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Bound from slot 15 in the constructor, and null when that slot holds no view.
     */
    private final IncludedOrderBinding mboundView1;
    // writes the text of the bound view back into the view model
    private androidx.databinding.InverseBindingListener mSearchTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires on user edits of mboundView11 and copies the text into getSortLabel(). It does
            // nothing when the model or that LiveData is null.
            String searchText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // The field is read through the outer instance on every change. A model swapped in by
            // setViewModel is therefore picked up without attaching the watcher again.
            SearchViewModel searchViewModel = FragmentSearchViewAllBindingImpl.this.viewModel;
            if (searchViewModel != null) {
                androidx.lifecycle.MutableLiveData<String> searchValue = searchViewModel.getSortLabel();
                if (searchValue != null) {
                    // This write sets bit 16 and rebinds the same text. The library's setText
                    // leaves the view alone when the text is unchanged, so the round trip stops
                    // there.
                    searchValue.setValue(searchText);
                }
            }

        }
    };
    /**
     * Bits 1 to 0x200 belong to LiveData slots 0 to 9, 0x400 to the view model and 0x800 to
     * invalidateAll. Starting at -1 sets them all.
     */
    private long mDirtyFlags = -1L;
    /**
     * The view in slot 11. It both shows the sort-label text and carries the watcher that writes
     * edits back to the model.
     */
    private final RPTextView mboundView11;
    private final IncludedOrderBinding mboundView12;
    private final IncludedOrderBinding mboundView13;
    private final IncludedOrderBinding mboundView14;
    /**
     * Slot 2's layout. Only its tag is cleared; no pass writes to it.
     */
    private final LinearLayout mboundView2;

    /**
     * mapBindings walks the root and fills a 40-entry array. Tagged views land at their tag index
     * and id-listed views at the index from sViewsWithIds. An entry stays null when no view
     * matches.
     */
    public FragmentSearchViewAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Forty slots, matching the 16 tagged views plus the 24 ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private FragmentSearchViewAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten observed fields, one per LiveData slot 0 to 9. Every cast index here must agree with
        // the layout's tags and the ids above.
        super(bindingComponent, root, 10, (AutoCompleteTextView) bindings[20], (ConstraintLayout) bindings[19], (RPEditText) bindings[21], (RPTextView) bindings[37], (RelativeLayout) bindings[32], (ImageView) bindings[34], (ImageView) bindings[38], (ImageView) bindings[18], (ImageView) bindings[26], (ImageView) bindings[23], (LinearLayout) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[16], (LinearLayout) bindings[36], (LinearLayout) bindings[33], (ConstraintLayout) bindings[30], (RPTextView) bindings[7], (RecyclerView) bindings[5], (ProgressBar) bindings[3], (RecyclerView) bindings[29], (RecyclerView) bindings[31], (RPTextView) bindings[4], (ShimmerFrameLayout) bindings[1], (Toolbar) bindings[17], (RPTextView) bindings[39], (RPTextView) bindings[22], (TextView) bindings[9], (RPTextView) bindings[35], (RPTextView) bindings[24], (RPTextView) bindings[25], (RPTextView) bindings[27], (RPTextView) bindings[28], (RPTextView) bindings[6]);
        // Tags are cleared only on views found by binding tag (slots 0 to 15). Views found only by
        // id keep whatever tag they have.
        this.linearNoData.setTag(null);
        this.linearProgress.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object includedSearchBar = bindings[15];
        // Slots 15, 12, 13 and 14 hold included layouts. Each may be absent, and then its binding
        // stays null.
        this.mboundView1 = includedSearchBar != null ? IncludedOrderBinding.bind((View) includedSearchBar) : null;
        this.mboundView11 = (RPTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        Object includedLayout1 = bindings[12];
        this.mboundView12 = includedLayout1 != null ? IncludedOrderBinding.bind((View) includedLayout1) : null;
        Object includedLayout2 = bindings[13];
        this.mboundView13 = includedLayout2 != null ? IncludedOrderBinding.bind((View) includedLayout2) : null;
        Object includedLayout3 = bindings[14];
        this.mboundView14 = includedLayout3 != null ? IncludedOrderBinding.bind((View) includedLayout3) : null;
        this.noInternet.setTag(null);
        this.productRecycler.setTag(null);
        this.progressCircular.setTag(null);
        this.resultCount.setTag(null);
        this.shimmerViewCategory.setTag(null);
        this.tvSearchText.setTag(null);
        this.txtNoData.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Replaces the initial -1 with 0x800 and requests a rebind. The first executeBindings
        // therefore reads every value and attaches the text watcher.
        invalidateAll();
    }

    /**
     * Called when the LiveData observed in a slot changes. Returning true makes the superclass
     * request a rebind. An unknown slot returns false and leaves the bindings untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldCount, Object localObject, int varId) {
        // The case number equals the slot passed to updateLiveDataRegistration in executeBindings,
        // and handler n sets bit 1 << n.
        switch (localFieldCount) {
            case 0:
                return onChangeShimmerVisibility((androidx.lifecycle.MutableLiveData<Integer>) localObject, varId);
            case 1:
                return onChangeCount((androidx.lifecycle.MutableLiveData<String>) localObject, varId);
            case 2:
                return onChangeNoData((androidx.lifecycle.MutableLiveData<Integer>) localObject, varId);
            case 3:
                return onChangeNoResult((androidx.lifecycle.MutableLiveData<Integer>) localObject, varId);
            case 4:
                return onChangeSortBy((androidx.lifecycle.MutableLiveData<String>) localObject, varId);
            case 5:
                return onChangeSearchValue((androidx.lifecycle.MutableLiveData<String>) localObject, varId);
            case 6:
                return onChangeRecyclerVisibility((androidx.lifecycle.MutableLiveData<Integer>) localObject, varId);
            case 7:
                return onChangeProgressVisible((androidx.lifecycle.MutableLiveData<Integer>) localObject, varId);
            case 8:
                return onChangeNoInternet((androidx.lifecycle.MutableLiveData<Integer>) localObject, varId);
            case 9:
                return onChangeCircleProgressVisibility((androidx.lifecycle.MutableLiveData<Integer>) localObject, varId);
        }
        return false;
    }

    // in the change handlers below, field id 0 means the whole value changed
    private boolean onChangeShimmerVisibility(androidx.lifecycle.MutableLiveData<Integer> changedData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x2 gates only the resultCount text.
     */
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<String> changedData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x4 gates only txtNoData's visibility.
     */
    private boolean onChangeNoData(androidx.lifecycle.MutableLiveData<Integer> changedData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x8 gates only linearNoData's visibility.
     */
    private boolean onChangeNoResult(androidx.lifecycle.MutableLiveData<Integer> changedData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x10 re-sets mboundView11's text. It is also reached after the watcher writes the label
     * back.
     */
    private boolean onChangeSortBy(androidx.lifecycle.MutableLiveData<String> changedData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x20 rebuilds tvSearchText's combined text.
     */
    private boolean onChangeSearchValue(androidx.lifecycle.MutableLiveData<String> changedData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x40 sets the visibility of both productRecycler and resultCount.
     */
    private boolean onChangeRecyclerVisibility(androidx.lifecycle.MutableLiveData<Integer> changedData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x80 gates progressCircular's visibility.
     */
    private boolean onChangeProgressVisible(androidx.lifecycle.MutableLiveData<Integer> changedData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x100 gates noInternet's visibility.
     */
    private boolean onChangeNoInternet(androidx.lifecycle.MutableLiveData<Integer> changedData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x200 gates linearProgress's visibility.
     */
    private boolean onChangeCircleProgressVisibility(androidx.lifecycle.MutableLiveData<Integer> changedData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(SearchViewModel model) {
        // The field is assigned outside the lock, which guards only mDirtyFlags. executeBindings
        // reads the field once per pass.
        this.viewModel = model;
        synchronized (this) {
            // 0x400 is part of every per-value mask, so a new model makes all ten blocks re-read
            // and re-register against its LiveData.
            this.mDirtyFlags |= 0x400L;
        }
        // property id of the view model variable
        notifyPropertyChanged(21);
        // Only schedules the pass; the views update when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during the pass set new bits for a
            // later pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one model. With a null model every LiveData below
        // stays null, and each slot registers null.
        SearchViewModel model = this.viewModel;

        // Locals start at null and 0. A block skipped by its mask leaves its local unread, because
        // the view write further down is skipped by that same mask.
        LiveData<Integer> shimmerVisibilityData = null;
        int shimmerVisibility = 0;

        LiveData<String> countData = null;
        String countValue = null;

        int loadMoreVisibility = 0;
        LiveData<Integer> loadMoreVisibilityData = null;

        int noResultVisibility = 0;
        LiveData<Integer> noResultVisibilityData = null;

        LiveData<String> sortByData = null;
        String sortByValue = null;

        String noResultValue = null;
        LiveData<String> noResultData = null;

        int progressCircularVisibility = 0;
        LiveData<Integer> progressCircularVisibilityData = null;

        int recyclerVisibility = 0;
        LiveData<Integer> recyclerVisibilityData = null;

        int loaderVisibility = 0;
        LiveData<Integer> loaderVisibilityData = null;

        int progressVisibility = 0;
        LiveData<Integer> progressVisibilityData = null;

        // 0xfff is the union of all twelve bits; none set means no value is read.
        if ((flags & 0xfffL) != 0L) {

            // Each mask is one slot bit plus 0x400 and 0x800. For example, 0xc01 = 0x001 | 0x400 |
            // 0x800, so a shimmer change, a new model or invalidateAll re-reads shimmer.
            if ((flags & 0xc01L) != 0L) {
                if (model != null) {
                    shimmerVisibilityData = model.getLoaderVisibility();
                }
                // Registering a different LiveData moves slot 0's observer to it. Registering null
                // removes the observer, so the old model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, shimmerVisibilityData);

                Integer shimmerVisibilityValue = shimmerVisibilityData != null ? shimmerVisibilityData.getValue() : null;
                // Null anywhere along the chain unboxes to 0, i.e. View.VISIBLE; the same holds
                // for every visibility below.
                shimmerVisibility = ViewDataBinding.safeUnbox(shimmerVisibilityValue);
            }
            if ((flags & 0xc02L) != 0L) {
                if (model != null) {
                    // getTotalPages supplies the result-count text. A null LiveData or a null
                    // value leaves countValue null.
                    countData = model.getTotalPages();
                }
                updateLiveDataRegistration(1, countData);

                if (countData != null) {
                    countValue = countData.getValue();
                }
            }
            if ((flags & 0xc04L) != 0L) {
                if (model != null) {
                    noResultVisibilityData = model.getGridVisibility();
                }
                updateLiveDataRegistration(2, noResultVisibilityData);

                Integer noResultVisibilityValue = noResultVisibilityData != null ? noResultVisibilityData.getValue() : null;
                noResultVisibility = ViewDataBinding.safeUnbox(noResultVisibilityValue);
            }
            if ((flags & 0xc08L) != 0L) {
                if (model != null) {
                    // getHintVisibility() feeds loaderVisibility, which is applied to noResultLayout
                    // further down.
                    loaderVisibilityData = model.getHintVisibility();
                }
                updateLiveDataRegistration(3, loaderVisibilityData);

                Integer loaderVisibilityValue = loaderVisibilityData != null ? loaderVisibilityData.getValue() : null;
                loaderVisibility = ViewDataBinding.safeUnbox(loaderVisibilityValue);
            }
            if ((flags & 0xc10L) != 0L) {
                if (model != null) {
                    sortByData = model.getSortLabel();
                }
                updateLiveDataRegistration(4, sortByData);

                if (sortByData != null) {
                    sortByValue = sortByData.getValue();
                }
            }
            if ((flags & 0xc20L) != 0L) {
                if (model != null) {
                    // getSearchKeyword() feeds the no-result text, not a visibility.
                    noResultData = model.getSearchKeyword();
                }
                updateLiveDataRegistration(5, noResultData);

                String noResultValueData = noResultData != null ? noResultData.getValue() : null;
                // The prefix is read through tvSearchText's resources, so it follows that view's
                // configuration.
                noResultValue = tvSearchText.getResources().getString(R.string.noResultFound);
                // Plain string concatenation, so a null search value appends the text "null".
                // Example: resource text "X" and value "ab" give "Xab".
                noResultValue = noResultValue + noResultValueData;
            }
            if ((flags & 0xc40L) != 0L) {
                if (model != null) {
                    recyclerVisibilityData = model.getRecyclerVisibility();
                }
                updateLiveDataRegistration(6, recyclerVisibilityData);

                Integer recyclerVisibilityValue = recyclerVisibilityData != null ? recyclerVisibilityData.getValue() : null;
                recyclerVisibility = ViewDataBinding.safeUnbox(recyclerVisibilityValue);
            }
            if ((flags & 0xc80L) != 0L) {
                if (model != null) {
                    // getLoadMoreVisibility feeds slot 7, and through it progressCircular.
                    progressCircularVisibilityData = model.getLoadMoreVisibility();
                }
                updateLiveDataRegistration(7, progressCircularVisibilityData);

                Integer progressCircularVisibilityValue = progressCircularVisibilityData != null ? progressCircularVisibilityData.getValue() : null;
                progressCircularVisibility = ViewDataBinding.safeUnbox(progressCircularVisibilityValue);
            }
            if ((flags & 0xd00L) != 0L) {
                if (model != null) {
                    // getFilterVisibility() drives loadMoreLayout.
                    loadMoreVisibilityData = model.getFilterVisibility();
                }
                updateLiveDataRegistration(8, loadMoreVisibilityData);

                Integer loadMoreVisibilityValue = loadMoreVisibilityData != null ? loadMoreVisibilityData.getValue() : null;
                loadMoreVisibility = ViewDataBinding.safeUnbox(loadMoreVisibilityValue);
            }
            // 0xe00 is 0x200, 0x400 and 0x800 together, so linearProgress is rewritten on a slot 9
            // change, a new model or invalidateAll.
            if ((flags & 0xe00L) != 0L) {
                if (model != null) {
                    progressVisibilityData = model.getProgressVisibility();
                }
                updateLiveDataRegistration(9, progressVisibilityData);

                Integer progressVisibilityValue = progressVisibilityData != null ? progressVisibilityData.getValue() : null;
                progressVisibility = ViewDataBinding.safeUnbox(progressVisibilityValue);
            }
        }
        // Each view is written only when its own mask matches, so a single change touches one
        // view.
        if ((flags & 0xc08L) != 0L) {
            this.linearNoData.setVisibility(loaderVisibility);
        }
        if ((flags & 0xe00L) != 0L) {
            this.linearProgress.setVisibility(progressVisibility);
        }
        if ((flags & 0xc10L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, sortByValue);
        }
        if ((flags & 0x800L) != 0L) {
            // The watcher is attached only on bit 0x800, which is set at construction and by
            // invalidateAll. A model change or text change does not attach it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, mSearchTextWatcher);
        }
        if ((flags & 0xd00L) != 0L) {
            this.noInternet.setVisibility(loadMoreVisibility);
        }
        if ((flags & 0xc40L) != 0L) {
            this.productRecycler.setVisibility(recyclerVisibility);
            // The count text shares the recycler's visibility.
            this.resultCount.setVisibility(recyclerVisibility);
        }
        if ((flags & 0xc80L) != 0L) {
            this.progressCircular.setVisibility(progressCircularVisibility);
        }
        if ((flags & 0xc02L) != 0L) {
            // resultCount's text (0xc02) and its visibility (0xc40) use different masks, so a
            // count change never touches its visibility and a visibility change never touches its
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultCount, countValue);
        }
        if ((flags & 0xc01L) != 0L) {
            this.shimmerViewCategory.setVisibility(shimmerVisibility);
        }
        if ((flags & 0xc20L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchText, noResultValue);
        }
        if ((flags & 0xc04L) != 0L) {
            this.txtNoData.setVisibility(noResultVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x800 alone still matches every per-value mask.
            this.mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
}
