package app.resources;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.model.layer.Layer;

import java.util.List;
import java.util.Map;

/**
 * Adapter: readable name of Lottie's LottieComposition; startFrame and endFrame are its
 * getStartFrame()/getEndFrame(), taken when init runs. Used by app.animation.Keyframe.
 */
public class ParsedResource extends LottieComposition {
    public float startFrame;
    public float endFrame;

    @Override
    public void init(Rect bounds, float startFrame, float endFrame, float frameRate, List<Layer> layers,
            LongSparseArray<Layer> layerMap, Map<String, List<Layer>> precomps, Map<String, LottieImageAsset> images,
            SparseArrayCompat<FontCharacter> characters, Map<String, Font> fonts, List<Marker> markers) {
        super.init(bounds, startFrame, endFrame, frameRate, layers, layerMap, precomps, images, characters, fonts, markers);
        this.startFrame = getStartFrame();
        this.endFrame = getEndFrame();
    }
}
