/*
 * Accepts only the integers 0 through 4. One shared INSTANCE is used by ConfidenceMessage and
 * handed out by ValidatorHolder.
 */
package app.vision.proto;

import com.google.protobuf.Internal.EnumVerifier;

final class ScoreValidator implements EnumVerifier {
    private ScoreValidator() {}
    static final EnumVerifier INSTANCE = new ScoreValidator();

    @Override
    public final boolean isInRange(int level) {
        // Any value outside 0 to 4, such as 5 or -1, reaches return false.
        if (level != 0) {
            if (level != 1) {
                if (level != 2) {
                    if (level != 3) {
                        if (level != 4) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }
}
