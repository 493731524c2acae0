/*
 * Supplies a Point, and shares one Helper instance as an interface constant.
 */
package app.geometry;

import android.graphics.Point;

import cache.loader.Helper;

public interface PointSource {
    Helper defaultHelper = new Helper();

    Point getPoint();
}
