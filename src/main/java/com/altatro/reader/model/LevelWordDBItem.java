package com.altatro.reader.model;

/** A word level (word list tag) the engine knows: its id, description and colour. */
public class LevelWordDBItem {
    private final String level;
    private final String desc;
    private final String color;
    private boolean enabled;

    public LevelWordDBItem(String level, String desc, String color) {
        this.level = level;
        this.desc = desc;
        this.color = color;
    }

    public String getLevel() {
        return level;
    }

    public String getDesc() {
        return desc;
    }

    public String getColor() {
        return color;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
