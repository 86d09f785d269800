package com.altatro.dict.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecycleAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public static class ViewHolder {
        public ViewHolder() {
        }

        public void setItemText(int p0, String p1) {
        }
    }
}
