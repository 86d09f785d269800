package com.altatro.dict.ui.widget.html;

import android.text.TextUtils;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

import codec.BaseCallback;
import codec.ByteStringDecoder;

import ui.HostCheck;
import ui.RemoteApi;

import app.media.AsyncRunner;

class ExplainWebViewClient$23 implements BaseCallback<RemoteApi.RemoteApiResult> {
    final ExplainWebViewClient this$0;

    ExplainWebViewClient$23(final ExplainWebViewClient client) {
        this$0 = client;
    }

    @Override
    public void onFailure(int code, Exception exception) {
        String message = JniApi.getAppContext().getString(R.string.request_failed);
        String script = String.format(ByteStringDecoder.decode(new byte[]{},
                new byte[]{}),
                HostCheck.flattenText(ByteStringDecoder.decode(new byte[]{},
                new byte[]{}) + code), HostCheck.flattenText(message));
        ExplainWebViewClient$23 self = this;
        AsyncRunner.instance.runOnMain(() -> self.this$0.mWebView.evaluateJavascript(script, null));
    }

    @Override
    public void onResult(RemoteApi.RemoteApiResult result) {
        String explain = HostCheck.processText(result.explain, -1, false);
        result.explain = explain;
        String wordTag = ByteStringDecoder.decode(new byte[]{},
                new byte[]{}) + result.word;
        if (TextUtils.isEmpty(explain)) {
            explain = "";
        } else if (!explain.equals(JniApi.getAppContext().getString(R.string.no_explain_found))) {
            explain = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + explain
                    + ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}) + wordTag + ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}) + HostCheck.encodeUrl(result.explain)
                    + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String script = String.format(ByteStringDecoder.decode(new byte[]{},
                new byte[]{}), wordTag, HostCheck.flattenText(explain));
        ExplainWebViewClient$23 self = this;
        AsyncRunner.instance.runOnMain(() -> self.this$0.mWebView.evaluateJavascript(script, null));
    }
}
