/*
 * Holds final references to the views of a skin result screen: five constraint layouts including
 * the root, three images, three recycler lists, a progress row, eight text views of two types and
 * a separator. Subclasses pass every view through the protected constructor and implement
 * setViewModel for the skin result view model kept in a protected field. No state is computed
 * here; the fields only spare callers from looking views up.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinResultViewModel;

public abstract class SkinAnalysisBinding extends ViewDataBinding {

    public final ConstraintLayout clMain;

    public final ConstraintLayout clRecommend;

    public final ConstraintLayout clRemain;

    public final ConstraintLayout clickData;

    public final ImageView ivAnalyze;

    public final ImageView ivClick;

    public final ImageView ivSnap;

    public final LinearLayout linearProgress;

    public final ConstraintLayout rootView;

    public final RecyclerView rvRecommend;

    public final RecyclerView rvSkinData;

    public final RecyclerView rvSkinImpact;

    public final RPTextView tvCentreErrorMsg;

    /**
     * Typed as plain TextView, unlike tvCentreErrorMsg, tvMessage and tvRetry, which are
     * RPTextView, so each constructor argument must match its parameter's type.
     */
    public final TextView tvClickData;

    public final TextView tvClickNumber;

    public final RPTextView tvMessage;

    public final TextView tvNoData;

    public final TextView tvRecommend;

    public final RPTextView tvRetry;

    public final TextView tvSnap;

    public final View viewSeparator;

    /**
     * Not set by the constructor, so it stays null until code outside this class assigns it.
     */
    protected SkinResultViewModel skinAnalysisViewModel;

    /**
     * Views follow alphabetical order of field name. Parameters of equal type, such as the three
     * RecyclerViews or the five TextViews, can be swapped without a compile error, so the caller
     * must keep the order exactly.
     */
    protected SkinAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clMain,
            ConstraintLayout clRecommend,
            ConstraintLayout clRemain,
            ConstraintLayout clickData,
            ImageView ivAnalyze,
            ImageView ivClick,
            ImageView ivSnap,
            LinearLayout linearProgress,
            ConstraintLayout rootView,
            RecyclerView rvRecommend,
            RecyclerView rvSkinData,
            RecyclerView rvSkinImpact,
            RPTextView tvCentreErrorMsg,
            TextView tvClickData,
            TextView tvClickNumber,
            RPTextView tvMessage,
            TextView tvNoData,
            TextView tvRecommend,
            RPTextView tvRetry,
            TextView tvSnap,
            View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.clRecommend = clRecommend;
        this.clRemain = clRemain;
        this.clickData = clickData;
        this.ivAnalyze = ivAnalyze;
        this.ivClick = ivClick;
        this.ivSnap = ivSnap;
        this.linearProgress = linearProgress;
        this.rootView = rootView;
        this.rvRecommend = rvRecommend;
        this.rvSkinData = rvSkinData;
        this.rvSkinImpact = rvSkinImpact;
        this.tvCentreErrorMsg = tvCentreErrorMsg;
        this.tvClickData = tvClickData;
        this.tvClickNumber = tvClickNumber;
        this.tvMessage = tvMessage;
        this.tvNoData = tvNoData;
        this.tvRecommend = tvRecommend;
        this.tvRetry = tvRetry;
        this.tvSnap = tvSnap;
        this.viewSeparator = viewSeparator;
    }

    public abstract void setViewModel(SkinResultViewModel viewModel);

}
