/*
 * Keeps the views of a 33-view product-list layout in step with eleven LiveData values from a
 * ProductListViewModel. Each LiveData owns one dirtyFlags bit, a new view model owns 0x800 and
 * invalidateAll owns 0x1000. A LiveData change arrives through onFieldChange, which sets its bit
 * and returns true so a rebind follows. executeBindings then reads only the flagged values,
 * registers their observers again and pushes visibility, clickability or text onto the views.
 * Every access to dirtyFlags after field initialisation is synchronized on this.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductListViewModel;

public class HomeBinding extends CategoryListBinding {

    /**
     * Set to null in the static block, so the four included layouts are bound by hand from array
     * slots 16 to 19 in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views located by id to slots 20 to 32 of the array built by mapBindings, so the
     * constructor can pass them to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final LinearLayout bannerContainer;
    // Included layouts, null when the view is absent from the inflated layout
    private final IncludedOrderBinding includedLayout1;
    private final CompactProductItemBinding includedLayout2;
    private final CompactProductItemBinding includedLayout3;
    private final CompactProductItemBinding includedLayout4;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1000.
     * Bits 0x1 to 0x400 match local field ids 0 to 10: shimmer, filter flag, no-internet, no-data,
     * banner title, banner description, load-more, layout, recycler, banner, circle progress.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the hierarchy under root into a 33-slot array, which the private
     * constructor then spreads over the fields.
     */
    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Sets 0x20, the banner description bit; the LiveData argument is not read because
     * executeBindings fetches the current value itself. Returning false for a non-zero fieldId
     * asks for no rebind.
     */
    private boolean onChangeViewModelBannerDescription(MutableLiveData<String> viewModelBannerDescription, int fieldId) {
        // field id 0 marks every property as changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern for the banner title, bit 0x10.
     */
    private boolean onChangeViewModelBannerTitle(MutableLiveData<String> viewModelBannerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x200, read back from getSortVisibility and applied to clBanner.
     */
    private boolean onChangeViewModelBannerVisibility(MutableLiveData<Integer> viewModelBannerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x400, which drives linearProgress through getProgressVisibility.
     */
    private boolean onChangeViewModelCircleProgressVisibility(MutableLiveData<Integer> viewModelCircleProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x2; its Boolean becomes the clickable state of lyFilter and lySort.
     */
    private boolean onChangeViewModelIsFilterDisable(MutableLiveData<Boolean> viewModelIsFilterDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x80, applied to rootView.
     */
    private boolean onChangeViewModelLayoutVisibility(MutableLiveData<Integer> viewModelLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelLoadMoreVisibility(MutableLiveData<Integer> viewModelLoadMoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x8, shared by tvShopMore and txtNoData.
     */
    private boolean onChangeViewModelNoDataVisibility(MutableLiveData<Integer> viewModelNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelNoInternetVisibility(MutableLiveData<Integer> viewModelNoInternetVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x100, applied to both filterLayout and productRecycler.
     */
    private boolean onChangeViewModelRecyclerVisibility(MutableLiveData<Integer> viewModelRecyclerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelShimmerVisibility(MutableLiveData<Integer> viewModelShimmerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Routes an observer callback by the slot it was registered under in executeBindings. Each
     * case number must equal that registration id, or a change would set the wrong dirty bit;
     * unknown slots are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShimmerVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelIsFilterDisable((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelNoInternetVisibility((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelNoDataVisibility((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelBannerTitle((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelBannerDescription((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelLoadMoreVisibility((MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelLayoutVisibility((MutableLiveData<Integer>) object, fieldId);
            case 8:
                return onChangeViewModelRecyclerVisibility((MutableLiveData<Integer>) object, fieldId);
            case 9:
                return onChangeViewModelBannerVisibility((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return onChangeViewModelCircleProgressVisibility((MutableLiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks 0x800 so every LiveData is read and registered again from the new model. It then
     * announces property 21, the id setVariable accepts, and requests a rebind.
     */
    @Override
    public void setViewModel(ProductListViewModel viewModel) {
        this.categoryListViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * For flags 0x10 after a title change: 0x10 & 8191 is non-zero, and 0x10 & 6160 (0x1810) is
     * non-zero, so the title is read and textTitleOffer updated. 0x10 & 6176 (0x1820) is zero, so
     * the description and the other views are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change landing mid-pass sets a fresh bit and
        // triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With a null view model every LiveData stays null and safeUnbox yields 0 or false. 0 is
        // View.VISIBLE, so any visibility read in that state shows its view.
        ProductListViewModel viewModel = this.categoryListViewModel;
        int shimmerVisibilityValue = 0;
        boolean isFilterDisableValue = false;
        int noInternetVisibilityValue = 0;
        int noDataVisibilityValue = 0;
        String bannerTitle = null;
        String bannerDescription = null;
        int loadMoreVisibilityValue = 0;
        int layoutVisibilityValue = 0;
        int recyclerVisibilityValue = 0;
        int bannerVisibilityValue = 0;
        int circleProgressVisibilityValue = 0;

        // 8191 is 0x1FFF, all thirteen bits. Each inner mask is 6144 (0x800 | 0x1000) plus one
        // field bit, so a new view model or invalidateAll re-reads every value.
        if ((dirtyFlags & 8191L) != 0) {

            if ((dirtyFlags & 6145L) != 0) {

                {
                    LiveData<Integer> shimmerVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.shimmerVisibility
                        shimmerVisibilityData = viewModel.getShimmerVisibility();
                    }
                    // Registering on every pass keeps slot 0 observing whatever LiveData the
                    // current model returns.
                    updateLiveDataRegistration(0, shimmerVisibilityData);
                    shimmerVisibilityValue = safeUnbox(shimmerVisibilityData != null ? shimmerVisibilityData.getValue() : null);
                }
            }
            if ((dirtyFlags & 6146L) != 0) {

                {
                    LiveData<Boolean> isFilterDisableData = null;
                    if (viewModel != null) {
                        // read viewModel.isFilterDisable
                        isFilterDisableData = viewModel.getEmptyStateVisible();
                    }
                    updateLiveDataRegistration(1, isFilterDisableData);
                    // A null Boolean becomes false, leaving both filter controls unclickable.
                    isFilterDisableValue = safeUnbox(isFilterDisableData != null ? isFilterDisableData.getValue() : null);
                }
            }
            if ((dirtyFlags & 6148L) != 0) {

                {
                    LiveData<Integer> noInternetVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.noInternetVisibility
                        noInternetVisibilityData = viewModel.getErrorVisibility();
                    }
                    updateLiveDataRegistration(2, noInternetVisibilityData);
                    noInternetVisibilityValue = safeUnbox(noInternetVisibilityData != null ? noInternetVisibilityData.getValue() : null);
                }
            }
            if ((dirtyFlags & 6152L) != 0) {

                {
                    LiveData<Integer> noDataVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.noDataVisibility
                        noDataVisibilityData = viewModel.getNoDataVisibility();
                    }
                    updateLiveDataRegistration(3, noDataVisibilityData);
                    noDataVisibilityValue = safeUnbox(noDataVisibilityData != null ? noDataVisibilityData.getValue() : null);
                }
            }
            if ((dirtyFlags & 6160L) != 0) {

                {
                    LiveData<String> bannerTitleData = null;
                    if (viewModel != null) {
                        // read viewModel.bannerTitle
                        bannerTitleData = viewModel.getOfferTitle();
                    }
                    updateLiveDataRegistration(4, bannerTitleData);
                    // Strings are not unboxed, so a null title reaches setText as null.
                    bannerTitle = bannerTitleData != null ? bannerTitleData.getValue() : null;
                }
            }
            if ((dirtyFlags & 6176L) != 0) {

                {
                    LiveData<String> bannerDescriptionData = null;
                    if (viewModel != null) {
                        // read viewModel.bannerDescription
                        bannerDescriptionData = viewModel.getOfferDescription();
                    }
                    updateLiveDataRegistration(5, bannerDescriptionData);
                    bannerDescription = bannerDescriptionData != null ? bannerDescriptionData.getValue() : null;
                }
            }

            if ((dirtyFlags & 6208L) != 0) {

                {
                    LiveData<Integer> loadMoreVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.loadMoreVisibility
                        loadMoreVisibilityData = viewModel.getLoadMoreVisibility();
                    }
                    updateLiveDataRegistration(6, loadMoreVisibilityData);
                    loadMoreVisibilityValue = safeUnbox(loadMoreVisibilityData != null ? loadMoreVisibilityData.getValue() : null);
                }
            }

            if ((dirtyFlags & 6272L) != 0) {

                {
                    LiveData<Integer> layoutVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.layoutVisibility
                        layoutVisibilityData = viewModel.getPageVisibility();
                    }
                    updateLiveDataRegistration(7, layoutVisibilityData);
                    layoutVisibilityValue = safeUnbox(layoutVisibilityData != null ? layoutVisibilityData.getValue() : null);
                }
            }
            if ((dirtyFlags & 6400L) != 0) {

                {
                    LiveData<Integer> recyclerVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.recyclerVisibility
                        recyclerVisibilityData = viewModel.getListVisibility();
                    }
                    updateLiveDataRegistration(8, recyclerVisibilityData);
                    recyclerVisibilityValue = safeUnbox(recyclerVisibilityData != null ? recyclerVisibilityData.getValue() : null);
                }
            }
            if ((dirtyFlags & 6656L) != 0) {

                {
                    LiveData<Integer> bannerVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.bannerVisibility
                        bannerVisibilityData = viewModel.getSortVisibility();
                    }
                    updateLiveDataRegistration(9, bannerVisibilityData);
                    bannerVisibilityValue = safeUnbox(bannerVisibilityData != null ? bannerVisibilityData.getValue() : null);
                }
            }
            if ((dirtyFlags & 7168L) != 0) {

                {
                    LiveData<Integer> circleProgressVisibilityData = null;
                    if (viewModel != null) {
                        // read viewModel.circleProgressVisibility
                        circleProgressVisibilityData = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(10, circleProgressVisibilityData);
                    circleProgressVisibilityValue = safeUnbox(circleProgressVisibilityData != null ? circleProgressVisibilityData.getValue() : null);
                }
            }
        }

        // The writes reuse the read masks, so a view is set only when its value was just read;
        // otherwise its local would still hold the default 0 or null.
        if ((dirtyFlags & 6656L) != 0) {
            this.clBanner.setVisibility(bannerVisibilityValue);
        }
        if ((dirtyFlags & 6400L) != 0) {
            this.filterLayout.setVisibility(recyclerVisibilityValue);
            this.productRecycler.setVisibility(recyclerVisibilityValue);
        }
        if ((dirtyFlags & 7168L) != 0) {
            this.linearProgress.setVisibility(circleProgressVisibilityValue);
        }
        if ((dirtyFlags & 6146L) != 0) {
            this.lyFilter.setClickable(isFilterDisableValue);
            this.lySort.setClickable(isFilterDisableValue);
        }
        if ((dirtyFlags & 6148L) != 0) {
            this.noInternet.setVisibility(noInternetVisibilityValue);
        }
        if ((dirtyFlags & 6208L) != 0) {
            this.progressCircular.setVisibility(loadMoreVisibilityValue);
        }
        if ((dirtyFlags & 6272L) != 0) {
            this.rootView.setVisibility(layoutVisibilityValue);
        }
        if ((dirtyFlags & 6145L) != 0) {
            this.shimmerViewCategory.setVisibility(shimmerVisibilityValue);
        }
        if ((dirtyFlags & 6160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleOffer, bannerTitle);
        }
        if ((dirtyFlags & 6176L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferDesc, bannerDescription);
        }
        if ((dirtyFlags & 6152L) != 0) {
            this.tvShopMore.setVisibility(noDataVisibilityValue);
            this.txtNoData.setVisibility(noDataVisibilityValue);
        }
    }

    /**
     * Any remaining bit counts as pending, including the -1 set at construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Only id 21 is accepted, and it goes through setViewModel so the dirty bit and rebind follow.
     * Any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns 0x1000 instead of OR-ing it in. That bit alone matches every mask in
     * executeBindings, so the next pass reads and applies all values.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        requestRebind();
    }


    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed LiveData slots. Each array index must match the superclass
        // constructor's view parameter order.
        super(bindingComponent, root, 11, (LinearLayout) bindings[23], (ConstraintLayout) bindings[4], (RPTextView) bindings[30], (RelativeLayout) bindings[8], (ImageView) bindings[27], (ImageView) bindings[24], (ImageView) bindings[31], (ImageView) bindings[21], (LinearLayout) bindings[15], (LinearLayout) bindings[10], (LinearLayout) bindings[9], (RPTextView) bindings[29], (RPTextView) bindings[13], (ScrollView) bindings[20], (RecyclerView) bindings[7], (ProgressBar) bindings[14], (RecyclerView) bindings[25], (RecyclerView) bindings[26], (LinearLayout) bindings[22], (RelativeLayout) bindings[3], (ShimmerFrameLayout) bindings[1], (RPTextView) bindings[28], (RPTextView) bindings[5], (RPTextView) bindings[32], (RPTextView) bindings[6], (RPTextView) bindings[12], (RPTextView) bindings[11]);

        this.clBanner.setTag(null);
        this.filterLayout.setTag(null);
        this.linearProgress.setTag(null);
        this.lyFilter.setTag(null);
        this.lySort.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Bind included layouts only when their views are present
        Object includeView1 = bindings[19];
        // A null slot leaves the matching included binding null, so users of these fields must
        // check for it.
        this.includedLayout1 = includeView1 != null ? IncludedOrderBinding.bind((View) includeView1) : null;
        this.bannerContainer = (LinearLayout) bindings[2];
        this.bannerContainer.setTag(null);
        Object includeView2 = bindings[16];
        this.includedLayout2 = includeView2 != null ? CompactProductItemBinding.bind((View) includeView2) : null;
        Object includeView3 = bindings[17];
        this.includedLayout3 = includeView3 != null ? CompactProductItemBinding.bind((View) includeView3) : null;
        Object includeView4 = bindings[18];
        this.includedLayout4 = includeView4 != null ? CompactProductItemBinding.bind((View) includeView4) : null;
        this.noInternet.setTag(null);
        this.productRecycler.setTag(null);
        this.progressCircular.setTag(null);
        this.rootView.setTag(null);
        this.shimmerViewCategory.setTag(null);
        this.textTitleOffer.setTag(null);
        this.tvOfferDesc.setTag(null);
        this.tvShopMore.setTag(null);
        this.txtNoData.setTag(null);
        // setRootTag attaches this binding to root before invalidateAll requests the first pass,
        // so that pass sees a fully wired object.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;

        // Slots 0 to 19 are filled elsewhere by mapBindings, so these ids run from 20 up to 32,
        // the last of the 33 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nv_scroll, 20);
        sViewsWithIds.put(R.id.ivBanner, 21);
        sViewsWithIds.put(R.id.rl_cat, 22);
        sViewsWithIds.put(R.id.card_banner, 23);
        sViewsWithIds.put(R.id.img_banner, 24);
        sViewsWithIds.put(R.id.recycle_category, 25);
        sViewsWithIds.put(R.id.recycle_subcategory, 26);
        sViewsWithIds.put(R.id.image1, 27);
        sViewsWithIds.put(R.id.sort, 28);
        sViewsWithIds.put(R.id.ly_sort_value, 29);
        sViewsWithIds.put(R.id.filter, 30);
        sViewsWithIds.put(R.id.img_dot, 31);
        sViewsWithIds.put(R.id.tv_applied, 32);
    }

}
