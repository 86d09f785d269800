package app.vision.proto;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

/** GeneratedMessage under the name these messages use; they answer the runtime in dispatch. */
public abstract class BaseMessage extends GeneratedMessage {

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        return dispatch(method, arg0, arg1);
    }

    protected abstract Object dispatch(int task, Object arg1, Object arg2);

    protected static Object buildMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    protected static Internal.ProtobufList emptyList() {
        return emptyProtobufList();
    }
}
