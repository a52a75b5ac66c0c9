/*
 * Binds the visibility of six views on an address-list screen to six Integer LiveData fields of an
 * AddressListViewModel, and passes lifecycle, invalidation and binding passes on to an included
 * shimmer layout binding. Setting the view model, or a change in any observed LiveData, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then copies and clears the flags under the
 * instance lock, re-registers observers for the fields whose bits are set, and passes their
 * unboxed values to setVisibility on the matching views. While no view model is set, each view
 * gets 0, which is View.VISIBLE.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hob.app.R;
import com.welriza.hob.address.presentation.viewmodel.AddressListViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class AddressBindingImpl extends AddressListBinding {

    /**
     * Slot 2, the LinearLayout container, hosts one included layout, address_shimmer_layout, whose
     * binding goes into slot 8 of the ten-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the rootView id to slot 9, so mapBindings can place that view even though no expression
     * binds it.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    private final LinearLayout mContainer;
    /**
     * Binding of the included shimmer layout; this class forwards the lifecycle owner,
     * invalidation, pending checks and binding passes to it.
     */
    private final BaseEmptyBinding mShimmerBinding;
    // bits 0x01-0x20: observed LiveData, 0x40: view model, 0x80: full rebind
    private long mDirtyFlags;

    static {
        // Ten slots: 0 to 7 for laid-out views, 8 for the included binding and 9 for rootView.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[]{"address_shimmer_layout"}, new int[]{8}, new int[]{R.layout.address_shimmer_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 9);
    }

    public AddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills the ten-slot array, which the
        // private constructor then casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of locally observed fields, matching local ids 0 to 5 in onFieldChange;
        // each index cast here must match the layout's slot numbering, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 6, (RPTextView) bindings[7], (RPTextView) bindings[6], (ConstraintLayout) bindings[9], (RecyclerView) bindings[4], (ShimmerFrameLayout) bindings[1], (RPTextView) bindings[5], (RPTextView) bindings[3]);
        // -1 sets every bit, so the binding reads as pending even before invalidateAll narrows the
        // flags to 0x80.
        this.mDirtyFlags = -1L;
        this.defaultError.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContainer = (LinearLayout) bindings[2];
        this.mContainer.setTag(null);
        this.mShimmerBinding = (BaseEmptyBinding) bindings[8];
        setContainedBinding(this.mShimmerBinding);
        this.noInternet.setTag(null);
        this.rvAddress.setTag(null);
        this.shimmerViewAddress.setTag(null);
        this.tvAddNewAddress.setTag(null);
        this.tvEmptyAddress.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, which also invalidates and runs
        // the shimmer binding.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner, so LiveData it observes follows the same
        // lifecycle.
        this.mShimmerBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setAddressViewModel(AddressListViewModel viewmodel) {
        this.addressViewModel = viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        // Notifies listeners of variable id 21, the same id that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShimmerVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onAddAddressVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onRecyclerVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onNoInternetChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onAddressNotFoundChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onNoDefaultChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each of these handlers sets only its own bit (here 0x01) when fieldId is 0 and returns true
     * so that a rebind follows; any other fieldId leaves the flags unchanged and returns false.
     */
    private boolean onShimmerVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelShimmerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onAddAddressVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelAddAddressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onRecyclerVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelRecyclerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoInternetChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onAddressNotFoundChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelAddressNotFound, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoDefaultChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int ViewModelShimmerVisibilityGet = 0;
        int ViewModelAddAddressVisibilityGet = 0;
        int ViewModelRecyclerVisibilityGet = 0;
        int ViewModelNoInternetGet = 0;
        int ViewModelAddressNotFoundGet = 0;
        int ViewModelNoDefaultGet = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddressListViewModel viewModel = this.addressViewModel;
        // 255 covers every bit; with none set, nothing is re-read.
        if ((255 & dirtyFlags) != 0) {
            androidx.lifecycle.MutableLiveData<Integer> ViewModelShimmerVisibility = null;
            androidx.lifecycle.MutableLiveData<Integer> ViewModelAddAddressVisibility = null;
            androidx.lifecycle.MutableLiveData<Integer> ViewModelRecyclerVisibility = null;
            androidx.lifecycle.MutableLiveData<Integer> ViewModelNoInternet = null;
            androidx.lifecycle.MutableLiveData<Integer> ViewModelAddressNotFound = null;
            androidx.lifecycle.MutableLiveData<Integer> ViewModelNoDefault = null;
            // 193 is 0x80 | 0x40 | 0x01, so the shimmer LiveData is re-fetched on a full rebind,
            // on a new view model or on its own change, but not when only another field changed.
            if ((193 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ViewModelShimmerVisibility = viewModel.getProgressVisibility();
                }
                // Registration also runs when the LiveData is null, which drops any observer left
                // from an earlier view model.
                updateLiveDataRegistration(0, ViewModelShimmerVisibility);
                // safeUnbox turns a null LiveData or a null value into 0.
                ViewModelShimmerVisibilityGet = ViewDataBinding.safeUnbox(ViewModelShimmerVisibility != null ? ViewModelShimmerVisibility.getValue() : null);
            }
            if ((194 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ViewModelAddAddressVisibility = viewModel.getAddFormVisibility();
                }
                updateLiveDataRegistration(1, ViewModelAddAddressVisibility);
                ViewModelAddAddressVisibilityGet = ViewDataBinding.safeUnbox(ViewModelAddAddressVisibility != null ? ViewModelAddAddressVisibility.getValue() : null);
            }
            if ((196 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ViewModelRecyclerVisibility = viewModel.getContentVisibility();
                }
                updateLiveDataRegistration(2, ViewModelRecyclerVisibility);
                ViewModelRecyclerVisibilityGet = ViewDataBinding.safeUnbox(ViewModelRecyclerVisibility != null ? ViewModelRecyclerVisibility.getValue() : null);
            }
            // 200 is 0x80 | 0x40 | 0x08; the noInternet view takes its visibility from
            // getSaveButtonVisibility.
            if ((200 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ViewModelNoInternet = viewModel.getSaveButtonVisibility();
                }
                updateLiveDataRegistration(3, ViewModelNoInternet);
                ViewModelNoInternetGet = ViewDataBinding.safeUnbox(ViewModelNoInternet != null ? ViewModelNoInternet.getValue() : null);
            }
            if ((208 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ViewModelAddressNotFound = viewModel.getEmptyStateVisibility();
                }
                updateLiveDataRegistration(4, ViewModelAddressNotFound);
                ViewModelAddressNotFoundGet = ViewDataBinding.safeUnbox(ViewModelAddressNotFound != null ? ViewModelAddressNotFound.getValue() : null);
            }
            if ((224 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ViewModelNoDefault = viewModel.getDeleteVisibility();
                }
                updateLiveDataRegistration(5, ViewModelNoDefault);
                ViewModelNoDefaultGet = ViewDataBinding.safeUnbox(ViewModelNoDefault != null ? ViewModelNoDefault.getValue() : null);
            }
        }
        // Each view is set only when its bit group is dirty, using the same masks as above, so a
        // field that did not change keeps the visibility it already had.
        if ((224 & dirtyFlags) != 0) {
            this.defaultError.setVisibility(ViewModelNoDefaultGet);
        }
        if ((200 & dirtyFlags) != 0) {
            this.noInternet.setVisibility(ViewModelNoInternetGet);
        }
        if ((196 & dirtyFlags) != 0) {
            this.rvAddress.setVisibility(ViewModelRecyclerVisibilityGet);
        }
        if ((193 & dirtyFlags) != 0) {
            this.shimmerViewAddress.setVisibility(ViewModelShimmerVisibilityGet);
        }
        if ((194 & dirtyFlags) != 0) {
            this.tvAddNewAddress.setVisibility(ViewModelAddAddressVisibilityGet);
        }
        if ((208 & dirtyFlags) != 0) {
            this.tvEmptyAddress.setVisibility(ViewModelAddressNotFoundGet);
        }
        // Runs any pending pass of the shimmer binding after this binding's views are updated.
        ViewDataBinding.executeBindingsOn(this.mShimmerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when any local bit is set or the shimmer binding still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mShimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted; any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException.
        if (21 == variableId) {
            setAddressViewModel((AddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because 0x80 alone selects every branch in
            // executeBindings.
            this.mDirtyFlags = 128L;
        }
        this.mShimmerBinding.invalidateAll();
        requestRebind();
    }
}
