package time;

/** Stand-in: the GMS Clock the ads SDK hands out (now in ms). */
public class Clock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
