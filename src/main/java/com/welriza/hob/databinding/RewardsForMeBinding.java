/*
 * Binds a rewards layout whose only dynamic part is the included panel rewardsTopPanel, a
 * RewardPointsSheetBinding. Lifecycle owner, invalidation, pending checks and execution are all
 * passed on to that nested binding. setVariable with id 21 stores an AllRewardsViewModel through
 * setRewardsViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

public class RewardsForMeBinding extends RewardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to the four binding slots. The layout included inside slot 1,
        // the coordinator, is bound into slot 2 as a nested binding, and rvAllRewards is placed in
        // slot 3.
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"rewards_for_me_top_panel"}, new int[]{2}, new int[]{R.layout.rewards_for_me_top_panel});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvAllRewards, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public RewardsForMeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RewardsForMeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which refers to the nested top-panel binding.
        super(bindingComponent, root, 1
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (com.welriza.hob.databinding.RewardPointsSheetBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.coordinatorBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers rewardsTopPanel as a child so that its rebinds run through this parent
        // binding.
        setContainedBinding(this.rewardsTopPanel);
        setRootTag(root);
        invalidateAll();

    }

    /**
     * A fieldId of 0 sets bit 0x1 and returns true; other ids are ignored.
     */
    private boolean onChangeRewardsForMeTopPanel(com.welriza.hob.databinding.RewardPointsSheetBinding RewardsForMeTopPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested panel gets the same lifecycle owner, so its LiveData observers follow the
        // same lifecycle.
        this.rewardsTopPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this binding runs the child's pending bindings right away
        // in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.rewardsTopPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the nested panel also counts as pending here.
        if (rewardsTopPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setRewardsViewModel((com.welriza.hob.reward.presentation.viewmodel.AllRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks full invalidation; the child is invalidated as well so both rebind.
            mDirtyFlags = 0x4L;
        }
        rewardsTopPanel.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRewardsForMeTopPanel((com.welriza.hob.databinding.RewardPointsSheetBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setRewardsViewModel(@Nullable com.welriza.hob.reward.presentation.viewmodel.AllRewardsViewModel rewardsViewModel) {
        this.mRewardsViewModel = rewardsViewModel;
    }
}
