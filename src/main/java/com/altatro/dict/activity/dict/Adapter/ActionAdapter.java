package com.altatro.dict.activity.dict.Adapter;

import android.content.Context;

public class ActionAdapter extends android.widget.BaseAdapter {
    public Object dialogTitle;

    public ActionAdapter(Context context0, int int1) {
    }

    public Object getDialogTitle() {
        return dialogTitle;
    }

    public static class ActionItem {
    }
}
