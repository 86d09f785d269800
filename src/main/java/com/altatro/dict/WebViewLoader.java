/*
 * Loads a dictionary page into a WebView, but only when HostCheck reports the network as blocked;
 * otherwise loadPage just records fileName. It builds a search URL, downloads it through DictApi
 * into the temp directory, and then points the WebView at the saved file. The fileName field is
 * shared between loadPage and the async callback, so a later request causes the results of earlier
 * ones to be dropped.
 */
package com.altatro.dict;

import android.app.Activity;
import android.webkit.WebView;

import java.io.File;
import java.util.Random;

import app.codec.DictLookup;
import app.codec.DecoderFacade;

import app.ui.HostCheck;

import callbacks.ResultCallback;

import app.media.AppExecutors;

public class WebViewLoader {
    Activity activity;
    WebView webView;
    public static final String SHARED_VALUE = DecoderFacade.decode(
            new byte[]{},
            new byte[]{});
    String fileName;

    public WebViewLoader(Activity activity, WebView webView){
        this.activity = activity;
        this.webView = webView;
    }

    public void loadPage(String fileName){
        this.fileName = fileName;
        if (HostCheck.isNetworkBlocked(activity)) {
            final String url = DictLookup.buildSearchUrl(fileName, false);
            // The target sits in the temp path under the page's own name, so a second request for
            // the same name overwrites the earlier file.
            final File file = new File(LocalStorage.getTempPath(), fileName);
            final String path = file.getAbsolutePath();

            DictApi.getInstance().ensureLoaded(DecoderFacade.decode(
                    new byte[]{},
                    new byte[]{}));

            // The WebView is touched only through mainHandler. A false result or a missing file
            // leaves the view unchanged.
            DictApi.getInstance().downloadToFile(url, path, new ResultCallback() {
                @Override
                public void onResult(boolean success, String error) {
                    if (success) {
                        // skip results of an earlier request once another page was asked for
                        if (file.exists() && path.endsWith(WebViewLoader.this.fileName)) {
                            AppExecutors.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Random random = new Random();
                                    webView.loadUrl(String.format(DecoderFacade.decode(
                                            new byte[]{},
                                            new byte[]{}
                                    ), path, random.nextInt()));
                                }
                            });
                        }
                    }
                }
            }, null);
        }
    }
}
