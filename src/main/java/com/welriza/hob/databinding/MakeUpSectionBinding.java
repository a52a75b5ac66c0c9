/*
 * Binding base for a make-up section layout, exposing three shop-now buttons, four images, three
 * text views and four plain views as public final fields. Subclasses pass every view in through
 * one constructor, which only stores them, so field access never triggers a lookup.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MakeUpSectionBinding extends ViewDataBinding {

    /**
     * The buttons, the texts and `ivMakeUp1` to `ivMakeUp3` come in numbered sets of three, while
     * `ivMakeUp` has no number and the plain views run from 1 to 4.
     */
    public final TextView btnMakeUpShopNow1;
    public final TextView btnMakeUpShopNow2;
    public final TextView btnMakeUpShopNow3;
    public final ImageView ivMakeUp;
    public final ImageView ivMakeUp1;
    public final ImageView ivMakeUp2;
    public final ImageView ivMakeUp3;
    public final TextView tvMakeUp1;
    public final TextView tvMakeUp2;
    public final TextView tvMakeUp3;
    public final View viewMakeUp1;
    public final View viewMakeUp2;
    public final View viewMakeUp3;
    public final View viewMakeUp4;

    /**
     * Arguments are matched by position, so any subclass must pass the views in exactly this
     * order; swapping two arguments of the same type compiles but binds the wrong view.
     */
    protected MakeUpSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnMakeUpShopNow1, TextView btnMakeUpShopNow2, TextView btnMakeUpShopNow3, ImageView ivMakeUp, ImageView ivMakeUp1, ImageView ivMakeUp2, ImageView ivMakeUp3, TextView tvMakeUp1, TextView tvMakeUp2, TextView tvMakeUp3, View viewMakeUp1, View viewMakeUp2, View viewMakeUp3, View viewMakeUp4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMakeUpShopNow1 = btnMakeUpShopNow1;
        this.btnMakeUpShopNow2 = btnMakeUpShopNow2;
        this.btnMakeUpShopNow3 = btnMakeUpShopNow3;
        this.ivMakeUp = ivMakeUp;
        this.ivMakeUp1 = ivMakeUp1;
        this.ivMakeUp2 = ivMakeUp2;
        this.ivMakeUp3 = ivMakeUp3;
        this.tvMakeUp1 = tvMakeUp1;
        this.tvMakeUp2 = tvMakeUp2;
        this.tvMakeUp3 = tvMakeUp3;
        this.viewMakeUp1 = viewMakeUp1;
        this.viewMakeUp2 = viewMakeUp2;
        this.viewMakeUp3 = viewMakeUp3;
        this.viewMakeUp4 = viewMakeUp4;
    }

}
