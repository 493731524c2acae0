package cos.mos.cynelix.recorder;

import android.content.res.AssetManager;

import app.cynelix.core.AssetPathResolver;

import app.bridge.DelegateAdapter;

import com.google.android.gms.internal.ads.H_2;

import cos.mos.cynelix.pojos.PackFileInfo;
import cos.mos.cynelix.pojos.Page;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * A class whose job to open the input source files for the decoders.
 */
public final class SourceOpener {

    public final AssetPathResolver paths;

    public SourceOpener(AssetPathResolver paths) {
        this.paths = paths;
    }

    /**
     * Open a source file based on current settings.
     *
     * @param packFileInfo PackFileInfo view object containing settings for decoder input file to be opened
     * @param page         current page
     * @param pageIndex    index of the loop in the page
     * @return decoder of the source sample
     * @throws RecorderException bad things happened
     * @throws IOException       bad things happened
     */
    public final WavSegment openSource(PackFileInfo packFileInfo, Page page, int pageIndex) throws RecorderException, IOException {
        // Asset packs are read through AssetManager with random access. Other packs are opened as
        // read-only files from the resolved path.
        if (packFileInfo.isAsset) {
            AssetPathResolver pathResolver = paths;
            if (!packFileInfo.isAsset)
                throw new IllegalArgumentException("Pack is not a asset pack");

            String samplePath = pathResolver.samplePath(packFileInfo, page, pageIndex);

            InputStream assetInput = pathResolver.assets.open(samplePath, AssetManager.ACCESS_RANDOM);
            try {
                return new WavSegment(new DelegateAdapter(assetInput));
            } catch (Exception ex) {
                // If the WavSegment cannot be built, the stream is closed and the error rethrown.
                // On success the returned WavSegment holds the stream, and the caller must close
                // it.
                assetInput.close();
                throw ex;
            }
        }

        // Any other pack treats the resolved sample path as a file system path.
        RandomAccessFile input = new RandomAccessFile(paths.samplePath(packFileInfo, page, pageIndex), "r");

        //noinspection TryFinallyCanBeTryWithResources
        try {
            return new WavSegment(new H_2(input));
        } catch (Exception ex) {
            input.close();
            throw ex;
        }
    }
}
