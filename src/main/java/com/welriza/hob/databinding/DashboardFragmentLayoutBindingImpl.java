/*
 * Drives the visibility of four dashboard views from four MutableLiveData<Integer> values on
 * DashboardViewModel, with a dirty bitmask deciding what each pass recomputes. setViewModel and
 * the four onChange handlers only set bits and request a rebind. executeBindings later takes the
 * bits, re-reads each observable whose mask matches, re-registers it in its slot and applies its
 * value with setVisibility. A full rebind (0x20) or a new model (0x10) recomputes every slot,
 * while a change in one observable touches only its own view. The views are looked up once, in the
 * constructor, from a fifteen-slot bindings array.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.dashboard.presentation.viewmodel.DashboardViewModel;

/**
 * Sets the visibility of four views from four observable integers on DashboardViewModel. Slot
 * order does not follow the getter names: slot 0 is getSecondSectionVisibility, 1 third, 2 first,
 * 3 progress.
 */
public class DashboardFragmentLayoutBindingImpl extends DashboardFragmentLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Indexes 0-7 are not listed here. The constructor still reads them for the root, the four
     * bound views and the two included layouts.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swiperefresh_items, 8);
        viewsWithIds.put(R.id.scrolldd, 9);
        viewsWithIds.put(R.id.header, 10);
        viewsWithIds.put(R.id.layout_category, 11);
        viewsWithIds.put(R.id.recycle_category, 12);
        viewsWithIds.put(R.id.dashboard_recycler, 13);
        viewsWithIds.put(R.id.shimmerViewCategory, 14);
    }

    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final LinearLayout linearLayout;
    @Nullable
    private final ProductItemBinding7 emptyState;
    @Nullable
    private final ProgressBarBinding2 loadingState;

    // 0x1-0x8: observed LiveData fields, 0x10: view model, 0x20: full rebind
    private long dirtyFlags = -1L;

    public DashboardFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array length: viewsWithIds fills indexes 8-14 and the rest come from
        // the layout. Every index read below must stay under 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private DashboardFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observation slot count, matching slots 0-3 passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
        );
        // linearProgress, noInternet, tvCentreErrorMsg and txtNoData are the four views
        // executeBindings sets, and their tags are cleared here along with the root's.
        this.linearProgress.setTag(null);
        // bindings[0] is the root CoordinatorLayout and bindings[1] a LinearLayout. Both are kept
        // only to clear their tags.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        // Indexes 6 and 7 hold included layouts. A child binding is created only when its view was
        // found; otherwise the field stays null.
        this.emptyState = bindings[6] != null ? ProductItemBinding7.bind((View) bindings[6]) : null;
        this.loadingState = bindings[7] != null ? ProgressBarBinding2.bind((View) bindings[7]) : null;
        this.noInternet.setTag(null);
        this.tvCentreErrorMsg.setTag(null);
        this.txtNoData.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because observer callbacks and setViewModel write the flags under the same
        // monitor.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id setViewModel reports through notifyPropertyChanged. Any other id returns
        // false and leaves the model unchanged.
        if (21 == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x20 alone matches every mask in executeBindings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Each case ORs one bit: slot 0 sets 0x1, up to slot 3 which sets 0x8. Unknown slots
        // return false, and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeCentreErrorVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeNoDataVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeNoInternet((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeCircleProgressVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-object change a LiveData observer reports, and returning true makes
     * the base class schedule a rebind. The method name does not pick the observable: slot 0 is
     * registered in executeBindings with getSecondSectionVisibility.
     */
    private boolean onChangeCentreErrorVisibility(androidx.lifecycle.MutableLiveData<Integer> CentreErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The OR keeps bits already pending, so two changes before one pass both take
                // effect in it.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 1, which holds the observable from getThirdSectionVisibility. Its bit
     * 0x2 leads only txtNoData to be set again.
     */
    private boolean onChangeNoDataVisibility(androidx.lifecycle.MutableLiveData<Integer> NoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds getFirstSectionVisibility, and bit 0x4 sets only noInternet again.
     */
    private boolean onChangeNoInternet(androidx.lifecycle.MutableLiveData<Integer> NoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds getProgressVisibility, and bit 0x8 sets only linearProgress again.
     */
    private boolean onChangeCircleProgressVisibility(androidx.lifecycle.MutableLiveData<Integer> CircleProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        // The model is stored before the flag is set and the rebind requested. The next pass then
        // reads the new model and re-registers all four slots against its observables; a null
        // model clears them all.
        this.mViewModel = ViewModel;
        // Locked like every write to dirtyFlags, so this bit is not lost to a pass clearing the
        // flags at the same moment.
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // 21 is the same id setVariable accepts, so listeners of that property learn of the new
        // model.
        notifyPropertyChanged(21);
        // Schedules executeBindings rather than running it now, so several setters before the next
        // frame share one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a bit for the next
        // pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Integer> DashboardViewModelSecondSectionVisibility1;
        androidx.lifecycle.MutableLiveData<Integer> DashboardViewModelFirstSectionVisibility1;
        androidx.lifecycle.MutableLiveData<Integer> DashboardViewModelProgressVisibility;
        java.lang.Integer DashboardViewModelProgressVisibilityGetValue;
        java.lang.Integer DashboardViewModelSecondSectionVisibilityGetValue;
        // The int results start at 0 but are applied only under the same mask that assigns them,
        // so these defaults never reach a view.
        int DashboardViewModelSecondSectionVisibilityGetValueViewVISIBLEViewGONE = 0;
        int DashboardViewModelFirstSectionVisibilityGetValueViewVISIBLEViewGONE = 0;
        int DashboardViewModelProgressVisibilityGetValueViewVISIBLEViewGONE = 0;
        // Read once into a local, so every block in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.welriza.hob.dashboard.presentation.viewmodel.DashboardViewModel dashboardViewModel = mViewModel;
        java.lang.Integer DashboardViewModelFirstSectionVisibilityGetValue;

        java.lang.Integer DashboardViewModelThirdSectionVisibilityGetValue;
        androidx.lifecycle.MutableLiveData<Integer> DashboardViewModelThirdSectionVisibility1;
        int DashboardViewModelThirdSectionVisibilityGetValueViewVISIBLEViewGONE = 0;

        // 0x3f covers every bit. With flags of 0 nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 = 0x1 | 0x10 | 0x20, meaning slot 0 changed, a new view model arrived, or a
            // full rebind is due. The next three blocks follow the same rule with 0x2, 0x4 and
            // 0x8.
            if ((dirtyFlags & 0x31L) != 0) {
                if (dashboardViewModel != null) {
                    DashboardViewModelSecondSectionVisibility1 = dashboardViewModel.getSecondSectionVisibility();
                } else {
                    DashboardViewModelSecondSectionVisibility1 = null;
                }
                // With a null view model the observable is null, and the registration in this slot
                // is dropped.
                updateLiveDataRegistration(0, DashboardViewModelSecondSectionVisibility1);


                // getValue is null while the LiveData has never been given a value. That case
                // falls through to safeUnbox below.
                if (DashboardViewModelSecondSectionVisibility1 != null) {
                    DashboardViewModelSecondSectionVisibilityGetValue = DashboardViewModelSecondSectionVisibility1.getValue();
                } else {
                    DashboardViewModelSecondSectionVisibilityGetValue = null;
                }

                // A null value unboxes to 0, which equals View.VISIBLE, so a missing value shows
                // the view.
                DashboardViewModelSecondSectionVisibilityGetValueViewVISIBLEViewGONE = safeUnbox(DashboardViewModelSecondSectionVisibilityGetValue);
            }
            // Mask 0x32 means slot 1 changed, a new model arrived or a full rebind is due.
            // Example: flags of 0x2 after a third-section change skip the other three blocks.
            if ((dirtyFlags & 0x32L) != 0) {
                if (dashboardViewModel != null) {
                    DashboardViewModelThirdSectionVisibility1 = dashboardViewModel.getThirdSectionVisibility();
                } else {
                    DashboardViewModelThirdSectionVisibility1 = null;
                }
                updateLiveDataRegistration(1, DashboardViewModelThirdSectionVisibility1);


                if (DashboardViewModelThirdSectionVisibility1 != null) {
                    DashboardViewModelThirdSectionVisibilityGetValue = DashboardViewModelThirdSectionVisibility1.getValue();
                } else {
                    DashboardViewModelThirdSectionVisibilityGetValue = null;
                }

                DashboardViewModelThirdSectionVisibilityGetValueViewVISIBLEViewGONE = safeUnbox(DashboardViewModelThirdSectionVisibilityGetValue);
            }
            // Mask 0x34 covers slot 2, and its value goes to noInternet below.
            if ((dirtyFlags & 0x34L) != 0) {
                if (dashboardViewModel != null) {
                    DashboardViewModelFirstSectionVisibility1 = dashboardViewModel.getFirstSectionVisibility();
                } else {
                    DashboardViewModelFirstSectionVisibility1 = null;
                }
                // Registering a different observable in slot 2 replaces the earlier registration,
                // so only the current model's LiveData leads to onChangeNoInternet.
                updateLiveDataRegistration(2, DashboardViewModelFirstSectionVisibility1);


                if (DashboardViewModelFirstSectionVisibility1 != null) {
                    DashboardViewModelFirstSectionVisibilityGetValue = DashboardViewModelFirstSectionVisibility1.getValue();
                } else {
                    DashboardViewModelFirstSectionVisibilityGetValue = null;
                }

                DashboardViewModelFirstSectionVisibilityGetValueViewVISIBLEViewGONE = safeUnbox(DashboardViewModelFirstSectionVisibilityGetValue);
            }
            // Mask 0x38 covers slot 3, and its value goes to linearProgress below.
            if ((dirtyFlags & 0x38L) != 0) {
                if (dashboardViewModel != null) {
                    DashboardViewModelProgressVisibility = dashboardViewModel.getProgressVisibility();
                } else {
                    DashboardViewModelProgressVisibility = null;
                }
                updateLiveDataRegistration(3, DashboardViewModelProgressVisibility);


                if (DashboardViewModelProgressVisibility != null) {
                    DashboardViewModelProgressVisibilityGetValue = DashboardViewModelProgressVisibility.getValue();
                } else {
                    DashboardViewModelProgressVisibilityGetValue = null;
                }

                DashboardViewModelProgressVisibilityGetValueViewVISIBLEViewGONE = safeUnbox(DashboardViewModelProgressVisibilityGetValue);
            }
        }
        // Each view is set only when its own slot was recomputed above, using the same mask. For
        // example, flags of 0x4 touch only noInternet.
        if ((dirtyFlags & 0x38L) != 0) {

            // The LiveData's integer goes straight to setVisibility, so it should be one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.linearProgress.setVisibility(DashboardViewModelProgressVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // noInternet follows getFirstSectionVisibility in slot 2, not a getter named for it.
            this.noInternet.setVisibility(DashboardViewModelFirstSectionVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // tvCentreErrorMsg follows getSecondSectionVisibility in slot 0.
            this.tvCentreErrorMsg.setVisibility(DashboardViewModelSecondSectionVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // txtNoData follows getThirdSectionVisibility in slot 1.
            this.txtNoData.setVisibility(DashboardViewModelThirdSectionVisibilityGetValueViewVISIBLEViewGONE);
        }
    }
}
