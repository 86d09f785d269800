package com.altatro.dict.ui.widget;

import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;

public class DictMenuPopWindow extends android.widget.PopupWindow {
    /** A list of the menu's titles; a tap closes the menu and hands the item's id to the callback. */
    public DictMenuPopWindow(FragmentActivity fragmentActivity0, ArrayList arrayList1, MenuClickCallback object2) {
        super(fragmentActivity0);
        android.widget.LinearLayout list = new android.widget.LinearLayout(fragmentActivity0);
        list.setOrientation(android.widget.LinearLayout.VERTICAL);
        for (Object item : arrayList1) {
            DictMenuInfo info = (DictMenuInfo) item;
            android.widget.TextView view = new android.widget.TextView(fragmentActivity0);
            view.setText(info.title);
            view.setOnClickListener(v -> {
                dismiss();
                object2.onClick(info.id);
            });
            list.addView(view);
        }
        setContentView(list);
        setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    public void showMenuViewAction(android.view.View anchor, android.graphics.Point point) {
        showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, point.x, point.y);
    }

    public static class DictMenuInfo {
        final int id;
        final String title;

        public DictMenuInfo(int int0, String string1) {
            id = int0;
            title = string1;
        }
    }

    public interface MenuClickCallback {
        void onClick(int menuId);
    }
}
