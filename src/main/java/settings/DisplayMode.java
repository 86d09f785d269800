package settings;

/** The PDF reader's annotation tool, saved in the preferences by name. */
public enum DisplayMode {
    PEN,
    MARKER,
    HIGHLIGHTER
}
