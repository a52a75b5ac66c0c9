/*
 * Declares the view references of one basket row and stores each of them once in the constructor,
 * so holders of the binding reach them as public final fields after inflation. A concrete subclass
 * maps the views from the layout, passes them in this constructor's fixed parameter order and
 * implements setViewModel. The protected viewModel field is where that subclass keeps the model
 * between binding passes. More views are declared than RowBasketBindingImpl writes: the quantity,
 * estimated date, discount, arrow and remove views, among others, are never set by it.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.cart.basket.presentation.viewmodel.BasketItemViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

/**
 * Base for one basket line: product image, brand, name, size, colour, prices, quantity, status,
 * like and remove icons. The subclass binds a BasketItemViewModel.
 */
public abstract class RowBasketBinding extends ViewDataBinding {
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout upperLayout;
    /**
     * A ConstraintLayout Guideline positions other views and draws nothing itself.
     */
    public final Guideline guideline;
    public final AppCompatImageView arrowImage;
    /**
     * ScaledImageView comes from the app's util package. RowBasketBindingImpl maps it by id
     * ivProduct but never binds data to it.
     */
    public final ScaledImageView productImage;
    public final ConstraintLayout quantityLayout;
    public final RelativeLayout productImageContainer;
    public final RPTextView brandNameText;
    public final RPTextView discountText;
    public final RPTextView estimatedDateText;
    public final RPTextView productAmountText;
    public final RPTextView productColorText;
    public final AppCompatImageView productLikeIcon;
    public final RPTextView productNameText;
    public final RPTextView productSizeText;
    public final RPTextView productStatusText;
    public final RPTextView quantityText;
    /**
     * Plain TextView, unlike the RPTextView fields around it. Only TextView members are reachable
     * through this reference.
     */
    public final TextView quantityValueText;
    public final AppCompatImageView removeIcon;
    public final RPTextView specialAmountText;
    /**
     * Typed as plain View, so only View members are available through it. RowBasketBindingImpl
     * maps it from the view with id viewBasket.
     */
    public final View basketView;
    /**
     * RowBasketBindingImpl assigns it in setViewModel and reads it in executeBindings, where a
     * null model gives null values for every observed field.
     */
    protected BasketItemViewModel viewModel;

    /**
     * Argument order must match the order the subclass passes views. Most neighbours share a type,
     * so a swap compiles and silently binds the wrong view.
     */
    protected RowBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout mainLayout, ConstraintLayout upperLayout,
                                 Guideline guideline, AppCompatImageView arrowImage,
                                 ScaledImageView productImage, ConstraintLayout quantityLayout,
                                 RelativeLayout productImageContainer, RPTextView brandNameText,
                                 RPTextView discountText, RPTextView estimatedDateText,
                                 RPTextView productAmountText, RPTextView productColorText,
                                 AppCompatImageView productLikeIcon, RPTextView productNameText,
                                 RPTextView productSizeText, RPTextView productStatusText,
                                 RPTextView quantityText, TextView quantityValueText,
                                 AppCompatImageView removeIcon, RPTextView specialAmountText,
                                 View basketView) {
        // The local field count is the number of observable slots the subclass tracks;
        // RowBasketBindingImpl passes 9.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.upperLayout = upperLayout;
        this.guideline = guideline;
        this.arrowImage = arrowImage;
        this.productImage = productImage;
        this.quantityLayout = quantityLayout;
        this.productImageContainer = productImageContainer;
        this.brandNameText = brandNameText;
        this.discountText = discountText;
        this.estimatedDateText = estimatedDateText;
        this.productAmountText = productAmountText;
        this.productColorText = productColorText;
        this.productLikeIcon = productLikeIcon;
        this.productNameText = productNameText;
        this.productSizeText = productSizeText;
        this.productStatusText = productStatusText;
        this.quantityText = quantityText;
        this.quantityValueText = quantityValueText;
        this.removeIcon = removeIcon;
        this.specialAmountText = specialAmountText;
        this.basketView = basketView;
    }

    /**
     * Subclasses decide how the model is applied to the views.
     */
    public abstract void setViewModel(BasketItemViewModel viewModel);
}
