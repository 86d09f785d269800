/*
 * Receives the outcome of a remote lookup and loads it into an explain web view. A failure loads a
 * localized message and a result loads the result's HTML, each placed between two decoded
 * fragments. A null web view makes both callbacks do nothing.
 */
package app.ui;

import com.altatro.R;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.util.JniApi;

import app.codec.DecoderFacade;
import app.codec.BaseCallback;

public final class ExplainLoadCallback implements BaseCallback<RemoteApi.RemoteApiResult> {

    final ExplainWebView webView;

    ExplainLoadCallback(ExplainWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onFailure(int statusCode, Exception exception) {
        if (webView != null) {
            // The failure path builds its page from a localized string resource, not from the
            // exception or the status code.
            webView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{})
                    + JniApi.getAppContext().getString(R.string.ף)
                    + DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResult(RemoteApi.RemoteApiResult result) {
        if (webView != null) {
            // A null result is tolerated here; its HTML becomes null before it is concatenated.
            String html = result != null ? result.getHtml() : null;
            webView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{})
                    + html
                    + DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
    }
}
