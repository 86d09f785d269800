package com.altatro.daily.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.altatro.daily.DailyStorage;
import com.altatro.daily.DailyUtil;
import com.altatro.daily.io.model.DailyPagersModel;

import java.util.ArrayList;
import java.util.List;

/** Searches this month's daily sentences; the chosen one goes back with the caller's item index. */
public class DailySearchActivity extends AppCompatActivity {
    public static final String KEY_ITEM_INDEX = "item_index";
    public static final String KEY_RESULT = "result";

    private final List<DailyPagersModel> found = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ListView list = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        root.addView(input);
        root.addView(list);
        setContentView(root);
        input.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString().trim(), adapter);
            return true;
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra(KEY_ITEM_INDEX, getIntent().getIntExtra(KEY_ITEM_INDEX, 0));
            data.putExtra(KEY_RESULT, found.get(position));
            setResult(RESULT_OK, data);
            finish();
        });
    }

    private void search(String key, ArrayAdapter<String> adapter) {
        found.clear();
        adapter.clear();
        for (DailyPagersModel model : DailyStorage.getMonthById(getContentResolver(), DailyUtil.getNextMonth(0))) {
            if (key.isEmpty() || (model.line != null && model.line.toLowerCase().contains(key.toLowerCase()))
                    || (model.linecn != null && model.linecn.contains(key))) {
                found.add(model);
                adapter.add(model.line);
            }
        }
    }
}
