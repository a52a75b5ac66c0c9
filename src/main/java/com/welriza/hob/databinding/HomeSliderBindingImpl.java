/*
 * Drives the visibility of a results list and a no-data text from two LiveData Integer fields of a
 * SearchViewModel. It also forwards lifecycle, invalidation and execution to an included search
 * bar binding. Setting the model, or a LiveData change, sets a dirty bit. executeBindings takes
 * the bits under the lock, re-registers each LiveData field whose mask is hit, unboxes its value
 * and applies it with setVisibility, then runs the search bar's pending bindings. A lifecycle
 * owner must be set for the LiveData registrations to deliver changes.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.SearchViewModel;

/**
 * Binds SearchViewModel visibility fields onto the slider layout. Bits: 1 is
 * recyclerViewVisibility (field 0), 2 is searchBar (field 1), 4 is noCategoryVisibility (field 2),
 * 8 is the view model and 16 is the full pass.
 */
public class HomeSliderBindingImpl extends HomeSliderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIdMap;
    /**
     * All bits are set at start, so hasPendingBindings is true until the first pass.
     */
    private long dirtyFlags = -1L;

    static {
        // Seven slots. Slot 0 includes layout_search, whose binding sits at slot 3 and is cast to
        // SearchBarBinding in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_search"}, new int[]{3}, new int[]{R.layout.layout_search});
        sViewIdMap = new SparseIntArray();
        // Slots 4 to 6 are found by id. Slots 1 and 2, the list and the no-data text, come from
        // their binding tags.
        sViewIdMap.put(R.id.clSlider, 4);
        sViewIdMap.put(R.id.vp_slider, 5);
        sViewIdMap.put(R.id.ll_dots, 6);
    }

    public HomeSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewIdMap));
    }

    private HomeSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the local field ids 0 to 2 handled in D.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[4], (LinearLayout) bindings[6], (RecyclerView) bindings[1], (SearchBarBinding) bindings[3], (RPTextView) bindings[2], (ViewPager) bindings[5]);
        this.sliderLayout.setTag(null);
        recycler.setTag(null);
        // Registers the include as a child binding, so the search bar's rebind requests go through
        // this binding.
        setContainedBinding(searchBar);
        this.noDataText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * LiveData changes arrive with fieldId 0, which sets bit 1 and returns true; any other id
     * returns false.
     */
    private boolean onChangeRecyclerViewVisibility(androidx.lifecycle.MutableLiveData<Integer> lv, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 2, which no read mask in executeBindings covers; the search bar is executed on
     * every pass regardless.
     */
    private boolean onChangeSearchBar(SearchBarBinding SearchBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Works like the list handler but sets bit 4, for the no-data text.
     */
    private boolean onChangeNoCategoryVisibility(androidx.lifecycle.MutableLiveData<Integer> lv, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeRecyclerViewVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeSearchBar((SearchBarBinding) object, fieldId);
            case 2:
                return this.onChangeNoCategoryVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * The included search bar gets the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(SearchViewModel ViewModel) {
        this.sliderViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        // Bit 8 is in both read masks, so a new view model fetches both visibility fields again.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SearchViewModel viewModel = sliderViewModel;

        int recyclerViewVisibility = 0;

        int noCategoryVisibility = 0;

        LiveData viewModelGetRecyclerViewVisibility;
        // 29 = 16 + 8 + 4 + 1. 25 and 28 each add one field bit to 24, so a change to the search
        // bar alone (2) reads nothing here.
        if ((dirtyFlags & 29L) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                // A null model gives a null LiveData, so the registration is dropped and safeUnbox
                // yields 0, which setVisibility treats as View.VISIBLE.
                viewModelGetRecyclerViewVisibility = viewModel != null ? viewModel.resultsVisibility : null;
                updateLiveDataRegistration(0, viewModelGetRecyclerViewVisibility);
                recyclerViewVisibility = safeUnbox(viewModelGetRecyclerViewVisibility != null ? (Integer) viewModelGetRecyclerViewVisibility.getValue() : null);
            }

            if ((dirtyFlags & 28L) != 0L) {
                viewModelGetRecyclerViewVisibility = viewModel != null ? viewModel.noResultsVisibility : null;
                updateLiveDataRegistration(2, viewModelGetRecyclerViewVisibility);
                // Here the variable holds noResultsVisibility, which is registered as local field
                // 2.
                noCategoryVisibility = safeUnbox(viewModelGetRecyclerViewVisibility != null ? (Integer) viewModelGetRecyclerViewVisibility.getValue() : null);
            }
        }

        // Example: a change to resultsVisibility alone gives flags 1, which hits 25 but not 28, so
        // only the list's visibility is set.
        if ((dirtyFlags & 25L) != 0L)
            recycler.setVisibility(recyclerViewVisibility);

        if ((dirtyFlags & 28L) != 0L)
            noDataText.setVisibility(noCategoryVisibility);

        // Runs on every pass, whatever flags are set.
        executeBindingsOn(searchBar);
    }

    /**
     * Pending if this binding or the included search bar has changes. The include is asked outside
     * the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        return this.searchBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the id that setViewModel reports with notifyPropertyChanged.
        if (6 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The include is reset along with this binding before requestRebind() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in all three masks, so the next pass reads and applies both visibilities.
            this.dirtyFlags = 16;
        }

        this.searchBar.invalidateAll();
        requestRebind();
    }
}
