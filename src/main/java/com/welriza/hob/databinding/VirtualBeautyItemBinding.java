/*
 * Holds typed references to two plain TextViews, tvName and tvNumber, and a SkinHealthViewModel
 * variable that a subclass sets through setViewModel after the protected constructor has stored
 * the views.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class VirtualBeautyItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;

    protected com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinHealthViewModel viewModel;

    /**
     * tvName and tvNumber share a type, so the caller must pass them in this order.
     */
    protected VirtualBeautyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView tvName, TextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }

    public abstract void setViewModel(@Nullable com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinHealthViewModel viewModel);

}
