package text.result;

/**
 * Has no members; the private constructor prevents any instance being created.
 */
public final class TextConstants {

    /**
     * Creates an empty private constructor for the TextConstants class.
     */
    private TextConstants() { }

}
