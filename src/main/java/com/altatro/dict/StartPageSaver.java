/*
 * A BaseCallback for start-page content, with native onResult and onFailure, plus
 * saveStartPageSettings, which applies a fetched DictStartPageContent. That method stores the
 * content statically and passes it to DictApi.ˤ. It then copies selected config entries into
 * BaseApplication.preferences, lets UpdateNoticeSelector choose among the app update notices, and
 * broadcasts an intent when bookmarks are present. The saver supplies only the application context
 * held by its DictApi.
 */
package com.altatro.dict;

import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.DictStartPageContent;
import com.altatro.dict.model.DictTransBookMarkModel;

import java.util.ArrayList;

import broadcast.BroadcastHelper;

import app.prefs.BaseApplication;

import app.codec.Config2;
import app.codec.DecoderFacade;
import app.codec.BaseCallback;
import app.codec.Config2;

import app.ui.UpdateNoticeSelector;

class StartPageSaver implements BaseCallback<DictStartPageContent> {
    final DictApi api;

    static {
        // Runs once at class initialization, before any instance or native callback runs.
        NativeUtil.classes2Ini0(1438);
    }

    StartPageSaver(final DictApi api) {
        this.api = api;
    }

    @Override
    native public void onResult(final DictStartPageContent startPage);

    public static void saveStartPageSettings(final StartPageSaver saver, final DictStartPageContent startPage) {
        startPage.saveToStatic();
        DictApi.ˤ(startPage);
        // Each of these four values is written only when non-empty, so a missing or blank entry
        // leaves the previously stored preference untouched. Each is saved with its own edit and
        // apply.
        final String r = startPage.config.get(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(r)) {
            BaseApplication.preferences.edit().putString(DecoderFacade.decode(new byte[]{}, new byte[]{}), r).apply();
        }
        final String s = startPage.config.get(Config2.encodedText122);
        if (!TextUtils.isEmpty(s)) {
            BaseApplication.preferences.edit().putString(Config2.encodedText122, s).apply();
        }
        final String s2 = startPage.config.get(Config2.encodedText123);
        if (!TextUtils.isEmpty(s2)) {
            BaseApplication.preferences.edit().putString(Config2.encodedText123, s2).apply();
        }
        final String s3 = startPage.config.get(Config2.encodedText124);
        if (!TextUtils.isEmpty(s3)) {
            // The value is stored as an int. A non-numeric value throws NumberFormatException
            // here, outside the try below, which skips every later step.
            BaseApplication.preferences.edit().putInt(Config2.encodedText124, Integer.parseInt(s3)).apply();
        }
        // These three values are written together in one edit, even when null or empty, and any
        // exception is only printed. This means the notice and bookmark steps still run.
        try {
            final String s3a = startPage.config.get(DecoderFacade.decode(new byte[0], new byte[0]));
            final String s4 = startPage.config.get(DecoderFacade.decode(new byte[0], new byte[0]));
            final String s5 = startPage.config.get(DecoderFacade.decode(new byte[0], new byte[0]));
            BaseApplication.preferences.edit().putString(DecoderFacade.decode(new byte[0], new byte[0]), s3a)
                    .putString(Config2.constantText149, s5)
                    .putString(Config2.constantText148, s4).apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Runs on every call, whatever the config held.
        UpdateNoticeSelector.selectNotice(saver.api.context, startPage.app_update_notices);

        final ArrayList<DictTransBookMarkModel> bookmarks = startPage.bookmarks;
        // The broadcast goes out only for a non-null, non-empty list. The intent carries an action
        // alone, without the bookmarks themselves.
        if (bookmarks != null && !bookmarks.isEmpty()) {
            BroadcastHelper.getInstance(saver.api.context).send(new Intent(DecoderFacade.decode(new byte[]{}, new byte[]{})));
        }
    }

    @Override
    native public void onFailure(final int n, final Exception ex);
}
