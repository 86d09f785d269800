package com.altatro.dict.activity.dict;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import app.ui.AiTranslator;

public class TransStylesAddedActivity extends com.altatro.dict.activity.BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_list);
        ((RecyclerView) findViewById(R.id.recycler_view)).setLayoutManager(new LinearLayoutManager(this));
        AiTranslator.fetchAiTransConfig(new TransStylesAddedActivity$1(this));
    }

    public static class StyleAdapter {
    }

    public static class StyleItem {
    }
}
