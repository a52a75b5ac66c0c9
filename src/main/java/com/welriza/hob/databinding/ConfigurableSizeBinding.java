/*
 * Abstract data-binding holder for a layout with two RecyclerViews, a ConstraintLayout and title,
 * selected-title, error and view-all text views. The constructor hands the binding component, root
 * and local field count to ViewDataBinding, then stores each view in a public final field that
 * callers read directly.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ConfigurableSizeBinding extends ViewDataBinding {

    public final RecyclerView configurableRecycler;
    public final ConstraintLayout rootLayout;
    public final RecyclerView sizeRecycler;
    public final RPTextView configurableSelectedTitleText;
    public final RPTextView configurableTitleText;
    public final RPTextView errorText;
    public final RPTextView viewAllText;
    /**
     * Arguments fill fields in order; rootView becomes rootLayout and is kept apart from _root,
     * which only the superclass receives.
     */
    protected ConfigurableSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,RecyclerView configurableRecycler, ConstraintLayout rootView,RecyclerView sizeRecycler,RPTextView tvConfigurableSelectedTitle, RPTextView tvConfigurableTitle, RPTextView tvErrorView, RPTextView viewAll){
        super(_bindingComponent,_root,_localFieldCount);
        this.configurableRecycler=configurableRecycler;
        this.rootLayout=rootView;
        this.sizeRecycler=sizeRecycler;
        this.configurableSelectedTitleText=tvConfigurableSelectedTitle;
        this.configurableTitleText=tvConfigurableTitle;
        this.errorText=tvErrorView;
        this.viewAllText=viewAll;
    }
}
