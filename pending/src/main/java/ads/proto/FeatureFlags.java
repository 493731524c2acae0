package ads.proto;

/**
 * Defines a message type holding openglGpuEnabled_ and opportunityIdPlacementValidation_, reached
 * through m by operation code. Code 2 returns the field table, 3 a new instance, 4 a builder from
 * MessageFactory id 6, 5 the shared default, and 6 a parser. The parser is stored in a volatile
 * static and built once under a class lock.
 */
public final class FeatureFlags extends u3.z_2 {
    public static final FeatureFlags DEFAULT_INSTANCE = new FeatureFlags();
    public static volatile u3.y_2 PARSER;

    static {
        u3.z_2.y(FeatureFlags.class, DEFAULT_INSTANCE);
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
                // The two names are handed to u3.f0_2 in this order, together with
                // DEFAULT_INSTANCE.
                Object[] fields = {"openglGpuEnabled_", "opportunityIdPlacementValidation_"};
                return new u3.f0_2(FeatureFlags.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new FeatureFlags();
            }
            case 4: {
                // Id 6 is the one MessageFactory maps back to FeatureFlags.DEFAULT_INSTANCE.
                return new MessageFactory(6);
            }
            case 5: {
                return FeatureFlags.DEFAULT_INSTANCE;
            }
            case 6: {
                u3.y_2 parser = FeatureFlags.PARSER;
                if(parser == null) {
                    synchronized(FeatureFlags.class) {
                        parser = FeatureFlags.PARSER;
                        if(parser == null) {
                            parser = new u3.y_2();
                            FeatureFlags.PARSER = parser;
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
 * Qualified Name:     ads.proto.FeatureFlags
 */
