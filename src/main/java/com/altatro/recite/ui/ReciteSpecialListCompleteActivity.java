/*
 * A completion screen for a special word list. onCreate fills a footer with the list name and
 * today's count of finished new words, both from the NativeRecite singleton. The done button, the
 * back key and finish itself all end the activity, and finish sets completed before closing, so
 * each of these exits records it. adjustListHeight sizes a list to fill the gap between the footer
 * and a button.
 */
package com.altatro.recite.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.NativeRecite;

import app.codec.DecoderFacade;

public class ReciteSpecialListCompleteActivity extends BaseActivity implements View.OnClickListener {
    public static String EXTRA_KEY_FIRST;
    public static String EXTRA_KEY_SECOND;
    private TextView footerView;
    private boolean completed = false;

    static {
        // Binds the native implementations of this class's methods.
        NativeUtil.classes3Ini0(35);
        EXTRA_KEY_FIRST = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        EXTRA_KEY_SECOND = DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * The height is the vertical gap from the footer's top to the top of the secondary button when
     * it is visible, otherwise the primary button. For example, a footer at y=300 and a button at
     * y=1100 give 800 pixels.
     */
    public static void adjustListHeight(ReciteSpecialListCompleteActivity activity, RoundTextView primaryButton,
            RoundTextView secondaryButton, RecyclerView list) {
        int[] buttonLocation = new int[2];
        primaryButton.getLocationOnScreen(buttonLocation);
        int[] footerLocation = new int[2];
        activity.footerView.getLocationOnScreen(footerLocation);
        // A visibility of 0 is View.VISIBLE.
        if (secondaryButton.getVisibility() == 0) {
            secondaryButton.getLocationOnScreen(buttonLocation);
        } else {
            primaryButton.getLocationOnScreen(buttonLocation);
        }
        int height = buttonLocation[1] - footerLocation[1];
        ViewGroup.LayoutParams layoutParams = list.getLayoutParams();
        layoutParams.height = height;
        list.setLayoutParams(layoutParams);
    }

    final native void onItemRead(BaseViewHolder helper);

    private native void recheckListSize();

    @Override
    public void finish() {
        // The done button and the back key both route through finish, so this one assignment
        // covers every exit.
        completed = true;
        super.finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recite_special_complete);
        footerView = findViewById(R.id.recite_special_complete_footer);
        NativeRecite recite = NativeRecite.getInstance();
        // The format arguments are the list name and today's count of finished new words.
        footerView.setText(getString(R.string.recite_special_complete, recite.specialListName,
                recite.getTodaySpecialFinishedNewCount()));
        findViewById(R.id.recite_special_complete_done).setOnClickListener(this);
    }

    @Override
    protected void setStatusColor() {
        super.setStatusColor();
    }

    public native int getListSize();
}
