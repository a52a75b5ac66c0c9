/*
 * Holds typed references to the views of a profile relationship editing layout and two bindable
 * variables, an EditProfileViewModel and an EditRelationshipFragment, for layout expressions. A
 * concrete subclass passes the views to the protected constructor and implements both setters. The
 * three relationship RadioButton fields sit next to a RadioGroup field. This class reads no
 * selection and sets no click handling or progress state.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.profile.presentation.view.fragment.EditRelationshipFragment;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;

public abstract class ProfileRelationshipBinding extends ViewDataBinding {
  /**
   * anniversaryCard and relationshipCard are CardView containers; showing or hiding them is left
   * to the holder of this binding.
   */
  @NonNull
  public final CardView anniversaryCard;

  @NonNull
  public final RPTextView anniversaryLable;

  @NonNull
  public final RPButton btnSave;

  @NonNull
  public final ImageView ivAnniversary;

  @NonNull
  public final ProgressBar progress;

  /**
   * rbMarried, rbOther and rbSingle are held separately from rgRelationship, so callers can read
   * the checked state from either the group or each button.
   */
  @NonNull
  public final RadioButton rbMarried;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final CardView relationshipCard;

  /**
   * The checked button is not read or observed in this class.
   */
  @NonNull
  public final RadioGroup rgRelationship;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RPTextView tvAnniversary;

  @NonNull
  public final RPTextView tvRelationship;

  /**
   * Layout expressions read this variable; it changes only through setProfileViewModel.
   */
  @Bindable
  protected EditProfileViewModel profileViewModel;

  /**
   * Set apart from profileViewModel, so layout expressions that use both need both setters called.
   */
  @Bindable
  protected EditRelationshipFragment profileFragment;

  /**
   * Arguments are positional; the three RadioButton parameters share a type, so swapping them
   * still compiles but mixes up rbMarried, rbOther and rbSingle.
   */
  protected ProfileRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView anniversaryCard, RPTextView anniversaryLable, RPButton btnSave,
      ImageView ivAnniversary, ProgressBar progress, RadioButton rbMarried, RadioButton rbOther,
      RadioButton rbSingle, CardView relationshipCard, RadioGroup rgRelationship,
      ConstraintLayout rootView, RPTextView tvAnniversary, RPTextView tvRelationship) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anniversaryCard = anniversaryCard;
    this.anniversaryLable = anniversaryLable;
    this.btnSave = btnSave;
    this.ivAnniversary = ivAnniversary;
    this.progress = progress;
    this.rbMarried = rbMarried;
    this.rbOther = rbOther;
    this.rbSingle = rbSingle;
    this.relationshipCard = relationshipCard;
    this.rgRelationship = rgRelationship;
    this.rootView = rootView;
    this.tvAnniversary = tvAnniversary;
    this.tvRelationship = tvRelationship;
  }

  /**
   * Accepts null, which clears the view model for the layout expressions.
   */
  public abstract void setProfileViewModel(@Nullable EditProfileViewModel profileViewModel);

  /**
   * Accepts null, which clears the fragment reference for the layout expressions.
   */
  public abstract void setProfileFragment(@Nullable EditRelationshipFragment profileFragment);
}
