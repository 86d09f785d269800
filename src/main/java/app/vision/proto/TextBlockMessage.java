/*
 * Defines a message type that holds seven nested values and a bit field. Unlike the simpler
 * message types, it keeps its initialization state in a byte field. Task code 1 reads that byte,
 * and task code 2 or any unlisted code overwrites it, while codes 3 to 6 return schema info, a new
 * instance, a builder or the default instance. The static block registers the default instance and
 * then assigns DEFAULT_INSTANCE.
 */
package app.vision.proto;

public final class TextBlockMessage extends BaseMessage implements MessageView {
    private TextBlockMessage() {}
    private int bitField0;
    /**
     * Starts at 2, a value that case 2 never writes, so case 1 returns 2 until some call stores 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;
    private ConfidenceInfo confidence;
    private LineMessage symbolList;
    private FrameInfo frameInfo;
    private LanguageInfo language;
    private PointMessage lineList;
    private GeometryMessage geometry;
    private StyleMessage layout;

    @Override
    protected final Object dispatch(int task, Object p1, Object p2) {
        switch (task) {
            case 4: // new instance
                return new TextBlockMessage();
            case 5: // new builder
                return new TextBlockBuilder(null);
            case 3: // message info
                Object[] info = new Object[] {"", "", "", "", "", "", "", ""};
                return BaseMessage.buildMessageInfo(DEFAULT_INSTANCE, "", info);
            case 6: // default instance
                return DEFAULT_INSTANCE;
            case 1: // memoized initialization state
                // Returns the stored byte, not a fixed 1.
                return this.memoizedIsInitialized;
            case 2: // store initialization state
            default:
                // Stores 0 when p1 is null and 1 otherwise. For example, dispatch(2, null, null)
                // makes the next case 1 return 0.
                this.memoizedIsInitialized = (byte) (p1 == null ? 0 : 1);
                return null;
        }
    }

    static final TextBlockMessage DEFAULT_INSTANCE;
    static {
        TextBlockMessage defaultInstance = new TextBlockMessage();
        BaseMessage.registerDefault(TextBlockMessage.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
