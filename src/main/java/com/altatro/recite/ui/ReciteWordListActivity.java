package com.altatro.recite.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.adapter.ReciteWordListAdapter;
import com.altatro.recite.model.LandeZa;

import java.util.ArrayList;
import java.util.List;

/** The list of the open recite book's words: today's new words (mode 0) or all its words (mode 1). */
public class ReciteWordListActivity extends AppCompatActivity {
    public static final String EXTRA_MODE = "recite_word_list_mode";
    public static final int MODE_NEW_WORDS = 0;
    public static final int MODE_ALL_WORDS = 1;

    private RecyclerView listView;
    private ReciteWordListAdapter adapter;
    private int mode;

    public static void start(Activity activity, int mode) {
        Intent intent = new Intent(activity, ReciteWordListActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        activity.startActivity(intent);
    }

    /** Reads the cards from the recite engine off the main thread, then shows them. */
    public class LoadingTask implements Runnable {
        private final int listMode;

        public LoadingTask(int listMode) {
            this.listMode = listMode;
        }

        public void execute() {
            new Thread(this).start();
        }

        @Override
        public void run() {
            NativeRecite recite = NativeRecite.getInstance();
            List<LandeZa> cards = new ArrayList<>();
            if (recite.isDbOpen()) {
                cards = listMode == MODE_NEW_WORDS ? recite.getTodayPendingCardList()
                        : recite.getCardList(0, 0, 0, false);
            }
            final List<LandeZa> result = cards;
            runOnUiThread(() -> onLoaded(result));
        }
    }

    private void onLoaded(List<LandeZa> cards) {
        if (isFinishing()) {
            return;
        }
        adapter = new ReciteWordListAdapter(this, cards, 0, mode, 0, false);
        listView.setAdapter(adapter);
    }

    /** The screen that plays the list's word cards. */
    public Class<?> getPlayActivityClass() {
        return WordCardPlayActivity.class;
    }

    public void openCardDetail(LandeZa card) {
        if (adapter != null && card != null) {
            adapter.openWordCard(card.id);
        }
    }

    /** Shows the card at index in the list. */
    public void onModeChanged(int index) {
        if (index >= 0) {
            listView.scrollToPosition(index);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = getIntent().getIntExtra(EXTRA_MODE, MODE_NEW_WORDS);
        listView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(listView);
        new LoadingTask(mode).execute();
    }
}
