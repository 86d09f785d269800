package com.altatro.dict.activity.dict.Adapter;

import android.content.Context;

public class CusCategoryAdapter extends android.widget.BaseAdapter {
    public CusCategoryAdapter(Context context0, boolean boolean1) {
    }
}
