package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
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

import app.codec.DecoderFacade;

import app.listeners.DbIndexProvider;

import app.card.BaseRecyclerAdapter;

public class SingleDictionarySearchActivity extends BaseActivity implements Scrollbar.ScrollChangeListener {
    ResultAdapter adapter;
    private long intValue;
    LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private SearchEditText searchEditText;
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

    static int access$2500(SingleDictionarySearchActivity activity, int scrollOffset) {
        activity.scrollOffset = scrollOffset;
        return scrollOffset;
    }

    static Scrollbar access$2600(SingleDictionarySearchActivity activity) {
        return activity.scrollbar;
    }

    @Override
    protected native void onCreate(Bundle bundle);

    @Override // com.altatro.dict.ui.widget.Scrollbar.ScrollChangeListener
    public native void onScrollChange(double d);

    private native void initView();

    class ResultAdapter extends BaseRecyclerAdapter<SingleDictionarySearchActivity.ResultAdapter.ResultViewHolder> implements DbIndexProvider {
        private int selectedIndex = 0;

        static {
            NativeUtil.classes2Ini0(301);
        }

        public static void openDetail$const_cntr_lambda$openDetail$2(ResultAdapter resultAdapter, DBIndex dBIndex, View view, int i) {
            resultAdapter.selectedIndex = i;
            HtmlViewActivity.sharedHelper = resultAdapter;
            resultAdapter.getOwner().startActivity(new Intent(resultAdapter.getOwner(), HtmlViewActivity.class).putExtra(DBIndex.IntentExtraName(), dBIndex).putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), dBIndex.getRecordType()));
        }

        class ResultViewHolder extends BaseRecyclerAdapter.ItemViewHolder {
            private TextView textView;

            public ResultViewHolder(View view) {
                super(view);
                this.textView = (TextView) view.findViewById(R.id.result_text);
            }
        }

        private ResultAdapter() {
        }

        private SingleDictionarySearchActivity getOwner() {
            return SingleDictionarySearchActivity.this;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public native ResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i);

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public native void onBindViewHolder(ResultViewHolder resultViewHolder, int i);

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public native int getItemCount();

        @Override // app.listeners.DbIndexProvider
        public native DBIndex getPrimaryIndex();

        @Override // app.listeners.DbIndexProvider
        public native DBIndex getSecondaryIndex();
    }
}
