/*
 * Lists every entry of one dictionary and lets the user jump to or open an entry. onCreate gets a
 * long dictionary handle from JniApi using the dict_id extra, then initView wires up the search
 * box listener, a LinearLayoutManager and a ResultAdapter. The adapter fetches each row by
 * position through JniApi.getDicIndexAtPos with that handle. It takes its row count from the
 * dict_count extra and opens HtmlViewActivity on click. The static access$ methods expose private
 * fields to the listener classes.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.Scrollbar;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.util.JniApi;

import app.codec.DecoderFacade;

import app.listeners.DbIndexProvider;

import app.card.BaseRecyclerAdapter;

public class SingleDictionarySearchActivity extends BaseActivity implements Scrollbar.ScrollChangeListener {
    /**
     * Package-visible so that SingleDictionarySearchActivity$1 can read the item count during its
     * search scan.
     */
    ResultAdapter adapter;
    /**
     * Handle from JniApi.getSingleDicPtr that every row lookup passes back. onCreate sets it
     * before initView creates the adapter, so binding never sees an unset handle.
     */
    private long intValue;
    /**
     * Package-visible so the text listener can scroll a matched row to the top.
     */
    LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private SearchEditText searchEditText;
    /**
     * Read and written only through access$2400 and access$2500, which the scroll listener can
     * call.
     */
    private int scrollOffset;
    private Scrollbar scrollbar;

    static {
        NativeUtil.classes2Ini0(774);
    }

    static long access$2000(SingleDictionarySearchActivity activity) {
        return activity.intValue;
    }

    static int access$2400(SingleDictionarySearchActivity activity) {
        return activity.scrollOffset;
    }

    /**
     * Returns the value it just assigned, so a caller can use the update as an expression.
     */
    static int access$2500(SingleDictionarySearchActivity activity, int scrollOffset) {
        activity.scrollOffset = scrollOffset;
        return scrollOffset;
    }

    static Scrollbar access$2600(SingleDictionarySearchActivity activity) {
        return activity.scrollbar;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_single_dict_search);
        // A missing dict_id falls back to 0, which is then passed to getSingleDicPtr like any
        // other id.
        intValue = JniApi.getSingleDicPtr(JniApi.ptr_DicLib(), getIntent().getIntExtra("dict_id", 0));
        // Must come after the handle is assigned, because the adapter created in initView reads it
        // on every bind.
        initView();
    }

    @Override // com.altatro.dict.ui.widget.Scrollbar.ScrollChangeListener
    public native void onScrollChange(double d);

    private void initView() {
        setupStandardActionbar(getString(R.string.dict_search_all_word));
        searchEditText = findViewById(R.id.search_edit_text);
        searchEditText.setTextChangedListener(new SingleDictionarySearchActivity$1(this));
        recyclerView = findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is set after the layout manager, so RecyclerView has a layout to measure
        // rows with from the start.
        adapter = new ResultAdapter();
        recyclerView.setAdapter(adapter);
    }

    class ResultAdapter extends BaseRecyclerAdapter<SingleDictionarySearchActivity.ResultAdapter.ResultViewHolder> implements DbIndexProvider {
        /**
         * Position of the entry opened last, set just before HtmlViewActivity starts.
         */
        private int selectedIndex = 0;

        static {
            NativeUtil.classes2Ini0(301);
        }

        /**
         * Records the clicked position, then publishes this adapter through the static
         * HtmlViewActivity.sharedHelper. sharedHelper is assigned before startActivity, so it
         * already holds this adapter when the detail screen launches. The intent carries the
         * DBIndex and its record type as extras.
         */
        public static void openDetail$const_cntr_lambda$openDetail$2(ResultAdapter resultAdapter, DBIndex dBIndex, View view, int i) {
            resultAdapter.selectedIndex = i;
            HtmlViewActivity.sharedHelper = resultAdapter;
            resultAdapter.getOwner().startActivity(new Intent(resultAdapter.getOwner(), HtmlViewActivity.class).putExtra(DBIndex.IntentExtraName(), dBIndex).putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), dBIndex.getRecordType()));
        }

        class ResultViewHolder extends BaseRecyclerAdapter.ItemViewHolder {
            private TextView textView;

            public ResultViewHolder(View view) {
                super(view);
                // Looked up once per holder and reused across every row that this holder is bound
                // to.
                this.textView = (TextView) view.findViewById(R.id.result_text);
            }
        }

        /**
         * Private, so only the enclosing activity creates the adapter, tied to its own handle and
         * intent.
         */
        private ResultAdapter() {
        }

        /**
         * Returns the enclosing activity, which is the context used to launch the detail screen.
         */
        private SingleDictionarySearchActivity getOwner() {
            return SingleDictionarySearchActivity.this;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public ResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Passing the parent with attachToRoot false gives the row its layout params while
            // letting RecyclerView attach it.
            return new ResultViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_single_dict_result, viewGroup, false));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(ResultViewHolder resultViewHolder, int i) {
            // Fetched fresh on every bind; nothing is cached, and the position goes straight to
            // the handle lookup.
            DBIndex index = JniApi.getDicIndexAtPos(intValue, i);
            resultViewHolder.textView.setText(index.word);
            // Each bind sets a new listener with this row's DBIndex, replacing the one left on a
            // recycled holder from its previous row.
            resultViewHolder.setClickListener(new SearchResultClickListener(this, index));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            // The count is read from the launching intent on every call and defaults to 0, which
            // shows an empty list. It must agree with the number of entries the handle can return
            // for positions 0 to count minus 1.
            return getIntent().getIntExtra("dict_count", 0);
        }

        @Override // app.listeners.DbIndexProvider
        public native DBIndex getPrimaryIndex();

        @Override // app.listeners.DbIndexProvider
        public native DBIndex getSecondaryIndex();
    }
}
