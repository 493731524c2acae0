package app.cynelix.viewmodel2;

import cos.mos.cynelix.pojos.LocalPackInfo;

/**
 * Lightweight representation of a single item in the pack list (pack entry or date separator header).
 */
public final class PackListItem {
    /**
     * Callers set header only for TYPE_DATE_HEADER and pack only for TYPE_PACK; the constructor
     * does not check this.
     */
    public static final int TYPE_DATE_HEADER = 1;
    public static final int TYPE_PACK        = 2;

    public final int            type;
    public final String         header;   // non-null for TYPE_DATE_HEADER
    public final LocalPackInfo  pack;     // non-null for TYPE_PACK
    /** pack as the list row's binding names it. */
    public final LocalPackInfo  packInfo;

    public PackListItem(int type, String header, LocalPackInfo pack) {
        this.type   = type;
        this.header = header;
        this.pack   = pack;
        this.packInfo = pack;
    }
}
