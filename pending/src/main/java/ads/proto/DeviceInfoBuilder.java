/*
 * Builder seeded with DeviceInfo.DEFAULT_INSTANCE; DeviceInfo.m returns a new one for code 4.
 */
package ads.proto;

public final class DeviceInfoBuilder extends u3.x_2 {
    public DeviceInfoBuilder() {
        super(DeviceInfo.DEFAULT_INSTANCE);
    }
}

/*
 * Qualified Name:     ads.proto.DeviceInfoBuilder
 */
