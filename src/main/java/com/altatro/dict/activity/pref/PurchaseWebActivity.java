/*
 * Screen that shows a purchase page in a WebView with JavaScript enabled. It takes the URL from
 * the launching intent under KEY_URL and falls back to a decoded default when that extra is empty.
 * Loaded page parameters go into params, and whether that map is empty decides between ຩ(true) and
 * ຨ. A query parameter on the current URL decides the flag that checkShareParam passes to ຩ. Back
 * presses step through WebView history before leaving, and finish goes through callSuperFinish so
 * other classes can close the screen via access$2400.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.html.BaseWebViewClient;
import com.altatro.utils.EuUtil;

import java.util.HashMap;
import java.util.Map;

import app.codec.DecoderFacade;

import listeners.PurchaseWebClickListener;

import app.ui.ShareHelper;

public class PurchaseWebActivity extends BaseActivity {
    /**
     * Set once at class load from DecoderFacade.decode; KEY_URL names the extra that onCreate
     * reads as the page URL.
     */
    public static final String KEY_URL;
    public static final String KEY_SOURCE;
    public static final String KEY_FROM;
    public static final String KEY_TAG;
    String title;
    String subtitle;
    private ShareHelper shareHelper;
    public String url;
    WebView webView;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1693);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    /**
     * Written through access$2000, which also returns the value it set.
     */
    private boolean checkingVip = false;
    /**
     * Replaced with the caller's own map by onParamsLoaded or access$2600, not copied, so later
     * changes to that map show here.
     */
    private Map<String, String> params = new HashMap<>();

    static {
        NativeUtil.classes2Ini0(1331);
        KEY_URL = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        KEY_SOURCE = DecoderFacade.decode(new byte[]{}, new byte[]{});
        KEY_FROM = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        KEY_TAG = DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    public static void onParamsLoaded(PurchaseWebActivity activity, boolean success, HashMap params) {
        // A null map clears the held map instead of storing null, so params stays non-null.
        // clear() acts on whatever map is held, which may be one handed in earlier.
        if (params == null) {
            activity.params.clear();
        } else {
            activity.params = params;
        }
        // A non-empty map goes to ຩ(true) and returns early; only an empty map reaches ຨ.
        if (!activity.params.isEmpty()) {
            activity.ຩ(true);
            return;
        }
        activity.ຨ();
    }

    public static void setShareButtonVisible(PurchaseWebActivity activity, boolean visible) {
        ImageView view = (ImageView) activity.findViewById(R.id.share_button);
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button takes no layout space. Hiding
        // keeps any listener set earlier.
        view.setVisibility(visible ? 0 : 8);
        if (visible) {
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other users of the same drawable.
            EuUtil.tintDrawable(view.getDrawable().mutate(), EuUtil.getAttrColor(activity, R.attr.iconTintColor));
            view.setOnClickListener(new PurchaseWebClickListener(activity));
        }
    }

    public static void checkShareParam(PurchaseWebActivity activity) {
        WebView view = activity.webView;
        // With no WebView or no URL yet, nothing is called and the previous state stays.
        if (view != null && !TextUtils.isEmpty(view.getUrl())) {
            String value = (String) EuUtil.getQueryParams(Uri.parse(activity.webView.getUrl()))
                    .get(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // The value is lowercased before comparing, so case does not matter; a missing
            // parameter gives false.
            activity.ຩ(value != null && DecoderFacade.decode(new byte[]{},
                    new byte[]{}).equals(value.toLowerCase()));
        }
    }

    public static void onShareClick(PurchaseWebActivity activity, View view) {
        activity.doShare();
    }

    static boolean access$2000(PurchaseWebActivity activity, boolean value) {
        // Returns the value it stores, so the call can be used inside an expression.
        activity.checkingVip = value;
        return value;
    }

    static void access$2400(PurchaseWebActivity activity) {
        // Lets other classes close the screen through the parent finish, the same path finish()
        // takes.
        activity.callSuperFinish();
    }

    static void access$2500(PurchaseWebActivity activity, String url) {
        activity.ໞ(url);
    }

    static Map access$2600(PurchaseWebActivity activity, Map params) {
        activity.params = params;
        return params;
    }

    private native void ໞ(String url);

    public static native void ྈ(Activity activity);

    public native void doShare();

    @Override
    public void finish() {
        // Delegates, so finish() and access$2400 both end in the parent finish.
        callSuperFinish();
    }

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public void onBackPressed() {
        // Steps back through WebView history first; back closes the screen only when no history is
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_web);
        setAppToolBar(getString(R.string.purchase_title));
        url = getIntent().getStringExtra(KEY_URL);
        // TextUtils.isEmpty covers both a missing extra (null) and an empty one.
        if (TextUtils.isEmpty(url)) {
            url = DecoderFacade.decode(new byte[]{}, new byte[]{});
        }
        webView = findViewById(R.id.purchase_web);
        webView.getSettings().setJavaScriptEnabled(true);
        // Both the JavaScript setting and the client are applied before loadUrl, so the first page
        // load already uses them.
        webView.setWebViewClient(new PurchaseWebViewClient());
        // The share button starts hidden with no click listener until setShareButtonVisible is
        // called with true.
        setShareButtonVisible(this, false);
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the parent onDestroy and must not be used after this.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes through finish(), and so through callSuperFinish.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public native void ຨ();

    public native void ຩ(boolean show);

    public native void ຬ();

    public native void ໟ();

    /**
     * Inner class, so each client is tied to the activity that created it; getActivity returns
     * that outer instance.
     */
    class PurchaseWebViewClient extends BaseWebViewClient {
        static {
            NativeUtil.classes2Ini0(1696);
        }

        public static void onConfigAppButtonClick(PurchaseWebActivity.PurchaseWebViewClient client, String script, View view) {
            // Runs the given script in the outer activity's WebView.
            EuUtil.loadJavascript(client.getActivity().webView, script);
        }

        @Override
        protected native void hideConfigAppButton();

        @Override
        protected native void immerseTopBar(boolean immerse);

        @Override
        protected native void restoreDefaultTopBar();

        @Override
        protected native void showConfigAppButton(String source, String appId);

        private PurchaseWebActivity getActivity() {
            return PurchaseWebActivity.this;
        }
    }

    private void callSuperFinish() {
        // Needed because finish() is overridden; this reaches the parent implementation directly.
        super.finish();
    }
}
