/*
 * Abstract binding base for a quiz answer row holding a product image, its RelativeLayout
 * container and a RadioButton, plus a slot for an AnswerViewModel. The views are fixed at
 * construction. The view model arrives later through setViewModel, which each concrete binding
 * implements.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.more.beautyquiz.presentation.viewmodel.AnswerViewModel;
import com.welriza.hob.util.ScaledImageView;

public abstract class QuizOptionBinding extends ViewDataBinding {

    public final ScaledImageView productImage;

    public final RelativeLayout productImageContainer;

    public final RadioButton optionRadio;

    /**
     * Starts as null; nothing in this class assigns it.
     */
    protected AnswerViewModel viewModel;

    protected QuizOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ScaledImageView productImage, RelativeLayout productImageContainer, RadioButton optionRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.productImageContainer = productImageContainer;
        this.optionRadio = optionRadio;
    }

    /**
     * Implemented by the concrete binding, which decides how the view model is stored and bound.
     */
    public abstract void setViewModel(AnswerViewModel viewModel);
}
