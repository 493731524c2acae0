package format;

/** Adapter: Lottie's network FileExtension (JSON, ZIP) under its merged name. */
public enum ImageFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    ImageFormat(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
