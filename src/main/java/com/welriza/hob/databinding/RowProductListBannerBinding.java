/*
 * Keeps public references to the five views of a category banner row: a container, an image, two
 * lists and the root constraint layout. A subclass finds the views and passes them to the
 * protected constructor. That constructor hands the root and the observed field count to
 * ViewDataBinding and then fills the final fields.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the category banner layout, with no bindable variables. The two RecyclerViews get their
 * adapters outside this class.
 */
public abstract class RowProductListBannerBinding extends ViewDataBinding {

    // views
    public final LinearLayout cardBanner;
    public final ImageView imgBanner;
    public final RecyclerView recycleCategory;
    public final RecyclerView recycleSubcategory;
    public final ConstraintLayout rlCat;

    /**
     * Both RecyclerView arguments share a type, so swapping the category and subcategory positions
     * still compiles.
     */
    protected RowProductListBannerBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout cardBanner
        , android.widget.ImageView imgBanner
        , androidx.recyclerview.widget.RecyclerView recycleCategory
        , androidx.recyclerview.widget.RecyclerView recycleSubcategory
        , androidx.constraintlayout.widget.ConstraintLayout rlCat
    ) {
        // The base class has to be set up before the view fields are assigned. Each field gets its
        // value here once and is never changed.
        super(bindingComponent, root, localFieldCount);
        this.cardBanner = cardBanner;
        this.imgBanner = imgBanner;
        this.recycleCategory = recycleCategory;
        this.recycleSubcategory = recycleSubcategory;
        this.rlCat = rlCat;
    }

}
