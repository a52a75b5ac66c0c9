/*
 * Extends the AppCompat edit text with an asset font and optional masking read from the RPView
 * styleable, and reports taps on its compound drawables. setCompoundDrawables records the
 * drawables, setDrawableClickListener supplies the ActionTypes callback, and onTouchEvent
 * hit-tests each ACTION_DOWN against them in the order bottom, top, left, right. A left or right
 * hit with a listener set cancels the event, so the field itself never handles that press.
 */
package com.welriza.hob.core.util.uiwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.hob.app.R;
import com.welriza.hob.core.common.ActionTypes;

public class RPEditText extends AppCompatEditText {
    /**
     * Kept from the constructor so setTypeFace can reach the asset manager later.
     */
    Context context;
    /**
     * Coordinates of the last ACTION_DOWN in pixels relative to this view, truncated to int.
     */
    int touchX;
    int touchY;

    /**
     * Receives drawable taps; while null, hits are still detected but nothing is reported and the
     * event goes on to the superclass.
     */
    private ActionTypes drawableClickListener;

    /**
     * Copies of the drawables last passed non-null to setCompoundDrawables; the touch hit tests
     * read these fields.
     */
    private Drawable leftDrawable;
    private Drawable rightDrawable;

    private Drawable topDrawable;
    private Drawable bottomDrawable;
    public RPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Index 0 of RPView is the font file name under fonts/ in assets; index 1 turns on
        // asterisk masking and is off when absent.
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.RPView, 0, 0);
        String ttf = values.getString(0);
        boolean masked=values.getBoolean(1, false);
        if(ttf != null){
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/"+ttf);
            if(tf != null){
                setTypeface(tf);
            }
        }
        if(masked){
            setTransformationMethod(new MaskedPasswordTransformation());
        }
        // Recycling returns the typed array to the pool, so no attribute may be read from it after
        // this.
        values.recycle();
    }

    @Override
    protected void finalize() throws Throwable {
        rightDrawable = null;
        bottomDrawable = null;
        leftDrawable = null;
        topDrawable = null;
        super.finalize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the initial press is examined; moves and releases go straight to the superclass.
        if(event.getAction() == MotionEvent.ACTION_DOWN){

            touchX = (int) event.getX();
            touchY = (int) event.getY();
            // DRAWABLE BOTTOM
            if(bottomDrawable != null){
                Rect bounds = bottomDrawable.getBounds();
                if(bounds.contains(touchX, touchY)){
                    if(drawableClickListener!=null){
                        drawableClickListener.onDrawableClick(ActionTypes.DrawablePosition.BOTTOM);
                    }
                    // Top and bottom hits still pass the event to the superclass, so the field
                    // handles the press as usual after the callback.
                    return super.onTouchEvent(event);
                }
            }
            // DRAWABLE TOP
            if(topDrawable != null){
                Rect bounds = topDrawable.getBounds();
                if(bounds.contains(touchX, touchY)){
                    if(drawableClickListener!=null){
                        drawableClickListener.onDrawableClick(ActionTypes.DrawablePosition.TOP);
                    }
                    return super.onTouchEvent(event);
                }
            }
            // DRAWABLE LEFT
            if(leftDrawable !=null){
                Rect bounds = leftDrawable.getBounds();
                //convert dpiToPixcels
                float density = getResources().getDisplayMetrics().density;
                // 13 dp converted to pixels with rounding; at density 2.0 this is (int)(26 + 0.5)
                // = 26.
                int maxPadding = (int)((13*density) + 0.5);
                int x,y;
                x = touchX;
                y = touchY;
                // A touch outside the bounds gets a second test after shifting both coordinates
                // back by maxPadding; a shift to zero or below keeps the original value, and y is
                // lowered to x when x is smaller. With maxPadding 26, touch (40, 30) gives x 14
                // and y 4, so (14, 4) is tested.
                if(!bounds.contains(touchX,touchY)){
                    x = touchX-maxPadding;
                    y = touchY-maxPadding;
                    if(x<=0){ x = touchX;
                    }
                    if(y<=0){ y = touchY;
                    }
                    if(x < y){ y = x; }
                }
                if(bounds.contains(x, y))  {
                    if(drawableClickListener!=null){
                        drawableClickListener.onDrawableClick(ActionTypes.DrawablePosition.LEFT);
                        // The superclass never sees this press; the action is rewritten to
                        // ACTION_CANCEL on the same event object.
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        return false;
                    }
                }
            }
            // DRAWABLE RIGHT
            if(rightDrawable !=null){
                Rect bounds = rightDrawable.getBounds();
                // Here padding is 13 raw pixels, not scaled by density. The touch is mirrored from
                // the right edge: with width 300 and touch (280, 20), x is 293, drawableX is 300 -
                // 293 = 7 and drawableY is 20 - 13 = 7, so (7, 7) is tested.
                int padding=13, x, y, drawableX, drawableY;
                x = touchX + padding;
                y = touchY - padding;
                drawableX = this.getWidth()-x;
                drawableY = y;
                // A touch within 13 px of the right edge gives drawableX zero or below, and 13 is
                // added back; a touch within 13 px of the top uses the raw touchY.
                if(drawableX <=0){ drawableX = drawableX+padding;
                }
                if(drawableY <=0){ drawableY = touchY;
                }
                if(bounds.contains(drawableX, drawableY))  {
                    if(drawableClickListener!=null){
                        drawableClickListener.onDrawableClick(ActionTypes.DrawablePosition.RIGHT);
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        return false;
                    }
                }
                // Any press that misses the right drawable, or hits it with no listener, ends
                // here.
                return super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }
    /**
     * remembers each non-null draw-able so that touches on its area can be reported
     *
     * @param leftDrawable set draw-able resources
     * @param topDrawable set draw-able resources
     * @param rightDrawable set draw-able resources
     * @param bottomDrawable set draw-able resources
     */
    @Override
    public void setCompoundDrawables(Drawable leftDrawable, Drawable topDrawable, Drawable rightDrawable, Drawable bottomDrawable) {
        // A null argument leaves the previously stored drawable in place, so its area stays
        // hit-tested even though the superclass receives the null.
        if(leftDrawable!=null){
            this.leftDrawable = leftDrawable;
        }
        if(rightDrawable!=null){
            this.rightDrawable = rightDrawable;
        }
        if(topDrawable!=null){
            this.topDrawable = topDrawable;
        }
        if(bottomDrawable!=null){
            this.bottomDrawable = bottomDrawable;
        }
        super.setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    public void setTypeFace(String typeFace){
        if(typeFace!= null){
            // Same lookup as the constructor; it needs the context stored there and a non-null
            // name.
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/"+typeFace);
            if(tf != null){
                setTypeface(tf);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * event capture for clicked draw-able area
     *
     * @param listener clciking drawable callback
     */
    public void setDrawableClickListener(ActionTypes listener){
        this.drawableClickListener = listener;
    }

}
