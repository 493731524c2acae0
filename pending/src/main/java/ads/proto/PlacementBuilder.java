package ads.proto;

public final class PlacementBuilder extends u3.x_2 {
    public PlacementBuilder() {
        super(PlacementRequest.DEFAULT_INSTANCE);
    }
}

/*
 * Qualified Name:     ads.proto.PlacementBuilder
 */
