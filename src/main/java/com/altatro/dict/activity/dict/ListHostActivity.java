/*
 * Activity that hosts a list and acts as the TreeAdapter's item provider, selection listener and
 * refresh listener, so one object supplies items, reacts to a chosen item and handles refresh
 * requests. Its onDestroy, onKeyDown and onOptionsItemSelected only pass through to BaseActivity,
 * leaving those behaviours to the base class.
 */
package com.altatro.dict.activity.dict;

import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import strings.StringDecoder;

import app.base.BaseActivity;

import app.card.TreeAdapter;

public class ListHostActivity extends BaseActivity
        implements TreeAdapter.ItemsProvider, TreeAdapter.OnSelectListener,
        TreeAdapter.RefreshListener {
    /**
     * Hosted list fragment; it is not set in this class, so a subclass or other code must assign
     * it before use.
     */
    protected CustomizedListFragment listFragment;
    /**
     * Public static and not final, so any code can replace it after class initialization.
     */
    public static String label;

    static {
        NativeUtil.classes2Ini0(1667);
        // Decoded once during class initialization, after classes2Ini0 has run.
        label = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public native void onRefresh();

    @Override
    public native boolean onItemSelected(TreeAdapter.TreeItem item, boolean searchInput);

    @Override
    public native ArrayList<TreeAdapter.TreeItem> getItems();
}
