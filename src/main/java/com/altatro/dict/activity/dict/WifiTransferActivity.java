/*
 * Shares the extra library directory over a local HTTP server. Setup starts the singleton server
 * on that directory, shows its address and makes the address clickable, and onDestroy stops the
 * server. Static helpers start the screen directly, or start it for a result from a Fragment after
 * a storage permission request.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.listeners.FragmentIntentAction;
import app.listeners.WifiTransferClickListener;
import app.media.LocalHttpServer;

import app.ui.ClipboardHelper;

import app.media.PermissionRequester;

public class WifiTransferActivity extends BaseActivity {

    static {
        NativeUtil.classes2Ini0(989);
    }

    public static void onPermissionDenied() {}

    /**
     * Ignores the granted list and always uses REQUEST_TRANSFER (100) as the request code.
     */
    public static void startForResult(Fragment fragment, Intent intent, List granted) {
        fragment.startActivityForResult(intent, REQUEST_TRANSFER);
    }

    public static void setUp(WifiTransferActivity activity) {
        activity.ຠ();
    }

    public static void requestPermissionAndStart(Activity activity, Fragment fragment, Intent intent) {
        // The fragment and the intent are wrapped in a FragmentIntentAction that is handed to the
        // storage permission request.
        PermissionRequester.requestStorageAccess(activity, new FragmentIntentAction(fragment, intent));
    }

    public static void startFromIntent(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void onRequestCancelled() {}

    public static void copyText(WifiTransferActivity activity, String text, View view) {
        // Copies the given text to the clipboard and confirms with a toast.
        ClipboardHelper.copyToClipboard(text);
        EuUtil.showToast(activity, R.string.Ξ);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_transfer);
        ຠ();
    }

    private void ຠ() {
        // The server is a shared instance, so calling ຠ again through setUp points the same server
        // at the directory and calls start again.
        LocalHttpServer server = LocalHttpServer.getInstance().setDirectory(LocalStorage.getExtraLibraryPath());
        server.start();
        String address = server.getServerAddress(this);
        TextView addressView = findViewById(R.id.tv_wifi_address);
        addressView.setText(address);
        addressView.setOnClickListener(new WifiTransferClickListener(this, address));
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy, so the server does not outlive the screen that shows its
        // address.
        LocalHttpServer.getInstance().stop();
        super.onDestroy();
    }

    public static final int REQUEST_TRANSFER = 100;

    public static void ຨ(final Activity activity) {
        startFromIntent(activity, new Intent(activity, WifiTransferActivity.class));
    }

    public static native void ຩ(final Fragment fragment);
}
