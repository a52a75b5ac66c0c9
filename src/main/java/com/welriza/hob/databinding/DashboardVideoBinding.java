/*
 * Holds typed references to the views of a layout with a heading, a RecyclerView, left and right
 * arrow images and a ConstraintLayout container. A subclass passes the views it has already found
 * to the protected constructor, which stores each once in a final field, so the references never
 * change for the life of the binding.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class DashboardVideoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dashboardRecycler;
    @NonNull
    public final RPTextView headingTxt;
    @NonNull
    public final ImageView leftArrow;
    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final ConstraintLayout videoContainer;

    /**
     * The two ImageViews share a type, so passing leftArrow and rightArrow in swapped order still
     * compiles but binds the wrong arrows.
     */
    protected DashboardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView dashboardRecycler, RPTextView headingTxt, ImageView leftArrow, ImageView rightArrow, ConstraintLayout videoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardRecycler = dashboardRecycler;
        this.headingTxt = headingTxt;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.videoContainer = videoContainer;
    }

}
