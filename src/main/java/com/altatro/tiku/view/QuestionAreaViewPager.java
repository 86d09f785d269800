/*
 * A ViewPager that asks an AnswerCallback before a horizontal drag may reach the pager. When the
 * callback refuses, it shows a message instead of intercepting.
 */
package com.altatro.tiku.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.exam.result.AnswerCallback;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

public class QuestionAreaViewPager extends ViewPager{
	private AnswerCallback observer ;
	private float lastX;

	public QuestionAreaViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public QuestionAreaViewPager(Context context) {
		super(context);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event){
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			lastX = event.getX();
			return super.onInterceptTouchEvent(event);
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE){
			int detaX = (int) (event.getX()-lastX);
			lastX = event.getX();
			// The delta is measured since the previous event, so only steps of more than 5 px are
			// checked. observer must be set first, and the context must be an Activity.
			if(Math.abs(detaX) > 5 && !observer.isSelectable(detaX,false)){
				EuUtil.showMessage((Activity) getContext(), getContext().getString(R.string.z));
				return false;
			}
		}
			
		return super.onInterceptTouchEvent(event);
	}

	
	@Override
	public boolean onTouchEvent(MotionEvent event){
		return super.onTouchEvent(event);
	}
	
	public void setObserver(AnswerCallback o){
		observer = o;
	}

}
