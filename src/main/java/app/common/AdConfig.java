/*
 * An immutable description of one ad slot, with its fields fixed at construction.
 */
package app.common;

/**
 * One ad placement: the network type (1 AdMob, 2 Facebook, 3 Unity, 4 IronSource, 5 Vungle,
 * 6 Facebook bidding), the network's unit or game id, and for Unity the placement name.
 * VideoAdsManager and AdController list them; the ad items load through them.
 */
public final class AdConfig {
    public final int type;
    public final String id;
    /**
     * Typed as Object, though the only constructor stores a String.
     */
    public final Object placement;

    public AdConfig(int type, String id, String placement) {
        this.type = type;
        this.id = id;
        this.placement = placement;
    }
}
