package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.ArticleListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The More tab of the main screen: its sections and opening one. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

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
