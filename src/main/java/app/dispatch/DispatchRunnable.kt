/*
 * Runs one of many unrelated actions, picked by an integer task id, on a target object given to
 * the constructor. Each branch casts the target to the type that id expects, so a wrong id and
 * target pairing fails with a ClassCastException. The branches cover activity recreation,
 * auto-scrolling pages, pad highlighting, emoji font loading, recording teardown, lifecycle events
 * and interstitial ad loads. Two branches schedule further work: the auto-scroll branch re-posts
 * its own task every ten seconds, and the highlight branch posts a new instance with id 21 until
 * no highlight is left.
 */
package app.dispatch

import app.compat.ViewHelper
import app.cynelix.core.AdController
import app.cynelix.core.TutorialPhase
import app.cynelix.core.TutorialPlayer
import app.emoji.EmojiMetadata
import app.io.FileMapper
import app.loader.LoadSpec
import app.logging.AdLog
import app.metadata.MetadataReader
import app.packs.PackBrowserNavigator
import app.trace.Tracer
import app.tutorial2.PadColorHighlighter
import app.typeface.TypefaceFactory
import app.work.cancel.AdHost
import cos.mos.cynelix.customviews.PadButton
import cos.mos.cynelix.customviews.SnapScrollView
import cos.mos.cynelix.recorder.RecorderDelayThread as RecordSession
import cos.mos.cynelix.recorder.RecorderCallback as RecordingListener
import cos.mos.cynelix.recorder.Recorder as RecordingPlayer
import cos.mos.cynelix.recorder.PendingSegment as TrackRecorder
import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.emoji2.text.q_2
import androidx.fragment.app.U_2
import androidx.fragment.app.r_2
import androidx.lifecycle.J_2
import com.doodlemobile.helper.InterstitialAdmob
import com.doodlemobile.helper.InterstitialUnityAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.internal.ads.Fy
import com.google.android.gms.internal.ads.h0_2
import com.google.android.gms.internal.ads.wF
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import java.util.HashSet

/**
 * Ids 0 to 24 each have their own branch; any other id falls into the last branch and is treated
 * as a Unity interstitial load.
 */
class DispatchRunnable(

    val target: Any,
    val taskId: Int,

) : Runnable {

    @Suppress("ThrowsCount", "UNCHECKED_CAST")
    override fun run() {
        when (taskId) {

            0 -> {
                (target as Activity).run {
                    // A finishing activity is left alone, so nothing is recreated while it is
                    // being torn down.
                    if (isFinishing) return

                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= 28) {
                        recreate()
                    } else {
                        // On API 26 and 27 the reflective path needs relaunchMethod; on other APIs
                        // below 28 it calls recreate() directly but still needs one of the two
                        // stop methods present.
                        val isOAndBeforeP = sdkInt == 26 || sdkInt == 27
                        val relaunchMethod = ActivityRecreater.relaunchMethod
                        // For example, on API 25 with only primaryStopMethod set, the condition
                        // holds and the try block runs. On API 27 with relaunchMethod null, the
                        // condition fails and control goes straight to the plain recreate() at the
                        // end.
                        if ((!isOAndBeforeP || relaunchMethod != null) &&
                            (ActivityRecreater.secondaryStopMethod != null ||
                                    ActivityRecreater.primaryStopMethod != null)
                        ) {
                            try {
                                // If either reflected field reads null, the block is skipped and
                                // the activity is recreated the plain way below.
                                val token = ActivityRecreater.tokenField[this]
                                val activityThread = ActivityRecreater.mainThreadField[this]
                                if (token != null && activityThread != null) {
                                    val app = application
                                    val callbacks = RecreateCallbacks(this)
                                    app.registerActivityLifecycleCallbacks(callbacks)

                                    val handler: Handler = ActivityRecreater.mainHandler
                                    // This is posted to the main handler before the relaunch so it
                                    // is queued ahead of the relaunch's own work.
                                    handler.post(
                                        Fy(
                                            callbacks, 3, token
                                        )
                                    )
                                    try {
                                        // If the relaunch throws, the finally block still posts
                                        // the second Fy, and the catch below then falls through to
                                        // a plain recreate().
                                        if (isOAndBeforeP) {
                                            // On API 26/27 the activity is relaunched through the activity thread.
                                            val args =
                                                arrayOfNulls<Any>(9)
                                            // Only the token slot carries a value; every other
                                            // argument is null, 0 or false.
                                            args[0] = token
                                            args[1] = null
                                            args[2] = null
                                            args[3] = 0
                                            args[4] = false
                                            args[5] = null
                                            args[6] = null
                                            args[7] = false
                                            args[8] = false
                                            relaunchMethod!!.invoke(
                                                activityThread, *args
                                            )
                                        } else {
                                            recreate()
                                        }
                                    } finally {
                                        handler.post(
                                            Fy(app, 4, callbacks)
                                        )
                                    }
                                    // Returning here skips the fallback recreate() at the end of
                                    // the branch.
                                    return
                                }
                            } catch (ignore: Throwable) {
                            }
                        }
                        // This fallback runs when the reflective preconditions fail, when a field
                        // is null, or when any step above throws.
                        recreate()
                    }
                }
            }

            1 -> {
                UnityAdsImplementation.a(target as IUnityAdsTokenListener)
            }

            2 -> {
                (target as PadButton).run {
                    setIsPlaying(false)
                    isAnimating = false
                }
            }

            3 -> {
                (target as SnapScrollView).run {
                    // A new page scroll starts only when the user is not dragging and the previous
                    // scroll has finished.
                    if (!dragging && scroller.isFinished) {
                        // startPage is set only to 1 or -1 below, so it steps currentPage forward
                        // or back. At either end the direction flips and the target bounces back
                        // one page.
                        val rightBorder = currentPage + startPage
                        val indexOfPage = when (rightBorder) {
                            childCount -> {
                                // For example, with childCount 4, currentPage 3 and startPage 1,
                                // rightBorder is 4. The direction flips to -1 and the scroll goes
                                // to page 2.
                                startPage = -1; rightBorder - 2
                            }

                            -1 -> {
                                // For example, with currentPage 0 and startPage -1, rightBorder is
                                // -1. The direction flips to 1 and the scroll goes to page 1.
                                startPage = 1; rightBorder + 2
                            }

                            else -> rightBorder
                        }


                        // The horizontal distance is the page's offset minus the current scrollX,
                        // animated over 1000 ms.
                        scroller.startScroll(
                            scrollX, 0, width * indexOfPage - scrollX, 0, 1000
                        )
                        // Requesting an invalidate on the next animation frame makes the view
                        // redraw while the scroller runs.
                        ViewHelper.postInvalidateOnAnimation(this)

                    }
                    // The task is re-armed outside the check, so auto-scroll keeps its ten-second
                    // cycle even while the user is dragging.
                    postDelayed(autoScrollTask, 10000L)
                }
            }

            4 -> {
                (target as PackBrowserNavigator).run {
                    // The move to state 4 is allowed only from state 3; any other state throws.
                    when (state) {
                        3 -> {
                            stopCurrent()
                            moveTo(4)
                        }

                        else -> throw RuntimeException()
                    }
                }
            }

            5 -> {
                // The take is over: the player goes idle and the take's score is saved and shown.
                (target as TutorialPlayer).finishPlay()
            }

            6 -> {
                // The grace period is over: the beats still missing are skipped.
                ((target as AdLog).owner as TutorialPlayer).endGracePeriod()
            }

            7 ->

                (target as androidx.activity.l_2).invalidateMenu()

            8 ->

                (target as androidx.activity.j_2).run {
                    // The held runnable runs at most once, because it is cleared right after it
                    // runs.
                    l?.run {
                        run()
                        l = null
                    }
                }

            9 -> androidx.activity.m_2.a(target as androidx.activity.m_2)

            10 -> {
                (target as q_2).run {
                    // If r is already null there is no one to deliver to, so the font work is
                    // skipped.
                    synchronized(n) { if (r == null) return }

                    try {
                        val result = d()
                        val resultCode = result.statusCode
                        if (resultCode == 2) {
                            synchronized(n) { }
                        }
                        // Any nonzero status code, 2 included, ends in the catch below and is
                        // reported through r.n.
                        if (resultCode != 0) {
                            throw RuntimeException(
                                "fetchFonts result is not OK. ($resultCode)"
                            )
                        }
                        // Font ready: build the typeface and its emoji metadata.
                        val metadataRepo: EmojiMetadata = try {
                            Tracer.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                            val typeface: Typeface? =
                                TypefaceFactory.impl.create(k, arrayOf(result), 0)
                            val buffer =
                                FileMapper.map(k, result.uri)
                            // Both the typeface and the mapped buffer are required; if either is
                            // missing, the failure is reported the same way as a bad status.
                            if (buffer == null || typeface == null) {
                                throw RuntimeException("Unable to open file.")
                            }

                            // The trace sections are nested and each is closed in a finally block,
                            // so every beginSection call is matched by an endSection even when
                            // creation throws.
                            try {
                                Tracer.beginSection("EmojiCompat.MetadataRepo.create")
                                EmojiMetadata(typeface, MetadataReader.read(buffer))
                            } finally {
                                Tracer.endSection()
                            }
                        } finally {
                            Tracer.endSection()
                        }
                        // The result is handed over under the same lock n that guards r, and a()
                        // follows on both the success and the failure path.
                        synchronized(n) {
                            r?.o(metadataRepo)
                        }
                        a()
                    } catch (throwable: Throwable) {
                        synchronized(n) {
                            r?.n(throwable)
                        }
                        a()
                    }
                }
            }

            11 -> {
                val transitioningViews = target as ArrayList<View>
                U_2.a(4, transitioningViews)
            }

            12 -> {
                (target as r_2).run {
                    a0.o.b(n)
                    n = null
                }
            }


            13 -> {
                (target as J_2).run {
                    // ON_PAUSE is sent when l is 0 and sets m. ON_STOP is sent only when k is 0
                    // and m is already set, so a stop always follows a pause.
                    if (l == 0) {
                        m = true
                        p.e(androidx.lifecycle.m_2.ON_PAUSE)
                    }
                    if (k == 0 && m) {
                        p.e(androidx.lifecycle.m_2.ON_STOP)
                        n = true
                    }
                }
            }

            14 ->

                BiddingBaseManager.c(target as BiddingBaseManager)

            15 ->

                ShowOperationState.a(target as ShowOperationState)

            16 ->

                BannerView.a(target as BannerView)

            17 -> {
                ScarBannerContainer.a(target as ScarBannerContainer)
            }

            18 ->

                (target as IUnityAdsInitializationListener).onInitializationComplete()

            19 -> {
                (target as RecordSession).run {
                    // The loop walks a copy of pendingSegments, so cancelSegment can change the
                    // original set without disturbing the iteration.
                    for (recorder in HashSet(pendingSegments)) cancelSegment(recorder as TrackRecorder)
                    // The writer is marked stopped only after every pending segment has been
                    // cancelled.
                    writer.stopped = true
                }
            }

            20 ->

                (target as RecordingPlayer).run {
                    // The player is reset before any listener hears onAborted, so listeners see
                    // the reset state.
                    reset()
                    for (listener in callbacks as ArrayList<RecordingListener>) listener.onAborted()
                }

            21 -> {
                (target as PadColorHighlighter).run {
                    // highlightIndex must point at a valid entry here; pads and colors are indexed
                    // together.
                    val (pad, colorToRestore) = Pair(
                        pads[highlightIndex].padButton,
                        colors[highlightIndex]
                    )

                    pad.setColor(colorToRestore)

                    val nextIdx = highlightIndex + 1
                    highlightIndex = -1
                    // The scan looks for the next non-null color after the current one. For
                    // example, with colors [c0, null, c2] and index 0, index 2 is found and
                    // another step is posted. On the following run the scan from 3 finds nothing,
                    // so highlightIndex stays -1 and the chain ends.
                    for (i in nextIdx until colors.size) {
                        if (colors[i] != null) {
                            highlightIndex = i
                            break
                        }
                    }

                    if (highlightIndex != -1) handler.postDelayed(
                        DispatchRunnable(this, 21),
                        100L
                    ) // if next indicator exists.
                }
            }

            22 -> (target as Toolbar).showOverflowMenu()

            23 -> (target as wF).run {
                try {

                    c = -1
                    h = h0_2(this)
                    var i = 0
                    // The loop fills one f slot for each of the first a entries of e, and b(a)
                    // runs only once all of them are filled.
                    while (i < a) {
                        (f as Array<com.facebook.imageformat.d_2?>)[i] = com.facebook.imageformat.d_2.j(
                            (e as Array<LoadSpec>)[i],
                            i,
                            d as AdHost,
                            this
                        )
                        i++
                    }
                    b(a)
                } catch (e: Exception) {
                    e.printStackTrace()
                } catch (e: Error) {
                    e.printStackTrace()
                }
            }

            24 -> {
                (target as InterstitialAdmob).run {
                    // state is set to 1 before loading, so it stays set even if the load throws.
                    state = 1
                    try {
                        // This local variable shadows the adRequest property, which is why the
                        // host below is reached through this.adRequest.
                        val adRequest =
                            AdManagerAdRequest.Builder().build()
                        // The load runs against the controller's activity, and its result arrives
                        // through loadCallback rather than here.
                        AdManagerInterstitialAd.load(
                            ((this.adRequest as AdHost).controller as AdController).activity,
                            adInfo.id,
                            adRequest,
                            loadCallback
                        )
                        // The log line ends with the priority appended directly to the text.
                        app.log.AdLog.log("InterstitialAdmob", "loadAdRequest" + priority)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } catch (e: Error) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                (target as InterstitialUnityAds).run {
                    // Same pattern as the Admob branch: state is set first and failures are only
                    // printed.
                    state = 1
                    try {
                        // The placement is cast to String, and this object itself is passed as the
                        // load listener.
                        UnityAds.load(adInfo.placement as String, this)
                        app.log.AdLog.log("InterstitialUnityAds", "loadAdRequest" + priority)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } catch (e: Error) {
                        e.printStackTrace()
                    }
                }
            }
        }


    }
}
