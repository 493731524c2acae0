package bridge;

import android.view.View;

/** Stand-in: material's ViewOverlayImpl (add / remove an overlay view). */
public interface BridgeCallback {
    void addOverlayView(View view);

    void removeOverlayView(View view);
}
