/*
 * Binds the visibility of five views to five LiveData<Integer> values read from the
 * CouponViewModel held in mViewModel, and hosts two included layout bindings inside the
 * LinearLayout in listContainer. When an observed LiveData changes, it reaches onFieldChange under
 * its local field id, and the matching handler ORs one bit into mDirtyFlags. executeBindings takes
 * and clears those bits under the lock, rereads and re-registers only the LiveData values whose
 * masks match, applies the visibilities and then runs both included bindings. invalidateAll marks
 * everything with bit 0x40 and cascades to the includes. mDirtyFlags is shared between observer
 * callbacks and the rebind pass, so every access goes through synchronized(this).
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.viewmodel.CouponViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class BasketShimmerBindingImpl extends CouponsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots: 0 to 6 hold views of this layout, and 7 and 8 receive the two
        // included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes use the same layout and sit inside the view in slot 3, the LinearLayout
        // kept in listContainer, and their bindings land in slots 7 and 8.
        sIncludes.setIncludes(3, new String[]{"return_shimmer_layout", "return_shimmer_layout"}
                , new int[]{7, 8}
                , new int[]{R.layout.return_shimmer_layout, R.layout.return_shimmer_layout});
        // No view is registered by id, so mapBindings fills slots 0 to 6 without an id lookup.
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    private final LinearLayout listContainer;
    private final PlainLayoutBinding shimmerLayoutFirst;
    private final PlainLayoutBinding shimmerLayoutSecond;
    /**
     * -1L sets every bit, so hasPendingBindings reports true from construction, and the
     * constructor's invalidateAll then replaces it with 0x40. Bits 0x1 to 0x10 track the five
     * LiveData fields in the order of onFieldChange's ids 0 to 4.
     */
    private long mDirtyFlags = -1L;

    public BasketShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the nine-slot array that the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BasketShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, one for each case in onFieldChange.
        super(bindingComponent, root, 5
                , (RPTextView) bindings[5]
                , (RecyclerView) bindings[1]
                , (ShimmerFrameLayout) bindings[2]
                , (RPTextView) bindings[4]
                , (RPTextView) bindings[6]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once the view is held in a field, and the same is done for every
        // other bound view below.
        this.rootLayout.setTag(null);
        this.listContainer = (android.widget.LinearLayout) bindings[3];
        this.listContainer.setTag(null);
        this.shimmerLayoutFirst = (PlainLayoutBinding) bindings[7];
        // Attaching each include as a contained binding makes it a child of this binding, which is
        // why invalidateAll, hasPendingBindings and executeBindings all forward to both includes.
        setContainedBinding(shimmerLayoutFirst);
        this.shimmerLayoutSecond = (PlainLayoutBinding) bindings[8];
        setContainedBinding(shimmerLayoutSecond);
        this.noInternet.setTag(null);
        this.rvCoupons.setTag(null);
        this.shimmer.setTag(null);
        this.txtNoData.setTag(null);
        this.txtNoResult.setTag(null);
        // Stores this binding on root so the view can be mapped back to it.
        setRootTag(root);
        // invalidate target to trigger first data binding execution
        invalidateAll();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. Each id routes to a handler
     * that sets one dirty bit, and the return value tells the caller whether a rebind is needed.
     * The ids match the first argument of the updateLiveDataRegistration calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShimmerVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onNoDataChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onNoInternetChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onNoResultChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onRecyclerVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the id a LiveData change is reported with, marks bit 0x1 and asks for a
     * rebind; any other id returns false and leaves the flags alone. The four handlers below
     * follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onShimmerVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelShimmerVisibility, int fieldId) {
        if (fieldId == 0) {
            // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
            // monitor.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoDataChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoInternetChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoResultChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onRecyclerVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelRecyclerVisibility, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear the flags in one locked step, so a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel may be null; every read below then falls back to null and the views get
        // visibility 0.
        CouponViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<Integer> viewModelShimmerVisibility = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelNoData = null;
        java.lang.Integer viewModelNoInternetGetValue = null;
        java.lang.Integer viewModelNoDataGetValue = null;
        java.lang.Integer viewModelRecyclerVisibilityGetValue = null;
        java.lang.Integer viewModelShimmerVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelNoInternet = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelRecyclerVisibility = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelNoResult = null;
        java.lang.Integer viewModelNoResultGetValue = null;
        int viewModelShimmerVisibility_0 = 0;
        int viewModelNoData_0 = 0;
        int viewModelRecyclerVisibility_0 = 0;
        int viewModelNoInternet_0 = 0;
        int viewModelNoResult_0 = 0;

        // 0x7f covers all seven bits in use, so the block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask pairs a field's own bit with 0x20 and 0x40, and invalidateAll sets 0x40,
            // so a full refresh rereads all five values. Example: after only onNoInternetChanged,
            // dirtyFlags is 0x4; 0x4 & 0x61 is 0, so the shimmer value is not reread, while 0x4 &
            // 0x64 is nonzero.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModelShimmerVisibility
                    viewModelShimmerVisibility = viewModel.getApplyVisibility();
                }
                // Moves observation to whichever LiveData was just read, under the id that
                // onFieldChange maps back to this field; passing null drops the previous observer,
                // so a replaced or missing view model stops stale updates.
                this.updateLiveDataRegistration(0, viewModelShimmerVisibility);


                if (viewModelShimmerVisibility != null) {
                    // read viewModelShimmerVisibility.getValue()
                    viewModelShimmerVisibilityGetValue = viewModelShimmerVisibility.getValue();
                }

                // safeUnbox turns a null value into 0, and 0 is View.VISIBLE, so a missing view
                // model or an unset LiveData leaves the view shown.
                viewModelShimmerVisibility_0 = ViewDataBinding.safeUnbox(viewModelShimmerVisibilityGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModelNoData
                    viewModelNoData = viewModel.getInfoVisibility();
                }
                this.updateLiveDataRegistration(1, viewModelNoData);


                if (viewModelNoData != null) {
                    // read viewModelNoData.getValue()
                    viewModelNoDataGetValue = viewModelNoData.getValue();
                }

                viewModelNoData_0 = ViewDataBinding.safeUnbox(viewModelNoDataGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModelNoInternet
                    viewModelNoInternet = viewModel.getErrorVisibility();
                }
                this.updateLiveDataRegistration(2, viewModelNoInternet);


                if (viewModelNoInternet != null) {
                    // read viewModelNoInternet.getValue()
                    viewModelNoInternetGetValue = viewModelNoInternet.getValue();
                }

                viewModelNoInternet_0 = ViewDataBinding.safeUnbox(viewModelNoInternetGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModelNoResult
                    viewModelNoResult = viewModel.getRemoveVisibility();
                }
                this.updateLiveDataRegistration(3, viewModelNoResult);


                if (viewModelNoResult != null) {
                    // read viewModelNoResult.getValue()
                    viewModelNoResultGetValue = viewModelNoResult.getValue();
                }

                viewModelNoResult_0 = ViewDataBinding.safeUnbox(viewModelNoResultGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModelRecyclerVisibility
                    viewModelRecyclerVisibility = viewModel.getCouponListVisibility();
                }
                this.updateLiveDataRegistration(4, viewModelRecyclerVisibility);


                if (viewModelRecyclerVisibility != null) {
                    // read viewModelRecyclerVisibility.getValue()
                    viewModelRecyclerVisibilityGetValue = viewModelRecyclerVisibility.getValue();
                }

                viewModelRecyclerVisibility_0 = ViewDataBinding.safeUnbox(viewModelRecyclerVisibilityGetValue);
            }
        }
        // The setters use the same masks as the reads above, so a view is touched only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            this.noInternet.setVisibility(viewModelNoInternet_0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.rvCoupons.setVisibility(viewModelRecyclerVisibility_0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.shimmer.setVisibility(viewModelShimmerVisibility_0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.txtNoData.setVisibility(viewModelNoData_0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.txtNoResult.setVisibility(viewModelNoResult_0);
        }

        // The included bindings run after this binding's own views on every pass, whatever the
        // flags.
        ViewDataBinding.executeBindingsOn(this.shimmerLayoutFirst);

        ViewDataBinding.executeBindingsOn(this.shimmerLayoutSecond);
    }

    /**
     * True while this binding has dirty bits or either include still has work, so callers waiting
     * for a settled layout also wait for the children.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerLayoutFirst.hasPendingBindings()) {
            return true;
        }
        if (shimmerLayoutSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Assigns 0x40 rather than ORing, which is enough because every read mask includes 0x40. The
     * includes are invalidated too, and requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        shimmerLayoutFirst.invalidateAll();
        shimmerLayoutSecond.invalidateAll();
        requestRebind();
    }
}
