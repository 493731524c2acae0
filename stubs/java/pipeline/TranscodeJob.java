package pipeline;

/** Stand-in: Fresco's JobScheduler.JobRunnable (transcode one result). */
public interface TranscodeJob {
    void transcodeResult(image.CloseableResult result, int status);
}
