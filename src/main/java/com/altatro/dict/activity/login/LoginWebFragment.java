/*
 * Shows a web page in a WebView with a progress bar above it. Setup runs in lifecycle order:
 * onAttach stores the activity, onViewCreated binds the views and installs LoginWebFragment$1 as
 * the WebViewClient, then onActivityCreated shows the progress bar and loads a request URL built
 * from a base string plus an action and query parameters. The static access methods let companion
 * classes in this package read pageLoaded, progress, activity, progressBar, progressDialog and
 * authHelper, and set pageLoaded. The home menu item finishes the host activity.
 */
package com.altatro.dict.activity.login;

import com.altatro.dict.R;
import android.net.Uri;
import java.util.HashMap;
import strings.StringDecoder;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import java.util.Map;

import app.ui.AccountApi;

public class LoginWebFragment extends Fragment{
    public static final int MODE_LOGIN = 1;
    public static final int MODE_REGISTER = 2;

    private ProgressBar progressBar;
    private WebView webView;
    private AccountApi authHelper;

    private Activity activity;
	private ProgressDialog progressDialog;

    private int progress;
    private boolean pageLoaded;

    static {
        NativeUtil.classes2Ini0(1144);
    }

    static boolean access$2000(LoginWebFragment fragment) {
        return fragment.pageLoaded;
    }

    /**
     * Stores the flag and returns the same value, so a caller can use the assignment inside an
     * expression.
     */
    static boolean access$2400(LoginWebFragment fragment, boolean pageLoaded) {
        fragment.pageLoaded = pageLoaded;
        return pageLoaded;
    }

    static int access$2500(LoginWebFragment fragment) {
        return fragment.progress;
    }

    static Activity access$2600(LoginWebFragment fragment) {
        return fragment.activity;
    }

    static ProgressBar access$2700(LoginWebFragment fragment) {
        return fragment.progressBar;
    }

    static ProgressDialog access$2800(LoginWebFragment fragment) {
        return fragment.progressDialog;
    }

    static AccountApi access$2900(LoginWebFragment fragment) {
        return fragment.authHelper;
    }
    
    /**
     * Called from onActivityCreated, after onViewCreated has bound progressBar and webView;
     * calling it any earlier would dereference null views. The progress bar is shown before the
     * load starts.
     */
    private void loadLoginPage() {
        setLoadingState(true);
        webView.loadUrl(buildRequestUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashMap<>()));
    }

    /**
     * The action is appended as text to the decoded base string before parsing, then each map
     * entry is added as an encoded query parameter; an empty map adds none. For example, params
     * {a: "1 2"} make the result end with a=1%202. HashMap iteration order decides the order of
     * several parameters.
     */
    private String buildRequestUrl(String action, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + action).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadLoginPage();
    }

    /**
     * The stored activity is what onOptionsItemSelected finishes and what access$2600 hands to
     * companion classes.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for this fragment to receive onOptionsItemSelected calls, including the home
        // item.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_login_web, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            activity.finish();
            return true;
        }
        // Returning false lets the host activity handle any other item.
        return false;
    }

	@Override
    public void onDetach() {
        super.onDetach();
    }
	
	@Override
    public void onStop() {
        super.onStop();
    }

    private native void handleRedirect(String url);

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		webView = view.findViewById(R.id.login_web_view);
		progressBar = view.findViewById(R.id.login_web_progress);
		// Installed after both views are found; the client receives this fragment as its owner.
		webView.setWebViewClient(new LoginWebFragment$1(this));
	}
	
	/**
	 * Requires onViewCreated to have run, since progressBar is null before then. GONE also removes
	 * the bar from layout.
	 */
	public void setLoadingState(boolean isLoading) {
		progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
	}
	
	public native void reloadPage();

    public native void setProgress(int mProgress);
	
	/**
	 * AsyncTask that takes string arguments and yields a Boolean; all three of its stages are
	 * implemented natively.
	 */
	private  class LoadUrlTask extends AsyncTask<String, Void, Boolean> {

		static {
			NativeUtil.classes2Ini0(70);
		}

		@Override
		protected native void onPreExecute();

		@Override
		protected native Boolean doInBackground(String... params);

		@Override
		protected native void onPostExecute(Boolean params);

	}
}
