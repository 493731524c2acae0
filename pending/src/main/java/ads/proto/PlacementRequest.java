/*
 * Defines a message type with bitField0_, configurationToken_, placementId_ and
 * impressionOpportunityId_. Its method m answers operation codes: 2 builds the field table, 3 a
 * new instance, 4 a PlacementBuilder, 5 the shared default, and 6 a lazily created parser. The
 * static block registers DEFAULT_INSTANCE once on class load, and PARSER is published through a
 * volatile double-checked lock.
 */
package ads.proto;

public final class PlacementRequest extends u3.z_2 {
    public static final PlacementRequest DEFAULT_INSTANCE = new PlacementRequest();
    public static volatile u3.y_2 PARSER;

    static {
        u3.z_2.y(PlacementRequest.class, DEFAULT_INSTANCE);
    }

    public PlacementRequest() {
        u3.h initialValue = u3.i_2.l;
    }

    @Override
    public final Object m(int i) {
        switch(t.e_2.a(i)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // bitField0_ heads the list ahead of the named fields. The array reaches u3.f0_2
                // as written, together with DEFAULT_INSTANCE.
                Object[] fields = {"bitField0_", "configurationToken_", "placementId_", "impressionOpportunityId_", ""};
                return new u3.f0_2(PlacementRequest.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new PlacementRequest();
            }
            case 4: {
                // Builder comes from PlacementBuilder, not a MessageFactory id.
                return new PlacementBuilder();
            }
            case 5: {
                return PlacementRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                u3.y_2 parser = PlacementRequest.PARSER;
                if(parser == null) {
                    synchronized(PlacementRequest.class) {
                        parser = PlacementRequest.PARSER;
                        if(parser == null) {
                            parser = new u3.y_2();
                            PlacementRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}

/*
 * Qualified Name:     ads.proto.PlacementRequest
 */
