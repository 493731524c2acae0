/*
 * Describes one pad: its color and whether it answers long presses.
 */
package cos.mos.cynelix.pojos;

public class Pad {

    public enum Color {
        RED,
        CYAN,
        GREEN,
        YELLOW
    }

    public final Color color;
    public final boolean isLongPressing;

    public Pad(Color color, boolean isLongPressing) {
        this.color = color;
        this.isLongPressing = isLongPressing;
    }
}
