/*
 * Each instance wraps one target object and an integer kind, and presents it through many
 * unrelated interfaces. Every method casts target to the type it needs, then forwards or adapts
 * the call. The constructors pick what target holds, and callers must use only the methods that
 * match that type; any other call fails its cast with ClassCastException. Apart from kind, every
 * piece of state lives inside the wrapped object.
 */
package app.bridge

import A0.H_2
import A0.J_2
import O.C0_2
import O.e0_2
import ads.RewardedAdLoader
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.WebView
import androidx.fragment.app.a0_2
import androidx.profileinstaller.ProfileInstallReceiver
import app.di.AppComponent
import app.di.MainComponent
import app.cynelix.ValueHolder
import app.cynelix.core.AbTestManager
import app.cynelix.core.DebugSettings
import app.cynelix.core.EventLogger
import app.cynelix.core.RatingPrompt
import appset.AppSetIdStorage
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.ads.I1_2
import com.google.android.gms.internal.ads.ml
import com.google.android.material.appbar.r8.AppBarLayout
import com.google.android.material.behavior.R8SwipeDismissBehavior as SwipeDismissBehavior
import cos.mos.cynelix.recorder.BytesWriter
import cos.mos.cynelix.views.PacksFragment
import cos.mos.cynelix.views.PreferenceFragment
import cos.mos.cynelix.views.TutorialCompletedFragment
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.io.Serializable
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

/**
 * One instance serves one role, set by what target holds; kind is read only by reset2 and
 * complete, which branch on 22.
 */
open class DelegateAdapter :
    H_2, OnUserEarnedRewardListener, F0.x_2, w0.b_2, O.z_2, k4.b_2,
    T1.l_2, P.u_2, X2.a_2, Y1.b_2, Y.b_2,
    b1.e_2, B1.d_2, BytesWriter, m.m_2, p0.b_2 {
    val kind: Int
    @JvmField val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 14 wraps a function that m() later invokes with its argument.
     */
    constructor(produceNewData: W4.l_2) {
        kind = 14
        target = produceNewData
    }

    /**
     * The overlay receives this adapter as its last argument, and c and n later cast target back
     * to J_2 to add and remove views.
     */
    constructor(context: Context?, group: ViewGroup?, view: View?) {
        kind = 0
        target = J_2(context, group, view, this)
    }

    /**
     * e() and s() depend on mark and reset, so a stream without mark support is rejected here
     * rather than failing at the first rewind.
     */
    constructor(stream: InputStream) {
        kind = 19
        if (!stream.markSupported()) {
            throw IllegalArgumentException("stream doesn't support mark")
        }
        target = stream
    }

    constructor(kind: Int) {
        this.kind = kind
        // For example, kind 20 gives an interpolator, kind 27 the set used by unregister, and any
        // other kind, such as 5, an empty ConcurrentHashMap.
        target = if (kind == 20) AccelerateDecelerateInterpolator() else if (kind == 27) LinkedHashSet<Any?>() else ConcurrentHashMap<Any, Any>()
    }

    companion object {
        // Reads a shared library manifest: a version byte, a count, then name/hash pairs.
        @JvmStatic
        @Throws(IOException::class)
        fun readManifest(file: RandomAccessFile): DelegateAdapter {
            if (file.readByte().toInt() != 1) {
                throw RuntimeException("wrong dso manifest version")
            }
            // readInt reads four big-endian bytes; a negative count is rejected, and zero yields
            // an empty array.
            val count = file.readInt()
            if (count < 0) {
                throw RuntimeException("illegal number of shared libraries")
            }
            // Each entry reads two modified-UTF strings in order; a truncated file stops with
            // EOFException, which is an IOException.
            val libraries = Array(count) {
                com.facebook.internal.f_2(file.readUTF(), file.readUTF(), 1)
            }
            return DelegateAdapter(libraries, 18)
        }
    }

    /**
     * The flow behind target is stopped only if it sits in state 5, where it goes back to state 0;
     * other states are left alone. Kind 22 expects a PacksFragment, and every other kind a
     * TutorialCompletedFragment.
     */
    fun reset2() {

        if (kind == 22) {
            val packsViewModel = (target as PacksFragment)
            val tutorial = packsViewModel.packsViewModel
                .navigator
            tutorial.inProgress.j(false)
            if (tutorial.state == 5) tutorial.moveTo(0)
        } else {
            val completedViewModel =
                (target as TutorialCompletedFragment).tutorialViewModel
            val tutorial = completedViewModel.downloader
            tutorial.inProgress.j(false)
            if (tutorial.state == 5) tutorial.moveTo(0)
        }
    }

    /**
     * Like reset2, but state 5 moves to 2 and a completed event wrapping true is posted; in any
     * other state no event is sent.
     */
    fun complete() {

        if (kind == 22) {
            val packsViewModel = (target as PacksFragment)
            val tutorial = packsViewModel.packsViewModel
                .navigator
            tutorial.inProgress.j(false)
            if (tutorial.state == 5) {
                tutorial.moveTo(2)
                tutorial.completedEvent.j(ValueHolder(true))
            }
        } else {
            val completedViewModel =
                (target as TutorialCompletedFragment).tutorialViewModel
            val tutorial = completedViewModel.downloader
            tutorial.inProgress.j(false)
            if (tutorial.state == 5) {
                tutorial.moveTo(2)
                tutorial.completedEvent.j(ValueHolder(true))
            }
        }
    }

    fun putStringTag(tags: v3.b_2, tag: String, value: String) {

        val builder = target as ads.proto.E_2
        // builder.c() is called before builder.l is read, so the map is fetched only after that
        // step.
        builder.c()
        val limiter = builder.l as ads.proto.H_2
        // When the flag k on the current map is false, the map is replaced by the result of its
        // c() before the put, so the write lands on the replacement.
        if (!limiter.f.k) limiter.f = limiter.f.c()
        limiter.f[tag] = value
    }

    /**
     * When s(view) accepts the view, it is shifted a full width sideways and hidden, and true is
     * returned. With c == 0 and side 1, a 300-pixel view gets -300; with c == 0 and any other
     * side, +300.
     */
    override fun a(view: View?): Boolean {
        var actionDown = false
        val firstPlayListenable: SwipeDismissBehavior<*> =
            (target as SwipeDismissBehavior<*>)
        if (firstPlayListenable.s(view)) {
            val side = e0_2.k(view!!)
            if (side == 1) actionDown = true
            val c = firstPlayListenable.c
            e0_2.u(view, if (c == 0 && actionDown || c == 1 && !actionDown) -view.width else view.width)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    /**
     * Unlisted codes such as 9 log an empty message. Codes 6, 7 and 8 go to the error log with the
     * passed value as the throwable, and every other code goes to the debug log.
     */
    override fun b(resultCode: Int, defPom: Serializable?) {
        var resultMessage = ""
        when (resultCode) {
            1 -> resultMessage = "RESULT_INSTALL_SUCCESS"
            2 -> resultMessage = "RESULT_ALREADY_INSTALLED"
            3 -> resultMessage = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> resultMessage = "RESULT_NOT_WRITABLE"
            5 -> resultMessage = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> resultMessage = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> resultMessage = "RESULT_IO_EXCEPTION"
            8 -> resultMessage = "RESULT_PARSE_EXCEPTION"
            10 -> resultMessage = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> resultMessage = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultMessage, defPom as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultMessage)
        }
        (target as ProfileInstallReceiver).resultCode = resultCode
    }

    /**
     * Adds a view to the overlay. check throws IllegalStateException once n has disposed the
     * overlay.
     */
    override fun c(componentView: View) {
        val overlay = target as J_2
        check(!overlay.o) { "This overlay was disposed already. Please use a new one via ViewGroupUtils.getOverlay()" }

        if (componentView.parent is ViewGroup) {
            val oldParent = componentView.parent as ViewGroup
            // When the old parent is not the host k, is itself attached to a parent and passes
            // e0_2.r, the view is offset by the screen-position difference. With the old parent at
            // (100,200) and the host at (0,50), it gets x 100 and y 150.
            if (oldParent !== overlay.k && oldParent.parent != null && e0_2.r(
                    oldParent
                )
            ) {
                val loc = IntArray(2)
                val oLoc = IntArray(2)

                oldParent.getLocationOnScreen(loc)
                overlay.k.getLocationOnScreen(oLoc)

                e0_2.u(componentView, loc[0] - oLoc[0])
                e0_2.v(componentView, loc[1] - oLoc[1])
            }
            oldParent.removeView(componentView)
            // A parent that is still set after removeView means a disappearing transition holds
            // the view, so that transition is ended before the view moves.
            if (componentView.parent != null) oldParent.endViewTransition(componentView)
        }
        overlay.addView(componentView)
    }

    @Throws(IOException::class)
    override fun close() {
        (target as InputStream).close()
    }

    /**
     * The provider's raw result is passed through w5.b_2.d and cast to the boundary interface.
     */
    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface {
        return w5.b_2.d(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        ) as WebViewProviderBoundaryInterface
    }

    override fun d(): Array<String>? {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * A read limit of Int.MAX_VALUE lets s() rewind however many bytes have been read since the
     * mark.
     */
    override fun e() {
        (target as InputStream).mark(Int.MAX_VALUE)
    }

    /**
     * Insets are kept only when e0_2.i accepts the layout; otherwise null is stored. Work happens
     * only when the new value differs from q, and the original insets are always returned.
     */
    override fun f(view: View?, insets: C0_2): C0_2 {
        val appBarLayout: AppBarLayout = target as AppBarLayout
        val newInsets: C0_2?

        if (e0_2.i(appBarLayout)) {
            newInsets = insets
        } else {
            newInsets = null
        }

        if (!S1.b_2.d(appBarLayout.q, newInsets)) {
            appBarLayout.q = newInsets
            // The layout draws only when y is set and the top inset is positive.
            appBarLayout.setWillNotDraw(!(appBarLayout.y != null && appBarLayout.topInset > 0))
            appBarLayout.requestLayout()
        }
        return insets
    }

    /**
     * Checks run in order: callback, context, then a non-empty database name. Each failure throws
     * IllegalArgumentException, and the final true is passed to x0.e_2.
     */
    override fun g(input: I1_2): w0.c_2 {
        val callback = input.n as L1.d_2?
        requireNotNull(callback) { "Must set a callback to create the configuration." }
        val context = target as Context?
        requireNotNull(context) { "Must set a non-null context to create the configuration." }
        val databaseName = input.m as String?
        require(!TextUtils.isEmpty(databaseName)) { "Must set a non-null database name to a configuration that uses the no backup directory." }
        return x0.e_2(context, databaseName, callback, true)
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return w5.b_2.d(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    /**
     * Fills a PreferenceFragment: the map factory is built fresh on every call, and the four other
     * fields come from the parent AppComponent's providers.
     */
    override fun h(t: Any?) {
        val fragment = t as PreferenceFragment
        val component = target as MainComponent
        val viewModelProviderFactory = component.buildMapFactory()

        val sourcePrimary: AppComponent = component.parentComponent as AppComponent
        fragment.mapFactory = viewModelProviderFactory
        fragment.preferenceStore = sourcePrimary.ratingPromptProvider.get() as RatingPrompt
        fragment.eventLogger = sourcePrimary.eventLoggerProvider.get() as EventLogger
        fragment.abTestManager = sourcePrimary.fragmentProvider.get() as AbTestManager
        fragment.preferenceHelper = sourcePrimary.trackProvider.get() as DebugSettings
    }

    /**
     * The byte array goes to the storage's secondary pool via i.
     */
    override fun writeBytes(t: Any?) {
        ((target as AppSetIdStorage).secondary as common.SizedPool).i(t as ByteArray)
    }

    override fun j() {
        // j, l and p only cast target, so they throw when target is not a T1.m_2 and otherwise do
        // nothing.
        target as T1.m_2
    }

    override fun k() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun l(t: Any?) {
        target as T1.m_2
    }

    override fun m(a: Y.a_2): Any? {
        return (target as W4.l_2).invoke(a)
    }

    /**
     * Removing the last child, when the overlay also holds no drawables in m, marks it disposed
     * and detaches it from its host; c then refuses any further views.
     */
    override fun n(componentView: View) {
        val overlay = target as J_2
        overlay.removeView(componentView)

        if (overlay.childCount == 0) {
            val drawables = overlay.m
            if (drawables == null || drawables.size == 0) {
                overlay.o = true
                overlay.k.removeView(overlay)
            }
        }
    }

    override fun o(): Y0.e_2 {
        val frames: List<Any> = target as List<Any>
        // The first frame's c() chooses Y0.h(1, frames) or Y0.k_2(frames); an empty list throws
        // IndexOutOfBoundsException.
        return if ((frames.get(0) as i1.a_2).c()) Y0.h(1, frames) else Y0.k_2(frames)
    }

    /**
     * The reward item is ignored; only the loader's callback is told.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (target as RewardedAdLoader).callback.onUserEarnedReward()
    }

    override fun p() {
        target as T1.m_2
    }

    override fun q(encoded: Z1.b_2, length: Int, qualityInfo: Z1.c_2, options: U1.b_2): Z1.a_2 {
        // H() is called before each field of encoded is read here.
        encoded.H()
        val format = encoded.m
        val decoder = target as ml
        if (format === com.facebook.imageformat.b_2.a) {
            val bitmapConfig = options.a
            // For this format the platform decoder produces a bitmap reference, which is paired
            // with rotation and EXIF orientation and closed in finally.
            val bitmapReference = (decoder.k as com.facebook.imagepipeline.platform.c_2).b(encoded, bitmapConfig, length)
            try {
                encoded.H()
                val rotationAngle = encoded.n
                encoded.H()
                val exifOrientation = encoded.o
                return Z1.a_2(bitmapReference, qualityInfo, rotationAngle, exifOrientation)
            } finally {
                bitmapReference.close()
            }
        }
        if (format === com.facebook.imageformat.b_2.c) {
            encoded.H()
            // Width p and height q must both differ from -1; otherwise decoding stops with Y1.a_2.
            if (encoded.p != -1) {
                encoded.H()
                if (encoded.q != -1) {
                    return decoder.m(encoded, options)
                }
            }
            throw Y1.a_2("image width or height is incorrect", encoded)
        }
        if (format === com.facebook.imageformat.b_2.j) {
            throw NullPointerException()
        }
        if (format === com.facebook.imageformat.c_2.b) {
            throw Y1.a_2("unknown image format", encoded)
        }
        // Formats not matched above fall through to the decoder's m.
        return decoder.m(encoded, options)
    }

    override fun read(buffer: ByteArray, byteOffset: Int, byteCount: Int): Int {
        return (target as InputStream).read(
            buffer,
            byteOffset,
            byteCount
        )
    }

    /**
     * Rewinds to the mark set by e().
     */
    override fun s() {
        (target as InputStream).reset()
    }

    override fun r(): List<Any> {
        // The list itself is returned, not a copy.
        return target as List<Any>
    }

    override fun t(): Boolean {
        val frames: List<Any> = target as List<Any>
        // True only when there is exactly one frame and its c() is true.
        return frames.size == 1 && (frames.get(0) as i1.a_2).c()
    }

    override fun read(buffer: ByteArray): Int {
        return (target as InputStream).read(buffer)
    }

    fun areItemsSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val diffCallback = target as a0_2
        val oldItem = diffCallback.m[oldItemPosition]
        val newItem = diffCallback.n[newItemPosition]
        // Both null counts as the same item. Exactly one null gives false.
        if (oldItem !== null && newItem !== null) {
            // Identity of non-null items is decided by a() of the r0.b_2 found through p.
            @Suppress("UNCHECKED_CAST")
            return ((diffCallback.p as r0.e_2).b.m as r0.b_2).a(
                oldItem,
                newItem
            )
        }
        if (oldItem !== null || newItem !== null) {
            return false
        }
        return true
    }

    /**
     * Both items null gives true and one null gives false; otherwise b() of the same r0.b_2
     * decides.
     */
    fun areContentsSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val diffCallback = target as a0_2
        val oldItem = diffCallback.m[oldItemPosition]
        val newItem = diffCallback.n[newItemPosition]
        if (oldItem === null || newItem === null) {
            return oldItem === null && newItem === null
        }
        @Suppress("UNCHECKED_CAST")
        return ((diffCallback.p as r0.e_2).b.m as r0.b_2).b(
            oldItem,
            newItem
        )
    }

    /**
     * Locks this adapter while removing from the set built for kind 27; removing an absent element
     * changes nothing.
     */
    @Synchronized
    fun unregister(element: l5.E_2?) {
        (target as LinkedHashSet<Any?>).remove(element)
    }

    fun createLoader(data: V1.a_2): t1.e_2 {
        // The cast only checks the type of target, and its value is not used.
        target as b2.p
        val key: x1.e_2 = data.k as x1.e_2
        val uri = data.m as s1.b_2

        val bucket = t1.f_2(key, uri)

        // Each call creates its own single-thread executor and hands it to the new loader.
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        val jsonTokenizer = t1.d_2()

        return t1.e_2(
            bucket,
            data.l as T1.m_2,
            jsonTokenizer,
            data.n as s1.c_2,
            uri,
            executor
        )
    }

    /**
     * Both items must be non-null for f() to supply the payload; a null on either side throws
     * AssertionError.
     */
    fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val diffCallback = target as a0_2
        val oldItem = diffCallback.m.get(oldItemPosition)
        val newItem = diffCallback.n.get(newItemPosition)
        if (oldItem != null && newItem != null) {
            @Suppress("UNCHECKED_CAST")
            return ((diffCallback.p as r0.e_2).b.m as r0.b_2).f(oldItem,
                newItem)
        }
        throw AssertionError()
    }

    /**
     * The result is a read-only view, not a copy. Later puts into the same map show through, but a
     * put that first replaces limiter.f leaves this view on the old map.
     */
    fun buildStringTags(): v3.b_2 {
        return v3.b_2(
            Collections.unmodifiableMap(
                Collections.unmodifiableMap(
                    ((this.target as ads.proto.E_2).l as ads.proto.H_2).f
                )
            )
        )
    }
}
