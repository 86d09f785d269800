package com.altatro.utils;

import android.app.Activity;
import android.content.Intent;

import app.codec.DecoderFacade;

/** Shares the page of an article a word card came from. */
public class ShareUtils {
    /** The link is the article page for that channel, time and language; it goes to the share sheet. */
    public static void shareArticle(String articleId, String timestamp, String channelId, int languageRes, Activity activity) {
        String link = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                channelId, articleId, timestamp, activity.getString(languageRes));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        EuUtil.launchActivity(activity, Intent.createChooser(intent, null));
    }
}
