/*
 * Sets a custom font on an AppCompat button when the RPView font attribute is present in its XML.
 */
package com.welriza.hob.core.util.uiwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.hob.app.R;

public class RPButton extends AppCompatButton {
    public RPButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.RPView, 0, 0);
        String ttf = values.getString(0);
        if (ttf != null) {
            // Any non-null attribute value loads this fixed azosans_medium asset; the value itself
            // is never used as a path.
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/azosans_medium.ttf");
            if (tf != null) {
                setTypeface(tf);
            }
        }
        values.recycle();
    }
}
