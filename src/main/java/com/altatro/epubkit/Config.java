package com.altatro.epubkit;

import android.content.Context;
import android.graphics.Color;

import org.json.JSONObject;

/** The reader's display settings: font, size, night mode and page direction. */
public class Config {
    public enum DisplayMode {
        VERTICAL, HORIZONTAL
    }

    /** Which page directions the user may switch between. */
    public enum AllowedDirection {
        ONLY_VERTICAL, ONLY_HORIZONTAL, VERTICAL_AND_HORIZONTAL
    }

    private int font = 3;
    private int fontSize = 2;
    private boolean nightMode;
    private AllowedDirection allowedDirection = AllowedDirection.VERTICAL_AND_HORIZONTAL;
    private DisplayMode direction = DisplayMode.VERTICAL;

    public Config() {
    }

    /** Reads what EpubUtil.saveConfig wrote; missing or unknown values keep their defaults. */
    public Config(JSONObject json) {
        font = json.optInt("font", font);
        fontSize = json.optInt("font_size", fontSize);
        nightMode = json.optBoolean("is_night_mode", nightMode);
        try {
            allowedDirection = AllowedDirection.valueOf(json.optString("allowed_direction", allowedDirection.name()));
        } catch (IllegalArgumentException e) {
            allowedDirection = AllowedDirection.VERTICAL_AND_HORIZONTAL;
        }
        try {
            direction = DisplayMode.valueOf(json.optString("direction", direction.name()));
        } catch (IllegalArgumentException e) {
            direction = DisplayMode.VERTICAL;
        }
    }

    public int getFont() {
        return font;
    }

    public int getFontSize() {
        return fontSize;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public AllowedDirection getAllowedDirection() {
        return allowedDirection;
    }

    public DisplayMode getDirection() {
        return direction;
    }

    public int getBackgroundColor(Context context) {
        return nightMode ? Color.rgb(0x1e, 0x1e, 0x1e) : Color.WHITE;
    }
}
