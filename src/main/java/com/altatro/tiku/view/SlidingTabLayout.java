package com.altatro.tiku.view;

/**
 * The tab bar whose strip (TabStrip) underlines the selected tab. Only its colorizer type is used:
 * DisplayMode gives the underline's colour for a tab position.
 */
public class SlidingTabLayout {

    public interface DisplayMode {
        int getIndicatorColor(int position);
    }
}
