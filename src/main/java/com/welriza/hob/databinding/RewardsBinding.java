/*
 * Declares the base binding for the rewards screen: a coordinator layout, an included points-sheet
 * binding and a rewards list, all set once in the constructor. The view model sits in a protected
 * field behind the abstract setRewardsViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.reward.presentation.viewmodel.AllRewardsViewModel;

public abstract class RewardsBinding extends ViewDataBinding {
    protected AllRewardsViewModel mRewardsViewModel;
    public final CoordinatorLayout coordinatorBottom;
    /**
     * An included layout is exposed as its own nested binding, not as a plain view.
     */
    public final RewardPointsSheetBinding rewardsTopPanel;
    public final RecyclerView rewardsList;

    protected RewardsBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout coordinatorBottom, RewardPointsSheetBinding rewardsTopPanel, RecyclerView rewardsList) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorBottom = coordinatorBottom;
        this.rewardsTopPanel = rewardsTopPanel;
        this.rewardsList = rewardsList;
    }

    public abstract void setRewardsViewModel(AllRewardsViewModel rewardsViewModel);
}
