/*
 * Defines the binding for a notification row. Two icons, a container and three text views reach
 * public final fields through the constructor, and the row's NotificationDetailViewModel is
 * supplied later through the abstract setter.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.notification.presentation.viewmodel.NotificationDetailViewModel;

/**
 * Holds the views of one notification row. All six are final and set once at construction, so a
 * layout change means a new constructor signature.
 */
public abstract class RowMyNotificationBinding extends ViewDataBinding {

    public final ImageView deleteIcon;

    public final ImageView notificationIcon;

    public final ConstraintLayout rootLayout;

    public final TextView dateText;

    public final TextView messageText;

    public final TextView titleText;

    /**
     * Null after construction until setViewModel is called; what gets bound from it is left to the
     * subclass.
     */
    protected NotificationDetailViewModel viewModel;

    /**
     * deleteIcon and notificationIcon are both ImageView, and the three TextView parameters sit
     * side by side. An ordering mistake in the subclass call therefore compiles but binds the
     * wrong view.
     */
    protected RowMyNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView deleteIcon, ImageView notificationIcon, ConstraintLayout rootLayout,
                                      TextView dateText, TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = deleteIcon;
        this.notificationIcon = notificationIcon;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    /**
     * Because this is abstract, the concrete subclass decides how a new model reaches the six
     * views.
     */
    public abstract void setViewModel(NotificationDetailViewModel viewModel);
}
