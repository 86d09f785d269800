/*
 * Item-click listener for ReciteDbAdapter, bound to one ReciteSearchFragment. Its native
 * onItemClick receives the view and ReciteDBInfo, the same pair of types that
 * ReciteSearchFragment.dispatchDbClick forwards to onDbClick.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import app.recite.ui2.ReciteDbAdapter;

public final class WordItemClickListener implements ReciteDbAdapter.ItemClickListener {

    public final ReciteSearchFragment fragment;

    @Override
    public native void onItemClick(View view, ReciteDBInfo reciteDBInfo);

    static {
        NativeUtil.classes3Ini0(655);
    }

    public WordItemClickListener(ReciteSearchFragment reciteSearchFragment) {
        this.fragment = reciteSearchFragment;
    }
}
