/*
 * A message type whose static default instance is passed to MessageBase.registerDefault at class
 * load. Its dynamicMethod maps a request number to one of these results: a fixed byte, the
 * MessageBase.newMessageInfo result over a ten-entry array, a new instance, a LabelBuilderA on the
 * default, or the default itself. layout starts at 1 and modes_ starts as MessageBase's empty
 * number list. Every other field starts at 0, false or null.
 */
package app.vision.proto;

import com.google.protobuf.Internal;

public final class LabelSettings
        extends MessageBase
        implements MessageLike {
    static final LabelSettings DEFAULT_INSTANCE = new LabelSettings();

    static {
        MessageBase.registerDefault(LabelSettings.class, DEFAULT_INSTANCE);
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Example: method 3 gives kind 2 and returns the message info. Method 2 gives kind 1,
        // which has no case and falls to null.
        int kind = method - 1;
        switch (kind) {
            case 0:
                return (byte) 1;
            case 2:
                // Entries 2 and 6 are enum verifiers. ModeAcceptor accepts only 0 through 3.
                Object[] objects =
                        {
                            "",
                            "",
                            LayoutAcceptor.INSTANCE,
                            "",
                            "",
                            "",
                            ModeAcceptor.INSTANCE,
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
                return new LabelSettings();
            case 4:
                return new LabelBuilderA(null);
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
    private Internal.IntList modes_;
    private float threshold;
    private boolean visible;
    private int layout;
    private ColorValue color;
    private boolean enabled;
    private boolean animated;

    private LabelSettings() {
        layout = 1;
        modes_ = MessageBase.emptyNumberList();
    }
}
