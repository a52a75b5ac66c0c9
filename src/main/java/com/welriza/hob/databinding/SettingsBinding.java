/*
 * Base binding for a settings screen. It holds four row layouts, notification and share-location
 * switches, version, build, email and share-location texts, and a progress layout, with a
 * SettingsViewModel set through an abstract setter.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    public final ConstraintLayout locationLayout;


    public final ConstraintLayout emailLayout;


    public final ConstraintLayout logoutLayout;


    public final ConstraintLayout versionLayout;


    public final LinearLayout progressLayout;


    /**
     * A SwitchCompat; this class adds no listeners, so reading or reacting to its checked state is
     * left to callers.
     */
    public final SwitchCompat notificationSwitch;


    public final SwitchCompat shareLocationSwitch;


    public final RPTextView buildText;


    public final RPTextView emailText;


    public final RPTextView shareLocationText;


    public final RPTextView versionText;

    /**
     * Null until an implementation of setViewModel stores a model.
     */
    protected SettingsViewModel viewModel;

    /**
     * The eleven views are stored in parameter order. The four ConstraintLayouts and four
     * RPTextViews share types, so a swapped argument compiles but wires the wrong row.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout locationLayout, ConstraintLayout emailLayout, ConstraintLayout logoutLayout, ConstraintLayout versionLayout, LinearLayout progressLayout, SwitchCompat notificationSwitch, SwitchCompat shareLocationSwitch, RPTextView buildText, RPTextView emailText, RPTextView shareLocationText, RPTextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationLayout = locationLayout;
        this.emailLayout = emailLayout;
        this.logoutLayout = logoutLayout;
        this.versionLayout = versionLayout;
        this.progressLayout = progressLayout;
        this.notificationSwitch = notificationSwitch;
        this.shareLocationSwitch = shareLocationSwitch;
        this.buildText = buildText;
        this.emailText = emailText;
        this.shareLocationText = shareLocationText;
        this.versionText = versionText;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);
}
