package legacy;

/** Stand-in: the empty pre-API-19 helper the merged class holds for some kinds. */
public class LegacyHolder {
}
