package com.altatro.dict.ui.widget.bubble;

public enum ArrowDirection {
    BOTTOM, LEFT_CENTER, RIGHT_CENTER;
}
