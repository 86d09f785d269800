/*
 * Extends ListView with a pull-to-refresh header and an optional load-more footer. The header is
 * inflated, measured, and hidden by a negative top padding equal to its height. onTouchEvent
 * measures the vertical drag from the list top and moves the state among the STATE constants, and
 * updateHeaderState then redraws the arrow, progress bar and tips for that state. Releasing past
 * the threshold calls the OnRefreshListener, and the caller ends the refresh with
 * onRefreshComplete, which hides the header again. Pulling stays off until setOnRefreshListener is
 * called, and the footer methods work on the view built by addFooter.
 */
package com.kf5.sdk.system.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kf5.sdk.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 自定义ListView(下拉刷新)
 * 
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener,AdapterView.OnItemLongClickListener {
	private static final int STATE_NONE = 0;
	private static final int STATE_PULL_DOWN = 1;
	private static final int STATE_UPDATING = 2;
	private static final int STATE_RELEASE = 3;
	/**
	 * Has the same value as STATE_RELEASE, so setting it selects the release branch of
	 * updateHeaderState, which collapses the header.
	 */
	private static final int STATE_DONE = 3;
	private static final int STATE_BUSY=4;
	private int state;	
	private LinearLayout headView;
	private ImageView arrowImage;
	private ProgressBar headProgress;
	private TextView headTips;
	private TextView lastUpdatedText;
	private TextView footerTips;
	private ProgressBar footerProgress;
	private LinearLayout footerView;
	private int headHeight;
	private RotateAnimation arrowUpAnimation;
	private RotateAnimation arrowDownAnimation;
	/**
	 * Set when a drag crosses the threshold and the arrow turns up. If the drag then falls back to
	 * pull-down, the flag makes the arrow play its rotation back down once. It is cleared on
	 * ACTION_UP.
	 */
	private boolean arrowFlipPending;
	private LayoutInflater inflater;
	/**
	 * Y position where tracking began; every drag distance is measured from it.
	 */
	private int touchStartY;
	private boolean tracking;
	/**
	 * Last first-visible position reported by onScroll; 0 means the list is at its top, the only
	 * place a pull may begin.
	 */
	private int firstVisibleItem;
	private int footerHeight;
	private boolean pullEnabled;
	/**
	 * When true, the release branch animates the header closed over 500 ms instead of hiding it at
	 * once. It is set by notifyRefresh or setRefresh.
	 */
	private boolean refreshing;	
	private OnRefreshListener refreshListener;
	private OnScrollChangeListener scrollChangeListener;
	private OnScrollStateListener scrollStateListener;	
	public RefreshListView(Context context) {
		super(context);
		initHeader(context);	
	}
	 
	public RefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initHeader(context);
	}
	
	private View getFooterView() {  
		footerView = (LinearLayout) inflater.inflate(R.layout.kf5_listview_footerview, null); 
		footerProgress= (ProgressBar)footerView.findViewById(R.id.kf5_footer_progressBar);
		footerTips=(TextView) footerView.findViewById(R.id.kf5_footer_tips);
		footerView.setPadding(0,0, 0, 0);
		return footerView;  
	}  

	private void updateHeaderState() {
		switch (state) {
		case STATE_PULL_DOWN:
			headProgress.setVisibility(View.GONE);
			headTips.setVisibility(View.VISIBLE);
			lastUpdatedText.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.VISIBLE);
			if (arrowFlipPending) {
				arrowFlipPending = false;
				arrowImage.clearAnimation();
				arrowImage.startAnimation(arrowDownAnimation);
				headTips.setText(getContext().getString(R.string.kf5_pull_to_update));
			}
			else {
				headTips.setText(getContext().getString(R.string.kf5_pull_to_update));
			}
			break;

		case STATE_UPDATING:
			// Zero top padding shows the whole header while the refresh runs.
			headView.setPadding(0, 0, 0, 0);
			headProgress.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.GONE);
			headTips.setText(getContext().getString(R.string.kf5_updating));
			lastUpdatedText.setVisibility(View.VISIBLE);
			break;
			
		case STATE_RELEASE:			
			if (refreshing) {
				// Moves the top padding from 0 to -headHeight. With headHeight 120, an animated
				// value of 50 gives a padding of -60.
				ValueAnimator animator = ValueAnimator.ofInt(0,100);
				animator.setTarget(headView);
				animator.setDuration(500);
				animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						// The animated value is an Integer; converting it to a float lets v/100f
						// keep fractional steps.
						String s = String.valueOf(animation.getAnimatedValue());
						float v = Float.valueOf(s);
						headView.setPadding(0, -(int)((v/100f)*headHeight), 0, 0);
					}
				});
				animator.start();
			}else{
				// Without an active refresh the header is hidden at once.
				headView.setPadding(0, headHeight * -1, 0, 0);
			}
			headProgress.setVisibility(View.GONE);
			arrowImage.clearAnimation();
			arrowImage.setImageResource(R.drawable.kf5_ic_pulltorefresh_arrow);
			headTips.setText(getContext().getString(R.string.kf5_pull_to_update));
			lastUpdatedText.setVisibility(View.VISIBLE);
			break;
		// The drag has passed the threshold: the arrow rotates up and the tip asks the user to
		// release.
		case STATE_NONE:
			arrowImage.setVisibility(View.VISIBLE);
			headProgress.setVisibility(View.GONE);
			headTips.setVisibility(View.VISIBLE);
			lastUpdatedText.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.startAnimation(arrowUpAnimation);
			headTips.setText(getContext().getString(R.string.kf5_release_to_update));
			break;
		}
	}

	private void initHeader(Context context) {
		inflater = LayoutInflater.from(context);
		headView = (LinearLayout) inflater.inflate(R.layout.kf5_list_head, null);
		arrowImage = (ImageView) headView.findViewById(R.id.kf5_head_arrowImageView);
		arrowImage.setMinimumWidth(70);
		arrowImage.setMinimumHeight(50);
		headProgress = (ProgressBar) headView.findViewById(R.id.kf5_head_progressBar);
		headTips = (TextView) headView.findViewById(R.id.kf5_head_tipsTextView);
		lastUpdatedText = (TextView) headView.findViewById(R.id.kf5_head_lastUpdatedTextView);
		// The header is measured before any layout so that its height is known for the hiding
		// padding.
		measureView(headView);
		headHeight = headView.getMeasuredHeight();
		headWidth = headView.getMeasuredWidth();
		headView.setPadding(0, headHeight * -1, 0, 0);
		headView.invalidate();
		addHeaderView(headView);
		
		// The list listens to its own scrolling to record firstVisibleItem and to pass events to
		// the optional listeners.
		setOnScrollListener(this);
		
		// Both rotations turn about the arrow's centre, and fillAfter keeps the final angle after
		// the animation ends.
		arrowUpAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);//up animation
		arrowUpAnimation.setInterpolator(new LinearInterpolator());
		arrowUpAnimation.setDuration(250);												
		arrowUpAnimation.setFillAfter(true);
		
		arrowDownAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		arrowDownAnimation.setInterpolator(new LinearInterpolator());
		arrowDownAnimation.setDuration(200);											
		arrowDownAnimation.setFillAfter(true);												
																						
		state = STATE_DONE;
		pullEnabled = false;// pull-to-refresh stays off until a refresh listener is set
	}

	/**
	 * Measures a view that has not been laid out yet. Missing layout params default to
	 * match-parent width and wrap-content height. The width spec is built from the params with no
	 * parent size. The height is exact when the params give a positive value; otherwise it is
	 * unspecified, so the view takes its natural height.
	 */
	private void measureView(View view) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		int widthSpec;
		int heightSpec;
		
		widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
		int hight = params.height;
		if (hight > 0) {
			heightSpec = MeasureSpec.makeMeasureSpec(hight, MeasureSpec.EXACTLY);
		}
		else {
			heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		view.measure(widthSpec, heightSpec);
	}

	/**
	 * Does nothing without a listener. Otherwise it marks the refresh as running, so the later
	 * collapse animates, and then it resets the footer padding.
	 */
	private void notifyRefresh() {
		if (refreshListener != null) {
			refreshing = true;
			refreshListener.onRefresh();
			resetFooterPadding();
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		return false;
	}

	protected int headWidth;
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.firstVisibleItem = firstVisibleItem;
		if (scrollChangeListener != null) {
			scrollChangeListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollStateListener != null) {
			scrollStateListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (pullEnabled) {
			switch (event.getAction()) {
			
			case MotionEvent.ACTION_DOWN:
				// Tracking starts only when the list is showing its first item.
				if (firstVisibleItem == 0&&!tracking) {
					tracking = true;
                    touchStartY = (int)event.getY();
				}							
				break;

			case MotionEvent.ACTION_MOVE:
				int currentY = (int) event.getY();
				// A gesture that began lower down can still start tracking once the list reaches
				// its top during the move.
				if (!tracking&&firstVisibleItem==0) {
					tracking = true;
					touchStartY = currentY;
				}
				// Drags are ignored while a refresh is running.
				if (state != STATE_UPDATING&&tracking&&state!=STATE_BUSY) {
					if (state == STATE_NONE) {
						setSelection(0);
						// The drag is damped by 3. With headHeight 120, a 300 px drag gives 100,
						// which stays in pull-down; a 360 px drag gives 120, which reaches
						// STATE_NONE.
						if (((currentY - touchStartY)/3) < headHeight&&currentY-touchStartY>0) {
							state = STATE_PULL_DOWN;
							updateHeaderState();
						} else if (currentY - touchStartY <= 0) {
							state = STATE_RELEASE;
							updateHeaderState();
						}
					}
					if (state == STATE_PULL_DOWN) {
						setSelection(0);
						if (((currentY - touchStartY)/3) >= headHeight) {
							state = STATE_NONE;
                            arrowFlipPending = true;
							updateHeaderState();
						}
						else if (currentY - touchStartY <= 0) {
							state = STATE_RELEASE;
							updateHeaderState();
						}
					}
					if (state == STATE_RELEASE && currentY-touchStartY>0){
						state = STATE_PULL_DOWN;
						updateHeaderState();
					}
					if (state == STATE_PULL_DOWN) {
						// The header follows the damped drag. A 300 px drag with headHeight 120
						// gives -120+100, a top padding of -20.
						headView.setPadding(0, -1*headHeight+(currentY-touchStartY)/3, 0, 0);
					}
					
					
					if (state == STATE_NONE ) {
						// Past the threshold the padding turns positive, so the header stretches
						// beyond its own height.
						headView.setPadding(0, (currentY-touchStartY)/3-headHeight, 0, 0);
					}
				}																		
				break;

			case MotionEvent.ACTION_UP:
				// Releasing in pull-down collapses the header without refreshing; releasing in
				// STATE_NONE starts the refresh.
				if (state != STATE_UPDATING&&state!=STATE_BUSY) {
					if (state == STATE_PULL_DOWN) {
						state = STATE_RELEASE;
						updateHeaderState();
					}
					
					if (state == STATE_NONE) {
						state = STATE_UPDATING;
						updateHeaderState();
						notifyRefresh();
					}																			
				}
				tracking = false;
				arrowFlipPending = false;
				break;
			}
		}
		
		// The event is always passed on, so normal scrolling and item clicks still work.
		return super.onTouchEvent(event);
	}

	public void setAdapter(BaseAdapter adapter) {
		super.setAdapter(adapter);
		// Setting an adapter stamps the current time into the last-updated text.
		SimpleDateFormat cDelayFormat = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
		String date = cDelayFormat.format(new Date());
		lastUpdatedText.setText(getContext().getString(R.string.kf5_up_update_date,date));
	}

	public void setOnRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
		// Turns on pull handling in onTouchEvent.
		pullEnabled = true;
	}

	public void setOnScrollChange(OnScrollChangeListener scrollChange) {
		this.scrollChangeListener = scrollChange;
	}

	public void setOnScrollState(OnScrollStateListener scrollState) {
		this.scrollStateListener = scrollState;
	}

	/**
	 * Controls whether the next header collapse is animated.
	 */
	public void setRefresh(boolean value) {
		this.refreshing = value;
	}
	
	public void addFooter(){
		addFooterView(getFooterView());
	}
	
	/**
	 * called when refresh finished
	 */
	public void onRefreshComplete() {
		// STATE_DONE equals STATE_RELEASE, so updateHeaderState collapses the header. It animates
		// the collapse if refreshing is still true.
		state = STATE_DONE;
		SimpleDateFormat cDelayFormat = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
		
		String date = cDelayFormat.format(new Date());
		lastUpdatedText.setText(getContext().getString(R.string.kf5_up_update_date,date));
		updateHeaderState();
	}
	
	/**
	 * reset footer padding
	 */	
	public void resetFooterPadding(){
			footerView.setPadding(0,0, 0, 0);
	}
	
	/**
	 * measure footer height and hide the footer by it
	 */
	public void measureFooter() {
		// Uses the footer's last measured height, so it hides the footer only after the footer has
		// been measured; before that the padding is 0.
		if (footerView!=null) {
			footerHeight=footerView.getMeasuredHeight();
			footerView.setPadding(0,footerHeight*-1, 0, 0);
		}	
	}
	
	/**
	 *  footer loading finished ,collapse footer
	 */
	public void collapseFooter() {
		// Hides the spinner, then moves the bottom padding from 0 to -footerHeight over 500 ms.
		footerProgress.setVisibility(View.GONE);
		footerHeight=footerView.getMeasuredHeight();
		ValueAnimator animator = ValueAnimator.ofInt(0,100);
		animator.setTarget(footerView);
		animator.setDuration(500);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				String s = String.valueOf(animation.getAnimatedValue());
				float v = Float.valueOf(s);
				footerView.setPadding(0, 0, 0, -(int)((v/100f)*footerHeight));
			}
		});
		animator.start();
	}
	
	/**
	 * footer shows loading
	 */
	public void showFooterLoading() {
		// Puts back any padding left by measureFooter so the loading row is fully visible.
		resetFooterPadding();
		footerProgress.setVisibility(View.VISIBLE);
		footerTips.setText(getContext().getString(R.string.kf5_loading));
		footerView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * footer hides its loading state
	 */
	public void hideFooterLoading() {
		footerProgress.setVisibility(View.GONE);
		footerView.setVisibility(View.GONE);
	}

	/**
	 * footer shows "no data"
	 */
	public void showFooterNoData(){
		footerProgress.setVisibility(View.GONE);
		footerTips.setText(getContext().getString(R.string.kf5_no_data)); 
		footerView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * expand the header and show it refreshing
	 */
	public void showHeaderRefreshing(){
		// Moves the top padding from -headHeight to 0 over 500 ms and shows the updating look. The
		// state field is left as it was.
		ValueAnimator animator = ValueAnimator.ofInt(0,100);
		animator.setTarget(headView);
		animator.setDuration(500);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				String s = String.valueOf(animation.getAnimatedValue());
				float v = Float.valueOf(s);
				headView.setPadding(0,  (int)((v/100f)*headHeight-headHeight), 0, 0);
			}
		});
		animator.start();
		headProgress.setVisibility(View.VISIBLE);
		arrowImage.clearAnimation();
		arrowImage.setVisibility(View.GONE);
		headTips.setText(getContext().getString(R.string.kf5_updating));
		lastUpdatedText.setVisibility(View.VISIBLE);
	}

	/**
	 * Called once per completed pull, on the touch-event thread, before the footer padding is
	 * reset.
	 */
	public static interface OnRefreshListener {
		void onRefresh();
	}
	/**
	 * Receives every onScroll call after firstVisibleItem has been recorded.
	 */
	public static interface OnScrollChangeListener {
		void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
	}
	public static interface OnScrollStateListener {
		void onScrollStateChanged(AbsListView view, int scrollState);
	}
}
