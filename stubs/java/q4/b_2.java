package q4;

import io.reactivex.android.schedulers.AndroidSchedulers;

/** Adapter: R8 name of io.reactivex.android.schedulers.AndroidSchedulers; a = mainThread(). */
public final class b_2 {
    private b_2() {
    }

    public static p4.m_2 a() {
        return new p4.m_2(AndroidSchedulers.mainThread());
    }
}
