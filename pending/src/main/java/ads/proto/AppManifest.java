/*
 * Defines a message type with version_, entryPoint_ and additionalFiles_ fields, all served by m
 * on operation codes. m dispatches on the mapped code: 2 builds the field table, 3 a new instance,
 * 4 a builder via MessageFactory id 10, 5 the shared default, and 6 a parser. Loading the class
 * registers DEFAULT_INSTANCE once.
 */
package ads.proto;

public final class AppManifest extends u3.z_2 {
    public static final AppManifest DEFAULT_INSTANCE = new AppManifest();
    /**
     * Every instance starts with the same u3.e0_2.n reference, and the final field cannot be
     * reassigned.
     */
    public final u3.e0_2 UNKNOWN_FIELDS = u3.e0_2.n;
    public static volatile u3.y_2 PARSER;

    static {
        u3.z_2.y(AppManifest.class, DEFAULT_INSTANCE);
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
                Object[] fields = {"version_", "entryPoint_", "additionalFiles_"};
                return new u3.f0_2(AppManifest.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new AppManifest();
            }
            case 4: {
                return new MessageFactory(10);
            }
            case 5: {
                return AppManifest.DEFAULT_INSTANCE;
            }
            case 6: {
                u3.y_2 parser = AppManifest.PARSER;
                if(parser == null) {
                    synchronized(AppManifest.class) {
                        // Reading PARSER again under the lock stops two threads that both saw null
                        // from each creating a parser.
                        parser = AppManifest.PARSER;
                        if(parser == null) {
                            parser = new u3.y_2();
                            AppManifest.PARSER = parser;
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
 * Qualified Name:     ads.proto.AppManifest
 */
