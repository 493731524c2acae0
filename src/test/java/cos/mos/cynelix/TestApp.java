package cos.mos.cynelix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Shared test helpers: start the app as the launcher does and drive its main looper. Tests run
 * with {@code @Config(application = TestApp.App.class)}.
 */
public final class TestApp {
    private TestApp() {
    }

    /**
     * CosmosApplication pointed at this machine: the pack server address (prefs DebugManager,
     * serverAddress) is saved before the graph is built, as ThumbnailUris reads it once, there.
     * onCreate run again, as a restart, keeps the address the app saved.
     */
    public static class App extends CosmosApplication {
        /** The pack server's base URI; by default a port of 127.0.0.1 where nothing listens. */
        public static String serverAddress;

        @Override
        public void onCreate() {
            if (!getSharedPreferences("DebugManager", MODE_PRIVATE).contains("serverAddress")) {
                getSharedPreferences("DebugManager", MODE_PRIVATE).edit()
                        .putString("serverAddress", serverAddress != null ? serverAddress : "http://127.0.0.1:" + freePort() + "/").commit();
            }
            super.onCreate();
        }
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** No network: the pack list load fails at once (NetworkMonitor), without any request. */
    public static void offline() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Launches MainActivity (create, start, resume, visible) and runs what it posted. */
    public static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; work on background threads posts to it. */
    public static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    public static NavController nav(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
    }

    /** The fragment of the current navigation destination. */
    public static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
