package app.loader;

/**
 * Stand-in: the ad helper's load spec for one banner group (wF.e holds one per group; banner
 * groups are built from it). The app places no banner, so no member is read.
 */
public class LoadSpec {
}
