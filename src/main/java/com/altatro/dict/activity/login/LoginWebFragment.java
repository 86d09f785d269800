package com.altatro.dict.activity.login;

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
    
    private native void loadLoginPage();

    private native String buildRequestUrl(String action, Map<String, String> params);

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native void onAttach(Activity activity);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

	@Override
    public native void onDetach();
	
	@Override
    public native void onStop();

    private native void handleRedirect(String url);

	@Override
	public native void onViewCreated(View view, Bundle savedInstanceState);
	
	public native void setLoadingState(boolean isLoading);
	
	public native void reloadPage();

    public native void setProgress(int mProgress);
	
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
