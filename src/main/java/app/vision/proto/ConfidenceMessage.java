/*
 * Defines a message type that holds a score, a level, a threshold and a bit field. Its dispatch
 * method answers each task code 1 to 6 with a new instance, a ConfidenceBuilder, schema info, the
 * shared default instance, or the initialization state. The static block registers the default
 * instance through BaseMessage.registerDefault and then assigns DEFAULT_INSTANCE.
 */
package app.vision.proto;

public final class ConfidenceMessage extends BaseMessage implements MessageView {
    private ConfidenceMessage() {}
    private float score;
    /**
     * Level starts at 3 and threshold at 100000.0F, while score keeps the float default of 0.0.
     */
    private int level = 3;
    private float threshold = 100000.0F;
    private int bitField0;

    @Override
    protected final Object dispatch(int task, Object p1, Object p2) {
        switch (task) {
            case 4: // new instance
                return new ConfidenceMessage();
            case 5: // new builder
                return new ConfidenceBuilder(null);
            case 3: // message info
                // The third entry is ScoreValidator.INSTANCE, which accepts only 0 through 4, and
                // the default level of 3 lies inside that range.
                Object[] info = new Object[] {"", "", ScoreValidator.INSTANCE, "", ""};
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

    static final ConfidenceMessage DEFAULT_INSTANCE;
    static {
        ConfidenceMessage defaultInstance = new ConfidenceMessage();
        BaseMessage.registerDefault(ConfidenceMessage.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
