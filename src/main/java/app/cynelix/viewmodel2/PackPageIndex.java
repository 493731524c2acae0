/*
 * Splits the loaded track entries into a first page of at most two entries and category groups of
 * the rest, keyed by each PackInfo's category. An entry with category c from 1 to GENRE_LAST_INDEX
 * lands in group c, and genreSlots[c - 1] records that entry's position in the full list. Group 0
 * holds every remaining entry in order.
 */
package app.cynelix.viewmodel2;

import cos.mos.cynelix.pojos.PackInfo;

import app.cynelix.CyneLixConfig;
import app.cynelix.TrackEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PackPageIndex {

    public final List firstPage;

    public final List groups;

    public final int[][] genreSlots;
    /** genreSlots as a genre page's rows name it. */
    public final int[][] packIds;

    public PackPageIndex(ArrayList entries) {
        ArrayList groupLists = new ArrayList();
        int maxGroups = 2;

        List firstEntries;
        List rest;
        if (entries.size() <= maxGroups) {
            firstEntries = new ArrayList(entries);
            rest = Collections.emptyList();
        } else {
            firstEntries = new ArrayList(entries.subList(0, 2));
            rest = entries.subList(2, entries.size());
        }

        int first = CyneLixConfig.GENRE_LAST_INDEX;
        this.genreSlots = new int[first][];
        // The first pass sizes each genre row exactly, so the second pass can fill the rows by the
        // current group size without growing them.
        int[] genreCount = new int[first];
        Iterator iterator = rest.iterator();

        int index;
        TrackEntry trackEntry;
        while(iterator.hasNext()) {
            trackEntry = (TrackEntry)iterator.next();
            int genre = ((PackInfo)trackEntry.item).getCategory() - 1;
            if (genre >= 0 && genre < first) {
                ++genreCount[genre];
            }
        }

        for(index = 0; index < first; ++index) {
            int[] row = new int[genreCount[index]];
            this.genreSlots[index] = row;
        }

        for(index = 0; index <= CyneLixConfig.GENRE_LAST_INDEX; ++index) {
            groupLists.add(new ArrayList());
        }

        ((List)groupLists.get(0)).addAll(rest);

        // Slots are offset by 2 for the entries kept on the first page
        for(index = 0; index < rest.size(); ++index) {
            trackEntry = (TrackEntry)rest.get(index);
            int category = ((PackInfo)trackEntry.item).getCategory();
            // Categories above GENRE_LAST_INDEX stay only in group 0, as do entries with category
            // 0.
            if (category > CyneLixConfig.GENRE_LAST_INDEX) {
                ((PackInfo)trackEntry.item).getName();
            } else if (category != 0) {
                // slot is the group's size before the add, so each row fills 0, 1, 2 in order. For
                // example, with GENRE_LAST_INDEX of at least 2 and five entries whose last three
                // have categories 1, 2 and 1, genreSlots[0] becomes {2, 4} and genreSlots[1]
                // becomes {3}.
                int slot = ((List)groupLists.get(category)).size();
                this.genreSlots[category - 1][slot] = index + 2;
                ((List)groupLists.get(category)).add(trackEntry);
            }
        }

        this.packIds = genreSlots;
        this.firstPage = Collections.unmodifiableList(firstEntries);
        this.groups = Collections.unmodifiableList(groupLists);
    }
}
