package imaging;

/** Stand-in: Fresco's ImageTranscodeResult (status: 0 resized, 1 unchanged, 2 error). */
public class TranscodeResult {
    public final int status;

    public TranscodeResult(int status) {
        this.status = status;
    }
}
