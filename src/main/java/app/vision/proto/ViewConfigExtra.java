/*
 * A message type whose static default instance is passed to MessageBase.registerDefault at class
 * load. By request number, dynamicMethod returns a fixed byte, the newMessageInfo result over a
 * two-entry array, a new instance, a ViewConfigBuilderC on the default, or the default. Its float
 * weight keeps Java's 0.0.
 */
package app.vision.proto;

public final class ViewConfigExtra
        extends MessageBase
        implements MessageLike {
    static final ViewConfigExtra DEFAULT_INSTANCE = new ViewConfigExtra();

    static {
        MessageBase.registerDefault(ViewConfigExtra.class, DEFAULT_INSTANCE);
    }


    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Any request other than 1, 3, 4, 5 or 6 returns null. For example, 0 gives kind -1 and 2
        // gives kind 1.
        int kind = method - 1;
        switch (kind) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects =
                        {
                            "",
                            "",
                        };
                String info = "";
                return MessageBase.newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            case 3:
                return new ViewConfigExtra();
            case 4:
                return new ViewConfigBuilderC(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            case 7:
                return null;
            default:
                return null;
        }
    }

    private int bits;
    private float weight;

    /**
     * The body is empty, so only field defaults apply and weight stays 0.0, unlike the 0.3 in
     * ViewConfigExt.
     */
    private ViewConfigExtra() {
    }
}
