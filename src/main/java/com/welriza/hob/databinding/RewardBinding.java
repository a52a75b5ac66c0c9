/*
 * Gives typed, final references to the views of a rewards screen on top of ViewDataBinding, plus a
 * slot for a RewardsActivityViewModel. The screen covers points and spend totals, earn and burn
 * texts, a reward list, and loading, empty and offline states. A subclass passes each view to the
 * protected constructor, which stores it in a public field once, and the view model comes later
 * through the abstract setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.reward.presentation.viewmodel.RewardsActivityViewModel;

public abstract class RewardBinding extends ViewDataBinding {
    public final ConstraintLayout rewardLayout;

    public final ConstraintLayout spendEarnLayout;

    public final ConstraintLayout spendEarnHeaderLayout;

    public final ConstraintLayout topContainerLayout;

    public final ImageView endImage;

    public final RPTextView headText;

    public final RPTextView noInternetText;

    public final ProgressBar progressBar;

    public final RecyclerView rewardRecycler;

    public final ShimmerFrameLayout shimmerLayout;

    public final ImageView startImage;

    public final RPTextView burnText;

    public final RPTextView colText;

    public final RPTextView earnText;

    public final RPTextView pointChildText;

    public final RPTextView rewardPointChildText;

    public final RPTextView rewardTextChild;

    public final RPTextView spendText;

    public final RPTextView totalPointsText;

    public final RPTextView totalPointsValueText;

    public final RPTextView totalSpendText;

    public final RPTextView totalSpendAmountText;

    public final RPTextView noDataText;

    public final View pointsChildView;

    /**
     * Protected and never assigned in this class, so it is null until a subclass sets it; the
     * setter's parameter is named rewardsActivityViewModel while this field is rewardViewModel.
     */
    protected RewardsActivityViewModel rewardViewModel;

    /**
     * Arguments bind by position and most are RPTextView, so swapping, say, tvEarn and tvSpend
     * still compiles but shows each value in the other's view.
     */
    protected RewardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clReward, ConstraintLayout clSpendEarn,
            ConstraintLayout clSpendEarnHeader, ConstraintLayout clTopContainer,
            ImageView endImage, RPTextView headText, RPTextView noInternet,
            ProgressBar progressCircular, RecyclerView rvRewardForMeAdd,
            ShimmerFrameLayout shimmer, ImageView startImage, RPTextView tvBurn,
            RPTextView tvCol, RPTextView tvEarn, RPTextView tvPointChild,
            RPTextView tvRewardPointChild, RPTextView tvRewardTextChild,
            RPTextView tvSpend, RPTextView tvTotalPoints, RPTextView tvTotalPointsValue,
            RPTextView tvTotalSpend, RPTextView tvTotalSpendAmount, RPTextView txtNoData,
            View viewPointsChild) {
        // The first three arguments go unchanged to ViewDataBinding; the rest are stored below,
        // with rvRewardForMeAdd landing in rewardRecycler, progressCircular in progressBar and
        // txtNoData in noDataText.
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardLayout = clReward;
        this.spendEarnLayout = clSpendEarn;
        this.spendEarnHeaderLayout = clSpendEarnHeader;
        this.topContainerLayout = clTopContainer;
        this.endImage = endImage;
        this.headText = headText;
        this.noInternetText = noInternet;
        this.progressBar = progressCircular;
        this.rewardRecycler = rvRewardForMeAdd;
        this.shimmerLayout = shimmer;
        this.startImage = startImage;
        this.burnText = tvBurn;
        this.colText = tvCol;
        this.earnText = tvEarn;
        this.pointChildText = tvPointChild;
        this.rewardPointChildText = tvRewardPointChild;
        this.rewardTextChild = tvRewardTextChild;
        this.spendText = tvSpend;
        this.totalPointsText = tvTotalPoints;
        this.totalPointsValueText = tvTotalPointsValue;
        this.totalSpendText = tvTotalSpend;
        this.totalSpendAmountText = tvTotalSpendAmount;
        this.noDataText = txtNoData;
        this.pointsChildView = viewPointsChild;
    }

    /**
     * Abstract, so how the model is kept and shown depends on the subclass; this class itself
     * never reads rewardViewModel.
     */
    public abstract void setViewModel(RewardsActivityViewModel rewardsActivityViewModel);
}
