/*
 * Abstract data-binding base for an edit-birthday layout. It holds seven views that a subclass
 * constructor passes in, plus two binding variables: an EditDobFragment and an
 * EditProfileViewModel.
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
import com.welriza.hob.profile.presentation.view.fragment.EditDobFragment;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;

public abstract class ProfileBirthdayBinding extends ViewDataBinding {

    public final CardView birthdayCard;
    public final RPButton btnSave;
    public final ImageView ivBirthday;
    public final ProgressBar progress;
    public final ConstraintLayout rootView;
    public final RPTextView tvBirthday;
    public final RPTextView tvDob;

    /**
     * Both variables start null. The abstract setters leave storing them and requesting a rebind
     * to the subclass.
     */
    protected EditDobFragment fragment;
    protected EditProfileViewModel viewModel;

    /**
     * The view arguments arrive in the same order as the fields and each is kept as is;
     * _localFieldCount goes up to ViewDataBinding.
     */
    protected ProfileBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView birthdayCard, RPButton btnSave, ImageView ivBirthday, ProgressBar progress, ConstraintLayout rootView, RPTextView tvBirthday, RPTextView tvDob) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayCard = birthdayCard;
        this.btnSave = btnSave;
        this.ivBirthday = ivBirthday;
        this.progress = progress;
        this.rootView = rootView;
        this.tvBirthday = tvBirthday;
        this.tvDob = tvDob;
    }

    /**
     * Abstract here, so what the layout binds to the fragment depends entirely on the subclass
     * implementation.
     */
    public abstract void setFragment(EditDobFragment fragment);

    public abstract void setViewModel(EditProfileViewModel viewModel);
}
