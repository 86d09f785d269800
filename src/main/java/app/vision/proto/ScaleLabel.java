/*
 * A message type whose dynamicMethod keeps state. Kind 0 returns the byte field mode, which starts
 * at 2. Every kind without a case rewrites mode to 0 or 1. Other kinds return the newMessageInfo
 * result, a new instance, a ThemeOptionsExt built with null, or the default passed to
 * registerDefault.
 */
package app.vision.proto;

public final class ScaleLabel
        extends MessageBase
        implements MessageLike {
    static final ScaleLabel DEFAULT_INSTANCE = new ScaleLabel();

    static {
        MessageBase.registerDefault(ScaleLabel.class, DEFAULT_INSTANCE);
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        int kind = method - 1;
        switch (kind) {
            case 0:
                // mode is boxed to a Byte. A fresh instance reports 2 until a default-branch call
                // changes it.
                return mode;
            case 2:
                Object[] objects =
                        {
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
                return new ScaleLabel();
            case 4:
                return new ThemeOptionsExt(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other kind records whether arg0 is present.
                mode = (byte) (arg0 == null ? 0 : 1);
                return null;
        }
    }

    private byte mode;
    private int bits;
    private String label;
    private float scale;


    private ScaleLabel() {
        mode = 2;
        scale = 1F;
        label = "";
    }

    public final float getScale() {
        return scale;
    }

    public final String getLabel() {
        return label;
    }
}
