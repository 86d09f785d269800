/*
 * A WebView subclass that sets up JavaScript, file access and the user agent, registers a
 * JavaScript bridge object, and handles some requests and downloads itself. Each page request
 * first goes to an inner client, which may stream a file from local disk using the URL path.
 * Downloads whose URL matches a prefix become an injected script. That script reads the blob
 * inside the page and sends its data URL back through a dsBridge call. clearPendingState resets a
 * stored preference flag and then notifies resultCallback if one is set.
 */
package com.altatro.dict.dsbridge;

import androidx.annotation.Nullable;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altatro.dict.DictApiClient;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import app.prefs.BaseApplication;

import app.ui.HostCheck;

import callbacks.ResultCallback2;

import strings.StringDecoder;

public class TranscribeWebView extends DWebView implements DownloadListener {

    private TranscribeJsBridgeApi bridgeApi;
    public ResultCallback2 resultCallback;

    public TranscribeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public TranscribeWebView(Context context) {
        super(context);
        initWebView();
    }

    private void initWebView() {
        // This is a static setter, so it turns off web contents debugging for every WebView in the
        // process, not only this one.
        DWebView.setWebContentsDebuggingEnabled(false);

        WebSettings settings = this.getSettings();
        // Content in the view may load files, but scripts loaded from file URLs can neither read
        // other file URLs nor reach any other origin.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);
        settings.setUserAgentString(DictApiClient.getInstance().getUserAgent());
        // The bridge object keeps a reference back to this view and is exposed to page scripts
        // under the decoded name passed in the next steps.
        bridgeApi = new TranscribeJsBridgeApi(this);
        // Zero is a fully transparent colour, so whatever lies behind the view shows through until
        // the page paints.
        this.setBackgroundColor(0);
        this.setWebViewClient(new LocalFileWebViewClient());
        this.addJavascriptObject(bridgeApi, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setDownloadListener(this);
        HostCheck.enableWebCache(this);
    }

    class LocalFileWebViewClient extends WebViewClient {
        // Serves matching local files straight from disk instead of loading them through the WebView.
        @Override
        @Nullable
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Uri url = request.getUrl();
            String str = url.toString();
            // A request is intercepted only when the scheme matches and the full URL also contains
            // a given substring. Only then is the URL path used directly as a file path on disk.
            if (url.getScheme().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                File file = new File(url.getPath());
                try {
                    // WebResourceResponse reads the page data from this stream. The MIME type is
                    // taken from the file name and the encoding is left null. If the file is
                    // missing, the exception is printed and the request falls through to default
                    // handling.
                    FileInputStream inputStream = new FileInputStream(file);
                    return new WebResourceResponse(EuUtil.getMimeType(file.getName()), null, inputStream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Returning the default result lets the WebView load every request that was not
            // intercepted in its usual way.
            return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public void clearHistory() {
        // This override runs a script in the page in place of clearing the back-forward list.
        // super.clearHistory is never called here.
        String cmdStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        evaluateJavascript(cmdStr, null);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {

        // Only non-null URLs with the matching prefix are handled. Every other download is ignored
        // without any action.
        if (url != null && url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String js = buildBlobFetchScript(url);
            evaluateJavascript(js, null);
        }
    }

    // Builds a script that reads the blob at the given URL and hands its base64 data back through the bridge.
    public String buildBlobFetchScript(String url) {

        // The script joins a decoded head, the raw URL and a fixed tail. The tail sends an
        // XMLHttpRequest for the blob and reads the response as a data URL with FileReader. Only a
        // status of 200 leads to the bridge call with that data.
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    url +
                    "', true);xhr.setRequestHeader('Content-type','image/gif');xhr.responseType = 'blob';xhr.onload = function(e) {    if (this.status == 200) {        var blobFile = this.response;        var reader = new FileReader();        reader.readAsDataURL(blobFile);        reader.onloadend = function() {            base64data = reader.result;            dsBridge.call('altatro.getBase64FromBlobData', base64data);        }    }};xhr.send();";
        } else {
            // A URL without the prefix gets a separate decoded script and is not placed in the
            // result.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * The flag is set to false with apply, which writes to storage asynchronously. The callback,
     * if set, then gets true and null.
     */
    public void clearPendingState() {
        BaseApplication.preferences.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).apply();
        if (resultCallback != null) {
            resultCallback.onResult(true, null);
        }
    }

}
