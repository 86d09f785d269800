package com.altatro.dict.activity.dict;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.DictApiClient;
import com.altatro.dict.model.DictNotesResponse;

import app.base.BaseActivity;
import app.codec.BaseCallback;
import app.listeners.PublicNoteObjectCallback;
import app.listeners.PublicNoteRefreshListener;

/**
 * The public notes other users wrote: those of one word, those matching a keyword, or the public
 * notes of a word. Pulling the list down reloads it.
 */
public class PublicNoteListActivity extends BaseActivity {
    public static final String EXTRA_WORD = "word";
    public static final String EXTRA_KEYWORD = "keyword";
    public static final String EXTRA_MODE = "mode";
    public static final Companion Companion = new Companion();

    public enum ListMode {
        WORD, KEYWORD, WORD_PUBLIC
    }

    public String word;
    public String keyword;
    public ListMode mode = ListMode.WORD;
    public int page = 1;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        word = intent.getStringExtra(EXTRA_WORD);
        keyword = intent.getStringExtra(EXTRA_KEYWORD);
        String modeName = intent.getStringExtra(EXTRA_MODE);
        if (modeName != null) {
            mode = ListMode.valueOf(modeName);
        }
        setTitle(mode == ListMode.KEYWORD ? keyword : word);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = new SwipeRefreshLayout(this);
        refreshLayout.addView(recyclerView);
        refreshLayout.setOnRefreshListener(new PublicNoteRefreshListener(this));
        setContentView(refreshLayout);
        loadNotes();
    }

    /** Asks the server for the word's notes; the answer or the failure comes back through PublicNoteObjectCallback. */
    public void loadNotes() {
        refreshLayout.setRefreshing(true);
        PublicNoteObjectCallback callback = new PublicNoteObjectCallback(this);
        DictApiClient.getInstance().fetchNotes(word, page, new BaseCallback<DictNotesResponse>() {
            @Override
            public void onFailure(int code, Exception ex) {
                callback.onResult(false, ex);
            }

            @Override
            public void onResult(DictNotesResponse data) {
                callback.onResult(true, data);
            }
        });
    }

    public static final class Companion {
        public void start(Context context, String word, String keyword, ListMode mode) {
            Intent intent = new Intent(context, PublicNoteListActivity.class)
                    .putExtra(EXTRA_WORD, word)
                    .putExtra(EXTRA_KEYWORD, keyword)
                    .putExtra(EXTRA_MODE, mode.name());
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
