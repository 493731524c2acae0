/*
 * Picks from a PackPageIndex the List at a fixed position in its groups, the position being the
 * index given at construction.
 */
package app.packs;

import W4.l_2;

import app.cynelix.viewmodel2.PackPageIndex;

import java.util.List;

public final class PackItemSelector implements l_2 {
    public final int index;

    public PackItemSelector(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        return (List) ((PackPageIndex) obj).groups.get(this.index);
    }
}
