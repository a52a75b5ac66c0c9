/*
 * Declares the views of a city-selection profile screen, assigned once by the protected
 * constructor, and an EditProfileViewModel slot that only the subclass's setViewModel can fill.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;

public abstract class ProfileCityBinding extends ViewDataBinding {
    public final RPButton btnSave;
    public final CardView cityCard;
    public final ImageView ivCity;
    public final ProgressBar progress;
    public final ConstraintLayout rootLayout;
    public final RPTextView tvCity;
    public final RPTextView tvSelCity;
    protected EditProfileViewModel viewModel;

    /**
     * Two parameters are renamed on the way in: cvCity becomes cityCard and root becomes
     * rootLayout. tvCity and tvSelCity share a type, so swapping them at the call site still
     * compiles.
     */
    protected ProfileCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RPButton btnSave, CardView cvCity, ImageView ivCity, ProgressBar progress,
                                 ConstraintLayout root, RPTextView tvCity, RPTextView tvSelCity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.cityCard = cvCity;
        this.ivCity = ivCity;
        this.progress = progress;
        this.rootLayout = root;
        this.tvCity = tvCity;
        this.tvSelCity = tvSelCity;
    }

    public abstract void setViewModel(EditProfileViewModel viewModel);

}
