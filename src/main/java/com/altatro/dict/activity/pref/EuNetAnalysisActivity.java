/*
 * Runs a network check and shows the outcome, with buttons to retry and to copy the text. onCreate
 * sets the layout and toolbar, looks up the views and starts the first request. startAnalysis
 * shows the progress view, hides retry and sends the request through DictApiClient with an
 * AnalysisTaskCallback. A failed request switches to the retry view with a network error message,
 * and retry simply calls startAnalysis again. NetAnalysisState collects timing, byte counts,
 * headers and responses for a run, and several state and result methods are native.
 */
package com.altatro.dict.activity.pref;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;
import com.altatro.dict.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

import app.prefs.BaseApplication;

import app.codec.DecoderFacade;

import app.ui.ToastHelper;

import broadcast.BroadcastHelper;

import callbacks.ResultCallback;

import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;

import okhttp3.Interceptor;
import okhttp3.Callback;

public class EuNetAnalysisActivity extends com.altatro.dict.activity.BaseActivity {
    
    protected CountDownLatch readyLatch;
    private DicInfo dictInfo;
    
    protected Call pendingRequest;
    protected boolean analysisEnabled = true;
    protected Call requestHolder; 

	// Registers the native method implementations of this class
	static {
		NativeUtil.classes2Ini0(1137);
	}
    
	private static final String sessionKey = DecoderFacade.decode(new byte[]{}, new byte[]{});
	private static final String dictNameKey = DecoderFacade.decode(new byte[]{}, new byte[]{});
	private static final String prefModeKey = DecoderFacade.decode(new byte[]{}, new byte[]{});
	private static final String clipboardLabel = DecoderFacade.decode(new byte[]{}, new byte[]{});
	private static final String sourceTag = DecoderFacade.decode(new byte[]{}, new byte[]{});
	private static final String analysisTag = DecoderFacade.decode(new byte[]{}, new byte[]{});
	protected View progressView;
	protected View resultView;
	protected View retryView;
	
	/**
	 * Mutable record for one analysis run. Its fields are public and are written directly or by
	 * its native methods, and its collections start empty rather than null.
	 */
	public static class NetAnalysisState {
		public boolean finished = false;

		public long startTime;
		public long endTime;
		
		public String host;
		public String path;
		public String method;
		public long bytesSent;
		public long bytesReceived;
		public String body;
		public String errorMessage;
		
		public HashSet<Response> responses = new HashSet<Response>();
		public HashMap<String, String> headers = new HashMap<String,String>();
		public ArrayList<Boolean> successFlags = new ArrayList<Boolean>();
		public ArrayList<String> urls =new ArrayList<String>();
		public ArrayList<String> names =new ArrayList<String>();
		public ArrayList<Long> timestamps =new ArrayList<Long>();

		static {
			NativeUtil.classes2Ini0(270);
		}
		
		public native void handleFailure(Request res,  Exception e);
		public native void start(String m, String u, boolean resume, long ts);
		public native void markStart(long t);
		public native void setEndTime(long t);
		public native void setBytesSent(long b);
		protected native String getHost();
		protected native String getPath();
		
	}
	
	protected NetAnalysisState analysisState;
	
	protected TextView resultText;
	
	private TextToSpeech speechEngine;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_analysis);
        setAppToolBar(getString(R.string.suggestion_item_network));
        // setupViews must come first because startAnalysis uses progressView and retryView.
        setupViews();
        startAnalysis();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    private void setupViews() {
        progressView = findViewById(R.id.net_analysis_progress);
        resultView = findViewById(R.id.net_analysis_result);
        retryView = findViewById(R.id.net_analysis_retry);
        resultText = findViewById(R.id.net_analysis_text);
        // The click handlers are lambdas that call the static helpers below, passing this activity
        // explicitly.
        retryView.setOnClickListener(view -> onRetryClicked(this, view));
        findViewById(R.id.net_analysis_copy).setOnClickListener(view -> onCopyResult(this, view));
    }
    
	private native void initSpeech();

    /**
     * Passes the TextToSpeech initialization status to the native onInit and keeps the activity
     * for that method.
     */
    static class SpeechInitListener implements TextToSpeech.OnInitListener
    {
        final EuNetAnalysisActivity activity;

        static {
            NativeUtil.classes2Ini0(274);
        }

        SpeechInitListener(final EuNetAnalysisActivity activity ) {
            this.activity = activity;
        }
        
        @Override
        public native void onInit(int status);
    }
    
	/**
	 * Each call creates a new AnalysisTaskCallback, so a retry does not reuse the previous
	 * request's callback.
	 */
	protected void startAnalysis() {
		progressView.setVisibility(View.VISIBLE);
		retryView.setVisibility(View.GONE);
		com.altatro.dict.DictApiClient.sendRequest(sessionKey, new AnalysisTaskCallback(this));
	}
   
    public native ArrayList<String> collectResults() ;
    
    protected native void showResult(String message) ;
    
    /**
     * Hides the progress view, shows retry and puts the message in resultText. It touches views,
     * so callers off the main thread go through runOnUiThread.
     */
    protected void showError(String message) {
        progressView.setVisibility(View.GONE);
        retryView.setVisibility(View.VISIBLE);
        resultText.setText(message);
    }
    
    protected native void refreshState();
    
    protected native void stopAnalysis();
   
    protected void retryAnalysis() {
        startAnalysis();
    }
        
    
    private native void onViewClicked(final View view) ;
    
    static class AnalysisResultCallback implements ResultCallback
    {
		final EuNetAnalysisActivity activity;

        static {
            NativeUtil.classes2Ini0(276);
        }

        AnalysisResultCallback( final EuNetAnalysisActivity activity ) {
            this.activity = activity; 
        }
       
        /**
         * Shows the path reported by analysisState. analysisState must already be set, because it
         * is read without a null check.
         */
        public static void handleResult(final AnalysisResultCallback resultCallback)
        {
        	final EuNetAnalysisActivity activity = resultCallback.activity;
        	activity.showResult(activity.analysisState.getPath());
        }
		
		@Override
		public native void onResult(boolean result, String message);
    }
  
    static class  RetryTaskCallback  implements Callback
	{
		final EuNetAnalysisActivity activity;

		static {
			NativeUtil.classes2Ini0(275);
		}
		
		RetryTaskCallback(EuNetAnalysisActivity euNetAnalysisActivity) {
			this.activity = euNetAnalysisActivity;
		}
		
		@Override
		public native void onFailure(Call task, IOException e);

		@Override
		public native void onResponse(Call task, final Response response) throws IOException ;
	}
    	
    
    static class  AnalysisTaskCallback  implements Callback
	{
		final EuNetAnalysisActivity activity;

		static {
			NativeUtil.classes2Ini0(272);
		}
		
		AnalysisTaskCallback(EuNetAnalysisActivity euNetAnalysisActivity) {
			this.activity = euNetAnalysisActivity;
		}
		
		/**
		 * Network callbacks may arrive on a background thread, so the view update is posted with
		 * runOnUiThread.
		 */
		@Override
		public void onFailure(Call task, IOException e) {
			activity.runOnUiThread(() -> activity.showError(activity.getString(R.string.network_error)));
		}
			
		@Override
		public native void onResponse(Call task, final Response response) throws IOException;
	  
	}
    
    /**
     * Interceptor step: swaps the outgoing request for the one DictApiClient.wrapRequest returns,
     * continues the chain with it and returns the response that comes back.
     */
    public static Response buildRequest(Interceptor.Chain chain) throws IOException {
		return chain.proceed(com.altatro.dict.DictApiClient.wrapRequest(chain.request()));
	}
    
    /**
     * Sends a view click to the native onViewClicked; setupViews wires the copy button to
     * onCopyResult instead.
     */
    public static void onCopyClicked(EuNetAnalysisActivity activity, View view){
    	activity.onViewClicked( view );
  	}
        
    /**
     * Flips the item's check mark and maps the item to a level: the default item and any
     * unrecognized item give 0, the alternative item gives 1. The level is stored in
     * DictApiClient.cacheVersion and in preferences, then a broadcast goes out through
     * BroadcastHelper. Always returns true to mark the menu event as handled.
     */
    public static boolean  onSpeedModeSelected(EuNetAnalysisActivity activity, MenuItem item){
    	int level = 0;
    	item.setChecked(!item.isChecked());
        if (item.getItemId() == R.id.menu_mode_default) {
            level = 0;
        } else if(item.getItemId() == R.id.menu_mode_alternative) {
            level = 1;
        }
        com.altatro.dict.DictApiClient.cacheVersion = level;
        BaseApplication.preferences.edit().putInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), level).apply();
        BroadcastHelper.getInstance(activity).sendBroadcast(new Intent(DecoderFacade.decode(new byte[]{}, new byte[]{})));
        return true;
    }
    
    /**
     * Copies whatever resultText shows at the moment, error text included, to the clipboard as
     * plain text and confirms with a short toast.
     */
    public static void onCopyResult( EuNetAnalysisActivity activity, View view ) {
        String message = activity.resultText.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        clipboard.setPrimaryClip(ClipData.newPlainText(DecoderFacade.decode(new byte[]{}, new byte[]{}),  message));
        ToastHelper.showToast(activity.getApplicationContext(), activity.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT);
        
    }
    /**
     * Retry starts over through retryAnalysis, which calls startAnalysis.
     */
    public static void onRetryClicked( EuNetAnalysisActivity activity, View view ) {
    	activity.retryAnalysis();
     }  
    
 }
