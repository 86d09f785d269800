package app.vision.proto;

import com.google.protobuf.Internal;

/** GeneratedMessage under the name these messages use. */
public abstract class MessageBase extends GeneratedMessage {

    protected static Internal.IntList emptyNumberList() {
        return emptyIntList();
    }

    protected static Internal.ProtobufList emptyMessageList() {
        return emptyProtobufList();
    }
}
