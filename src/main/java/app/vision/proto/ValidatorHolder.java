/*
 * Hands out the package-private ScoreValidator's shared instance, which accepts 0 through 4, typed
 * as EnumVerifier.
 */
package app.vision.proto;

import com.google.protobuf.Internal.EnumVerifier;

public final class ValidatorHolder {
    public static EnumVerifier getValidator() {
        return ScoreValidator.INSTANCE;
    }
}
