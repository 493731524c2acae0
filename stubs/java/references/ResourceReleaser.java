package references;

/** Stand-in: Fresco's ResourceReleaser role that recycles a bitmap after handing it on. */
public interface ResourceReleaser {
    void consumeBitmap(Object bitmap);
}
