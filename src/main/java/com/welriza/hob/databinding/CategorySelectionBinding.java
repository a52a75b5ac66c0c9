/*
 * Declares the abstract binding for a layout with a selection ImageView and a message RPTextView.
 * It also holds a protected QuantitySelectorViewModel slot that concrete subclasses fill through
 * setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel;

public abstract class CategorySelectionBinding extends ViewDataBinding {
    
    public final ImageView ivSelected;
    
    
    public final RPTextView tvMessage;
    
    protected QuantitySelectorViewModel viewModel2;
    
    /**
     * Parameter i is passed through to ViewDataBinding as the count of locally observed fields.
     */
    protected CategorySelectionBinding(Object obj, View view, int i, ImageView imageView, RPTextView tvMessage) {
        super(obj, view, i);
        this.ivSelected = imageView;
        this.tvMessage = tvMessage;
    }
    
    public abstract void setViewModel(QuantitySelectorViewModel quantitySelectorViewModel);
}
