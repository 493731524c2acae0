/*
 * Replaces a SoundPool's samples with a pack's, and SoundPoolManager.loadSamplesAsync subscribes
 * to it. call unloads every id in the given list and empties it. It then loads the pack's page A
 * and page B samples into that list and returns the same list.
 */
package app.cynelix.core;

import android.media.SoundPool;

import cos.mos.cynelix.pojos.PackFileInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SampleLoadTask implements Callable<ArrayList<Integer>>
{
    public final SoundPoolManager owner;
    public final ArrayList<Integer> streamIds;
    public final PackFileInfo packInfo;

    public SampleLoadTask(SoundPoolManager owner, ArrayList<Integer> streamIds, PackFileInfo packInfo)
    {
        this.owner = owner;
        this.streamIds = streamIds;
        this.packInfo = packInfo;
    }

    @Override
    public final ArrayList<Integer> call() throws IOException
    {
        SoundPoolManager owner = this.owner;
        ArrayList<Integer> streamIds = this.streamIds;
        PackFileInfo packInfo = this.packInfo;
        SoundPool soundPool = owner.soundPool;
        for(Integer streamId: streamIds)
            soundPool.unload(streamId);
        streamIds.clear();
        // An IOException from opening an asset leaves the list holding only the samples loaded so
        // far and propagates out of call.
        if(packInfo.isAsset)
            owner.loadAssetSamples(packInfo, streamIds);
        else
            owner.loadFileSamples(packInfo, streamIds);
        return streamIds;
    }
}
