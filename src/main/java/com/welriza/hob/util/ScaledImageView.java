/*
 * ImageView that sizes itself from its drawable's intrinsic aspect ratio instead of using the
 * usual image measurement.
 */
package com.welriza.hob.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ScaledImageView extends AppCompatImageView {

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            int w, h;

            // Scales the view to keep the drawable's aspect ratio.
            if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
                h = View.MeasureSpec.getSize(heightMeasureSpec);
                // An exact height fixes h and derives w. Example: height 300 with a 400x200
                // drawable gives w = ceil(300*400/200) = 600. The width spec is ignored, so the
                // width can exceed what the parent offered.
                w = (int) Math.ceil(h * (float) d.getIntrinsicWidth() / d.getIntrinsicHeight());
            } else {
                // Used for AT_MOST and UNSPECIFIED heights. The width size is taken whatever its
                // mode, so a width size of 0 yields 0 by 0.
                w = View.MeasureSpec.getSize(widthMeasureSpec);
                h = (int) Math.ceil(w * (float) d.getIntrinsicHeight() / d.getIntrinsicWidth());
            }

            setMeasuredDimension(w, h);
        } else {
            // Without a drawable, standard ImageView measurement applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public ScaledImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
