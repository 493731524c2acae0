/*
 * Collects pairs of layout position and pixel distance in one flat int array, two ints per pair.
 * dispatchPrefetch clears the array, then passes this registry to layout.i or layout.h to refill
 * it. getPrefetchIndex and wrap fold an index into the range 0 to capacity by adding or
 * subtracting capacity once.
 */
package app.cynelix;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import r0.S_2;

public final class PrefetchRegistry {
    public int count;
    public int size;
    public int capacity;
    public int[] pixelDistances;

    // Mode 1 leaves the buffer unallocated; recordPosition creates it lazily.
    public PrefetchRegistry(int mode) {
        switch (mode) {
            case 1:
                return;
            default:
                // The default mode starts with room for 50 pairs plus one spare slot; capacity and
                // count are later passed to layout.h.
                pixelDistances = new int[101];
                capacity = 101;
                count = 0;
                size = 0;
                return;
        }
    }

    public void recordPosition(int layoutPosition, int pixelDistance) {
        if (layoutPosition < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        } else if (pixelDistance < 0) {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        } else {
            // Pair n occupies slots 2n and 2n+1; for example, the third pair, with size 2, goes
            // into slots 4 and 5.
            int storagePosition = this.size * 2;
            int[] current = this.pixelDistances;
            if (current == null) {
                // The first pair in an unallocated buffer gets four slots filled with -1, which is
                // room for two pairs.
                this.pixelDistances = new int[4];
                Arrays.fill(this.pixelDistances, -1);
            } else if (storagePosition + 1 >= current.length) {
                int[] old = this.pixelDistances;
                this.pixelDistances = new int[(this.size * 4)];
                System.arraycopy(old, 0, this.pixelDistances, 0, old.length);
            }

            this.pixelDistances[storagePosition] = layoutPosition;
            this.pixelDistances[storagePosition + 1] = pixelDistance;
            ++this.size;
        }
    }

    public void dispatchPrefetch(r0.T_2 mRecyclerView, boolean reverse) {
        // The pair count is reset and every slot is marked -1 before layout refills the array.
        this.size = 0;
        if (this.pixelDistances != null) {
            Arrays.fill(this.pixelDistances, -1);
        }

        S_2 layout = mRecyclerView.w;
        // Nothing is collected unless mRecyclerView.v and layout exist and layout.i is true.
        if (mRecyclerView.v != null && layout != null && layout.i) {
            if (reverse) {
                if (!mRecyclerView.n.j()) {
                    layout.i(mRecyclerView.v.a(), this);
                }
            } else if (!mRecyclerView.K()) {
                layout.h(this.capacity, this.count, mRecyclerView.o0, this);
            }

            // layout.j only ever increases, and it and the direction in layout.k are updated only
            // when this pass collected more pairs than j.
            if (this.size > layout.j) {
                layout.j = this.size;
                layout.k = reverse;
                mRecyclerView.l.l();
            }

        }
    }

    public int getPrefetchIndex(int position) {
        // With capacity 101, 101 maps to 0, -1 maps to 100 and 50 stays 50.
        return position >= capacity ? position - capacity :
                position < 0 ? position + capacity : position;
    }

    /** What SoundPoolManager calls getPrefetchIndex on its stream ring. */
    public int wrap(int position) {
        return getPrefetchIndex(position);
    }
}
