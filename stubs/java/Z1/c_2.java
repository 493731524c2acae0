package Z1;

/** Stand-in under its R8 name: Fresco's QualityInfo. */
public interface c_2 {
}
