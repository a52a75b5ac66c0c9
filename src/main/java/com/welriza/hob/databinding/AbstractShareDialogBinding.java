/*
 * Holds final references to a share dialog's two buttons, its constraint layout, an image and two
 * text views, so calling code can fill in text and attach click handlers without view lookups.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class AbstractShareDialogBinding extends ViewDataBinding {

public final RPButton btNotNow;
public final RPButton btShare;
public final ConstraintLayout constraintLayout;
public final AppCompatImageView img;
public final RPTextView tvText1;
public final RPTextView tvText2;

/**
 * The references are assigned once, after the base constructor has taken the root view and the
 * observed-field count.
 */
protected AbstractShareDialogBinding(Object bindingComponent, View root, int localFieldCount
, RPButton btNotNow, RPButton btShare, ConstraintLayout constraintLayout, AppCompatImageView img, RPTextView tvText1, RPTextView tvText2) {
    super(bindingComponent, root, localFieldCount);
this.btNotNow = btNotNow;
this.btShare = btShare;
this.constraintLayout = constraintLayout;
this.img = img;
this.tvText1 = tvText1;
this.tvText2 = tvText2;
}

}
