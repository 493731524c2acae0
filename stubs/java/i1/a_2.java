package i1;

/** Stand-in under its R8 name: Lottie's Keyframe (c = isStatic: start value equals end value). */
public class a_2 {
    public Object startValue;
    public Object endValue;

    public boolean c() {
        return startValue == endValue;
    }
}
