/*
 * Declares the abstract binding for a layout with one ImageView, exposed as ivRewardPartyAdv and
 * set once by the constructor.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class RewardPartyAdBinding extends ViewDataBinding {
    
    public final ImageView ivRewardPartyAdv;
    
    protected RewardPartyAdBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.ivRewardPartyAdv = imageView;
    }
}
