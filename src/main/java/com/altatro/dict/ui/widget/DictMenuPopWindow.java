package com.altatro.dict.ui.widget;

public class DictMenuPopWindow extends android.widget.PopupWindow {
    public interface MenuClickCallback {
        void onClick(int menuId);
    }
}
