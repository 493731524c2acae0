/*
 * Maps each Page ordinal to a switch case number, A to 1 and B to 2; a NoSuchFieldError on either
 * constant leaves that entry at 0.
 */
package app.cynelix.core;

import cos.mos.cynelix.pojos.Page;

public abstract class PageSwitchMap {
    public static final int[] $SwitchMap$cos$mos$cynelix$pojos$Page = new int[Page.values().length];

    static {
        try {
            $SwitchMap$cos$mos$cynelix$pojos$Page[Page.A.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cos$mos$cynelix$pojos$Page[Page.B.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
