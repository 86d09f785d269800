/*
 * Builder for Status2, seeded with Status2.DEFAULT_INSTANCE; Status2 reaches it through the
 * package-private constructor with a null argument.
 */
package app.proto;

import app.vision.proto.MessageBuilder;

public final class StatusBuilder extends
        MessageBuilder<Status2>
        implements app.vision.proto.MessageOrBuilder {
    private StatusBuilder() {
        super(null);
        throw null;
    }

    StatusBuilder(StatusSwitchMap ignored) {
        super(Status2.DEFAULT_INSTANCE);
    }

}
