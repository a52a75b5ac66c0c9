/*
 * Drives the visibility of a search screen's progress bars, result lists, empty-state texts and
 * shimmer placeholder, plus the search field's text, from ten LiveData values of a
 * SearchViewModel. Each LiveData has a local slot from 0 to 9, and a change in it sets bit 1 <<
 * slot in mDirtyFlags. setViewModel sets bit 0x400 and invalidateAll sets 0x800. executeBindings
 * snapshots the flags, re-registers and reads only the LiveData whose mask matches, then applies
 * the values in a second series of blocks gated by the same masks. The four included layouts are
 * bound once in the constructor and are not updated by executeBindings.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.dashboard.presentation.viewmodel.SearchViewModel;

public class SearchFragmentBinding extends SearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootView;
    /**
     * Bindings for included layouts, created from indices 17, 14, 15 and 16 in the constructor;
     * each is null when mapBindings found no view at its index.
     */
    private final IncludedOrderBinding includedSearchHeader;
    /**
     * The LinearLayout at index 3, kept only so its tag can be cleared in the constructor.
     */
    private final LinearLayout mboundView3;
    private final CompactProductItemBinding includedSearchItem1;
    private final CompactProductItemBinding includedSearchItem2;
    private final CompactProductItemBinding includedSearchItem3;

    /**
     * Starts at -1 so bindings count as pending until invalidateAll replaces it with 0x800. Bits 1
     * to 512 belong to slots 0 to 9, 1024 (0x400) to the view model and 2048 (0x800) to a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Indices 18 to 55 are found by view id through this map; indices 0 to 17 are the tagged
        // views and the four include roots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearUp, 18);
        sViewsWithIds.put(R.id.toobar_search_container, 19);
        sViewsWithIds.put(R.id.ivBack, 20);
        sViewsWithIds.put(R.id.clSearch, 21);
        sViewsWithIds.put(R.id.auto_complete, 22);
        sViewsWithIds.put(R.id.tvCancle, 23);
        sViewsWithIds.put(R.id.ivScanner, 24);
        sViewsWithIds.put(R.id.tvText1, 25);
        sViewsWithIds.put(R.id.tvText2, 26);
        sViewsWithIds.put(R.id.ivCamera, 27);
        sViewsWithIds.put(R.id.tvText3, 28);
        sViewsWithIds.put(R.id.tvText4, 29);
        sViewsWithIds.put(R.id.recycler, 30);
        sViewsWithIds.put(R.id.recentSerchLayout, 31);
        sViewsWithIds.put(R.id.tvSearchTapTitle, 32);
        sViewsWithIds.put(R.id.imgDelete, 33);
        sViewsWithIds.put(R.id.recyclerResendSearch, 34);
        sViewsWithIds.put(R.id.category_container, 35);
        sViewsWithIds.put(R.id.category_group, 36);
        sViewsWithIds.put(R.id.noCategoriesSearch, 37);
        sViewsWithIds.put(R.id.trendingSearchLayout, 38);
        sViewsWithIds.put(R.id.tvTrengingSearchTitle, 39);
        sViewsWithIds.put(R.id.trending_container, 40);
        sViewsWithIds.put(R.id.tag_group, 41);
        sViewsWithIds.put(R.id.trendingSearch_container, 42);
        sViewsWithIds.put(R.id.trending_group, 43);
        sViewsWithIds.put(R.id.noTrandingSearch, 44);
        sViewsWithIds.put(R.id.main_ly, 45);
        sViewsWithIds.put(R.id.ly_scrollview, 46);
        sViewsWithIds.put(R.id.ly_list, 47);
        sViewsWithIds.put(R.id.tv_title_categories, 48);
        sViewsWithIds.put(R.id.tv_no_categories, 49);
        sViewsWithIds.put(R.id.listview, 50);
        sViewsWithIds.put(R.id.tvSuggessionTitle, 51);
        sViewsWithIds.put(R.id.recyclerTrendingSearch, 52);
        sViewsWithIds.put(R.id.handleView, 53);
        sViewsWithIds.put(R.id.tv_viewALL, 54);
        sViewsWithIds.put(R.id.total_hits, 55);
    }

    public SearchFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 56 slots cover indices 0 to 55; the highest index in use is 55, for total_hits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    private SearchFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData slots, matching the ten onFieldChange cases. Each argument
        // is picked by index, so its position must follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 10
                , (android.widget.AutoCompleteTextView) bindings[22]
                , (android.widget.LinearLayout) bindings[35]
                , (com.google.android.material.chip.ChipGroup) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (com.welriza.hob.core.util.uiwidget.RPEditText) bindings[1]
                , (android.view.View) bindings[53]
                , (com.welriza.hob.util.ScaledImageView) bindings[33]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[50]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.RelativeLayout) bindings[47]
                , (android.widget.ScrollView) bindings[46]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[37]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[11]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[44]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.LinearLayout) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[52]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
                , (com.google.android.material.chip.ChipGroup) bindings[41]
                , (androidx.appcompat.widget.Toolbar) bindings[19]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[55]
                , (android.widget.LinearLayout) bindings[40]
                , (com.google.android.material.chip.ChipGroup) bindings[43]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[38]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[23]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[49]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[32]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[51]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[25]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[26]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[28]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[29]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[48]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[39]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[54]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[10]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[12]
        );
        // Clears the binding tags mapBindings used to locate the views written in executeBindings
        // and the layout at index 3.
        etSearch.setTag(null);
        linearProgress.setTag(null);
        listview1.setTag(null);
        lyViewAll.setTag(null);
        rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        // The view at index 17 is the root of an included layout; bind wraps it in its own
        // binding, and the field stays null if no view was found there.
        this.includedSearchHeader = bindings[17] != null ? IncludedOrderBinding.bind((android.view.View) bindings[17]) : null;
        mboundView3 = (LinearLayout) bindings[3];
        mboundView3.setTag(null);
        // Indices 14, 15 and 16 each wrap one included CompactProductItem root the same way.
        this.includedSearchItem1 = bindings[14] != null ? CompactProductItemBinding.bind((android.view.View) bindings[14]) : null;
        this.includedSearchItem2 = bindings[15] != null ? CompactProductItemBinding.bind((android.view.View) bindings[15]) : null;
        this.includedSearchItem3 = bindings[16] != null ? CompactProductItemBinding.bind((android.view.View) bindings[16]) : null;
        noInternet.setTag(null);
        productRecycler.setTag(null);
        progressCircular.setTag(null);
        resultCount.setTag(null);
        shimmerViewCategory.setTag(null);
        tvProductTitle.setTag(null);
        txtNoData.setTag(null);
        txtNoResult.setTag(null);
        setRootTag(root);
        // Requests the first full pass. If no view model is set by then, every slot is registered
        // with null, and each view gets its unboxed default.
        invalidateAll();
    }

    /**
     * LiveData changes arrive with field id 0, which marks this slot's bit (1 for slot 0). Other
     * ids return false and request nothing; the nine handlers below follow the same pattern,
     * doubling the bit per slot.
     */
    private boolean onChangeShimmerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> shimmerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewAllVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewAllVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePredictiveSearchVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> predictiveSearchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoData(androidx.lifecycle.MutableLiveData<java.lang.Integer> noData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoResult(androidx.lifecycle.MutableLiveData<java.lang.Integer> noResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is the only String value; its bit 32 (0x20) triggers the search-field text update.
     */
    private boolean onChangeSearchValue(androidx.lifecycle.MutableLiveData<java.lang.String> searchValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecyclerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> recyclerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> progressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoInternet(androidx.lifecycle.MutableLiveData<java.lang.Integer> noInternetVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 sets bit 512 (0x200), the highest slot bit, just below the view-model bit 1024.
     */
    private boolean onChangeCircleProgressVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> circleProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeShimmerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewAllVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePredictiveSearchVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeNoData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeNoResult((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeSearchValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRecyclerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeNoInternet((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeCircleProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable SearchViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so observer callbacks arriving during the pass set
        // bits for a following pass rather than being wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;
        // Each int defaults to 0 and each LiveData or String to null. Values are only written to
        // views under the same mask that computed them, so a default reaches a view only when the
        // read itself produced it.
        int viewModelHintVisibilityGONEViewVISIBLEViewGONE = 0;
        int viewModelNoInternetVisibilityGONEViewVISIBLEViewGONE = 0;
        int viewModelGridVisibilityGONEViewVISIBLEViewGONE = 0;
        int viewModelCategoryTapVisibilityGONEViewVISIBLEViewGONE = 0;
        int viewModelCircleProgressVisibilityGONEViewVISIBLEViewGONE = 0;
        int viewModelProductListVisibilityGONEViewVISIBLEViewGONE = 0;
        int viewModelNoDataVisibilityGONEViewVISIBLEViewGONE = 0;
        int viewModelGridLayoutVisibilityGONEViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHintVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGridVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCategoryTapVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProductListVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoDataVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGridLayoutVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyword = null;
        java.lang.String viewModelSearchKeywordJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCircleProgressVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoInternetVisibility = null;
        int viewModelNoSearchResultVisibilityGONEViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoSearchResultVisibility = null;

        // 0xc40 is the full refresh (0x800), the view model (0x400) and slot 6 (0x40). Example:
        // after setViewModel the flags hold 0x400, which matches every mask here, so all ten reads
        // run; a change in slot 6 alone gives 0x40 and runs just this read.
        if ((dirtyFlags & 0xc40L) != 0) {

                // read viewModel != null
                viewModelProductListVisibility = ((viewModel) != (null)) ? viewModel.getProgressVisibility() : null;

            // Registering slot 6 on getProgressVisibility means later changes to that LiveData
            // come back through onChangeRecyclerVisibility.
            this.updateLiveDataRegistration(6, viewModelProductListVisibility);


            // A null view model, LiveData or value unboxes to 0, which is View.VISIBLE, so
            // productRecycler and resultCount both show.
            viewModelProductListVisibilityGONEViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelProductListVisibility != null ? viewModelProductListVisibility.getValue() : null);
        }
        // Slot 5 reads getSearchKeyword; the value may be null and is passed to setText as is.
        if ((dirtyFlags & 0xc20L) != 0) {

                // read viewModel != null
                viewModelSearchKeyword = ((viewModel) != (null)) ? viewModel.getSearchKeyword() : null;

            this.updateLiveDataRegistration(5, viewModelSearchKeyword);


            viewModelSearchKeywordJavaLangObjectNull = ((viewModelSearchKeyword != null) ? viewModelSearchKeyword.getValue() : null);
        }
        // 0xe00 is 0x800, 0x400 and slot 9's bit 0x200; getLoaderVisibility feeds linearProgress.
        if ((dirtyFlags & 0xe00L) != 0) {

                // read viewModel != null
                viewModelCircleProgressVisibility = ((viewModel) != (null)) ? viewModel.getLoaderVisibility() : null;

            this.updateLiveDataRegistration(9, viewModelCircleProgressVisibility);


            viewModelCircleProgressVisibilityGONEViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelCircleProgressVisibility != null ? viewModelCircleProgressVisibility.getValue() : null);
        }
        // 0xd00 adds slot 8's bit 0x100; getLoadMoreVisibility feeds the noInternet view.
        if ((dirtyFlags & 0xd00L) != 0) {

                // read viewModel != null
                viewModelNoInternetVisibility = ((viewModel) != (null)) ? viewModel.getLoadMoreVisibility() : null;

            this.updateLiveDataRegistration(8, viewModelNoInternetVisibility);


            viewModelNoInternetVisibilityGONEViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelNoInternetVisibility != null ? viewModelNoInternetVisibility.getValue() : null);
        }
        // 0xc01 adds slot 0's bit 1; getHintVisibility controls shimmerViewCategory.
        if ((dirtyFlags & 0xc01L) != 0) {

                // read viewModel != null
                viewModelHintVisibility = ((viewModel) != (null)) ? viewModel.getHintVisibility() : null;

            this.updateLiveDataRegistration(0, viewModelHintVisibility);


            viewModelHintVisibilityGONEViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelHintVisibility != null ? viewModelHintVisibility.getValue() : null);
        }
        // Slot 7 (0x80): getSortVisibility controls progressCircular.
        if ((dirtyFlags & 0xc80L) != 0) {

                // read viewModel != null
                viewModelGridVisibility = ((viewModel) != (null)) ? viewModel.getSortVisibility() : null;

            this.updateLiveDataRegistration(7, viewModelGridVisibility);


            viewModelGridVisibilityGONEViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelGridVisibility != null ? viewModelGridVisibility.getValue() : null);
        }
        // Slot 3 (0x8): getPageVisibility controls txtNoData.
        if ((dirtyFlags & 0xc08L) != 0) {

                // read viewModel != null
                viewModelNoDataVisibility = ((viewModel) != (null)) ? viewModel.getPageVisibility() : null;

            this.updateLiveDataRegistration(3, viewModelNoDataVisibility);


            viewModelNoDataVisibilityGONEViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelNoDataVisibility != null ? viewModelNoDataVisibility.getValue() : null);
        }
        // Slot 4 (0x10): getFilterVisibility controls txtNoResult. In this class 0x10 is a slot
        // bit, not the full-refresh bit.
        if ((dirtyFlags & 0xc10L) != 0) {

                // read viewModel != null
                viewModelNoSearchResultVisibility = ((viewModel) != (null)) ? viewModel.getFilterVisibility() : null;

            this.updateLiveDataRegistration(4, viewModelNoSearchResultVisibility);


            viewModelNoSearchResultVisibilityGONEViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelNoSearchResultVisibility != null ? viewModelNoSearchResultVisibility.getValue() : null);
        }
        // Slot 1 (0x2): getGridVisibility controls lyViewAll.
        if ((dirtyFlags & 0xc02L) != 0) {

                // read viewModel != null
                viewModelGridLayoutVisibility = ((viewModel) != (null)) ? viewModel.getGridVisibility() : null;

            this.updateLiveDataRegistration(1, viewModelGridLayoutVisibility);


            viewModelGridLayoutVisibilityGONEViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelGridLayoutVisibility != null ? viewModelGridLayoutVisibility.getValue() : null);
        }
        // Slot 2 (0x4): getCategoryTapVisibility controls both listview1 and tvProductTitle.
        if ((dirtyFlags & 0xc04L) != 0) {

                // read viewModel != null
                viewModelCategoryTapVisibility = ((viewModel) != (null)) ? viewModel.getCategoryTapVisibility() : null;

            this.updateLiveDataRegistration(2, viewModelCategoryTapVisibility);


            viewModelCategoryTapVisibilityGONEViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelCategoryTapVisibility != null ? viewModelCategoryTapVisibility.getValue() : null);
        }
        // All view writes come after all reads, each gated by the mask of the read that produced
        // its value, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0xc20L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // one, so an echo of the field's own content does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchKeywordJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.linearProgress.setVisibility(viewModelCircleProgressVisibilityGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // One value drives both views, so they always share a visibility.
            this.listview1.setVisibility(viewModelCategoryTapVisibilityGONEViewVISIBLEViewGONE);
            this.tvProductTitle.setVisibility(viewModelCategoryTapVisibilityGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.lyViewAll.setVisibility(viewModelGridLayoutVisibilityGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.noInternet.setVisibility(viewModelNoInternetVisibilityGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // productRecycler and resultCount share the slot 6 value in the same way.
            this.productRecycler.setVisibility(viewModelProductListVisibilityGONEViewVISIBLEViewGONE);
            this.resultCount.setVisibility(viewModelProductListVisibilityGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.progressCircular.setVisibility(viewModelGridVisibilityGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.shimmerViewCategory.setVisibility(viewModelHintVisibilityGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.txtNoData.setVisibility(viewModelNoDataVisibilityGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.txtNoResult.setVisibility(viewModelNoSearchResultVisibilityGONEViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is set, including the initial -1 before invalidateAll runs.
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
        // Only id 21 is accepted, routed through setViewModel so the flags and notification are
        // set. Other ids return false, and a value of another type fails the cast with
        // ClassCastException.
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
        synchronized(this) {
            // Assigns 0x800 rather than OR-ing it in; since every mask includes 0x800, this
            // already forces every block to run.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
}
