/*
 * A message type whose static default instance is passed to MessageBase.registerDefault at class
 * load. By request number, dynamicMethod returns a fixed byte, the newMessageInfo result over a
 * five-entry array, a new instance, a LineBuilder built with null, or the default. alpha starts at
 * 0.8, while enabled, count and limit start false or 0.
 */
package app.vision.proto;

public final class ThemeSettingsExt extends MessageBase implements MessageLike {
    static final ThemeSettingsExt DEFAULT_INSTANCE = new ThemeSettingsExt();

    static {
        MessageBase.registerDefault(ThemeSettingsExt.class, DEFAULT_INSTANCE);
    }


    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Example: request 6 gives kind 5 and returns the shared DEFAULT_INSTANCE, not a new
        // object.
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
                            "",
                        };
                String info = "";
                return MessageBase.newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            case 3:
                return new ThemeSettingsExt();
            case 4:
                return new LineBuilder(null);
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
    private boolean enabled;
    private int count;
    private int limit;
    private float alpha;

    private ThemeSettingsExt() {
        // Only alpha gets a nonzero default. The int fields keep Java's 0.
        alpha = 0.8F;
    }
}
