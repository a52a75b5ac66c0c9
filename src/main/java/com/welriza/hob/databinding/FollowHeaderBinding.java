/*
 * Abstract binding holder for a header layout with an icon, a list and two text views. A concrete
 * subclass supplies these views through the constructor, which stores them in final fields after
 * the base ViewDataBinding is initialised.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class FollowHeaderBinding extends ViewDataBinding {

    public final ImageView ivIcon;

    public final RecyclerView recycler;

    public final RPTextView tvFollow;

    public final RPTextView tvTitle;

    protected FollowHeaderBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , ImageView ivIcon
            , RecyclerView recycler
            , RPTextView tvFollow
            , RPTextView tvTitle) {

        super(bindingComponent, root, localFieldCount);

        this.ivIcon = ivIcon;
        this.recycler = recycler;
        this.tvFollow = tvFollow;
        this.tvTitle = tvTitle;
    }
}
