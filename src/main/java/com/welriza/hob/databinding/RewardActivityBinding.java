/*
 * Holds typed references to four RPTextViews of a reward activity layout, for its description,
 * type, date and points, plus a RewardPointViewModel variable. The views arrive once through the
 * protected constructor, and the view model is supplied afterwards through setViewModel, which a
 * subclass implements.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class RewardActivityBinding extends ViewDataBinding {
    @NonNull
    public final RPTextView tvActivityDescription;
    @NonNull
    public final RPTextView tvActivityType;
    @NonNull
    public final RPTextView tvDate;
    @NonNull
    public final RPTextView tvPoints;

    /**
     * Nothing in this class writes it, so it stays null until a subclass assigns it.
     */
    protected com.welriza.hob.reward.presentation.viewmodel.RewardPointViewModel viewModel;

    protected RewardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RPTextView tvActivityDescription, RPTextView tvActivityType, RPTextView tvDate, RPTextView tvPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvActivityDescription = tvActivityDescription;
        this.tvActivityType = tvActivityType;
        this.tvDate = tvDate;
        this.tvPoints = tvPoints;
    }

    public abstract void setViewModel(@Nullable com.welriza.hob.reward.presentation.viewmodel.RewardPointViewModel viewModel);

}
