package app.vision.proto;

import com.google.protobuf.GeneratedMessageLite;

/** MessageBuilder under the name these builders use. */
public abstract class BaseBuilder extends MessageBuilder {

    protected BaseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
