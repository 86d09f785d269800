/*
 * Defines a message whose behavior comes from dynamicMethod, which answers the runtime by number
 * with a flag byte, message info, a fresh instance, a new builder or the shared default.
 * DEFAULT_INSTANCE is registered once, at class initialization, and PayloadBuilder starts from
 * that same instance.
 */
package app.proto;

import app.vision.proto.ChildNode;
import app.vision.proto.GeneratedMessage;

public final class Payload extends
        GeneratedMessage<Payload, PayloadBuilder>
        implements app.vision.proto.MessageOrBuilder {
    private Payload() {
    }

    private ChildNode child;

    static final Payload DEFAULT_INSTANCE = new Payload();

    private String label = "";
    private int bitField0;
    private boolean enabled;
    private int level;
    private int count;

    static {
        GeneratedMessage.registerDefaultInstance(Payload.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests by method number.
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracting one maps method 1 to case 0; method 2 lands on case 1, which falls to
        // default and yields null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", "", "", "", ValueValidator.INSTANCE};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new Payload();
            case 4:
                return new PayloadBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
