package com.altatro.reader.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Edits the note of a pdf annotation. Request 1 adds a note (empty), 2 edits one (given text);
 * the text and the request go back to the fragment (request code 30).
 */
public class EditActivity extends AppCompatActivity {
    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_REQUEST = "request_id";
    public static final int REQUEST_CODE = 30;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Context context, Fragment fragment, int request, String text) {
            Intent intent = new Intent(context, EditActivity.class);
            intent.putExtra(EXTRA_REQUEST, request);
            intent.putExtra(EXTRA_TEXT, text);
            fragment.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setText(getIntent().getStringExtra(EXTRA_TEXT));
        Button save = new Button(this);
        save.setText(android.R.string.ok);
        save.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(EXTRA_TEXT, input.getText().toString());
            data.putExtra(EXTRA_REQUEST, getIntent().getIntExtra(EXTRA_REQUEST, 1));
            setResult(RESULT_OK, data);
            finish();
        });
        root.addView(input);
        root.addView(save);
        setContentView(root);
    }
}
