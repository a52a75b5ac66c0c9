/*
 * Keeps six status views of a notification list screen in step with six integer LiveData fields of
 * a NotificationListViewModel, and drives an included layout's binding alongside them. Each
 * LiveData handler and setViewModel set bits in mDirtyFlags and schedule a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads only the LiveData whose own bit, the
 * view-model bit or the full-rebind bit is set, and applies the values as visibilities. Lifecycle
 * owner, invalidation, pending checks and execution are all forwarded to the included binding so
 * that it rebinds together with this one.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.notification.presentation.viewmodel.NotificationListViewModel;

public class NotificationListBinding extends NotificationBaseBinding {

    /**
     * Nine binding slots; slot 3, the LinearLayout, holds the included shimmer layout, and that
     * layout's binding goes into slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final BaseBinding mboundView3;
    private final LinearLayout mboundView4;
    /**
     * Bit set of pending updates, guarded by synchronizing on this; executeBindings explains the
     * bits.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                3,
                new String[]{"myorder_shimmer_layout"},
                new int[]{8},
                new int[]{R.layout.myorder_shimmer_layout});
        // Null means no extra views are gathered by id, so every slot comes from a tagged view or
        // from the include.
        sViewsWithIds = null;
    }

    public NotificationListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of LiveData observation slots, matching localFieldId 0-5 in
        // onFieldChange and the six registrations in executeBindings.
        super(bindingComponent, root, 6, (RPTextView) bindings[7],
                (RPTextView) bindings[5],
                (RPTextView) bindings[6],
                (ProgressBar) bindings[4],
                (RecyclerView) bindings[1], (ShimmerFrameLayout) bindings[2]);
        // invalidateAll at the end of the constructor overwrites this and leaves only the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        // The tags served only to locate views during mapBindings, so each is cleared once its
        // view is held.
        this.defaultError.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (BaseBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (LinearLayout) bindings[3];
        this.mboundView4.setTag(null);
        this.noData.setTag(null);
        this.noInternet.setTag(null);
        this.progressCircular.setTag(null);
        this.rvNotification.setTag(null);
        this.shimmerViewOrder.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the included layout is observed with the same owner.
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(NotificationListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 makes the next executeBindings re-read all six LiveData from the new view model
            // and re-register them.
            mDirtyFlags |= 0x40L;
        }
        // 21 is the same variable id that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Returning true
        // marks this binding dirty and schedules a rebind; returning false leaves it alone.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRecyclerViewVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelShimmerVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelProgressVisible((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelNoData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelNoInternet((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelNoDefault((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRecyclerViewVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelRecyclerViewVisibility, int fieldId) {
        // fieldId 0 reports a change of the LiveData value itself, and any other id is ignored.
        // The five sibling handlers follow the same pattern, each with its own bit from 0x2 to
        // 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShimmerVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelShimmerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressVisible(androidx.lifecycle.MutableLiveData<Integer> viewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoData(androidx.lifecycle.MutableLiveData<Integer> viewModelNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoInternet(androidx.lifecycle.MutableLiveData<Integer> viewModelNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoDefault(androidx.lifecycle.MutableLiveData<Integer> viewModelNoDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1-0x20 mark the view model's live data fields, 0x40 the view model, 0x80 a full rebind
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int shimmerVisibility = 0;
        int noDataVisibility = 0;
        int recyclerVisibility = 0;
        int noDefaultVisibility = 0;
        int progressVisibility = 0;
        int noInternetVisibility = 0;

        NotificationListViewModel viewModel = this.viewModel;

        // 0xff is the union of every bit, so when no bit is set nothing is read and the six locals
        // stay 0.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask joins one slot bit with 0x40 and 0x80. 0xc1 is 0x80 | 0x40 | 0x1, so slot
            // 0 is re-read when its own LiveData changed, the view model was replaced, or a full
            // rebind was asked for. Example: a change in slot 2 leaves dirtyFlags at 0x4, so only
            // the 0xc4 blocks run.
            if ((dirtyFlags & 0xc1L) != 0) {
                // Slot 0 observes contentLoadingVisibility and drives rvNotification.
                // updateLiveDataRegistration moves the observation to this LiveData, or drops it
                // when the value is null.
                LiveData<Integer> recyclerViewVisibility = viewModel != null ? viewModel.contentLoadingVisibility : null;
                updateLiveDataRegistration(0, recyclerViewVisibility);
                // safeUnbox turns null into 0, so a missing view model or an unset LiveData yields
                // 0, which is View.VISIBLE.
                recyclerVisibility = ViewDataBinding.safeUnbox(recyclerViewVisibility != null ? recyclerViewVisibility.getValue() : null);
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                // Slot 1: progressVisibility drives shimmerViewOrder.
                LiveData<Integer> shimmer = viewModel != null ? viewModel.progressVisibility : null;
                updateLiveDataRegistration(1, shimmer);
                shimmerVisibility = ViewDataBinding.safeUnbox(shimmer != null ? shimmer.getValue() : null);
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                // Slot 2: getErrorVisibility() drives progressCircular.
                LiveData<Integer> progressVisible = viewModel != null ? viewModel.getErrorVisibility() : null;
                updateLiveDataRegistration(2, progressVisible);
                progressVisibility = ViewDataBinding.safeUnbox(progressVisible != null ? progressVisible.getValue() : null);
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                // Slot 3: listVisibility drives noData.
                LiveData<Integer> noData = viewModel != null ? viewModel.listVisibility : null;
                updateLiveDataRegistration(3, noData);
                noDataVisibility = ViewDataBinding.safeUnbox(noData != null ? noData.getValue() : null);
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                // Slot 4: loadMoreVisibility drives noInternet.
                LiveData<Integer> noInternet = viewModel != null ? viewModel.loadMoreVisibility : null;
                updateLiveDataRegistration(4, noInternet);
                noInternetVisibility = ViewDataBinding.safeUnbox(noInternet != null ? noInternet.getValue() : null);
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                // Slot 5: emptyVisibility drives defaultError.
                LiveData<Integer> noDefault = viewModel != null ? viewModel.emptyVisibility : null;
                updateLiveDataRegistration(5, noDefault);
                noDefaultVisibility = ViewDataBinding.safeUnbox(noDefault != null ? noDefault.getValue() : null);
            }
        }

        // Each view is touched only under the same mask that computed its value, so a view whose
        // source did not change keeps its current visibility.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.defaultError.setVisibility(noDefaultVisibility);
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            this.noData.setVisibility(noDataVisibility);
        }

        if ((dirtyFlags & 0xd0L) != 0) {
            this.noInternet.setVisibility(noInternetVisibility);
        }

        if ((dirtyFlags & 0xc4L) != 0) {
            this.progressCircular.setVisibility(progressVisibility);
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            this.rvNotification.setVisibility(recyclerVisibility);
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            this.shimmerViewOrder.setVisibility(shimmerVisibility);
        }

        // Runs the included binding's own pending updates on every pass.
        ViewDataBinding.executeBindingsOn(this.mboundView3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags first and then the included binding, so a pending
            // change in either one reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is handled; any other id returns false, which tells the caller the
        // value was not applied.
        if (21 == variableId) {
            setViewModel((NotificationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone is enough: every mask in executeBindings
            // contains it.
            this.mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so both redraw fully on the next pass.
        this.mboundView3.invalidateAll();
        requestRebind();
    }
}
