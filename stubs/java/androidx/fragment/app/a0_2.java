package androidx.fragment.app;

import java.util.List;

/**
 * Stand-in under its R8 name: the diff callback an AsyncListDiffer builds for one submit
 * (m = old list, n = new list, p = the differ whose config holds the item callback).
 */
public class a0_2 {
    public final List<?> m;
    public final List<?> n;
    public final Object p;

    /**
     * Only the three references are held; no diff callback methods exist here.
     */
    public a0_2(Object differ, List<?> oldList, List<?> newList) {
        this.p = differ;
        this.m = oldList;
        this.n = newList;
    }
}
