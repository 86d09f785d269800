package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.util.JniApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The user's online dictionaries: added, listed, opened and edited. */
@RunWith(RobolectricTestRunner.class)
public class OnlineDictionariesTest {

    @Test
    public void addedOnlineDictionaryIsListedAndEdited() throws Exception {
        Activity main = StartProgram.start(true);
        // the explanation view's "online dictionaries" link
        main.startActivityForResult(new Intent(RuntimeEnvironment.getApplication(), OnLineDictActivity.class), 106);
        Intent route = shadowOf(main).getNextStartedActivityForResult().intent;
        OnLineDictActivity screen = Robolectric.buildActivity(OnLineDictActivity.class, route).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        screen.onOptionsItemSelected(new RoboMenuItem(OnLineDictActivity.REQUEST_CODE));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        ((EditText) dialog.findViewById(R.id.online_dict_name)).setText("Web");
        ((EditText) dialog.findViewById(R.id.online_dict_url)).setText("https://example.org/?q=%s");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        OnlineDictDetailActivity detail = Robolectric.buildActivity(OnlineDictDetailActivity.class, detailIntent).setup().get();
        assertEquals("Web", ((TextView) detail.findViewById(R.id.online_dict_name)).getText().toString());
        detail.onOptionsItemSelected(new RoboMenuItem(101));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.online_dict_name)).setText("Web 2");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Web 2", ((TextView) detail.findViewById(R.id.online_dict_name)).getText().toString());
        OnLineDictActivity reopened = Robolectric.buildActivity(OnLineDictActivity.class, route).setup().get();
        assertEquals(1, ((RecyclerView) reopened.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void touchingARowsHandleLiftsItForDragging() throws Exception {
        Activity main = StartProgram.start(true);
        JniApi.setSingleOnlineDictInfo(0, "Web", "https://example.org/?q=%s", 0xff3f7fbf, true, JniApi.ptr_DicLib());
        Intent route = new Intent(main, OnLineDictActivity.class);
        OnLineDictActivity screen = Robolectric.buildActivity(OnLineDictActivity.class, route).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View row = list.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        row.findViewById(R.id.ଛ).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(HapticFeedbackConstants.LONG_PRESS, shadowOf(row).lastHapticFeedbackPerformed());
    }

    @Test
    public void aRowDraggedBelowTheNextMovesThereAndOpensItsOwnDetail() throws Exception {
        Activity main = StartProgram.start(true);
        JniApi.setSingleOnlineDictInfo(0, "Web", "https://example.org/?q=%s", 0xff3f7fbf, true, JniApi.ptr_DicLib());
        JniApi.setSingleOnlineDictInfo(0, "Wiki", "https://example.com/?q=%s", 0xff3f7fbf, true, JniApi.ptr_DicLib());
        Intent route = new Intent(main, OnLineDictActivity.class);
        OnLineDictActivity screen = Robolectric.buildActivity(OnLineDictActivity.class, route).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        list.measure(exactly, exactly);
        list.layout(0, 0, 1000, 1000);
        View row = list.getChildAt(0);
        View handle = row.findViewById(R.id.ଛ);
        float x = handle.getLeft() + handle.getWidth() / 2f;
        float y = row.getTop() + handle.getTop() + handle.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 5; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, y + step * row.getHeight() / 4f, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y + row.getHeight() * 1.25f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wiki", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ଷ)).getText().toString());
        assertEquals("Web", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ଷ)).getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detailIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        OnlineDictDetailActivity detail = Robolectric.buildActivity(OnlineDictDetailActivity.class, detailIntent).setup().get();
        assertEquals("Web", ((TextView) detail.findViewById(R.id.online_dict_name)).getText().toString());
    }
}
