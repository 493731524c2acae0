package t1;

import java.util.concurrent.ExecutorService;

/** Stand-in under its R8 name: a loader over one bucket, run on its own executor. */
public class e_2 {
    public final f_2 bucket;
    public final ExecutorService executor;

    public e_2(f_2 bucket, T1.m_2 frames, d_2 tokenizer, s1.c_2 consumer, s1.b_2 uri, ExecutorService executor) {
        this.bucket = bucket;
        this.executor = executor;
    }
}
