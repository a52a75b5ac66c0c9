/*
 * Base binding for a return item detail form. It holds a product image and texts, three selection
 * rows (cancel reason, condition, resolution) with their texts, a comment input, help and return
 * buttons, a progress layout and a scroll container. A ReturnExchangeViewModel is supplied through
 * an abstract setter, and this class only stores view references, leaving any reaction to the
 * model to implementations.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextInputLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.myorder.presentation.viewmodel.ReturnExchangeViewModel;
import com.welriza.hob.util.ScaledImageView;

public abstract class ReturnItemDetailBinding extends ViewDataBinding {

    public final RPButton helpButton;


    public final RPButton returnButton;


    public final ConstraintLayout cancelItemLayout;


    public final ConstraintLayout cancelReasonLayout;


    public final RPTextInputLayout commentLayout;


    public final ConstraintLayout conditionLayout;


    public final ConstraintLayout resolutionLayout;


    public final RPEditText commentEditText;


    public final ScaledImageView productImage;


    public final LinearLayout progressLayout;


    /**
     * Scroll container for its child content; a NestedScrollView scrolls vertically.
     */
    public final NestedScrollView orderDetailsScroll;


    public final RelativeLayout productImageContainer;


    public final RPTextView cancelReasonText;


    public final RPTextView conditionText;


    /**
     * filterArrowOne, filterArrowTwo and filterArrowThree are distinct views, passed as the
     * fifteenth to seventeenth arguments.
     */
    public final RPTextView filterArrowOne;


    public final RPTextView filterArrowTwo;


    public final RPTextView filterArrowThree;


    public final RPTextView productDescText;


    public final RPTextView productNameText;


    public final RPTextView resolutionText;

    /**
     * Null until an implementation of setViewModel stores it.
     */
    protected ReturnExchangeViewModel viewModel;

    /**
     * The twenty views are stored one to one in parameter order, which matches field order.
     * Swapping two arguments of the same type, such as two ConstraintLayouts or two RPTextViews,
     * would compile but bind the wrong views.
     */
    protected ReturnItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RPButton helpButton, RPButton returnButton, ConstraintLayout cancelItemLayout, ConstraintLayout cancelReasonLayout, RPTextInputLayout commentLayout, ConstraintLayout conditionLayout, ConstraintLayout resolutionLayout, RPEditText commentEditText, ScaledImageView productImage, LinearLayout progressLayout, NestedScrollView orderDetailsScroll, RelativeLayout productImageContainer, RPTextView cancelReasonText, RPTextView conditionText, RPTextView filterArrowOne, RPTextView filterArrowTwo, RPTextView filterArrowThree, RPTextView productDescText, RPTextView productNameText, RPTextView resolutionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpButton = helpButton;
        this.returnButton = returnButton;
        this.cancelItemLayout = cancelItemLayout;
        this.cancelReasonLayout = cancelReasonLayout;
        this.commentLayout = commentLayout;
        this.conditionLayout = conditionLayout;
        this.resolutionLayout = resolutionLayout;
        this.commentEditText = commentEditText;
        this.productImage = productImage;
        this.progressLayout = progressLayout;
        this.orderDetailsScroll = orderDetailsScroll;
        this.productImageContainer = productImageContainer;
        this.cancelReasonText = cancelReasonText;
        this.conditionText = conditionText;
        this.filterArrowOne = filterArrowOne;
        this.filterArrowTwo = filterArrowTwo;
        this.filterArrowThree = filterArrowThree;
        this.productDescText = productDescText;
        this.productNameText = productNameText;
        this.resolutionText = resolutionText;
    }

    /**
     * Implementations receive the model; this class never reads the field itself.
     */
    public abstract void setViewModel(ReturnExchangeViewModel viewModel);
}
