package app.compat;

/**
 * Marks the point where notification channels are about to be created; there is nothing to
 * prepare beyond the SDK check its callers make.
 */
public final class ChannelSetup {
    private ChannelSetup() {
    }

    public static void prepare() {
    }
}
