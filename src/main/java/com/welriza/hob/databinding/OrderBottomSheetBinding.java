/*
 * Binding base for an order bottom sheet holding a list, a cost-details label, two containers and
 * two plain views. Subclasses supply each view through the constructor.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class OrderBottomSheetBinding extends ViewDataBinding {

    public final ConstraintLayout clParentSheet;
    /**
     * A public child layout field, separate from the binding's root passed as `_root`.
     */
    public final ConstraintLayout rootView;
    public final RecyclerView rvOrderBottomList;
    public final RPTextView tvCostDetails;
    public final View viewCostDetails;
    public final View viewMain;

    /**
     * Parameter `viewmain` is stored in the `viewMain` field, and the views are stored in the
     * order they are declared.
     */
    protected OrderBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clParentSheet, ConstraintLayout rootView, RecyclerView rvOrderBottomList, RPTextView tvCostDetails, View viewCostDetails, View viewmain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParentSheet = clParentSheet;
        this.rootView = rootView;
        this.rvOrderBottomList = rvOrderBottomList;
        this.tvCostDetails = tvCostDetails;
        this.viewCostDetails = viewCostDetails;
        this.viewMain = viewmain;
    }

}
