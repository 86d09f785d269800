/*
 * Static helpers for the user's avatar and profile. Picking or capturing an image crops it into a
 * temp file. A crop result (code 69) then scales the file down if it is large, uploads it and, on
 * success, renames it over the main avatar path. Other methods send profile updates on worker
 * threads, check the account binding, load the stored avatar into an ImageView with Glide, ask for
 * storage permission and copy user info JSON into app settings. A progress dialog is shown when
 * work starts and closed in the matching result handler.
 */
package app.media;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.altatro.R;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.regex.Pattern;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.bumptech.glide.request.RequestOptions;

import strings.StringDecoder;

import app.base.BaseActivity;

import app.prefs.BaseApplication;

import app.codec.CustomizeManager;
import app.codec.BaseCallback;

import app.ui.HostCheck;
import app.ui.ConfirmListener;
import app.ui.FilePicker;
import app.ui.ToastHelper;

import callbacks.ResultCallback;

import broadcast.BroadcastHelper;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AvatarHelper {
    /**
     * Request modes passed to the profile, submit and request calls. AvatarUploadCallback and
     * ResultDialogTask use some of them to decide whether the activity should close after a
     * result.
     */
    public static int MODE_UNSET = 0;
    public static int MODE_PICK = 1;
    public static int MODE_CAPTURE = 2;
    public static int MODE_ALBUM = 3;
    public static int MODE_KEEP = 4;
    public static int MODE_NICKNAME = 5;
    public static int MODE_INFO = 6;
    public static int MODE_PHONE = 7;
    public static int MODE_EMAIL = 8;
    public static int MODE_PROGRESS = 9;
    public static int MODE_SAVE = 10;
    public static int MODE_SEND_CODE = 11;

    /**
     * A separate set of state values that reuse 0 to 2, the same numbers as MODE_UNSET, MODE_PICK
     * and MODE_CAPTURE, so a plain int cannot show which set it came from.
     */
    public static int MODE_PENDING = 0;
    public static int MODE_RUNNING = 1;
    public static int MODE_COMPLETE = 2;

    public static void checkLogin(final Activity act, final ResultCallback r){
        checkLoginWithDialog(act, r, null);
    }

    /**
     * A null activity returns at once without calling either callback.
     */
    public static void checkLoginWithDialog(final Activity act, final ResultCallback r, final ResultCallback cancelCallback) {
        if (act == null)
            return;
        // On a matching channel the user must be logged in and have a bound account. On any other
        // channel the callback gets success immediately.
        if (RomSettingsHelper.isChannelEquals(act)){
            // When the user is not logged in, neither callback is called; the caller only sees the
            // login screen open.
            if (!UserSessionApi.isLoggedIn()){
                ToastHelper.showToastRes(act, R.string.login_required, 1);
                act.startActivity(new Intent(act, LoginActivity.class));
                return;
            }
            AvatarHelper.showConfirmOrLogin(act, act.getString(R.string.bind_dialog_title),
                    act.getString(R.string.bind_dialog_message),
                    act.getString(R.string.bind_dialog_confirm), r, cancelCallback);
        } else {
            r.onResult(true, "");
        }
    }

    public static void requestWithDialog(final BaseActivity act, final int mode,
                                         final String photoBase64, final String nickname, final String phone,
                                         final String gender,
                                         final String deviceId) {
        requestInBackground(act, mode, photoBase64, nickname, phone, gender, deviceId, null);

    }

    /**
     * The progress title depends on the mode: loading for MODE_PROGRESS, saving for MODE_SAVE, the
     * default title otherwise.
     */
    public static void requestInBackground(final BaseActivity act, final int mode,
                                    final String photoBase64, final String nickname,
                                    final String phone, final String gender,
                                    final String androidIdHash,
                                    final ResultCallback resultCallback) {
        String progressTitle = act.getString(R.string.progress_default);
        if (mode == AvatarHelper.MODE_PROGRESS) {
            progressTitle = act.getString(R.string.progress_loading);
        } else if (mode == AvatarHelper.MODE_SAVE) {
            progressTitle = act.getString(R.string.progress_saving);
        }
        // The dialog is shown on the calling thread before the worker starts; reportUploadResult
        // closes it on the UI thread.
        act.showBaseProgressDialog(progressTitle);
        new Thread(new AvatarUploadTask(mode, photoBase64, nickname, phone, gender, androidIdHash, act, resultCallback)).start();
    }

    public static void confirmOrLogin(Activity act, String title, String msg, String button, final ResultCallback r){
        showConfirmOrLogin(act, title, msg, button, r, null);
    }

    /**
     * A non-empty bound account succeeds without a network call. Otherwise LoginCheckCallback
     * fetches fresh user info and decides. Its constructor takes the cancel callback before the
     * logged-in callback, which is why the order differs from this method's parameters.
     */
    public static void showConfirmOrLogin(final Activity act, String title, String msg, String button,
                                          final ResultCallback loggedInCallback, final ResultCallback cancelCallback) {
        if (!TextUtils.isEmpty(UserSessionApi.getBoundAccount())){
            loggedInCallback.onResult(true,"");
            return;
        }
        DictApiClient.getInstance().fetchUserInfo(new LoginCheckCallback(act, title, msg, button, cancelCallback, loggedInCallback));
    }

    /**
     * Deletes any earlier capture at this path first, then asks for a new camera capture into it.
     * handleActivityResult builds the same path for result code 102.
     */
    public static void clearAvatarFile(Activity act) {
        File avatarFile = new File(StorageFileUtils.getAvatarPath() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (avatarFile.exists())
            avatarFile.delete();
        HostCheck.requestCaptureToFile(act, avatarFile);
    }

    public static void pickAvatarImage(final Activity activity) {
        FilePicker.getInstance().pickSingle(new BaseCallback<Uri>() {
            @Override
            public void onResult(Uri data) {
                // The picked image is cropped 1:1 into the temp path, the file that
                // prepareAndUpload reads on result code 69.
                File avatarFile = new File(getTempAvatarPath());
                HostCheck.cropImage(activity, data, avatarFile, 1, 1);
            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        });
    }


    /**
     * Overwrites the temp avatar with a scaled JPEG and then uploads it. Any exception ends the
     * method quietly, without an upload or a message.
     */
    private static void compressAvatar(BaseActivity activity) {
        try {
            File avatarfile = new File(getTempAvatarPath());
            Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(avatarfile));
            // The source is already decoded into memory, so the file can be deleted and rewritten
            // at the same path.
            avatarfile.delete();
            avatarfile = new File(getTempAvatarPath());
            BufferedOutputStream fos = new BufferedOutputStream(
                    new FileOutputStream(avatarfile));
            // The longer side becomes 300 px. JPEG quality 60 then shrinks the file further.
            Bitmap dstBitmap = scaleBitmap(bitmap, 300);
            dstBitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            dstBitmap.recycle();
            uploadAvatarFile(activity);
        } catch (Exception e) {
        }
    }

    /**
     * Refreshes the stored user settings from the server. A failure is ignored, so the old
     * settings stay.
     */
    public static void downloadAvatar() {
        DictApiClient.getInstance().fetchUserInfo(new BaseCallback<String>() {
            @Override
            public void onResult(String data) {
                saveUserSettings(data);
            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        });
    }

    // scales so that the longer side becomes the given size, keeping the aspect ratio
    public static Bitmap scaleBitmap(Bitmap origin, int width) {
        // Example: 600×400 gives a ratio of 1.5, so the result is 300×200. 400×600 gives a ratio
        // of about 0.667, so (int) gives 200×300. A square image takes the else branch and becomes
        // 300×300.
        int w = origin.getWidth();
        int h = origin.getHeight();
        // The cast to float keeps the fraction; integer division would turn 400/600 into 0.
        float aspectRatio = (float) w / h;
        if (aspectRatio > 1) {
            w = width;
            h = (int) (width / aspectRatio);
        } else {
            w = (int) (width * aspectRatio);
            h = width;
        }
        return Bitmap.createScaledBitmap(origin, w, h, true);
    }

    /**
     * Builds the temp path by inserting a decoded string just before the last occurrence of a
     * decoded marker in the avatar path. Cropping, compressing, uploading and the final rename all
     * rely on this path being the same each time. The marker must be present, because lastIndexOf
     * would return -1 and substring(0, -1) throws.
     */
    private static String getTempAvatarPath() {
        String path = StorageFileUtils.getAvatarPath();
        String head = path.substring(0, path.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String tail = path.substring(path.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
        head = head + StringDecoder.decode(new byte[]{}, new byte[]{});
        path = head + tail;
        return path;
    }

    /**
     * Whatever the outcome, the server's message is shown in a dialog posted to the main handler.
     * Success also refreshes the user info first.
     */
    public static void fetchAndPostResult(int mode){
        DictApiClient.getInstance().requestByType(mode, new ResultCallback(){
            @Override
            public void onResult(boolean b, String s) {
                if (b) {
                    downloadAvatar();
                }
                AppExecutors.mainHandler.post(new ResultDialogTask(s, mode));
            }
        });
    }


    /**
     * Runs on the UI thread. It closes the progress dialog and shows the result text with a
     * decoded substring removed. On success it also refreshes user info. The caller's callback
     * always gets the success flag with an empty message. If an earlier step throws, the trace is
     * printed and the later steps, including the callback, are skipped.
     */
    static void reportUploadResult(final BaseActivity act, final boolean success, final String result,
                                                    final ResultCallback resultCallback) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    act.dismissBaseProgressDialog();
                    if (success) {
                        ToastHelper.showToast(act, result.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), Toast.LENGTH_SHORT);
                        AvatarHelper.downloadAvatar();
                    } else {
                        ToastHelper.showToast(act, result.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), Toast.LENGTH_SHORT);
                    }
                    if (null != resultCallback) {
                        resultCallback.onResult(success, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * If no avatar file exists yet, the server fetch runs first. The image then loads on the
     * view's thread, whatever the fetch result. Both branches skip loading once the view's
     * activity is no longer alive.
     */
    public static void loadAvatarIfAvailable(ImageView iv, boolean circular) {
        File avaFile = new File(StorageFileUtils.getAvatarPath());
        if (!avaFile.exists()) {
            DictApiClient.getInstance().fetchAvatar(new ResultCallback() {
                @Override
                public void onResult(boolean b, String s) {
                    iv.post(() -> {
                        if (iv == null || !HostCheck.isActivityAlive(HostCheck.findActivity(iv))) {
                            return;
                        }
                        loadAvatarWithOptions(iv, circular);
                    });

                }
            });
        } else {
            if (iv == null || !HostCheck.isActivityAlive(HostCheck.findActivity(iv))) {
                return;
            }
            loadAvatarWithOptions(iv,circular);
        }

    }

    /**
     * Same flow as loadAvatarIfAvailable but with the blurred style. When the file already exists
     * it loads without checking that the activity is alive.
     */
    public static void loadDefaultAvatar(ImageView iv) {
        File avaFile = new File(StorageFileUtils.getAvatarPath());
        if (!avaFile.exists()) {
            DictApiClient.getInstance().fetchAvatar(new ResultCallback() {
                @Override
                public void onResult(boolean b, String s) {
                    iv.post(()-> {
                        if (iv == null || !HostCheck.isActivityAlive(HostCheck.findActivity(iv))) {
                            return;
                        }
                        loadAvatarImage(iv);
                    });

                }
            });
        } else {
            loadAvatarImage(iv);
        }
    }

    public static void loadAvatarImage(ImageView iv) {
        new RequestOptions();
        RequestOptions.bitmapTransform(new ColorFilterTransformation(R.color.avatar_overlay));
        // Blur with a placeholder. The memory cache is skipped because an upload replaces the file
        // at the same path, and a memory-cached copy would keep showing the old image.
        RequestOptions fadeOptions = RequestOptions.bitmapTransform(new BlurTransformation()).skipMemoryCache(true).downsample(DownsampleStrategy.DEFAULT).placeholder(R.drawable.default_avatar);
        Glide.with(iv.getContext())
                .load(StorageFileUtils.getAvatarPath()).apply(fadeOptions).into(iv);
    }

    /**
     * Loads the avatar file, cropped to a circle when circular is true and unchanged otherwise.
     * Both use the same placeholder and skip the memory cache for the same reason as
     * loadAvatarImage.
     */
    public static void loadAvatarWithOptions(ImageView iv,
                                boolean  circular) {
        if (circular) {
            new RequestOptions();
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                    .skipMemoryCache(true)
                    .downsample(DownsampleStrategy.DEFAULT)
                    .placeholder(R.drawable.default_avatar);
            RequestManager photosGlideRequest = Glide
                    .with(iv.getContext());
            photosGlideRequest
                    .load(StorageFileUtils.getAvatarPath())
                    .apply(options)
                    .into(iv);
        } else {
            RequestOptions commonOptions = new RequestOptions().skipMemoryCache(true).downsample(DownsampleStrategy.DEFAULT)
                    .placeholder(R.drawable.default_avatar);
            RequestManager photosGlideRequest = Glide.with(iv.getContext());

            photosGlideRequest
                    .load(StorageFileUtils.getAvatarPath())
                    .apply(commonOptions)
                    .into(iv);
        }
    }


    /**
     * Anything other than RESULT_OK, such as a cancelled crop or capture, is ignored. Unknown
     * request codes do nothing.
     */
    public static void handleActivityResult(final BaseActivity activity, int requestCode, int resultCode,
                                            Intent data) {
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            // cropped image is ready
            case 69: {
                prepareAndUpload(activity);
            }
            break;
            // camera capture is ready, crop it next
            case 102: {
                // The capture path matches the one clearAvatarFile used. The photo is compressed
                // in place, then cropped 1:1 into the temp path, and that crop returns through
                // code 69.
                final File avatarFile = new File(StorageFileUtils.getAvatarPath()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                File newAvatarFile = new File(getTempAvatarPath());
                Uri uri = Uri.fromFile(avatarFile);
                HostCheck.compressInPlace(avatarFile);
                HostCheck.cropImage(activity, uri, newAvatarFile, 1, 1);
            }
            break;
            default:
                break;

        }
    }

    /**
     * Writes six app settings through JniApi and then broadcasts that they changed. The first
     * three copy a string field, or an empty string when it is missing or null. The last three
     * store one of two decoded constants depending on whether a field is null.
     */
    public static void saveUserSettings(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // isNull is true for both a missing key and an explicit JSON null, so either case
            // stores an empty string.
            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? "" : jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? "" : jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? "" : jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

            BroadcastHelper.getInstance(JniApi.getAppContext()).sendBroadcast(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the file path through updateUserData on a worker thread. reportUploadResult handles
     * the dialog and toast, and a successful upload also finishes the activity.
     */
    public static void uploadAvatar(final BaseActivity activity, final String avatarFilePath) {
        activity.showBaseProgressDialog(activity.getString(R.string.progress_default));
        new Thread(new Runnable() {
            public void run() {
                DictApiClient.getInstance().updateUserData(avatarFilePath, new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String result) {
                        reportUploadResult(activity, success, result,null);
                        if (success) {
                            activity.finish();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Unlike the other request helpers, this shows no progress dialog and passes the caller's
     * callback straight to the client.
     */
    public static void submitInBackground(final int mode, final String pic, final String json,
                                          final ResultCallback result) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DictApiClient.getInstance().submitContent(pic, json, mode, result);
            }
        }).start();
    }

    /**
     * Succeeds at once when there is no activity, when the ROM check fails, or when the user has
     * already confirmed before. Otherwise it shows a dialog. Confirming reports success and saves
     * the flag so the dialog is not shown again. Cancelling reports failure and saves nothing, so
     * the dialog comes back on the next call.
     */
    public static void requestStoragePermission(Activity act, ResultCallback result){
        if (act == null) {
            result.onResult(true, "");
            return;
        }
        if (!RomSettingsHelper.isRomX5()) {
            result.onResult(true, "");
            return;
        }
        if (BaseApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),false))
            result.onResult(true, "");
        else
            EuUtil.showConfirmDialog(act, act.getString(R.string.storage_dialog_title),
                    act.getString(R.string.storage_dialog_message),
                    act.getString(R.string.storage_dialog_confirm), "", new ConfirmListener() {
                        @Override
                        public void doConfirmAction(int id) {
                            result.onResult(true, "");
                            BaseApplication.preferences.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).apply();
                        }

                        @Override
                        public void doCancelAction() {
                            result.onResult(false, "");
                        }
                    }, false);
    }

    public static void showPermissionTip(final Activity act, int... ids) {
        showPermissionDialog(act, R.string.permission_tip_default, ids);
    }

    /**
     * On OK, each id opens a settings screen: id 8 opens storage settings and every other id opens
     * permission settings for that id. The &= operator does not short-circuit, so every screen is
     * requested even after one returns false. The confirmation toast appears only if every call
     * returned true, or when no ids were given.
     */
    public static void showPermissionDialog(final Activity act, int messageId, final int... permissionIds){
        EuUtil.showDialog(act, act.getString(R.string.permission_dialog_title),
                act.getString(messageId),
                act.getString(android.R.string.ok),
                act.getString(android.R.string.cancel),
                new ConfirmListener() {
                    @Override
                    public void doConfirmAction(int id) {
                        boolean allAccessDismiss = true;
                        for (int gId : permissionIds) {
                            allAccessDismiss &= (gId == 8 ? CustomizeManager.openStorageSettings(): CustomizeManager.openPermissionSettings(gId));
                        }
                        if (allAccessDismiss) {
                            EuUtil.showToast(JniApi.getAppContext(), R.string.permission_settings_opened);
                        }
                    }

                    @Override
                    public void doCancelAction() {

                    }
                });
    }


    /**
     * Reached from the crop result. A missing temp file shows the failure toast and stops.
     */
    private static void prepareAndUpload(BaseActivity activity) {
        File avatarfile = new File(getTempAvatarPath());
        if (!avatarfile.exists()) {
            ToastHelper.showToast(activity, activity.getString(R.string.avatar_upload_failed), 0);
            return;
        }
        // Integer division rounds down. 154,000 bytes gives 150 and is uploaded as it is; 154,624
        // bytes gives 151 and is compressed first.
        long length = avatarfile.length() / 1024;

        // files above 150 KB are scaled down before upload
        if (length > 150) {
            compressAvatar(activity);
        } else {
            uploadAvatarFile(activity);
        }
    }

    /**
     * Shows the dialog here; AvatarFetchCallback closes it when the server answers.
     */
    public static void downloadAvatarFrom(BaseActivity activity,String url){
        activity.showBaseProgressDialog();
        new Thread(new AvatarFetchTask(url,activity)).start();
    }
    /**
     * Without a network the method shows a toast and stops before any dialog opens, so no dialog
     * is left on screen.
     */
    private static void uploadAvatarFile(final BaseActivity activity) {
        final File tempFile = new File(getTempAvatarPath());
        if (!HostCheck.isNetworkAvailable(activity)) {
            ToastHelper.showToast(activity, activity.getString(R.string.network_unavailable), 0);
            return;
        }
        activity.showBaseProgressDialog();
        DictApiClient.getInstance().uploadFile(tempFile,
                new ResultCallback() {
                    public void onResult(boolean success, String reason) {
                        activity.dismissBaseProgressDialog();
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                String message;
                                if (success) {
                                    File file = new File(StorageFileUtils.getAvatarPath());
                                    // The old avatar is deleted first so the rename can take its
                                    // path. If the temp file is missing, the old avatar stays.
                                    if (tempFile.exists()){
                                        file.delete();
                                        tempFile.renameTo(file);
                                    }
                                    ToastHelper.showToast(activity, activity.getString(R.string.avatar_upload_success), 0);
                                    // Removes the entries cached under the user id from both the
                                    // image-loader disk and memory caches, so the next load reads
                                    // the new picture.
                                    DiskCacheUtils.removeFromCache(UserSessionApi.getUserId(), ImageLoader.getInstance().getDiskCache());
                                    ImageLoader.getInstance().getMemoryCache().remove(UserSessionApi.getUserId());
                                    BroadcastHelper.getInstance(activity).sendBroadcast(
                                            new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})).putExtra(
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                                } else {
                                    // Starts from the generic failure text and replaces it with a
                                    // field from the server's JSON reason when that parses. A
                                    // non-JSON reason keeps the generic text.
                                    message = activity.getString(R.string.avatar_upload_failed);
                                    if (!TextUtils.isEmpty(reason)) {
                                        try {
                                            message = new JSONObject(reason).getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    ToastHelper.showToast(activity, message, 0);
                                }
                            }
                        });

                    }
                });
    }

    /**
     * The pattern is compiled on every call. matches() requires the whole string to match, not
     * just a part of it.
     */
    public static boolean matchesPattern(String check) {
        Pattern p = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return p.matcher(check).matches();
    }

}
