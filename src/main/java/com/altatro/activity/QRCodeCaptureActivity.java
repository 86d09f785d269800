package com.altatro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.codec.DecoderFacade;

/**
 * Reads a share code for the caller. With no camera decoder in this build, the code (the text a
 * QR code holds) is typed or pasted; it goes back under the key the caller reads.
 */
public class QRCodeCaptureActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), input.getText().toString().trim());
            setResult(RESULT_OK, data);
            finish();
        });
        root.addView(input);
        root.addView(done);
        setContentView(root);
    }
}
