package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import com.altatro.dict.model.AppUpdateNoticeModel;
import com.altatro.dict.ui.widget.dialog.AppUpdateNoticesDialog;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The check-box list's slide selection, the tab switch's look and the update notice dialog. */
@RunWith(RobolectricTestRunner.class)
public class ListTabAndNoticeWidgetsTest {

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void aSlideStartingOnTheRowTheLastOneEndedOnReportsThatRow() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        SlideMultiSelectRecyclerView list = new SlideMultiSelectRecyclerView(activity, Robolectric.buildAttributeSet().build());
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                CheckBox row = new CheckBox(parent.getContext());
                row.setId(R.id.check_box);
                row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {}

            @Override public int getItemCount() { return 5; }
        });
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        list.setMultiSelectMode(true);
        list.setClickAreaHorizontalRange(new int[]{0, 100});
        List<Integer> slid = new ArrayList<>();
        list.setOnSlideChildChangeListener(new SlideMultiSelectRecyclerView.OnSlideChildChangeListener() {
            @Override public void onClickChange(int position) {}

            @Override public void onSlideChange(int position) { slid.add(position); }
        });
        for (int gesture = 0; gesture < 2; gesture++) {
            touch(list, MotionEvent.ACTION_DOWN, 10, 75);
            touch(list, MotionEvent.ACTION_MOVE, 10, 80);
            touch(list, MotionEvent.ACTION_UP, 10, 80);
        }
        assertEquals(List.of(1, 1), slid);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void aTabTextSizeSetInTheLayoutSizesTheTextOnlyNotThePaddings() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        TabSwitchView tabs = new TabSwitchView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.attrTabDimension, "14sp")
                .addAttribute(R.attr.attrTabTexts, "@array/arrayExportFormat").build());
        TabSwitchView.TabView tab = (TabSwitchView.TabView) tabs.getChildAt(0);
        assertEquals(EuUtil.dp(11.0), tab.getPaddingLeft());
        assertEquals(EuUtil.dp(4.0), tab.getPaddingTop());
        assertEquals(EuUtil.sp2px(activity, 14.0), tab.getTextSize(), 0.01f);
    }

    @Test
    public void aNoticeShownAfterTheLastOneClosedIsTheNewNotice() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        AppUpdateNoticeModel first = new AppUpdateNoticeModel();
        first.uuid = "first";
        first.items = Collections.emptyList();
        AppUpdateNoticesDialog dialog = AppUpdateNoticesDialog.Companion.getInstance(first, activity);
        dialog.show();
        dialog.findViewById(R.id.closeButton).performClick();

        AppUpdateNoticeModel second = new AppUpdateNoticeModel();
        second.uuid = "second";
        second.items = Collections.emptyList();
        assertSame(second, AppUpdateNoticesDialog.Companion.getInstance(second, activity).getAppUpdateNotice());
    }
}
