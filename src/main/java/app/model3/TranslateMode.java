/*
 * Enum of translate modes, each carrying a fixed number that getNumber returns and fromNumber maps
 * back to its constant.
 */
package app.model3;

public enum TranslateMode implements NumberedEnum {
    UNKNOWN(0),
    TRANSLATE(1);

    private final int number;

    TranslateMode(int number) {
        this.number = number;
    }

    // Falls back to UNKNOWN for numbers without a matching constant.
    public static TranslateMode fromNumber(int number) {
        // Linear scan over the constants: fromNumber(1) returns TRANSLATE, fromNumber(0) matches
        // UNKNOWN, and fromNumber(7) reaches the fallback.
        for (TranslateMode value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return UNKNOWN;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
