/*
 * Hosts a web view that loads the URL carried as the launching Intent's data, shows a title in the
 * toolbar and configures the web view client with a ContentMode. The static launchers open,
 * launchBrowser and ၛ pack the title, the mode and two flags into extras, then start the activity
 * through launchIntent, which calls PasswordGate.grantIntentAccess first. onCreate binds the
 * views, reads the Intent in ၜ, initialises the client with the mode and then loads currentUrl.
 * Back and home presses step back through web history before closing. Static helpers run file
 * downloads with a progress dialog, and the inner WebJsBridge exposes methods to page scripts.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;

import com.altatro.dict.DictApiClient;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.DictBottomSheetDialog;
import com.altatro.dict.ui.widget.html.BaseWebViewClient;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;

import app.codec.DecoderFacade;
import app.listeners.DictWebViewResultCallback;
import app.listeners.DictWebTask;
import app.media.AppExecutors;
import app.media.StorageFileUtils;
import app.ui.PasswordGate;

import org.json.JSONArray;

public class DictCommonWebViewActivity extends BaseActivity {
	static {
		NativeUtil.classes2Ini0(1340);
	}

	/**
	 * ၜ uses this as the extra key for both the title and the mode, and onBackPressed passes it to
	 * ྌ, which never reads its argument.
	 */
	private static final String PRIVATE_CONSTANT = DecoderFacade.decode(new byte[] {}, new byte[]{});
	private Toolbar toolbar;
	
	private TextView titleView;
	public static final String PUBLIC_CONSTANT = DecoderFacade.decode(new byte[] {}, new byte[]{});
	
	ExplainWebView webView;
	private String currentUrl;
	/**
	 * Stays BROWSER unless the Intent holds a ContentMode under the key ၜ reads; it must be
	 * settled before initWebViewClient runs in onCreate.
	 */
	ContentMode contentMode = ContentMode.BROWSER;
	private View contentView;

	public static void open(Activity activity, String url, String title, ContentMode contentMode) {
		launchBrowser(activity, url, title, contentMode, false);
	}

	/**
	 * Always passes showShareBtn as false, and isClosed becomes hideClose; note that ၛ takes the
	 * title before the URL.
	 */
	public static void launchBrowser(Activity activity, String url, String title, ContentMode contentMode, boolean isClosed) {
		ၛ(activity, title, url, contentMode, false, isClosed);
	}
	
	/**
	 * The URL goes in as Intent data rather than an extra, which is why ၜ reads it back with
	 * getDataString.
	 */
	public static void ၛ(Activity activity, String title, String url, ContentMode contentMode,
			boolean showShareBtn, boolean hideClose) {
		Intent intent = new Intent(activity, DictCommonWebViewActivity.class);
		intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), title);
		intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), contentMode);
		intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), showShareBtn);
		intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), hideClose);
		intent.setData(Uri.parse(url));
		// launchIntent grants access on the Intent before starting it, so every launcher here goes
		// through that grant.
		launchIntent(intent, activity);
	}

	@Override
	protected void setStatusColor() {
		super.setStatusColor();
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dict_common_web_view);
		contentView = findViewById(R.id.contentView);
		titleView = findViewById(R.id.titleTextId);
		toolbar = findViewById(R.id.toolbarId);
		webView = findViewById(R.id.webView);
		// The views must be bound before ၜ, because it sets titleView's text, and ၜ must run
		// before initWebViewClient, because it sets contentMode; ၡ runs last so the client is in
		// place when loading starts.
		ၜ(getIntent());
		webView.initWebViewClient(null, this, contentMode);
		ၡ();
	}
	
	@SuppressLint("UseCompatLoadingForDrawables")
	private native void ၝ();

	@Override
	protected void onDestroy() {
		// Destroying the web view before super.onDestroy releases its resources while the activity
		// is still valid.
		webView.destroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// ྌ returns true once the web view has gone back a page, and the press is then consumed
		// instead of closing the screen.
		if (ྌ(PRIVATE_CONSTANT)) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// The toolbar home button behaves like onNavigationClick: back one page if history
			// allows, otherwise finish.
			onNavigationClick(this, null);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void ၡ() {
		// This loads whatever currentUrl holds; reloadFromIntent calls it too, without reading the
		// Intent again.
		webView.loadUrl(currentUrl);
	}

	private native void ྉ();

	private void ၜ(Intent intent) {
		currentUrl = intent.getDataString();
		String title = intent.getStringExtra(PRIVATE_CONSTANT);
		titleView.setText(title);
		// A missing extra or one of another type fails the pattern match, so the default mode
		// stays.
		if (intent.getSerializableExtra(PRIVATE_CONSTANT) instanceof ContentMode mode) {
			contentMode = mode;
		}
	}
	
	private native boolean ဢ();
	/**
	 * The type argument is ignored. The method returns true only when the web view had an earlier
	 * page and has gone back to it.
	 */
	private boolean ྌ(final String type) {
		if (webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return false;
	}

	// Downloads the file at the given url into the temp folder and opens it when done
	public static void startDownload(DictCommonWebViewActivity activity, String url, String userAgent,
			String contentDisposition, String mimeType, long contentLength) {
		// The name is the text after the last occurrence of the decoded separator. If the
		// separator is absent, lastIndexOf gives -1 and -1 + 1 = 0, so the whole URL is passed to
		// formatFileName.
		String fileName = StorageFileUtils.formatFileName(url.substring(url.lastIndexOf(DecoderFacade.decode(new byte[]{},
				new byte[]{})) + 1));
		String filePath = LocalStorage.getTempPath() + File.separator + fileName;
		// The dialog is shown before the request starts; onDownloadFinished dismisses it.
		activity.showBaseProgressDialog();
		// The callback carries the activity, target path and MIME type so the finished file can be
		// opened with the type the server reported.
		DictApiClient.getInstance().downloadToFile(url, filePath, new DictWebViewResultCallback(activity, filePath, mimeType), null);
	}

	public static void onDownloadFinished(DictCommonWebViewActivity activity, boolean success, String message,
			String filePath, String mimeType) {
		// Dismissing first closes the dialog on every path below, success or failure.
		activity.dismissBaseProgressDialog();
		if (!success) {
			EuUtil.showMessage(activity, message);
			return;
		}
		File file = new File(filePath);
		// The file is opened only if it both exists and is readable; otherwise a decoded message
		// is shown.
		if (file.exists() && file.canRead()) {
			EuUtil.openFile(activity, filePath, mimeType);
			return;
		}
		EuUtil.showMessage(activity,
				DecoderFacade.decode(new byte[]{},
				new byte[]{}));
	}

	public static void reloadFromIntent(DictCommonWebViewActivity activity) {
		// Grants access again on the activity's own Intent, then reloads currentUrl as it stands.
		PasswordGate.grantIntentAccess(activity.getIntent());
		activity.ၡ();
	}

	public static void postDownloadResult(DictCommonWebViewActivity activity, String filePath, String mimeType,
			boolean success, String message) {
		// Wraps the outcome in a DictWebTask and hands it to the shared AppExecutors instance;
		// DictWebTask takes the same argument order as onDownloadFinished.
		AppExecutors.instance.execute(new DictWebTask(activity, success, message, filePath, mimeType));
	}

	public static void openReporterHistory(DictCommonWebViewActivity activity, View view) {
		activity.startActivity(new Intent(activity, AiChatReporterHistoryActivity.class));
	}

	public static void finishWithResult(DictCommonWebViewActivity activity, View view) {
		// -1 is Activity.RESULT_OK.
		activity.setResult(-1);
		activity.finish();
	}

	public static void noOp() {}

	public static void onNavigationClick(DictCommonWebViewActivity activity, View view) {
		// Shares the back rule: go back in web history if possible, otherwise close.
		if (activity.ྌ(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
			return;
		}
		activity.finish();
	}

	/**
	 * Every launch from this class passes through here, so the access grant always comes before
	 * startActivity.
	 */
	public static void launchIntent(Intent intent, Activity activity) {
		PasswordGate.grantIntentAccess(intent);
		activity.startActivity(intent);
	}

	/**
	 * Being a non-static inner class lets getActivity return the enclosing activity. The
	 * constructor reads webView.client, so a bridge can only be built after onCreate has bound
	 * webView.
	 */
	class WebJsBridge extends BaseWebViewClient.BaseInjectJS {
		static {
			NativeUtil.classes2Ini0(367);
		}

		WebJsBridge() {
			super(webView.client);
		}

		@JavascriptInterface
		public native void checkIfWordsInCustomize(final String data);
		/**
		 * Builds a bottom sheet of result on the bridge's activity; clicks go to a
		 * StudyListClickListener that keeps the bridge, the word array and type.
		 */
		public static void showStudyListDialog(final WebJsBridge jsBridge, final ArrayList result, final JSONArray word, final int type) {
			DictBottomSheetDialog dialog = new DictBottomSheetDialog(jsBridge.getActivity(), result);
			dialog.setClickListener(new StudyListClickListener(jsBridge, word, type));
			dialog.showDialog();
		}
		@JavascriptInterface
		public native void addWordsToStudyList(final String data);		
		@JavascriptInterface
		public native void addStudyList(final String data);
		@JavascriptInterface
		public native void nativeFinishExam(final String data);
		@JavascriptInterface
		public native void nativeShareImage(final String dataBase64Data);
		@JavascriptInterface
		public native void speakVoice(final String voice, final String token, final String accent ,final String text);
		
		DictCommonWebViewActivity getActivity() {
			return DictCommonWebViewActivity.this;
		}
	}	
}
