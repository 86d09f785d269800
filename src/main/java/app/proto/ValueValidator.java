/*
 * Verifier passed into Payload's message info: only 0 and 1 are in range, so 2 or -1 fails.
 */
package app.proto;

import com.google.protobuf.Internal.EnumVerifier;

final class ValueValidator implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ValueValidator();
    private ValueValidator() {}

    @Override
    public final boolean isInRange(int number) {
        return number == 0 || number == 1;
    }
}
