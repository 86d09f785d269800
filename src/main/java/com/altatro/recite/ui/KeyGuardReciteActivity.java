/*
 * Shows a recite card on a lock-screen style page. onCreate inflates the layout, binds the time
 * and word views and shows the current time. It then asks NativeRecite for the next card
 * asynchronously and puts the card's question into the word view on the UI thread. Paging, touch
 * tracking, settling and the timer are native methods that share the scrollers, the velocity
 * tracker, the drag coordinates and the page-slot lists and map. The static access methods open
 * private fields and helpers to companion classes.
 */
package com.altatro.recite.ui;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.recite.NativeRecite;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.codec.DecoderFacade;

import app.recite.ui2.ReciteAnswerHelper;
import app.bridge.ReciteCallback;

public class KeyGuardReciteActivity extends AppCompatActivity {
    /**
     * Both keys are assigned once, at class load, from DecoderFacade.decode.
     */
    public static final String EXTRA_KEY;
    private static final String INTERNAL_KEY;
    private Scroller settleScroller;
    private SimpleDateFormat dateFormat;
    private Scroller pagerScroller;
    private ReciteCallback reciteCallback;
    private boolean isLocked;
    private float downX;
    private VelocityTracker velocityTracker;
    private boolean isDragging;
    private float downY;
    private float lastY;
    private TextView wordText;
    private View contentView;
    private Scroller flingScroller;
    private Pair<Integer, Integer> pageRange;
    private TextView timeView;
    private ArgbEvaluator valueEvaluator;
    private int lastPosition;
    private ViewPager viewPager;
    private boolean isScrolling;
    private List<PageSlot> cachedPageList = new ArrayList<>();
    private List<PageSlot> recycledPageList = new ArrayList<>();
    private HashMap<Integer, PageSlot> validPages = new HashMap<>();
    private boolean isEnabled = true;

    static {
        NativeUtil.classes3Ini0(405);
        EXTRA_KEY = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        INTERNAL_KEY = DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    /**
     * These static accessors let companion classes reach private views, the formatter and helper
     * methods.
     */
    static PageSlot access$2000(KeyGuardReciteActivity activity, int index, float offset) {
        return activity.getPageSlot(index, offset);
    }

    static View access$2400(KeyGuardReciteActivity activity) {
        return activity.contentView;
    }

    static ViewPager access$2500(KeyGuardReciteActivity activity) {
        return activity.viewPager;
    }

    static SimpleDateFormat access$2600(KeyGuardReciteActivity activity) {
        return activity.dateFormat;
    }

    static TextView access$2700(KeyGuardReciteActivity activity) {
        return activity.timeView;
    }

    static TextView access$2800(KeyGuardReciteActivity activity) {
        return activity.wordText;
    }

    static void access$2900(KeyGuardReciteActivity activity, long time) {
        activity.updateTime(time);
    }

    static void access$3000(KeyGuardReciteActivity activity) {
        activity.finishScroll();
    }

    private void initView() {
        contentView = findViewById(R.id.keyguard_content);
        timeView = findViewById(R.id.keyguard_time);
        wordText = findViewById(R.id.keyguard_word);
        // HH:mm gives a 24-hour clock; 2:05 PM shows as 14:05.
        dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    }

    private native boolean interceptTouch(MotionEvent event);

    private native void finishScroll();

    private native void resetPages();

    private native PageSlot createPageSlot(int index, ReciteAnswerHelper.Item item);

    private native PageSlot getPageSlot(int index, float offset);

    private native void startPageSettle();

    /**
     * time is in epoch milliseconds and is formatted with the pattern set in initView.
     */
    private void updateTime(long time) {
        timeView.setText(dateFormat.format(new Date(time)));
    }

    private native void startTimer();

    private native void stopTimer();

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyguard_recite);
        // Must run before updateTime, which reads timeView and dateFormat set here.
        initView();
        updateTime(System.currentTimeMillis());
        // The callback's thread is not fixed here, so the text update is wrapped in runOnUiThread.
        NativeRecite.getInstance().getNextCardAsync((found, card) -> runOnUiThread(() -> wordText.setText(card.question)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public native boolean onContentTouch(MotionEvent event);

    /**
     * Holds a start and an end index pair for a page. The constructor stores both values without
     * checking them.
     */
    private static class PageSlot {
        int startIndex;
        int endIndex;

        public PageSlot(int start, int end) {
            startIndex = start;
            endIndex = end;
        }
    }
}
