/*
 * Drives a flash-sale screen from an OfferMainViewModel: seven Integer LiveData values set the
 * visibility of headings, banners, lists, shimmer, progress, timer and message views, and taps on
 * three banner images call three different view-model methods. It also hosts an included countdown
 * timer binding in slot 17, passing invalidation, pending checks, the lifecycle owner and
 * execution on to it. Each observed source owns one dirty bit, a new view model sets 0x100 and
 * invalidateAll sets 0x200, and executeBindings re-reads only the sources whose own bit, or one of
 * those two, is set.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.offer.presentation.viewmodel.OfferMainViewModel;

public class FlashSaleBinding extends DealOfTheHourBinding implements ClickListener.ClickCallback {

    /**
     * The include table covers all 18 binding slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Inside slot 1, the layout named here becomes the included binding in slot 17; with no id
        // map, every slot is filled from the layout itself.
        sIncludes.setIncludes(1, new String[]{"flash_sale_end_time_layout"}, new int[]{17}, new int[]{R.layout.flash_sale_end_time_layout});
        sViewsWithIds = null;
    }

    // views
    private final ConstraintLayout container;
    /**
     * Slot 1, the container the timer layout is included into.
     */
    private final ConstraintLayout contentLayout;
    private final LinearLayout linearLayout;
    private final ProductItemBinding7 flashSaleEndTimeBinding;
    private final IncludedOrderBinding includedBinding;
    // listeners
    private final View.OnClickListener retryClickListener;
    private final View.OnClickListener viewAllClickListener;
    private final View.OnClickListener closeClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FlashSaleBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 16 are views of this layout and slot 17 is the included timer binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FlashSaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed slots, 0 to 7: seven LiveData values plus the timer binding in slot 3,
        // each mapped to its own dirty bit.
        super(bindingComponent, root, 8
                , (RPTextView) bindings[5]
                , (RPTextView) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[14]
                , (RPTextView) bindings[10]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[8]
                , (ShimmerFrameLayout) bindings[12]
                , (CountdownTimerBinding) bindings[17]
                , (RPTextView) bindings[11]
                , (RPTextView) bindings[9]
        );
        // Clearing the binding tags on each bound view leaves the root as the only tagged view
        // after setRootTag.
        this.headText.setTag(null);
        this.dealOfTheHourHeadText.setTag(null);
        this.offerImageOne.setTag(null);
        this.offerImageTwo.setTag(null);
        this.topBannerImage.setTag(null);
        this.progressLayout.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[13];
        this.linearLayout.setTag(null);
        Object childView15 = bindings[15];
        // Slots 15 and 16 hold views that are bound separately; an empty slot leaves the matching
        // field null.
        this.flashSaleEndTimeBinding = childView15 != null ? ProductItemBinding7.bind((View) childView15) : null;
        Object childView16 = bindings[16];
        this.includedBinding = childView16 != null ? IncludedOrderBinding.bind((View) childView16) : null;
        this.noInternetText.setTag(null);
        this.offerHourList.setTag(null);
        this.dealOfTheHourList.setTag(null);
        this.shimmerLayout.setTag(null);
        // Registers the timer as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.timerLayout);
        this.errorMessageText.setTag(null);
        this.noDataText.setTag(null);
        setRootTag(root);
        // listeners
        retryClickListener = new ClickListener(this, 1);
        viewAllClickListener = new ClickListener(this, 3);
        closeClickListener = new ClickListener(this, 2);
        // Sets 0x200 so the first pass reads every LiveData and attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone reaches every branch because each mask in executeBindings includes it;
            // the timer binding keeps its own flags, so it is invalidated separately.
            mDirtyFlags = 0x200L;
        }
        timerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the timer counts as pending here, because executeBindings ends by
        // running the timer's bindings.
        if (timerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id stores nothing and returns false.
        if (21 == variableId) {
            setViewModel((OfferMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 3 raises 0x8, which no read or visibility branch tests; a pass with only 0x8 set does
     * nothing except run the timer's own bindings at the end.
     */
    private boolean onTimerLayoutChanged(CountdownTimerBinding TimerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each handler below reacts only to fieldId 0, the id LiveData changes arrive with; slot 0
     * raises 0x1, which refreshes only errorMessageText.
     */
    private boolean onCentreErrorVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> CentreErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 raises 0x80, which re-reads the progress LiveData and updates only progressLayout.
     */
    private boolean onCircleProgressVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> CircleProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 raises 0x40, which updates only shimmerLayout.
     */
    private boolean onShimmerVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ShimmerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 raises 0x2, which sets the visibility of the timer's root view rather than anything
     * inside the timer binding.
     */
    private boolean onTimerVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> TimerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 raises 0x20; one change in this LiveData updates seven views at once.
     */
    private boolean onUiVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> UiVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 raises 0x4, which is applied to noDataText.
     */
    private boolean onNoDataVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> NoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 raises 0x10; that slot observes getBottomBarVisibility, and its value is applied to
     * noInternetText.
     */
    private boolean onNoInternetChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> NoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateLiveDataRegistration in
        // executeBindings, or 3 for the timer; a slot outside 0 to 7 reports no change.
        switch (localFieldId) {
            case 0:
                return onCentreErrorVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onTimerVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onNoDataVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onTimerLayoutChanged((CountdownTimerBinding) object, fieldId);
            case 4:
                return onNoInternetChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onUiVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onShimmerVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7:
                return onCircleProgressVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the timer binding observe its own LiveData under the same
        // lifecycle; without an owner its LiveData would not be observed.
        this.timerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(OfferMainViewModel ViewModel) {
        // 0x100 is in every read mask, so all seven LiveData values are re-read and re-registered
        // from the new model, while the click listeners stay as they are.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    // sourceId is the id each ClickListener was created with
    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        // In every branch, a tap while no view model is set is ignored.
        switch (sourceId) {
            case 1: {
                OfferMainViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTopBannerClicked();
                }
                break;
            }
            case 2: {
                OfferMainViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStripBannerClicked();
                }
                break;
            }
            case 3: {
                OfferMainViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBenefitBannerClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive mid-pass set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCircleProgressVisibilityGetValueInt = 0;
        int viewModelUiVisibilityGetValueInt = 0;
        OfferMainViewModel viewModel = this.viewModel;
        int viewModelNoDataVisibilityGetValueInt = 0;
        int viewModelTimerVisibilityGetValueInt = 0;
        int viewModelNoInternetGetValueInt = 0;
        LiveData<Integer> viewModelNoDataVisibility = null;
        int viewModelCentreErrorVisibilityGetValueInt = 0;
        int viewModelShimmerVisibilityGetValueInt = 0;
        LiveData<Integer> viewModelCircleProgressVisibility = null;
        LiveData<Integer> viewModelTimerVisibility = null;
        LiveData<Integer> viewModelShimmerVisibility = null;
        LiveData<Integer> viewModelCentreErrorVisibility = null;
        LiveData<Integer> viewModelNoInternet = null;
        LiveData<Integer> viewModelUiVisibility = null;

        // 0x3f7 is every bit up to 0x200 except 0x8, so a change that touched only the timer
        // binding skips all reads.
        if ((dirtyFlags & 0x3f7L) != 0) {
            // Each read block tests its own bit plus 0x100 and 0x200. For example, a shimmer
            // change sets 0x40, so only the 0x340 block runs and the other six LiveData are
            // neither read nor re-registered.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.centreErrorVisibility
                    viewModelCentreErrorVisibility = viewModel.getErrorVisibility();
                }
                // Observing the current source replaces the earlier observer, and a null source
                // removes it, so an old view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelCentreErrorVisibility);


                // safeUnbox turns a null model or a null value into 0, View.VISIBLE, so
                // errorMessageText shows until the LiveData holds a value; a value of 8 hides it
                // as GONE.
                viewModelCentreErrorVisibilityGetValueInt = ViewDataBinding.safeUnbox(viewModelCentreErrorVisibility != null ? viewModelCentreErrorVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTimerVisibility()
                    viewModelTimerVisibility = viewModel.getTimerVisibility();
                }
                updateLiveDataRegistration(1, viewModelTimerVisibility);


                viewModelTimerVisibilityGetValueInt = ViewDataBinding.safeUnbox(viewModelTimerVisibility != null ? viewModelTimerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noDataVisibility
                    viewModelNoDataVisibility = viewModel.getEmptyVisibility();
                }
                updateLiveDataRegistration(2, viewModelNoDataVisibility);


                viewModelNoDataVisibilityGetValueInt = ViewDataBinding.safeUnbox(viewModelNoDataVisibility != null ? viewModelNoDataVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noInternet
                    viewModelNoInternet = viewModel.getBottomBarVisibility();
                }
                // Slot 4 observes the bottom-bar LiveData, whose value later sets noInternetText's
                // visibility.
                updateLiveDataRegistration(4, viewModelNoInternet);


                viewModelNoInternetGetValueInt = ViewDataBinding.safeUnbox(viewModelNoInternet != null ? viewModelNoInternet.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getContentVisibility()
                    viewModelUiVisibility = viewModel.getContentVisibility();
                }
                updateLiveDataRegistration(5, viewModelUiVisibility);


                viewModelUiVisibilityGetValueInt = ViewDataBinding.safeUnbox(viewModelUiVisibility != null ? viewModelUiVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shimmerVisibility
                    viewModelShimmerVisibility = viewModel.shimmerVisibility;
                }
                // Slot 6 watches the view model's shimmerVisibility field directly rather than a
                // getter result.
                updateLiveDataRegistration(6, viewModelShimmerVisibility);


                viewModelShimmerVisibilityGetValueInt = ViewDataBinding.safeUnbox(viewModelShimmerVisibility != null ? viewModelShimmerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.circleProgressVisibility
                    viewModelCircleProgressVisibility = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(7, viewModelCircleProgressVisibility);


                viewModelCircleProgressVisibilityGetValueInt = ViewDataBinding.safeUnbox(viewModelCircleProgressVisibility != null ? viewModelCircleProgressVisibility.getValue() : null);
            }
        }
        // One content-visibility value is applied to seven views together, so they always share
        // the same visibility.
        if ((dirtyFlags & 0x320L) != 0) {

            this.headText.setVisibility(viewModelUiVisibilityGetValueInt);
            this.dealOfTheHourHeadText.setVisibility(viewModelUiVisibilityGetValueInt);
            this.offerImageOne.setVisibility(viewModelUiVisibilityGetValueInt);
            this.offerImageTwo.setVisibility(viewModelUiVisibilityGetValueInt);
            this.topBannerImage.setVisibility(viewModelUiVisibilityGetValueInt);
            this.offerHourList.setVisibility(viewModelUiVisibilityGetValueInt);
            this.dealOfTheHourList.setVisibility(viewModelUiVisibilityGetValueInt);
        }
        // Listeners are attached only on a full invalidation, because the three listener objects
        // are fixed for the life of the binding.
        if ((dirtyFlags & 0x200L) != 0) {

            this.offerImageOne.setOnClickListener(closeClickListener);
            this.offerImageTwo.setOnClickListener(viewAllClickListener);
            this.topBannerImage.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Only 0x80, 0x100 or 0x200 reach this line, so the other LiveData never touch
            // progressLayout.
            this.progressLayout.setVisibility(viewModelCircleProgressVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.noInternetText.setVisibility(viewModelNoInternetGetValueInt);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.shimmerLayout.setVisibility(viewModelShimmerVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Only the timer's root view receives this visibility; the timer binding's own views
            // keep whatever it last bound.
            this.timerLayout.getRoot().setVisibility(viewModelTimerVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.errorMessageText.setVisibility(viewModelCentreErrorVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.noDataText.setVisibility(viewModelNoDataVisibilityGetValueInt);
        }
        // Runs the timer binding's pending work last, after this binding's views are set, on every
        // pass through this method.
        ViewDataBinding.executeBindingsOn(timerLayout);
    }
}
