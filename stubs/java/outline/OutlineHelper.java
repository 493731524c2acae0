package outline;

import android.graphics.Path;

/** Stand-in: material's shape path for API 21+ (obtain = a rounded rect path). */
public final class OutlineHelper {
    private OutlineHelper() {
    }

    public static Path obtain(int width, int height, int radius) {
        Path path = new Path();
        path.addRoundRect(0, 0, width, height, radius, radius, Path.Direction.CW);
        return path;
    }
}
