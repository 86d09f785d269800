package codec;

/** Preference keys and broadcast actions of the explain page. */
public final class Config {
    public static final String highlightColorKey = "highlight_color";
    public static final String dicGroupIdKey = "dic_group_id";
    public static final String explainSectionsChangedAction = "com.altatro.dict.action.EXPLAIN_SECTIONS_CHANGED";

    private Config() {
    }
}
