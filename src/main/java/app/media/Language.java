package app.media;

/**
 * Languages offered for translation, speech and text capture. The order is stored as an index
 * (LanguageSettings.fromIndex / getLanguageIndex), so new entries go at the end.
 */
public enum Language {
    AUTO("auto", "Auto", "Auto detect"),
    SIMPLIFIED_CHINESE("zh-CHS", "Chinese", "简体中文"),
    TRADITIONAL_CHINESE("zh-CHT", "Chinese (Traditional)", "繁體中文"),
    LANGUAGE_1("en", "English", "English"),
    LANGUAGE_2("ja", "Japanese", "日本語"),
    LANGUAGE_3("ko", "Korean", "한국어"),
    LANGUAGE_4("fr", "French", "Français"),
    LANGUAGE_5("de", "German", "Deutsch"),
    LANGUAGE_6("es", "Spanish", "Español"),
    LANGUAGE_7("ru", "Russian", "Русский"),
    LANGUAGE_8("it", "Italian", "Italiano"),
    LANGUAGE_9("pt", "Portuguese", "Português");

    public static final Language CHINESE = SIMPLIFIED_CHINESE;
    public static final Language ENGLISH = LANGUAGE_1;
    public static final Language CURRENT = SIMPLIFIED_CHINESE;
    public static final Language DEFAULT_SOURCE = AUTO;
    public static final Language DEFAULT_TARGET = SIMPLIFIED_CHINESE;
    public static final Language DEFAULT_ORG = LANGUAGE_1;
    public static final Language DEFAULT_DEST = SIMPLIFIED_CHINESE;
    public static final Language DEFAULT_LANGUAGE = LANGUAGE_1;

    private final String code;
    private final String label;
    public final String displayName;
    public final int iconResId = 0;
    public final String description = "";

    Language(String code, String label, String displayName) {
        this.code = code;
        this.label = label;
        this.displayName = displayName;
    }

    public String getCode() {
        return code;
    }

    public String languageCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return label;
    }

    public String getDisplayName() {
        return displayName;
    }
}
