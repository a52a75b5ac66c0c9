/*
 * Holds the views of a gender editing layout: a RadioGroup with two RadioButtons, a save button, a
 * ProgressBar, a card, a root and a label. Two variable slots sit beside the views, an
 * EditGenderFragment and an EditProfileViewModel. Each has its own abstract setter, so the layout
 * can reach both the screen and its view model.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.profile.presentation.view.fragment.EditGenderFragment;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;

public abstract class GenderSelectionBinding extends ViewDataBinding {

    public final RPButton btnSave;

    public final CardView genderCard;

    public final ProgressBar progress;

    public final RadioButton rbFeMale;

    public final RadioButton rbMale;

    public final RadioGroup rgGender;

    public final ConstraintLayout rootView;

    public final RPTextView tvGender;

    @SuppressWarnings("unused")
    protected EditGenderFragment fragment;

    /**
     * The field is named genderViewModel, but the setter that corresponds to it is named
     * setViewModel.
     */
    @SuppressWarnings("unused")
    protected EditProfileViewModel genderViewModel;

    protected GenderSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RPButton btnSave, CardView genderCard, ProgressBar progress, RadioButton rbFeMale
            , RadioButton rbMale, RadioGroup rgGender, ConstraintLayout rootView
            , RPTextView tvGender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.genderCard = genderCard;
        this.progress = progress;
        this.rbFeMale = rbFeMale;
        this.rbMale = rbMale;
        this.rgGender = rgGender;
        this.rootView = rootView;
        this.tvGender = tvGender;
    }

    /**
     * Both setters are abstract, so the implementing class decides how each value is stored and
     * applied to the views.
     */
    public abstract void setFragment(EditGenderFragment fragment);

    public abstract void setViewModel(EditProfileViewModel viewModel);

}
