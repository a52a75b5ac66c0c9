/*
 * Shows up to two sets of points, mapping both through one shared Matrix and drawing each with
 * FaceDrawer in the style chosen by type. Assigning points, secondPoints or transform remaps both
 * sets, and storing each mapped list requests a redraw.
 */
package com.garnevan.makeup.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

/**
 * A custom View to draw and manage points based on a predefined structure.
 */
class FacePointsView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {

    /**
     * Layout inflation looks up a (Context, AttributeSet) constructor by reflection, and the
     * primary constructor's defaults do not create one.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    /**
     * Changing type neither restyles pointPaint nor redraws; the style changes only through
     * updatePaintStyle or setColor.
     */
    var type: Int = 0
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        color = Color.RED
        style = Paint.Style.FILL
        alpha = 100
    }


    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        color = Color.GREEN
        style = Paint.Style.FILL
        strokeWidth = 5f
    }

    // Points for the view to display
    var points: List<PointF> = emptyList()
        set(value) {
            field = value
            // updateDrawingPoints always chains into updateSecondDrawingPoints, so a change here
            // also retransforms secondPoints.
            updateDrawingPoints()
        }

    // Transformation matrix (for scaling, rotation, etc.)
    var transform = Matrix()
        set(value) {
            // Only assigning a Matrix runs this setter; changing the current Matrix in place
            // leaves the drawn points as they were.
            field = value
            updateDrawingPoints()
        }

    // Transformed points to use for drawing
    private var drawingPoints: List<PointF> = emptyList()
        set(value) {
            field = value
            // If invalidate throws, the exception is swallowed and the new list stays stored.
            try {
                invalidate()
            } catch (e: Exception) {
            }
        }

    var secondPoints: List<PointF> = emptyList()
        set(value) {
            field = value
            updateDrawingPoints()
        }

    private var secondDrawingPoints: List<PointF> = emptyList()
        set(value) {
            field = value
            try {
                invalidate()
            } catch (e: Exception) {
            }
        }


    private fun updateDrawingPoints() {

        // Flattens to x0, y0, x1, y1 for mapPoints, then regroups the pairs; a matrix that scales
        // by 2 turns (2, 3) into (4, 6).
        val pointsArray = points.flatMap { listOf(it.x, it.y) }.toFloatArray()
        val transformedPointsArray = FloatArray(pointsArray.size)

        transform.mapPoints(transformedPointsArray, pointsArray)

        drawingPoints = transformedPointsArray.asList().chunked(2) { PointF(it[0], it[1]) }

        updateSecondDrawingPoints()
    }

    private fun updateSecondDrawingPoints() {
        val pointsArray = secondPoints.flatMap { listOf(it.x, it.y) }.toFloatArray()
        val transformedPointsArray = FloatArray(pointsArray.size)

        transform.mapPoints(transformedPointsArray, pointsArray)

        secondDrawingPoints = transformedPointsArray.asList().chunked(2) { PointF(it[0], it[1]) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (drawingPoints.isNotEmpty()) {
            FaceDrawer.drawShape(canvas, drawingPoints, type, pointPaint)
        }

        // Each set is drawn on its own, so type 5 gives one circle per set and type 6 needs 130
        // points in each.
        if (secondDrawingPoints.isNotEmpty()) {
            FaceDrawer.drawShape(canvas, secondDrawingPoints, type, pointPaint)
        }
    }

    fun setColor(color: String) {
        // parseColor throws IllegalArgumentException for an unrecognised string, and setting a
        // colour also replaces alpha.
        pointPaint.color = Color.parseColor(color)
        // Restyling after the colour puts back the alpha that the type needs.
        updatePaintStyle()
    }

    fun updatePaintStyle() {
        FaceDrawer.stylePaint(pointPaint, type)
    }


}
