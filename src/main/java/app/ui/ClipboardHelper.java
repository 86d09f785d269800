/*
 * Static clipboard utility in which every method shares one lazily fetched ClipboardManager and
 * two remembered texts. startListening registers a ClipChangeListener that forwards each new
 * non-empty clip to a ResultCallback, with a 1300 ms repeat filter; stopListening detaches it and
 * clears the manager and callback. readClipboardText pulls the current clip on demand, can drop
 * filtered or repeated text, and records what it returns in lastText. startMonitoring's listener
 * also updates lastText while the app is in the foreground. copyToClipboard writes plain text, and
 * showClipAction shows an inflated action bar for ten seconds.
 */
package app.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import callbacks.ResultCallback;

import app.codec.DecoderFacade;
import app.prefs.BaseApplication;

public class ClipboardHelper {
    /**
     * Fetched from whichever Context reaches it first; stopListening nulls it, so later calls
     * fetch it again.
     */
    private static ClipboardManager clipboardManager;
    private static ResultCallback resultCallback;
    private static ClipChangeListener changeListener;

    /**
     * The text last returned by readClipboardText or recorded by the startMonitoring listener; it
     * is compared against only when ignoreRepeat is set.
     */
    private static String lastText = "";
    /**
     * The text the change listener last forwarded; together with lastCopyTime it drives the 1300
     * ms repeat filter.
     */
    private static String previousText = "";
    /**
     * Written only when the change listener suppresses a repeat, not when it forwards text.
     */
    public static long lastCopyTime = 0;


    public static void startListening(Context context, ResultCallback resultCallback) {
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) context.getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }

        ClipboardHelper.resultCallback = resultCallback;
        clipboardManager = (ClipboardManager) context.getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // Replaces the stored listener with a fresh instance, and stopListening removes whichever
        // instance is stored.
        changeListener = new ClipChangeListener();
        clipboardManager.addPrimaryClipChangedListener(changeListener);
    }

    public static boolean hasClipPermission(Context context) {
        // True only when the permission is granted to the calling process or to this one.
        return context.checkCallingOrSelfPermission(DecoderFacade.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    public static String readClipboard(Context context, boolean ignoreRepeat) {
        // Always applies the ignored-text filter.
        return readClipboardText(context, ignoreRepeat, true);
    }

    public static String readClipboardText(Context context, boolean ignoreRepeat, boolean ignoreRubbish) {
        try {
            if (clipboardManager == null) {
                clipboardManager = (ClipboardManager) context.getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            }
            if (clipboardManager.hasPrimaryClip()) {
                // Reads only the first item of the primary clip, trimmed. If that item has no
                // text, getText() returns null, the exception is swallowed and the method returns
                // null.
                String text = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().trim();
                // The filter runs before the repeat check, and filtered text never updates
                // lastText; reading the same text twice with ignoreRepeat returns null the second
                // time.
                if (ignoreRubbish && isIgnoredText(text)) {
                    return null;
                } else if (ignoreRepeat && lastText != null && lastText.equals(text)) {
                    return null;
                } else {
                    lastText = text;
                    return text;
                }
            }
        } catch (Exception e) {
        }
        // Reached when there is no primary clip or when any step threw.
        return null;
    }

    public static void startMonitoring() {
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) JniApi.getAppContext().getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
        // This listener only refreshes lastText while the app is in the foreground, so a later
        // read with ignoreRepeat returns null for a clip that changed during that time.
        clipboardManager.addPrimaryClipChangedListener(() -> {
            try {
                if (BaseApplication.isAppInForeground()) {
                    if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                        lastText = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().trim();
                    }
                }
            } catch (Exception e) {
            }
        });
    }

    public static void copyToClipboard(String text) {
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) JniApi.getAppContext().getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
        // Guards against getSystemService returning null.
        if (clipboardManager != null) {
            ClipData clip = ClipData.newPlainText(DecoderFacade.decode(new byte[]{}, new byte[]{}), text);
            clipboardManager.setPrimaryClip(clip);
        }
    }

    public static void showClipAction(Activity activity, int marginTop, View.OnClickListener copyClickListener) {
        // Returns without showing anything when HostCheck reports the activity as not alive.
        if (!HostCheck.isActivityAlive(activity)) {
            return;
        }
        View clipHelpView = activity.getLayoutInflater().inflate(R.layout.clip_action_bar, null, false);
        EuUtil.prepareOverlay();
        View settingTabView = clipHelpView.findViewById(R.id.clip_action_button);
        settingTabView.setOnClickListener(copyClickListener);
        // Shows the bar at marginTop for 10 * 1000 = 10000 ms.
        ToastHelper.showBarAt(clipHelpView, marginTop, 10 * 1000);
    }

    /**
     * Returns true for null or empty text, or when the text contains any of thirteen decoded
     * substrings; the checks stop at the first match.
     */
    public static boolean isIgnoredText(String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        if (text.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (text.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (text.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (text.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (text.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (text.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (text.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (text.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (text.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (text.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (text.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (text.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return text.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    public static void stopListening() {
        if (clipboardManager != null) {
            if (changeListener != null) {
                clipboardManager.removePrimaryClipChangedListener(changeListener);
            }
            clipboardManager = null;
        }
        // Clearing the callback means a listener still attached elsewhere forwards nothing.
        if (resultCallback != null) {
            resultCallback = null;
        }
    }

    private static class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
        @Override
        public void onPrimaryClipChanged() {
            // Any exception, such as a clip item without text, is swallowed, and the callback is
            // then skipped.
            try {
                if (clipboardManager.hasPrimaryClip()) {
                    String copyText = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().trim();
                    if (!TextUtils.isEmpty(copyText)) {
                        long curTime = System.currentTimeMillis();
                        // 1300ms内重复的内容不回调
                        if (!previousText.equals(copyText) || curTime - lastCopyTime >= 1300) {
                            previousText = copyText;
                        } else {
                            lastCopyTime = curTime;
                            return;
                        }
                        // Null after stopListening, in which case nothing is forwarded.
                        if (resultCallback != null) {
                            resultCallback.onResult(true, copyText);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
