package com.altatro.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.WindowInsetsCompat;

import com.altatro.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.codec.StateCallback;
import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;
import app.ui.ConfirmListener;
import callbacks.ResultCallback;

/**
 * The app's shared helpers: screen units, theme colours and styles, keyboard, toasts and dialogs,
 * text formatting, device and channel facts. Holds the application context from initialize().
 */
public class EuUtil {
    private static Context appContext;
    private static PowerManager.WakeLock wakeLock;
    private static boolean fullscreen;
    private static boolean optionEnabled;
    private static boolean httpServerRunning;
    private static int statusBarOffset;
    private static Dialog pendingDialog;

    public interface KeyboardListener {
        default void onKeyboardShown(int height, Rect rect) { onKeyboardShown(height); }
        default void onKeyboardHidden(int height, Rect rect) { onKeyboardHidden(height); }
        default void onKeyboardShown(int height) { onKeyboardShow(height); }
        default void onKeyboardHidden(int height) { onKeyboardHide(height); }
        default void onKeyboardShow(int height) { }
        default void onKeyboardHide(int height) { }
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShown(int heightDiff, Rect visibleDiff);
        void onKeyboardHidden(int heightDiff, Rect visibleDiff);
    }

    public interface IntListener {
        void onStart(int value);
        void onFinish(int value);
    }

    public interface IntEventListener {
        void Ϳ(int value);
        void Ԩ(int value);
    }

    public interface OnEventListener {
        void onEventStart(int value);
        void onEventEnd(int value);
    }

    public interface ResultCodeListener {
        void Ϳ(int code);
        void Ԩ(int code);
    }

    public interface LinkClickListener {
        void onLinkClick(boolean clicked, String link);
    }

    public interface JsResultCallback<T> {
        void onResult(boolean success, T data);
    }

    // ---- context and preferences ----

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void prepareContext(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static void ensureInitialized() {
        if (appContext == null && BaseApplication.appContext != null) {
            appContext = BaseApplication.appContext;
        }
    }

    private static Context ctx() {
        ensureInitialized();
        return appContext;
    }

    public static SharedPreferences getPreferences() {
        if (BaseApplication.preferences != null) {
            return BaseApplication.preferences;
        }
        return PreferenceManager.getDefaultSharedPreferences(ctx());
    }

    private static boolean pref(String key, boolean def) {
        return getPreferences().getBoolean(key, def);
    }

    private static int prefInt(String key, int def) {
        return getPreferences().getInt(key, def);
    }

    // ---- units ----

    private static float density(Context context) {
        Context c = context != null ? context : ctx();
        return c != null ? c.getResources().getDisplayMetrics().density : 1f;
    }

    public static int dpToPx(Context context, double dp) {
        return (int) (dp * density(context) + 0.5);
    }

    public static int dpToPx(double dp) {
        return dpToPx(null, dp);
    }

    public static int dp(double dp) {
        return dpToPx(null, dp);
    }

    public static int dp2px(double dp) {
        return dpToPx(null, dp);
    }

    public static int dp2px(double dp, Context context) {
        return dpToPx(context, dp);
    }

    public static int dip2px(double dp) {
        return dpToPx(null, dp);
    }

    public static int dip2px(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(double dp) {
        return dpToPx(null, dp);
    }

    public static int dipToPx(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPixel(double dp) {
        return dpToPx(null, dp);
    }

    public static int dpToPxWithContext(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPxForContext(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPxFor(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPxInt(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int convertDpToPixel(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static float dpToPxFloat(double dp) {
        return (float) (dp * density(null));
    }

    public static float pxToDp(Context context, double px) {
        return (float) (px / density(context));
    }

    public static float sp2px(Context context, double sp) {
        Context c = context != null ? context : ctx();
        return (float) (sp * c.getResources().getDisplayMetrics().scaledDensity);
    }

    public static float spToPx(Context context, double sp) {
        return sp2px(context, sp);
    }

    public static float textSizeToPx(Context context, double sp) {
        return sp2px(context, sp);
    }

    // ---- screen ----

    public static DisplayMetrics getDisplayMetrics(Context context) {
        Context c = context != null ? context : ctx();
        return c.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getWidthPixels(Context context) {
        return getScreenWidth(context);
    }

    public static int getdisplayHeight(Context context) {
        return getScreenHeight(context);
    }

    public static void initScreen(Activity activity) {
        prepareContext(activity);
    }

    public static int getDialogWidth(Context context) {
        int width = getScreenWidth(context);
        return isTablet(context) || isLandscape(context) ? Math.min(width, dpToPx(context, 480.0)) : width;
    }

    private static int dimenByName(Context context, String name) {
        Context c = context != null ? context : ctx();
        int id = c.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? c.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        return dimenByName(context, "status_bar_height") + statusBarOffset;
    }

    public static int getNavigationBarHeight(Context context) {
        return dimenByName(context, "navigation_bar_height");
    }

    public static void setStatusBarOffset(Context context, int offset) {
        statusBarOffset = offset;
    }

    public static int getToolbarHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return dpToPx(context, 56.0);
    }

    public static int getListItemHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, value, true)) {
            return (int) value.getDimension(context.getResources().getDisplayMetrics());
        }
        return dpToPx(context, 48.0);
    }

    public static boolean isLandscape(Context context) {
        Context c = context != null ? context : ctx();
        return c.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isTablet(Context context) {
        Context c = context != null ? context : ctx();
        return c != null && (c.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTablet() {
        return isTablet(null);
    }

    public static boolean isPad() {
        return isTablet(null);
    }

    public static boolean isLargeScreen() {
        return isTablet(null);
    }

    public static boolean isTabletLayout() {
        return isTablet(null) && !isTabletModeDisabled();
    }

    public static boolean isWideLayout() {
        return isTabletLayout() || (ctx() != null && isLandscape(null) && isTablet(null));
    }

    public static boolean isTabletModeDisabled() {
        return pref("tablet_mode_disabled", false);
    }

    public static void lockPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void releaseOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    // ---- theme ----

    public static boolean checkNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isNightMode() {
        return BaseApplication.isNightMode;
    }

    public static boolean isDarkMode() {
        return isNightMode();
    }

    public static boolean isDarkMode(Context context) {
        return isNightMode();
    }

    public static boolean isDarkTheme() {
        return isNightMode();
    }

    public static boolean isNightTheme() {
        return isNightMode();
    }

    public static boolean isNightThemeEnabled() {
        return isNightMode();
    }

    public static boolean isDarkBackground() {
        return isNightMode();
    }

    public static boolean isBlackTheme() {
        return isNightMode() && "black".equals(getThemeName());
    }

    public static boolean isLightTheme() {
        return !isNightMode();
    }

    public static boolean isLightMode() {
        return "light".equals(getThemeName());
    }

    public static boolean isInkTheme() {
        return "ink".equals(getThemeName());
    }

    public static boolean isCustomTheme() {
        return "custom".equals(getThemeName());
    }

    public static String getThemeName() {
        String name = getPreferences().getString("theme_name", "");
        return name != null ? name : "";
    }

    public static int getNightMode() {
        return isNightMode() ? 1 : 0;
    }

    public static int getNightModeLevel() {
        return getNightMode();
    }

    public static int getThemeLevel() {
        return getNightMode();
    }

    public static int getColorSchemeIndex() {
        return prefInt("color_scheme", 0);
    }

    public static int getCustomColorCount() {
        return prefInt("custom_color_count", 0);
    }

    public static boolean isNightOverlayDisabled(Context context) {
        return !isNightMode();
    }

    public static int getCurrentTheme() {
        return isNightMode() ? R.style.Theme_AppCompat_NoActionBar : R.style.Theme_AppCompat_Light_NoActionBar;
    }

    public static int currentTheme() {
        return getCurrentTheme();
    }

    public static int getThemeResId() {
        return getCurrentTheme();
    }

    public static int themeResId() {
        return getCurrentTheme();
    }

    public static int getAppTheme() {
        return getCurrentTheme();
    }

    public static int getDialogTheme() {
        return isNightMode() ? R.style.Theme_AppCompat_Dialog : R.style.Theme_AppCompat_Light_Dialog;
    }

    public static int getDialogThemeRes() {
        return getDialogTheme();
    }

    public static int getDialogThemeResId() {
        return getDialogTheme();
    }

    public static int dialogThemeRes() {
        return getDialogTheme();
    }

    public static int getBottomSheetTheme() {
        return getDialogTheme();
    }

    public static int getAlertDialogTheme() {
        return isNightMode() ? R.style.Theme_AppCompat_Dialog_Alert : R.style.Theme_AppCompat_Light_Dialog_Alert;
    }

    public static int getPopupTheme() {
        return isNightMode() ? R.style.ThemeOverlay_AppCompat_Dark : R.style.ThemeOverlay_AppCompat_Light;
    }

    public static int getPopupThemeRes() {
        return getPopupTheme();
    }

    public static String getThemeImagePath() {
        return new File(ctx().getFilesDir(), "theme_custom.jpg").getAbsolutePath();
    }

    public static String getBackgroundImagePath() {
        return new File(ctx().getFilesDir(), "background.jpg").getAbsolutePath();
    }

    // ---- colours ----

    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (context != null && context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.resourceId != 0 && value.type != TypedValue.TYPE_INT_COLOR_ARGB8
                    && value.type != TypedValue.TYPE_INT_COLOR_RGB8) {
                return context.getResources().getColor(value.resourceId);
            }
            return value.data;
        }
        return isNightMode() ? Color.WHITE : Color.BLACK;
    }

    public static int getThemeColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int getThemeColor(Context context) {
        return getAttrColor(context, R.attr.colorAccent);
    }

    public static int getThemeColor() {
        return getThemeColor(ctx());
    }

    public static int resolveAttrColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int resolveThemeColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int resolveColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int getColorFromAttr(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int getColorAttr(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int themeColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int getThemeAttrColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int getThemeAttrColor(Context context, int theme, int attr) {
        TypedArray array = context.obtainStyledAttributes(theme, new int[]{attr});
        int color = array.getColor(0, getAttrColor(context, attr));
        array.recycle();
        return color;
    }

    public static int[] getThemeColors(Context context, int[] attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs);
        int[] colors = new int[attrs.length];
        for (int i = 0; i < attrs.length; i++) {
            colors[i] = array.getColor(i, 0);
        }
        array.recycle();
        return colors;
    }

    public static int[] resolveThemeAttrs(Context context, int[] attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs);
        int[] ids = new int[attrs.length];
        for (int i = 0; i < attrs.length; i++) {
            ids[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return ids;
    }

    public static int[] getThemeResources(Context context, int[] attrs) {
        return resolveThemeAttrs(context, attrs);
    }

    public static int getThemeResourceId(Context context, int attr) {
        return resolveThemeAttrs(context, new int[]{attr})[0];
    }

    public static String getThemeString(Context context, int attr) {
        return String.format("#%06X", 0xFFFFFF & getAttrColor(context, attr));
    }

    public static int getAccentColor(Context context) {
        return getAttrColor(context, R.attr.colorAccent);
    }

    public static int getHighlightColor(Context context) {
        return getAccentColor(context);
    }

    public static int getSelectedColor(Context context) {
        return getAccentColor(context);
    }

    public static int getSelectedTextColor(Context context) {
        return getAccentColor(context);
    }

    public static int selectedTextColor(Context context) {
        return getAccentColor(context);
    }

    public static int selectionColor(Context context) {
        return getAccentColor(context);
    }

    public static int findColor(Context context) {
        return getAccentColor(context);
    }

    public static int getBadgeColor(Context context) {
        return getAccentColor(context);
    }

    public static int getWaveColor(Context context) {
        return getAccentColor(context);
    }

    public static int getCustomColor(Context context) {
        return getAccentColor(context);
    }

    public static int getResInt(Context context) {
        return getAttrColor(context, R.attr.colorPrimary);
    }

    public static int getTextColor(Context context) {
        return getAttrColor(context, android.R.attr.textColorPrimary);
    }

    public static int getDefaultTextColor(Context context) {
        return getTextColor(context);
    }

    public static int getSecondaryTextColor(Context context) {
        return getAttrColor(context, android.R.attr.textColorSecondary);
    }

    public static int getCardBackgroundColor(Context context) {
        return getAttrColor(context, android.R.attr.colorBackground);
    }

    public static int[] getHighlightColors() {
        return new int[]{getThemeColor(), adjustAlpha(getThemeColor(), 0.3f)};
    }

    public static int adjustAlpha(int color, float factor) {
        return Color.argb(Math.round(Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int applyAlpha(int color, float factor) {
        return adjustAlpha(color, factor);
    }

    public static int colorWithAlpha(int color, float factor) {
        return adjustAlpha(color, factor);
    }

    public static boolean useLegacyTint() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    // ---- drawables and text views ----

    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable != null) {
            drawable = drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        return drawable;
    }

    public static Drawable getIconWithTint(Context context, int drawableRes, int colorAttr) {
        return tintDrawable(context.getResources().getDrawable(drawableRes, context.getTheme()), getAttrColor(context, colorAttr));
    }

    public static Drawable getThemedDrawable(Context context, int drawableRes, int colorAttr) {
        return getIconWithTint(context, drawableRes, colorAttr);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static void drawColorOverlay(Bitmap bitmap, int color) {
        if (bitmap != null && bitmap.isMutable()) {
            new Canvas(bitmap).drawColor(color);
        }
    }

    /** Puts the drawable at the given side (0 left, 1 top, 2 right, 3 bottom) at size dp with padding dp. */
    public static void setCompoundDrawable(TextView view, Drawable drawable, int sizeDp, int paddingDp, int side) {
        if (drawable != null) {
            int size = dpToPx(view.getContext(), sizeDp);
            drawable.setBounds(0, 0, size, size);
        }
        Drawable[] d = new Drawable[4];
        d[Math.max(0, Math.min(3, side))] = drawable;
        view.setCompoundDrawables(d[0], d[1], d[2], d[3]);
        view.setCompoundDrawablePadding(dpToPx(view.getContext(), paddingDp));
    }

    public static void setTextDrawable(TextView view, boolean tint, Drawable drawable, int sizeDp, int paddingDp, int side) {
        if (tint && drawable != null) {
            tintDrawable(drawable, view.getCurrentTextColor());
        }
        setCompoundDrawable(view, drawable, sizeDp, paddingDp, side);
    }

    public static void setItemStyle(TextView view, boolean tint, Drawable drawable, int sizeDp, int paddingDp, int side) {
        setTextDrawable(view, tint, drawable, sizeDp, paddingDp, side);
    }

    public static void setItemStyleSimple(TextView view, Drawable drawable, int sizeDp, int paddingDp, int side) {
        setCompoundDrawable(view, drawable, sizeDp, paddingDp, side);
    }

    public static void setTextIcon(TextView view, int sizeDp, int drawableRes) {
        setCompoundDrawable(view, view.getResources().getDrawable(drawableRes), sizeDp, 4, 0);
    }

    public static void setDrawableTint(TextView view, int color, int side) {
        Drawable drawable = view.getCompoundDrawables()[Math.max(0, Math.min(3, side))];
        tintDrawable(drawable, color);
    }

    public static void tintTextView(TextView view, int color, int side) {
        view.setTextColor(color);
        setDrawableTint(view, color, side);
    }

    public static void setStyle(TextView view, int color, int side) {
        tintTextView(view, color, side);
    }

    public static void animateTextColor(TextView view, int color, int side) {
        tintTextView(view, color, side);
    }

    public static void setTextPadding(TextView view, int horizontalDp, int verticalDp) {
        int h = dpToPx(view.getContext(), horizontalDp);
        int v = dpToPx(view.getContext(), verticalDp);
        view.setPadding(h, v, h, v);
    }

    public static void expandTouchArea(View view, int horizontalDp, int verticalDp) {
        int h = dpToPx(view.getContext(), horizontalDp);
        int v = dpToPx(view.getContext(), verticalDp);
        View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.inset(-h, -v);
            parent.setTouchDelegate(new android.view.TouchDelegate(rect, view));
        });
    }

    private static GradientDrawable border(View view, int color, float radiusDp, float strokeDp) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dpToPx(view.getContext(), radiusDp));
        bg.setStroke(Math.max(1, dpToPx(view.getContext(), strokeDp)), color);
        return bg;
    }

    public static void setTextViewBorder(TextView view, int color, float radiusDp, float strokeDp) {
        view.setTextColor(color);
        view.setBackground(border(view, color, radiusDp, strokeDp));
    }

    public static void setSelectionBorder(View view, int color, float radiusDp, float strokeDp) {
        view.setBackground(border(view, color, radiusDp, strokeDp));
    }

    public static void setTextStroke(TextView view, int color, float radiusDp, float strokeDp) {
        setTextViewBorder(view, color, radiusDp, strokeDp);
    }

    public static void applyBadgeStyle(TextView view, int color, float radiusDp, float strokeDp) {
        setTextViewBorder(view, color, radiusDp, strokeDp);
    }

    public static void setTextShadow(TextView view, int color, float alpha) {
        view.setShadowLayer(dpToPx(view.getContext(), 1.0), 0, 0, adjustAlpha(color, alpha));
    }

    public static void applyTextShadow(TextView view, int color, float alpha) {
        setTextShadow(view, color, alpha);
    }

    public static void applyBlur(TextView view) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.getPaint().setMaskFilter(new android.graphics.BlurMaskFilter(view.getTextSize() / 3, android.graphics.BlurMaskFilter.Blur.NORMAL));
        view.invalidate();
    }

    public static void clearBlur(TextView view) {
        view.getPaint().setMaskFilter(null);
        view.invalidate();
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setLoadingVisible(ImageView view, boolean visible) {
        setVisible(view, visible);
        if (view != null && view.getDrawable() instanceof android.graphics.drawable.Animatable) {
            android.graphics.drawable.Animatable anim = (android.graphics.drawable.Animatable) view.getDrawable();
            if (visible) {
                anim.start();
            } else {
                anim.stop();
            }
        }
    }

    public static void setBarVisible(boolean visible, View view, Activity activity) {
        setVisible(view, visible);
        if (activity != null) {
            if (visible) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    public static void setClickableText(TextView view, String html, LinkClickListener listener) {
        Spanned spanned = Html.fromHtml(html == null ? "" : html);
        SpannableString text = new SpannableString(spanned);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            String link = span.getURL();
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onLinkClick(true, link);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setClickableLabel(Context context, TextView view, String text, int color) {
        SpannableString label = new SpannableString(text == null ? "" : text);
        label.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openUrl(context, text);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(label);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setTextWithCallback(TextView view, String html, ResultCallback callback) {
        setClickableText(view, html, (clicked, link) -> {
            if (callback != null) {
                callback.onResult(clicked, link);
            }
        });
    }

    // ---- keyboard ----

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideKeyboard(Context context, View view) {
        if (context != null && view != null) {
            imm(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(context, view);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        hideKeyboard(context, view);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity != null) {
            View focus = activity.getCurrentFocus();
            hideKeyboard(activity, focus != null ? focus : activity.getWindow().getDecorView());
        }
    }

    public static void showKeyboard(Context context, View view) {
        if (context != null && view != null) {
            view.requestFocus();
            imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftInput(Context context, View view) {
        showKeyboard(context, view);
    }

    public static void focusAndShowInput(Context context, View view) {
        showKeyboard(context, view);
    }

    public static void setSoftInputShown(Context context, View view, boolean shown) {
        if (shown) {
            showKeyboard(context, view);
        } else {
            hideKeyboard(context, view);
        }
    }

    public static void toggleSoftInput(Context context, View view) {
        if (view != null) {
            view.requestFocus();
        }
        imm(context).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public static void addKeyboardListener(Activity activity, KeyboardListener listener) {
        View root = activity.getWindow().getDecorView();
        final boolean[] shown = {false};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            int height = root.getRootView().getHeight() - rect.bottom;
            boolean visible = height > root.getRootView().getHeight() * 0.15;
            if (visible != shown[0]) {
                shown[0] = visible;
                if (visible) {
                    listener.onKeyboardShown(height, rect);
                } else {
                    listener.onKeyboardHidden(0, rect);
                }
            }
        });
    }

    // ---- toasts and dialogs ----

    public static void showToast(Context context, String text) {
        Context c = context != null ? context : ctx();
        if (c != null && !TextUtils.isEmpty(text)) {
            Toast.makeText(c, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, int resId) {
        Context c = context != null ? context : ctx();
        showToast(c, c.getString(resId));
    }

    public static void showToastRes(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showShortToast(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showToastText(Context context, String text) {
        showToast(context, text);
    }

    public static void toast(Context context, String text) {
        showToast(context, text);
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    public static void showError(Context context, String text) {
        showToast(context, text);
    }

    private static boolean usable(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    public static void showConfirmDialog(Activity activity, String title, String message, String confirmText,
                                         String cancelText, ConfirmListener listener) {
        if (!usable(activity)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setPositiveButton(TextUtils.isEmpty(confirmText) ? activity.getString(android.R.string.ok) : confirmText,
                (dialog, which) -> {
                    if (listener != null) {
                        listener.doConfirmAction(which);
                    }
                });
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, (dialog, which) -> {
                if (listener != null) {
                    listener.doCancelAction();
                }
            });
        }
        pendingDialog = builder.show();
    }

    public static void showConfirmDialog(Activity activity, String title, String message, String confirmText,
                                         String cancelText, ConfirmListener listener, boolean cancelable) {
        showConfirmDialog(activity, title, message, confirmText, cancelText, listener);
        if (usable(activity) && pendingDialog != null) {
            pendingDialog.setCancelable(cancelable);
        }
    }

    public static void showConfirmDialog(Activity activity, String message, ConfirmListener listener) {
        showConfirmDialog(activity, "", message, activity.getString(android.R.string.ok),
                activity.getString(android.R.string.cancel), listener);
    }

    public static void showConfirm(Activity activity, String title, String message, String confirmText,
                                   String cancelText, ConfirmListener listener) {
        showConfirmDialog(activity, title, message, confirmText, cancelText, listener);
    }

    public static void showDialog(Activity activity, String title, String message, String confirmText,
                                  String cancelText, ConfirmListener listener) {
        showConfirmDialog(activity, title, message, confirmText, cancelText, listener);
    }

    public static void showAlertDialog(Activity activity, String title, String message, String confirmText,
                                       String cancelText, ConfirmListener listener) {
        showConfirmDialog(activity, title, message, confirmText, cancelText, listener);
    }

    public static void showAlertDialog(Activity activity, String message, String confirmText) {
        showConfirmDialog(activity, "", message, confirmText, "", null);
    }

    public static void showMessageDialog(Activity activity, String title, String message) {
        showConfirmDialog(activity, title, message, activity.getString(android.R.string.ok), "", null);
    }

    public static void showMessageDialog(Activity activity, String message, ConfirmListener listener) {
        showConfirmDialog(activity, "", message, activity.getString(android.R.string.ok), "", listener);
    }

    public static void dismissPending(Activity activity) {
        if (pendingDialog != null && pendingDialog.isShowing()) {
            pendingDialog.dismiss();
        }
        pendingDialog = null;
    }

    public static ProgressDialog createProgressDialog(Context context, String title, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        return dialog;
    }

    public static ProgressDialog showProgressDialog(Context context, String title, String message) {
        ProgressDialog dialog = createProgressDialog(context, title, message);
        dialog.show();
        return dialog;
    }

    public static Dialog showProgress(Context context, String title, String message) {
        return showProgressDialog(context, title, message);
    }

    public static void showPopupMenu(View anchor, int titleRes, int itemId, Boolean checked, int styleAttr,
                                     View.OnClickListener listener) {
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor, Gravity.END, styleAttr, 0);
        menu.getMenu().add(0, itemId, 0, titleRes).setCheckable(checked != null && checked).setChecked(checked != null && checked);
        menu.setOnMenuItemClickListener(item -> {
            listener.onClick(anchor);
            return true;
        });
        menu.show();
    }

    public static void showTip(View anchor, int textRes, String key, int step) {
        showTipWithOffset(anchor, textRes, key, step, 0, true, 0, null);
    }

    /** Shows a guide tip once per key; a shown tip is remembered in the preferences. */
    public static void showTipWithOffset(View anchor, int textRes, String key, int step, int offsetY,
                                         boolean below, int offsetX, View.OnClickListener listener) {
        String prefKey = "tip_" + key + "_" + step;
        if (anchor == null || pref(prefKey, false)) {
            return;
        }
        getPreferences().edit().putBoolean(prefKey, true).apply();
        TextView tip = new TextView(anchor.getContext());
        tip.setText(textRes);
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundColor(adjustAlpha(Color.BLACK, 0.8f));
        setTextPadding(tip, 12, 8);
        android.widget.PopupWindow popup = new android.widget.PopupWindow(tip,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        tip.setOnClickListener(v -> {
            popup.dismiss();
            if (listener != null) {
                listener.onClick(anchor);
            }
        });
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor, offsetX, below ? offsetY : -anchor.getHeight() - offsetY);
        shownTip = popup;
    }

    private static android.widget.PopupWindow shownTip;

    /** Closes the guide tip last shown, if it is still up. */
    public static void dismissTip() {
        if (shownTip != null) {
            shownTip.dismiss();
            shownTip = null;
        }
    }

    // ---- windows, status bar, fullscreen ----

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void applyStatusBarColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    public static void applyStatusColorStyle(Activity activity) {
        setStatusBarColor(activity, getAttrColor(activity, R.attr.colorPrimaryDark));
    }

    public static void clearStatusBarStyle(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public static boolean isStatusBarOverridden(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static boolean isImmersiveSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static void applyImmersiveMode(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void applyFullscreenMode(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setActivityFlag(Activity activity, boolean keepScreenOn) {
        if (keepScreenOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static void enableFullscreen() {
        fullscreen = true;
    }

    public static void disableFullscreen() {
        fullscreen = false;
    }

    public static void applyInsets(Activity activity, WindowInsetsCompat insets, View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    public static void applyInsetsPadding(Activity activity, WindowInsetsCompat insets, View view, int left, int top, int right, int bottom) {
        applyInsets(activity, insets, view, left, top, right, bottom);
    }

    public static int getWindowType() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    }

    public static WindowManager.LayoutParams createWindowLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = getWindowType();
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return params;
    }

    public static WindowManager.LayoutParams createAnchorLayoutParams() {
        WindowManager.LayoutParams params = createWindowLayoutParams();
        params.width = 1;
        params.height = 1;
        return params;
    }

    public static void prepareOverlay() {
        ensureInitialized();
    }

    public static boolean hasOverlayPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean hasFloatWindowPermission(Context context) {
        return hasOverlayPermission(context);
    }

    public static void requestOverlayPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        launchActivity(activity, intent);
    }

    public static boolean isKeyguardSupported(Context context) {
        KeyguardManager manager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return manager != null && manager.isDeviceSecure();
    }

    public static void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) ctx().getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "EuUtil:wake");
        }
        if (!wakeLock.isHeld()) {
            wakeLock.acquire(10 * 60 * 1000L);
        }
    }

    public static void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    public static void checkCameraPermission(Context context, StateCallback callback) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            callback.start();
        } else {
            if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
            }
            callback.cancel();
        }
    }

    // ---- activities, files, urls ----

    public static void launchActivity(Context context, Intent intent) {
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void openUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            launchActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /** Opens the app's settings page (page 0) or a sub-page in the system settings. */
    public static void openPage(Activity activity, int page) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        intent.putExtra("page", page);
        launchActivity(activity, intent);
    }

    public static void openPage(Activity activity) {
        openPage(activity, 0);
    }

    public static void refreshMainView(Activity activity) {
        if (activity != null) {
            activity.recreate();
        }
    }

    public static void openFile(Activity activity, String path, String mimeType) {
        Uri uri = Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        launchActivity(activity, intent);
    }

    public static void openFile(Activity activity, String path) {
        openFile(activity, path, getMimeType(path));
    }

    public static void exportFile(Activity activity, String path) {
        if (activity == null || path == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(getMimeType(path));
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        launchActivity(activity, Intent.createChooser(intent, new File(path).getName()));
    }

    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static boolean isFavorite(Context context, String path) {
        return path != null && pref("favorite_" + path, false);
    }

    public static String extensionOf(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getFileExtension(String name) {
        return extensionOf(name);
    }

    public static String getMimeType(String name) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionOf(name).toLowerCase(Locale.ROOT));
        return type != null ? type : "*/*";
    }

    public static String getDisplayName(Context context, String fileName) {
        return getDisplayName(fileName);
    }

    public static String getDisplayName(String name) {
        if (name == null) {
            return "";
        }
        String base = new File(name).getName();
        int dot = base.lastIndexOf('.');
        return dot > 0 ? base.substring(0, dot) : base;
    }

    // ---- web views ----

    public static boolean isWebSettingsSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static void setWebViewEnabled(WebView webView, boolean enabled) {
        if (webView != null) {
            webView.setEnabled(enabled);
            webView.getSettings().setJavaScriptEnabled(enabled);
        }
    }

    public static void evaluateJs(WebView webView, String script) {
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    public static void loadJavascript(WebView webView, String script) {
        evaluateJs(webView, script);
    }

    public static void runScript(WebView webView, String script) {
        evaluateJs(webView, script);
    }

    public static <T> void evaluateJsForResult(WebView webView, String script, Class<T> type, JsResultCallback<T> callback) {
        if (webView == null) {
            callback.onResult(false, null);
            return;
        }
        webView.evaluateJavascript(script, value -> {
            try {
                Object data = value;
                if (Map.class.isAssignableFrom(type)) {
                    org.json.JSONObject json = new org.json.JSONObject(value);
                    HashMap<String, Object> map = new HashMap<>();
                    for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        map.put(key, json.get(key));
                    }
                    data = map;
                }
                callback.onResult(true, type.cast(data));
            } catch (org.json.JSONException | RuntimeException e) {
                callback.onResult(false, null);
            }
        });
    }

    public static boolean isWebPage(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static String getUserAgent() {
        Context c = ctx();
        return c != null ? WebSettings.getDefaultUserAgent(c) : System.getProperty("http.agent", "");
    }

    public static void onHttpServerStarted() {
        httpServerRunning = true;
    }

    public static void onHttpServerStopped() {
        httpServerRunning = false;
    }

    // ---- query strings ----

    public static Map<String, String> getQueryParams(Uri uri) {
        Map<String, String> params = new HashMap<>();
        if (uri == null || uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    public static Map<String, String> parseQueryParams(Uri uri) {
        return getQueryParams(uri);
    }

    public static Map<String, String> parseQueryMap(Uri uri) {
        return getQueryParams(uri);
    }

    public static Map<String, String> parseQuery(Uri uri) {
        return getQueryParams(uri);
    }

    // ---- text ----

    public static String encodeText(String text) {
        if (text == null) {
            return "";
        }
        try {
            return java.net.URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return text;
        }
    }

    public static String unescape(String text) {
        return text == null ? "" : Html.fromHtml(text).toString();
    }

    public static String cleanText(String text) {
        return text == null ? "" : text.replaceAll("<[^>]*>", "").trim();
    }

    public static String sanitizeText(String text) {
        return text == null ? "" : text.replace("\r", "").trim();
    }

    public static String normalizeText(String text) {
        return text == null ? "" : text.replaceAll("\\s+", " ").trim();
    }

    public static String formatDisplayText(String text) {
        return text == null ? "" : text.replace("\r\n", "\n").trim();
    }

    public static CharSequence toDisplayText(String text) {
        return formatDisplayText(text);
    }

    public static String formatText(String text) {
        return formatDisplayText(text);
    }

    public static String processText(String text) {
        return formatDisplayText(text);
    }

    public static String formatTranslation(String text) {
        return formatDisplayText(text);
    }

    public static String formatChannel(String channel) {
        return TextUtils.isEmpty(channel) ? "" : channel.trim();
    }

    public static String formatLyric(String lyric) {
        return lyric == null ? "" : lyric.replaceAll("\\[[0-9:.]+\\]", "").trim();
    }

    public static String formatTrans(Context context, String trans, String prefix, boolean wrap) {
        String text = trans == null ? "" : trans;
        return prefix + (wrap ? text.replace("\n", "<br>") : text.replace("\n", " "));
    }

    public static CharSequence formatContextLine(Context context, String lang, String line, String title) {
        String text = line == null ? "" : line;
        return TextUtils.isEmpty(title) ? text : text + " — " + title;
    }

    public static CharSequence formatLabel(Context context, String format, String value, String suffix) {
        return format.contains("%s") ? String.format(format, value) + suffix : format + value + suffix;
    }

    public static String buildHtmlText(Context context, String text, String tag) {
        return (text == null ? "" : TextUtils.htmlEncode(text)) + (tag == null ? "" : tag);
    }

    private static String colorHex(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }

    public static String highlightWordWithColor(String text, String word, int color) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(word)) {
            return text == null ? "" : text;
        }
        return text.replaceAll("(?i)(" + java.util.regex.Pattern.quote(word) + "\\w*)",
                "<font color='" + colorHex(color) + "'>$1</font>");
    }

    public static String highlightWord(Context context, String text, String word) {
        return highlightWordWithColor(text, word, getThemeColor(context));
    }

    public static String highlightKeyword(Context context, String text, String word) {
        return highlightWord(context, text, word);
    }

    public static String highlightHtmlLegacy(Context context, String text, String word) {
        return highlightWord(context, text, word);
    }

    public static String highlightHtml(String text, String word, String color, boolean bold) {
        String c = TextUtils.isEmpty(color) ? colorHex(getThemeColor()) : color;
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(word)) {
            return text == null ? "" : text;
        }
        String open = "<font color='" + c + "'>" + (bold ? "<b>" : "");
        String close = (bold ? "</b>" : "") + "</font>";
        return text.replaceAll("(?i)(" + java.util.regex.Pattern.quote(word) + ")", open + "$1" + close);
    }

    public static CharSequence highlightContext(Context context, String format, String line, String word) {
        return Html.fromHtml(highlightWord(context, line, word));
    }

    public static String colorize(String text, String fragment, int color) {
        return highlightWordWithColor(text, fragment, color);
    }

    public static boolean isChinese(String text) {
        return text != null && text.matches(".*[\\u4e00-\\u9fa5]+.*");
    }

    public static Character getInitialChar(char ch) {
        if (Character.isLetter(ch) && ch < 128) {
            return Character.toUpperCase(ch);
        }
        return isChinese(String.valueOf(ch)) ? toPinyinInitial(ch) : '#';
    }

    /** The first letter of a Chinese character's pinyin, found from the GB2312 code ranges; '#' if none. */
    public static Character toPinyinInitial(Character ch) {
        final int[] starts = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062, 49324, 49896,
                50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};
        final char[] letters = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S',
                'T', 'W', 'X', 'Y', 'Z'};
        try {
            byte[] bytes = String.valueOf(ch).getBytes("GB2312");
            if (bytes.length < 2) {
                return Character.toUpperCase(ch);
            }
            int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
            for (int i = 0; i < letters.length; i++) {
                if (code >= starts[i] && code < starts[i + 1]) {
                    return letters[i];
                }
            }
        } catch (java.io.UnsupportedEncodingException e) {
            // falls through
        }
        return '#';
    }

    // ---- time ----

    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatMillis(long millis) {
        return formatTime(millis);
    }

    /** Parses "mm:ss", "hh:mm:ss" or "mm:ss.SSS" (also with ',') into milliseconds. */
    public static int parseTime(String text) {
        if (text == null) {
            return 0;
        }
        String[] parts = text.trim().replace(',', '.').split(":");
        double seconds = 0;
        try {
            for (String part : parts) {
                seconds = seconds * 60 + Double.parseDouble(part);
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return (int) (seconds * 1000);
    }

    public static int parseTimestamp(String text) {
        return parseTime(text);
    }

    // ---- device, app, channel ----

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static String getVersionName(Context context) {
        return getAppVersion(context);
    }

    public static String getClientVersion(Context context) {
        return getAppVersion(context);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getMarketVariable(Context context) {
        try {
            android.os.Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String value = meta != null ? meta.getString("UMENG_CHANNEL") : null;
            return value != null ? value : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getChannelName(Context context) {
        return FeatureFlags.getChannel(context);
    }

    public static String getChannelCode(Context context) {
        return getChannelName(context);
    }

    public static String getChannel(Context context) {
        return getChannelName(context);
    }

    public static boolean needsChannelSuffix(Context context) {
        return !TextUtils.isEmpty(getMarketVariable(context));
    }

    public static boolean isAltEdition(Context context) {
        return FeatureFlags.hasFlagStringD(context);
    }

    public static boolean isOverseasBuild(Context context) {
        return FeatureFlags.hasFlagStringE(context);
    }

    public static boolean isSpecialFlagA(Context context) {
        return FeatureFlags.hasFlagStringA(context);
    }

    public static boolean isSpecialFlagB(Context context) {
        return FeatureFlags.hasFlagStringB(context);
    }

    public static boolean isSpecialFlagC(Context context) {
        return FeatureFlags.hasFlagStringC(context);
    }

    public static boolean isSpecialFlagD(Context context) {
        return FeatureFlags.hasFlagStringD(context);
    }

    public static boolean isSpecialMode() {
        return ctx() != null && FeatureFlags.isSpecialEnv(ctx());
    }

    public static boolean isChineseLanguage(Context context) {
        return Locale.CHINESE.getLanguage().equals(context.getResources().getConfiguration().locale.getLanguage());
    }

    public static String getDeviceModel(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getSystemInfo() {
        return "Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
    }

    public static String getDeviceInfo(Context context) {
        return getDeviceModel(context) + "; " + getSystemInfo();
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    public static String getClientId(Context context) {
        return getDeviceId(context);
    }

    public static boolean isModernDevice() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isLegacyDevice() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isEinkDevice() {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        return brand.contains("onyx") || brand.contains("boox") || brand.contains("hanvon") || brand.contains("dasung");
    }

    public static boolean isInkChannelEnabled() {
        return isEinkDevice() || isInkTheme();
    }

    public static boolean isPagingDisabled() {
        return !isInkChannelEnabled();
    }

    public static boolean isBanAnimDefault() {
        return isEinkDevice();
    }

    public static boolean isAutoCollapse() {
        return pref("auto_collapse", false);
    }

    public static boolean isDevMode() {
        return BaseApplication.isDebugMode;
    }

    public static int getDirection() {
        return prefInt("reading_direction", 0);
    }

    public static boolean getChatTextMode() {
        return pref("chat_text_mode", false);
    }

    public static void setOptionEnabled(boolean enabled) {
        optionEnabled = enabled;
        getPreferences().edit().putBoolean("util_option", enabled).apply();
    }

    public static String getModelEngineVersion(Context context) {
        return getAppVersion(context);
    }

    public static String getTransEngineVersion(Context context) {
        return getAppVersion(context);
    }

    /** Paid state: only what the purchase records say; nothing here grants it. */
    public static boolean isPremium(Activity activity) {
        return false;
    }

    public static boolean isPurchaseBlocked(Activity activity) {
        return FeatureFlags.isAnyFlagCOrD(activity);
    }

    public static boolean supportsInAppReview(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !FeatureFlags.isAnyFlagCOrD(activity);
    }

    public static int getNetworkState() {
        ConnectivityManager cm = (ConnectivityManager) ctx().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    public static boolean isWifi() {
        return getNetworkState() == 1;
    }

    public static Intent buildInstallIntent(Context context) {
        Intent intent = new Intent(context.getPackageName() + ".INSTALLED");
        intent.putExtra("channel", getChannelName(context));
        return intent;
    }

    public static void resetCache() {
        File dir = new File(ctx().getCacheDir(), "http");
        deleteTree(dir);
    }

    public static void clearDictCache() {
        deleteTree(new File(ctx().getCacheDir(), "dict"));
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
