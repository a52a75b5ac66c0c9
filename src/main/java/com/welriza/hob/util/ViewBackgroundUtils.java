/*
 * Gives a view a newly built rectangle GradientDrawable background with the given fill color,
 * stroke and per-corner radii, replacing whatever background it had.
 */
package com.welriza.hob.util;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ViewBackgroundUtils {
    public static void applyDrawableBackground(View view, int backgroundColor, int strokeColor, int strokeWidth, float[] cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // setCornerRadii expects at least eight values, an x and y radius for each corner in the
        // order top-left, top-right, bottom-right, bottom-left; the stroke width is in pixels.
        drawable.setCornerRadii(cornerRadius);
        drawable.setColor(backgroundColor);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
