/*
 * Defines a message type that holds nested style, confidence, text and bounding-box values plus a
 * bit field. Its dispatch method answers each task code 1 to 6 with a new instance, a
 * SymbolBuilder, schema info, the shared default instance, or the initialization state. The static
 * block registers the default instance with BaseMessage.registerDefault and then publishes
 * DEFAULT_INSTANCE.
 */
package app.vision.proto;

public final class SymbolMessage extends BaseMessage implements MessageView {
    private SymbolMessage() {}
    /**
     * These four object fields have no initializers, so they start as null.
     */
    private StyleInfo style;
    private ConfidenceDetails confidenceInfo;
    private TextInfo text;
    private int bitField0;
    private RectMessage boundingBox;

    @Override
    protected final Object dispatch(int task, Object p1, Object p2) {
        switch (task) {
            case 4: // new instance
                return new SymbolMessage();
            case 5: // new builder
                return new SymbolBuilder(null);
            case 3: // message info
                Object[] info = new Object[] {"", "", "", "", ""};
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

    static final SymbolMessage DEFAULT_INSTANCE;
    static {
        SymbolMessage defaultInstance = new SymbolMessage();
        BaseMessage.registerDefault(SymbolMessage.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
