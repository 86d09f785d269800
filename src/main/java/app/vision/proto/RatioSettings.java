/*
 * A message type whose static default instance is passed to MessageBase.registerDefault at class
 * load. By request number, dynamicMethod returns a fixed byte, the newMessageInfo result over a
 * four-entry array, a new instance, a RatioBuilderA on the default, or the default. The defaults
 * are width 0.7, precision 2 and margin 0.2. All other fields are 0.
 */
package app.vision.proto;

public final class RatioSettings
        extends MessageBase
        implements MessageLike {
    static final RatioSettings DEFAULT_INSTANCE = new RatioSettings();

    static {
        MessageBase.registerDefault(RatioSettings.class, DEFAULT_INSTANCE);
    }


    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracting 1 lines request 1 up with case 0. Request 5 gives kind 4 and returns a new
        // builder.
        int kind = method - 1;
        switch (kind) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects =
                        {
                            "",
                            "",
                            "",
                            "",
                        };
                String info = "";
                return MessageBase.newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            case 3:
                return new RatioSettings();
            case 4:
                return new RatioBuilderA(null);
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
    private float width;
    private int precision;
    private float margin;

    private RatioSettings() {
        // 0.7F and 0.2F are float approximations, so comparing them with the doubles 0.7 or 0.2
        // gives false.
        width = 0.7F;
        precision = 2;
        margin = 0.2F;
    }
}
