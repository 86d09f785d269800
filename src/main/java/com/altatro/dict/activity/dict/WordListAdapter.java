/*
 * RecyclerView adapter over a list of words with two callbacks, one for a click on a word and one
 * for selecting it. The static notify methods turn a holder's current adapter position into a word
 * from the list and pass it to the matching listener, skipping any position outside the list. The
 * float constants give the shared sizes for padding, text, icons and row height.
 */
package com.altatro.dict.activity.dict;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 单词列表适配器
 */
public class WordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 统一尺寸常量
    private static final float PADDING = 12f;
    /**
     * Two text sizes, 16 and 15, for the larger and smaller text in a row.
     */
    private static final float TEXT_SIZE_LARGE = 16f;
    private static final float TEXT_SIZE_SMALL = 15f;
    /**
     * Icon size and row height are both 38, so a square icon fills the row's height.
     */
    private static final float ICON_SIZE = 38f;
    private static final float ITEM_HEIGHT = 38f;

    private final Context context;
    /**
     * Stored by reference; holder positions index into this list, so it should change only
     * together with adapter notifications.
     */
    private final List<String> words;
    /**
     * Both listeners are called without a null check, so a null one throws NullPointerException on
     * the first matching event.
     */
    private final OnWordClickListener wordClickListener;
    private final OnWordSelectListener wordSelectListener;

    static {
        NativeUtil.classes2Ini0(1923);
    }

    public WordListAdapter(Context context, List<String> words, OnWordClickListener wordClickListener, OnWordSelectListener wordSelectListener) {
        this.context = context;
        this.words = words;
        this.wordClickListener = wordClickListener;
        this.wordSelectListener = wordSelectListener;
    }

    @NonNull
    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native int getItemCount();

    /**
     * 通知单词选择
     */
    public static void notifyWordSelected(WordListAdapter adapter, RecyclerView.ViewHolder holder, View view) {
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is not bound
        // or an update is pending, which the range check below filters out.
        int position = holder.getAdapterPosition();
        // Example: with 3 words, positions 0 to 2 reach the listener; -1 or 3 are dropped without
        // a callback.
        if (position >= 0 && position < adapter.words.size()) {
            adapter.wordSelectListener.onWordSelect(adapter.words.get(position));
        }
    }

    /**
     * 通知单词点击
     */
    public static void notifyWordClicked(WordListAdapter adapter, RecyclerView.ViewHolder holder, View view) {
        // Same position lookup as notifyWordSelected, but it reports to the click listener.
        int position = holder.getAdapterPosition();
        // Rejects -1 and any position at or past the list size, so get never throws for an
        // out-of-range index.
        if (position >= 0 && position < adapter.words.size()) {
            adapter.wordClickListener.onWordClick(adapter.words.get(position));
        }
    }

    /**
     * 单词点击监听器
     */
    public interface OnWordClickListener {
        void onWordClick(String word);
    }

    /**
     * 单词选择监听器
     */
    public interface OnWordSelectListener {
        void onWordSelect(String word);
    }

    // ViewHolder
    private static class WordViewHolder extends RecyclerView.ViewHolder {
        /**
         * Word text of the row.
         */
        final TextView textView;
        /**
         * Icon shown beside the word.
         */
        final ImageView imageView;

        /**
         * Row views are passed in already built, so the holder stores them and does no lookup by
         * id.
         */
        WordViewHolder(@NonNull LinearLayout itemView, TextView tv, ImageView iv) {
            super(itemView);
            this.textView = tv;
            this.imageView = iv;
        }
    }
}
