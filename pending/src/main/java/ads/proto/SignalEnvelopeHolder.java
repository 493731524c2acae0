/*
 * Keeps one DeviceInfoBuilder in a public final field set by the constructor; nothing checks it
 * for null.
 */
package ads.proto;

public final class SignalEnvelopeHolder {
    public final DeviceInfoBuilder deviceInfo;

    public SignalEnvelopeHolder(DeviceInfoBuilder deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}

/*
 * Qualified Name:     ads.proto.SignalEnvelopeHolder
 */
