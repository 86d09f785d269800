package com.altatro.dict.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public Object AppUtils;
    public Object EuUtil;
    public Object Preconditions;
    public Object RecyclerView;
    public int adapterPosition;
    public Object checkBox;
    public Object dragHandle;
    public View itemView;
    public Object name;

    public ItemViewHolder(View view0) {
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setName(Object object) {
        this.name = object;
    }

    public static class DailyPagersModel {
        public Object has_dubbing;
    }
}
