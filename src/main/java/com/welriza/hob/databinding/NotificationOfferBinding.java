/*
 * Holds a notification offer card: an image, a description, a show-now text and a title, with a
 * NotificationItemViewModel variable. The constructor stores each view in order after passing the
 * root and field count to ViewDataBinding; setViewModel() is abstract and left to a subclass.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.NotificationItemViewModel;

public abstract class NotificationOfferBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivNotification;

    @NonNull
    public final RPTextView tvDesc;

    @NonNull
    public final RPTextView tvShowNow;

    @NonNull
    public final RPTextView tvTitleOffer;

    /**
     * Null until a subclass or other code in the package assigns it.
     */
    protected NotificationItemViewModel mViewModel;

    public abstract void setViewModel(@Nullable NotificationItemViewModel viewModel2);



    protected NotificationOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivNotification
            , RPTextView tvDesc
            , RPTextView tvShowNow
            , RPTextView tvTitleOffer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNotification = ivNotification;
        this.tvDesc = tvDesc;
        this.tvShowNow = tvShowNow;
        this.tvTitleOffer = tvTitleOffer;
    }

}
