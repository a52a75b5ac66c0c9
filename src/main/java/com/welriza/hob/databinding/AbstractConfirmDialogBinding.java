/*
 * Holds final references to a confirmation dialog's two buttons, close icon, two text views and
 * two plain views, so calling code can set text and attach click handlers without looking views
 * up.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class AbstractConfirmDialogBinding extends ViewDataBinding {

public final RPButton btnNo;
public final RPButton btnYes;
public final AppCompatImageView ivClose;
public final RPTextView tvAddress;
public final RPTextView tvTitle;
public final View viewBottom;
public final View viewTop;

/**
 * Each reference is assigned once after the base constructor runs and cannot change for the life
 * of the binding.
 */
protected AbstractConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount
, RPButton btnNo, RPButton btnYes, AppCompatImageView ivClose, RPTextView tvAddress, RPTextView tvTitle, View viewBottom, View viewTop) {
    super(bindingComponent, root, localFieldCount);
this.btnNo = btnNo;
this.btnYes = btnYes;
this.ivClose = ivClose;
this.tvAddress = tvAddress;
this.tvTitle = tvTitle;
this.viewBottom = viewBottom;
this.viewTop = viewTop;
}

}
