/*
 * Lists dictionaries available online and lets the user search them and open one. onCreate shows
 * the loading logo and asks DictApiClient for the remote list through a CategoryResultListener. A
 * failure clears the loading state and offers a retry dialog whose button sends the same request
 * again with the same listener. Text typed into the search box rebuilds filteredDicts from
 * onlineDicts, and tapping a row opens DictDetailActivity for that dictionary.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.app.NativeUtil;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.DicInfo;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;

import java.util.ArrayList;

import app.callbacks.SettingsActivityBase;
import app.codec.DecoderFacade;
import app.codec.BaseCallback;

import org.json.JSONArray;

public class DictMngOlnCategoryActivity extends SettingsActivityBase implements OnTextChangedListener{
    private final int resultRequestCode = 101;

	// Registers the native method implementations of this class
	static {
		NativeUtil.classes2Ini0(1836);
	}

	public static String labelText = DecoderFacade.decode(new byte[]{}, new byte[]{});
	/**
	 * Static, so these lists are shared by every instance of the activity and can be reached from
	 * other classes without an instance.
	 */
	public static ArrayList<DicInfo> allDicts = new ArrayList<DicInfo>();
	public static ArrayList<String> dictNames =new ArrayList<String>();
	private ArrayList<DicInfo> onlineDicts = new ArrayList<DicInfo>();
	/**
	 * Holds the current search result; it stays null until filterDicts has run once, and each
	 * filter replaces it with a new list rather than editing it.
	 */
	private ArrayList<DicInfo> filteredDicts = null;

    private SearchEditText searchBox;
    private ImageView logoView;

	private boolean isLoading = false;
	private boolean pendingRefresh = false;
	private boolean hasChanges = false;
	private String currentQuery;
	private boolean isSearching = false;
	private final Handler uiHandler = new Handler();

	JSONArray jsonDicts;

	/**
	 * Starts this screen with DictMngActivity.REQUEST_DOWNLOAD, so when it finishes the caller's
	 * onActivityResult receives that request code.
	 */
	public static void launchFrom(final Activity source) {
		source.startActivityForResult(new Intent(source, DictMngOlnCategoryActivity.class), DictMngActivity.REQUEST_DOWNLOAD);
	}
	
	/**
	 * Receiver whose handling lives in the native onReceive; kept in a final field so there is one
	 * instance per activity.
	 */
	private final BroadcastReceiver updateReceiver = new BroadcastReceiver()
	{
		static {
			NativeUtil.classes2Ini0(233);
		}

		@Override
		public native void onReceive(final Context context, final Intent intent);
	};	

	@Override
	protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
    public boolean onCreateOptionsMenu(final Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
    public boolean onOptionsItemSelected(final MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The clicked position is used as an index into filteredDicts. Only the dictionary's name is
	 * passed on, so openDictDetail looks the entry up again by name.
	 */
	@Override
	protected void onListItemClick(final ListView l, final View v, final int position, final long id) {
		openDictDetail(this, filteredDicts.get(position).DicName);
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dict_mng_oln);
		searchBox = findViewById(R.id.search_edit);
		searchBox.setTextChangedListener(this);
		logoView = findViewById(R.id.logo_view);
		// setLoading uses logoView, so it must run after findViewById has filled that field.
		setLoading(true);
		// The listener keeps a reference to this activity so that a later result or failure can
		// update it.
		DictApiClient.getInstance().getRemoteDictList(new CategoryResultListener(this));
	}

    private void setLoading(boolean loading) {
		isLoading = loading;
		logoView.setVisibility(loading ? View.VISIBLE : View.GONE);
	}

    @Override
	public void onResume() {
		super.onResume();
	}

    @Override
    public void onPause() {
		super.onPause();
	}

	/**
	 * Filters again by the exact name, which also replaces the current search result, then opens
	 * the detail screen only when the first match has exactly that name. Example: if onlineDicts
	 * holds "English Pro" before "English", a click on "English" finds "English Pro" first and
	 * starts nothing. The matched DicInfo and two boolean extras set to true go into the intent,
	 * and the detail screen is started with request code 100.
	 */
	public static void openDictDetail(DictMngOlnCategoryActivity activity, String dicName) {

		activity.filterDicts(dicName);

		if (activity.filteredDicts.size() > 0 && activity.filteredDicts.get(0).DicName.equals(dicName)) {
			final Intent intent = new Intent(activity, DictDetailActivity.class);
			intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), activity.filteredDicts.get(0));
			intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
			intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);

			activity.startActivityForResult(intent, 100);
		}
    }

	static class ClickListener implements View.OnClickListener {
        final DictMngOlnCategoryActivity activity;

        static {
            NativeUtil.classes2Ini0(229);
        }

        ClickListener(final DictMngOlnCategoryActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public native void onClick(final View v);
    }

    static class CategoryResultListener implements BaseCallback<String> {
        final DictMngOlnCategoryActivity activity;

        static {
            NativeUtil.classes2Ini0(230);
        }

        CategoryResultListener(final DictMngOlnCategoryActivity activity)
        {
            this.activity = activity;
        }

        /**
         * Turns off the loading logo, then shows a dialog. Its retry button runs a
         * CategoryResultRunnable that wraps this same listener, so a retried request reports back
         * to the same activity; cancel only closes the dialog.
         */
        @Override
        public void onFailure(int code, Exception e) {
            activity.setLoading(false);
            new AlertDialog.Builder(activity).setMessage(R.string.network_error)
                    .setPositiveButton(R.string.retry, new CategoryDialogListener(new CategoryResultRunnable(this)))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }

        @Override
        public native void onResult(String result);
    }

    /**
     * Repeats the remote list request: it shows the loading logo again and passes the stored
     * listener to DictApiClient, so success and failure follow the same path as the first attempt.
     */
    static class CategoryResultRunnable implements Runnable {
        final CategoryResultListener listener;

        static {
            NativeUtil.classes2Ini0(405);
        }

        CategoryResultRunnable(final CategoryResultListener listener)
        {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.activity.setLoading(true);
            DictApiClient.getInstance().getRemoteDictList(listener);
        }
    }

    /**
     * Adapts the retry runnable to a dialog button. Which button was pressed is ignored; onFailure
     * attaches it only to the positive button.
     */
    static class CategoryDialogListener implements DialogInterface.OnClickListener {
        final CategoryResultRunnable runnable;

        static {
            NativeUtil.classes2Ini0(1746);
        }

        CategoryDialogListener(final CategoryResultRunnable runnable)
        {
            this.runnable = runnable;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            runnable.run();
        }
    }

    @Override
    public void onTextChanged(final String query) {
		filterDicts(query);
	}

    /**
     * Keeps, in their original order, each entry of onlineDicts whose name contains the query,
     * ignoring case. Example: the query "eng" keeps "English" and "Bengali" but not "French"; an
     * empty query keeps every entry.
     */
    private void filterDicts(String query) {
		currentQuery = query;
		filteredDicts = new ArrayList<>();
		for (DicInfo info : onlineDicts) {
			if (info.DicName.toLowerCase().contains(query.toLowerCase())) {
				filteredDicts.add(info);
			}
		}
	}

    @Override
    protected void onDestroy() {
		super.onDestroy();
	}

    @Override
    public void onBackButtonClicked() {
		finish();
	}


}
