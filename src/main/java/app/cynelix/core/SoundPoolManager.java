/*
 * Owns one SoundPool of 24 streams and keeps the sample ids to play in streamIds. The load methods
 * add 12 page A ids and then 12 page B ids. loadSamplesAsync hands a copy of an id list to
 * SampleLoadTask and subscribes a DelegatingCallback to the result. playSound starts a sample
 * unless muted and records the new stream id in streamQueue's ring.
 */
package app.cynelix.core;

import android.media.SoundPool;

import app.cynelix.PrefetchRegistry;
import R.DelegatingCallback;
import errors.FatalErrors;
import java.io.IOException;
import observers.ActionSubscriber;
import operators.SafeObserver;
import operators.SourceStream;

import cos.mos.cynelix.pojos.PackFileInfo;
import cos.mos.cynelix.pojos.Page;

import java.util.ArrayList;
import java.util.List;

public final class SoundPoolManager
{
    public final AssetPathResolver resolver;
    public final SoundPool soundPool;
    public final ArrayList<Integer> streamIds = new ArrayList<>(12);
    public final PrefetchRegistry streamQueue = new PrefetchRegistry(0);
    public final int[] streamIdsBySlot = new int[24];
    public PackFileInfo currentPack;

    public boolean muted = false;

    public SoundPoolManager(AssetPathResolver resolver)
    {
        this.resolver = resolver;
        soundPool = new SoundPool(24, 3, 0);
    }

    /**
     * Opens each file with AssetManager.openFd, so a missing sample throws IOException and the
     * list keeps the ids added before it. A non-asset pack fails the first check before anything
     * loads.
     */
    public final void loadAssetSamples(PackFileInfo packInfo, List<Integer> streamIds) throws IOException
    {
        SoundPool soundPool = this.soundPool;
        for(int i = 0; i < 12; i++)
        {
            if(!packInfo.isAsset)
                throw new IllegalArgumentException("Pack is not a asset pack");
            String path = resolver.samplePath(packInfo, Page.A, i);
            streamIds.add(soundPool.load(resolver.assets.openFd(path), 1));
        }
        for(int i = 0; i < 12; i++)
        {
            if(!packInfo.isAsset)
                throw new IllegalArgumentException("Pack is not a asset pack");
            String path = resolver.samplePath(packInfo, Page.B, i);
            streamIds.add(soundPool.load(resolver.assets.openFd(path), 1));
        }
    }

    /**
     * Uses the same A-then-B order as loadAssetSamples, but loads from the filesystem path with no
     * asset check.
     */
    public final void loadFileSamples(PackFileInfo packInfo, List<Integer> streamIds)
    {
        SoundPool soundPool = this.soundPool;
        for(int i = 0; i < 12; i++)
        {
            String path = resolver.samplePath(packInfo, Page.A, i);
            streamIds.add(soundPool.load(path, 1));
        }
        for(int i = 0; i < 12; i++)
        {
            String path = resolver.samplePath(packInfo, Page.B, i);
            streamIds.add(soundPool.load(path, 1));
        }
    }

    public final void loadSamplesAsync(PackFileInfo packInfo, List<Integer> streamIds)
    {
        // The task gets a copy, so unloading, clearing and refilling it never touch the caller's
        // list.
        io.reactivex.Single source = new SourceStream(new SampleLoadTask(this, new ArrayList<>(streamIds), packInfo))
            .subscribeOn(I4.f_2.b);
        p4.m_2 mainThread = q4.b_2.a();
        DelegatingCallback callback = new DelegatingCallback(this, 3);
        u1.a_2 onComplete = v4.b_2.e;
        ActionSubscriber subscriber = new ActionSubscriber(callback, 6, onComplete);
        // A NullPointerException passes through unchanged; any other failure goes to FatalErrors
        // and is rethrown wrapped in a NullPointerException.
        try
        {
            source.subscribe(new SafeObserver(subscriber, mainThread, 0));
        }
        catch(NullPointerException e)
        {
            throw e;
        }
        catch(Throwable e)
        {
            FatalErrors.handle(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
    }

    public final void playSound(Page page, int index)
    {
        if(muted)
            return;
        int slot = android.support.v4.media.session.a_2.v(page, index);
        int streamId = soundPool.play(streamIds.get(slot), 1.0f, 1.0f, 1, 0, 1.0f);
        // Remembers the stream most recently started from each of the 24 slots.
        streamIdsBySlot[slot] = streamId;
        PrefetchRegistry queue = streamQueue;
        // count is where the next id goes and size marks the oldest entry; the ring counts as full
        // when count sits one step before size.
        int tailSlot = queue.count;
        int lastSlot = queue.wrap(queue.size - 1);
        int[] streamRing = queue.pixelDistances;
        // Ring is full: drop the oldest entry before appending
        if(tailSlot == lastSlot)
        {
            int headSlot = queue.count;
            int headSlotNext = queue.size;
            // Advances size past the oldest entry unless count equals size, then writes only if
            // that freed a slot.
            if(headSlot != headSlotNext)
            {
                headSlotNext++;
                queue.size = queue.wrap(headSlotNext);
            }
            if(queue.count != queue.wrap(queue.size - 1))
            {
                tailSlot = queue.count;
                streamRing[tailSlot] = streamId;
                queue.count = queue.wrap(tailSlot + 1);
            }
        }
        else
        {
            tailSlot = queue.count;
            streamRing[tailSlot] = streamId;
            queue.count = queue.wrap(tailSlot + 1);
        }
    }

    /** What the looper tick (TaskRunner 13) calls playSound. */
    public final void play(Page page, int index)
    {
        playSound(page, index);
    }
}
