package com.altatro.dict;

import java.util.ArrayList;

public class MainPageMngList {
    public static final int TAB_SETTINGS = 0;
    public static final int TAB_ARTICLES = 1;

    /** The main page's sections that the bottom bar leaves to the More tab, in their order. */
    public static ArrayList<MainPageTab> getMoreTabs() {
        ArrayList<MainPageTab> tabs = new ArrayList<>();
        tabs.add(new MainPageTab(TAB_SETTINGS, R.string.stringTabSettings));
        tabs.add(new MainPageTab(TAB_ARTICLES, R.string.more_tab_articles));
        return tabs;
    }

    public static class MainPageTab {
        public final int id;
        public final int titleRes;

        public MainPageTab(int id, int titleRes) {
            this.id = id;
            this.titleRes = titleRes;
        }
    }
}
