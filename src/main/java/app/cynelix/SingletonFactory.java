/*
 * One shared a_2 instance; each call to get returns a new DeviceInfo.
 */
package app.cynelix;

import K4.a_2;

public final class SingletonFactory implements a_2 {
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    @Override
    public final Object get() {
        return new DeviceInfo();
    }
}
