/*
 * Exposes the views of a profile edit form: first and last name inputs, each inside a CardView, a
 * save button, a progress bar and the root ConstraintLayout. An EditProfileViewModel is attached
 * through setViewModel once the concrete subclass has built the instance.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {
  public final RPButton saveProfileButton;

  public final RPEditText fnameInput;

  public final RPEditText lnameInput;

  public final CardView profileFnameCardview;

  public final CardView profileLnameCardview;

  public final ProgressBar progressBar;

  public final ConstraintLayout rootLayout;

  protected EditProfileViewModel mViewModel;

  /**
   * etFname and etLname are both RPEditText, and fNameCard and lNameCard are both CardView. Each
   * pair must keep its order, or the first and last name views swap.
   */
  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btSave, RPEditText etFname, RPEditText etLname, CardView fNameCard,
      CardView lNameCard, ProgressBar progress, ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveProfileButton = btSave;
    this.fnameInput = etFname;
    this.lnameInput = etLname;
    this.profileFnameCardview = fNameCard;
    this.profileLnameCardview = lNameCard;
    this.progressBar = progress;
    this.rootLayout = clRoot;
  }

  public abstract void setViewModel(EditProfileViewModel viewModel);
}
