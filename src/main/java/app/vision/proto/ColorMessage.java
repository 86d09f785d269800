/*
 * Defines a message type that holds a hue and a bit field. Its dispatch method answers each task
 * code 1 to 6 with a new instance, a ColorBuilder, schema info, the shared default instance, or
 * the initialization state. The static block passes the new default instance to
 * BaseMessage.registerDefault before assigning DEFAULT_INSTANCE, which ColorBuilder reads.
 */
package app.vision.proto;

public final class ColorMessage extends BaseMessage implements MessageView {
    private ColorMessage() {}
    private int bitField0;
    private float hue;

    @Override
    protected final Object dispatch(int task, Object arg1, Object arg2) {
        switch (task) {
            case 4: // new instance
                return new ColorMessage();
            case 5: // new builder
                // Null fills the ValueKindMapD parameter, which ColorBuilder ignores.
                return new ColorBuilder(null);
            case 3: // message info
                Object[] info = new Object[] {"", ""};
                return BaseMessage.buildMessageInfo(DEFAULT_INSTANCE, "", info);
            case 6: // default instance
                return DEFAULT_INSTANCE;
            case 1: // memoized initialization state
                // Always 1, and case 2 below stores nothing.
                return (byte) 1;
            case 2:
                return null;
            default:
                return null;
        }
    }

    static final ColorMessage DEFAULT_INSTANCE;
    static {
        ColorMessage instance = new ColorMessage();
        BaseMessage.registerDefault(ColorMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
