/*
 * Base binding for a layout holding a ViewPager slider and a LinearLayout of indicator dots,
 * exposing both views as final fields that a subclass constructor sets once.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class OnboardingSliderBinding extends ViewDataBinding {
  public final LinearLayout dotsLayout;

  public final ViewPager sliderPager;

  protected OnboardingSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dotsLayout, ViewPager sliderPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsLayout = dotsLayout;
    this.sliderPager = sliderPager;
  }
}
