/*
 * Builds a 16-bit stereo PCM WAV file on disk, either appending silence and looped segment audio
 * or mixing a segment into audio already written. The constructor reserves a 44-byte header area.
 * copyFrames and writeSilence append at the file end and advance frames. mixFrames rewrites
 * existing samples in place and then seeks back to the end, so later appends land correctly.
 * writeSegment picks between these paths for one time range, and finish writes the real header
 * from the final frame count and closes the file.
 */
package cos.mos.cynelix.recorder;

import text.AdStrings;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class WavRecorder {

    /**
     * Zero-filled by Java default; used both as the placeholder header and as the source of silent
     * frames.
     */
    public final static byte[] silence = new byte[4096];

    public final RandomAccessFile output;
    /**
     * Holds bytes read from a segment for both copyFrames and mixFrames; bufferView reads them as
     * little-endian shorts.
     */
    public final byte[] buffer;
    public final ByteBuffer bufferView;

    /**
     * Holds output bytes read back for mixing; mixView reads them and overwrites them in place.
     */
    public final byte[] mixBytes;
    public final ByteBuffer mixView;

    public final int sampleRate;
    public final File file;
    /**
     * Number of 4-byte frames in the data section; the data ends at frames * 4 + 44, and finish
     * derives the header sizes from it.
     */
    public int frames;

    public WavRecorder(int sampleRate, File file) throws IOException {
        this.buffer = new byte[4096];
        this.bufferView = ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN);
        this.mixBytes = new byte[4096];
        this.mixView = ByteBuffer.wrap(mixBytes).order(ByteOrder.LITTLE_ENDIAN);

        this.file = file;
        this.output = new RandomAccessFile(file, "rw");
        // Audio therefore starts at offset 44; finish later overwrites these bytes.
        this.output.write(silence, 0, 44);

        this.sampleRate = sampleRate;
    }

    public static void checkDuration(long duration) throws RecorderException {
        // The limit is 30 * 60,000 = 1,800,000 ms, thirty minutes, and only the end time is
        // checked.
        if (duration > 30 * 60_000)
            throw new RecorderException(
                    AdStrings.concat("duration is too large ", duration));
    }

    /**
     * Each char is cast to one byte, so only single-byte characters such as the four-letter chunk
     * tags survive intact.
     */
    public static void put(ByteBuffer bb, String str) {
        for (int i = 0; i < str.length(); ++i) {
            bb.put((byte) str.charAt(i));
        }
    }

    public final void writeSegment(WavSegment segment, long from, long to) throws RecorderException, IOException {
        checkDuration(to);

        // Empty or reversed ranges write nothing, but only after the duration check has passed.
        if (to <= from) {
            return;
        }

        final int fromFrame = msToFrames(from);
        final int toFrame = msToFrames(to);

        WavSegment wavSegment = segment;
        SegmentInputStream source = (SegmentInputStream) segment.source;
        final int maxLoop = wavSegment.frameCount;

        // The range starts at or past the current end, so the gap is filled with zero frames
        // before appending. Example: a 1000-frame segment, output at frame 200, range frames 500
        // to 3000: 300 silent frames, then passes of 1000, 1000 and 500.
        if (fromFrame >= frames) {

            /* 無音部分をファイルに書き込む */
            writeSilence(fromFrame - this.frames);

            // Append the segment repeatedly, rewinding it after each pass.
            while (frames < toFrame) {
                copyFrames(wavSegment, Math.min(toFrame - frames, maxLoop));
                // Rewinding even after the last, partial pass leaves the segment at its first
                // sample for its next use.
                source.rewindToData();
            }

        } else {

            // Mix wavFile into output

            final int framesToWrite = toFrame - fromFrame;

            // loop counts frames of the range handled, whether mixed or appended; framesWritten
            // counts only mixed frames and sets the next output position.
            int loop = 0;
            int framesWritten = 0;
            while (loop < framesToWrite) {

                int framesToRead = Math.min(framesToWrite - loop,
                        maxLoop);
                int framesWavWritten = mixFrames(wavSegment, fromFrame + framesWritten, framesToRead);

                framesWritten += framesWavWritten;
                loop += framesWavWritten;
                // copyFrames continues from where mixFrames stopped reading the segment, and
                // mixFrames left the file pointer at the data end. Example: a 1000-frame pass with
                // 300 frames of output left mixes 300 and appends 700.
                if (framesWavWritten < framesToRead) {
                    // The mix reached the end of the output; append the rest of this pass.
                    framesToRead = Math.min(framesToWrite - loop, maxLoop - framesWavWritten);
                    copyFrames(wavSegment, (framesToRead));
                    loop += framesToRead;

                    source.rewindToData();

                    break;
                }

                source.rewindToData();
            }

            // This loop only has work after the break above; these passes lie wholly past the old
            // end.
            while (loop < framesToWrite) {
                int framesToRead = Math.min(framesToWrite - loop, maxLoop);
                copyFrames(wavSegment, framesToRead);
                loop += framesToRead;

                source.rewindToData();

            }
        }
    }

    public final void copyFrames(WavSegment segment, final int frames) throws RecorderException, IOException {
        if (segment.sampleRate != this.sampleRate) {
            throw new RecorderException("Segment SampleRate mismatch.");
        }

        int framesToCopy = frames;

        do {
            int wavFileSize = 0;

            // This counts bytes, at most one 4096-byte buffer (1024 frames) per chunk. Example:
            // 1500 frames are 6000 bytes, copied as 4096 and then 1904.
            int framesToRead = Math.min(framesToCopy * 4, buffer.length);
            int bytesReadAcc = 0;
            int readLen;

            do {
                // これは、ファイルが最後まで読み込まれた場合、-1を返す。

                readLen = ((SegmentInputStream) segment.source).read(this.buffer, wavFileSize, framesToRead);
                // A partial chunk is still written; the next outer pass then reads nothing and
                // throws below.
                if (readLen == -1)
                    break;
                bytesReadAcc += readLen;
                wavFileSize += readLen;
                framesToRead -= readLen;
            } while (framesToRead != 0);

            // Zero bytes means the segment ended before all requested frames were copied.
            if (bytesReadAcc == 0) {
                throw new RecorderException("unexpected segment file eof.");
            }
            if (bytesReadAcc % 4 != 0) {
                throw new RecorderException(androidx.activity.result.c_2.a(bytesReadAcc, "Segment's size is not dividable by BLOCK_ALIGN. size: "));
            }

            output.write(this.buffer, 0, bytesReadAcc);
            this.frames += bytesReadAcc / 4;
            framesToCopy -= bytesReadAcc / 4;
        } while (framesToCopy != 0);
    }

    public final int msToFrames(long ms) {
        // sampleRate * ms is a long product before the float division and rounding. Example: 44100
        // Hz and 1500 ms give 66150 frames.
        return Math.round((float) (this.sampleRate * ms) / 1000f);
    }

    public final void deleteFile() {
        try {
            this.output.close();
        } catch (IOException ignored) {
        }
        this.file.delete();
    }

    public final boolean finish() throws IOException {
        // With no audio the file is removed, and false reports that nothing was recorded.
        if (this.frames == 0) {
            deleteFile();
            return false;
        }

        final int dataSize = this.frames * 4;
        final byte[] headBuf = new byte[44];

        final ByteBuffer bb = ByteBuffer.wrap(headBuf);
        bb.order(ByteOrder.LITTLE_ENDIAN);

        /* RIFF header */
        put(bb, "RIFF");
        // RIFF size excludes the first 8 bytes. Example: 1000 frames give dataSize 4000 and 4036
        // here.
        bb.putInt(dataSize + 36);
        put(bb, "WAVE");

        /* FMT chunk header */
        put(bb, "fmt ");
        bb.putInt(16);
        // PCM, 2 channels; the byte rate sampleRate * 4 and block align 4 match the 4-byte frames
        // used throughout. At 44100 Hz the byte rate is 176400.
        bb.putShort((short) 1);
        bb.putShort((short) 2);
        bb.putInt(this.sampleRate);
        bb.putInt(this.sampleRate * 4);
        bb.putShort((short) 4);
        bb.putShort((short) 16);

        /* DATA */
        put(bb, "data");
        bb.putInt(dataSize);

        this.output.seek(0);
        this.output.write(headBuf);
        // The file is closed here, so no write method may follow finish.
        this.output.close();

        return true;
    }

    public final int mixFrames(WavSegment segment, int framePos, int frames) throws RecorderException, IOException {
        if (segment.sampleRate != this.sampleRate) {
            throw new RecorderException("Segment SampleRate mismatch.");
        }

        int loop = frames;

        // Frame positions become byte offsets past the 44-byte header.
        final int startFp = framePos * 4 + 44;
        final int endFp = this.frames * 4 + 44;
        int pos = startFp;

        output.seek(pos);

        // Each chunk is bounded by the bytes left before the data end, the 4096-byte buffer and
        // the frames still requested.
        do {
            // Calc length
            final int length = Math.min(endFp - pos,
                    Math.min(mixBytes.length, loop * 4));

            // Load
            int bytesRead = output.read(mixBytes, 0, length);
            if (bytesRead % 4 != 0) {
                throw new RecorderException(
                        "read record file returns a number cannot be divided by BLOCK_ALIGN.");
            }
            int bytesToRead = bytesRead;
            int bytesReadAcc = 0;
            int readLen;
            int offset = 0;

            do {
                readLen = ((SegmentInputStream) segment.source).read(buffer, offset, bytesToRead);

                // これは、ファイルが最後まで読み込まれた場合、 `-1` を返す。
                if (readLen == -1)
                    break;
                bytesReadAcc += readLen;
                offset += readLen;
                bytesToRead -= readLen;
            } while (bytesToRead != 0);

            // Unlike copyFrames, running out of segment data mid-chunk is an error here.
            if (bytesReadAcc < bytesRead) {
                throw new RecorderException("wavFile's length is not enough");
            }

            // Mix
            mixView.position(0);
            mixView.limit(bytesRead);
            bufferView.position(0);
            bufferView.limit(bytesReadAcc);
            // Every 16-bit sample, left or right, is summed with the segment sample and clamped:
            // 30000 + 10000 gives 32767. The relative getShort and the absolute putShort at i * 2
            // hit the same sample.
            for (int i = 0; i < mixView.limit() / 2; i++) {
                short left = mixView.getShort();
                mixView.putShort(i * 2, (short) Math.min(Math.max(Short.MIN_VALUE, left + bufferView.getShort()), Short.MAX_VALUE));
            }

            // 読み込んだ位置へ戻って、ミックス結果で上書きする
            output.seek(pos);

            output.write(mixBytes, 0, bytesRead);
            pos += bytesRead;
            final int framesRead = bytesRead / 4;
            loop -= framesRead;
        } while (loop != 0 && pos != endFp);

        // Leaves the pointer at the data end, so the next copyFrames or writeSilence appends.
        output.seek(endFp);

        // Fewer than requested when the data end was reached first.
        return frames - loop;
    }

    public final void writeSilence(long frames) throws IOException {

        // Zero or negative counts write nothing; chunks are multiples of 4 bytes, so len / 4
        // counts whole frames.
        long toWrite = frames * 4;
        while (toWrite > 0) {

            int len = (int) Math.min(toWrite, 4096);
            output.write(silence, 0, len);
            this.frames += len / 4;
            toWrite -= len;
        }
    }
}
