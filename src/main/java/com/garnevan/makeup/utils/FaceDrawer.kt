/*
 * Draws one shape on a Canvas from a list of screen points, chosen by an integer type, and sets up
 * a Paint to match that type. Callers style a Paint with stylePaint and then pass the same Paint
 * and type to drawShape. drawShape sends type 3 to straight segments, 5 to one circle from the
 * first three points, 6 to three filled outlines over fixed point indices, and any other type to a
 * smoothed path. drawShape never restyles the paint, and every change to the paint stays on it for
 * later calls.
 */
package com.garnevan.makeup.utils

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import kotlin.math.abs

object FaceDrawer {



    // Applies the paint style for the given drawing type
    fun stylePaint(paint: Paint, type: Int) {
        // Each branch sets only the fields it names and keeps the rest from earlier calls. Only
        // the else branch clears the shader and mask filter, so going from type 4, 5 or 6 back to
        // a plain type removes the blur. Alpha is out of 255.
        when (type) {

            // Types 5 and 6 share the same settings: a faint fill whose edges are softened by a
            // blur of radius 50.
            5 -> {
                paint.alpha = 50
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = 0f
                paint.maskFilter = BlurMaskFilter(50f, BlurMaskFilter.Blur.NORMAL)
            }

            6 -> {
                paint.alpha = 50
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = 0f
                paint.maskFilter = BlurMaskFilter(50f, BlurMaskFilter.Blur.NORMAL)
            }


            // Filled and stroked with a 10 wide stroke and a lighter blur; drawShape draws this
            // type as a smoothed path.
            4 -> {
                paint.alpha = 100
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = 10f
                paint.maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL)

            }
            3 -> { // Thin stroke
                // Only the width changes, so style, alpha and any blur left by an earlier type,
                // such as 4, stay in place.
                paint.strokeWidth = 5f
            }
            else -> {
                // A plain solid fill with no shader or blur, also used for 0 and any unknown type.
                paint.style = Paint.Style.FILL
                paint.strokeWidth = 0f
                paint.alpha = 100
                paint.shader = null
                paint.maskFilter = null
            }
        }
    }


    /**
     * The radius is the triangle's area over its half perimeter, which is its inscribed radius,
     * and the centre is the mean of the three points. There is no catch here, so fewer than three
     * points throws IndexOutOfBoundsException, and points after the third are ignored.
     */
    private fun drawCenterCircle(canvas: Canvas, list: List<PointF>, paint: Paint) {
        // For (0,0), (4,0) and (0,3), the points the figures below use, the centre is (4/3, 1).
        val centreX = (list[0].x + list[1].x + list[2].x) / 3
        val centreY = (list[0].y + list[1].y + list[2].y) / 3

        val d1 = Geometry.calculator.distance(list[0], list[1])
        val d2 = Geometry.calculator.distance(list[1], list[2])
        val d3 = Geometry.calculator.distance(list[2], list[0])


        SilentLog.logger.log("Distance ", "$d1 , $d2 , $d3")

        // Half the absolute cross product of the two edges from point 0. For the points above, d1
        // is 4, d2 is 5 and d3 is 3, so the area is 12 / 2 = 6.
        val area = abs(
            (list[1].x - list[0].x) * (list[2].y - list[0].y) -
                (list[2].x - list[0].x) * (list[1].y - list[0].y)
        ) / 2

        SilentLog.logger.log("area ", "$area ")

        //height = (2*area)/b
        val height = (2 * area) / ((d1 + d2 + d3) / 2)
        // Height is twice the area over the half perimeter, 12 / 6 = 2, so the radius is 1.
        val radius = height / 2

        // Zero when the three points lie on one line, and then no circle is drawn.
        if (radius > 0) {
            // If all three points are the same, area and perimeter are both zero, so the radius is
            // 0 / 0.0, which is NaN. The check is then false and nothing is drawn.
            canvas.drawCircle(centreX.toFloat(), centreY.toFloat(), radius.toFloat(), paint)
        }

    }

    /**
     * For n points this draws n - 1 segments, open at both ends, so zero or one point draws
     * nothing. The width comes from the paint, which stylePaint sets to 5 for type 3.
     */
    private fun drawEyeLiner(
        canvas: Canvas,
        list: List<PointF>,
        paint: Paint
    ) {
        // joins consecutive points with lines
        SilentLog.logger.log("drawEyeLiner", "$list")

        for (i in list.indices) {
            if (i != list.lastIndex) {
                canvas.drawLine(
                    list[i].x,
                    list[i].y,
                    list[i + 1].x,
                    list[i + 1].y,
                    paint
                )
            }
        }
    }


    /**
     * Fills three closed outlines traced through fixed indices of the list, so it needs at least
     * 130 points, since 129 is the highest index used. The first runs 0 to 5, 46 to 50, 72, 126,
     * 64, 40 down to 36 and 30 to 35 back to 0. The second and third both pass 126, 127, 129 and
     * 93, then return through 121 and 18, one ending at 30 and the other at 6.
     */
    private fun drawFacePaths(canvas: Canvas, list: List<PointF>, paint: Paint) {
        // Only an empty list returns early; a short but non-empty list throws inside the try
        // below.
        if (list.size == 0) return

        // An out-of-range index is caught and printed, but outlines drawn before it stay on the
        // canvas. With 128 points, the first outline (highest index 126) is drawn and the second
        // fails at 129.
        try {
            var path = Path()
            var centre = RectF()
            // With even-odd filling, areas a self-crossing outline encloses an even number of
            // times stay unfilled.
            path.fillType = Path.FillType.EVEN_ODD

            path.moveTo(
                list[0].x,
                list[0].y
            )
            // Skipping the last value runs i from 0 to 4, so i + 1 never goes past 5; every loop
            // below skips its last value the same way.
            for (i in 0..5) {
                if (i == 5)
                    continue

                // The control point is the point the path already stands on, so each such curve is
                // a straight segment from list[i] to list[i + 1].
                path.quadTo(
                    list[i].x,
                    list[i].y,
                    list[i + 1].x,
                    list[i + 1].y
                )
            }

            path.quadTo(
                list[5].x,
                list[5].y,
                list[46].x,
                list[46].y
            )

            for (i in 46..50) {
                if (i == 50)
                    continue

                path.quadTo(
                    list[i].x,
                    list[i].y,
                    list[i + 1].x,
                    list[i + 1].y
                )
            }
            path.quadTo(
                list[50].x,
                list[50].y,
                list[72].x,
                list[72].y
            )

            path.quadTo(
                list[72].x,
                list[72].y,
                list[126].x,
                list[126].y
            )

            path.quadTo(
                list[126].x,
                list[126].y,
                list[64].x,
                list[64].y
            )

            path.quadTo(
                list[64].x,
                list[64].y,
                list[40].x,
                list[40].y
            )

            for (i in 40 downTo 36) {
                if (i == 36)
                    continue

                path.quadTo(
                    list[i].x,
                    list[i].y,
                    list[i - 1].x,
                    list[i - 1].y
                )
            }

            path.quadTo(
                list[36].x,
                list[36].y,
                list[30].x,
                list[30].y
            )
            for (i in 30..35) {
                if (i == 35)
                    continue

                path.quadTo(
                    list[i].x,
                    list[i].y,
                    list[i + 1].x,
                    list[i + 1].y
                )
            }
            path.quadTo(
                list[35].x,
                list[35].y,
                list[0].x,
                list[0].y
            )

            path.close()

            path.computeBounds(centre, false)


            // first path complete
            canvas.drawPath(path, paint)

            // second path

            path = Path()
            path.fillType = Path.FillType.EVEN_ODD
            path.moveTo(
                list[30].x,
                list[30].y
            )

            // Here the path stands at 30, not 71, so this first step is a real curve toward 71
            // that ends at 70; the later steps are straight again.
            for (i in 71 downTo 64) {
                if (i == 64)
                    continue

                path.quadTo(
                    list[i].x,
                    list[i].y,
                    list[i - 1].x,
                    list[i - 1].y
                )
            }


            path.quadTo(
                list[64].x,
                list[64].y,
                list[126].x,
                list[126].y
            )

            path.quadTo(
                list[126].x,
                list[126].y,
                list[127].x,
                list[127].y
            )

            path.quadTo(
                list[127].x,
                list[127].y,
                list[129].x,
                list[129].y
            )

            path.quadTo(
                list[129].x,
                list[129].y,
                list[93].x,
                list[93].y
            )

            for (i in 93 downTo 88) {
                if (i == 88)
                    continue

                path.quadTo(
                    list[i].x,
                    list[i].y,
                    list[i - 1].x,
                    list[i - 1].y
                )
            }

            path.quadTo(
                list[88].x,
                list[88].y,
                list[125].x,
                list[125].y
            )


            // From 125 down to 121, then 18 up to 30, brings the outline back to its start.
            for (i in 125 downTo 121) {
                if (i == 121)
                    continue
                path.quadTo(
                    list[i].x,
                    list[i].y,
                    list[i - 1].x,
                    list[i - 1].y
                )
            }

            path.quadTo(
                list[121].x,
                list[121].y,
                list[18].x,
                list[18].y
            )

            for (i in 18..30) {
                if (i == 30)
                    continue

                path.quadTo(
                    list[i].x,
                    list[i].y,
                    list[i + 1].x,
                    list[i + 1].y
                )

            }
            path.close()
            path.computeBounds(centre, false)
            canvas.drawPath(path, paint)


            // third path
            path = Path()
            path.fillType = Path.FillType.EVEN_ODD
            // As in the second outline, the first step curves from 6 with 80 as its control rather
            // than being straight.
            path.moveTo(
                list[6].x,
                list[6].y
            )

            for (i in 80..87) {
                if (i == 87)
                    continue

                path.quadTo(
                    list[i].x,
                    list[i].y,
                    list[i + 1].x,
                    list[i + 1].y
                )
            }


            path.quadTo(
                list[87].x,
                list[87].y,
                list[126].x,
                list[126].y
            )

            path.quadTo(
                list[126].x,
                list[126].y,
                list[127].x,
                list[127].y
            )

            path.quadTo(
                list[127].x,
                list[127].y,
                list[129].x,
                list[129].y
            )

            path.quadTo(
                list[129].x,
                list[129].y,
                list[93].x,
                list[93].y
            )

            // This outline runs 93 up to 98 and 117 up to 121, the opposite direction from the
            // second.
            for (i in 93..98) {
                if (i == 98)
                    continue

                path.quadTo(
                    list[i].x,
                    list[i].y,
                    list[i + 1].x,
                    list[i + 1].y
                )
            }

            path.quadTo(
                list[98].x,
                list[98].y,
                list[117].x,
                list[117].y
            )

            for (i in 117..121) {
                if (i == 121)
                    continue
                path.quadTo(
                    list[i].x,
                    list[i].y,
                    list[i + 1].x,
                    list[i + 1].y
                )
            }

            path.quadTo(
                list[121].x,
                list[121].y,
                list[18].x,
                list[18].y
            )


            for (i in 18 downTo 6) {
                if (i == 6)
                    continue

                path.quadTo(
                    list[i].x,
                    list[i].y,
                    list[i - 1].x,
                    list[i - 1].y
                )
            }

            path.close()
            path.computeBounds(centre, false)
            canvas.drawPath(path, paint)

        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }


    }

    /**
     * Every type other than 3, 5 and 6 uses the smoothed path branch. The paint is used as passed,
     * so its look comes from an earlier stylePaint call.
     */
    fun drawShape(canvas: Canvas, list: List<PointF>, type: Int, paint: Paint) {
        when (type) {

            3 -> {
                drawEyeLiner(canvas, list, paint)
            }

            5 -> {
                drawCenterCircle(canvas, list, paint)
            }

            6 -> {
                drawFacePaths(canvas, list, paint)
            }

            else -> {
                // The round join is set on the caller's paint and stays there for later draws of
                // any type.
                paint.strokeJoin = Paint.Join.ROUND
                val path = SmoothPathUtils.createSmoothPath(list.toTypedArray())
                canvas.drawPath(path, paint)
            }
        }


    }


}
