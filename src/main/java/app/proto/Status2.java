/*
 * Defines a message built the same way as Payload: dynamicMethod answers the runtime by number,
 * and the default instance is registered during class initialization so builders and the runtime
 * share it.
 */
package app.proto;

import app.vision.proto.ChildNode;
import app.vision.proto.GeneratedMessage;

public final class Status2 extends
        GeneratedMessage<Status2, StatusBuilder>
        implements app.vision.proto.MessageOrBuilder {
    private Status2() {
    }

    private ChildNode child;

    private int code;
    private String message = "";
    /**
     * Every instance, including DEFAULT_INSTANCE, starts with retries at 93 rather than Java's
     * default of zero.
     */
    private int retries = 93;

    static final Status2 DEFAULT_INSTANCE = new Status2();

    private int bitField0;

    static {
        GeneratedMessage.registerDefaultInstance(Status2.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests by method number.
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Unlike Payload's array, this one holds five entries and no enum verifier.
                Object[] objects = {"", "", "", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new Status2();
            case 4:
                return new StatusBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
