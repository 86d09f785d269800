/*
 * Defines a message type that holds a label, a list of points, a weight, x and y coordinates, and
 * a bit field. Its dispatch method answers each task code 1 to 6 with a new instance, a builder,
 * schema info, the shared default instance, or the initialization state. The static block
 * registers the default instance with BaseMessage.registerDefault and then publishes
 * DEFAULT_INSTANCE, which TextLineBuilder reads.
 */
package app.vision.proto;

import com.google.protobuf.Internal;

public final class PointMessage extends BaseMessage implements MessageView {
    private PointMessage() {}
    private int bitField0;
    /**
     * Label starts as an empty string and points as BaseMessage.emptyList(), so neither field
     * begins as null.
     */
    private String label = "";
    private Internal.ProtobufList points = BaseMessage.emptyList();
    private float weight;
    private int x;
    private int y;

    @Override
    protected final Object dispatch(int task, Object arg1, Object arg2) {
        switch (task) {
            case 4: // new instance
                return new PointMessage();
            case 5: // new builder
                // TextLineBuilder passes PointMessage.DEFAULT_INSTANCE to its super constructor,
                // which makes it this type's builder.
                return new TextLineBuilder(null);
            case 3: // message info
                Object[] info = new Object[] {"", "", "", "", "", ""};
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

    static final PointMessage DEFAULT_INSTANCE;
    static {
        PointMessage instance = new PointMessage();
        BaseMessage.registerDefault(PointMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
