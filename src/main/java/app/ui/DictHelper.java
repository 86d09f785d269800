/*
 * Static UI helpers for the dictionary app. They cover themed colors and tag styles, confirm and
 * bottom-sheet dialogs, sharing, date and number formatting, keyboard detection, and routing of
 * tapped items, ads and URLs to activities, web views or other apps. Routing goes through
 * handleItemAction, which handleAdClick feeds with a DictBaseModel built from an ad and which
 * falls back to openUrl; openUrl then picks its target by the URL's prefix or scheme. Several
 * color helpers read EuUtil.getThemeName and compare it against fixed decoded names before falling
 * back to defaults. The only shared state is cachedLocale, which createDateFormat builds lazily.
 * Network-backed paths use DictApiClient.getText callbacks and check that the activity is still
 * usable before touching the UI.
 */
package app.ui;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.CheckInManager;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.activity.BookCenterActivity;
import com.altatro.dict.activity.dict.AIChatActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.dict.ListHostActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.DictMngActivity;
import com.altatro.dict.activity.pref.OnlineSyncActivity;
import com.altatro.dict.activity.pref.PurchaseWebActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.model.AdResponseModel;
import com.altatro.dict.model.DictArticleModel;
import com.altatro.dict.model.DictBaseModel;
import com.altatro.dict.model.SimulationItemModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.dict.util.JniApi;
import com.altatro.tiku.kaoshi.ExamActivity;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import broadcast.BroadcastHelper;

import androidx.core.text.TextUtilsCompat;

import app.base.BaseActivity;

import app.codec.Config2;
import app.codec.Config2;
import app.codec.AppConstants;
import app.codec.CustomizeManager;
import app.codec.DictLookup;
import app.codec.BaseCallback;
import app.codec.DecoderFacade;

import app.storage.UserDataStore;

import app.media.AppLauncher;
import app.media.AppRater;
import app.media.RomSettingsHelper;
import app.media.WechatLogin;

import org.json.JSONException;
import org.json.JSONObject;

public class DictHelper extends EuUtil {
    /**
     * Shown by showLogoutConfirm after the user has logged out, so it offers a follow-up choice
     * about local data. The positive button resets the logged-out database, sends a broadcast and
     * refreshes the navigation menu. The negative button and a back-press cancel both only reset
     * the sync record and send a broadcast, so dismissing the dialog counts as the negative
     * choice.
     */
    private static void showSessionExpiredDialog(final Activity activity) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        final AlertDialog timeDialog = alertDialog.create();
        timeDialog.setTitle(activity.getString(R.string.stringRes2131820949));
        timeDialog.setMessage(activity.getString(R.string.stringRes2131820852));
        timeDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.stringId2131820565),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        CustomizeManager.resetLogoutDatabase();
                        // The intent action comes from DecoderFacade; receivers registered through
                        // BroadcastHelper for that action react to the reset.
                        BroadcastHelper.from(activity).send(new Intent(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                        // Only the positive path refreshes the navigation menu; the negative and
                        // cancel paths leave it as it is.
                        BaseActivity.NotifyNavigationMenuChanged(ListHostActivity.label);
                    }
                });
        timeDialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.stringId2131820862),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        CustomizeManager.resetDatabaseSyncRecord();
                        BroadcastHelper.from(activity).send(new Intent(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                    }
                });
        // Without this listener a back-press or an outside tap would close the dialog without
        // resetting anything, so it repeats the negative button's work.
        timeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                CustomizeManager.resetDatabaseSyncRecord();
                BroadcastHelper.from(activity).send(new Intent(DecoderFacade.decode(new byte[]{}, new byte[]{})));
            }
        });
        timeDialog.show();
    }

    /**
     * Five SHARE_MEDIA targets are offered. The title, description and link fields are passed as
     * empty strings, so the shared content is just the bitmap.
     */
    public static void shareBitmap(Activity activity, Bitmap bitmap) {
        ShareHelper shareHelper = new ShareHelper(activity, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA);
        shareHelper.setImageContent("", "", bitmap, "");
        shareHelper.showShareBoard();
    }


    /**
     * Lazily built the first time the third language branch of createDateFormat matches, then
     * reused on later calls. Only the SimpleDateFormat built around it is new each time.
     */
    private static Locale cachedLocale;

    /**
     * Compares lang against three decoded language keys in order and builds a formatter in the
     * matching locale. Any other value, including null, gets English, because equals(null) is
     * false. A new SimpleDateFormat is returned on every call, so callers never share one instance
     * across threads.
     */
    public static DateFormat createDateFormat(String lang, String format) {
        if (DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(lang)) {
            return new SimpleDateFormat(format, java.util.Locale.FRENCH);
        }
        if (DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(lang)) {
            return new SimpleDateFormat(format, java.util.Locale.GERMANY);
        } else if (DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(lang)) {
            // The locale is built from two decoded parts only once; later matching calls reuse
            // cachedLocale.
            if (cachedLocale == null) {
                cachedLocale = new Locale(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
            }
            return new SimpleDateFormat(format, cachedLocale);
        }
        return new SimpleDateFormat(format, java.util.Locale.ENGLISH);
    }

    public static void applyPrimaryTextColor(TextView tv) {
        // Resolves the color from a theme attribute, so the result follows the current theme
        // rather than a fixed resource color.
        tv.setTextColor(EuUtil.resolveAttrColor(tv.getContext(), R.attr.stringId2130969039));
    }

    /**
     * Sends logged-out users to LoginActivity. Logged-in users see a toast when
     * EuUtil.isPurchaseBlocked says purchases are blocked; otherwise they go to
     * PurchaseWebActivity with one decoded extra. Both activities start for result with request
     * code 0, so the caller's onActivityResult receives code 0 either way.
     */
    public static void startPurchaseOrLogin(Activity activity) {
        if (UserSessionApi.isLoggedIn()) {
            if (EuUtil.isPurchaseBlocked(activity)) {
                ToastHelper.showToastRes(activity, R.string.purchaseBlockedText, 0);
            } else {
                Intent intent = new Intent(activity, PurchaseWebActivity.class);
                intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
                activity.startActivityForResult(intent, 0);
            }
        } else {
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), 0);
        }
    }

    /**
     * The style follows night mode. The layout is inflated with no parent, so its root layout
     * params are not applied against a container. When isShow is false the caller gets the dialog
     * unshown and must call show() itself.
     */
    public static BottomSheetDialog createBottomSheet(Activity context, @LayoutRes int layoutRes, boolean isShow) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, EuUtil.isNightMode() ? com.altatro.R.style.bottomSheetThemeDark : com.altatro.R.style.bottomSheetThemeLight);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.bottomSheetAnimation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(context.getLayoutInflater().inflate(layoutRes, null));
        // Forces the sheet fully open each time it appears, so a tall layout does not first show
        // in the half-collapsed peek state.
        dialog.setOnShowListener(v -> ((BottomSheetDialog) v).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED));
        if (isShow) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Logged-in users get a membership query. Logged-out users are sent straight to LoginActivity
     * with a plain startActivity, not for result. Network failure is silently ignored.
     */
    public static void checkMembershipStatus(final Activity activity) {
        if (UserSessionApi.isLoggedIn()) {
            DictApiClient.getInstance().getText(Config2.membershipInfoUrl, new BaseCallback<String>() {
                @Override
                public void onFailure(int statusCode, Exception error) {
                }

                @Override
                public void onResult(String result) {
                    // An empty body, or an activity that is already finishing, ends the flow
                    // without a dialog.
                    if (!TextUtils.isEmpty(result) && HostCheck.isActivityAlive(activity)) {
                        try {
                            JSONObject response = new JSONObject(result);
                            // Only a status field of 200 goes on. Any other code, or a JSON error
                            // such as a missing key, shows nothing; a JSON error is only printed.
                            if (response.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{})) == 200) {
                                JSONObject dataObj = response.getJSONObject(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                                int validityDays = dataObj.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                                // The integer day count is substituted into the
                                // membershipDaysFormat string resource.
                                final String message = String.format(activity.getString(R.string.membershipDaysFormat), validityDays);

                                // The dialog is posted to the UI thread because the network
                                // callback may not run there.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The buy label is given as the negative button, so buying
                                        // is handled in doCancelAction. The positive button,
                                        // through doConfirmAction, only closes the dialog.
                                        showConfirmDialog(activity, activity.getString(R.string.stringRes2131820949), message,
                                                activity.getString(R.string.stringId2131821127), activity.getString(R.string.buyButtonText), new ExtendedConfirmListener() {
                                                    @Override
                                                    public void doCancelAction() {
                                                        startPurchaseOrLogin(activity);
                                                    }

                                                    @Override
                                                    public void doConfirmAction(int id) {
                                                    }

                                                    @Override
                                                    public void onNeutralAction() {
                                                    }
                                                });
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }

    public static void applyNightTextColor(TextView textView) {
        // Picks one of two fixed color resources by EuUtil.isDarkTheme. Unlike
        // applyPrimaryTextColor, it does not resolve a theme attribute.
        textView.setTextColor(textView.getResources().getColor(EuUtil.isDarkTheme() ? R.color.stringRes2131100374 : R.color.stringRes2131100373));
    }

    /**
     * Splits a count of seconds and folds the hours back into minutes, so the output is total
     * minutes and leftover seconds. For example, 3725 gives hours 1 and remainder 125, which is
     * minutes 2 and seconds 5, so the formatter gets 62 and 5. The format pattern is decoded at
     * run time.
     */
    public static String formatDuration(long duration) {
        long hours = duration / 3600;
        long remainder = duration % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), hours * 60 + minutes, seconds);
    }

    /**
     * Does nothing if the activity is null, finishing or destroyed, so no dialog is attached to a
     * dead window. Confirming calls submitAndReload; the negative button has no listener and only
     * closes the dialog.
     */
    public static void showReloadDialog(Activity activity, WebView client) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            new androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setTitle(R.string.stringId2131820761)
                    .setMessage(R.string.reloadDialogMessage)
                    .setPositiveButton(R.string.stringId2131820759, (dialog, which) -> submitAndReload(activity, client))
                    .setNegativeButton(R.string.stringRes2131821123, null)
                    .show();
        }
    }

    @ColorInt
    public static int getThemeBackgroundColor(Context ctx, boolean isLight) {
        // Six named themes map to fixed background colors, checked in order. Any other theme uses
        // the themeBackgroundAttr attribute when isLight is true, or a fixed color otherwise.
        String theme = EuUtil.getThemeName();
        Resources resources = ctx.getResources();
        if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return resources.getColor(R.color.colorRes2131099785);
        } else if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return resources.getColor(R.color.colorRes2131099779);
        } else if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return resources.getColor(R.color.colorRes2131099783);
        } else if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return resources.getColor(R.color.colorRes2131099781);
        } else if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return resources.getColor(R.color.colorId2131100487);
        } else if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return resources.getColor(R.color.colorRes2131099784);
        } else if (isLight) {
            return EuUtil.resolveAttrColor(ctx, R.attr.themeBackgroundAttr);
        } else {
            return resources.getColor(R.color.colorRes2131099756);
        }
    }

    /**
     * Implemented by callers of setKeyboardListener. It is called on every insets pass with the
     * computed visibility and the raw bottom inset in pixels.
     */
    public interface KeyboardListener {
        void onKeyboardChanged(boolean isVisible, int keyboardHeight);
    }

    /**
     * The navigation bar height is read once, when the listener is installed, and the lambda keeps
     * that value. The keyboard counts as visible only when the bottom inset is larger than that
     * bar. For example, with navHeight 126, an inset of 900 reports visible and an inset of 126
     * reports hidden. Calling this again replaces any earlier insets listener on the decor view.
     */
    public static void setKeyboardListener(final Activity activity, KeyboardListener listener) {
        if (activity == null) return;

        int navHeight = EuUtil.getNavigationBarHeight(activity);

        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener((v, insets) -> {
            int keyboardHeight = 0;
            boolean isKeyboardVisible = false;

            if (insets != null) {
                keyboardHeight = insets.getSystemWindowInsetBottom();
                isKeyboardVisible = (keyboardHeight > navHeight);
            }

            if (listener != null) {
                listener.onKeyboardChanged(isKeyboardVisible, keyboardHeight);
            }

            // Passes the insets on to the decor view's own handling, so padding for the system
            // bars is still applied after the callback.
            return activity.getWindow().getDecorView().onApplyWindowInsets(insets);
        });
    }

    /**
     * A null description is replaced by a decoded default before the text goes to
     * AppLauncher.sendTextToApp, with the app name resource as the chooser label.
     */
    public static void shareLink(String title, String url, String description, Activity activity) {
        if (description == null) description = DecoderFacade.decode(new byte[]{}, new byte[]{});
        AppLauncher.sendTextToApp(url, description, title, R.string.appName, activity);
    }

    /**
     * Dispatches on item_action. Code 4 opens the URL with a view-type intent, code 5 opens it in
     * the app with an optional login gate, 89 opens the rating flow, and 92 and 94 open the AI
     * chat. Any other code does nothing. For codes 4 and 5 a null source_url does nothing.
     */
    public static void handleItemAction(Activity activity, DictBaseModel dbm, Uri originalUri) {
        switch (dbm.item_action) {
            case 4:
                if (dbm.source_url != null) {
                    try {
                        // Writes the filled-in URL back into the model, so the caller's dbm keeps
                        // the expanded source_url after this call.
                        dbm.source_url = HostCheck.fillUrlParams(dbm.source_url);
                        Intent view = new Intent(DecoderFacade.decode(new byte[]{}, new byte[]{}), Uri.parse(dbm.source_url));
                        activity.startActivity(view);
                    } catch (Exception ignore) {
                        // If no activity handles the intent, or parsing fails, the same filled URL
                        // goes through openUrl and its prefix-based routing instead.
                        DictHelper.openUrl(activity, dbm.source_url);
                    }
                }
                break;
            case 5:
                if (dbm.source_url != null) {
                    try {
                        Map<String, String> configs = EuUtil.parseQueryMap(Uri.parse(dbm.source_url));
                        // When the URL's query carries a decoded key whose value matches a decoded
                        // flag, ignoring case, and nobody is logged in, the user is sent to
                        // LoginActivity. The original URI goes along as an extra so the action can
                        // be resumed. The break skips openUrl entirely.
                        if (!configs.isEmpty() && DecoderFacade.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(configs.get(DecoderFacade.decode(new byte[]{}, new byte[]{}))) && !UserSessionApi.isLoggedIn()) {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            if (originalUri != null)
                                intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), originalUri.toString());
                            activity.startActivity(intent);
                            break;
                        }
                    } catch (Exception ignore) {
                    }
                    // Reached when the gate does not apply or parsing threw. The URL is expanded
                    // by HostCheck.fillUrlParams before openUrl routes it.
                    DictHelper.openUrl(activity, HostCheck.fillUrlParams(dbm.source_url));
                }
                break;
            case 89:
                AppRater.launchRating(activity);
                break;
            case 92:
            case 94:
                // A null action_data makes both 92 and 94 do nothing.
                if (dbm.action_data != null) {
                    if (dbm.item_action == 94) {
                        // Code 94 treats action_data as a URL to fetch. The progress dialog cannot
                        // be dismissed by the user, so only the callbacks below close it.
                        final ProgressDialog progressDlg = EuUtil.createProgressDialog(activity, "", activity.getString(R.string.stringId2131821187));
                        progressDlg.setCancelable(false);
                        progressDlg.setCanceledOnTouchOutside(false);
                        progressDlg.show();
                        DictApiClient.getInstance().getText(dbm.action_data, new BaseCallback<String>() {
                            @Override
                            public void onFailure(int statusCode, Exception error) {
                                // On failure the dialog is closed with no message. The alive check
                                // comes first so a finished activity's dialog is not touched.
                                if (!HostCheck.isActivityAlive(activity)) return;
                                progressDlg.dismiss();
                            }

                            @Override
                            public void onResult(String result) {
                                if (!HostCheck.isActivityAlive(activity)) return;
                                progressDlg.dismiss();

                                // The fetched text goes through Ԩ, and that result is passed to ԫ
                                // together with the activity.
                                String question = AIChatActivity.INSTANCE.Ԩ(result);

                                AIChatActivity.INSTANCE.ԫ(activity, question);
                            }
                        });
                    } else
                        AIChatActivity.INSTANCE.ԩ(activity, dbm.action_data, 5);
                }
                break;
        }
    }

    /**
     * True when LibraryScanner recognises filePath as a book file, or when url contains any of
     * seven decoded markers. A null filePath returns false before anything else runs. url must be
     * non-null whenever the book check fails, because contains is called on it.
     */
    private static boolean isDownloadableLink(String filePath, String url) {
        if (filePath == null) {
            return false;
        }
        Context context = JniApi.getAppContext();
        return LibraryScanner.isBookFile(context, filePath) ||
                url.contains(DecoderFacade.decode(new byte[]{}, new byte[]{})) || url.contains(DecoderFacade.decode(new byte[]{}, new byte[]{})) ||
                url.contains(DecoderFacade.decode(new byte[]{}, new byte[]{})) || url.contains(DecoderFacade.decode(new byte[]{}, new byte[]{})) ||
                url.contains(DecoderFacade.decode(new byte[]{}, new byte[]{})) || url.contains(DecoderFacade.decode(new byte[]{}, new byte[]{})) || url.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The share board offers a web page. The topic title is the title, and the title joined to a
     * decoded separator and a string resource is used for both text fields. The link comes from
     * Config2.topicShareUrlFormat, filled with the topic label resource and the topic id.
     */
    public static void shareTopic(Activity activity, CornerTopic topic, Object unused) {

        ShareHelper shareHelper = new ShareHelper(activity);
        final String title = topic.title;
        String subtitle = topic.title + DecoderFacade.decode(new byte[]{}, new byte[]{}) + activity.getString(R.string.stringRes2131822898);
        shareHelper.setWebPageContent(title, subtitle, subtitle, String.format(Config2.topicShareUrlFormat, (activity.getString(R.string.topicLabel)), topic.id), null);
        shareHelper.showShareBoard();
    }

    /**
     * A simulation marked need_purchase stops here unless NativeDialogHelper.hasPurchased is true.
     * Logged-out users get a toast and LoginActivity; logged-in users go to RegActivity. Otherwise
     * the exam starts at once when no answer card is stored for this simulation id. When one
     * exists the user is asked first.
     */
    public static void startSimulationExam(Activity activity, String tag, SimulationItemModel simulation, String examName) {

        if (simulation.need_purchase) {
            if (!NativeDialogHelper.hasPurchased()) {
                if (!UserSessionApi.isLoggedIn()) {
                    Toast.makeText(activity, activity.getString(R.string.stringRes2131821806), Toast.LENGTH_LONG).show();
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, RegActivity.class));
                }
                return;
            }
        }


        if (UserDataStore.queryAnswersCard(activity.getContentResolver(), simulation.id) == null) {
            ExamActivity.startExam(activity, examName, ViewExamType.SIMULATION, tag, simulation.id);
        } else {
            showConfirmDialog(activity, activity.getString(R.string.simulationRetryTitle), activity.getString(R.string.stringId2131820860), activity.getString(R.string.stringId2131820849), activity.getString(R.string.stringRes2131820848), new ConfirmListener() {
                @Override
                public void doConfirmAction(int conformId) {
                    // Confirming clears the stored record before starting, so the exam begins
                    // fresh.
                    UserDataStore.resetExamRecord(activity.getContentResolver(), simulation.id);
                    ExamActivity.startExam(activity, examName, ViewExamType.SIMULATION, tag, simulation.id);
                }

                @Override
                public void doCancelAction() {
                    // Cancelling still starts the exam but leaves the existing record in place.
                    ExamActivity.startExam(activity, examName, ViewExamType.SIMULATION, tag, simulation.id);
                }
            });
        }
    }

    /**
     * view must be a TextView, because both branches cast it; a null view is ignored. Selected
     * tags use the filled drawable in night mode or on a dark background, with
     * EuUtil.getTextColor's value used directly as a color int. Unselected tags use the outline
     * drawable and a color resource id resolved through resources, chosen only by the
     * dark-background flag.
     */
    public static void applyTagStyle(Resources resources, View view, boolean isSelected) {
        if (view == null) {
            return;
        }
        int colorId;
        int backgroundResId;
        final boolean darkBackground = EuUtil.isDarkBackground();
        colorId = EuUtil.getTextColor(view.getContext());
        if (isSelected) {
            backgroundResId = (EuUtil.isNightMode() || darkBackground) ? R.drawable.tagFilledNight : R.drawable.tagFilledDay;
            ((TextView) view).setTextColor(colorId);
        } else {
            backgroundResId = darkBackground ? R.drawable.tagOutlineNight : R.drawable.tagOutlineDay;
            colorId = darkBackground ? R.color.tagTextColorNight : R.color.tagTextColorDay;
            ((TextView) view).setTextColor(resources.getColor(colorId));
        }
        if (backgroundResId > 0) {
            view.setBackgroundResource(backgroundResId);
        }
    }

    /**
     * When AppLauncher reports the target app installed, the article opens through its deep link,
     * built with a string resource. Otherwise source_url is URL-decoded with a decoded charset
     * name. A URL with a particular decoded prefix, or a supported scheme on a device where
     * RomSettingsHelper.isVendorX2 is true, shows the install prompt instead. Other
     * supported-scheme URLs open directly; anything else does nothing. Exceptions, including a
     * null source_url, are swallowed.
     */
    public static void openArticle(DictArticleModel dictArticle, Activity activity) {
        if (dictArticle == null || activity == null) {
            return;
        }

        if (AppLauncher.isAppInstalled(activity)) {
            AppLauncher.openUrl(activity, dictArticle.buildDeepLinkUrl(activity.getString(R.string.stringRes2131821319)));
        } else {
            try {
                String sourceUrl = URLDecoder.decode(dictArticle.source_url, DecoderFacade.decode(new byte[]{}, new byte[]{}));

                if (sourceUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    AppLauncher.showInstallPrompt(activity, null);
                    return;
                }

                if (AppLauncher.isSupportedScheme(sourceUrl)) {
                    if (RomSettingsHelper.isVendorX2()) {
                        AppLauncher.showInstallPrompt(activity, null);
                    } else {
                        AppLauncher.openUrl(activity, sourceUrl);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Chooses one of three paths from the resolved file path. A book file, or a title matching a
     * download marker, is copied into the library and opened in BookCenterActivity. A path
     * containing a decoded marker, compared in lower case, goes to OnlineSyncActivity with the URI
     * string as an extra. Everything else, including a null path, is offered as a dictionary
     * import named by the URI's last path segment.
     */
    public static void handleImportedFile(final Activity activity, Uri uri, String title) {
        String path = HostCheck.getPathFromUri(uri);
        if (path != null && isDownloadableLink(path, title)) {
            EuUtil.showConfirm(activity, activity.getString(R.string.stringRes2131820949),
                    activity.getString(R.string.stringId2131820947) + path,
                    activity.getString(R.string.stringId2131821127), activity.getString(R.string.stringRes2131821123), new ConfirmListener() {
                        @Override
                        public void doConfirmAction(int id) {
                            try {
                                // The destination is the library folder plus a decoded separator
                                // plus the full resolved path, so subfolders in the path become
                                // part of the target name.
                                String dstFilename = LocalStorage.getLibraryPath() + DecoderFacade.decode(new byte[]{}, new byte[]{}) + path;
                                File file = new File(dstFilename);
                                // Refuses any destination that resolves, after canonicalisation,
                                // outside the library folder, for example through .. segments. In
                                // that case nothing is copied and nothing opens.
                                if (!isInsideFolder(LocalStorage.getLibraryPath(), file)) {
                                    return;
                                }
                                // An existing file with the same name is reused rather than
                                // overwritten, so a second import of the same path opens the
                                // earlier copy.
                                if (!file.exists()) {
                                    ParcelFileDescriptor pfd = activity.getContentResolver().openFileDescriptor(uri, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                                    InputStream fileInputStream = new ParcelFileDescriptor.AutoCloseInputStream(pfd);
                                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                                    HostCheck.copyStream(fileInputStream, fileOutputStream);
                                    fileInputStream.close();
                                    fileOutputStream.close();
                                }
                                // Opens the local copy, not the original content URI. The copy
                                // steps above throw on failure, and the handler below swallows the
                                // error, so the book is opened only when every step succeeded.
                                BookCenterActivity.startWithUri(activity, Uri.fromFile(file), true);
                            } catch (Exception ex) {

                            }
                        }

                        @Override
                        public void doCancelAction() {
                        }
                    });

        } else if (path != null && path.toLowerCase(java.util.Locale.ROOT).contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(activity, OnlineSyncActivity.class);
            intent.putExtra(OnlineSyncActivity.Companion.getTAG(), uri.toString());
            activity.startActivity(intent);
        } else {
            EuUtil.showConfirm(activity, activity.getString(R.string.stringRes2131820949),
                    activity.getString(R.string.importDictConfirmPrefix) + uri.getLastPathSegment(),
                    activity.getString(R.string.stringId2131821127), activity.getString(R.string.stringRes2131821123), new ConfirmListener() {
                        @Override
                        public void doConfirmAction(int id) {
                            try {
                                // Here only the last path segment becomes the file name. The same
                                // folder check and skip-if-exists rule apply.
                                String dstFilename = LocalStorage.getLibraryPath() + DecoderFacade.decode(new byte[]{}, new byte[]{}) + uri.getLastPathSegment();
                                File file = new File(dstFilename);
                                if (!isInsideFolder(LocalStorage.getLibraryPath(), file)) {
                                    return;
                                }
                                if (!file.exists()) {
                                    ParcelFileDescriptor pfd = activity.getContentResolver().openFileDescriptor(uri, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                                    InputStream fileInputStream = new ParcelFileDescriptor.AutoCloseInputStream(pfd);
                                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                                    HostCheck.copyStream(fileInputStream, fileOutputStream);
                                    fileInputStream.close();
                                    fileOutputStream.close();
                                }
                                // Opens the dictionary manager after a successful copy. An
                                // exception during the copy leaves the user on the current screen
                                // with no message.
                                activity.startActivity(new Intent(activity, DictMngActivity.class));
                            } catch (Exception ex) {

                            }
                        }

                        @Override
                        public void doCancelAction() {
                        }
                    });
        }
    }

    /**
     * Both paths are made canonical so .. segments and symbolic links are resolved before
     * comparing. A separator is added to the base so a sibling with a longer name does not match:
     * with base /lib, /library/x is rejected while /lib/x is accepted. The folder itself never
     * matches, because the prefix ends with a separator.
     */
    private static boolean isInsideFolder(String folder, File file) throws IOException {
        String base = new File(folder).getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    /**
     * Passes straight through to startSimulationExam with the same arguments.
     */
    public static void launchSimulationExam(Activity activity, String tag, SimulationItemModel simulation, String examName) {
        startSimulationExam(activity, tag, simulation, examName);

    }

    public static void loadLoadingPage(WebView webView) {
        // The page HTML comes from JniApi.getHTMLTemplateLoading. The base URL, MIME type and
        // encoding are decoded strings, and a null history URL is passed.
        webView.loadDataWithBaseURL(DecoderFacade.decode(new byte[]{}, new byte[]{}), JniApi.getHTMLTemplateLoading(), DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * The positive button calls doConfirmAction with the button id, and the negative button calls
     * doCancelAction. Each callback runs inside a try, so an exception, including a null listener,
     * is printed and not rethrown. No cancel listener is set, so a back-press closes the dialog
     * without calling the listener.
     */
    public static void showConfirmDialog(Activity activity, String title, String message, String positiveText, String negativeText, ConfirmListener listener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        final AlertDialog actionDiaog = alertDialog.create();
        actionDiaog.setTitle(title);
        actionDiaog.setMessage(message);
        actionDiaog.setButton(AlertDialog.BUTTON_POSITIVE, positiveText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    listener.doConfirmAction(which);
                    actionDiaog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        actionDiaog.setButton(AlertDialog.BUTTON_NEGATIVE, negativeText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    listener.doCancelAction();
                    actionDiaog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        actionDiaog.show();
    }

    /**
     * Upper-cases Build.BRAND and checks it against two decoded markers in order, returning the
     * decoded label for the first match or a decoded default.
     */
    public static String getRomType() {
        DecoderFacade.decode(new byte[]{}, new byte[]{});
        String brand = Build.BRAND;
        if (brand.toUpperCase().contains(DecoderFacade.decode(new byte[]{}, new byte[]{})))
            return DecoderFacade.decode(new byte[]{}, new byte[]{});
        else if (brand.toUpperCase().contains(DecoderFacade.decode(new byte[]{}, new byte[]{})))
            return DecoderFacade.decode(new byte[]{}, new byte[]{});
        else return DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Sets and returns the WebView background for six named themes; two theme names share black. A
     * null context or view, an unmatched theme, or an exception returns white without changing the
     * view, so the returned color is not always the one applied.
     */
    public static int applyWebViewBackground(Context context, WebView view) {
        if (context == null || view == null) {
            return Color.WHITE;
        }
        try {
            String theme = EuUtil.getThemeName();
            int color;
            if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                color = Color.WHITE;
            } else if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                color = Color.argb(255, 246, 239, 220);
            } else if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{})) || theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                color = Color.argb(255, 0, 0, 0);
            } else if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                color = Color.argb(255, 199, 237, 204);
            } else if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                color = Color.argb(255, 24, 149, 232);
            } else if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                color = Color.argb(255, 250, 174, 207);
            } else {
                return Color.WHITE;
            }
            view.setBackgroundColor(color);
            return color;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Color.WHITE;
    }

    /**
     * Compares the bottom of the visible frame with two thirds of the decor view's height. For
     * example, with a 1920 px window the threshold is 1280, so a visible bottom of 1000 means
     * shown. Multiplying before dividing keeps integer truncation to one step.
     */
    public static boolean isKeyboardShown(Activity act) {
        int rootViewHeight = act.getWindow().getDecorView().getHeight();
        Rect r = new Rect();
        act.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int visibleFrameBottom = r.bottom;
        return rootViewHeight * 2 / 3 > visibleFrameBottom;
    }

    /**
     * Synchronized on the class, which only serialises building and showing the dialog, not the
     * logout itself. Confirming logs out, clears CheckInManager's cached sample and then opens
     * showSessionExpiredDialog for the data choice. The negative button and a cancel do nothing.
     */
    public static synchronized void showLogoutConfirm(Activity activity) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        final AlertDialog confirmDiaog = alertDialog.create();
        confirmDiaog.setTitle(activity.getString(R.string.stringRes2131820949));
        confirmDiaog.setMessage(activity.getString(R.string.stringRes2131820892));
        confirmDiaog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.logoutButtonText),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        UserSessionApi.logout(activity);
                        CheckInManager.clearCachedSample();
                        showSessionExpiredDialog(activity);
                    }
                });
        confirmDiaog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
        confirmDiaog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
            }
        });
        confirmDiaog.show();
    }


    /**
     * Requests Config2.refreshRequestUrl. Both outcomes are posted to the UI thread and dropped if
     * the activity is finishing or destroyed by then. On failure the exception message is shown,
     * or a fallback string when there is none. On success a non-null WebView is reloaded and
     * sign-in is opened through RegActivity.openSignIn.
     */
    public static void submitAndReload(Activity activity, WebView client) {
        DictApiClient.getInstance().getText(Config2.refreshRequestUrl, new BaseCallback<String>() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                activity.runOnUiThread(() -> {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    String message = error != null && !TextUtils.isEmpty(error.getMessage()) ?
                            error.getMessage() : activity.getString(R.string.stringRes2131822000);
                    EuUtil.showError(activity, message);
                });
            }

            @Override
            public void onResult(String result) {
                activity.runOnUiThread(() -> {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    if (client != null) {
                        client.reload();
                    }
                    RegActivity.openSignIn(activity);
                });
            }
        });
    }

    /**
     * A view that already has a parent cannot be added to another container, so it is first
     * detached from any ViewGroup parent. This lets the same view be reused across dialogs. The
     * buttons behave like those in showConfirmDialog, with exceptions from the callback printed.
     */
    public static void showCustomViewDialog(Activity activity, View view, String title, String message,
                                                         String confirmLabel, String cancelLabel, ConfirmListener callback) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dialogBuilder.setView(view);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, confirmLabel, (dialog, which) -> {
            try {
                callback.doConfirmAction(which);
                alertDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, cancelLabel, (dialog, which) -> {
            try {
                callback.doCancelAction();
                alertDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        alertDialog.show();
    }

    /**
     * Returns the inverse of DictLookup.debugWebEnabled, so enabling that flag makes this report
     * false.
     */
    public static boolean isNotRestricted() {
        if (DictLookup.debugWebEnabled) {
            return false;
        }
        return true;
    }

    /**
     * Keyed on the theme name. hashCode picks a candidate case, and equals then confirms the
     * match, because different strings can share a hash. Four names map to their own decoded
     * codes; any other name, or a collision that fails equals, breaks out to the decoded default.
     */
    public static String getLocaleCode() {
        String theme = EuUtil.getThemeName();
        switch (theme.hashCode()) {
            case 93818879:
                if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    return DecoderFacade.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 98619139:
                if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    return DecoderFacade.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 104817688:
                if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    return DecoderFacade.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 109324790:
                if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    return DecoderFacade.decode(new byte[]{}, new byte[]{});
                }
                break;
            default:
                break;
        }
        return DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    public static void applyTitleTextColor(TextView tv) {
        // Like applyPrimaryTextColor, but it resolves a different theme attribute.
        tv.setTextColor(EuUtil.resolveAttrColor(tv.getContext(), R.attr.stringId2130969041));
    }

    /**
     * The first six named themes each map to a fixed accent color. Any other theme gets one of two
     * colors chosen by isDarkTheme.
     */
    public static int getThemeAccentColor(Context ctx) {
        final String theme = EuUtil.getThemeName();
        final Resources resources = ctx.getResources();

        if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return resources.getColor(R.color.colorId2131100181);
        } else if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return resources.getColor(R.color.colorRes2131099727);
        } else if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return resources.getColor(R.color.colorRes2131100047);
        } else if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return resources.getColor(R.color.colorRes2131100045);
        } else if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return resources.getColor(R.color.colorRes2131100046);
        } else if (theme.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return resources.getColor(R.color.colorId2131100044);
        }

        return isDarkTheme() ? resources.getColor(R.color.colorId2131100181) : resources.getColor(R.color.colorId2131100487);
    }

    public static void openVocabularyPage(final Activity activity) {
        if (!HostCheck.isActivityAlive(activity)) return;

        // The path is built from a decoded format with the app name, the user id and the
        // URL-encoded session token, so characters in the token cannot break the URL. It is then
        // prefixed with AppConstants.dictBaseUrl. The activity-alive check above stops a finished
        // screen from starting the web view.
        String url = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), activity.getString(R.string.appName), UserSessionApi.getUserId(), HostCheck.encodeUrl(UserSessionApi.getUserToken()));
        url = AppConstants.dictBaseUrl + url;
        DictCommonWebViewActivity.open(activity, url, activity.getString(R.string.stringId2131822717), ContentMode.VOCABULARY);
    }

    /**
     * Turns an ad into a DictBaseModel so ads reuse item routing. If item_action is not a number,
     * the error is printed and the field keeps whatever DictBaseModel sets by default. A null
     * original URI is passed, so a login gate on code 5 carries no resume extra.
     */
    public static void handleAdClick(Activity activity, AdResponseModel model) {
        DictBaseModel dbm = new DictBaseModel();
        try {
            dbm.item_action = Integer.parseInt(model.item_action);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        dbm.source_url = model.source_url;
        DictHelper.handleItemAction(activity, dbm, null);
    }

    public static Bitmap decodeBase64Bitmap(String data) {
        Bitmap bitmap = null;
        try {
            // Keeps only the part after the first decoded separator. Input without that separator
            // throws ArrayIndexOutOfBoundsException, and a null string throws
            // NullPointerException; both are caught, so the method returns null.
            data = data.split(DecoderFacade.decode(new byte[]{}, new byte[]{}))[1];
            byte[] decode = Base64.decode(data, Base64.DEFAULT);
            // BitmapFactory returns null for bytes it cannot decode, so callers must handle a null
            // result even when no exception occurred.
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Does nothing for a finishing activity or an empty URL. The prefix checks run in order and
     * the first match wins, so a URL that matches the first decoded prefix always opens in the
     * in-app web view with parent control.
     */
    public static void openUrl(final Activity activity, String sourceUrl) {
        if (!HostCheck.isActivityAlive(activity) || TextUtils.isEmpty(sourceUrl)) {
            return;
        }

        if (sourceUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            DictCommonWebViewActivity.open(activity, sourceUrl, "", ContentMode.BROWSER_WITH_PARENT_CONTROL);
        } else if (AppLauncher.isSupportedScheme(sourceUrl)) {
            // A URL that starts with the app's own scheme string opens the install prompt when
            // AppLauncher reports that app missing. Every other supported-scheme URL goes to the
            // external browser.
            if (sourceUrl.startsWith(activity.getString(R.string.stringRes2131821319)) && !AppLauncher.isAppInstalled(activity)) {
                AppLauncher.showInstallPrompt(activity, null);
            } else {
                AppLauncher.openUrlInBrowser(activity, sourceUrl);
            }
        } else if (sourceUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            // Reads three query parameters. The second and third are joined with a decoded
            // separator, the third URL-decoded first, only when both are non-empty. For example, a
            // second value a and a third value b%26c give a, the separator and b&c.
            Uri uri = Uri.parse(sourceUrl);
            String loginParam = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            String loginExtra = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            String encodedExtra = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));

            if (!TextUtils.isEmpty(loginExtra) && !TextUtils.isEmpty(encodedExtra)) {
                loginExtra = loginExtra + DecoderFacade.decode(new byte[]{}, new byte[]{}) + HostCheck.decodeUrl(encodedExtra);
            }

            // Without the first parameter nothing is launched and the call returns silently.
            if (!TextUtils.isEmpty(loginParam)) {
                WechatLogin.launchMiniProgram(activity, loginParam, loginExtra);
            }
        } else {
            // Any other URL goes to a plain intent with a decoded action. No handler check is
            // made, so an unhandled URL throws here; handleItemAction case 4 relies on that
            // exception to fall back.
            activity.startActivity(new Intent(DecoderFacade.decode(new byte[]{}, new byte[]{}), Uri.parse(sourceUrl)));
        }
    }

    public static String formatFloat(float value) {
        // The pattern is decoded at run time. HALF_DOWN rounds exact ties toward zero, so 0.75 cut
        // to one decimal gives 0.7, where the default HALF_EVEN gives 0.8. A new DecimalFormat is
        // made on each call, so no formatter is shared between threads.
        DecimalFormat numberFormat = new DecimalFormat(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        numberFormat.setRoundingMode(RoundingMode.HALF_DOWN);
        return numberFormat.format(value);
    }

    /**
     * Returns the dialog built but not shown, with only title and message set; the caller adds
     * buttons and calls show().
     */
    public static AlertDialog buildDialog(Context activity, int dialogType, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog dialog = builder.create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        return dialog;
    }

    public static boolean isRtlLocale() {
        // Reads the locale from the application context's configuration, not from an activity.
        Locale locale = JniApi.getAppContext().getResources().getConfiguration().locale;
        // 1 is the RTL value of the layout-direction constants, so this is true for right-to-left
        // languages.
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == 1;
    }
}
