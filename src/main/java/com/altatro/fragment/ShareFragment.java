/*
 * Serves as a base for fragments that open a share board through ShareHelper, reading the title,
 * target URL, image URL and description from fragment arguments under decoded key constants. The
 * share methods create one ShareHelper on first use and reuse it afterwards. Its platform set is
 * fixed at creation from KEY_PLATFORM_TYPE, and the text flag from the first call is kept. Results
 * show a success toast and broadcast (skipped for text-only media), a failure toast and log, and
 * set RESULT_OK on the activity when sharing starts.
 */
package com.altatro.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import strings.StringDecoder;

import app.ui.ToastHelper;
import app.ui.ShareHelper;

import app.screen.BaseFragment;

public abstract class ShareFragment extends BaseFragment {
    /**
     * Keys are decoded once, at class load. The extra keys and KEY_IMAGE_URLS are not read
     * anywhere in this class.
     */
    public static final String KEY_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_DESCRIPTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_CONTENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_IMAGE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_IMAGE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TARGET_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_PLATFORM_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA_31 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * When the arguments hold this value under KEY_PLATFORM_TYPE, the helper is built with the
     * fixed list of five media below.
     */
    public static final int PLATFORM_TYPE_CUSTOM = 1;
    public static final String KEY_IMAGE_URLS = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Stays null until the first share call; it is protected so subclasses can configure it
     * further.
     */
    protected ShareHelper shareHelper;

    /**
     * Builds the helper only when it is still null, so includeTextShare applies only on the first
     * call. For example, shareImage followed by shareImageWithText keeps the helper built with
     * false.
     */
    private void ensureShareHelper(boolean includeTextShare) {
        if (shareHelper == null) {
            Bundle args = getArguments();
            // getInt returns 0 for a missing key, so missing arguments or an absent type fall
            // through to the default helper.
            if (args != null && args.getInt(KEY_PLATFORM_TYPE) == PLATFORM_TYPE_CUSTOM) {
                shareHelper = new ShareHelper(getActivity(), SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA);
            } else {
                shareHelper = new ShareHelper(getActivity(), includeTextShare);
            }
            shareHelper.setShareListener(new UMShareListener() {
                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    // For text-only media the method returns early, so there is no broadcast and
                    // no success toast.
                    if (ShareHelper.isTextOnlyMedia(share_media)) return;

                    ShareHelper.broadcastShareResult(share_media);
                    ToastHelper.showToastRes(JniApi.getAppContext(), R.string.share_success, Toast.LENGTH_SHORT);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    // Toasts use the application context from JniApi rather than the fragment's
                    // activity.
                    ToastHelper.showToastRes(JniApi.getAppContext(), R.string.share_failed, Toast.LENGTH_SHORT);
                    ShareHelper.logShareError(share_media, throwable);
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }

                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    // RESULT_OK is set when sharing starts, so it remains set even if the share is
                    // later cancelled or fails.
                    getActivity().setResult(Activity.RESULT_OK);
                }
            });
        }
    }

    /**
     * Requires non-null arguments, since each getString call is made on getArguments() directly.
     */
    public void shareWebLink() {
        ensureShareHelper(false);

        String title = getArguments().getString(KEY_TITLE);
        String url = getArguments().getString(KEY_TARGET_URL);

        String imgUrl = getArguments().getString(KEY_IMAGE_URL);
        String content = getArguments().getString(KEY_DESCRIPTION);

        // A null or empty description becomes "", so the helper never receives null content.
        if (TextUtils.isEmpty(content)) {
            content = ("");
        }

        // The same image URL is passed in two argument positions.
        shareHelper.setWebPageContent(title, imgUrl, imgUrl, url, content);
        shareHelper.showShareBoard();
    }

    protected void shareImage(Bitmap image) {
        // A bitmap with zero width or height returns before any helper is created or board shown;
        // a null bitmap throws here.
        if (image.getHeight() == 0 || image.getWidth() == 0) return;

        ensureShareHelper(false);
        shareHelper.setBitmap(image);
        shareHelper.showShareBoard();
    }

    protected void shareImageWithText(Bitmap image, String title, String content) {
        if (image.getHeight() == 0 || image.getWidth() == 0) return;

        // Passing true requests text sharing, but only if this is the first call to create the
        // helper.
        ensureShareHelper(true);
        shareHelper.setBitmapAndText(image, title, content);
        shareHelper.showShareBoard();
    }
}
