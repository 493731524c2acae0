package Y0;

import java.util.List;

/** Stand-in under its R8 name: Lottie's BaseKeyframeAnimation over a keyframe list. */
public class e_2 {
    public final List<?> keyframes;

    public e_2(List<?> keyframes) {
        this.keyframes = keyframes;
    }
}
