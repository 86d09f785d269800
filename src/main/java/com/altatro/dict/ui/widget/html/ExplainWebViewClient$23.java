/*
 * Turns the outcome of a remote API request into a JavaScript call that is evaluated in the
 * client's web view on the main thread. A failure builds a script from the error code and a
 * localized request-failed text. A success post-processes the result text, tags it with the source
 * word and wraps it in markup before it goes into the script.
 */
package com.altatro.dict.ui.widget.html;

import android.text.TextUtils;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

import app.codec.BaseCallback;
import app.codec.ByteStringDecoder;

import app.ui.HostCheck;
import app.ui.RemoteApi;

import app.media.AppExecutors;

class ExplainWebViewClient$23 implements BaseCallback<RemoteApi.RemoteApiResult> {
    final ExplainWebViewClient this$0;

    ExplainWebViewClient$23(final ExplainWebViewClient client) {
        this$0 = client;
    }

    @Override
    public void onFailure(int code, Exception exception) {
        String message = JniApi.getAppContext().getString(R.string.request_failed);
        // The code and the message both have their line breaks escaped before they are put into
        // the format string.
        String script = String.format(ByteStringDecoder.decode(new byte[]{},
                new byte[]{}),
                HostCheck.escapeLineBreaks(ByteStringDecoder.decode(new byte[]{},
                new byte[]{}) + code), HostCheck.escapeLineBreaks(message));
        ExplainWebViewClient$23 self = this;
        AppExecutors.instance.runOnMain(() -> self.this$0.mWebView.evaluateJavascript(script, null));
    }

    @Override
    public void onResult(RemoteApi.RemoteApiResult result) {
        String explain = HostCheck.processText(result.resultText, -1, false);
        // The processed text is written back into the result so the URL-encoded copy built below
        // uses the processed form and not the raw one.
        result.resultText = explain;
        String wordTag = ByteStringDecoder.decode(new byte[]{},
                new byte[]{}) + result.sourceText;
        // TextUtils.isEmpty covers both null and empty text, and both reach the script as an empty
        // string.
        if (TextUtils.isEmpty(explain)) {
            explain = "";
        } else if (!explain.equals(JniApi.getAppContext().getString(R.string.no_explain_found))) {
            explain = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + explain
                    + ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}) + wordTag + ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}) + HostCheck.encodeUrl(result.resultText)
                    + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Only the explanation has its line breaks escaped here; the word tag goes into the format
        // as built.
        String script = String.format(ByteStringDecoder.decode(new byte[]{},
                new byte[]{}), wordTag, HostCheck.escapeLineBreaks(explain));
        ExplainWebViewClient$23 self = this;
        AppExecutors.instance.runOnMain(() -> self.this$0.mWebView.evaluateJavascript(script, null));
    }
}
