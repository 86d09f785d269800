/*
 * A message type whose only field, toggles, starts as MessageBase's empty message list. By request
 * number, dynamicMethod returns a fixed byte, the newMessageInfo result over an array holding
 * ToggleSettings.class, a new instance, a ToggleBuilderA on the default, or the default.
 */
package app.vision.proto;

import com.google.protobuf.Internal;

public final class ToggleSettingsExt
        extends MessageBase
        implements MessageLike {
    static final ToggleSettingsExt DEFAULT_INSTANCE = new ToggleSettingsExt();

    static {
        MessageBase.registerDefault(ToggleSettingsExt.class, DEFAULT_INSTANCE);
    }

    private ToggleSettingsExt() {
        // This also runs while DEFAULT_INSTANCE is built, so the default holds the empty list
        // rather than null.
        toggles = MessageBase.emptyMessageList();
    }


    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        int kind = method - 1;
        switch (kind) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects =
                        {
                            "",
                            ToggleSettings.class,
                        };
                String info = "";
                return MessageBase.newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            case 3:
                return new ToggleSettingsExt();
            case 4:
                return new ToggleBuilderA(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            case 7:
                return null;
            default:
                return null;
        }
    }

    private Internal.ProtobufList toggles;
}
