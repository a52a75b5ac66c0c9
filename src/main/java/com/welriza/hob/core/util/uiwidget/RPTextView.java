/*
 * Applies the font named by the RPView attribute, loaded from the fonts/ asset folder, to an
 * AppCompat text view during inflation.
 */
package com.welriza.hob.core.util.uiwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hob.app.R;

public class RPTextView extends AppCompatTextView {
    public RPTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.RPView, 0, 0);
        String ttf = values.getString(0);
        if(ttf != null){
            // Unlike RPTextInputLayout, a failure while loading the asset is not caught here.
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/"+ttf);
            if(tf != null){
                setTypeface(tf);
            }
        }
        values.recycle();
    }
}
