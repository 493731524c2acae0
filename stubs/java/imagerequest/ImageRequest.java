package imagerequest;

/** Stand-in: Fresco's ImageRequest (rotationOptions). */
public class ImageRequest {
    public Object rotationOptions;
}
