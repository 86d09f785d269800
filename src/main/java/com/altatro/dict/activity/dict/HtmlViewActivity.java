/*
 * Shows one dictionary entry inside an ExplainFragment under a title bar, with swipe-back from
 * SwipeBackSherlockActivity. onCreate attaches the fragment and then posts HtmlViewActivity$6, so
 * the entry is opened by continueOnCreate on a later pass of the main loop rather than inside
 * onCreate. continueOnCreate takes a DBIndex from the intent, or builds one from a string extra,
 * sets the title to its word and asks the fragment to open it. The access$ methods let the
 * numbered helper classes read and set fullScreenFlag and swipeBackLayout.
 */
package com.altatro.dict.activity.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SwipeBackSherlockActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

import app.codec.DecoderFacade;
import app.listeners.DbIndexProvider;

import app.media.VolumeKeyHandler;

public class HtmlViewActivity extends SwipeBackSherlockActivity {
    public static DbIndexProvider sharedHelper;
    // the word-list screen that opened this one, for stepping to its next/previous word
    public static WordNavigation sCaller;
    TextView titleView;
    /**
     * Holds the ExplainFragment placed in fragment_container, whatever the field name suggests;
     * continueOnCreate opens words through it.
     */
    ExplainFragment pagerAdapter;
    View leftPanel = null;
    View rightPanel = null;

    static {
        NativeUtil.classes2Ini0(1020);
    }

    static void access$2000(HtmlViewActivity activity) {
        activity.ຠ();
    }

    /**
     * Sets fullScreenFlag and returns the same value, so the caller can use the assignment as an
     * expression.
     */
    static boolean access$2400(HtmlViewActivity activity, boolean value) {
        activity.fullScreenFlag = value;
        return value;
    }

    static SwipeBackLayout access$2500(HtmlViewActivity activity) {
        return activity.swipeBackLayout;
    }

    /**
     * Replaces swipeBackLayout and returns the new layout, mirroring the setter above.
     */
    static SwipeBackLayout access$2600(HtmlViewActivity activity, SwipeBackLayout layout) {
        activity.swipeBackLayout = layout;
        return layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_view);
        titleView = (TextView) findViewById(R.id.titleTextId);
        pagerAdapter = new ExplainFragment();
        // commitNow attaches the fragment before onCreate goes on, so the fragment exists by the
        // time the posted task calls openWord.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, pagerAdapter).commitNow();
        // Posting to the main looper runs continueOnCreate only after onCreate has returned.
        new Handler(Looper.getMainLooper()).post(new HtmlViewActivity$6(this));
    }

    private native void ຒ();

    private void ຠ() {
        continueOnCreate();
    }

    private native void ຓ(int count);

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets the title bar text; continueOnCreate uses it for the entry's word.
     */
    public void ຘ(CharSequence title) {
        titleView.setText(title);
    }

    private VolumeKeyHandler keyboardHelper;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    private boolean fullScreenFlag;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1400);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    private BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1398);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1403);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void setToolBar() {
        super.setToolBar();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public void continueOnCreate() {
        DBIndex index = getIntent().getParcelableExtra(DBIndex.IntentExtraName());
        // Without a parcelable DBIndex extra, a DBIndex is built from a string extra and null.
        // HistoryRecordActivity starts this screen with a title string and no DBIndex.
        if (index == null) {
            index = new DBIndex(getIntent().getStringExtra(DecoderFacade.decode(new byte[]{}, new byte[]{})), null);
        }
        ຘ(index.word);
        pagerAdapter.openWord(index, false);
    }

    @Override
    public void onTopResumedActivityChanged(boolean isTopResumedActivity) {
        super.onTopResumedActivityChanged(isTopResumedActivity);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected native void onNewIntent(Intent intent);
}
