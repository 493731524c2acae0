/*
 * Holds helpers the other tests share to launch MainActivity as the launcher does, drive the
 * paused main looper, locate the current navigation fragment and inject touches on pads. App fixes
 * the pack server address in prefs before the graph is built. The Server rule supplies a real
 * local server through the static App.serverAddress, and without it a closed local port is used.
 * Sounds records sample loads by asset offset and length, numbers streams, and lists stops and
 * mutes, which sample() lets tests match against specific pads.
 */
package cos.mos.cynelix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import server.PackServer;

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
            // Writing only when the key is absent means a rerun onCreate, or an address saved by
            // the debug screen, is never overwritten.
            if (!getSharedPreferences("DebugManager", MODE_PRIVATE).contains("serverAddress")) {
                getSharedPreferences("DebugManager", MODE_PRIVATE).edit()
                        .putString("serverAddress", serverAddress != null ? serverAddress : "http://127.0.0.1:" + freePort() + "/").commit();
            }
            super.onCreate();
        }
    }

    private static int freePort() {
        // Binding port 0 on loopback lets the system pick a free port. The socket closes on
        // return, so connections to that port are refused.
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
        // A null active network makes the app see itself as offline.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Launches MainActivity (create, start, resume, visible) and runs what it posted. */
    public static ActivityController<MainActivity> launch() {
        // setup() runs create, start, postCreate, resume and visible in order.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        // idle() runs only tasks already due, and it never advances the looper's clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; work on background threads posts to it. */
    public static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // The cap is 500 rounds of 10 ms real sleep, about 5 seconds, which gives background
        // threads real time to post results.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Asserting after the loop turns a timeout into a failure named by what.
        assertTrue(what, condition.getAsBoolean());
    }

    public static NavController nav(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
    }

    /** The fragment of the current navigation destination. */
    public static Fragment screen(MainActivity activity) {
        // NavHostFragment makes the current destination's fragment the primary navigation fragment
        // of its child manager.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Installs a pack of the pack server stand-in's data as a download leaves it: packs/name. */
    public static File install(String name) throws IOException {
        File pack = new File(app().getExternalFilesDir(null), "packs/" + name);
        copy(new File(server.PackServer.DATA, "packs/" + name), pack);
        return pack;
    }

    private static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            // Directories are copied recursively, and Files.copy without options throws if a
            // target file already exists, so installing the same pack twice fails.
            for (String name : from.list()) {
                copy(new File(from, name), new File(to, name));
            }
        } else {
            Files.copy(from.toPath(), to.toPath());
        }
    }

    /** Touches pad i of a pads layout (PadsLayout) at its centre: MotionEvent.ACTION_DOWN or ACTION_UP. */
    public static void touchPad(ViewGroup pads, int i, int action) {
        View pad = pads.getChildAt(i);
        long now = SystemClock.uptimeMillis();
        // getLeft and getTop are relative to the pads layout, so the event is in the layout's
        // coordinates and it routes the touch to the child under the point. Down time and event
        // time are equal, which is enough for a single-point event.
        MotionEvent event = MotionEvent.obtain(now, now, action, pad.getLeft() + pad.getWidth() / 2f, pad.getTop() + pad.getHeight() / 2f, 0);
        pads.dispatchTouchEvent(event);
        // Events from obtain() come from a pool and go back to it after dispatch.
        event.recycle();
    }

    /** A tap on pad i: down and up at its centre. */
    public static void tapPad(ViewGroup pads, int i) {
        touchPad(pads, i, MotionEvent.ACTION_DOWN);
        touchPad(pads, i, MotionEvent.ACTION_UP);
    }

    /** Class rule: the pack server stand-in on 127.0.0.1, its address saved by App at each start. */
    public static final class Server extends ExternalResource {
        public PackServer server;

        @Override
        protected void before() throws IOException {
            server = new PackServer();
            // App reads this field only when prefs have no address yet, so it affects apps started
            // after this point in a fresh run.
            App.serverAddress = server.start();
        }

        @Override
        protected void after() {
            server.stop();
            // Clearing the field makes apps started by later classes fall back to a closed port.
            App.serverAddress = null;
        }
    }

    /**
     * SoundPool as Robolectric shadows it, plus what the pads need: an asset load (the built-in
     * pack) is recorded as the path sample(page, pad), streams are numbered 1, 2, ... and the
     * streams stopped or muted (volume 0) are listed. Tests use {@code @Config(shadows = Sounds.class)}.
     */
    @Implements(SoundPool.class)
    public static class Sounds extends ShadowSoundPool {
        /**
         * The counter is per shadowed SoundPool and never reset, so the first play gets stream 1.
         */
        public int streams;
        public final List<Integer> stopped = new ArrayList<>();
        public final List<Integer> muted = new ArrayList<>();

        @Implementation
        protected int load(AssetFileDescriptor afd, int priority) {
            // Reduces the asset descriptor to its offset and length key, which the inherited
            // load(String, int) records as the path.
            return load(key(afd), priority);
        }

        @Override
        @Implementation
        protected int _play(int soundId, float left, float right, int priority, int loop, float rate, int playerId) {
            // The parent records the playback under its sound id, which is what getPathPlaybacks
            // reads. The parent's return value is discarded.
            super._play(soundId, left, right, priority, loop, rate, playerId);
            return ++streams;
        }

        @Implementation
        protected void stop(int streamId) {
            // Records the stream without stopping anything, so tests see every stop request in
            // order.
            stopped.add(streamId);
        }

        @Implementation
        protected void setVolume(int streamId, float left, float right) {
            // Only a mute to zero on both channels is recorded, and other volume changes are
            // ignored.
            if (left == 0f && right == 0f) {
                muted.add(streamId);
            }
        }

        private static String key(AssetFileDescriptor afd) {
            return "afd:" + afd.getStartOffset() + ":" + afd.getLength();
        }

        /** The path of a sample of the built-in pack: page "A" or "B", pad 1..12. */
        public static String sample(String page, int pad) throws IOException {
            // %X writes the pad number in upper-case hex, for example pad 10 gives A.wav and pad
            // 12 gives C.wav. The descriptor is closed after its key is read.
            try (AssetFileDescriptor afd = app().getAssets().openFd(String.format("default/dubstep_never_stop/audio/%s/%X.wav", page, pad))) {
                return key(afd);
            }
        }
    }
}
