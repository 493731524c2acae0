/*
 * Defines a message type whose field table carries value_, valueCase_ and five message classes,
 * served by m on operation codes. Code 3 returns a new instance, 4 a builder from MessageFactory
 * id 9, 5 the shared default, and 6 a parser built once under a class lock. Loading the class
 * registers DEFAULT_INSTANCE.
 */
package ads.proto;

public final class SignalEnvelope extends u3.z_2 {
    public static final SignalEnvelope DEFAULT_INSTANCE = new SignalEnvelope();
    public static volatile u3.y_2 PARSER;

    static {
        u3.z_2.y(SignalEnvelope.class, DEFAULT_INSTANCE);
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
                // The five class objects go to u3.f0_2 after the two names, in this order.
                // SignalStringValue is the only one of them with no id in MessageFactory.
                Object[] fields = {"value_", "valueCase_", PackUriResolver.class, SignalStringValue.class, SignalIntValue.class, SignalFlagValue.class, SignalBytesValue.class};
                return new u3.f0_2(SignalEnvelope.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new SignalEnvelope();
            }
            case 4: {
                return new MessageFactory(9);
            }
            case 5: {
                return SignalEnvelope.DEFAULT_INSTANCE;
            }
            case 6: {
                u3.y_2 parser = SignalEnvelope.PARSER;
                if(parser == null) {
                    synchronized(SignalEnvelope.class) {
                        parser = SignalEnvelope.PARSER;
                        if(parser == null) {
                            parser = new u3.y_2();
                            SignalEnvelope.PARSER = parser;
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
 * Qualified Name:     ads.proto.SignalEnvelope
 */
