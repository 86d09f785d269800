package com.altatro.dict.ui.widget;

public class XMenuWindow extends android.widget.PopupWindow {
    public int gravity;
    public int offsetX;
    public int offsetY;

    public void setGravity(int index) {
        this.gravity = index;
    }

    public void setOffsetX(int index) {
        this.offsetX = index;
    }

    public void setOffsetY(int index) {
        this.offsetY = index;
    }

    public void showMenu() {
    }
}
