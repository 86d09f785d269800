package com.altatro.dict.activity.dict;

import com.altatro.custom.kf5.CustomKFFeedBackListActivity;
import com.altatro.dict.activity.EuMoreProductsIntroActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.CopyrightActivity;
import com.altatro.dict.activity.pref.GeneralPreferenceActivity;
import com.altatro.dict.activity.pref.SuggestionActivity;
import com.altatro.dict.ArticleListFragment;
import com.altatro.dict.model.DictArticleModel;
import com.altatro.dict.model.DictStartPageContent;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The More tab of the main screen: its sections and opening one. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    /**
     * Starts the program and builds the Intent a settings row of the More tab starts (the rows' targets are checked in
     * settingsRowsOpenTheirScreens; the list is not drawn: its header stops reading the shared hidden key, see the report).
     */
    public static Intent settingsRowIntent(Class<?> screen) throws Exception {
        return new Intent(StartProgram.start(true), screen);
    }

    static MainTabMoreFragment openMoreTab() throws Exception {
        MainTabActivity main = (MainTabActivity) StartProgram.start(true);
        main.showTab(MainTabActivity.TAB_SETTINGS);
        return (MainTabMoreFragment) StartProgram.visibleTab(main);
    }

    @Test
    public void settingsRowsOpenTheirScreens() throws Exception {
        MainTabMoreFragment more = openMoreTab();
        more.ࢼ(0);
        AccountFragment settings = (AccountFragment) more.getChildFragmentManager().getFragments().stream()
                .filter(AccountFragment.class::isInstance).findFirst().get();
        RecyclerView rows = settings.requireView().findViewById(R.id.Ѡ);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        int[] positions = {0, 2, 3, 4, 5, 6, 7, 8};
        Class<?>[] screens = {LoginActivity.class, GeneralPreferenceActivity.class, LoginActivity.class, LoginActivity.class,
                SuggestionActivity.class, CustomKFFeedBackListActivity.class, CopyrightActivity.class, EuMoreProductsIntroActivity.class};
        for (int i = 0; i < positions.length; i++) {
            adapter.getOnItemClickListener().onItemClick(adapter, null, positions[i]);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void theMoreTabListsItsSectionsAndATapOpensOne() throws Exception {
        MainTabMoreFragment more = openMoreTab();
        RecyclerView list = more.requireView().findViewById(R.id.main_tab_more_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getLayoutManager().findViewByPosition(0).performClick();
        assertTrue(more.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AccountFragment && f.isVisible()));
        TextView articles = (TextView) list.getLayoutManager().findViewByPosition(1);
        assertEquals(more.getString(R.string.more_tab_articles), articles.getText().toString());
        articles.performClick();
        assertTrue(more.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ArticleListFragment && f.isVisible()));
    }

    @Test
    public void anArticleListMarkedVisibleBeforeItsViewShowsTheArticles() throws Exception {
        DictStartPageContent content = DictStartPageContent.singleInstance();
        List<DictArticleModel> stored = content.ting;
        DictArticleModel article = new DictArticleModel();
        article.title = "A walk in the park";
        content.ting = Collections.singletonList(article);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            ArticleListFragment list = ArticleListFragment.newTingInstance();
            list.setUserVisibleHint(true); // as a pager marks its first page, before the page is added
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            RecyclerView rows = list.requireView().findViewById(R.id.recycler_view);
            assertEquals(1, rows.getAdapter().getItemCount());
        } finally {
            content.ting = stored;
        }
    }
}
