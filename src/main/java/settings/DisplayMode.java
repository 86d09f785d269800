package settings;

/** The PDF reader's annotation tool, saved in the preferences by name, with its stroke width. */
public enum DisplayMode {
    PEN(3f),
    MARKER(10f),
    HIGHLIGHTER(20f);

    private final float width;

    DisplayMode(float width) {
        this.width = width;
    }

    public float getWidth() {
        return width;
    }
}
