package app.vision.proto;

import com.google.protobuf.GeneratedMessageLite;

/** protobuf-javalite's GeneratedMessageLite.Builder, started from the message's default instance. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class MessageBuilder<M extends GeneratedMessageLite> extends GeneratedMessageLite.Builder {

    protected MessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
