/*
 * Abstract data-binding base for a reward-points sheet layout. It only holds thirteen view
 * references handed in by a subclass constructor and declares no binding variables or setters.
 * Most views come in pairs: tvPoint, tvRewardPoint, tvRewardText and viewPoints each have a Child
 * counterpart, and clParentSheet and clChildSheet are the two matching containers.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class RewardPointsSheetBinding extends ViewDataBinding {

    /**
     * The fields are public and final, so callers reach the views directly and the references
     * never change after construction.
     */
    public final RPButton btnCheckRewardActivity;
    public final ConstraintLayout clChildSheet;
    public final ConstraintLayout clParentSheet;
    public final ConstraintLayout clRewardsPoints;
    public final RPTextView tvPoint;
    public final RPTextView tvPointChild;
    public final RPTextView tvRewardPoint;
    public final RPTextView tvRewardPointChild;
    public final RPTextView tvRewardText;
    public final RPTextView tvRewardTextChild;
    public final View viewPoints;
    public final View viewPointsChild;
    public final View viewmain;

    /**
     * Each argument is stored in the field of the same name. _localFieldCount goes to
     * ViewDataBinding as the number of observable slots the subclass uses.
     */
    protected RewardPointsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RPButton btnCheckRewardActivity, ConstraintLayout clChildSheet, ConstraintLayout clParentSheet, ConstraintLayout clRewardsPoints, RPTextView tvPoint, RPTextView tvPointChild, RPTextView tvRewardPoint, RPTextView tvRewardPointChild, RPTextView tvRewardText, RPTextView tvRewardTextChild, View viewPoints, View viewPointsChild, View viewmain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckRewardActivity = btnCheckRewardActivity;
        this.clChildSheet = clChildSheet;
        this.clParentSheet = clParentSheet;
        this.clRewardsPoints = clRewardsPoints;
        this.tvPoint = tvPoint;
        this.tvPointChild = tvPointChild;
        this.tvRewardPoint = tvRewardPoint;
        this.tvRewardPointChild = tvRewardPointChild;
        this.tvRewardText = tvRewardText;
        this.tvRewardTextChild = tvRewardTextChild;
        this.viewPoints = viewPoints;
        this.viewPointsChild = viewPointsChild;
        this.viewmain = viewmain;
    }
}
