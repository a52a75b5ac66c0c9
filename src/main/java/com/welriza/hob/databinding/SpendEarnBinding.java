/*
 * Abstract data-binding holder for a spend-and-earn panel: two ConstraintLayouts, a header text,
 * spend, earn, burn and col texts, and total points and total spend labels with their value texts.
 * The constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores each view in a public final field.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class SpendEarnBinding extends ViewDataBinding {

    public final ConstraintLayout spendEarnLayout;
    public final ConstraintLayout spendEarnHeaderLayout;
    public final RPTextView headText;
    public final RPTextView burnText;
    public final RPTextView colText;
    public final RPTextView earnText;
    public final RPTextView spendText;
    public final RPTextView totalPointsText;
    public final RPTextView totalPointsValueText;
    public final RPTextView totalSpendText;
    public final RPTextView totalSpendAmountText;
    /**
     * Eleven views follow the first three arguments in field order; nine are RPTextViews, so
     * arguments swapped among them compile but bind the wrong view, such as a label into a value
     * field.
     */
    protected SpendEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,ConstraintLayout clSpendEarn, ConstraintLayout clSpendEarnHeader,RPTextView headText,RPTextView tvBurn,RPTextView tvCol,RPTextView tvEarn,RPTextView tvSpend,RPTextView tvTotalPoints,RPTextView tvTotalPointsValue,RPTextView tvTotalSpend,RPTextView tvTotalSpendAmount){
        super(_bindingComponent,_root,_localFieldCount);
        this.spendEarnLayout=clSpendEarn;
        this.spendEarnHeaderLayout=clSpendEarnHeader;
        this.headText=headText;
        this.burnText=tvBurn;
        this.colText=tvCol;
        this.earnText=tvEarn;
        this.spendText=tvSpend;
        this.totalPointsText=tvTotalPoints;
        this.totalPointsValueText=tvTotalPointsValue;
        this.totalSpendText=tvTotalSpend;
        this.totalSpendAmountText=tvTotalSpendAmount;
    }
}
