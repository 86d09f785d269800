package app.vision.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Base of the generated lite messages: protobuf-javalite's GeneratedMessageLite, whose runtime
 * requests reach the message by number (MethodToInvoke ordinal + 1), the form this code is in.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class GeneratedMessage<M, B> extends GeneratedMessageLite {

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method.ordinal() + 1, arg0, arg1);
    }

    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    protected static void registerDefault(Class type, GeneratedMessageLite defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }
}
