/*
 * Builds a share board for an activity and sends the chosen content to the picked platform or app.
 * The constructors pick which platform buttons and custom buttons the board shows. The content
 * setters fill one mutable ShareData and a share mode. Board clicks either run a local action
 * (save, copy, ready callback, Xhs note) or go to performShare, which uses configureAction to turn
 * shareData into a UMWeb, UMVideo or UMImage and sends it through ShareListenerWrapper, so results
 * are broadcast and errors logged. Content must be set before the board opens, because
 * configureAction reads shareMode and shareData only at share time. Other methods send plain
 * Android intents and resolve video links by following HTTP redirects by hand.
 */
package app.ui;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.ShareChooserReceiver;
import com.altatro.utils.EuUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.xingin.xhssharesdk.XhsShareSdkTools;
import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback;
import com.xingin.xhssharesdk.core.XhsShareSdk;
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig;
import com.xingin.xhssharesdk.model.sharedata.XhsImageInfo;
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;
import com.xingin.xhssharesdk.model.sharedata.XhsVideoInfo;
import com.xingin.xhssharesdk.model.sharedata.XhsVideoResourceBean;
import com.yanzhenjie.permission.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import broadcast.BroadcastHelper;

import strings.StringDecoder;

import app.prefs.FeatureFlags;

import app.codec.DictLookup;

import callbacks.ResultCallback;

import app.media.CrashLogger;
import app.media.RomSettingsHelper;
import util.ShareTargets;
import app.media.AppExecutors;
import app.media.StorageFileUtils;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Callback;
import okhttp3.Call;

public class ShareHelper {
    /**
     * Keywords of the custom board buttons. boardClickListener compares them against
     * SnsPlatform.mKeyword. They are assigned in the static block at the end of the class, which
     * runs at class load, so they are set before any constructor calls addButton.
     */
    private static final String copyKeyword;
    private static final String downloadKeyword;
    private static final String favoriteKeyword;
    private static final String openKeyword;
    /**
     * Public JSON keys. parseShareJson uses them to read the optional video fields of a share
     * payload.
     */
    public static final String videoUrlKey;
    public static final String videoPathKey;
    public static final String sourceKey;
    /**
     * Values held in shareMode and read by configureAction. shareMode starts at 0, which is
     * MODE_WEB, until a content setter runs.
     */
    private static int MODE_WEB = 0;
    private static int MODE_IMAGE = 1;
    private static int MODE_TEXT = 2;
    /**
     * Static, so every ShareHelper instance shares it and the last writer wins.
     * broadcastShareResult sends it once after a successful share and then clears it.
     */
    private static String pendingShareUrl;
    private Activity activity;
    private ShareAction shareAction;
    /**
     * Single content holder for this helper. Each content setter resets it and then refills it.
     * fetchAndShare can overwrite its url with fetched text, and that text stays for later shares.
     */
    private ShareData shareData = new ShareData();
    private int shareMode;
    private Bitmap bitmap;
    private UMShareListener shareListener;
    /**
     * Only setWebPageContent assigns it. createVideoMedia adds a title and description only when
     * it is non-null.
     */
    private UMImage thumbnail = null;
    /**
     * Set to true by setVideoContent, and nothing in this class sets it back. While it is true,
     * the download button and Xhs sharing take their video branches.
     */
    private boolean isVideo = false;
    /**
     * Set to true by setBitmapContent. It makes shareToXhs prefer noteTitle/noteContent and is
     * passed on to saveBitmap2File.
     */
    private boolean useCustomText = false;
    private String contentText;
    private String titleText;
    private ResultCallback resultCallback;
    /**
     * Routes board clicks. The hashCode switch narrows the keyword to one candidate, and the
     * equals check confirms it, so a different string with the same hash still falls through. Each
     * confirmed match runs a local action and returns. Every other keyword reaches performShare
     * via SHARE_MEDIA.valueOf, so a custom button whose keyword is neither handled here nor a
     * SHARE_MEDIA constant name (in any case) makes valueOf throw IllegalArgumentException.
     */
    private ShareBoardlistener boardClickListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA mediaType) {
            String keyword = snsPlatform.mKeyword;
            switch (keyword.hashCode()) {
                case 501088093:
                    if (keyword.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // A video downloads to local storage. A bitmap is saved only in image
                        // mode. In any other state the click does nothing but still returns.
                        if ((isVideo)) {
                            try {
                                // The try/catch also covers failures in downloadAndOpenVideo
                                // itself. One example is a url whose split leaves no pieces, which
                                // throws ArrayIndexOutOfBoundsException.
                                downloadAndOpenVideo();
                            } catch (Exception x) {
                                x.printStackTrace();
                            }
                        } else if (bitmap != null && shareMode == MODE_IMAGE) {
                            boolean success = StorageFileUtils.saveBitmap2Picture(activity, bitmap);
                            if (success) {
                                EuUtil.showToast(activity, activity.getString(R.string.save_success));
                            }
                        }
                        return;
                    }
                    break;
                case 1400057733:
                    if (keyword.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Copies the video link when one is set; otherwise copies the page url. A
                        // null url is copied as an empty string.
                        if (shareData.videoUrl != null && !shareData.videoUrl.isEmpty()) {
                            HostCheck.copyToClipboard(activity, shareData.videoUrl);
                        } else {
                            HostCheck.copyToClipboard(activity, shareData.url == null ? "" : shareData.url);
                        }
                        EuUtil.showToast(activity, activity.getString(R.string.copy_success));
                        return;
                    }
                    break;
                case 1563175462:
                    if (keyword.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Only the localPath constructor sets readyCallback. Boards built by the
                        // other constructors do nothing on this button.
                        if (readyCallback != null) readyCallback.onReady();
                        return;
                    }
                    break;
                case 1659680067:
                    if (keyword.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        shareToXhs();
                        return;
                    }
                    break;
                default:
                    break;
            }
            // Turns a keyword back into a platform by upper-casing it. This works because
            // addPlatforms stores SHARE_MEDIA names as keywords for the platforms it marks.
            performShare(SHARE_MEDIA.valueOf(snsPlatform.mKeyword.toUpperCase()));
        }
    };
    private XhsShareCallback xhsCallback = new XhsShareCallback() {
        @Override
        public void onSuccess(String s) {
            // Reports success to the caller with an empty message.
            if (resultCallback != null) resultCallback.onResult(true, "");
        }

        @Override
        public void onError2(@NonNull String s, int i, int i2, @NonNull String s1, @Nullable Throwable throwable) {
            // Reports failure with the fourth argument, s1, as the message.
            if (resultCallback != null) resultCallback.onResult(false, s1);
        }

        @Override
        public void onError(@NonNull String s, int i, @NonNull String s1, @Nullable Throwable throwable) {

        }
    };
    /**
     * Ready hook for the localPath constructor; null on every other path.
     */
    private ShareReadyCallback readyCallback;
    /**
     * File path used to look up the favorite state when the board is built.
     */
    private String localPath;

    /**
     * Same as withNoteExtra=false: a download button plus the default display list, with clicks
     * going straight to performShare.
     */
    public ShareHelper(Activity activity) {
        this(activity, false);
    }

    /**
     * Board order: WEIXIN and WEIXIN_CIRCLE, then favorite (only when localPath is non-null),
     * open, and the remaining platforms. Clicks go through boardClickListener, so the custom
     * keywords are handled locally.
     */
    public ShareHelper(Activity activity, String localPath, ShareReadyCallback callback) {
        this.activity = activity;
        this.readyCallback = callback;
        this.localPath = localPath;

        // The action must exist before any button is added, since addButton silently skips when
        // shareAction is null.
        shareAction = new ShareAction(activity);
        addPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        if (localPath != null) addFavoriteButton();
        addOpenButton();
        addPlatforms(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA, SHARE_MEDIA.DINGTALK, SHARE_MEDIA.SMS, SHARE_MEDIA.MORE);
        shareAction.setShareboardclickCallback(boardClickListener);
    }


    /**
     * Board with a download button. withNoteExtra chooses between the custom board and the fixed
     * list from getDisplayPlatforms.
     */
    public ShareHelper(Activity activity, boolean withNoteExtra) {
        init(activity, true, withNoteExtra);
    }

    public ShareHelper(Activity activity, boolean withDownloadButton, boolean withNoteExtra) {
        init(activity, withDownloadButton, withNoteExtra);
    }

    /**
     * Shows exactly the given platforms with no custom buttons. Each click goes straight to
     * performShare.
     */
    public ShareHelper(Activity activity, SHARE_MEDIA... medias) {
        this.activity = activity;
        shareAction = new ShareAction(activity)
                .setDisplayList(medias)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        performShare(share_media);
                    }
                });
    }

    /**
     * Board for a video link. The three values are stored before addOpenButton so that its label
     * sees a non-null videoUrl and uses the open-video text.
     */
    public ShareHelper(Activity activity, String videoUrl, String videoPath, String sourceText) {
        this.activity = activity;
        shareAction = new ShareAction(activity);
        shareData.videoUrl = videoUrl;
        shareData.linkUrl = videoPath;
        shareData.copyText = sourceText;
        addOpenButton();
        addPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ);
        addCopyLinkButton();
        addPlatforms(SHARE_MEDIA.QZONE,
                SHARE_MEDIA.SINA,
                SHARE_MEDIA.DINGTALK,
                SHARE_MEDIA.SMS, SHARE_MEDIA.MORE);
        shareAction.setShareboardclickCallback(boardClickListener);
    }

    private void addOpenButton() {
        // The label depends on shareData.videoUrl, so this must be called after a constructor has
        // set it.
        addButton(activity.getString(shareData.videoUrl == null ? R.string.share_open : R.string.share_open_video),
                openKeyword, String.valueOf(R.drawable.ic_share_open), "");
    }

    private void addDownloadButton() {
        addButton(activity.getString(R.string.share_download), downloadKeyword, String.valueOf(R.drawable.ic_share_download), "");
    }

    /**
     * Adds each platform as a plain button. For constants whose name contains either marker, the
     * keyword is replaced by the enum name so boardClickListener can map it back with valueOf.
     * Other platforms keep the keyword from toSnsPlatform.
     */
    private void addPlatforms(SHARE_MEDIA... mediaTypes) {
        for (SHARE_MEDIA m : mediaTypes) {
            SnsPlatform p = m.toSnsPlatform();
            if (m.toString().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || m.toString().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                p.mKeyword = m.toString();
            }
            shareAction.addButton(p.mShowWord,
                    p.mKeyword,
                    p.mIcon,
                    p.mGrayIcon);
        }
    }

    private void addFavoriteButton() {
        // The favorite state is read once, at construction, so the label does not change while
        // this board is alive.
        boolean isFav = EuUtil.isFavorite(activity, localPath);
        addButton(activity.getString(isFav ? R.string.share_unfavorite : R.string.share_favorite),
                favoriteKeyword, String.valueOf(R.drawable.ic_share_favorite), "");
    }

    /**
     * Sends only when a feature flag is on and a pending URL exists. It puts the URL and the
     * platform into a broadcast through BroadcastHelper and then clears the URL, so each pending
     * URL is sent at most once.
     */
    public static void broadcastShareResult(SHARE_MEDIA media) {
        if (FeatureFlags.isAnyFlagCOrD(JniApi.getAppContext()) && !TextUtils.isEmpty(pendingShareUrl)) {
            Intent share = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            share.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            share.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingShareUrl);
            share.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), media);
            BroadcastHelper.getInstance(JniApi.getAppContext()).sendBroadcast(share);
            pendingShareUrl = null;
        }
    }

    private void addCopyLinkButton() {
        addButton(activity.getString(R.string.share_copy_link), copyKeyword, String.valueOf(R.drawable.ic_share_copy_link), "");
    }

    /**
     * Mutates and returns the action it is given, which is often the shared board action. In web
     * or text mode, EMAIL and SMS always get a UMWeb with no thumbnail. Video content on WEIXIN,
     * WEIXIN_CIRCLE, QQ or QZONE gets a UMVideo, and anything else gets a UMWeb. In image mode the
     * stored UMImage is its own thumbnail. The casts rely on every content setter storing a
     * UMImage in mMedia.
     */
    private ShareAction configureAction(ShareAction shareAction, ShareData shareData, SHARE_MEDIA media) {
        shareAction.setPlatform(media);
        if (shareMode == MODE_WEB || shareMode == MODE_TEXT) {
            switch (media) {
                case EMAIL:
                case SMS:
                    UMWeb web = new UMWeb(shareData.url);
                    web.setTitle(shareData.title);
                    web.setThumb(null);
                    web.setDescription(shareData.mText);
                    shareAction.withMedia(web);
                    return shareAction;
            }
            // Example: with isVideo true, QQ gets a UMVideo with the mMedia thumbnail, while SINA
            // falls to the UMWeb branch below.
            if ((isVideo) && (media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE || media == SHARE_MEDIA.QQ || media == SHARE_MEDIA.QZONE)) {
                UMVideo video_media = createVideoMedia();
                video_media.setThumb((UMImage) shareData.mMedia);
                shareAction.withMedia(video_media);
            } else {
                UMWeb web = new UMWeb(shareData.url);
                web.setTitle(shareData.title);
                web.setThumb((UMImage) shareData.mMedia);
                web.setDescription(shareData.mText);
                shareAction.withMedia(web);
            }
        } else if (shareMode == MODE_IMAGE) {
            UMImage image = (UMImage) shareData.mMedia;
            image.setThumb(image);
            shareAction.withMedia(image);
        }
        return shareAction;
    }

    @NonNull
    private UMVideo createVideoMedia() {
        // The video points at shareData.url. Its description comes from fallbackText (desc),
        // whereas UMWeb uses mText.
        UMVideo video_media = new UMVideo(shareData.url);
        if (thumbnail != null) {
            video_media.setThumb(thumbnail);
            video_media.setTitle(shareData.title);
            video_media.setDescription(shareData.fallbackText);
        }
        return video_media;
    }

    /**
     * Dispatch order: MORE opens the system chooser through shareText. SINA with a url over 255
     * characters fetches replacement text first. SINA in image mode with a bitmap sends a new
     * action with a fixed caption. Everything else uses configureAction on the shared action. The
     * vocabulary sync runs as soon as dispatch returns, so on the fetch path it runs before the
     * share has gone out.
     */
    private void performShare(SHARE_MEDIA media) {
        if (canShare(media)) {
            if (media == SHARE_MEDIA.MORE) {
                shareText();
            } else {
                // Example: a 300-character url takes the fetch path; one of exactly 255 characters
                // does not.
                if (media == SHARE_MEDIA.SINA && !TextUtils.isEmpty(shareData.url) && shareData.url.length() > 255) {
                    // Long links are replaced by the fetched text before sharing to Sina
                    fetchAndShare(media);
                } else if (media == SHARE_MEDIA.SINA && (shareMode == MODE_IMAGE) && bitmap != null) {
                    UMImage image = new UMImage(activity, bitmap);
                    ShareAction action = new ShareAction(activity).setPlatform(media);
                    action.withText(JniApi.getAppContext().getString(R.string.share_sina_text));
                    action.withMedias(image).setCallback(new ShareListenerWrapper(shareListener)).share();
                } else {
                    configureAction(shareAction, shareData, media).setCallback(new ShareListenerWrapper(shareListener)).share();
                }
                if (FeatureFlags.isAnyFlagCOrD(JniApi.getAppContext())) {
                    if (UserSessionApi.isLoggedIn())
                        DictApiClient.syncVocabulary(DictApiClient.getInstance(), null);
                }
            }
        } else {
            // The format string gets the platform hint, which is empty for platforms
            // getPlatformHint does not list.
            ToastHelper.showToast(activity, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getPlatformHint(media)),
                    Toast.LENGTH_SHORT);
        }
    }

    /**
     * When the cache directory holds more than 10 entries, the whole directory is deleted, not
     * just the oldest files. Example: 11 entries leads to deletion, while 10 entries are left
     * alone.
     */
    private void cleanOldVideos() {
        File videoDir = new File(LocalStorage.getUmShareVideoPath());
        File[] videos = videoDir.listFiles();
        if (videos != null && videos.length > 10) {
            StorageFileUtils.deleteDirectory(videoDir);
        }
    }

    /**
     * Returns one hint for the WEIXIN family, one for QQ/QZONE and one for SINA; any other
     * platform gets an empty string.
     */
    private String getPlatformHint(SHARE_MEDIA media) {
        if (media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE || media == SHARE_MEDIA.WEIXIN_FAVORITE) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (media == SHARE_MEDIA.QQ || media == SHARE_MEDIA.QZONE) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (media == SHARE_MEDIA.SINA) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return "";
    }

    /**
     * Builds a content URI using the app package name plus a fixed suffix as authority. It grants
     * read access to the named package, so that app can open the file without any flag on the
     * intent.
     */
    private Uri getFileUri(File file, String provider) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
        activity.grantUriPermission(provider, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri;
    }

    /**
     * Fixed list used by init when no custom buttons are wanted.
     */
    private SHARE_MEDIA[] getDisplayPlatforms() {
        SHARE_MEDIA platforms[] = {
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN_FAVORITE,
                SHARE_MEDIA.SINA,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE,
                SHARE_MEDIA.DINGTALK,
                SHARE_MEDIA.SMS,
                SHARE_MEDIA.MORE
        };
        return platforms;
    }

    /**
     * SMS and MORE leave the app through text intents. ShareListenerWrapper.onResult ignores them,
     * so they never trigger a success toast or broadcast.
     */
    static public boolean isTextOnlyMedia(SHARE_MEDIA media) {
        return media == SHARE_MEDIA.SMS || media == SHARE_MEDIA.MORE;
    }

    /**
     * Shared setup for the boolean constructors. With withNoteExtra set, custom buttons are added
     * and boardClickListener handles clicks. Without it, the fixed display list is used and clicks
     * go straight to performShare.
     */
    private void init(Activity activity, boolean withDownloadButton, boolean withNoteExtra) {
        this.activity = activity;
        shareAction = new ShareAction(activity);
        if (withDownloadButton) addDownloadButton();
        if (withNoteExtra) {
            addPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
            // The Xhs SDK is registered, and the copy-link button added, only when the flag check
            // or the debug switch is on.
            if (FeatureFlags.hasFlagStringC(activity) || DictLookup.debugWebEnabled) {
                initXhsSdk(JniApi.getAppContext(), JniApi.getAppContext().getString(R.string.xhs_app_id));
                addCopyLinkButton();
            }
            addPlatforms(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.DINGTALK, SHARE_MEDIA.SMS, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.MORE);
            shareAction.setShareboardclickCallback(boardClickListener);
        } else {
            shareAction.setDisplayList(getDisplayPlatforms())
                    .setShareboardclickCallback((shareBoardItem, share_media) -> performShare(share_media));
        }
    }

    /**
     * An empty id skips registration. Otherwise, logging is enabled, the cache is cleared after
     * each share, and the file provider authority is built from the application package name.
     * Registration success and failure are both ignored.
     */
    public static void initXhsSdk(Context context, String xhsAppId) {
        if (xhsAppId.isEmpty()) return;
        XhsShareGlobalConfig xhsShareConfig = new XhsShareGlobalConfig();
        xhsShareConfig
                .setEnableLog(true)
                .setClearCacheWhenShareComplete(true);
        xhsShareConfig.setFileProviderAuthority(JniApi.getAppContext().getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        XhsShareSdk.registerApp(context, xhsAppId, xhsShareConfig, new XhsShareRegisterCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, String errorMsg, @Nullable Exception e) {
            }
        });
    }

    /**
     * Returns true for every platform, so performShare shows its hint toast only if a subclass
     * overrides this.
     */
    public boolean canShare(SHARE_MEDIA media) {
        return true;
    }

    /**
     * Wrapped in try/catch so logging can never break the share callback. For example, a null
     * error throws NullPointerException on getLocalizedMessage, and that is caught here.
     */
    public static void logShareError(SHARE_MEDIA platform, Throwable error) {
        try {
            CrashLogger.logMessage(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), platform.getName(), error.getLocalizedMessage()));
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    /**
     * When getComponentName knows the target, the intent goes straight to that component, and a
     * launch failure shows the exception text as a toast. Otherwise the system chooser opens. The
     * vocabulary sync runs whether or not the launch worked.
     */
    public void shareToApp(ShareTargets.Target target, Uri uri, String type) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        intent.setType(type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        ComponentName componentName = getComponentName(target);
        if (componentName != null) {
            intent.setComponent(componentName);
            try {
                activity.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
                EuUtil.showToast(activity, ex.toString());
            }
        } else {
            String title = activity.getString(R.string.share_chooser_title);
            Intent chooserIntent = Intent.createChooser(intent, title);
            activity.startActivity(chooserIntent);
        }
        if (FeatureFlags.isAnyFlagCOrD(JniApi.getAppContext())) {
            if (UserSessionApi.isLoggedIn())
                DictApiClient.syncVocabulary(DictApiClient.getInstance(), null);
        }
    }

    /**
     * Same as shareToApp with a fixed image MIME type.
     */
    public void shareImageToApp(ShareTargets.Target target, Uri uri) {
        shareToApp(target, uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same as shareToApp with a fixed video MIME type.
     */
    public void shareVideoToApp(ShareTargets.Target target, Uri uri) {
        shareToApp(target, uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Derives the file name from the last piece of the url, split by one of two patterns depending
     * on a marker. String.split treats its argument as a regex and drops trailing empty pieces. An
     * existing file counts as already downloaded. Otherwise a background task resolves redirects
     * and downloads, and any exception counts as a failed download.
     */
    private void downloadAndOpenVideo() {
        String videoName;
        if (shareData.url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String[] pieces = shareData.url.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            videoName = pieces[pieces.length - 1];
        } else {
            String[] pieces = shareData.url.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            videoName = pieces[pieces.length - 1];
        }
        // The file name decides the cache path, so the same url always maps to the same file.
        File localVideo = new File(LocalStorage.getUmShareVideoPath() + String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), videoName));
        if (localVideo.exists()) {
            EuUtil.scanFile(activity, localVideo.getAbsolutePath());
            EuUtil.showToast(activity, activity.getString(R.string.save_success));
        } else {
            Dialog dl = EuUtil.showProgress(activity, "", activity.getString(R.string.downloading));
            // Not cancelable, so the dialog stays up until the background task dismisses it
            // through the main handler.
            if (dl != null) dl.setCancelable(false);
            // Runs before the download so the new file is not counted when checking the cache
            // size.
            cleanOldVideos();
            AppExecutors.instance.execute(() -> {
                boolean downloaded = false;
                try {
                    String url = resolveRedirect(shareData.url);
                    downloaded = DictApiClient.download(url, localVideo.getAbsolutePath(), null);
                } catch (Exception ignored) {
                }
                // Success needs both a true return from download and a file actually on disk.
                if (downloaded && localVideo.exists()) {
                    EuUtil.scanFile(activity, localVideo.getAbsolutePath());
                    ToastHelper.showToast(activity, activity.getString(R.string.save_success), Toast.LENGTH_SHORT);
                } else {
                    ToastHelper.showToastRes(activity, R.string.download_failed, Toast.LENGTH_SHORT);
                }
                // The dialog is dismissed on the main thread because it belongs to the UI.
                AppExecutors.mainHandler.post(() -> {
                    if (dl != null) dl.dismiss();
                });
            });
        }
    }

    /**
     * When the app is installed, one of three paths runs. A link opens in the app and copies
     * copyText. A video shares a note from a background thread. Anything else saves the bitmap to
     * a temp file and shares it as an image note. When the app is missing, the link (if any) opens
     * through EuUtil.openUrl and a toast is shown.
     */
    private void shareToXhs() {
        if (XhsShareSdkTools.isXhsInstalled(activity)) {
            XhsNote xhsNote = new XhsNote();
            // Clears any callback left from an earlier share; it is set again only just before
            // shareNote.
            XhsShareSdk.setShareCallback(null);
            if (shareData.linkUrl != null) {
                XhsShareSdk.openUrlInXhs(activity, shareData.linkUrl);
                if (shareData.copyText != null) {
                    HostCheck.copyToClipboard(activity, shareData.copyText);
                    EuUtil.showToast(activity, activity.getString(R.string.copy_success));
                }
                return;
            }
            // Video mode
            if ((isVideo)) {
                // Runs off the main thread because resolveRedirect makes a blocking HTTP call.
                AppExecutors.instance.execute(() -> {
                    xhsNote.setTitle(shareData.noteTitle);
                    xhsNote.setContent(shareData.noteContent);
                    xhsNote.setVideoInfo(new XhsVideoInfo(XhsVideoResourceBean.fromUrl(resolveRedirect(shareData.url)),
                            XhsImageResourceBean.fromUrl(shareData.mMedia.toUrl())));
                    XhsShareSdk.setShareCallback(xhsCallback);
                    XhsShareSdk.shareNote(activity, xhsNote);
                });
            } else {
                // Defaults come from setBitmapAndText. With useCustomText, each note field
                // overrides its default only when it is non-null.
                xhsNote.setTitle(titleText);
                xhsNote.setContent(contentText);
                if (useCustomText) {
                    xhsNote.setTitle(shareData.noteTitle != null ? shareData.noteTitle : titleText);
                    xhsNote.setContent(shareData.noteContent != null ? shareData.noteContent : contentText);
                }
                List<XhsImageResourceBean> urlList = new ArrayList<>();
                File shareImage = new File(LocalStorage.getTempPath() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The note is shared only when the save succeeds and the file exists; otherwise
                // nothing is sent and xhsCallback is never set.
                boolean success = StorageFileUtils.saveBitmap2File(shareImage, bitmap, useCustomText);
                if (success) {
                    xhsNote.setImageInfo(new XhsImageInfo(urlList));
                    if (shareImage.exists()) {
                        // Read access is granted to the named package through getFileUri, because
                        // the SDK receives a content URI, not a file path.
                        Uri imageUri = getFileUri(shareImage, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        urlList.add(new XhsImageResourceBean(imageUri));
                        XhsShareSdk.setShareCallback(xhsCallback);
                        XhsShareSdk.shareNote(activity, xhsNote);
                    }
                }
            }
        } else {
            if (shareData.linkUrl != null) {
                EuUtil.openUrl(activity, shareData.linkUrl);
            }
            EuUtil.showToastRes(activity, R.string.xhs_not_installed);
        }
    }

    /**
     * Fetches shareData.url and replaces it with the response body, then shares on the main
     * thread. A network failure or an empty body shows a share-failed toast. Other exceptions on
     * the main thread are only printed.
     */
    private void fetchAndShare(final SHARE_MEDIA media) {
        DictApiClient.sendRequest(shareData.url, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ToastHelper.showToast(activity, activity.getString(R.string.share_failed), Toast.LENGTH_SHORT);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String s = response.body().string();
                            if (!TextUtils.isEmpty(s)) {
                                shareData.url = s;
                                configureAction(shareAction, shareData, media).setCallback(new ShareListenerWrapper(shareListener)).share();
                            } else {
                                ToastHelper.showToast(activity, activity.getString(R.string.share_failed), Toast.LENGTH_SHORT);
                            }
                        } catch (Exception x) {
                            x.printStackTrace();
                        }
                    }
                });

            }
        });
    }

    /**
     * Silently does nothing when shareAction is null.
     */
    public void addButton(String showWord, String keyword, String icon, String grayIcon) {
        if (shareAction != null) shareAction.addButton(showWord, keyword, icon, grayIcon);
    }

    public void setShareListener(UMShareListener listener) {
        shareListener = listener;
    }

    /**
     * Configures the shared board action for one platform and returns it without sending, so the
     * caller controls when to share.
     */
    public ShareAction buildShareAction(SHARE_MEDIA media) {
        return configureAction(shareAction, shareData, media);
    }

    /**
     * Extends ShareContent so mText, mMedia and the other inherited fields can be used as they
     * are. reset clears the inherited fields, title, url, fallbackText and the note fields, but
     * keeps videoUrl, linkUrl and copyText, so those survive every content setter.
     */
    private static class ShareData extends ShareContent {
        String fallbackText;
        String title;
        String url;
        String videoUrl;
        String linkUrl;
        String copyText;
        // Note title and content of xhs
        String noteTitle;
        String noteContent;

        public void reset() {
            fallbackText = null;
            title = null;
            url = null;
            mText = null;
            mMedia = null;
            mExtra = null;
            mFollow = null;
            file = null;
            app = null;
            noteContent = null;
            noteTitle = null;
        }
    }

    /**
     * Called when the board button matched in that hash case is clicked; only the localPath
     * constructor supplies it.
     */
    public interface ShareReadyCallback {
        void onReady();
    }

    /**
     * Wraps a caller listener that may be null. Success is broadcast and errors are logged before
     * the listener is called. With no listener, a default toast is shown instead.
     */
    private static class ShareListenerWrapper implements UMShareListener {
        UMShareListener listener;

        public ShareListenerWrapper(UMShareListener listener) {
            this.listener = listener;
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
            if (listener != null) listener.onStart(media);
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            // SMS and MORE results return here, before the broadcast and before the listener.
            if ((isTextOnlyMedia(media))) return;
            broadcastShareResult(media);
            if (listener == null) {
                ToastHelper.showToastRes(JniApi.getAppContext(), R.string.share_success, Toast.LENGTH_SHORT);
                return;
            }
            listener.onResult(media);
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable error) {
            logShareError(media, error);
            if (listener == null) {
                ToastHelper.showToastRes(JniApi.getAppContext(), R.string.share_failed, Toast.LENGTH_SHORT);
                return;
            }
            listener.onError(media, error);
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            if (listener != null) listener.onCancel(media);
        }
    }

    /**
     * Creates a Tencent instance from an app key resolved by JniApi and publishes a single-entry
     * list containing targetUrl. Completion, error, cancel and warning are all ignored.
     */
    public void shareToQzone(final String targetUrl) {
        final Tencent mTencent = Tencent.createInstance(JniApi.getApiKey(JniApi.getAppContext().getString(R.string.app_key), StringDecoder.decode(new byte[]{}, new byte[]{})), activity.getApplicationContext());
        Bundle params = new Bundle();
        params.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        final ArrayList<String> fileList = new ArrayList<>();
        fileList.add(targetUrl);
        params.putStringArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}), fileList);
        mTencent.publishToQzone(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {

            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int i) {

            }
        });
    }

    /**
     * A url without the marker comes back unchanged. Otherwise a request URL is built from the
     * last split piece and the app key. Redirects are turned off so each redirect header can be
     * read by hand and passed back into this method. The chain ends at a non-redirect response or
     * at a url without the marker. Any IOException returns an empty string. The call is
     * synchronous, and Android rejects network calls on the main thread.
     */
    public String resolveRedirect(String url) {
        if (!url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) return url;
        String[] pieces = url.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String videoHash = pieces[pieces.length - 1];
        final String redirectUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), videoHash, activity.getString(R.string.app_key));
        OkHttpClient client = new OkHttpClient.Builder()
                .followRedirects(false)
                .build();
        Request request = new Request.Builder()
                .url(redirectUrl)
                .build();
        // try-with-resources closes the response on every path.
        try (Response response = client.newCall(request).execute();
        ) {
            if (response.isRedirect()) {
                url = response.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
                url = resolveRedirect(url);
            }
            return url;
        } catch (IOException e1) {
            return "";
        }
    }

    /**
     * Devices matched by RomSettingsHelper get the system text chooser instead of the board.
     */
    public void showShareBoard() {
        if (RomSettingsHelper.isAnyBrandMatch(activity)) {
            shareText();
        } else {
            shareAction.open();
        }
    }

    /**
     * Sets web content, then shares on a new ShareAction, so the board action and its display list
     * are left untouched.
     */
    public void shareWithMedia(SHARE_MEDIA media, String title, String desc, String text, String url, String thumbUrl) {
        setWebPageContent(title, desc, text, url, thumbUrl);
        if (media == SHARE_MEDIA.MORE) {
            shareText();
        } else {
            ShareAction action = configureAction(new ShareAction(activity), shareData, media);
            action.setCallback(new ShareListenerWrapper(shareListener)).share();
            if (FeatureFlags.isAnyFlagCOrD(JniApi.getAppContext())) {
                if (UserSessionApi.isLoggedIn())
                    DictApiClient.syncVocabulary(DictApiClient.getInstance(), null);
            }
        }
    }

    /**
     * The text is mText, or fallbackText when mText is null. The url is appended after a space
     * when both are non-empty and the text doesn't already contain it; when the text is empty, the
     * url alone is used. Examples: "Hi" with url u gives "Hi u"; "see u" stays as it is; null with
     * an empty fallback gives u.
     */
    public void shareText() {
        Intent send = new Intent();
        send.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String extraText = shareData.mText;
        if (extraText == null) extraText = shareData.fallbackText;
        if (!TextUtils.isEmpty(shareData.url) && !TextUtils.isEmpty(extraText) && !extraText.contains(shareData.url)) {
            extraText += " " + shareData.url;
        } else if (TextUtils.isEmpty(extraText)) {
            extraText = shareData.url;
        }
        send.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), extraText);
        send.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent chooserReceiver = new Intent(activity, ShareChooserReceiver.class);
        chooserReceiver.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final boolean isAtLeastS;
        isAtLeastS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        // From Android 12, a PendingIntent must declare its mutability. FLAG_MUTABLE lets the
        // chooser add the chosen component to the broadcast that ShareChooserReceiver gets.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0, chooserReceiver, isAtLeastS ? (PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.FLAG_UPDATE_CURRENT);
        String title = activity.getString(R.string.share_chooser_title);
        Intent chooserIntent = Intent.createChooser(send, title, pendingIntent.getIntentSender());
        activity.startActivity(chooserIntent);
    }

    /**
     * The URI comes from the HostCheck authority, and the read grant goes to whichever app the
     * user picks. resolveActivity stops the launch when nothing can handle it. Any exception,
     * including from getUriForFile, is only printed.
     */
    public void shareFile(File file, String mimeType) {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setType(mimeType);
            Uri uri = FileProvider.getUriForFile(activity, HostCheck.getFileProviderAuthority(activity), file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
            String title = activity.getString(R.string.share_chooser_title);
            Intent chooserIntent = Intent.createChooser(intent, title);
            if (chooserIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(chooserIntent);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Sends the URI with a fixed MIME type through the system chooser.
     */
    public void shareUri(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        String title = activity.getString(R.string.share_chooser_title);
        Intent chooserIntent = Intent.createChooser(intent, title);
        activity.startActivity(chooserIntent);
    }

    /**
     * Each of the six known targets maps to a fixed component. Any other target returns null,
     * which makes shareToApp open the chooser.
     */
    public ComponentName getComponentName(ShareTargets.Target target) {
        switch (target) {
            case TARGET_1:
                return new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            case TARGET_2:
                return new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            case TARGET_3:
                return new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            case TARGET_4:
                return new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            case TARGET_5:
                return new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            case TARGET_6:
                return new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            default:
                return null;
        }
    }

    /**
     * Writes the static field, so it affects every instance until broadcastShareResult clears it.
     */
    public void setPendingShareUrl(String url) {
        pendingShareUrl = url;
    }

    /**
     * Also keeps the raw bitmap for saving, Sina image sharing and the Xhs note.
     */
    public void setBitmap(Bitmap bm) {
        bitmap = bm;
        applyBitmap(bm);
    }

    public void setBitmapAndText(Bitmap bm, String title, String text) {
        bitmap = bm;
        contentText = text;
        titleText = title;
        applyBitmap(bm);
    }

    /**
     * Switches to image mode with JPEG compression. It does not reset shareData, so title, url and
     * note fields from earlier content stay.
     */
    public void applyBitmap(Bitmap bm) {
        shareMode = MODE_IMAGE;
        UMImage image = new UMImage(activity, bm);
        image.compressFormat = Bitmap.CompressFormat.JPEG;
        shareData.mMedia = image;
    }

    /**
     * The image comes from the bitmap first, then from thumbUrl when it is non-empty and not
     * equal, ignoring case, to a fixed sentinel, and otherwise from the default drawable. It does
     * not store the bitmap field, so saving and the Sina image path do not see it.
     */
    public void setImageContent(String title, String desc, Bitmap bitmap, String thumbUrl) {
        shareMode = MODE_IMAGE;
        UMImage image;
        if (bitmap != null) {
            image = new UMImage(activity, bitmap);
        } else if (!TextUtils.isEmpty(thumbUrl) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(thumbUrl)) {
            image = new UMImage(activity, thumbUrl);
        } else {
            image = new UMImage(activity, R.drawable.share_default_thumb);
        }
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.SCALE;
        // The reset comes after the image is built and before the fields are filled, so nothing
        // from earlier content survives except the fields reset keeps.
        shareData.reset();
        shareData.title = title;
        shareData.mText = desc;
        shareData.mMedia = image;
    }

    /**
     * Switches to web mode. desc goes to fallbackText, text to mText and the thumbnail to mMedia.
     * Only the default thumbnail is forced to JPEG.
     */
    public void setWebPageContent(String title, String desc, String text, String url, String thumbUrl) {
        shareMode = MODE_WEB;
        shareData.reset();
        if (!TextUtils.isEmpty(thumbUrl) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(thumbUrl)) {
            thumbnail = new UMImage(activity, thumbUrl);
        } else {
            thumbnail = new UMImage(activity, R.drawable.share_default_thumb);
            thumbnail.compressFormat = Bitmap.CompressFormat.JPEG;
        }
        shareData.title = title;
        shareData.fallbackText = desc;
        shareData.mText = text;
        shareData.url = url;
        shareData.mMedia = thumbnail;
    }

    /**
     * Like setWebPageContent, but it also stores the pending share URL and leaves the thumbnail
     * field alone. createVideoMedia therefore keeps any thumbnail from earlier content.
     */
    public void setMiniProgramContent(String pendingShareUrl, String title, String desc, String text, String url, String thumbUrl) {
        setPendingShareUrl(pendingShareUrl);
        shareMode = MODE_WEB;
        shareData.reset();
        UMImage image;
        if (!TextUtils.isEmpty(thumbUrl) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(thumbUrl)) {
            image = new UMImage(activity, thumbUrl);
        } else {
            image = new UMImage(activity, R.drawable.share_default_thumb);
        }
        shareData.title = title;
        shareData.fallbackText = desc;
        shareData.mText = text;
        shareData.url = url;
        shareData.mMedia = image;
    }

    /**
     * The note fields are set after setWebPageContent because its reset would clear them.
     */
    public void setVideoContent(String title, String desc, String text, String url, String thumbUrl, String xhsTitle, String xhsContent) {
        isVideo = true;
        setWebPageContent(title, desc, text, url, thumbUrl);
        shareData.noteContent = xhsContent;
        shareData.noteTitle = xhsTitle;
    }

    /**
     * setBitmap doesn't reset shareData, but the note fields are still set after it so they
     * override any earlier values.
     */
    public void setBitmapContent(Bitmap bitmap, String xhsTitle, String xhsContent) {
        useCustomText = true;
        setBitmap(bitmap);
        shareData.noteContent = xhsContent;
        shareData.noteTitle = xhsTitle;
    }

    public void setResultCallback(ResultCallback callback) {
        resultCallback = callback;
    }

    /**
     * Rewrites the query, reads one query parameter as JSON and fills web content with text set to
     * descr + " " + link. Any key that is missing turns into the text "null". Gson reads JSON
     * numbers as Double, so 5 becomes "5.0". The video fields are stored only when all three keys
     * are present, and then the board opens. Any exception, such as malformed JSON, is swallowed
     * and nothing is shown.
     */
    public void parseShareJson(String query) {
        try {
            query = query.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String shareKeys = (String) EuUtil.parseQueryParams(Uri.parse(query)).get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(shareKeys)) {
                HashMap root = new Gson().fromJson(shareKeys, HashMap.class);
                String title = String.valueOf(root.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                String descr = String.valueOf(root.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                String thumb = String.valueOf(root.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                String link = String.valueOf(root.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                setWebPageContent(title, descr, descr + " " + link, link, thumb);
                if (root.containsKey(videoUrlKey) && root.containsKey(videoPathKey) && root.containsKey(sourceKey)) {
                    shareData.videoUrl = String.valueOf(root.get(videoUrlKey));
                    shareData.linkUrl = String.valueOf(root.get(videoPathKey));
                    shareData.copyText = String.valueOf(root.get(sourceKey));
                }
                showShareBoard();
            }
        } catch (Exception e) {

        }
    }

    static {
        // Runs once at class load, so the keywords and keys are ready before any instance or
        // static method uses them.
        copyKeyword = StringDecoder.decode(new byte[]{}, new byte[]{});
        downloadKeyword = StringDecoder.decode(new byte[]{}, new byte[]{});
        favoriteKeyword = StringDecoder.decode(new byte[]{}, new byte[]{});
        openKeyword = StringDecoder.decode(new byte[]{}, new byte[]{});
        videoUrlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        videoPathKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        sourceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
