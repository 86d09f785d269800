/*
 * Defines a message type that holds an opacity, a bold flag, a color byte string and a bit field.
 * Its dispatch method answers each task code 1 to 6 with a new instance, a StyleBuilder, schema
 * info, the shared default instance, or the initialization state. The static block passes the
 * default instance to BaseMessage.registerDefault before assigning DEFAULT_INSTANCE.
 */
package app.vision.proto;

import com.google.protobuf.ByteString;

public final class StyleMessage extends BaseMessage implements MessageView {
    private StyleMessage() {}
    private float opacity;
    private boolean bold;
    /**
     * Starts as ByteString.EMPTY, so it is not null before any value is set.
     */
    private ByteString color = ByteString.EMPTY;
    private int bitField0;

    @Override
    protected final Object dispatch(int taskId, Object arg1, Object arg2) {
        switch (taskId) {
            case 4: // new instance
                return new StyleMessage();
            case 5: // new builder
                // Null fills the ValueKindMapG parameter, which StyleBuilder ignores.
                return new StyleBuilder(null);
            case 3: // message info
                Object[] schema = new Object[] {"", "", "", ""};
                return BaseMessage.buildMessageInfo(DEFAULT_INSTANCE, "", schema);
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

    static final StyleMessage DEFAULT_INSTANCE;
    static {
        StyleMessage instance = new StyleMessage();
        BaseMessage.registerDefault(StyleMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
