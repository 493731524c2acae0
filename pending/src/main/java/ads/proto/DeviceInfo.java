/*
 * Defines a message type made of staticDeviceInfo_ and dynamicDeviceInfo_, handled by m on
 * operation codes. Code 2 gives the field table over DEFAULT_INSTANCE, 3 a fresh message, 4 a
 * DeviceInfoBuilder, 5 the default, and 6 one parser created lazily under a class lock. The static
 * block registers the default instance once.
 */
package ads.proto;

public final class DeviceInfo extends u3.z_2 {
    public static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    public static volatile u3.y_2 PARSER;

    static {
        u3.z_2.y(DeviceInfo.class, DEFAULT_INSTANCE);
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
                Object[] fields = {"staticDeviceInfo_", "dynamicDeviceInfo_"};
                return new u3.f0_2(DeviceInfo.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new DeviceInfo();
            }
            case 4: {
                // Unlike AdFormatRequest or TimeoutConfig, this type uses its own builder class
                // instead of a MessageFactory id.
                return new DeviceInfoBuilder();
            }
            case 5: {
                return DeviceInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                u3.y_2 parser = DeviceInfo.PARSER;
                if(parser == null) {
                    synchronized(DeviceInfo.class) {
                        parser = DeviceInfo.PARSER;
                        if(parser == null) {
                            parser = new u3.y_2();
                            DeviceInfo.PARSER = parser;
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
 * Qualified Name:     ads.proto.DeviceInfo
 */
