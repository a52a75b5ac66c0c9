/*
 * Binds a brand page layout to a ProductActionViewModel, driving the visibility of five views from
 * five MutableLiveData<Integer> sources on that model. The long mDirtyFlags is the shared state:
 * each LiveData observer sets its own bit through onFieldChange, setViewModel sets 0x20, and
 * invalidateAll sets 0x40. executeBindings then takes and clears those bits under the instance
 * lock, re-reads and re-registers only the sources whose bits call for it, and applies each value
 * with setVisibility. Every read and write of mDirtyFlags synchronizes on the binding itself, so
 * changes from any thread are merged into one pending set.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hob.app.R;

public class BrandPageBinding extends CategoriesBinding {

    /**
     * There are no included layouts to pass to mapBindings, so the two IncludedOrderBinding slots
     * are bound by hand in the constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the recycler is found by resource id. Slot 9 is where the constructor reads it
        // back, and mapBindings fills the other slots from the layout's binding tags.
        sViewsWithIds.put(R.id.brand_page_recycler, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mContentLayout;
    /**
     * Nullable because slot 7 is empty when the inflated layout lacks that include.
     */
    @Nullable
    private final IncludedOrderBinding mboundView7;
    @Nullable
    private final IncludedOrderBinding mboundView8;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * The array size of 10 must cover the highest slot index used below, which is 9.
     */
    public BrandPageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BrandPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 is the number of observable local fields. It must match onFieldChange
        // cases 0 to 4 and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
        );
        // Clears the binding tag that mapBindings used to locate this view, leaving the view's tag
        // free for other use.
        this.linearProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[2];
        this.mContentLayout.setTag(null);
        // included layouts are bound only when present in the inflated view
        Object includeView7 = bindings[7];
        // Each included view is wrapped in its own IncludedOrderBinding. A null slot leaves the
        // field null instead of failing the cast.
        this.mboundView7 = (includeView7 != null) ? IncludedOrderBinding.bind((View) includeView7) : null;
        Object includeView8 = bindings[8];
        this.mboundView8 = (includeView8 != null) ? IncludedOrderBinding.bind((View) includeView8) : null;
        this.noInternet.setTag(null);
        this.rootView.setTag(null);
        this.shimmerViewCategory.setTag(null);
        this.txtNoData.setTag(null);
        setRootTag(root);
        // Called last, once every view field is assigned, so the first executeBindings pass sees a
        // fully built binding and the full-refresh bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set by an observer on another thread
        // is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.order.categories.presentation.viewmodel.ProductActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is enough, since every read and apply mask below
            // includes it. For example, 0x40 & 0x61 = 0x40, which is nonzero.
            mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so the case numbers must
        // stay in step with those calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShimmerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelNoInternetVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelNoDataVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelLayoutVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelCircleProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShimmerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShimmerVisibility,
                                                       int fieldId) {
        // Only fieldId 0 marks slot 0 dirty and returns true so a rebind is requested. Any other
        // id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoInternetVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoInternetVisibility,
                                                          int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoDataVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoDataVisibility,
                                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLayoutVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLayoutVisibility,
                                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCircleProgressVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCircleProgressVisibility,
                                                              int fieldId) {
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
        // Snapshots and clears the flags in one locked step. A change arriving while views are
        // being updated then sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShimmerVisibility = null;
        int viewModelShimmerVisibilityInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoInternetVisibility = null;
        int viewModelNoInternetVisibilityInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoDataVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCircleProgressVisibility = null;
        int viewModelNoDataVisibilityInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLayoutVisibility = null;
        com.welriza.hob.order.categories.presentation.viewmodel.ProductActionViewModel viewModel = this.viewModel;
        int viewModelLayoutVisibilityInt = 0;
        int viewModelCircleProgressVisibilityInt = 0;

        // 0x7f covers all seven bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x01: a full refresh, a replaced view model, or a change in
            // this source alone.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shimmerVisibility
                    viewModelShimmerVisibility = viewModel.getBuyNowVisibility();
                }
                // Runs even when the LiveData is null, so slot 0 always follows the current view
                // model rather than a previous one.
                updateLiveDataRegistration(0, viewModelShimmerVisibility);


                // safeUnbox turns a null value into 0. With no view model or no value, the shimmer
                // therefore gets 0, which is View.VISIBLE.
                if (viewModelShimmerVisibility != null) {
                    // read viewModel.shimmerVisibility.getValue()
                    viewModelShimmerVisibilityInt = safeUnbox(viewModelShimmerVisibility.getValue());
                }
            }
            // 0x62 selects slot 1's own bit plus the view model and full-refresh bits. The same
            // pattern gives 0x64, 0x68 and 0x70 below.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noInternetVisibility
                    viewModelNoInternetVisibility = viewModel.getWishlistVisibility();
                }
                updateLiveDataRegistration(1, viewModelNoInternetVisibility);


                if (viewModelNoInternetVisibility != null) {
                    // read viewModel.noInternetVisibility.getValue()
                    viewModelNoInternetVisibilityInt = safeUnbox(viewModelNoInternetVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noDataVisibility
                    viewModelNoDataVisibility = viewModel.getBasketButtonVisibility();
                }
                updateLiveDataRegistration(2, viewModelNoDataVisibility);


                if (viewModelNoDataVisibility != null) {
                    // read viewModel.noDataVisibility.getValue()
                    viewModelNoDataVisibilityInt = safeUnbox(viewModelNoDataVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutVisibility
                    viewModelLayoutVisibility = viewModel.getContentVisibility();
                }
                updateLiveDataRegistration(3, viewModelLayoutVisibility);


                if (viewModelLayoutVisibility != null) {
                    // read viewModel.layoutVisibility.getValue()
                    viewModelLayoutVisibilityInt = safeUnbox(viewModelLayoutVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.circleProgressVisibility
                    viewModelCircleProgressVisibility = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(4, viewModelCircleProgressVisibility);


                if (viewModelCircleProgressVisibility != null) {
                    // read viewModel.circleProgressVisibility.getValue()
                    viewModelCircleProgressVisibilityInt = safeUnbox(viewModelCircleProgressVisibility.getValue());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // Views are updated only after all reads finish, using the same masks as the reads, so
            // a view is touched only when its value was recomputed.
            this.linearProgress.setVisibility(viewModelCircleProgressVisibilityInt);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.noInternet.setVisibility(viewModelNoInternetVisibilityInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // rootView takes the value read from getContentVisibility, the slot 3 source.
            this.rootView.setVisibility(viewModelLayoutVisibilityInt);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.shimmerViewCategory.setVisibility(viewModelShimmerVisibilityInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.txtNoData.setVisibility(viewModelNoDataVisibilityInt);
        }
    }

    @Override
    public void setViewModel(@Nullable com.welriza.hob.order.categories.presentation.viewmodel.ProductActionViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x20 then makes the next pass re-read and
        // re-register all five sources.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        // notifyPropertyChanged(21) tells listeners on this binding first; the rebind that applies
        // the new values happens later.
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.shimmerVisibility
        flag 1 (0x2L): viewModel.noInternetVisibility
        flag 2 (0x4L): viewModel.noDataVisibility
        flag 3 (0x8L): viewModel.layoutVisibility
        flag 4 (0x10L): viewModel.circleProgressVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
