package app.vision.proto;

public final class ValidatorHolder {
    public static ValueValidator getValidator() {
        return LevelValidator.INSTANCE;
    }
}
