package com.altatro.dict.activity.pref;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.SimpleModel;

import java.util.ArrayList;
import java.util.List;

import app.card.ListBaseAdapter;

public class SuggestionActivity extends com.altatro.dict.activity.BaseActivity {

    private final int ACTION_NONE = -1;
    private final int ACTION_SHARE = 0;
    private final int ACTION_FEEDBACK = 1;
    private final int ACTION_HELP = 2;
    private final int ACTION_NETWORK = 3;
    private final int ACTION_CONTACT = 5;
    private final int ACTION_RESET = 6;
    private final int ACTION_SHARE_APP = 7;
    private final int ACTION_CLEAR_CACHE = 8;

    ListBaseAdapter<SimpleModel> adapter;

    private List<SimpleModel> items = new ArrayList<>();
    private ListView listView;

    static {
        NativeUtil.classes2Ini0(1610);
    }

    private native void loadItems();

    private native int getItemType(int position);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public static native void openSuggestion(Context content);

    final native void showToast(String msg, int duration);
}
