/*
 * Translates a PackListItem type constant into the adapter's row ordinal with a plain switch.
 */
package app.model;

import app.cynelix.viewmodel2.PackListItem;

/**
 * Maps a Personal-tab list row's PackListItem type to the ordinal PackListAdapter (mode 2) switches
 * on: a date header is 0 (text row), a pack is 1 (binding row); anything else is -1.
 */
public final class PackTypeMapper {
    private PackTypeMapper() {
    }

    /**
     * An unknown type yields -1, which callers must treat as no row kind; a new PackListItem type
     * falls through here until a case is added.
     */
    public static int typeOf(int type) {
        switch (type) {
            case PackListItem.TYPE_DATE_HEADER:
                return 0;
            case PackListItem.TYPE_PACK:
                return 1;
            default:
                return -1;
        }
    }
}
