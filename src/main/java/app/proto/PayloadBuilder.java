/*
 * Builder for Payload that starts from Payload.DEFAULT_INSTANCE; Payload creates it through the
 * package-private constructor, passing null.
 */
package app.proto;

import app.vision.proto.MessageBuilder;

public final class PayloadBuilder extends
        MessageBuilder<Payload>
        implements app.vision.proto.MessageOrBuilder {
    private PayloadBuilder() {
        super(null);
        throw null;
    }

    PayloadBuilder(PayloadSwitchMap ignored) {
        super(Payload.DEFAULT_INSTANCE);
    }

}
