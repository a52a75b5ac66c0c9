/*
 * Keeps the rewards screen's views in step with a RewardsActivityViewModel through a dirty-bit
 * protocol. The constructor maps 28 slots out of the inflated tree and calls invalidateAll. After
 * that, each trigger (a new model through setViewModel or setVariable, or a change reported by one
 * of eight observed LiveData through onFieldChange) only ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then snapshots the bits, re-reads and re-registers each affected
 * LiveData, sets only the views tied to those bits, and finally runs the included shimmer binding.
 * LiveData changes reach onFieldChange only while the owner passed to setLifecycleOwner is active,
 * and that owner is also handed to the included binding. mDirtyFlags is shared by the observer
 * callbacks and the binding pass and is always changed under the instance lock.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.reward.presentation.viewmodel.RewardsActivityViewModel;

/**
 * Binds the rewards screen to RewardsActivityViewModel. Eight LiveData values drive the visibility
 * of the container, shimmer, progress bar and empty-state views and the text of the two totals.
 * Two of the text views also write edits back into the model.
 */
public class RewardBindingImpl extends RewardBinding {

    /**
     * There are 28 slots. Slot 0 is the root, slots 1 to 8 are views located by tag, slot 9 holds
     * the included layout's binding, and slots 10 to 27 are found by view id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    /**
     * Maps each view resource id to its index in the bindings array. mapBindings uses it to place
     * views that carry an id but no binding tag, which is how slots 10 to 27 are filled.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included layout sits inside the view in slot 8, and its binding is stored in slot 9.
        sIncludes.setIncludes(8, new String[]{"rewards_shimmer"}, new int[]{9}, new int[]{R.layout.rewards_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clReward, 10);
        sViewsWithIds.put(R.id.tvRewardTextChild, 11);
        sViewsWithIds.put(R.id.viewPointsChild, 12);
        sViewsWithIds.put(R.id.tvRewardPointChild, 13);
        sViewsWithIds.put(R.id.tvPointChild, 14);
        sViewsWithIds.put(R.id.clTopContainer, 15);
        sViewsWithIds.put(R.id.start_image, 16);
        sViewsWithIds.put(R.id.headText, 17);
        sViewsWithIds.put(R.id.end_image, 18);
        sViewsWithIds.put(R.id.tvTotalSpend, 19);
        sViewsWithIds.put(R.id.tvTotalPoints, 20);
        sViewsWithIds.put(R.id.clSpendEarn, 21);
        sViewsWithIds.put(R.id.clSpendEarnHeader, 22);
        sViewsWithIds.put(R.id.tvCol, 23);
        sViewsWithIds.put(R.id.tvSpend, 24);
        sViewsWithIds.put(R.id.tvEarn, 25);
        sViewsWithIds.put(R.id.tvBurn, 26);
        // Slot 27 is the highest index, one below the 28 given to IncludedLayouts and mapBindings.
        // A new entry here needs both counts raised.
        sViewsWithIds.put(R.id.rvRewardForMeAdd, 27);
    }

    /**
     * Slot 0, the layout's root view. It is held only so its tag can be cleared.
     */
    private final ConstraintLayout rootContainer;
    /**
     * Slot 1. Its visibility follows getListVisibility under bit 0x20.
     */
    private final ConstraintLayout containerLayout;
    /**
     * Slot 8, the parent of the included shimmer layout. No value is bound to it.
     */
    private final LinearLayout linearContainer;
    /**
     * Binding of the included rewards_shimmer layout, taken from slot 9. This binding forwards the
     * lifecycle owner, invalidation, pending checks and each binding pass to it.
     */
    private final SpendEarnBinding shimmerBinding;
    /**
     * If the view model or its LiveData is null, the edited text is dropped rather than stored.
     */
    private InverseBindingListener spendTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into rewardViewModel.getTotalPoint()
            String totalPointsValueTextGetValue = TextViewBindingAdapter.getTextString(totalPointsValueText);
            // The model field is read on every call, so after setViewModel an edit goes to
            // whichever model is current, even before the next binding pass.
            RewardsActivityViewModel rewardViewModel = RewardBindingImpl.this.rewardViewModel;
            if (rewardViewModel != null) {
                // This is the same LiveData that executeBindings registers in slot 4. Storing the
                // edit can therefore notify this binding and schedule a pass that sets the
                // unchanged text back on totalPointsValueText.
                androidx.lifecycle.MutableLiveData<java.lang.String> rewardViewModelTotalPoint = rewardViewModel.getTotalPoints();
                if (rewardViewModelTotalPoint != null) {
                    // setValue dispatches to active observers at once, so it has to run on the
                    // main thread, where text-change callbacks arrive.
                    rewardViewModelTotalPoint.setValue(totalPointsValueTextGetValue);
                }
            }
        }
    };
    /**
     * Attached to totalSpendAmountText by the setTextWatcher call in executeBindings. A null model
     * or LiveData drops the edit.
     */
    private InverseBindingListener earnTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into rewardViewModel.getSpendPoint()
            String totalSpendAmountTextGetValue = TextViewBindingAdapter.getTextString(totalSpendAmountText);
            RewardsActivityViewModel rewardViewModel = RewardBindingImpl.this.rewardViewModel;
            if (rewardViewModel != null) {
                // Slot 1's LiveData. An edit stored here marks bit 0x2, and the next pass writes
                // the same text back to totalSpendAmountText, which ends the round trip.
                androidx.lifecycle.MutableLiveData<java.lang.String> rewardViewModelSpendPoint = rewardViewModel.getAmountText();
                if (rewardViewModelSpendPoint != null) {
                    rewardViewModelSpendPoint.setValue(totalSpendAmountTextGetValue);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x80 mark LiveData slots 0 to 7, 0x100 marks a new view model, and 0x200 marks a
     * full invalidation. Starting at -1 sets every bit until the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and returns a 28-element array indexed by the slot
     * numbers set up in the static block. The private constructor then pulls each view out by
     * index.
     */
    public RewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));

    }

    private RewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots this binding observes. It matches the cases in
        // onFieldChange and the slot ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 8
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (ImageView) bindings[18]
                , (RPTextView) bindings[17]
                , (RPTextView) bindings[6]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[27]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
                , (ImageView) bindings[16]
                , (RPTextView) bindings[26]
                , (RPTextView) bindings[23]
                , (RPTextView) bindings[25]
                , (RPTextView) bindings[14]
                , (RPTextView) bindings[13]
                , (RPTextView) bindings[11]
                , (RPTextView) bindings[24]
                , (RPTextView) bindings[20]
                , (RPTextView) bindings[3]
                , (RPTextView) bindings[19]
                , (RPTextView) bindings[2]
                , (RPTextView) bindings[5]
                , (View) bindings[12]
        );
        // Slots 0, 1 and 8 are views this subclass keeps for itself instead of passing them to the
        // superclass.
        this.rootContainer = (ConstraintLayout) bindings[0];
        // The tag only identified the view to mapBindings, so it is cleared once the view is held
        // in a field.
        this.rootContainer.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.linearContainer = (LinearLayout) bindings[8];
        this.linearContainer.setTag(null);
        // There is no tag to clear here, because slot 9 holds a binding object rather than a view.
        this.shimmerBinding = (SpendEarnBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.shimmerBinding);
        // These views were located by tag, and their tags are cleared once they are mapped.
        this.noInternetText.setTag(null);
        this.progressBar.setTag(null);
        this.shimmerLayout.setTag(null);
        this.totalPointsValueText.setTag(null);
        this.totalSpendAmountText.setTag(null);
        this.noDataText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // This is called last, after every field is assigned, because it schedules the first pass
        // that reads them. It also replaces the -1 start value with the single full-invalidation
        // bit.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout observes its LiveData with the same owner and stops
        // when that owner does.
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each handler sets bit
        // 1 << slot. For example, slot 4 (total points) sets 0x10. Returning true asks for a
        // rebind, and slots outside 0 to 7 are ignored.
        switch (localFieldId) {
            case 0:
                return onShimmerVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onSpendPointChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onNoDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onNoDataMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onTotalPointChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onRewardLayoutChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onLoadMoreVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7:
                return onNoInternetChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, bit 0x1: the getShimmerVisibility LiveData, which drives shimmerLayout's visibility.
     */
    private boolean onShimmerVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> rewardViewModelRShimmerVisibility, int fieldId) {
        // fieldId 0 means the whole value changed. Any other id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            // The lock is the same one executeBindings and hasPendingBindings use to read and
            // clear the flags, so a bit set here is never cleared unseen.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2: getAmountText, shown as the text of totalSpendAmountText. The same fieldId
     * guard as slot 0 applies.
     */
    private boolean onSpendPointChanged(androidx.lifecycle.MutableLiveData<java.lang.String> rewardViewModelTotalSpendAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4: getEmptyVisibility, applied to noDataText's visibility.
     */
    private boolean onNoDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> rewardViewModelNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8: getMessageText, set as noDataText's text.
     */
    private boolean onNoDataMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> rewardViewModelNoDataMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10: getTotalPoints, set as totalPointsValueText's text and also written by
     * spendTextWatcher.
     */
    private boolean onTotalPointChanged(androidx.lifecycle.MutableLiveData<java.lang.String> rewardViewModelTotalPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20: getListVisibility, applied to containerLayout.
     */
    private boolean onRewardLayoutChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> rewardViewModelRewardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40: getProgressVisibility, applied to progressBar.
     */
    private boolean onLoadMoreVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> rewardViewModelLoadMoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80: getErrorVisibility, applied to noInternetText.
     */
    private boolean onNoInternetChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> rewardViewModelNoInternetVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RewardsActivityViewModel rewardViewModel) {
        // The model is assigned before the flag is set, so a pass triggered by the flag sees the
        // new model.
        this.rewardViewModel = rewardViewModel;
        synchronized (this) {
            // Every LiveData branch mask includes 0x100, so a new model makes all eight sources be
            // re-read and re-registered against it. The text watchers are not reattached here;
            // that only happens on 0x200.
            mDirtyFlags |= 0x100L;
        }
        // Tells property-change listeners on this binding that variable id 21 changed. This is the
        // same id setVariable accepts.
        notifyPropertyChanged(21);
        // This only asks for a pass; the reads and view updates happen later in executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. A branch skipped by the masks leaves its default, which is
        // then never applied, because each setter below uses the same mask as its read.
        java.lang.String rewardViewModelTotalSpendAmountGetValue = null;
        // If the model or a LiveData value is null, safeUnbox yields 0, which is View.VISIBLE, so
        // the matching view shows. The string values stay null.
        int rewardViewModelNoDataVisibility = 0;
        java.lang.String rewardViewModelNoDataMessageGetValue = null;
        java.lang.String rewardViewModelTotalPointGetValue = null;
        int rewardViewModelShimmerVisibilityValue = 0;
        int rewardViewModelRewardLayoutVisibility = 0;
        int rewardViewModelLoadMoreVisibilityValue = 0;
        int rewardViewModelNoInternetVisibilityValue = 0;
        // The model is copied once, so every read in this pass uses the same model even if
        // setViewModel runs meanwhile.
        RewardsActivityViewModel rewardViewModel = this.rewardViewModel;

        // Each inner mask is one LiveData bit plus 0x300, so a new model or a full invalidation
        // re-reads every source. For example, 0x301 covers the shimmer slot.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // read rewardViewModel.getShimmerVisibility()
                androidx.lifecycle.MutableLiveData<java.lang.Integer> rewardViewModelShimmerVisibility = null;
                if (rewardViewModel != null) {
                    rewardViewModelShimmerVisibility = rewardViewModel.getShimmerVisibility();
                }
                // Registering null removes the observer left from a previous model, so that
                // model's updates stop reaching this binding.
                updateLiveDataRegistration(0, rewardViewModelShimmerVisibility);
                java.lang.Integer rewardViewModelShimmerVisibilityGetValue = null;
                if (rewardViewModelShimmerVisibility != null) {
                    rewardViewModelShimmerVisibilityGetValue = rewardViewModelShimmerVisibility.getValue();
                }
                rewardViewModelShimmerVisibilityValue = ViewDataBinding.safeUnbox(rewardViewModelShimmerVisibilityGetValue);
            }
            // Slot 1 holds a String, so there is no unboxing, and a missing model leaves the text
            // null.
            if ((dirtyFlags & 0x302L) != 0) {
                // read rewardViewModel.getSpendPoint()
                androidx.lifecycle.MutableLiveData<java.lang.String> rewardViewModelTotalSpendAmount = null;
                if (rewardViewModel != null) {
                    rewardViewModelTotalSpendAmount = rewardViewModel.getAmountText();
                }
                // Slot number 1 must match case 1 in onFieldChange. A mismatch would route this
                // LiveData's changes to the wrong handler and bit.
                updateLiveDataRegistration(1, rewardViewModelTotalSpendAmount);
                if (rewardViewModelTotalSpendAmount != null) {
                    rewardViewModelTotalSpendAmountGetValue = rewardViewModelTotalSpendAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read rewardViewModel.getNoData()
                androidx.lifecycle.MutableLiveData<java.lang.Integer> rewardViewModelNoData = null;
                if (rewardViewModel != null) {
                    rewardViewModelNoData = rewardViewModel.getEmptyVisibility();
                }
                updateLiveDataRegistration(2, rewardViewModelNoData);
                java.lang.Integer rewardViewModelNoDataGetValue = null;
                if (rewardViewModelNoData != null) {
                    rewardViewModelNoDataGetValue = rewardViewModelNoData.getValue();
                }
                rewardViewModelNoDataVisibility = ViewDataBinding.safeUnbox(rewardViewModelNoDataGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read rewardViewModel.getNoDataMessage()
                androidx.lifecycle.MutableLiveData<java.lang.String> rewardViewModelNoDataMessage = null;
                if (rewardViewModel != null) {
                    rewardViewModelNoDataMessage = rewardViewModel.getMessageText();
                }
                updateLiveDataRegistration(3, rewardViewModelNoDataMessage);
                if (rewardViewModelNoDataMessage != null) {
                    rewardViewModelNoDataMessageGetValue = rewardViewModelNoDataMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read rewardViewModel.getTotalPoint()
                androidx.lifecycle.MutableLiveData<java.lang.String> rewardViewModelTotalPoint = null;
                if (rewardViewModel != null) {
                    rewardViewModelTotalPoint = rewardViewModel.getTotalPoints();
                }
                // Registering slot 4 again with the same LiveData keeps the existing observer, and
                // a different instance replaces it.
                updateLiveDataRegistration(4, rewardViewModelTotalPoint);
                if (rewardViewModelTotalPoint != null) {
                    rewardViewModelTotalPointGetValue = rewardViewModelTotalPoint.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read rewardViewModel.getRewardLayout()
                androidx.lifecycle.MutableLiveData<java.lang.Integer> rewardViewModelRewardLayout = null;
                if (rewardViewModel != null) {
                    // getListVisibility feeds containerLayout below, under the same 0x320 mask.
                    rewardViewModelRewardLayout = rewardViewModel.getListVisibility();
                }
                updateLiveDataRegistration(5, rewardViewModelRewardLayout);
                java.lang.Integer rewardViewModelRewardLayoutGetValue = null;
                if (rewardViewModelRewardLayout != null) {
                    rewardViewModelRewardLayoutGetValue = rewardViewModelRewardLayout.getValue();
                }
                rewardViewModelRewardLayoutVisibility = ViewDataBinding.safeUnbox(rewardViewModelRewardLayoutGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read rewardViewModel.getLoadMoreVisibility()
                androidx.lifecycle.MutableLiveData<java.lang.Integer> rewardViewModelLoadMoreVisibility = null;
                if (rewardViewModel != null) {
                    rewardViewModelLoadMoreVisibility = rewardViewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(6, rewardViewModelLoadMoreVisibility);
                java.lang.Integer rewardViewModelLoadMoreVisibilityGetValue = null;
                if (rewardViewModelLoadMoreVisibility != null) {
                    rewardViewModelLoadMoreVisibilityGetValue = rewardViewModelLoadMoreVisibility.getValue();
                }
                rewardViewModelLoadMoreVisibilityValue = ViewDataBinding.safeUnbox(rewardViewModelLoadMoreVisibilityGetValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // read rewardViewModel.getNoInternet()
                androidx.lifecycle.MutableLiveData<java.lang.Integer> rewardViewModelNoInternetVisibility = null;
                if (rewardViewModel != null) {
                    rewardViewModelNoInternetVisibility = rewardViewModel.getErrorVisibility();
                }
                updateLiveDataRegistration(7, rewardViewModelNoInternetVisibility);
                java.lang.Integer rewardViewModelNoInternetVisibilityGetValue = null;
                if (rewardViewModelNoInternetVisibility != null) {
                    rewardViewModelNoInternetVisibilityGetValue = rewardViewModelNoInternetVisibility.getValue();
                }
                rewardViewModelNoInternetVisibilityValue = ViewDataBinding.safeUnbox(rewardViewModelNoInternetVisibilityGetValue);
            }
        }
        // Each view is set only when its own bit is present, so an update to one LiveData touches
        // only its own view.
        if ((dirtyFlags & 0x320L) != 0) {
            this.containerLayout.setVisibility(rewardViewModelRewardLayoutVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.noInternetText.setVisibility(rewardViewModelNoInternetVisibilityValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.progressBar.setVisibility(rewardViewModelLoadMoreVisibilityValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.shimmerLayout.setVisibility(rewardViewModelShimmerVisibilityValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // On a full pass this text is set before its watcher is attached below, so this set
            // does not write back into the model.
            TextViewBindingAdapter.setText(this.totalPointsValueText, rewardViewModelTotalPointGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // two-way binding listeners are attached once, on the first full rebind
            TextViewBindingAdapter.setTextWatcher(this.totalPointsValueText, null, null, null, spendTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.totalSpendAmountText, null, null, null, earnTextWatcher);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // On a full pass earnTextWatcher is already attached at this point. If the text
            // differs, this set runs that watcher, which writes the same value back into
            // getSpendPoint().
            TextViewBindingAdapter.setText(this.totalSpendAmountText, rewardViewModelTotalSpendAmountGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // noDataText takes its text from slot 3 and its visibility from slot 2 under separate
            // masks, so either can change alone.
            TextViewBindingAdapter.setText(this.noDataText, rewardViewModelNoDataMessageGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.noDataText.setVisibility(rewardViewModelNoDataVisibility);
        }
        // The included layout's pending bindings run within this same pass.
        ViewDataBinding.executeBindingsOn(shimmerBinding);
    }

    /**
     * The lock covers only the flag read. The included binding is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so callers wait for both bindings.
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 21 is accepted. Any other id returns false and leaves the binding
     * unchanged, and a value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((RewardsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, but 0x200 is in every mask, so every branch still
            // runs and the text watchers are attached. The included binding is invalidated as
            // well.
            mDirtyFlags = 0x200L;
        }
        // Invalidating the included binding here makes its next pass rewrite all of its own views
        // as well.
        shimmerBinding.invalidateAll();
        requestRebind();
    }
}
