package com.altatro.recite.model;

/** An entry of the recite home menu: its title, icon and the action it starts. */
public class ReciteMenuItem {
    public int titleRes;
    public int iconRes;
    public int action;

    public ReciteMenuItem(int titleRes, int iconRes, int action) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.action = action;
    }
}
