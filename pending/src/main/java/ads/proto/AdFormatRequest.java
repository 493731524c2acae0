/*
 * Defines a message type with one field, adFormat_, served through a single method m that answers
 * by operation code. The codes yield a constant byte, null, a field table, a fresh instance, a
 * builder seeded by MessageFactory id 3, the shared default, or a lazily made parser. The static
 * block registers DEFAULT_INSTANCE with u3.z_2.y when the class loads.
 */
package ads.proto;

public final class AdFormatRequest extends u3.z_2 {
    public static final AdFormatRequest DEFAULT_INSTANCE = new AdFormatRequest();
    /**
     * Stays null until the first code-6 request. Volatile so the double-checked lock in m
     * publishes a fully built parser to other threads.
     */
    public static volatile u3.y_2 PARSER;

    static {
        u3.z_2.y(AdFormatRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object m(int i) {
        // Case labels are results of t.e_2.a, not the raw argument; any result outside 0 to 6
        // throws.
        switch(t.e_2.a(i)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fields = {"adFormat_"};
                return new u3.f0_2(AdFormatRequest.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new AdFormatRequest();
            }
            case 4: {
                return new MessageFactory(3);
            }
            case 5: {
                return AdFormatRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                u3.y_2 parser = AdFormatRequest.PARSER;
                if(parser == null) {
                    synchronized(AdFormatRequest.class) {
                        parser = AdFormatRequest.PARSER;
                        if(parser == null) {
                            parser = new u3.y_2();
                            AdFormatRequest.PARSER = parser;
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
 * Qualified Name:     ads.proto.AdFormatRequest
 */
