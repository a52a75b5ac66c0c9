/*
 * Connects a category screen's views to DynamicCategoryViewModel. Five LiveData<Integer> values
 * read from the view model control the visibility of the list, the shimmer and three status texts.
 * Each value is observed in its own local field slot, and a change sets one dirty bit that
 * executeBindings tests with a mask. setViewModel sets a shared bit that makes all five be read
 * again, and invalidateAll sets the full-rebind bit. The included search and shimmer bindings are
 * invalidated, given the lifecycle owner and executed together with this one, and a banner click
 * calls the view model's showComingSoon.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.DynamicCategoryViewModel;

/**
 * Binds the category screen: five LiveData<Integer> visibilities on DynamicCategoryViewModel, an
 * included search bar, six included shimmer rows, and a bannerImage click routed through
 * onClicked.
 */
public class FragmentCategoryBindingImpl extends FragmentCategoryBinding implements com.welriza.hob.generated.callback.ClickListener.ClickCallback {

    /**
     * 17 slots: 0 to 7 are tagged views, 8 is the search include, 9 to 14 are the shimmer
     * includes, and 15 and 16 are found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    /**
     * Ids whose views fill slots 15 and 16. The constructor passes them on as rootLayout and
     * contentLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The search layout is included inside view 0 at slot 8. The six shimmer layouts are
        // included inside view 2 at slots 9 to 14, in that order.
        sIncludes.setIncludes(0, new String[]{"layout_search"}, new int[]{8}, new int[]{R.layout.layout_search});
        // Both calls are keyed by the tagged view that contains the includes. The name array, slot
        // array and layout id array in each call must stay the same length.
        sIncludes.setIncludes(2, new String[]{"category_shimmer_layout", "category_shimmer_layout", "category_shimmer_layout", "category_shimmer_layout", "category_shimmer_layout", "category_shimmer_layout"}, new int[]{9, 10, 11, 12, 13, 14}, new int[]{R.layout.category_shimmer_layout, R.layout.category_shimmer_layout, R.layout.category_shimmer_layout, R.layout.category_shimmer_layout, R.layout.category_shimmer_layout, R.layout.category_shimmer_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 15);
        sViewsWithIds.put(R.id.constraintLayout, 16);
    }
    /**
     * Slot 0 contains the included search layout and slot 2 the six shimmer rows. These two
     * containers are kept privately, not in the base class.
     */
    private final LinearLayout topLinearLayout;
    private final LinearLayout bottomLinearLayout;
    /**
     * Held so that invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings can
     * pass work down to each shimmer binding in turn.
     */
    private final com.welriza.hob.databinding.NextArrowItemBinding categoryShimmer1;
    private final com.welriza.hob.databinding.NextArrowItemBinding categoryShimmer2;
    private final com.welriza.hob.databinding.NextArrowItemBinding categoryShimmer3;
    private final com.welriza.hob.databinding.NextArrowItemBinding categoryShimmer4;
    private final com.welriza.hob.databinding.NextArrowItemBinding categoryShimmer5;
    private final com.welriza.hob.databinding.NextArrowItemBinding categoryShimmer6;
    /**
     * A single listener instance, reused whenever a full rebind attaches it to the banner.
     */
    private final android.view.View.OnClickListener clickListener;

    /**
     * mapBindings walks root and fills a 17-entry array from binding tags, the include table and
     * the id table. The private constructor then casts each slot by its position.
     */
    public FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slots used in the super call: 16 is the content layout, 4 the banner, 6 the offline text, 3
     * the list, 15 the root, 8 the search bar, 1 the shimmer, 7 the centre error text and 5 the
     * no-data text. Changing one RPTextView index to another still compiles and runs, but moves a
     * visibility onto a different text.
     */
    private FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: LiveData slots 0 to 3 and 5, plus slot 4 for the search binding.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[4]
            , (RPTextView) bindings[6]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[15]
            , (com.welriza.hob.databinding.SearchBarBinding) bindings[8]
            , (ShimmerFrameLayout) bindings[1]
            , (RPTextView) bindings[7]
            , (RPTextView) bindings[5]
            );
        // Each tagged view has its tag cleared once it is mapped. The views found only by id, in
        // slots 15 and 16, are left untouched.
        this.bannerImage.setTag(null);
        this.topLinearLayout = (LinearLayout) bindings[0];
        this.topLinearLayout.setTag(null);
        this.bottomLinearLayout = (LinearLayout) bindings[2];
        this.bottomLinearLayout.setTag(null);
        this.categoryShimmer1 = (com.welriza.hob.databinding.NextArrowItemBinding) bindings[9];
        // Makes this binding the parent of each included binding, so their rebinds go through this
        // one.
        setContainedBinding(this.categoryShimmer1);
        this.categoryShimmer2 = (com.welriza.hob.databinding.NextArrowItemBinding) bindings[10];
        setContainedBinding(this.categoryShimmer2);
        this.categoryShimmer3 = (com.welriza.hob.databinding.NextArrowItemBinding) bindings[11];
        setContainedBinding(this.categoryShimmer3);
        this.categoryShimmer4 = (com.welriza.hob.databinding.NextArrowItemBinding) bindings[12];
        setContainedBinding(this.categoryShimmer4);
        this.categoryShimmer5 = (com.welriza.hob.databinding.NextArrowItemBinding) bindings[13];
        setContainedBinding(this.categoryShimmer5);
        this.categoryShimmer6 = (com.welriza.hob.databinding.NextArrowItemBinding) bindings[14];
        setContainedBinding(this.categoryShimmer6);
        this.noInternetText.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.searchBar);
        this.shimmerLayout.setTag(null);
        this.centreErrorText.setTag(null);
        this.noDataText.setTag(null);
        // Tags the root with this binding, so DataBindingUtil can find the binding from the root
        // view.
        setRootTag(root);
        // Created after all views are assigned. Id 1 is the only source id, so onClicked ignores
        // sourceId.
        clickListener = new com.welriza.hob.generated.callback.ClickListener(this, 1);
        // Runs last, after every field is assigned, because it calls into searchBar and the six
        // shimmer bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough here, because every mask in executeBindings includes it.
                // Included bindings keep their own flags, so each is invalidated separately.
                dirtyFlags = 0x80L;
        }
        // Each included binding is marked dirty before requestRebind, so the scheduled pass finds
        // them all pending.
        searchBar.invalidateAll();
        categoryShimmer1.invalidateAll();
        categoryShimmer2.invalidateAll();
        categoryShimmer3.invalidateAll();
        categoryShimmer4.invalidateAll();
        categoryShimmer5.invalidateAll();
        categoryShimmer6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any included one has any. The checks stop at the
        // first true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the included bindings are asked, so they rely on their own
        // locks, not this one.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (categoryShimmer1.hasPendingBindings()) {
            return true;
        }
        if (categoryShimmer2.hasPendingBindings()) {
            return true;
        }
        if (categoryShimmer3.hasPendingBindings()) {
            return true;
        }
        if (categoryShimmer4.hasPendingBindings()) {
            return true;
        }
        if (categoryShimmer5.hasPendingBindings()) {
            return true;
        }
        if (categoryShimmer6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 6 is the same id that setViewModel announces through notifyPropertyChanged. A value
        // of another type throws ClassCastException, and any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((DynamicCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so LiveData in each included binding is observed against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // Without an owner, the LiveData registered in executeBindings is not observed, so changes
        // in visibility would not reach the views.
        searchBar.setLifecycleOwner(lifecycleOwner);
        categoryShimmer1.setLifecycleOwner(lifecycleOwner);
        categoryShimmer2.setLifecycleOwner(lifecycleOwner);
        categoryShimmer3.setLifecycleOwner(lifecycleOwner);
        categoryShimmer4.setLifecycleOwner(lifecycleOwner);
        categoryShimmer5.setLifecycleOwner(lifecycleOwner);
        categoryShimmer6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DynamicCategoryViewModel CategoriesViewModel) {
        // The model is stored outside the lock. Only the dirty bit is guarded.
        this.mViewModel = CategoriesViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every LiveData mask, so the next pass registers and reads all
            // five values from the new model again.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        // Schedules the pass that executeBindings performs. The view model itself is read only
        // then.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case ids match the slots given to updateLiveDataRegistration below. Slot 4 is the search
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecyclerViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNoCategoryVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShimmerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelNoInternet((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSearch((com.welriza.hob.databinding.SearchBarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelCentreErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to request a rebind. For example, a new
     * resultsVisibility value arrives on slot 0 and sets 0x1, and the next pass writes only
     * recyclerView.
     */
    private boolean onChangeViewModelRecyclerViewVisibility(androidx.lifecycle.MutableLiveData<Integer> CategoriesViewModelRecyclerViewVisibility, int fieldId) {
        // Only field id 0 marks a change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoCategoryVisibility(androidx.lifecycle.MutableLiveData<Integer> CategoriesViewModelNoCategoryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShimmerVisibility(androidx.lifecycle.MutableLiveData<Integer> CategoriesViewModelShimmerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoInternet(androidx.lifecycle.MutableLiveData<Integer> CategoriesViewModelNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported on slot 4 sets 0x10. That bit lies outside the 0xef mask, so a pass with
     * only 0x10 writes none of this binding's views and only executes the included bindings.
     */
    private boolean onChangeSearch(com.welriza.hob.databinding.SearchBarBinding Search, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCentreErrorVisibility(androidx.lifecycle.MutableLiveData<Integer> CategoriesViewModelCentreErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A local copy is taken under the lock, and everything below works from it without holding
        // the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during this pass set new bits
            // and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DynamicCategoryViewModel viewModel = this.mViewModel;
        // Each setVisibility below is guarded by the same mask as the read that fills its value,
        // so these zero defaults are never written to a view.
        int viewModelRecyclerViewVisibilityValue = 0;
        int viewModelNoCategoryVisibilityValue = 0;
        int viewModelShimmerVisibilityValue = 0;
        int viewModelNoInternetValue = 0;
        int viewModelCentreErrorVisibilityValue = 0;

        // 0xef is every bit through 0x80 except the search bit 0x10. A search-only change skips
        // this block and reaches only the included bindings below.
        if ((dirtyFlags & 0xefL) != 0) {
            // 0xc1 is 0x1 | 0x40 | 0x80: own value, new view model, or full rebind.
            if ((dirtyFlags & 0xc1L) != 0) {
                    LiveData<java.lang.Integer> viewModelRecyclerViewVisibility = null;
                    if (viewModel != null) {
                        viewModelRecyclerViewVisibility = viewModel.resultsVisibility;
                    }
                    // Replaces the LiveData that slot 0 observed before with the current model's,
                    // so a model that has been swapped out no longer drives the list.
                    updateLiveDataRegistration(0, viewModelRecyclerViewVisibility);
                    // A null view model, LiveData or value unboxes to 0, which is View.VISIBLE.
                    viewModelRecyclerViewVisibilityValue = ViewDataBinding.safeUnbox(viewModelRecyclerViewVisibility != null ? viewModelRecyclerViewVisibility.getValue() : null);
            }
            // Slot 1 holds noResultsVisibility. It is read when bit 0x2 is set, or when 0x40 or
            // 0x80 is.
            if ((dirtyFlags & 0xc2L) != 0) {
                    LiveData<java.lang.Integer> viewModelNoCategoryVisibility = null;
                    if (viewModel != null) {
                        viewModelNoCategoryVisibility = viewModel.noResultsVisibility;
                    }
                    updateLiveDataRegistration(1, viewModelNoCategoryVisibility);
                    viewModelNoCategoryVisibilityValue = ViewDataBinding.safeUnbox(viewModelNoCategoryVisibility != null ? viewModelNoCategoryVisibility.getValue() : null);
            }
            // For example, a shimmerVisibility change sets only 0x4. Both 0x4 & 0xef and 0x4 &
            // 0xc4 are nonzero while every other mask gives 0, so only shimmerLayout gets a new
            // visibility.
            if ((dirtyFlags & 0xc4L) != 0) {
                    LiveData<java.lang.Integer> viewModelShimmerVisibility = null;
                    if (viewModel != null) {
                        viewModelShimmerVisibility = viewModel.shimmerVisibility;
                    }
                    updateLiveDataRegistration(2, viewModelShimmerVisibility);
                    viewModelShimmerVisibilityValue = ViewDataBinding.safeUnbox(viewModelShimmerVisibility != null ? viewModelShimmerVisibility.getValue() : null);
            }
            // The offline text noInternetText is driven by the model's errorVisibility.
            if ((dirtyFlags & 0xc8L) != 0) {
                    LiveData<java.lang.Integer> viewModelNoInternet = null;
                    if (viewModel != null) {
                        viewModelNoInternet = viewModel.errorVisibility;
                    }
                    updateLiveDataRegistration(3, viewModelNoInternet);
                    viewModelNoInternetValue = ViewDataBinding.safeUnbox(viewModelNoInternet != null ? viewModelNoInternet.getValue() : null);
            }
            // centreErrorVisibility uses slot 5, not 4. Its mask 0xe0 is 0x20 | 0x40 | 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // The centre error text follows the model's progressVisibility.
                    LiveData<java.lang.Integer> viewModelCentreErrorVisibility = null;
                    if (viewModel != null) {
                        viewModelCentreErrorVisibility = viewModel.progressVisibility;
                    }
                    updateLiveDataRegistration(5, viewModelCentreErrorVisibility);
                    viewModelCentreErrorVisibilityValue = ViewDataBinding.safeUnbox(viewModelCentreErrorVisibility != null ? viewModelCentreErrorVisibility.getValue() : null);
            }
        }
        // The listener is attached only on a full rebind. It reads mViewModel at click time, so a
        // new view model needs no reattach.
        if ((dirtyFlags & 0x80L) != 0) {
            this.bannerImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.noInternetText.setVisibility(viewModelNoInternetValue);
        }
        // recyclerView follows the model's resultsVisibility.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.recyclerView.setVisibility(viewModelRecyclerViewVisibilityValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.shimmerLayout.setVisibility(viewModelShimmerVisibilityValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.centreErrorText.setVisibility(viewModelCentreErrorVisibilityValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // noDataText follows noCategoryVisibility, not a field named for it.
            this.noDataText.setVisibility(viewModelNoCategoryVisibilityValue);
        }
        // Included bindings are executed after this binding's own views are set.
        executeBindingsOn(searchBar);
        // The six shimmer includes are executed in declaration order, after the search bar.
        executeBindingsOn(categoryShimmer1);
        executeBindingsOn(categoryShimmer2);
        executeBindingsOn(categoryShimmer3);
        executeBindingsOn(categoryShimmer4);
        executeBindingsOn(categoryShimmer5);
        executeBindingsOn(categoryShimmer6);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x80
     * alone.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recyclerViewVisibility
        flag 1 (0x2L): viewModel.noCategoryVisibility
        flag 2 (0x4L): viewModel.shimmerVisibility
        flag 3 (0x8L): viewModel.noInternet
        flag 4 (0x10L): Search
        flag 5 (0x20L): viewModel.centreErrorVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
    flag mapping end*/
    @Override
    public final void onClicked(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once into a local, so a concurrent setViewModel cannot change it
        // between the null check and the call.
        DynamicCategoryViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Neither the clicked view nor sourceId is used, so every banner click ends here.
            viewModel.showComingSoon();
        }
    }
}
