package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.LandeZa;

import java.util.ArrayList;
import java.util.List;

/** Today's recited words, to tick the ones an AI article should use. */
public class AIWordsToArticleFragment extends Fragment {
    /** Ϳ: the ticked words changed; Ԩ: there are no words to choose from. */
    public interface Listener {
        void Ϳ();

        void Ԩ();
    }

    /** Ticks and unticks words of the list. */
    public class ArticleWordListener {
        public void onWordClick(LandeZa card) {
            onWordChecked(card, !selected.contains(card));
        }

        public void onWordChecked(LandeZa card, boolean checked) {
            if (checked && !selected.contains(card)) {
                selected.add(card);
            } else if (!checked) {
                selected.remove(card);
            }
            if (listener != null) {
                listener.Ϳ();
            }
        }
    }

    private final List<LandeZa> cards = new ArrayList<>();
    private final List<LandeZa> selected = new ArrayList<>();
    private final ArticleWordListener wordListener = new ArticleWordListener();
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public List<LandeZa> getSelectedCards() {
        return selected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        cards.clear();
        cards.addAll(NativeRecite.getInstance().getTodayCompletedCardList(NativeRecite.CARD_STATUS_ALL));
        List<String> words = new ArrayList<>();
        for (LandeZa card : cards) {
            words.add(card.question);
        }
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_multiple_choice, words));
        list.setOnItemClickListener((parent, view, position, id) -> wordListener.onWordChecked(cards.get(position),
                list.isItemChecked(position)));
        if (cards.isEmpty() && listener != null) {
            listener.Ԩ();
        }
        return list;
    }
}
