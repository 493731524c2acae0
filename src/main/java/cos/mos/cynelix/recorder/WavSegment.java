/*
 * Holds a source object and two int fields whose meaning depends on the constructor used. For a
 * WAV stream, they are the sample rate and frame count that WavRecorder reads. getPoint instead
 * treats source as a View and the two ints as pixel offsets. The stream constructor accepts only a
 * 44-byte header for 16-bit stereo PCM and marks the data start, so rewindToData can replay the
 * samples.
 */
package cos.mos.cynelix.recorder;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Point;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import constraint.ConstraintStyleables;
import constraint.ConstraintTemplate;

import cos.mos.cynelix.R;

import app.geometry.PointSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class WavSegment implements PointSource {
    public Object source;
    public int sampleRate;
    public int frameCount;

    public WavSegment(int kind) {
        // Kind 3 makes source a 256-slot WavSegment array; any other kind makes a 16-slot Object
        // array and leaves both ints at 0.
        switch (kind) {
            case 3:
                this.source = new WavSegment[256];
                this.sampleRate = 0;
                this.frameCount = 0;
                return;
            default:
                this.source = new Object[16];
                return;
        }
    }

    public WavSegment(Activity activity, int viewId) {
        // The looked-up id is fixed; the viewId argument only becomes the vertical offset that
        // getPoint adds.
        this.source = activity.findViewById(R.id.pad_button);
        this.sampleRate = 0;
        this.frameCount = viewId;
    }

    /**
     * 特定セグメントのファイルを解析して、このデータコンテナーに詰め込んでく
     */
    public WavSegment(SegmentInputStream wavSegment) throws RecorderException, IOException {
        this.source = wavSegment;
        final ByteBuffer bb = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);

        byte[] headBuf = new byte[44];
        // A single read must deliver all 44 bytes; a shorter read fails.
        if (wavSegment.read(headBuf) != 44) {
            throw new RecorderException("Incomplete header.");
        }

        if (!matchesAt(headBuf, 0, "RIFF"))
            throw new RecorderException("RIFF magic number check failed.");

        if (!matchesAt(headBuf, 8, "WAVE"))
            throw new RecorderException("WAVE format check failed.");

        if (!matchesAt(headBuf, 12, "fmt "))
            throw new RecorderException("fmt sub-chunk check failed.");

        // Little-endian 16-bit fields are checked byte by byte: format 1 (PCM) at 20, 2 channels
        // at 22, 16 bits per sample at 34.
        if (headBuf[20] != 1 || headBuf[21] != 0)
            throw new RecorderException("wav is not in PCM format.");

        if (headBuf[22] != 2 || headBuf[23] != 0)
            throw new RecorderException("wav is not a stereo.");

        if (headBuf[34] != 16 || headBuf[35] != 0)
            throw new RecorderException("BitsPerSample is not 16.");

        if (!matchesAt(headBuf, 36, "data"))
            throw new RecorderException("data sub-chunk check failed");

        bb.clear();
        bb.put(headBuf, 24, 4);
        bb.flip();
        this.sampleRate = bb.getInt(0);

        bb.clear();
        bb.put(headBuf, 40, 4);
        bb.flip();
        final int signedDataSize = bb.getInt(0);

        // Sizes of 2^31 bytes or more read as negative and are rejected.
        if (signedDataSize < 0) {
            throw new RecorderException("unsigned data size is not supported");
        }

        // Four bytes per frame, two 16-bit channels. Example: a data size of 176400 gives 44100
        // frames.
        this.frameCount = signedDataSize / 4;

        wavSegment.markDataStart();
    }

    public WavSegment(int sampleRate, int bitsPerMacro) {
        this.source = null;
        this.sampleRate = sampleRate;
        // The low three bits give 1 to 7, and 0 maps to 8. Example: 13 (0b1101) gives 5; 8 gives
        // 8.
        final int defSize = (bitsPerMacro & 0b111);
        this.frameCount = defSize == 0 ? 8 : defSize;
    }

    public WavSegment(Context context, XmlResourceParser xmlParser) {
        this.source = new ArrayList<>();
        // -1 remains when the second attribute is absent.
        this.frameCount = -1;

        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(xmlParser), ConstraintStyleables.STATE);
        for (int i = 0, len = array.getIndexCount(); i < len; ++i) {
            int index = array.getIndex(i);
            // Attribute index 0 supplies a resource id kept in sampleRate; index 1 supplies one
            // kept in frameCount.
            if (index == 0) {
                this.sampleRate = array.getResourceId(index, this.sampleRate);
            } else if (index == 1) {
                int layoutId = array.getResourceId(index, this.frameCount);
                this.frameCount = layoutId;
                final Resources resources = context.getResources();
                String resourceTypeName = resources.getResourceTypeName(layoutId);
                resources.getResourceName(layoutId);
                // Only layout resources are inflated and passed to cloneFrom on a new
                // ConstraintTemplate.
                if ("layout".equals(resourceTypeName)) {
                    new ConstraintTemplate().cloneFrom((ConstraintLayout) LayoutInflater.from(context).inflate(layoutId, null));
                }
            }
        }
        // Recycling is required once the TypedArray has been read.
        array.recycle();
    }

    /**
     * The caller must ensure p + str.length() fits in b; each char is compared with one signed
     * byte, which matches for ASCII tags.
     */
    public static boolean matchesAt(byte[] b, int p, String str) {
        final int len = str.length();
        for (int i = 0; i < len; ++i, ++p) {
            if (b[p] != str.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Valid only when source is a SegmentInputStream; any other source fails the cast.
     */
    public void close2() throws IOException {
        ((SegmentInputStream) source).close();
    }

    @Override
    public Point getPoint() {
        // Centre of the view in window coordinates plus the two int offsets. Example: a 50 × 40
        // view at (100, 200) with zero offsets gives (125, 220).
        int[] intArray = new int[2];
        View view = (View) source;
        view.getLocationInWindow(intArray);
        int i = intArray[0] + (view.getWidth() / 2) + sampleRate;
        return new Point(i, intArray[1] + (view.getHeight() / 2) + frameCount);
    }

    /** What the recorder threads call close2. */
    public void close() throws IOException {
        close2();
    }
}
