/*
 * Collects the views of a store-picking screen (buttons, location input, radius seek bar, address
 * list) as final fields set by the protected constructor, with a PickStoreViewModel slot whose
 * setter the subclass supplies.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.cart.checkouts.presentation.viewmodel.PickStoreViewModel;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class StoreLocatorBinding extends ViewDataBinding {
    public final RPButton btnConfirm;
    public final RPButton btnReset;
    public final RPButton btnSearch;
    public final ConstraintLayout clConfirm;
    public final ConstraintLayout clLocation;
    public final RPEditText etEnterLocation;
    public final ImageView map;
    /**
     * Filled from the constructor's root argument, which is separate from the _root passed to the
     * parent.
     */
    public final NestedScrollView scrollRoot;
    public final RecyclerView rvStoreAddress;
    public final SeekBar sbRadius;
    public final RPTextView tvMile;
    public final RPTextView tvRadius;
    /**
     * Unassigned in this class; null until a subclass's setViewModel stores a model.
     */
    protected PickStoreViewModel viewModel;

    /**
     * Arguments are matched by position. The three RPButtons (confirm, reset, search), the two
     * ConstraintLayouts and the two RPTextViews (mile, radius) can each be swapped without a
     * compile error, so callers must keep this exact order.
     */
    protected StoreLocatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RPButton btnConfirm, RPButton btnReset, RPButton btnSearch, ConstraintLayout clConfirm, ConstraintLayout clLocation, RPEditText etEnterLocation, ImageView map,
                                  NestedScrollView root, RecyclerView rvStoreAddress, SeekBar sbRadius, RPTextView tvMile, RPTextView tvRadius
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.btnSearch = btnSearch;
        this.clConfirm = clConfirm;
        this.clLocation = clLocation;
        this.etEnterLocation = etEnterLocation;
        this.map = map;
        this.scrollRoot = root;
        this.rvStoreAddress = rvStoreAddress;
        this.sbRadius = sbRadius;
        this.tvMile = tvMile;
        this.tvRadius = tvRadius;
    }

    public abstract void setViewModel(PickStoreViewModel viewModel);

}
