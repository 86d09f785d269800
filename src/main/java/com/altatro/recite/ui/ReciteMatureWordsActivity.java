package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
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
    private ArrayList<String> selectedWords = new ArrayList<>();
    private LinkedHashMap<String, LandeZa> cards = new LinkedHashMap<>();

    static {
        // Binds the native implementations of this class's methods.
        NativeUtil.classes3Ini0(488);
        encodedText = DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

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

    private native void initView();

    private native void loadMatureWords();

    private native void setEmptyVisible(boolean visible);

    private native void setCountVisible(boolean visible);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    private class MatureWordsAdapter extends BaseRecyclerAdapter {
        private ArrayList<String> pendingWords;
        private ArrayList<String> words = new ArrayList<>();

        static {
            NativeUtil.classes3Ini0(577);
        }

        MatureWordsAdapter() {
            setItemClickListener(new ChildClickListener() {
                static {
                    NativeUtil.classes3Ini0(404);
                }

                @Override
                public native void onChildClick(View view, int index);
            });
        }

        private native void toggleSelection(int position);

        @Override
        public native int getItemCount();

        @Override
        public native void onBindViewHolder(BaseRecyclerAdapter.ItemViewHolder holder, int position);

        public native void refreshItem(int position);

        public native int getSelectedCount();

        public native int[] getSelectedPositions();

        @Override
        public native MatureWordViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public native void setWords(ArrayList<String> words);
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
            view.setOnClickListener(this);
            checkBox.setOnClickListener(this);
        }

        public native void bindWord(String word, String meaning);
    }
}
