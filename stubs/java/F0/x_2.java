package F0;

import java.util.List;

/** Stand-in under its R8 name: Lottie's animatable value (o = createAnimation, r = keyframes, t = isStatic). */
public interface x_2 {
    Y0.e_2 o();

    List<Object> r();

    boolean t();
}
