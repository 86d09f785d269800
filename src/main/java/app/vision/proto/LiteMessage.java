package app.vision.proto;

import com.google.protobuf.Internal;

/** GeneratedMessage under the name these messages use. */
public abstract class LiteMessage extends GeneratedMessage {

    protected static Internal.IntList emptyNumberList() {
        return emptyIntList();
    }

    protected static Internal.ProtobufList emptyObjectList() {
        return emptyProtobufList();
    }
}
