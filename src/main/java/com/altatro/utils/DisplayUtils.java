package com.altatro.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

/**
 * The display helpers under the name part of the code calls them by: every EuUtil helper, plus the
 * status-bar styles, the play indicator state and the privacy text that only these callers use.
 */
public class DisplayUtils extends EuUtil {
    private static boolean playUiShown;
    private static long playStartedAt;
    private static long playedMillis;

    public static boolean isBlackMode() {
        return isBlackTheme();
    }

    public static boolean isEinkMode() {
        return isEinkDevice();
    }

    public static boolean isAnimationDisabled() {
        return isBanAnimDefault();
    }

    public static boolean isLightStatusBar() {
        return !isNightMode();
    }

    public static boolean isLightNavBar() {
        return !isNightMode();
    }

    public static int getCustomThemeIndex() {
        return getColorSchemeIndex();
    }

    public static int getThemeTextColor(Context context) {
        return getTextColor(context);
    }

    public static int getActiveIconColor(Context context) {
        return getAccentColor(context);
    }

    public static int getAttrResId(Context context, int attr) {
        return getThemeResourceId(context, attr);
    }

    public static void applyStatusBarColor(Activity activity) {
        setStatusBarColor(activity, getAttrColor(activity, R.attr.colorPrimaryDark));
    }

    public static void setLightStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setDarkStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setRoundedBackground(View view, int color, float radiusDp, float strokeDp) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(dpToPx(view.getContext(), radiusDp));
        bg.setStroke(Math.max(1, dpToPx(view.getContext(), strokeDp)), color);
        view.setBackground(bg);
    }

    public static void startPlayUi() {
        playUiShown = true;
    }

    public static void stopPlayUi() {
        playUiShown = false;
    }

    public static void startPlayTimer() {
        playStartedAt = System.currentTimeMillis();
    }

    public static void stopPlayTimer() {
        if (playStartedAt > 0) {
            playedMillis += System.currentTimeMillis() - playStartedAt;
            playStartedAt = 0;
        }
    }

    /** Erases the look-up history after the user confirms (kind 1: the look-up list). */
    public static void clearHistory(Activity activity, int kind) {
        showConfirmDialog(activity, activity.getString(android.R.string.dialog_alert_title), "",
                activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel),
                new app.ui.ConfirmListener() {
                    @Override
                    public void doCancelAction() {
                    }

                    @Override
                    public void doConfirmAction(int dialogId) {
                        long customize = JniApi.ptr_Customize();
                        for (int i = JniApi.getHistoryCount(customize) - 1; i >= 0; i--) {
                            JniApi.eraseHistoryListItem(customize, i);
                        }
                    }
                });
    }

    /**
     * Makes the two parts of the template marked with 《》 links to the service agreement and the
     * privacy policy; null when the template has no such mark.
     */
    public static SpannableString buildPrivacyText(String template, Context context) {
        if (template == null) {
            return null;
        }
        SpannableString text = new SpannableString(template);
        int start = template.indexOf('《');
        int found = 0;
        while (start >= 0) {
            int end = template.indexOf('》', start);
            if (end < 0) {
                break;
            }
            final String title = template.substring(start + 1, end);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    com.altatro.activity.PrivacyActivity.openPolicy(title, context, false);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getAccentColor(context));
                    ds.setUnderlineText(false);
                }
            }, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            found++;
            start = template.indexOf('《', end);
        }
        return found > 0 ? text : null;
    }
}
