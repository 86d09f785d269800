package app.vision.proto;

import com.google.protobuf.GeneratedMessageLite;

/** MessageBuilder under the name these builders use. */
public abstract class LiteMessageBuilder extends MessageBuilder {

    protected LiteMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
