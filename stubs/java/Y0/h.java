package Y0;

import java.util.List;

/** Stand-in under its R8 name: Lottie's static-value keyframe animation (kind, keyframes). */
public class h extends e_2 {
    public h(int kind, List<?> keyframes) {
        super(keyframes);
    }
}
