/*
 * Item-click listener for a settings list that forwards every click, with the position and view,
 * to the static AccountFragment.callOnSettingItemClick together with the captured fragment.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AccountFragment;
import com.altatro.dict.adapter.AccountSettingAdapter;

public final class AccountSettingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AccountSettingAdapter adapter;
    public final AccountFragment fragment;

    static {
        NativeUtil.classes2Ini0(168);
    }

    public AccountSettingItemClickListener(AccountSettingAdapter adapter, AccountFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes both the adapter captured at construction and the adapter that raised the click,
        // so the handler gets both references.
        AccountFragment.callOnSettingItemClick(this.adapter, fragment, adapter, view, position);
    }
}
