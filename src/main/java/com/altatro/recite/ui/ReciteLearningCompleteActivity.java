/*
 * Shows the screen at the end of a study session. onCreate wires the done button to finish and
 * starts loadCompleteText on AppExecutors.instance. That method picks the finished or unfinished
 * title from NativeRecite's progress and passes it with the view to CompleteTextRunnable on the
 * main thread. onCompleteTextReady, if the activity is still alive, sets the title, the counts
 * line and the list of finished words. Two tab handlers switch between the word list and a panel,
 * with isExpanded recording which one is showing.
 */
package com.altatro.recite.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.LandeZa;
import com.altatro.utils.EuUtil;

import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import app.prefs.BaseApplication;

import app.codec.DecoderFacade;
import app.codec.Config2;

import app.ui.HostCheck;

import app.bridge.CompleteTextRunnable;

import app.media.AppLauncher;
import app.media.AppExecutors;

public class ReciteLearningCompleteActivity extends BaseActivity implements View.OnClickListener
{
	public static final String ACTION_SHARE;
	public static final int RESULT_RETRY = 1;
	public static final int RESULT_DONE = 2;
	public static final int RESULT_EXIT = 3;
	public static final int REQUEST_REVIEW = 999;
	/**
	 * Static, so it is shared by every instance; the class initializer sets it to true.
	 */
	protected static boolean isVisible;
	/**
	 * Is true while the list tab is showing. Each tab handler runs only from the opposite state,
	 * so tapping the already-selected tab does nothing.
	 */
	private boolean isExpanded = true;

	static {
		NativeUtil.classes3Ini0(296);
		ACTION_SHARE = DecoderFacade.decode(new byte[]{}, new byte[]{});
		isVisible = true;
	}

	public static void start(Activity activity) {
		// Starts the screen with a bare Intent carrying no extras and no request code, so no
		// result is returned to the caller.
		activity.startActivity(new android.content.Intent(activity, ReciteLearningCompleteActivity.class));
	}

	public static void onCompleteTextReady(ReciteLearningCompleteActivity activity, RoundTextView view, String text) {
		// Stops here if HostCheck reports the activity is no longer alive, so no views of a
		// destroyed screen are touched.
		if (!HostCheck.isActivityAlive(activity)) {
			return;
		}
		activity.dismissBaseProgressDialog();
		view.setText(text);
		// Fills the counts line and then the finished-word list after the title is set.
		activity.ໞ();
		activity.ຩ();
	}

	public static void onPanelTabClicked(ReciteLearningCompleteActivity activity, RoundTextView previousTab, RoundTextView currentTab,
			RecyclerView listView, View panelView, View clickedView) {
		if (!activity.isExpanded) {
			return;
		}
		// A colour value of 0 is fully transparent, which clears the old tab's highlight.
		previousTab.setBackgroundColor(0);
		currentTab.setBackgroundColor(EuUtil.resolveAttrColor(previousTab.getContext(), R.attr.tabSelectedBackgroundColor));
		previousTab.setTextColor(EuUtil.resolveAttrColor(previousTab.getContext(), R.attr.tabNormalTextColor));
		currentTab.setTextColor(EuUtil.resolveAttrColor(previousTab.getContext(), R.attr.tabSelectedTextColor));
		// Hides the list and shows the panel; onListTabClicked reverses both visibilities and the
		// flag.
		listView.setVisibility(View.GONE);
		panelView.setVisibility(View.VISIBLE);
		activity.isExpanded = false;
	}

	public static void loadCompleteText(ReciteLearningCompleteActivity activity, RoundTextView view) {
		// Uses the unfinished text only when the ratio is below 1.0 and the goal is enabled. For
		// example, 0.6 with the goal on gives unfinished, 0.6 with the goal off gives finished,
		// and 1.0 always gives finished.
		String text = NativeRecite.getInstance().getCompletionRatio() < 1.0 && NativeRecite.getInstance().isGoalEnabled()
				? activity.getString(R.string.recite_complete_unfinished)
				: activity.getString(R.string.recite_complete_finished);
		// This method runs on an executor thread, so the view update is posted to the main thread,
		// which is the only thread allowed to change views.
		AppExecutors.instance.runOnMain(new CompleteTextRunnable(activity, view, text));
	}

	public static void onListTabClicked(ReciteLearningCompleteActivity activity, RoundTextView previousTab, RoundTextView currentTab,
			RecyclerView listView, View panelView, View clickedView) {
		if (activity.isExpanded) {
			return;
		}
		previousTab.setBackgroundColor(0);
		currentTab.setBackgroundColor(EuUtil.resolveAttrColor(currentTab.getContext(), R.attr.tabSelectedBackgroundColor));
		previousTab.setTextColor(EuUtil.resolveAttrColor(currentTab.getContext(), R.attr.tabNormalTextColor));
		currentTab.setTextColor(EuUtil.resolveAttrColor(currentTab.getContext(), R.attr.tabSelectedTextColor));
		listView.setVisibility(View.VISIBLE);
		panelView.setVisibility(View.GONE);
		activity.isExpanded = true;
	}

	public static void onLaunchClicked(ReciteLearningCompleteActivity activity, View view) {
		AppLauncher.launch(activity);
		// Records that launch was clicked; apply writes the preference asynchronously and does not
		// report failure.
		BaseApplication.preferences.edit().putBoolean(Config2.KEY_COMPLETE_LAUNCHED, true).apply();
	}

	// Pads the content by the bar insets and moves the header image below the top inset
	public static WindowInsetsCompat onApplyInsets(ReciteLearningCompleteActivity activity, ImageView headerImage, View contentView,
			WindowInsetsCompat windowInsets) {
		// Only system bar insets are read, so display cutouts and the IME are not accounted for
		// here.
		Insets edgeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
		// The top padding is 0 because the top inset goes to the header image's margin instead.
		// For example, insets of 24 top and 48 bottom give a header margin of 24 and content
		// bottom padding of 48.
		EuUtil.applyInsetsPadding(activity, windowInsets, contentView, edgeInsets.left, 0, edgeInsets.right, edgeInsets.bottom);
		((ConstraintLayout.LayoutParams) headerImage.getLayoutParams()).topMargin = edgeInsets.top;
		// Returning CONSUMED stops these insets from being passed on to child views.
		return WindowInsetsCompat.CONSUMED;
	}

	public static native void ໟ(Activity activity);
	
	public static native void ྈ(Activity activity, int requestCode);

	@Override
	@SuppressLint("StringFormatInvalid")
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recite_learning_complete);
		findViewById(R.id.recite_complete_done).setOnClickListener(this);
		RoundTextView title = findViewById(R.id.recite_complete_title);
		// Runs loadCompleteText off the UI thread. Its result comes back through runOnMain, so
		// title is only written on the main thread.
		AppExecutors.instance.execute(() -> loadCompleteText(this, title));
	}

	@Override
	public void onClick(View v) {
		// Only the done button registers this listener, so any click here closes the screen.
		finish();
	}
	
	private void ຩ() {
		// Puts one question per line, with a newline also after the last one. An empty list leaves
		// the text empty.
		StringBuilder words = new StringBuilder();
		for (LandeZa card : NativeRecite.getInstance().getTodayFinishedCardsAll(false)) {
			words.append(card.question).append('\n');
		}
		((TextView) findViewById(R.id.recite_complete_words)).setText(words);
	}
	
	final native void ຨ(BaseViewHolder helper);
	
	private void ໞ() {
		NativeRecite recite = NativeRecite.getInstance();
		TextView counts = findViewById(R.id.recite_complete_counts);
		// The third value adds pending due and pending new cards. For example, 3 due and 5 new
		// show 8.
		counts.setText(getString(R.string.recite_complete_counts, recite.getTodayFinishedNewCount(),
				recite.getTodayFinishedReviewCount(), recite.getPendingDueCount() + recite.getPendingNewCount()));
	}
	
	@Override
	public void finish() {
		// Sets the flag before calling super.finish, so ReciteLearningCompleteTimer can see the
		// screen is closing and skip its animation.
		isFinishing = true;
		super.finish();
	}
	
	protected native boolean ྉ();
	
	public native int ຬ();
	
	@Override
	public void onBackPressed() {
		// Routes the back key through the finish override so isFinishing is set on this path too.
		finish();
	}

	@Override
	public native void onConfigurationChanged(Configuration newConfig);

	@Override
	protected void setStatusColor() {
		super.setStatusColor();
	}


    /**
     * Package-private so ReciteLearningCompleteTimer can read it; finish is the only place it
     * becomes true.
     */
    boolean isFinishing = false;

}
