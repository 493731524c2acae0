/*
 * Maps each Pad.Color ordinal to a small case number, RED 1, GREEN 2, CYAN 3 and YELLOW 4, leaving
 * 0 for every other colour. Each store has its own try, so a constant absent at run time only
 * leaves its slot at 0.
 */
package app.ui.effects;

import cos.mos.cynelix.pojos.Pad;

public abstract class PadColorOrdinals {
    public static final int[] $SwitchMap$cos$mos$cynelix$pojos$Pad$Color = new int[Pad.Color.values().length];

    static {
        try {
            $SwitchMap$cos$mos$cynelix$pojos$Pad$Color[Pad.Color.RED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cos$mos$cynelix$pojos$Pad$Color[Pad.Color.GREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cos$mos$cynelix$pojos$Pad$Color[Pad.Color.CYAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cos$mos$cynelix$pojos$Pad$Color[Pad.Color.YELLOW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
