package config;

/** Stand-in: the Fresco pipeline setting that holds the producer's clock (clock = a TimeSource). */
public class AdConfig {
    public Object clock = (timing.TimeSource) System::currentTimeMillis;
}
