/*
 * Holds the views of an onboarding layout: a ViewPager slider, a LinearLayout for dots, a logo
 * image, a continue button and the ConstraintLayout around them. Each argument has a distinct
 * type, so a misordered call fails to compile instead of wiring the wrong view.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welriza.hob.core.util.uiwidget.RPButton;

public abstract class OnboardingBinding extends ViewDataBinding {
  public final RPButton btContinue;

  public final ConstraintLayout clMain;

  public final ImageView ivLogo;

  public final LinearLayout llDotsLayout;

  public final ViewPager vpSlider;

  protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btContinue, ConstraintLayout clMain, ImageView ivLogo, LinearLayout llDotsLayout,
      ViewPager vpSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.clMain = clMain;
    this.ivLogo = ivLogo;
    this.llDotsLayout = llDotsLayout;
    this.vpSlider = vpSlider;
  }
}
