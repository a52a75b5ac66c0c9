/*
 * Holds a name TextView and a number TextView and declares a SkinDataViewModel variable.
 * setViewModel() is abstract, so a subclass decides how the model fills the two views, and
 * mViewModel is the protected field where it can be kept.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinDataViewModel;

public abstract class NameNumberBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    protected SkinDataViewModel mViewModel;

    public abstract void setViewModel(@Nullable SkinDataViewModel viewModel2);



    protected NameNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvName
            , TextView tvNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }

}
