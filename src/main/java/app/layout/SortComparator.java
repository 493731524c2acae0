/*
 * Orders objects in one of eight ways, chosen by the kind fixed at construction: view elevation,
 * SortKey order, natural Comparable order, file modification time, strings, position ranges,
 * ItemInfo priority, and timestamps for any other kind. compare casts both arguments to the type
 * its kind expects, so one comparator suits only lists of that type.
 */
package app.layout;

import compat.ElevationCompat;
import compat.IdGenerator;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicInteger;

import recycler.ItemInfo;
import recycler.PositionRange;
import sort.SortKey;
import time.Timestamped;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        int i = 1;
        switch (this.kind) {
            case 0:
                View view = (View) first;
                View view2 = (View) second;
                AtomicInteger atomicInteger = IdGenerator.nextGeneratedId;
                int sdkInt = Build.VERSION.SDK_INT;
                float secondZ = 0.0f;
                float firstZ;
                // Below API 21 both z values stay 0, so every pair of views compares equal.
                if (sdkInt >= 21) {
                    firstZ = ElevationCompat.getZ(view);
                } else {
                    firstZ = 0.0f;
                }
                if (sdkInt >= 21) {
                    secondZ = ElevationCompat.getZ(view2);
                }
                // Higher views sort first.
                if (firstZ > secondZ) {
                    return -1;
                }
                // For example, z values 4 and 2 give -1, 2 and 4 give 1, and equal values give 0.
                return firstZ < secondZ ? 1 : 0;
            case 1:
                SortKey sortKey = (SortKey) first;
                SortKey sortKey2 = (SortKey) second;
                // Ascending by order: orders 3 and 7 give -4.
                return sortKey.order - sortKey2.order;
            case 2:
                return ((Comparable) first).compareTo(second);
            case 3:
                File file = (File) first;
                File file2 = (File) second;
                // Oldest file first; the two longs are compared rather than subtracted.
                long jLastModified = file.lastModified();
                long jLastModified2 = file2.lastModified();
                if (jLastModified < jLastModified2) {
                    return -1;
                }
                return jLastModified == jLastModified2 ? 0 : 1;
            case 4:
                return ((String) first).compareTo((String) second);
            case 5:
                PositionRange positionRange = (PositionRange) first;
                PositionRange positionRange2 = (PositionRange) second;
                int iCompare = positionRange.start - positionRange2.start;
                // Ascending by start, with ties broken by end: (2,5) against (2,7) gives -2.
                return iCompare == 0 ? positionRange.end - positionRange2.end : iCompare;
            case 6:
                ItemInfo itemInfo = (ItemInfo) first;
                ItemInfo itemInfo2 = (ItemInfo) second;
                RecyclerView recyclerView = itemInfo.recyclerView;
                // First rule: an item with a RecyclerView comes before an item without one.
                if ((recyclerView == null) != (itemInfo2.recyclerView == null)) {
                    return recyclerView == null ? 1 : -1;
                }
                boolean z = itemInfo.immediate;
                // Next, immediate items come before the rest.
                if (z != itemInfo2.immediate) {
                    return !z ? 1 : -1;
                }
                // Next, higher viewVelocity comes first: velocities 3 and 9 give 6, which puts the
                // second item ahead.
                int i2 = itemInfo2.viewVelocity - itemInfo.viewVelocity;
                if (i2 != 0) {
                    return i2;
                }
                // Last, the smaller distanceToItem comes first; full ties give 0.
                int i3 = itemInfo.distanceToItem - itemInfo2.distanceToItem;
                if (i3 != 0) {
                    return i3;
                }
                return 0;
            default:
                Timestamped timestamped = (Timestamped) first;
                Timestamped timestamped2 = (Timestamped) second;
                // Ascending by timestamp; a greater first timestamp falls through to return the
                // preset 1.
                long jA = timestamped.getTimestamp();
                long jA2 = timestamped2.getTimestamp();
                if (jA < jA2) {
                    return -1;
                }
                if (jA2 == jA) {
                    return 0;
                }
                break;
        }
        return i;
    }
}
