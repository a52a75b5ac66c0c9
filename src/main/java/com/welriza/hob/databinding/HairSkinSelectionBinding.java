/*
 * Keeps final references to the views of a layout, each handed in once through the constructor and
 * fixed from then on, and declares setViewModel for attaching an EditProfileViewModel. The view
 * fields are assigned only in the constructor, so any code that reads them later can rely on them
 * being set. mViewModel is never assigned here, so it stays null until something stores a model in
 * it. How the model is kept and applied is left to whatever concrete subclass implements
 * setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;

public abstract class HairSkinSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RPButton btRegister;

  @NonNull
  public final CardView hairColorCard;

  @NonNull
  public final CardView hairTypeCard;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerHairColor;

  @NonNull
  public final RecyclerView recyclerHairType;

  @NonNull
  public final RecyclerView recyclerSkinTone;

  @NonNull
  public final RecyclerView recyclerSkinType;

  /**
   * Held as its own field typed NestedScrollView, apart from the plain View _root given to
   * ViewDataBinding, so callers can use it as a scroll view without a cast.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView skinToneCard;

  @NonNull
  public final CardView skinTypeCard;

  @NonNull
  public final RPTextView tvHairColor;

  @NonNull
  public final RPTextView tvHairType;

  @NonNull
  public final RPTextView tvSelectHairColor;

  @NonNull
  public final RPTextView tvSelectHairType;

  @NonNull
  public final RPTextView tvSelectSkinTone;

  @NonNull
  public final RPTextView tvSelectSkinType;

  @NonNull
  public final RPTextView tvSkinTone;

  @NonNull
  public final RPTextView tvSkinType;

  /**
   * Protected and not final, unlike the view fields, and left null by the constructor, so readers
   * must allow for null until a model is stored.
   */
  protected EditProfileViewModel mViewModel;

  /**
   * Parameters follow the same alphabetical order as the fields. Several share a type, such as the
   * four RecyclerViews and eight RPTextViews. Passing two of them in swapped positions still
   * compiles but leaves recyclerHairColor holding the view meant for recyclerHairType.
   */
  protected HairSkinSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btRegister, CardView hairColorCard, CardView hairTypeCard, ProgressBar progress,
      RecyclerView recyclerHairColor, RecyclerView recyclerHairType, RecyclerView recyclerSkinTone,
      RecyclerView recyclerSkinType, NestedScrollView rootView, CardView skinToneCard,
      CardView skinTypeCard, RPTextView tvHairColor, RPTextView tvHairType,
      RPTextView tvSelectHairColor, RPTextView tvSelectHairType, RPTextView tvSelectSkinTone,
      RPTextView tvSelectSkinType, RPTextView tvSkinTone, RPTextView tvSkinType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRegister = btRegister;
    this.hairColorCard = hairColorCard;
    this.hairTypeCard = hairTypeCard;
    this.progress = progress;
    this.recyclerHairColor = recyclerHairColor;
    this.recyclerHairType = recyclerHairType;
    this.recyclerSkinTone = recyclerSkinTone;
    this.recyclerSkinType = recyclerSkinType;
    this.rootView = rootView;
    this.skinToneCard = skinToneCard;
    this.skinTypeCard = skinTypeCard;
    this.tvHairColor = tvHairColor;
    this.tvHairType = tvHairType;
    this.tvSelectHairColor = tvSelectHairColor;
    this.tvSelectHairType = tvSelectHairType;
    this.tvSelectSkinTone = tvSelectSkinTone;
    this.tvSelectSkinType = tvSelectSkinType;
    this.tvSkinTone = tvSkinTone;
    this.tvSkinType = tvSkinType;
  }

  /**
   * Accepts null, per the annotation. This declaration alone does not update mViewModel; a
   * concrete subclass decides what storing and applying the model means.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);
}
