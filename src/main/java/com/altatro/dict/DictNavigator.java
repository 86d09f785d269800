/*
 * Builds intents and starts activities for the dictionary's screens: the HTML view for a DBIndex
 * entry or for a sentence, the install screen, and an external app whose package name comes from
 * resources. Each method is static and starts the activity itself. buildMessage separately formats
 * a string with the R.string.sa text in front.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.altatro.dict.activity.dict.HtmlViewActivity;
import com.altatro.dict.activity.dict.InstallDictActivity;
import com.altatro.dict.util.JniApi;

import app.codec.ByteStringDecoder;

import app.ui.HostCheck;

import app.media.AppLauncher;

public class DictNavigator extends AppLauncher {
    /**
     * Format pattern for buildMessage, which fills it with six arguments in order: encoded URL,
     * text, number, text, number, number.
     */
    private static final String messageFormat = ByteStringDecoder.decode(new byte[]{},
            new byte[]{});

    public static String buildMessage(String str, String str2, int i, String str3, int i2, int i3) {
        // Only the first argument is URL-encoded via HostCheck. The others are inserted as given,
        // and the R.string.sa text is put before the formatted result.
        String encodeUrl = HostCheck.encodeUrl(str);
        return JniApi.getAppContext().getString(R.string.sa) + String.format(messageFormat, encodeUrl, str2, Integer.valueOf(i), str3, Integer.valueOf(i2), Integer.valueOf(i3));
    }

    public static void openHtmlView(Context context, DBIndex dBIndex) {
        Intent intent = new Intent(context, HtmlViewActivity.class);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), -9999);
        intent.putExtra(DBIndex.IntentExtraName(), dBIndex);
        // This is FLAG_ACTIVITY_NEW_TASK, which is required when context is not an Activity, for
        // example an application or service context.
        intent.addFlags(268435456);
        context.startActivity(intent);
    }

    public static boolean openHtmlViewForSentence(Context context, String str, String str2, String str3, boolean z) {
        Intent intent = new Intent(context, HtmlViewActivity.class);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), str);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        // The sentence extra is added only when str3 is non-null. When str2 is null, the sentence
        // is taken from the fragment around str instead.
        if (str3 != null) {
            if (str2 == null) {
                str2 = str;
            }
            intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getSentenceFromFragmentInContext(str2, str3, false));
        }
        intent.putExtra(AppLauncher.EXTRA_FLAG_KEY, z);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addCategory(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        context.startActivity(intent);
        return true;
    }

    public static void openHtmlViewFromActivity(Activity activity, DBIndex dBIndex) {
        Intent intent = new Intent(activity, HtmlViewActivity.class);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), -9999);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(DBIndex.IntentExtraName(), dBIndex);
        // This is FLAG_ACTIVITY_NO_ANIMATION. No new-task flag is needed because an Activity
        // starts the intent.
        intent.addFlags(65536);
        activity.startActivity(intent);
    }

    public static void openInstallDict(Activity activity) {
        // A null activity is ignored without any error.
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, InstallDictActivity.class));
    }

    public static void launchExternalApp(Activity activity, AppLauncher.Callback callback) {
        try {
            Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(activity.getString(R.string.launch_app_package));
            if (launchIntentForPackage == null) {
                // App is not installed: show a dialog pointing to where it can be obtained
                AppLauncher.showDownloadDialog(activity, activity.getString(R.string.launch_app_dialog_title), activity.getString(R.string.launch_app_dialog_message), ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getString(R.string.launch_app_package), null);
                return;
            }
            // The callback runs only when the app was found, and it runs before the launch.
            if (callback != null) {
                callback.onCallback();
            }
            activity.startActivity(launchIntentForPackage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
