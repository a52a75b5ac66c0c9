/*
 * Adds pinch zoom and drag to an image view. Gestures accumulate in the zoom matrix and the scale
 * field. At 1x, applyZoom shows the plain fit-centre placement; otherwise it switches to the
 * MATRIX scale type, using the fit-centre placement followed by zoom. Drags move the image only
 * while it is zoomed in and no pinch is running, and in that state the parent is kept from taking
 * the touches.
 */
package com.welriza.hob.util;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image the user can zoom with two fingers (1x to 4x, around the pinch point) and move while
 * zoomed in.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    /**
     * Holds the user's zoom and pan relative to the fit-centre placement; it is the identity at
     * 1x.
     */
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Kept in step with the scale held in zoom, so the clamp never has to read the matrix.
     */
    private float scale = MIN_SCALE;
    /**
     * The last pointer position, which is the origin of the next drag step.
     */
    private float lastX;
    private float lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the step so that scale stays between 1 and 4. At scale 3, a pinch factor
                // of 2 is cut to 4/3, giving 4. At scale 1.5, a factor of 0.5 is raised to 2/3,
                // landing on 1.
                float factor = Math.max(MIN_SCALE / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // At or below 1x the matrix is cleared, so leftover pan from the zoomed state
                // cannot offset the image once it returns to fit-centre.
                if (scale <= MIN_SCALE) {
                    zoom.reset();
                }
                applyZoom();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress below reflects the current pinch.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves that happen during a pinch are left to the scale step and are not panned.
                if (scale > MIN_SCALE && !scaleDetector.isInProgress()) {
                    zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyZoom();
                }
                // The position is updated even when nothing was panned, so a drag that starts
                // after a pinch measures from the latest point instead of jumping.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the remaining one becomes the drag origin: if pointer 0
                // lifts, pointer 1's position is used, otherwise pointer 0's.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
        }
        // Keep the pager from taking the gesture while the image is zoomed in.
        getParent().requestDisallowInterceptTouchEvent(scale > MIN_SCALE);
        // Returning true keeps the view receiving the rest of the gesture.
        return true;
    }

    private void applyZoom() {
        if (scale <= MIN_SCALE) {
            // FIT_CENTER lets the view place the image itself, so no matrix is set at 1x.
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            setScaleType(ScaleType.MATRIX);
        }
        // The matrix is rebuilt from the current view size and drawable on every call, so a new
        // size or image is picked up on the next gesture.
        setImageMatrix(zoomedMatrix());
    }

    /**
     * The fit-centre placement of the drawable followed by the user's zoom.
     */
    private Matrix zoomedMatrix() {
        Matrix base = new Matrix();
        if (getDrawable() != null) {
            float dw = getDrawable().getIntrinsicWidth();
            float dh = getDrawable().getIntrinsicHeight();
            float vw = getWidth() - getPaddingLeft() - getPaddingRight();
            float vh = getHeight() - getPaddingTop() - getPaddingBottom();
            // Zero or unknown sizes, such as a drawable reporting -1 or a view not yet laid out,
            // leave the base as the identity.
            if (dw > 0 && dh > 0 && vw > 0 && vh > 0) {
                // For example, a 1000x500 drawable in a 500x500 content area gives fit 0.5. The
                // image becomes 500x250 and moves down by 125 to centre it.
                float fit = Math.min(vw / dw, vh / dh);
                base.setScale(fit, fit);
                base.postTranslate((vw - dw * fit) / 2f, (vh - dh * fit) / 2f);
            }
        }
        // postConcat applies the user's zoom after the fit, so the zoom works in view coordinates,
        // matching the focus points the detector reports.
        base.postConcat(zoom);
        return base;
    }
}
