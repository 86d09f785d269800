/*
 * An enum verifier that accepts exactly 0, 1, 2 and 3, so 4 or -1 return false. LabelSettings
 * lists its single instance in its info array.
 */
package app.vision.proto;

import com.google.protobuf.Internal.EnumVerifier;

final class ModeAcceptor implements EnumVerifier {
    private ModeAcceptor() {
    }

    static final EnumVerifier INSTANCE = new ModeAcceptor();

    @Override
    public final boolean isInRange(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
