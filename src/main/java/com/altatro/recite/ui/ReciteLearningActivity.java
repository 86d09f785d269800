package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;

/**
 * The recite (spaced review) learning screen. Holds the state the card presenter and the sound
 * player share with it: the review flag, the loaded sound ids, and which recite types are choices.
 */
public class ReciteLearningActivity extends AppCompatActivity {
    /** Set while a review round (not new words) is shown. */
    public static boolean sReviewFlag;
    /** Sound-pool ids of the two recite sounds, loaded by SoundPlayer. */
    public static int sLastCount;
    public static int sLastIndex;

    private AIWordSentenceView.OnActionListener actionListener;
    private TextView statusView;

    /** Recite types 2, 3 and 4 pick among text choices and 5 among pictures; 0, 1 spell, 6 answers. */
    public static boolean isChoiceType(int reciteType) {
        return reciteType >= 2 && reciteType <= 5;
    }

    public AIWordSentenceView.OnActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(AIWordSentenceView.OnActionListener listener) {
        this.actionListener = listener;
    }

    /** Stops sound this screen started; the plain screen starts none of its own. */
    public void stopPlayback() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusView = new TextView(this);
        statusView.setGravity(Gravity.CENTER);
        setContentView(statusView);
        NativeRecite recite = NativeRecite.getInstance();
        if (recite.isDbOpen()) {
            ReciteDBInfo info = recite.getDbInfo();
            setTitle(info.cfg_dbName);
        }
    }

    @Override
    protected void onDestroy() {
        stopPlayback();
        sReviewFlag = false;
        super.onDestroy();
    }
}
