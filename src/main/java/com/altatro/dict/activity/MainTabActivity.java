package com.altatro.dict.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.ExplainFragment;
import com.altatro.dict.activity.dict.MainTabMoreFragment;
import com.altatro.dict.activity.dict.TransHomeFragment;
import com.altatro.recite.ui.ReciteHomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.callbacks.ActivityResultHandler;
import app.listeners.ReaderFragment;

/**
 * The main screen: a bottom bar with the look-up, word card (recite), translation and settings tabs,
 * each showing its fragment. The look-up tab has the id R.id.resId2131298050.
 */
public class MainTabActivity extends BaseActivity {
    public static final int TAB_LOOKUP = R.id.resId2131298050;
    public static final int TAB_DECK = View.generateViewId();
    public static final int TAB_TRANS = View.generateViewId();
    public static final int TAB_SETTINGS = View.generateViewId();
    private static final String KEY_TAB = "main_tab_id";

    public static final Companion Companion = new Companion();
    public static final IntentFactory intentFactory = new IntentFactory();
    public static final TabController tabController = new TabController();

    private BottomNavigationView navigationView;
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        navigationView = new BottomNavigationView(this);
        // the tabs' icons are alike, so each shows its word; the chosen one in the accent colour
        navigationView.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);
        navigationView.setItemTextAppearanceActive(R.style.TextAppearance_AppCompat_Caption); // not cut short when chosen
        ColorStateList itemColors = new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{getColor(R.color.color_100_blue), getColor(R.color.edit_border_normal)});
        navigationView.setItemIconTintList(itemColors);
        navigationView.setItemTextColor(itemColors);
        Menu menu = navigationView.getMenu();
        menu.add(Menu.NONE, TAB_LOOKUP, 0, R.string.stringShortcutSearch).setIcon(R.drawable.drawableShortcutSearch);
        menu.add(Menu.NONE, TAB_DECK, 1, R.string.stringTabDeck).setIcon(R.drawable.drawableGlyph59);
        menu.add(Menu.NONE, TAB_TRANS, 2, R.string.ai_chat_translate).setIcon(R.drawable.ic_ai_chat_translate);
        menu.add(Menu.NONE, TAB_SETTINGS, 3, R.string.stringTabSettings).setIcon(R.drawable.drawableShortcutExtra);
        root.addView(navigationView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        int tabId = savedInstanceState != null ? savedInstanceState.getInt(KEY_TAB, TAB_LOOKUP) : TAB_LOOKUP;
        navigationView.setSelectedItemId(tabId);
        showTab(tabId);
        navigationView.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
    }

    /** Results of screens a tab started through this activity go on to that tab (word-card tab: learning ends). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ActivityResultHandler && fragment.isVisible()) {
                ((ActivityResultHandler) fragment).handleResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TAB, tabController.getCurrentTabId());
    }

    /** Shows the fragment of the tab, made on first use, and hides the others. */
    public void showTab(int tabId) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getId() == containerId) {
                transaction.hide(fragment);
            }
        }
        String tag = "tab" + tabId;
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            transaction.add(containerId, newTabFragment(tabId), tag);
        } else {
            transaction.show(fragment);
        }
        transaction.commitNow();
        tabController.currentTabId = tabId;
        showTabBar();
    }

    /**
     * The look-up and word-card tabs' options menus (dictionaries, online dictionaries, Wi-Fi transfer, history; word
     * cards, words I know, settings) open from the tab's own bar, which is the action bar while the tab shows (the
     * layouts hide the bars where other screens host the same fragments). The tab's views exist from onStart on, or at
     * once for a tab first shown later.
     */
    private void showTabBar() {
        Fragment tab = getSupportFragmentManager().findFragmentByTag("tab" + tabController.currentTabId);
        View view = tab == null ? null : tab.getView();
        for (int barId : new int[]{R.id.explain_toolbar, R.id.recite_home_toolbar}) {
            androidx.appcompat.widget.Toolbar bar = view == null ? null : view.findViewById(barId);
            if (bar != null) {
                bar.setVisibility(View.VISIBLE);
                setSupportActionBar(bar);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        showTabBar();
    }

    private static Fragment newTabFragment(int tabId) {
        if (tabId == TAB_DECK) {
            return new ReciteHomeFragment();
        }
        if (tabId == TAB_TRANS) {
            return new TransHomeFragment();
        }
        if (tabId == TAB_SETTINGS) {
            return new MainTabMoreFragment();
        }
        return new ExplainFragment();
    }

    public static final class TabController {
        int currentTabId = TAB_LOOKUP;

        public int getCurrentTabId() {
            return currentTabId;
        }
    }

    public static final class IntentFactory {
        public Intent newIntent(Context context) {
            return new Intent(context, MainTabActivity.class);
        }

        public Intent createIntent(Context context) {
            return newIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    public static final class Companion {
        public Intent getLaunchIntent(Context context) {
            return intentFactory.createIntent(context);
        }

        public Intent newIntent(Context context) {
            return intentFactory.newIntent(context);
        }

        /** The ReaderFragment shown in the main activity, or null. */
        public ReaderFragment getReader(Activity activity) {
            if (!(activity instanceof FragmentActivity)) {
                return null;
            }
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ReaderFragment) {
                    return (ReaderFragment) fragment;
                }
            }
            return null;
        }
    }
}
