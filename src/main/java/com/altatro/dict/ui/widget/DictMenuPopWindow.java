package com.altatro.dict.ui.widget;

import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;

public class DictMenuPopWindow extends android.widget.PopupWindow {
    public DictMenuPopWindow(FragmentActivity fragmentActivity0, ArrayList arrayList1, MenuClickCallback object2) {
    }

    public void showMenuViewAction(android.view.View anchor, android.graphics.Point point) {
        showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, point.x, point.y);
    }

    public static class DictMenuInfo {
        public DictMenuInfo(int int0, String string1) {
        }
    }

    public interface MenuClickCallback {
        void onClick(int menuId);
    }
}
