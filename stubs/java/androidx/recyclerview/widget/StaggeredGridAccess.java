package androidx.recyclerview.widget;

/** Adapter helper: reaches StaggeredGridLayoutManager.checkForGaps (package-private) for its R8 name w0. */
public final class StaggeredGridAccess {
    private StaggeredGridAccess() {
    }

    public static boolean checkForGaps(StaggeredGridLayoutManager manager) {
        return manager.checkForGaps();
    }
}
