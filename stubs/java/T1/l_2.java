package T1;

/** Stand-in under its R8 name: Fresco's animation frame listener (j = start, l = frame, p = end). */
public interface l_2 {
    void j();

    void l(Object frame);

    void p();
}
