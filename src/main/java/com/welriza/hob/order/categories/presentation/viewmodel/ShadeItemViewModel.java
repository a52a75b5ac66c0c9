/*
 * Turns one shade Value into display state for a single swatch: its label text, an oval drawable
 * filled and outlined in the shade's colour, and a visibility that hides out-of-stock shades. All
 * of it is computed once in the constructor, and a null shade leaves every field without a value.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.order.categories.data.model.products.Value;

public class ShadeItemViewModel extends ViewModel {
    private MutableLiveData<String>valueText = new MutableLiveData<>();
    private MutableLiveData<String> colorCode = new MutableLiveData<>();
    private MutableLiveData<GradientDrawable> backgroundDrawable = new MutableLiveData<>();
    private MutableLiveData<Integer> visibility = new MutableLiveData<>();
    public ShadeItemViewModel(Value shade) {
        applyShade(shade);
    }

    private void applyShade(Value shade) {
        if (shade != null) {
            // Both colours start at 0, the fully transparent colour int, so a shade without a
            // colour code draws an invisible swatch.
            int strokeColor = 0,fillColor = 0;
            if (shade.getColorCode() != null && !shade.getColorCode().isEmpty()) {
                colorCode.setValue(shade.getColorCode());
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as a hex code without the leading '#', and construction then fails.
                strokeColor = Color.parseColor(colorCode.getValue());
                fillColor = Color.parseColor(colorCode.getValue());
            }
            if (shade.getValue()!=null && !shade.getValue().isEmpty()){
                valueText.setValue(shade.getValue());
            }
            final GradientDrawable shape = new GradientDrawable();
            shape.setColor(fillColor);
            shape.setShape(GradientDrawable.OVAL);
            // The stroke is 5 pixels wide in the same colour as the fill, so the outline blends
            // into the swatch.
            shape.setStroke(5, strokeColor);
            backgroundDrawable.setValue(shape);
            // Only an explicit "0" hides the swatch. A null flag or any other value, such as "1",
            // leaves it VISIBLE.
            if (shade.getItem_in_stock() != null && shade.getItem_in_stock().equalsIgnoreCase("0")) {
                visibility.setValue(View.GONE);
            } else {
                visibility.setValue(View.VISIBLE);
            }
        }
    }
    public MutableLiveData<Integer> getVisibility() {
        return visibility;
    }
    public MutableLiveData<String>getValueText() {
        return valueText;
    }
}
