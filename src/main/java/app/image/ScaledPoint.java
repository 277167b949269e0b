/*
 * Immutable, serializable record of a scale, an x/y point and an integer orientation.
 */
package app.image;

import android.graphics.PointF;

import java.io.Serializable;

/**
 * Scale, point and orientation.
 */
public final class ScaledPoint implements Serializable {

    public final float scale;

    public final float x, y;

    public final int orientation;

    /**
     * Copies the point's coordinates, so later changes to pointF do not alter this record.
     */
    public ScaledPoint(float scale, PointF pointF, int orientation) {
        this.scale = scale;
        this.x = pointF.x;
        this.y = pointF.y;
        this.orientation = orientation;
    }
}
