/*
 * Gives typed access to a slider's ViewPager and its dots container; no bound variable is
 * declared, so a subclass supplies only the views and its observable slot count.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class SliderLayoutBinding extends ViewDataBinding {
    public final LinearLayout llDots;
    public final ViewPager vpSlider;

    protected SliderLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llDots
            , ViewPager vpSlider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llDots = llDots;
        this.vpSlider = vpSlider;
    }

}
