/*
 * Defines a message type that holds a closed flag, a corner list, a tolerance and a bit field. Its
 * dispatch method, whose first parameter is the task code, answers codes 1 to 6 with a new
 * instance, a ShapeBuilder, schema info, the shared default instance, or the initialization state.
 * The static block registers the default instance and then assigns DEFAULT_INSTANCE.
 */
package app.vision.proto;

import com.google.protobuf.Internal;

public final class ShapeMessage extends BaseMessage implements MessageView {
    private ShapeMessage() {}
    private boolean closed;
    /**
     * Corners start as BaseMessage.emptyList() rather than null, and tolerance starts at 0.2F
     * rather than 0.
     */
    private Internal.ProtobufList corners = BaseMessage.emptyList();
    private float tolerance = 0.2F;
    private int bitField0;

    @Override
    protected final Object dispatch(int param1, Object param2, Object param3) {
        switch (param1) {
            case 4: // new instance
                return new ShapeMessage();
            case 5: // new builder
                return new ShapeBuilder(null);
            case 3: // message info
                // The last entry is a Class object, CornerValidator.class, not a string.
                Object[] info = new Object[] {"", "", "", "", CornerValidator.class};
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

    static final ShapeMessage DEFAULT_INSTANCE;
    static {
        ShapeMessage message = new ShapeMessage();
        BaseMessage.registerDefault(ShapeMessage.class, message);
        DEFAULT_INSTANCE = message;
    }
}
