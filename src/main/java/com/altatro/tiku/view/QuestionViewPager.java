/*
 * A ViewPager that lets an AnswerCallback veto page swipes and locks out touches after each lift
 * until the scroll settles. onTouchEvent sets the lock on ACTION_UP. While it holds,
 * onInterceptTouchEvent and onTouchEvent swallow every event. The idle callback installed by
 * addOnPageChangeListener clears the lock.
 */
package com.altatro.tiku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import app.codec.DecoderFacade;
import app.exam.result.AnswerCallback;

public class QuestionViewPager extends ViewPager{
	private AnswerCallback observer ;
	private float downX;
	private float lastX;
	private boolean isLocked = false;
	private boolean isReleased = false;
	private OnPageChangeListener pageChangeListener;
	
	private int edgeSlop;
	
	public QuestionViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		final ViewConfiguration configuration = ViewConfiguration.get(context);

		edgeSlop = configuration.getScaledEdgeSlop();
	}
	
	public QuestionViewPager(Context context) {
		super(context);
		final ViewConfiguration configuration = ViewConfiguration.get(context);

		edgeSlop = configuration.getScaledEdgeSlop();
	}
	
	
	/**
	 * lastX is set only on ACTION_DOWN, so this tests whether the gesture started within edgeSlop
	 * of either side.
	 */
	private boolean isAtEdge(){
		return (lastX - edgeSlop) < 0
				|| (lastX + edgeSlop) >= getRight();
	}
	
	@Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
		// The internal idle listener is registered once, ahead of the first caller's listener. If
		// this method is never called, the lock is cleared only by ACTION_UP or ACTION_CANCEL.
		if(pageChangeListener == null){
			pageChangeListener = new OnPageChangeListener() {
				@Override
				public void onPageSelected(int arg0) {
				}
				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {
				}
				
				@Override
				public void onPageScrollStateChanged(int state) {
					if(state == SCROLL_STATE_IDLE){
						DecoderFacade.decode(new byte[]{},new byte[]{});
						DecoderFacade.decode(new byte[]{},new byte[]{});
						
						// If the view is locked and untouched since the lift, this gives false and
						// unlocks. A touch during settling cleared isReleased, so the lock then
						// stays until that gesture ends.
						isLocked = isLocked != isReleased;
					}
				}
			};
			super.addOnPageChangeListener(pageChangeListener);
		}
		super.addOnPageChangeListener(listener);
	}
	

	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event){
		
		if(isLocked){
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX  = lastX  = event.getX();
			// The base pager still sees ACTION_DOWN so it can record its drag start, but the
			// children receive the gesture.
			super.onInterceptTouchEvent(event);
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE){
			// Displacement here is measured from the down point, not the last move. observer must
			// be set before touches arrive.
			int detaX = (int) (event.getX()-downX);
			if(observer.isSelectable(detaX,isAtEdge())
					&& super.onInterceptTouchEvent(event)){
				return true;
			}
			return false;
		}
		return super.onInterceptTouchEvent(event);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event){
		if(isLocked){
			isReleased = false;
			if(event.getAction() == MotionEvent.ACTION_UP
					|| event.getAction() == MotionEvent.ACTION_CANCEL){
				isLocked = false;
			}
			return true;
		}
		
		boolean result = super.onTouchEvent(event);
		
		// after a finger lifts, touches are swallowed until the page settles
		if(event.getAction() == MotionEvent.ACTION_UP){
			isLocked = true;
			isReleased = true;
		}
		
		DecoderFacade.decode(new byte[]{},new byte[]{});
		DecoderFacade.decode(new byte[]{},new byte[]{});
		event.getAction();
		
		return result;
	}
	
	public void setObserver(AnswerCallback o){
		observer = o;
	}

}
