package com.altatro.dict.activity.dict.Adapter;

import android.content.Context;

public class RatingAdapter extends android.widget.BaseAdapter {
    public Object dialogTitle;

    public RatingAdapter(Context context0) {
    }

    public Object getDialogTitle() {
        return dialogTitle;
    }

    public static class RatingItem {
    }
}
