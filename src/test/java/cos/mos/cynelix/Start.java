/*
 * Starts the app as a launcher would and reports what the first screen shows, as a manual run
 * rather than an assertion-based test. Start.App starts a local pack server and saves its address
 * before the app graph is built. The single run prints the title and the text of every shown
 * TextView, then draws the decor view into a bitmap at native graphics and writes it as a PNG.
 */
package cos.mos.cynelix;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README "Start"): the host's part. Robolectric creates CosmosApplication and
 * launches MainActivity as the launcher does; this prints the first screen's visible texts and
 * writes a PNG of the window to target/start.png. Not a test of its own (surefire's default
 * includes don't match it): run with
 * {@code mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Start.App.class)
public class Start {
    /** CosmosApplication, with the pack server set up before the graph reads its address. */
    public static class App extends CosmosApplication {
        @Override
        public void onCreate() {
            // The pack server stand-in on 127.0.0.1; the app reads its address when the graph is built.
            try {
                // commit() writes synchronously, so the address is in place before super.onCreate
                // builds the graph. The server is never stopped in this run.
                getSharedPreferences("DebugManager", MODE_PRIVATE).edit().putString("serverAddress", new server.PackServer().start()).commit();
            } catch (java.io.IOException e) {
                // A server that cannot start makes the whole run meaningless, so it fails at once.
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Work posted during setup, such as first screen content, runs before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        System.out.println("CyneLix started: " + activity.getTitle());
        printTexts(window);
        // The bitmap matches the decor view's laid-out size, and ARGB_8888 keeps full colour and
        // alpha.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window " + bitmap.getWidth() + "x" + bitmap.getHeight() + " -> " + png.getAbsolutePath());
    }

    /** Prints the text of every shown TextView (buttons included), in layout order. */
    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so nothing beneath it is printed.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews, such as bare icons, are skipped so the output lists only readable text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
