/*
 * Measures the straight-line distance between two points through the shared Geometry.calculator,
 * so (0,0) to (3,4) gives 5.
 */
package com.garnevan.makeup.utils

import android.graphics.PointF
import kotlin.math.sqrt

object Geometry {
    val calculator=DistanceCalculator()
    class DistanceCalculator{
        fun distance(p1: PointF, p2: PointF): Double {
            val dx = p2.x - p1.x
            val dy = p2.y - p1.y
            val dist2 = dx * dx + dy * dy
            return sqrt(dist2.toDouble())
        }
    }
}
