package com.altatro.dict.activity.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SwipeBackSherlockActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

import app.listeners.DbIndexProvider;

import app.media.VolumeKeyHandler;

public class HtmlViewActivity extends SwipeBackSherlockActivity {
    public static DbIndexProvider sharedHelper;
    // the word-list screen that opened this one, for stepping to its next/previous word
    public static WordNavigation sCaller;
    TextView titleView;
    ExplainFragment pagerAdapter;
    View leftPanel = null;
    View rightPanel = null;

    static {
        NativeUtil.classes2Ini0(1020);
    }

    static void access$2000(HtmlViewActivity activity) {
        activity.ຠ();
    }

    static boolean access$2400(HtmlViewActivity activity, boolean value) {
        activity.fullScreenFlag = value;
        return value;
    }

    static SwipeBackLayout access$2500(HtmlViewActivity activity) {
        return activity.swipeBackLayout;
    }

    static SwipeBackLayout access$2600(HtmlViewActivity activity, SwipeBackLayout layout) {
        activity.swipeBackLayout = layout;
        return layout;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    private native void ຒ();

    private native void ຠ();

    private native void ຓ(int count);

    @Override
    public native void onResume();

    public native void ຘ(CharSequence title);

    private VolumeKeyHandler keyboardHelper;

    @Override
    public native boolean dispatchKeyEvent(KeyEvent event);

    private boolean fullScreenFlag;

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    protected native void onDestroy();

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
    public native void finish();

    @Override
    public native void onPause();

    private SwipeBackLayout swipeBackLayout;

    @Override
    protected native void setToolBar();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    public native void continueOnCreate();

    @Override
    public native void onTopResumedActivityChanged(boolean isTopResumedActivity);

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    protected native void onNewIntent(Intent intent);
}
