package Y0;

import java.util.List;

/** Stand-in under its R8 name: Lottie's interpolated keyframe animation. */
public class k_2 extends e_2 {
    public k_2(List<?> keyframes) {
        super(keyframes);
    }
}
