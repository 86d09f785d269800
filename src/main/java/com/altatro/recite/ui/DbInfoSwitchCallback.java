/*
 * Reacts to a ReciteDBInfo arriving through BaseCallback. onDbInfoLoaded opens a book whose files
 * already exist at once and refreshes the fragment's header. A customized review book, or one not
 * present locally, goes through a confirmation dialog handled by DbSwitchDialogListener.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;

import app.codec.BaseCallback;

import app.ui.DictHelper;

class DbInfoSwitchCallback implements BaseCallback<ReciteDBInfo> {

    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(622);
    }

    DbInfoSwitchCallback(ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens the loaded database directly when it is available locally, otherwise asks before switching.
     */
    public static void onDbInfoLoaded(DbInfoSwitchCallback callback, ReciteDBInfo info) {
        if (!info.isCustomizeRevDb() && NativeRecite.dbExist(info)) {
            // loadSelectedDb then replaces this value with NativeRecite's current book, or clears
            // it to null and shows the placeholder when no book is open, so this assignment alone
            // does not open the book.
            callback.fragment.dbInfo = info;
            callback.fragment.loadSelectedDb();
            callback.fragment.tryShowCurrentDb();
            return;
        }
        // The message formats the book name into its string, and the listener receives the same
        // callback and info.
        DictHelper.showDialog(callback.fragment.getActivity(), callback.fragment.getString(R.string.recite_switch_db_title),
                String.format(callback.fragment.getString(R.string.recite_switch_db_message), info.cfg_dbName),
                callback.fragment.getString(R.string.recite_switch_db_confirm),
                callback.fragment.getString(R.string.recite_switch_db_cancel), new DbSwitchDialogListener(callback, info));
    }

    @Override
    public native void onFailure(int code, Exception error);

    @Override
    public native void onResult(ReciteDBInfo info);

}
