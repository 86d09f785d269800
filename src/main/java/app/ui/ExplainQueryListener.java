/*
 * Handles a dictionary explain lookup for one query and updates a root view and its web view as
 * the lookup proceeds. When a network request starts, a progress view is shown and a cancel button
 * is wired to the request. When a result arrives, progress is hidden, and a non-empty explanation
 * is handed to the controller with the query shown in a header. Results that arrive after the
 * controller stops being active are ignored.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import app.codec.DictLookup;

import dict.online.NetworkTask;

public final class ExplainQueryListener implements DictLookup.ExplainCallback {

    final ExplainWebView webView;
    final View rootView;
    final ExplainController controller;
    final String query;

    ExplainQueryListener(
            ExplainWebView webView, View rootView,
            ExplainController controller, String query) {
        this.webView = webView;
        this.rootView = rootView;
        this.controller = controller;
        this.query = query;
    }

    /**
     * The clicked view is passed in but not read; only the captured request is acted on, and a
     * null request is skipped.
     */
    private static void bindCancel(NetworkTask request, View view) {
        if (request != null) request.fetchLocal(true);
    }

    @Override
    public void onResult(
            boolean fromLocal, DBIndex dbIndex, HtmlExplain explain) {
        // Results that arrive once the controller is inactive change nothing, so the progress view
        // is left as it is.
        if (!controller.isActive()) return;

        // Progress is hidden for every result taken while active, including null or empty
        // explanations that otherwise leave the page unchanged.
        webView.client.hideProgressView(rootView.findViewById(R.id.շ));
        if (explain != null
                && !TextUtils.isEmpty(explain.html)) {
            // A null query is passed to the controller as an empty string, while the header below
            // gets the raw query.
            ExplainController.showExplain(controller, dbIndex, explain,
                    query == null ? "" : query);

            final View headerView = rootView.findViewById(R.id.ಹ);
            final TextView headerText = (TextView) headerView;
            headerText.setText(query);
        }
    }

    @Override
    public void onStartNetworkExecute(final NetworkTask request) {
        webView.client.showProgressView(rootView.findViewById(R.id.շ));
        final View cancelButton = rootView.findViewById(R.id.љ);
        // The lambda captures this request, so each network start rebinds the cancel button to the
        // newest request.
        cancelButton.setOnClickListener(view -> bindCancel(request, view));
    }
}
