/*
 * Builds a builder for one of several message types chosen by an integer id, which message classes
 * pass from their code-4 branch. The constructor turns the id into a default instance before
 * handing it to u3.x_2. For example, AppManifest passes 10 and FeatureFlags passes 6.
 */
package ads.proto;

public final class MessageFactory extends u3.x_2 {
    public MessageFactory(int i) {
        // The id has to be resolved in a static helper, because an argument to super cannot use
        // instance state.
        super(MessageFactory.defaultInstanceFor(i));
    }

    // Picks the default instance of the message type identified by the given id.
    private static u3.z_2 defaultInstanceFor(int i) {
        switch(i) {
            case 1: {
                return SignalIntValue.DEFAULT_INSTANCE;
            }
            case 2: {
                return PackUriResolver.DEFAULT_INSTANCE;
            }
            case 3: {
                return AdFormatRequest.DEFAULT_INSTANCE;
            }
            case 4: {
                return ExperimentOptions.DEFAULT_INSTANCE;
            }
            case 5: {
                return TimeoutConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                return FeatureFlags.DEFAULT_INSTANCE;
            }
            case 7: {
                return PlacementOptions.DEFAULT_INSTANCE;
            }
            case 8: {
                return SignalBytesValue.DEFAULT_INSTANCE;
            }
            case 9: {
                return SignalEnvelope.DEFAULT_INSTANCE;
            }
            case 10: {
                return AppManifest.DEFAULT_INSTANCE;
            }
            case 11: {
                return ads.extra.ExtraMessage.DEFAULT_INSTANCE;
            }
            // Any id not listed, such as 0, 12 or a negative number, yields SignalFlagValue rather
            // than failing. So MessageFactory(99) seeds a SignalFlagValue builder.
            default: {
                return SignalFlagValue.DEFAULT_INSTANCE;
            }
        }
    }
}

/*
 * Qualified Name:     ads.proto.MessageFactory
 */
