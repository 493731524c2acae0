/*
 * Bundles several unrelated callbacks into one class made of an untyped target and an integer
 * kind. The apply and accept methods switch on kind to pick a branch, then cast target and input
 * to the types that branch expects. The other callbacks ignore kind and depend only on the type of
 * target. A wrong pairing of target, kind and call therefore fails with ClassCastException at run
 * time. The class holds no state beyond its two constructor fields, and each result goes back to
 * whichever stream or listener made the call.
 */
package R

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo
import androidx.fragment.app.f0_2
import androidx.lifecycle.C_2
import com.doodlemobile.helper.VideoAdmobSingle
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import androidx.core.view.ContentInfoCompat.Builder as ContentInfoBuilder
import androidx.core.view.ContentInfoCompat.Builder as ContentInfoBuilderApi25
import androidx.core.view.ContentInfoCompat.Builder as ContentInfoBuilderApi31
import contentinfo.ViewContent
import cos.mos.cynelix.R
import cos.mos.cynelix.pojos.LocalPackInfo
import cos.mos.cynelix.pojos.PackFileInfo
import cos.mos.cynelix.pojos.PackInfo
import cos.mos.cynelix.pojos.RemotePackInfo
import cos.mos.cynelix.pojos.UserTutorialStatistics
import errors.PackFormatException
import errors.PackLoadException
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import app.cynelix.viewmodel2.HomeViewModel
import app.work.cancel.AdHost
import java.lang.Runnable as VoidCallback
import observers.ValueCollector
import app.cynelix.core.PackLoader
import app.cynelix.core.PackRepository
import app.cynelix.core.PackStatus
import app.cynelix.core.SoundPoolManager
import entity.LastPlayRecord
import app.repository.DependencyHolder
import app.repository.PackTutorialRepository
import operators.SourceStream
import androidx.core.util.Pair as StreamPair
import java.io.IOException
import androidx.core.view.inputmethod.InputContentInfoCompat as InputContentWrapper

/**
 * One class standing in for several callbacks; [kind] selects the behaviour
 * of the callbacks that switch on it.
 */
class DelegatingCallback(@JvmField val target: Any, @JvmField val kind: Int) :
    Consumer<Any>, VoidCallback, Function<Any, Any>, Predicate<Any>, OnUserEarnedRewardListener {

    /**
     * Kind is not consulted here; target must be an f0_2.
     */
    override fun run() {
        (target as f0_2).a()
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any {
        // Kind 5 turns play records into local pack infos, and kind 6 combines a status with a
        // paired remote info and statistics. Any other kind loads tutorials for the given pack
        // file.
        when (kind) {
            5 -> {
                val records = input as List<LastPlayRecord>
                val holder = target as DependencyHolder

                val stats = ArrayList<LocalPackInfo>(records.size)

                for (info in records) {
                    try {
                        val packRepository = holder.scheduler
                        // Each record's pack is loaded by subscribing a collector to a loader
                        // stream built from the repository and the record name, then taking the
                        // collector's awaited value.
                        val source = SourceStream(PackLoader(packRepository, 0, info.name))
                        val collector = ValueCollector<PackFileInfo>()
                        source.subscribe(collector)
                        stats.add(LocalPackInfo(info, collector.await() as PackFileInfo))
                    } catch (e: RuntimeException) {
                        /* check the cause */
                        val cause = e.cause
                        // A record whose failure is caused by PackFormatException is skipped, so
                        // the returned list can be shorter than the records. Any other runtime
                        // failure propagates out of apply.
                        if (cause !is PackFormatException)
                            throw e
                    }
                }

                return stats
            }
            6 -> {
                val status = input as PackStatus
                val pair = target as StreamPair<RemotePackInfo, UserTutorialStatistics>

                // The statistics slot may be null. Ready and progress are copied straight from the
                // status.
                return PackInfo(pair.first as RemotePackInfo, pair.second as UserTutorialStatistics?, status.ready, status.progress)
            }
            else -> return (target as PackTutorialRepository).loadTutorials(input as PackFileInfo)
        }
    }

    /**
     * Returns PackStatus.EMPTY unless the pack is installed or is named dubstep_never_stop. In
     * that case the status holds true plus the version returned by loadKeyboard for that pack.
     */
    fun getRemoteVersion(pack: String): Any {
        val repository = this.target as PackRepository
        var result = PackStatus.EMPTY

        try {
            val isUnlockPack = repository.isPackInstalled(pack) ||
                    pack.equals("dubstep_never_stop")

            if (isUnlockPack) {
                val version = repository.loadKeyboard(pack).version

                // The isUnlockPack flag is always true at this point, so the first status field is
                // only ever true here.
                result = PackStatus(isUnlockPack, version)
            }
        }

        /* give up on error, nothing to show then */
        catch (e: IOException) {
        } catch (e: com.google.gson.JsonParseException) {
        } catch (e: PackFormatException) {
        } catch (e: PackLoadException) {
        }

        // Any of the four caught errors leaves result at EMPTY, including when loadKeyboard fails
        // after the pack counted as installed.
        return result
    }

    /**
     * Passes IME-committed content to the target view. Returns false if the permission request
     * fails, and otherwise returns true only when receiveContent returns null.
     */
    fun onCommitContent(view: AdHost, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        val sdkInt = Build.VERSION.SDK_INT
        // The read-URI grant is handled only on API 25 and above, and only when that flag bit is
        // set in flags.
        if (sdkInt >= 25
                && (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                (view.impl as InputContentWrapper).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = (view.impl as InputContentWrapper).unwrap() as InputContentInfo
            // The extras are copied so that the caller's bundle is not changed by the added entry.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }

        val content = view.impl as InputContentWrapper
        val data = ClipData(content.getDescription(), ClipData.Item(content.getContentUri()))

        val builder: ContentInfoBuilder = if (sdkInt >= 31) ContentInfoBuilderApi31(data, 2)
        else ContentInfoBuilderApi25(data, 2)

        builder.setLinkUri(content.getLinkUri())
        // The extras are still null when opts was null and no grant was requested.
        builder.setExtras(extras)

        val payload = builder.build()
        return ViewContent.receiveContent(target as View, payload) == null
    }

    /**
     * Matches a pack file whose name equals the target string. String equals is case-sensitive and
     * returns false for a null name.
     */
    override fun test(input: Any): Boolean {
        val name = (input as PackFileInfo).name
        return (target as String).equals(name)
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(input: Any) {
        // Kind 3 applies stream ids to the sound manager, and kind 7 forwards a set to target. Any
        // other kind treats the input as an error.
        when (kind) {
            3 -> {
                val streamIds = input as List<Int>
                val manager = target as SoundPoolManager
                val pack = manager.currentPack

                // When a pack is pending, its samples load with these ids and the pack is cleared,
                // so later emissions take the other branch. Otherwise the ids replace the
                // manager's list and sound is unmuted.
                if (pack != null) {
                    manager.loadSamplesAsync(pack, streamIds)
                    manager.currentPack = null /* reset it back */
                } else {
                    // The existing list is refilled in place rather than reassigned, so any other
                    // holder of that list sees the new ids.
                    val temp = manager.streamIds

                    temp.clear()
                    temp.addAll(streamIds)

                    manager.muted = false
                }
            }
            7 -> (target as C_2).j(input as Set<*>)
            else -> {
                // The cast throws if the input is not a Throwable. Only the generic message is
                // shown, never the error's own text.
                input as Throwable
                (target as HomeViewModel).showMessage(R.string.error_generic)
            }
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val single = target as VideoAdmobSingle

        Log.d("VideoAdmobSingle", "The user earned the reward.")

        // The reward item's type and amount are never read.
        single.uiThread = false
    }
}
