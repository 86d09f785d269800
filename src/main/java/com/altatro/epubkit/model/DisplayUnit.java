package com.altatro.epubkit.model;

/** The unit a page measure is asked in. */
public enum DisplayUnit {
    PX, DP, CSS_PX
}
