/*
 * Keeps a rewards list screen in step with a RewardsForMeViewModel using a dirty-bit scheme. Six
 * LiveData slots each own one bit of mDirtyFlags2, a new model sets 0x40 and invalidateAll sets
 * 0x80. onFieldChange and setViewModel only mark bits and request a rebind. executeBindings copies
 * and clears the bits, re-reads and re-registers the affected LiveData, applies the visibilities
 * and the message text, then runs the three included bindings. Values flow only from the model to
 * the views; no listener writes back.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hob.app.R;

/**
 * Binds the rewards screen. It observes six LiveData values (five visibilities and one message)
 * and owns three included bindings that are forwarded the lifecycle, rebind and pending checks.
 */
public class RewardForMeBindingImpl extends RewardForMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes2;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds2;

    static {
        // Sixteen slots are used. Indices 0..9 hold bound or included views, and 10..15 hold views
        // found by id only.
        sIncludes2 = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // One include group sits in the view at index 4: two copies of reward_me_shimmer at
        // indices 7 and 8, and reward_for_me_2 at 9. The two shimmer copies share a layout name
        // and differ only by index.
        sIncludes2.setIncludes(4, new String[]{"reward_me_shimmer", "reward_me_shimmer", "reward_for_me_2"}, new int[]{7, 8, 9}, new int[]{R.layout.reward_me_shimmer, R.layout.reward_me_shimmer, R.layout.reward_for_me_2});
        // Maps view ids to slots 10 to 15, for views that have an id but no binding tag.
        sViewsWithIds2 = new android.util.SparseIntArray();
        sViewsWithIds2.put(R.id.clUpper, 10);
        sViewsWithIds2.put(R.id.start_image, 11);
        sViewsWithIds2.put(R.id.headText, 12);
        sViewsWithIds2.put(R.id.end_image, 13);
        sViewsWithIds2.put(R.id.btnViewAllRewards, 14);
        // Slot 15 is the highest, one below the 16 given to IncludedLayouts and mapBindings.
        sViewsWithIds2.put(R.id.rvRewardForMeAdd, 15);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    private final android.widget.LinearLayout llContainer;
    @Nullable
    private final com.welriza.hob.databinding.RewardMeShimmerBinding rewardMeShimmerOne;
    @Nullable
    private final com.welriza.hob.databinding.RewardMeShimmerBinding rewardMeShimmerTwo;
    @Nullable
    private final com.welriza.hob.databinding.ViewAllRewardsBinding viewAllRewardsBinding;
    // bits 0x1..0x20: observed LiveData, 0x40: viewModel, 0x80: invalidate all
    private long mDirtyFlags2 = -1L;

    public RewardForMeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 16-element array by slot, and the private constructor reads views
        // and included bindings from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes2, sViewsWithIds2));
    }

    private RewardForMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields, matching localFieldId 0..5 in onFieldChange.
        super(bindingComponent, root, 6
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[12]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
        );
        // rewardForMeLayout is the superclass field built from bindings[1] in the call above. Its
        // tag is cleared like the others.
        this.rewardForMeLayout.setTag(null);
        this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[4];
        this.llContainer.setTag(null);
        this.rewardMeShimmerOne = (com.welriza.hob.databinding.RewardMeShimmerBinding) bindings[7];
        // Registering each include as contained links it to this binding as its parent.
        setContainedBinding(this.rewardMeShimmerOne);
        this.rewardMeShimmerTwo = (com.welriza.hob.databinding.RewardMeShimmerBinding) bindings[8];
        setContainedBinding(this.rewardMeShimmerTwo);
        this.viewAllRewardsBinding = (com.welriza.hob.databinding.ViewAllRewardsBinding) bindings[9];
        setContainedBinding(this.viewAllRewardsBinding);
        // These views were located by tag, and their tags are cleared once the views are held in
        // fields.
        this.noInternet.setTag(null);
        this.rewardForMeList.setTag(null);
        this.shimmerLayout2.setTag(null);
        this.noDataText2.setTag(null);
        setRootTag(root);
        // This runs after every field is set, because it schedules the first pass. It also
        // replaces the -1 start value with 0x80 alone.
        invalidateAll();
    }

    /**
     * For field id 0 only, this marks bit 0x1, which belongs to localFieldId 0
     * (contentVisibility).
     */
    private boolean onRewardLayoutChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelRewardLayout, int fieldId) {
        if (fieldId == 0) {
            // The lock matches the one executeBindings uses to copy and clear mDirtyFlags2, so a
            // bit set here is never cleared unseen.
            synchronized (this) {
                mDirtyFlags2 |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2: the errorVisibility LiveData, applied to rewardForMeList's visibility.
     */
    private boolean onNoInternetChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelRecylerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags2 |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4: progressVisibility, applied to shimmerLayout2.
     */
    private boolean onShimmerVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags2 |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8: listVisibility, applied to noDataText2's visibility.
     */
    private boolean onLoadMoreVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags2 |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10: noDataVisibility, applied to noInternet.
     */
    private boolean onNoDataMessageChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags2 |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20: noRewardMessage, set as noDataText2's text. Its parameter is typed String,
     * unlike the five visibility handlers.
     */
    private boolean onNoDataChanged(androidx.lifecycle.MutableLiveData<String> ViewModelNoDataMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags2 |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler names are not what they observe; go by index. 0 is contentVisibility (0x1),
        // 1 errorVisibility (0x2), 2 progressVisibility (0x4), 3 listVisibility (0x8), 4
        // noDataVisibility (0x10) and 5 noRewardMessage (0x20).
        switch (localFieldId) {
            case 0:
                return onRewardLayoutChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onNoInternetChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onShimmerVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onLoadMoreVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onNoDataMessageChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5:
                // This case casts to a String value because noRewardMessage carries text, not a
                // visibility.
                return onNoDataChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        // Any slot outside 0 to 5 leaves the flags unchanged and asks for no rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass call lets this binding observe its own six LiveData slots with this
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        // All three includes get the same owner, so their LiveData follows the same lifecycle.
        this.rewardMeShimmerOne.setLifecycleOwner(lifecycleOwner);
        this.rewardMeShimmerTwo.setLifecycleOwner(lifecycleOwner);
        this.viewAllRewardsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.welriza.hob.reward.presentation.viewmodel.RewardsForMeViewModel ViewModel) {
        // Bit 0x40 is in every read mask, so a new view model re-reads all six LiveData on the
        // next pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags2 |= 0x40L;
        }
        // Notifies property listeners that variable id 21 has changed. This is the id setVariable
        // accepts.
        notifyPropertyChanged(21);
        // This only asks for a pass; the reads happen in executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2 = 0;
        // Copying and clearing under one lock keeps changes that arrive during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Each source gets a boxed value read from its LiveData and an int holding the unboxed
        // form. Both start at null or 0 and are applied only under the same mask that reads them.
        java.lang.Integer viewModelErrorVisibilityGetValue = null;
        java.lang.Integer viewModelProgressVisibilityGetValue = null;
        int ViewModelListVisibilityViewModelListVisibilityGetValueJavaLangObjectNull = 0;
        int ViewModelNoDataVisibilityViewModelNoDataVisibilityGetValueJavaLangObjectNull = 0;
        java.lang.Integer viewModelContentVisibilityGetValue = null;
        java.lang.String viewModelNoRewardMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelListVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelNoRewardMessage = null;
        // The model is read once, so every branch of this pass sees the same model.
        com.welriza.hob.reward.presentation.viewmodel.RewardsForMeViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNoDataVisibility = null;
        int ViewModelContentVisibilityJavaLangObjectNull = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelContentVisibility = null;
        java.lang.Integer viewModelNoDataVisibilityGetValue = null;
        int ViewModelProgressVisibilityViewModelProgressVisibilityGetValueJavaLangObjectNull = 0;
        java.lang.Integer viewModelListVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorVisibility = null;
        int ViewModelErrorVisibilityViewModelErrorVisibilityGetValueJavaLangObjectNull = 0;
        // Example: 0xd0 = 0x80 | 0x40 | 0x10. noDataVisibility is re-read on invalidate-all, on a
        // new view model, or on its own change.
        if ((dirtyFlags2 & 0xffL) != 0) {
            // 0xc1 is 0x80 | 0x40 | 0x1, meaning invalidate-all, a new model, or a
            // contentVisibility change.
            if ((dirtyFlags2 & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    ViewModelContentVisibility = viewModel.getContentVisibility();
                }
                // Slot 0 matches case 0 in onFieldChange. Registering null when the model is null
                // drops any observer left from an earlier model.
                updateLiveDataRegistration(0, ViewModelContentVisibility);
                if (ViewModelContentVisibility != null) {
                    // read viewModel.contentVisibility.getValue()
                    viewModelContentVisibilityGetValue = ViewModelContentVisibility.getValue();
                }
                // A null value unboxes to 0, which is View.VISIBLE.
                ViewModelContentVisibilityJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityGetValue);
            }
            if ((dirtyFlags2 & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorVisibility
                    ViewModelErrorVisibility = viewModel.getErrorVisibility();
                }
                updateLiveDataRegistration(1, ViewModelErrorVisibility);
                if (ViewModelErrorVisibility != null) {
                    // read viewModel.errorVisibility.getValue()
                    viewModelErrorVisibilityGetValue = ViewModelErrorVisibility.getValue();
                }
                // A missing model or value yields 0, so rewardForMeList becomes visible.
                ViewModelErrorVisibilityViewModelErrorVisibilityGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorVisibilityGetValue);
            }
            if ((dirtyFlags2 & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    ViewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(2, ViewModelProgressVisibility);
                if (ViewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.getValue()
                    viewModelProgressVisibilityGetValue = ViewModelProgressVisibility.getValue();
                }
                ViewModelProgressVisibilityViewModelProgressVisibilityGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityGetValue);
            }
            if ((dirtyFlags2 & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listVisibility
                    ViewModelListVisibility = viewModel.getListVisibility();
                }
                // Slot 3 matches case 3 in onFieldChange, so a listVisibility change marks 0x8 and
                // reaches noDataText2.
                updateLiveDataRegistration(3, ViewModelListVisibility);
                if (ViewModelListVisibility != null) {
                    // read viewModel.listVisibility.getValue()
                    viewModelListVisibilityGetValue = ViewModelListVisibility.getValue();
                }
                ViewModelListVisibilityViewModelListVisibilityGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListVisibilityGetValue);
            }
            if ((dirtyFlags2 & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noDataVisibility
                    ViewModelNoDataVisibility = viewModel.getNoDataVisibility();
                }
                updateLiveDataRegistration(4, ViewModelNoDataVisibility);
                if (ViewModelNoDataVisibility != null) {
                    // read viewModel.noDataVisibility.getValue()
                    viewModelNoDataVisibilityGetValue = ViewModelNoDataVisibility.getValue();
                }
                ViewModelNoDataVisibilityViewModelNoDataVisibilityGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataVisibilityGetValue);
            }
            // 0xe0 is 0x80 | 0x40 | 0x20, the mask for the message slot.
            if ((dirtyFlags2 & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noRewardMessage
                    ViewModelNoRewardMessage = viewModel.getNoRewardMessage();
                }
                // The message is not unboxed; a null string is passed to setText as is.
                updateLiveDataRegistration(5, ViewModelNoRewardMessage);
                if (ViewModelNoRewardMessage != null) {
                    // read viewModel.noRewardMessage.getValue()
                    viewModelNoRewardMessageGetValue = ViewModelNoRewardMessage.getValue();
                }
            }
        }
        // Each view is updated only under the mask of its own source, so one LiveData change
        // touches one view.
        if ((dirtyFlags2 & 0xc1L) != 0) {
            this.rewardForMeLayout.setVisibility(ViewModelContentVisibilityJavaLangObjectNull);
        }
        // View-to-value pairs: noInternet takes noDataVisibility, rewardForMeList takes
        // errorVisibility, and noDataText2 takes listVisibility.
        if ((dirtyFlags2 & 0xd0L) != 0) {
            this.noInternet.setVisibility(ViewModelNoDataVisibilityViewModelNoDataVisibilityGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags2 & 0xc2L) != 0) {
            this.rewardForMeList.setVisibility(ViewModelErrorVisibilityViewModelErrorVisibilityGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags2 & 0xc4L) != 0) {
            this.shimmerLayout2.setVisibility(ViewModelProgressVisibilityViewModelProgressVisibilityGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags2 & 0xe0L) != 0) {
            // noDataText2 gets its text from slot 5 and its visibility from slot 3 under different
            // masks, so either may change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noDataText2, viewModelNoRewardMessageGetValue);
        }
        if ((dirtyFlags2 & 0xc8L) != 0) {
            this.noDataText2.setVisibility(ViewModelListVisibilityViewModelListVisibilityGetValueJavaLangObjectNull);
        }
        // All three includes run their pending bindings on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(rewardMeShimmerOne);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rewardMeShimmerTwo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewAllRewardsBinding);
    }

    /**
     * This binding's bits are checked first under the lock, then each include in order. The method
     * returns at the first one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (rewardMeShimmerOne.hasPendingBindings()) {
            return true;
        }
        if (rewardMeShimmerTwo.hasPendingBindings()) {
            return true;
        }
        if (viewAllRewardsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 21 is accepted. Any other id returns false without touching the model, and
     * a value of another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.welriza.hob.reward.presentation.viewmodel.RewardsForMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 alone selects every update, so earlier bits are dropped.
            mDirtyFlags2 = 0x80L;
        }
        // Each include is invalidated, so its next pass rewrites all of its views too.
        rewardMeShimmerOne.invalidateAll();
        rewardMeShimmerTwo.invalidateAll();
        viewAllRewardsBinding.invalidateAll();
        // One rebind request covers the includes as well, since executeBindings runs them.
        requestRebind();
    }
}
