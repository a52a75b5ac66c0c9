/*
 * Drives the visibility and click handling of an order-list screen from a MyOrderViewModel stored
 * in the base class. The binding observes seven LiveData values from the view model. When one
 * changes, its handler sets one bit in mDirtyFlags and the base class schedules executeBindings,
 * which re-reads only the LiveData whose bits are set and applies each Integer as a view's
 * visibility. Setting the view model sets a bit that refreshes all seven, while invalidateAll also
 * attaches the two click listeners, which reach the view model's filter and help actions through
 * onClicked. An included layout's binding is invalidated, lifecycle-owned and executed together
 * with this one.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hob.app.R;
import com.welriza.hob.generated.callback.ClickListener;

/**
 * Implements ClickCallback so that both listeners created in the constructor report back here with
 * their source id.
 */
public class MyOrderBinding extends MyOrderBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: the constructor reads slots 0 to 10 as this layout's views, slot 11
        // holds the included binding, and slots 12 and 13 are filled by the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Places the included layout's binding in slot 11, nested inside the view at slot 9, which
        // becomes llContainer.
        sIncludes.setIncludes(9, new String[]{"myorder_shimmer_layout"}, new int[]{11}, new int[]{R.layout.myorder_shimmer_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFilter, 12);
        sViewsWithIds.put(R.id.tvFilterArrow, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    private final android.widget.LinearLayout llContainer;
    /**
     * Linked to this binding by setContainedBinding, so its rebind requests go through this
     * binding, and its pending work is checked and executed here.
     */
    @Nullable
    private final com.welriza.hob.databinding.BaseBinding shimmerBinding;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created with source id 2 and attached to btnHelp, while mCallback1 uses id 1 and goes on
     * clFilter. Both are attached only during a full invalidation.
     */
    private final android.view.View.OnClickListener mCallback2;
    // bits 0x1..0x40: observed LiveData, 0x80: viewModel, 0x100: invalidate all
    private long mDirtyFlags = -1L;

    public MyOrderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MyOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, one for each LiveData slot 0 to 6 that
        // executeBindings registers.
        super(bindingComponent, root, 7
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
                , (android.widget.ProgressBar) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[12]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[13]
        );
        // The tags only served to find the views during mapBindings, so they are cleared to leave
        // the views' tags free.
        this.btnHelp.setTag(null);
        this.clFilter.setTag(null);
        this.defaultError.setTag(null);
        this.clContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clContainer.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[9];
        this.llContainer.setTag(null);
        this.shimmerBinding = (com.welriza.hob.databinding.BaseBinding) bindings[11];
        // Must run before setLifecycleOwner or invalidateAll reach shimmerBinding, since both call
        // through to it.
        setContainedBinding(this.shimmerBinding);
        this.noData.setTag(null);
        this.noInternet.setTag(null);
        this.progressCircular.setTag(null);
        this.rootView.setTag(null);
        this.rvOrderList.setTag(null);
        this.shimmerViewOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welriza.hob.generated.callback.ClickListener(this, 1);
        mCallback2 = new com.welriza.hob.generated.callback.ClickListener(this, 2);
        // Sets 0x100, which replaces the initial -1, so the first pass attaches the listeners and
        // reads all seven LiveData.
        invalidateAll();
    }

    /**
     * Handles local field 0, the LiveData from getContentVisibility. A LiveData change arrives
     * with fieldId 0 and sets this slot's bit, which returns true so a rebind is scheduled. Any
     * other fieldId is ignored.
     */
    private boolean onRvOrderChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelRvOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is the LiveData from getProgressVisibility and uses bit 0x2.
     */
    private boolean onShimmerVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelShimmerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is the LiveData from getRetryVisibility and uses bit 0x4.
     */
    private boolean onLayoutVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is the LiveData from getFilterVisibility and uses bit 0x8.
     */
    private boolean onProgressVisibleChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 is the LiveData from getListVisibility and uses bit 0x10.
     */
    private boolean onNoDataChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoInternetChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 is the LiveData from getLoadingVisibility and uses bit 0x40.
     */
    private boolean onNoDefaultChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the slot index given to updateLiveDataRegistration in
        // executeBindings. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onRvOrderChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onShimmerVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onLayoutVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onProgressVisibleChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onNoDataChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onNoInternetChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onNoDefaultChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout's LiveData are observed with the same
        // lifecycle.
        this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 appears in every read mask in executeBindings, so a new view model re-reads
            // and re-registers all seven LiveData. The listeners stay attached because they are
            // tied only to 0x100.
            mDirtyFlags |= 0x80L;
        }
        // Uses 21, the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A change that arrives during
        // the pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRvOrderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRvOrder = null;
        int ViewModelRvOrderJavaLangObjectNull = 0;
        java.lang.Integer viewModelShimmerVisibilityGetValue = null;
        int ViewModelShimmerVisibilityJavaLangObjectNull = 0;
        java.lang.Integer viewModelLayoutVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShimmerVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLayoutVisibility = null;
        java.lang.Integer viewModelProgressVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressVisible = null;
        int ViewModelProgressVisibleJavaLangObjectNull = 0;
        int ViewModelLayoutVisibilityJavaLangObjectNull = 0;
        java.lang.Integer viewModelNoDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNoData = null;
        int ViewModelNoDataJavaLangObjectNull = 0;
        java.lang.Integer viewModelNoInternetGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNoInternet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNoDefault = null;
        com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModel viewModel = this.mViewModel;
        int ViewModelNoInternetJavaLangObjectNull = 0;
        java.lang.Integer viewModelNoDefaultGetValue = null;
        int ViewModelNoDefaultViewModelNoDefaultGetValueJavaLangObjectNull = 0;
        // 0x1ff covers all nine bits, so the reads are skipped entirely when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each read mask is one LiveData bit plus 0x80 and 0x100. For example, a change
            // reported by the getNoInternet LiveData leaves dirtyFlags at 0x20, so only the 0x1a0
            // block runs, and only noInternet's visibility is set.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rvOrder
                    ViewModelRvOrder = viewModel.getContentVisibility();
                }
                // Runs even when the value is null, so a cleared or replaced view model stops
                // being observed in slot 0, and the new LiveData takes its place.
                updateLiveDataRegistration(0, ViewModelRvOrder);
                if (ViewModelRvOrder != null) {
                    // read viewModel.rvOrder.getValue()
                    viewModelRvOrderGetValue = ViewModelRvOrder.getValue();
                }
                // safeUnbox turns a null value into 0, which is View.VISIBLE. A missing view model
                // or an unset LiveData therefore leaves the view shown.
                ViewModelRvOrderJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRvOrderGetValue);
            }
            // Slot 1 reads getProgressVisibility, and its value is applied to shimmerViewOrder.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shimmerVisibility
                    ViewModelShimmerVisibility = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(1, ViewModelShimmerVisibility);
                if (ViewModelShimmerVisibility != null) {
                    // read viewModel.shimmerVisibility.getValue()
                    viewModelShimmerVisibilityGetValue = ViewModelShimmerVisibility.getValue();
                }
                ViewModelShimmerVisibilityJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShimmerVisibilityGetValue);
            }
            // Slot 2 reads getRetryVisibility, and its value is applied to clContainer.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutVisibility
                    ViewModelLayoutVisibility = viewModel.getRetryVisibility();
                }
                updateLiveDataRegistration(2, ViewModelLayoutVisibility);
                if (ViewModelLayoutVisibility != null) {
                    // read viewModel.layoutVisibility.getValue()
                    viewModelLayoutVisibilityGetValue = ViewModelLayoutVisibility.getValue();
                }
                ViewModelLayoutVisibilityJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLayoutVisibilityGetValue);
            }
            // Slot 3 reads getFilterVisibility, and its value is applied to progressCircular.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressVisible
                    ViewModelProgressVisible = viewModel.getFilterVisibility();
                }
                updateLiveDataRegistration(3, ViewModelProgressVisible);
                if (ViewModelProgressVisible != null) {
                    // read viewModel.progressVisible.getValue()
                    viewModelProgressVisibleGetValue = ViewModelProgressVisible.getValue();
                }
                ViewModelProgressVisibleJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibleGetValue);
            }
            // Slot 4 reads getListVisibility, and its value is applied to noData.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noData
                    ViewModelNoData = viewModel.getListVisibility();
                }
                updateLiveDataRegistration(4, ViewModelNoData);
                if (ViewModelNoData != null) {
                    // read viewModel.noData.getValue()
                    viewModelNoDataGetValue = ViewModelNoData.getValue();
                }
                ViewModelNoDataJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataGetValue);
            }
            // Slot 5 reads getNoInternet, and its value is applied to noInternet.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noInternet
                    ViewModelNoInternet = viewModel.getNoInternet();
                }
                updateLiveDataRegistration(5, ViewModelNoInternet);
                if (ViewModelNoInternet != null) {
                    // read viewModel.noInternet.getValue()
                    viewModelNoInternetGetValue = ViewModelNoInternet.getValue();
                }
                ViewModelNoInternetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoInternetGetValue);
            }
            // Slot 6 reads getLoadingVisibility, and its value is applied to defaultError.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noDefault
                    ViewModelNoDefault = viewModel.getLoadingVisibility();
                }
                updateLiveDataRegistration(6, ViewModelNoDefault);
                if (ViewModelNoDefault != null) {
                    // read viewModel.noDefault.getValue()
                    viewModelNoDefaultGetValue = ViewModelNoDefault.getValue();
                }
                ViewModelNoDefaultViewModelNoDefaultGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDefaultGetValue);
            }
        }
        // The listeners never change, so they are attached only when everything was invalidated.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnHelp.setOnClickListener(mCallback2);
            this.clFilter.setOnClickListener(mCallback1);
        }
        // Each setter uses the same mask as its read, so a view is touched only when its value was
        // freshly computed in this pass.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.defaultError.setVisibility(ViewModelNoDefaultViewModelNoDefaultGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.clContainer.setVisibility(ViewModelLayoutVisibilityJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.noData.setVisibility(ViewModelNoDataJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.noInternet.setVisibility(ViewModelNoInternetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.progressCircular.setVisibility(ViewModelProgressVisibleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.rvOrderList.setVisibility(ViewModelRvOrderJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.shimmerViewOrder.setVisibility(ViewModelShimmerVisibilityJavaLangObjectNull);
        }
        // Runs any pending work of the included binding within the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(shimmerBinding);
    }

    // callback impls

    private void _internalCallbackOnClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModel viewModel = this.mViewModel;

        // The view model is read when the click happens, so a later setViewModel applies without
        // re-attaching listeners. While it is null, clicks do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onHelpClick();
        }
    }

    private void _internalCallbackOnClicked1(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModel viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onFilterClick();
        }
    }

    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 comes from clFilter and leads to onFilterClick, and id 2 comes from btnHelp
        // and leads to onHelpClick. Other ids are ignored.
        switch (sourceId) {
            case 1: {
                this._internalCallbackOnClicked1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnClicked(sourceId, callbackArg_0);
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports true while the included binding has work pending.
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted. Any other id returns false and leaves the binding unchanged.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, but no bits are lost, because every mask in
            // executeBindings includes 0x100.
            mDirtyFlags = 0x100L;
        }
        // Invalidates the included binding as well, so the next pass rebinds it completely.
        shimmerBinding.invalidateAll();
        requestRebind();
    }
}
