/*
 * Defines a message type with loadTimeoutMs_ and showTimeoutMs_, served by m on operation codes.
 * Code 2 builds the field table, 3 a new instance, 4 a builder from MessageFactory id 5, 5 the
 * shared default, and 6 a parser. The parser is made lazily and stored once in a volatile static.
 */
package ads.proto;

public final class TimeoutConfig extends u3.z_2 {
    public static final TimeoutConfig DEFAULT_INSTANCE = new TimeoutConfig();
    public static volatile u3.y_2 PARSER;

    static {
        u3.z_2.y(TimeoutConfig.class, DEFAULT_INSTANCE);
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
                Object[] fields = {"loadTimeoutMs_", "showTimeoutMs_"};
                return new u3.f0_2(TimeoutConfig.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new TimeoutConfig();
            }
            case 4: {
                // MessageFactory maps id 5 to TimeoutConfig.DEFAULT_INSTANCE, so the builder
                // starts from this type's default.
                return new MessageFactory(5);
            }
            case 5: {
                return TimeoutConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                u3.y_2 parser = TimeoutConfig.PARSER;
                if(parser == null) {
                    synchronized(TimeoutConfig.class) {
                        // The second read under the lock ensures only one parser is ever stored,
                        // even when threads race past the first check.
                        parser = TimeoutConfig.PARSER;
                        if(parser == null) {
                            parser = new u3.y_2();
                            TimeoutConfig.PARSER = parser;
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
 * Qualified Name:     ads.proto.TimeoutConfig
 */
