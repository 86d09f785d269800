package com.altatro.dict.activity.wordcard.view.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import card.CardItem;

/**
 * A bottom sheet listing the cards being played; picking one makes it the current card.
 */
public class WordListDialog extends BottomSheetDialog {
    private final ListView listView;
    private Listener listener;

    public WordListDialog(Context context) {
        super(context);
        listView = new ListView(context);
        setContentView(listView);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                listener.onCardSelected((CardItem) parent.getItemAtPosition(position));
                listener.setCurrentPosition(position);
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setData(List<CardItem> items, int position) {
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        listView.setSelection(position);
    }

    public interface Listener {
        void onCardSelected(CardItem item);

        void setCurrentPosition(int position);
    }
}
