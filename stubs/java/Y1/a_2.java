package Y1;

/** Stand-in under its R8 name: Fresco's DecodeException (message, encoded image). */
public class a_2 extends RuntimeException {
    public final Z1.b_2 encodedImage;

    public a_2(String message, Z1.b_2 encodedImage) {
        super(message);
        this.encodedImage = encodedImage;
    }
}
