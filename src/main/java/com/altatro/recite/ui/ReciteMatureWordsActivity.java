/*
 * Lists recite cards that have new status as selectable words. When the done menu item is chosen,
 * it raises each selected word to the mastered level and finishes with RESULT_OK. onCreate loads
 * the cards once into an insertion-ordered map keyed by question, and the map's keys feed the
 * adapter. The adapter reads answers back from that map and shares the activity's selectedWords
 * list. Tapping a row toggles its word in that list, redraws the row and shows or hides the
 * selection count. The static access methods let the separately compiled numbered classes reach
 * private members.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.LandeZa;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.codec.ChildClickListener;
import app.codec.DecoderFacade;

import app.card.BaseRecyclerAdapter;

public class ReciteMatureWordsActivity extends BaseActivity {
    private static final int MAX_SELECTION = 11;
    public static final String encodedText;
    private LinearLayout emptyLayout;
    private TextView countView;
    private RecyclerView recyclerView;
    private MatureWordsAdapter adapter;
    /**
     * Words chosen by the user, in tap order. The adapter uses them for checkbox state and the
     * done action uses them for level changes. The list never holds duplicates, because
     * toggleSelection removes a word before it would add it.
     */
    private ArrayList<String> selectedWords = new ArrayList<>();
    /**
     * Maps question text to its card. A LinkedHashMap keeps loading order, so the adapter's word
     * list follows it. A repeated question keeps its first position but holds the last card
     * loaded.
     */
    private LinkedHashMap<String, LandeZa> cards = new LinkedHashMap<>();

    static {
        // Binds the native implementations of this class's methods.
        NativeUtil.classes3Ini0(488);
        encodedText = DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * These accessors exist because the numbered classes are separate classes and cannot read
     * private fields or call private methods directly.
     */
    static MatureWordsAdapter access$2000(ReciteMatureWordsActivity activity) {
        return activity.adapter;
    }

    static void access$2400(ReciteMatureWordsActivity activity, boolean visible) {
        activity.setCountVisible(visible);
    }

    static TextView access$2500(ReciteMatureWordsActivity activity) {
        return activity.countView;
    }

    static LinearLayout access$2600(ReciteMatureWordsActivity activity) {
        return activity.emptyLayout;
    }

    static void access$2700(ReciteMatureWordsActivity activity, boolean visible) {
        activity.setEmptyVisible(visible);
    }

    static LinkedHashMap access$2800(ReciteMatureWordsActivity activity) {
        return activity.cards;
    }

    /**
     * Must run after setContentView, which inflates the views looked up here. It must also run
     * before loadMatureWords, which needs adapter and emptyLayout.
     */
    private void initView() {
        emptyLayout = findViewById(R.id.recite_mature_empty);
        countView = findViewById(R.id.recite_mature_count);
        recyclerView = findViewById(R.id.recite_mature_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MatureWordsAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void loadMatureWords() {
        // Each card is keyed by its question, so two cards with the same question collapse into
        // one row that shows the later card's answer.
        for (LandeZa card : NativeRecite.getInstance().getCardList(0, NativeRecite.CARD_STATUS_NEW, 0, false)) {
            cards.put(card.question, card);
        }
        // The keys are copied into a new list, so the adapter does not hold the map's live key
        // view.
        adapter.setWords(new ArrayList<>(cards.keySet()));
        // With no cards the empty layout replaces the list; with one or more cards the list shows.
        setEmptyVisible(cards.isEmpty());
    }

    private void setEmptyVisible(boolean visible) {
        // Exactly one of emptyLayout and recyclerView is visible after each call.
        emptyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void setCountVisible(boolean visible) {
        countView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The text is refreshed even when hiding, so it always matches selectedWords.size(). For
        // example, three selected words format recite_mature_count with 3.
        countView.setText(getString(R.string.recite_mature_count, selectedWords.size()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recite_mature_words);
        initView();
        loadMatureWords();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The string resource id doubles as the menu item id, which onOptionsItemSelected compares
        // against.
        menu.add(Menu.NONE, R.string.recite_mature_done, Menu.NONE, R.string.recite_mature_done);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.string.recite_mature_done) {
            return super.onOptionsItemSelected(item);
        }
        // Each selected word is set to mastered by its question text. With nothing selected, no
        // level changes, but the activity still returns RESULT_OK.
        for (String word : selectedWords) {
            NativeRecite.getInstance().changeLevelByQuestion(word, NativeRecite.LEVEL_MASTERED);
        }
        setResult(RESULT_OK);
        finish();
        return true;
    }

    /**
     * Binds the words list to rows. Selection state lives in the enclosing activity's
     * selectedWords, not in the adapter.
     */
    private class MatureWordsAdapter extends BaseRecyclerAdapter {
        private ArrayList<String> pendingWords;
        private ArrayList<String> words = new ArrayList<>();

        static {
            NativeUtil.classes3Ini0(577);
        }

        MatureWordsAdapter() {
            // A row click reported with its index toggles that row's selection.
            setItemClickListener(new ChildClickListener() {
                static {
                    NativeUtil.classes3Ini0(404);
                }

                @Override
                public void onChildClick(View view, int index) {
                    toggleSelection(index);
                }
            });
        }

        private void toggleSelection(int position) {
            String word = words.get(position);
            // remove returns false when the word was not selected, so one call both unselects a
            // chosen word and selects a new one. For example, tapping row 2 twice first adds and
            // then removes words.get(2).
            if (!selectedWords.remove(word)) {
                selectedWords.add(word);
            }
            // Only the tapped row is rebound, and the rebind redraws its checkbox from
            // selectedWords.
            refreshItem(position);
            // The count shows while at least one word is selected and hides when none are.
            setCountVisible(!selectedWords.isEmpty());
        }

        @Override
        public int getItemCount() {
            return words.size();
        }

        @Override
        public void onBindViewHolder(BaseRecyclerAdapter.ItemViewHolder holder, int position) {
            String word = words.get(position);
            MatureWordViewHolder wordHolder = (MatureWordViewHolder) holder;
            // cards.get(word) finds a card because every entry in words came from the map's keys.
            // A null answer is turned into empty text by bindWord.
            wordHolder.bindWord(word, cards.get(word).answer);
            // The check state is set on every bind because a recycled holder still carries the
            // previous row's state.
            wordHolder.checkBox.setChecked(selectedWords.contains(word));
        }

        public void refreshItem(int position) {
            notifyItemChanged(position);
        }

        public int getSelectedCount() {
            return selectedWords.size();
        }

        public native int[] getSelectedPositions();

        @Override
        public MatureWordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with attachToRoot false, so the RecyclerView attaches it itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recite_mature_word, parent, false);
            MatureWordViewHolder holder = new MatureWordViewHolder(view);
            holder.setClickListener(listener);
            return holder;
        }

        public void setWords(ArrayList<String> words) {
            // Stores the given list itself, not a copy, and redraws all rows.
            this.words = words;
            notifyDataSetChanged();
        }
    }

    private class MatureWordViewHolder extends BaseRecyclerAdapter.ItemViewHolder {
        private CheckBox checkBox;
        private TextView wordView;
        private TextView meaningView;

        static {
            NativeUtil.classes3Ini0(585);
        }

        public MatureWordViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            wordView = (TextView) view.findViewById(R.id.le);
            meaningView = (TextView) view.findViewById(R.id.pe);
            // The row and its checkbox both use the holder as their click listener, so a tap on
            // either is handled the same way.
            view.setOnClickListener(this);
            checkBox.setOnClickListener(this);
        }

        public void bindWord(String word, String meaning) {
            wordView.setText(word);
            // The meaning is parsed as compact HTML. A null meaning becomes an empty string before
            // parsing.
            meaningView.setText(Html.fromHtml(meaning == null ? "" : meaning, Html.FROM_HTML_MODE_COMPACT));
        }
    }
}
