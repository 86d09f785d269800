package com.altatro.dict.ui.widget.bubble;

/**
 * The side of a bubble its arrow points out of.
 */
public enum ArrowDirection {
    LEFT_CENTER, RIGHT_CENTER, TOP, BOTTOM
}
