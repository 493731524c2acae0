/*
 * Maps a list of TutorialInfo to an N.c_2 pair that StateDispatcher mode 0 reads. The pair holds
 * the entry whose getIndex equals index, and whether any entry has index + 1. The whole list is
 * scanned, so with duplicate indices the last match wins. If no entry matches, including when the
 * list is empty, a RuntimeException is thrown.
 */
package app.cynelix.viewmodel2;

import cos.mos.cynelix.pojos.TutorialInfo;

import java.util.Iterator;
import java.util.List;

public final class TutorialIndexFinder implements t4.d_2 {
    public final int index;

    public TutorialIndexFinder(int value) {
        index = value;
    }

    @Override 
    public final Object apply(Object object) {
        Iterator iterator = ((List) object).iterator();
        TutorialInfo current = null;
        boolean hasNext = false;
        while (iterator.hasNext()) {
            TutorialInfo tutorial = (TutorialInfo) iterator.next();
            if (tutorial.getIndex() == index) {
                current = tutorial;
            }
            if (tutorial.getIndex() == index + 1) {
                hasNext = true;
            }
        }
        if (current != null) {
            return new N.c_2(current, hasNext);
        }
        throw new RuntimeException(D.e_2.h(index, "tutorial with index ", " not found."));
    }
}
