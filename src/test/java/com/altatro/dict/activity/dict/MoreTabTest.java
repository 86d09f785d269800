package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.ArticleListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The More tab of the main screen: its sections and opening one. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    /**
     * Starts the program, opens the More tab and taps the settings section's row through the list's click listener (the
     * header row is not drawn: it stops reading the shared hidden key, see the report); returns the Intent it started.
     */
    public static Intent tapSettingsRow(int position) throws Exception {
        MainTabMoreFragment more = openMoreTab();
        RecyclerView rows = more.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.Ѡ);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static MainTabMoreFragment openMoreTab() throws Exception {
        MainTabActivity main = (MainTabActivity) StartProgram.start(true);
        main.showTab(MainTabActivity.TAB_SETTINGS);
        return (MainTabMoreFragment) StartProgram.visibleTab(main);
    }

    @Test
    public void theMoreTabListsItsSectionsAndATapOpensOne() throws Exception {
        MainTabMoreFragment more = openMoreTab();
        RecyclerView list = more.requireView().findViewById(R.id.main_tab_more_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(more.getChildFragmentManager().findFragmentById(R.id.main_tab_more_container) instanceof AccountFragment);
        TextView vocab = (TextView) list.getLayoutManager().findViewByPosition(1);
        assertEquals(more.getString(R.string.more_tab_articles), vocab.getText().toString());
        vocab.performClick();
        assertTrue(more.getChildFragmentManager().getFragments().get(1) instanceof ArticleListFragment);
    }
}
