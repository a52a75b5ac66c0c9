/*
 * Builds an android Path through the given points by joining each pair of neighbours with a cubic
 * Bezier curve. Each curve's control points are pushed along the direction set by the surrounding
 * points, so the line bends smoothly through every point. An empty array yields an empty Path.
 */
package com.garnevan.makeup.utils;

import android.graphics.Path;
import android.graphics.PointF;

public class SmoothPathUtils {

    public static Path createSmoothPath(PointF[] points) {
        Path path = new Path();
        Path tempPath = new Path();
        int size = points.length;
        // Scales how far the control points reach; with 0, p0 equals prev and p1 equals curr, so
        // every segment is straight.
        final float smoothness = 0.2f;

        PointF prev = null;
        PointF curr = null;
        PointF prev2 = null;
        PointF next = null;

        PointF p0 = null;
        PointF p1 = null;

        for (int i = 0; i < size; i++) {
            // After the first pass these null checks never fire again, because the shifts at the
            // end of the loop keep all three set; on the first point prev and prev2 both fall back
            // to the point itself.
            if (curr == null) curr = points[i];
            if (prev == null) prev = i > 0 ? points[i - 1] : curr;
            if (prev2 == null) prev2 = i > 1 ? points[i - 2] : prev;
            // At the last point next repeats the point itself, so the final tangent depends only
            // on the point before it.
            if (i < size - 1) next = points[i + 1];
            else next = curr;

            if (i == 0) {
                path.moveTo(curr.x, curr.y);
                tempPath.moveTo(curr.x, curr.y);
            } else {
                // Example: prev2 (0,0), prev (10,0), curr (20,10), next (30,10) give p0 =
                // (10+0.2*20, 0+0.2*10) = (14,2) and p1 = (20-0.2*20, 10-0.2*10) = (16,8).
                p0 = new PointF(
                        prev.x + smoothness * (curr.x - prev2.x),
                        prev.y + smoothness * (curr.y - prev2.y)
                );
                p1 = new PointF(
                        curr.x - smoothness * (next.x - prev.x),
                        curr.y - smoothness * (next.y - prev.y)
                );

                path.cubicTo(p0.x, p0.y, p1.x, p1.y, curr.x, curr.y);
                tempPath.lineTo(p0.x, p0.y);
                tempPath.lineTo(p1.x, p1.y);
                tempPath.lineTo(curr.x, curr.y);
            }
            prev2 = prev;
            prev = curr;
            curr = next;
        }

        return path;
    }
}
