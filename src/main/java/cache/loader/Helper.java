/*
 * Returns a fresh Point at (1000000, 1000000) on every call, beyond any display, so the highlight
 * aims at nothing visible.
 */
package cache.loader;

import android.graphics.Point;

import app.geometry.PointSource;

/**
 * The "no target" point source of the showcase overlay (PointSource.defaultHelper): a point far
 * outside any screen, so nothing is highlighted.
 */
public final class Helper implements PointSource {
    @Override
    public Point getPoint() {
        return new Point(1000000, 1000000);
    }
}
