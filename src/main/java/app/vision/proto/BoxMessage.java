/*
 * Defines a message type that holds a timestamp, an angle and a bit field. Its dispatch method
 * answers each task code 1 to 6: it creates a new instance, creates a BoxBuilder, builds schema
 * info, returns the shared default instance, or reports the initialization state. The static block
 * creates the default instance and passes it to BaseMessage.registerDefault. Only after that does
 * it publish the instance in DEFAULT_INSTANCE, which BoxBuilder reads.
 */
package app.vision.proto;

public final class BoxMessage extends BaseMessage implements MessageView {
    private BoxMessage() {}

    private long timestamp;
    private float angle;
    private int bitField0;
    @Override
    protected final Object dispatch(int task, Object arg1, Object arg2) {
        switch (task) {
            case 4: // new instance
                return new BoxMessage();
            case 5: // new builder
                // Passes null because BoxBuilder's package constructor ignores its argument.
                return new BoxBuilder(null);
            case 3: // message info
                Object[] info = new Object[] {"", "", ""};
                return BaseMessage.buildMessageInfo(DEFAULT_INSTANCE, "", info);
            case 6: // default instance
                return DEFAULT_INSTANCE;
            case 1: // memoized initialization state
                // Always reports 1 and stores nothing for case 2, because this class has no memo
                // field.
                return (byte) 1;
            case 2:
                return null;
            default:
                return null;
        }
    }

    static final BoxMessage DEFAULT_INSTANCE;
    static {
        BoxMessage boxMessage = new BoxMessage();
        BaseMessage.registerDefault(BoxMessage.class, boxMessage);
        DEFAULT_INSTANCE = boxMessage;
    }
}
