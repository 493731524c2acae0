package bridge;

import android.graphics.Path;

/** Stand-in: the API 19-20 shape path helper (obtain = a rect path of the given size). */
public final class PathBridge {
    private PathBridge() {
    }

    public static Path obtain(int width, int height) {
        Path path = new Path();
        path.addRect(0, 0, width, height, Path.Direction.CW);
        return path;
    }
}
