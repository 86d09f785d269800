package checkin;

/** The check-in server API; the callers use only the kinds of check-in it knows. */
public final class CheckInApi {

    /** What a check-in counts: the default (daily study), words, or phrases. */
    public enum CheckInType {
        DEFAULT,
        CHECK_IN_TYPE_WORD,
        CHECK_IN_TYPE_PHRASE
    }
}
