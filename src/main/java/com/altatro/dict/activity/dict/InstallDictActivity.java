/*
 * Imports a dictionary file opened with this app. The intent's data Uri is copied into
 * LocalStorage.getLibraryPath(), the dictionary library is reinitialised through JniApi, and a
 * toast reports the outcome before the screen closes. Without a Uri it opens DictMngActivity
 * instead.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.pref.DictMngActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class InstallDictActivity extends BaseActivity {
    static {
        NativeUtil.classes2Ini0(1780);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri == null) {
            startActivity(new Intent(this, DictMngActivity.class));
            finish();
            return;
        }
        // Wrapping the last path segment in a File and taking getName keeps only its final name
        // part, so the copy lands directly in the library folder.
        File target = new File(LocalStorage.getLibraryPath(), new File(uri.getLastPathSegment()).getName());
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // REPLACE_EXISTING overwrites a file of the same name. Any exception from opening or
            // copying skips reinitialisation and shows the failure toast instead.
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            JniApi.reInitDicLib();
            EuUtil.showToast(this, getString(R.string.import_succeeded));
        } catch (Exception e) {
            EuUtil.showToast(this, getString(R.string.import_failed));
        }
        finish();
    }
}
