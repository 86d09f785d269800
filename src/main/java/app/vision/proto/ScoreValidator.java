package app.vision.proto;

final class ScoreValidator implements ValueValidator {
    private ScoreValidator() {}
    static final ValueValidator INSTANCE = new ScoreValidator();

    @Override
    public final boolean isValid(int level) {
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
