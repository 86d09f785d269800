/*
 * Wraps AndPermission runtime permission requests with an explanatory tip popup, retry-aware
 * denial dialogs and helpers for the system settings screens. A caller builds an instance with
 * create and the chained setters, then calls requestPermissions. requestInternal returns early for
 * a dead activity or an empty list, and reports success at once if every permission is already
 * held. Otherwise it shows a TipPopup for the first permission and starts the AndPermission
 * request. A grant goes through the wrapped granted callback, which also dismisses the popup; a
 * denial goes either to the supplied denied callback or to handlePermissionResult, which counts
 * down retryCount and chooses between an exit dialog and an OK dialog.
 */
package app.media;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import com.altatro.R;
import com.altatro.dict.LocalStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import strings.StringDecoder;

import app.prefs.BaseApplication;

import app.codec.AppConstants;

import app.ui.HostCheck;

import callbacks.ResultCallback;

import actions.ActionCodes;
import actions.ActionCallback;
import com.yanzhenjie.permission.AndPermission;

/**
 * 权限请求处理类
 */
public class PermissionRequester {
    /** A granted callback that is told only whether the permissions were granted. */
    public interface RequestCallback extends ActionCallback<List<String>> {
        /**
         * The default onAction passes true on every grant; nothing in this interface passes false.
         */
        void onRequestCallback(boolean isGranted);

        @Override
        default void onAction(List<String> value) {
            onRequestCallback(true);
        }
    }


    /**
     * Used as the request code in openWriteSettings and matched in onWriteSettingsResult, so the
     * two calls must see the same value.
     */
    private static int writeSettingsRequestCode = 99;
    private String title;
    private String message;
    /**
     * UNSET_RETRY_COUNT (-99) means no retry limit was set; in that state handlePermissionResult
     * never counts down and never calls the denied callback.
     */
    private int retryCount = UNSET_RETRY_COUNT;
    private static final int UNSET_RETRY_COUNT = -99;

    private ActionCallback<List<String>> deniedCallback;
    /**
     * Holds the caller's callback wrapped by setGrantedCallback, so every grant also dismisses the
     * tip popup.
     */
    private ActionCallback<List<String>> grantedCallback;

    /**
     * Decides whether requestPermissions hands deniedCallback to the denial path or leaves denials
     * to handlePermissionResult.
     */
    private boolean deniedCallbackEnabled = false;
    private boolean autoFinish = false;

    private PermissionRequester() {
    }

    public static void requestPermission(Activity activity, ResultCallback callback) {
        requestPermissionNotifyDenied(activity, callback, false);
    }

    /**
     * Requests the storage permissions with one retry, and on a grant reports (true, "").
     * deniedCallbackEnabled stays false, so requestPermissions passes null and a denial reaches
     * handlePermissionResult. There retryCount drops from 1 to 0, which triggers the denied lambda
     * at once; (false, "") is reported only if notifyDenied is true.
     */
    public static void requestPermissionNotifyDenied(Activity activity, ResultCallback callback, boolean notifyDenied) {
        PermissionRequester.create()
                .setGrantedCallback(new ActionCallback<List<String>>() {
                    @Override
                    public void onAction(List<String> value) {
                        callback.onResult(true, "");
                        TipPopup.dismissCurrent();
                    }
                })
                .setDeniedCallback(value -> {
                    if (notifyDenied) {
                        callback.onResult(false, "");
                    }
                })
                .setRetryCount(1)
                .setTitle(activity.getString(R.string.permissionDialogTitle))
                .setMessage(activity.getString(R.string.permissionDialogMessage))
                .requestPermissions(activity, ActionCodes.PermissionLists.STORAGE_PERMISSIONS);
    }

    /**
     * 检测权限是否是危险权限 异常情况返回false
     *
     * @param permission 待检测权限
     * @return 是否是危险权限
     */
    public static boolean isDangerousPermission(Activity activity, String permission) {
        // Below API 28 the protectionLevel field also carries flag bits, so it is masked with
        // PROTECTION_MASK_BASE; from API 28 on, getProtection returns the base level directly. An
        // unknown permission name is caught and yields false.
        if (!HostCheck.isActivityAlive(activity) || TextUtils.isEmpty(permission)) {
            return false;
        }
        PackageManager pm = BaseApplication.appContext.getPackageManager();
        try {
            PermissionInfo permissionInfo = pm.getPermissionInfo(permission, 0);
            if (Build.VERSION.SDK_INT < 28) {
                return (permissionInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
            } else {
                return permissionInfo.getProtection() == PermissionInfo.PROTECTION_DANGEROUS;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Meant to be called from the activity's result handling. Any other request code is ignored.
     * If writing system settings is still not allowed, a choice dialog appears: its first button
     * finishes the activity and its second reopens the settings screen. With autoFinish, pressing
     * Back on that dialog also finishes the activity.
     */
    public static void onWriteSettingsResult(Activity activity, int requestCode, boolean autoFinish) {
        if (requestCode == writeSettingsRequestCode) {
            DialogHelper.dismissDialog();
            if (!Settings.System.canWrite(activity)) {
                DialogHelper.showChoiceDialog(activity,
                        activity.getString(R.string.writeSettingsMessage),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogHelper.dismissDialog();
                                if (HostCheck.isActivityAlive(activity)) {
                                    activity.finish();
                                }
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openWriteSettings(activity);
                            }
                        });
                if (autoFinish) {
                    bindBackKeyListener(activity);
                }
            }
        }
    }

    /**
     * Trace with retryCount 2: the first denial lowers it to 1 and may show a dialog without
     * calling deniedCallback; the second denial lowers it to 0, and deniedCallback then receives
     * an empty list. A starting value of 0 skips the dialogs and calls deniedCallback at once. The
     * popup is dismissed in every case.
     */
    private void handlePermissionResult(Activity activity, String[] permissions) {
        if (retryCount == UNSET_RETRY_COUNT || retryCount > 0) {
            if (retryCount > 0) {
                retryCount--;
            }
            if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
                // An always-denied result with no retry limit, or with deniedCallbackEnabled, gets
                // the exit dialog. Otherwise it gets an OK dialog, which on special models also
                // opens the app settings for the first permission.
                if (deniedCallbackEnabled || retryCount == UNSET_RETRY_COUNT) {
                    DialogHelper.showExitDialog(activity, getMessage(activity));
                } else {
                    DialogHelper.showOkDialog(activity, getMessage(activity), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (RomSettingsHelper.isSpecialModel()) {
                                openAppSettings(activity, permissions[0]);
                            }
                            DialogHelper.dismissDialog();
                        }
                    });
                }
            }
        }
        if (deniedCallback != null && retryCount == 0) {
            deniedCallback.onAction(Collections.EMPTY_LIST);
        }
        TipPopup.dismissCurrent();
    }

    /**
     * 绑定返回按键关闭监听
     */
    public static void bindBackKeyListener(final Activity activity) {
        // Acts on whichever dialog DialogHelper currently holds. Back is consumed by returning
        // true, and it finishes the activity if that is still alive; other keys return false and
        // keep their normal handling.
        Dialog dialog = DialogHelper.getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (HostCheck.isActivityAlive(activity)) {
                        activity.finish();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public static PermissionRequester create() {
        return new PermissionRequester();
    }

    /**
     * Returns an empty list when RomSettingsHelper reports a target SDK of at least 33.
     */
    public static String[] getRequiredPermissions() {
        if (RomSettingsHelper.isTargetSdkAtLeast33()) {
            return new String[]{};
        } else {
            return ActionCodes.PermissionLists.REQUIRED_PERMISSIONS;
        }
    }

    private static String getPermissionDescription(Activity activity, String permission) {
        if (!TextUtils.isEmpty(permission)) {
            // 先按哈希值分支，再比对完整权限名
            switch (permission.hashCode()) {
                // The equals check guards against hash collisions. Two cases break to the shared
                // description after the switch, and the other two return their own string. A hash
                // or name that does not match returns "", which makes getPermissionTexts suppress
                // the popup.
                case -406040016:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        break;
                    }
                    return "";
                case 463403621:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return activity.getString(R.string.otherPermissionDescription);
                    }
                    return "";
                case 1365911975:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        break;
                    }
                    return "";
                case 1831139720:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return activity.getString(R.string.permissionDialogTitle);
                    }
                    return "";
                default:
                    return "";
            }
            // 两个权限共用同一描述
            return activity.getString(R.string.sharedPermissionDescription);
        }
        return "";
    }

    private static String getPermissionTitle(@NonNull Activity activity, String permission) {
        if (!TextUtils.isEmpty(permission)) {
            // Each title is permissionTitleFormat filled with the app label and a per-permission
            // name. The matching rules are the same as in getPermissionDescription.
            String appLabel = activity.getString(R.string.appLabel);
            // 先按哈希值分支，再比对完整权限名
            switch (permission.hashCode()) {
                case -406040016:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        break;
                    }
                    return "";
                case 463403621:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return String.format(activity.getString(R.string.permissionTitleFormat), appLabel, activity.getString(R.string.otherPermissionName));
                    }
                    return "";
                case 1365911975:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        break;
                    }
                    return "";
                case 1831139720:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return String.format(activity.getString(R.string.permissionTitleFormat), appLabel, activity.getString(R.string.dialogPermissionName));
                    }
                    return "";
                default:
                    return "";
            }
            // 两个权限共用同一标题
            return String.format(activity.getString(R.string.permissionTitleFormat), appLabel, activity.getString(R.string.sharedPermissionName));
        }
        return "";
    }

    /**
     * 获取tips弹窗上的各项信息
     */
    public static Pair<String, String> getPermissionTexts(Activity activity, String permission) {
        // Returns null when the activity is dead, the permission is empty or not dangerous, or
        // either text is empty. requestInternal then starts the request without a popup.
        if (!HostCheck.isActivityAlive(activity) || TextUtils.isEmpty(permission)) {
            return null;
        }
        if (!isDangerousPermission(activity, permission)) {
            return null;
        }
        String textPrimary = getPermissionTitle(activity, permission);
        String textSecondary = getPermissionDescription(activity, permission);
        if (TextUtils.isEmpty(textPrimary) || TextUtils.isEmpty(textSecondary)) {
            return null;
        } else {
            return new Pair<>(textPrimary, textSecondary);
        }
    }

    /**
     * If scoped storage is already enabled, the caller is told the request was granted, with an
     * empty list and no prompt. On API 34 and above, when the required permissions are not all
     * held, the flag is saved to preferences and to the static field before reporting the same
     * success, so later calls take the first branch. Otherwise a normal request runs with one
     * retry and no denied callback, so a denial ends in handlePermissionResult's dialogs.
     */
    public static void requestStorageAccess(Activity activity, ActionCallback<List<String>> resultCb) {
        if (LocalStorage.scopedStorageEnabled) {
            resultCb.onAction(new ArrayList<>());
            return;
        }
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) && !(AndPermission.hasPermissions(activity, ActionCodes.PermissionLists.REQUIRED_PERMISSIONS))) {
            BaseApplication.preferences.edit().putBoolean(AppConstants.dictKeyScopedStorageEnabled, true).apply();
            LocalStorage.scopedStorageEnabled = true;
            resultCb.onAction(new ArrayList<>());
            return;
        }
        PermissionRequester.create()
                .setGrantedCallback(value -> {
                    resultCb.onAction(value);
                    TipPopup.dismissCurrent();
                })
                .setRetryCount(1)
                .setTitle(activity.getString(R.string.storagePermissionText))
                .setMessage(activity.getString(R.string.storagePermissionText))
                .requestPermissions(activity, ActionCodes.PermissionLists.REQUIRED_PERMISSIONS);
    }

    private String getTitle(Context context) {
        if (TextUtils.isEmpty(title)) {
            return context.getString(R.string.defaultText);
        }
        return title;
    }

    /**
     * Used as the text of the denial dialogs; an unset or empty message falls back to defaultText.
     */
    private String getMessage(Context context) {
        if (TextUtils.isEmpty(message)) {
            return context.getString(R.string.defaultText);
        }
        return message;
    }

    /*****************************************************
     *
     * 界面跳转
     *
     *****************************************************/

    public static void openAppSettings(Activity activity, String permission) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Builds a settings intent for this package's URI. It carries a one-item list holding the
        // requested permission and a boolean extra set to true.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
        Bundle bundle = new Bundle();
        ArrayList<String> itemList = new ArrayList<>();
        itemList.add(permission);
        bundle.putStringArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}), itemList);
        intent.putExtras(bundle);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        activity.startActivity(intent);
    }

    private void startRequest(final Activity activity, ActionCallback<List<String>> deniedCallback, String[] permissions) {
        // grantedCallback is whatever was set beforehand, or null if setGrantedCallback was never
        // called.
        AndPermission.with(activity)
                .runtime()
                .permission(permissions)
                .onGranted(grantedCallback)
                .onDenied(new ActionCallback<List<String>>() {
                    @Override
                    public void onAction(List<String> value) {
                        // A non-null denied callback fully replaces handlePermissionResult, so no
                        // retry counting or dialogs happen.
                        if (deniedCallback != null) {
                            deniedCallback.onAction(value);
                        } else {
                            handlePermissionResult(activity, permissions);
                        }
                    }
                })
                .start();
    }

    private void requestInternal(Activity activity, ActionCallback<List<String>> deniedCallback, String... permissions) {
        // Only permissions[0] is used for the popup text. Both branches start the same request;
        // the popup is only shown first when texts exist.
        if (!HostCheck.isActivityAlive(activity) || permissions.length == 0) {
            return;
        }
        if (!AndPermission.hasPermissions(activity, permissions)) {
            Pair<String, String> headerText = getPermissionTexts(activity, permissions[0]);
            if (headerText == null) {
                startRequest(activity, deniedCallback, permissions);
            } else {
                TipPopup.createInstance(activity).showContent(headerText.first, headerText.second);
                startRequest(activity, deniedCallback, permissions);
            }
        } else {
            if (grantedCallback != null) {
                // When every permission is already held, no popup or request occurs, and the
                // granted callback receives the requested names as a fixed-size list.
                grantedCallback.onAction(Arrays.asList(permissions));
            }
        }
    }

    /**
     * 请求权限
     *
     * @param activity    上下文
     * @param permissions 权限列表
     */
    public void requestPermissions(Activity activity, String... permissions) {
        if (deniedCallbackEnabled) {
            requestInternal(activity, deniedCallback, permissions);
        } else {
            requestInternal(activity, null, permissions);
        }
    }

    public void requestPermissionsDirect(Activity activity, String... permissions) {
        // Always forwards deniedCallback whatever deniedCallbackEnabled says, so a set denied
        // callback bypasses handlePermissionResult.
        requestInternal(activity, deniedCallback, permissions);
    }

    /*****************************************************
     *
     * 权限申请
     *
     *****************************************************/

    public static void openWriteSettings(Activity activity) {
        // Does nothing if writing settings is already allowed. The result comes back through
        // writeSettingsRequestCode to onWriteSettingsResult.
        if (!Settings.System.canWrite(activity)) {
            String action = StringDecoder.decode(new byte[]{}, new byte[]{});
            Uri uri = Uri.parse(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName()));
            Intent intent = new Intent(action, uri);
            activity.startActivityForResult(intent, writeSettingsRequestCode);
        }
    }

    public PermissionRequester setDeniedCallback(ActionCallback<List<String>> deniedCallback) {
        this.deniedCallback = deniedCallback;
        return this;
    }

    public PermissionRequester setGrantedCallback(ActionCallback<List<String>> grantedCallback) {
        // The wrapper runs the caller's callback first and then dismisses the tip popup.
        this.grantedCallback = new ActionCallback<List<String>>() {
            @Override
            public void onAction(List<String> value) {
                grantedCallback.onAction(value);
                TipPopup.dismissCurrent();
            }
        };
        return this;
    }

    public PermissionRequester setDeniedCallbackEnabled(boolean deniedCallbackEnabled) {
        this.deniedCallbackEnabled = deniedCallbackEnabled;
        return this;
    }

    /**
     * 退出app设置
     */
    public PermissionRequester setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
        return this;
    }

    public PermissionRequester setTitle(String title) {
        this.title = title;
        return this;
    }

    public PermissionRequester setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * A positive value is the number of denials before deniedCallback fires, and 0 makes it fire
     * on the first denial. Any other negative value besides UNSET_RETRY_COUNT skips both the
     * dialogs and the callback.
     */
    public PermissionRequester setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

}
