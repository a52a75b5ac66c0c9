/*
 * Abstract data-binding holder for a zoom view with a close icon, a ViewPager slider and a
 * thumbnail-style RecyclerView, stored in public final fields after ViewDataBinding gets the root.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class ZoomImageBinding extends ViewDataBinding {

    public final ImageView closeIcon;
    public final ViewPager zoomSlider;
    public final RecyclerView imagesRecycler;
    /**
     * The parameter named ivZoomSlider is a ViewPager, not an ImageView, and fills zoomSlider.
     */
    protected ZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView ivClose, ViewPager ivZoomSlider,RecyclerView rvImages){
        super(_bindingComponent,_root,_localFieldCount);
        this.closeIcon=ivClose;
        this.zoomSlider=ivZoomSlider;
        this.imagesRecycler=rvImages;
    }
}
