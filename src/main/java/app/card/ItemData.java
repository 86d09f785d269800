package app.card;

/** The home-screen skins a FlaggedItem offers (HomeThemeSkinAdapter shows one per value). */
public enum ItemData {
    DEFAULT,
    THEME_3,
    THEME_4,
    THEME_5,
    THEME_6,
    CUSTOM
}
