package com.altatro.dict.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.ItemClickListener;

/**
 * A RecyclerView adapter whose rows report taps on their views to one item click listener.
 */
public abstract class BaseRecycleAdapter extends RecyclerView.Adapter<BaseRecycleAdapter.ViewHolder> {
    protected ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        protected ItemClickListener clickListener;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setClickListener(ItemClickListener listener) {
            clickListener = listener;
        }

        /** Makes a tap on the view report this row to the click listener. */
        protected void listenTo(View view) {
            view.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
}
