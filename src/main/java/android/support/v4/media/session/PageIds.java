/*
 * Turns a page and a pad index into one id from 0 to 23, so code can index per-pad arrays without
 * knowing the page.
 */
package android.support.v4.media.session;

import cos.mos.cynelix.pojos.Page;

/**
 * Numbers the 24 pads of both pages: pad i of page A is i, pad i of page B is 12 + i. Sound slots,
 * segments, conflict groups and the recorder's slots all use this number.
 */
public final class PageIds {
    private PageIds() {
    }

    public static int toId(Page page, int index) {
        // The index is not range-checked and must be 0..11. With ordinals 0 and 1 the pages then
        // never overlap, e.g. page B index 5 gives 17.
        return page.ordinal() * 12 + index;
    }
}
