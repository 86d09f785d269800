/*
 * Defines a message type that holds a width, a bit field and a style byte string. Its dispatch
 * method answers each task code 1 to 6 with a new instance, a builder, schema info, the shared
 * default instance, or the initialization state. The static block registers the default instance
 * through BaseMessage.registerDefault before publishing it in DEFAULT_INSTANCE, which PointBuilder
 * reads.
 */
package app.vision.proto;

import com.google.protobuf.ByteString;

public final class LineMessage extends BaseMessage implements MessageView {
    private LineMessage() {}
    private float width;
    private int bitField0;
    /**
     * Starts as ByteString.EMPTY rather than null.
     */
    private ByteString style = ByteString.EMPTY;

    @Override
    protected final Object dispatch(int task, Object arg1, Object arg2) {
        switch (task) {
            case 4: // new instance
                return new LineMessage();
            case 5: // new builder
                // PointBuilder passes LineMessage.DEFAULT_INSTANCE to its super constructor, so
                // PointBuilder is the builder paired with this type.
                return new PointBuilder(null);
            case 3: // message info
                Object[] info = new Object[] {"", "", ""};
                return BaseMessage.buildMessageInfo(DEFAULT_INSTANCE, "", info);
            case 6: // default instance
                return DEFAULT_INSTANCE;
            case 1: // memoized initialization state
                // Always 1, and case 2 stores nothing.
                return (byte) 1;
            case 2:
                return null;
            default:
                return null;
        }
    }

    static final LineMessage DEFAULT_INSTANCE;
    static {
        LineMessage instance = new LineMessage();
        BaseMessage.registerDefault(LineMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
