/*
 * Draws one or two sets of points over the view, using a shape and paint style chosen by `type`.
 * Callers assign `points`, `secondaryPoints` and `transform`. Each assignment remaps both lists
 * through the matrix into private drawing lists, and assigning those lists invalidates the view.
 * `onDraw` then passes each non-empty drawing list to `FaceDrawer.drawShape`, with one shared
 * paint for both. `setColor` and `applyPaint` change that paint.
 */
package com.garnevan.makeup.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.garnevan.makeup.camera.models.CameraFacing
import com.garnevan.makeup.camera.models.DeviceRotation
import com.garnevan.makeup.utils.FaceDrawer

class FaceBoundsOverlay(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    companion object

    /**
     * Read by both `onDraw` and `applyPaint`. Assigning it neither redraws the view nor restyles
     * the paint.
     */
    var type = 1
    private val objects: MutableList<Any> = mutableListOf()
    /**
     * Only assigning a new matrix remaps the points. Changing the current matrix in place leaves
     * the drawn points stale until a setter runs again.
     */
    var transform: Matrix = Matrix()
        set(value) {
            field = value
            context
            updateDrawingPoints()
        }
    var cameraOrientation = DeviceRotation.ANGLE_270
    var cameraFacing = CameraFacing.BACK

    /**
     * Both point sets draw with this one paint, so they always share a colour and style.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        color = Color.RED
        style = Paint.Style.FILL
        alpha = 100
    }
    var cameraPreviewWidth = 0f
    var cameraPreviewHeight = 0f

    var points: List<PointF> = emptyList()
        set(value) {
            field = value
            updateDrawingPoints()
        }

    var secondaryPoints: List<PointF> = emptyList()
        set(value) {
            field = value
            updateDrawingPoints()
        }

    /**
     * Assigning this list schedules a redraw, so each remap reaches the screen.
     */
    private var drawingPoints: List<PointF> = emptyList()
        set(value) {
            field = value
            try {
                invalidate()
            } catch (e: Exception) {}
        }
    private var secondaryDrawingPoints: List<PointF> = emptyList()
        set(value) {
            field = value
            try {
                invalidate()
            } catch (e: Exception) {}
        }

    // Maps the face points through [transform] into the points drawn on this view.
    private fun updateDrawingPoints() {
        // Flattens the pairs, maps them and rebuilds them. For example, (1,2),(3,4) becomes
        // [1,2,3,4]. `mapPoints` writes the mapped pairs into a same-sized array, and `chunked(2)`
        // regroups them into `PointF`s. With an identity matrix the output equals the input. An
        // empty list gives an empty result, which `onDraw` skips.
        drawingPoints = buildList {
            for (point in points) {
                add(point.x)
                add(point.y)
            }
        }.let { vals ->
            FloatArray(vals.size).also { transform.mapPoints(it, vals.toFloatArray()) }
                .asList()
                .chunked(2) { PointF(it[0], it[1]) }
        }

        // Recomputed whenever either list or the matrix changes, so the two sets always share the
        // current transform.
        secondaryDrawingPoints = buildList {
            for (point in secondaryPoints) {
                add(point.x)
                add(point.y)
            }
        }.let { vals ->
            FloatArray(vals.size).also { transform.mapPoints(it, vals.toFloatArray()) }
                .asList()
                .chunked(2) { PointF(it[0], it[1]) }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skips the drawer entirely when there is nothing to draw.
        if (drawingPoints.isNotEmpty()) {
            FaceDrawer.drawShape(canvas, drawingPoints, type, paint)
        }
        if (secondaryDrawingPoints.isNotEmpty()) {
            FaceDrawer.drawShape(canvas, secondaryDrawingPoints, type, paint)
        }

    }

    private var scaleX: Float = 1.0f
    private var scaleY: Float = 1.0f

    /**
     * Accepts strings such as "#FF0000" or "#80FF0000". An unparseable string makes `parseColor`
     * throw, and then the paint is left unchanged. The view is not invalidated here, so the new
     * colour shows on the next redraw.
     */
    fun setColor(color: String) {
        paint.color = Color.parseColor(color)
        applyPaint()
    }

    /**
     * `type` is read at call time, so after changing `type` the paint keeps its old styling until
     * this runs.
     */
    fun applyPaint() {
        FaceDrawer.stylePaint(paint, type)
    }
}
