/*
 * Applies an asset font named by the RPView attribute to a Material text input layout, keeping the
 * default typeface when loading fails.
 */
package com.welriza.hob.core.util.uiwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;
import com.hob.app.R;

public class RPTextInputLayout extends TextInputLayout {


    public RPTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.RPView, 0, 0);
        final String ttf = values.getString(0);
        if(ttf != null){
           Typeface  tf = loadTypeface(ttf,context);
            if(tf != null){
                setTypeface(tf);
            }
        }

        values.recycle();
    }


    /**
     * Any exception from the asset lookup is swallowed and null returned, so a missing or bad font
     * file never breaks inflation.
     */
    private Typeface loadTypeface(String fontname, Context cxt){
        try{
            return Typeface.createFromAsset(cxt.getAssets(), "fonts/"+fontname);
        }catch (Exception e){

        }
        return null;
    }
}
