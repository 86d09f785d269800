package com.altatro.dict.ui.widget;

import android.app.Dialog;
import android.content.Context;

public class ActionSheetDialog extends android.app.Dialog {
    public ActionSheetDialog(Context context0) {
        super(context0);
    }

    public Object addSheetItem(String text, int index, int index2, Object object) {
        return null;
    }

    public Object addSheetItem(String text, int index, int index2, Object object) {
        return null;
    }

    public Object builder() {
        return null;
    }

    public interface OnSheetItemClickListener {
        void onClick(int index);
    }
}
