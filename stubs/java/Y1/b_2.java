package Y1;

/** Stand-in under its R8 name: Fresco's ImageDecoder (q = decode). */
public interface b_2 {
    Z1.a_2 q(Z1.b_2 encoded, int length, Z1.c_2 qualityInfo, U1.b_2 options);
}
