/*
 * Builds the path of each pack sample. Asset packs resolve under "default/<name>" and are read
 * through the stored AssetManager; other packs resolve under "packs/<name>" in the app's external
 * files directory.
 */
package app.cynelix.core;

import android.app.Application;
import android.content.res.AssetManager;

import cos.mos.cynelix.pojos.PackFileInfo;
import cos.mos.cynelix.pojos.Page;

import java.io.File;

public final class AssetPathResolver
{
    public final Application application;
    public final AssetManager assets;

    public AssetPathResolver(Application application)
    {
        this.application = application;
        assets = application.getAssets();
    }

    public final String samplePath(PackFileInfo packInfo, Page page, int sampleId)
    {
        String prefix;
        if(packInfo.isAsset)
            prefix = "default/" + packInfo.name;
        else
            prefix = new File(application.getExternalFilesDir(null), "packs/" + packInfo.name).getPath();
        // The format strings append "audio/" straight after the prefix, so the prefix must end
        // with a slash.
        if(prefix.charAt(prefix.length() - 1) != '/')
            prefix = prefix.concat("/");

        // File names are sampleId + 1 in uppercase hex, so id 0 gives 1.wav, id 9 gives A.wav and
        // id 11 gives C.wav.
        switch (page) {
        case A:
            return String.format("%saudio/A/%X.wav", prefix, sampleId + 1);
        case B:
            return String.format("%saudio/B/%X.wav", prefix, sampleId + 1);
        default:
            throw new AssertionError();
        }
    }
}
