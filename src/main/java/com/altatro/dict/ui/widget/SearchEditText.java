/*
 * A search field adding callbacks for text changes, the back key and Enter, plus text
 * drag-and-drop that fills the field and then simulates Enter. Enter is detected in onTextChanged
 * by spotting a single inserted newline. setTextSilent suppresses only the text-change callback
 * around setText.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.altatro.R;

import strings.StringDecoder;

import app.media.AppExecutors;

/**
 * SearchEditText
 */
public class SearchEditText extends ScrollableEditText implements View.OnDragListener{
	private OnTextChangedListener llistener;
	private EnterPressListener enterPressListener;
	/**
	 * True only inside setTextSilent.
	 */
	private boolean skipTextChangedEvent = false;

	/**
	 * 表示可以监听软键盘的按键
	 *
	 */
	public SearchEditText(Context context) {
		super(context);
		setOnDragListener(this);
	}

	public SearchEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SearchEditText);
		// Sets the parent class's scroll handling from the attribute, true by default.
		this.setCustomTouchEvent(array.getBoolean(R.styleable.SearchEditText_customTouchEvent, true));
		array.recycle();
		setOnDragListener(this);
	}

	public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOnDragListener(this);
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		// 1.得到父类生成的InputConnection
		if (getKeepEnterAction()) {
			InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
			// 2.取消 IME_FLAG_NO_ENTER_ACTION
			int inputType = outAttrs.imeOptions;
			// Cleared after super has filled outAttrs, since that call writes imeOptions and would
			// overwrite an earlier change.
			inputType &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
			outAttrs.imeOptions = inputType;
			return inputConnection;
		}
		return super.onCreateInputConnection(outAttrs);
	}

	@Override
	public boolean onDrag(View v, DragEvent event) {
		switch (event.getAction()) {
			case DragEvent.ACTION_DRAG_STARTED:
				// Returning false for a drag without the matching MIME type means this view gets
				// no further events for that drag.
				return event.getClipDescription() != null && event.getClipDescription().hasMimeType(StringDecoder.decode(new byte[]{}, new byte[]{}));
			case DragEvent.ACTION_DROP:
				try {
					// Only the first clip item is used; missing clip data or text throws, and the
					// catch refuses the drop.
					final String droppedText = event.getClipData().getItemAt(0).getText().toString();
					if (!TextUtils.isEmpty(droppedText)){
						setText(droppedText);
						setSelection(droppedText.length());
						// A synthetic Enter key-down is posted 100 ms later on the main handler,
						// after the text and cursor are set.
						AppExecutors.mainHandler.postDelayed(() ->dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_ENTER)), 100);
					}
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}
				return true;
		}
		return false;
	}

	public interface EnterPressListener {
		void onPress();
	}

	/**
	 * 捕获返回键
	 *
	 */
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// Notifies without consuming the key, so super still handles the back press.
		if (keyCode == KeyEvent.KEYCODE_BACK && llistener != null) {
			llistener.onBackButtonClicked();
		}
		return super.onKeyPreIme(keyCode, event);
	}

	/**
	 * 监听软键盘按键
	 *           lengthAfter 看看这个字符是不是在这之前就已经存在了
	 */
	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		if (text != null && llistener != null && !skipTextChangedEvent) {
			llistener.onTextChanged(text.toString());
		}
		/*若EditText长度增加,说明软键盘被点击,无法获取点击类型 ->判断是否为换行符 ->若为换行符:执行点击软键盘搜索按钮操作*/
		// 判断条件:被点击 && 为换行符
		if (enterPressListener != null && lengthAfter > lengthBefore && text != null) { // 换行符 = 软件盘的点击
			// 必须增加1个字符后被点击
			if (text.subSequence(start, start + lengthAfter).toString().equals("\n")) {
				enterPressListener.onPress();
			}
		}

	}

	public void setEnterPressListener(EnterPressListener listener) {
		this.enterPressListener = listener;
	}

	public void setTextChangedListener(OnTextChangedListener llistener) {
		this.llistener = llistener;
	}

	public void setTextSilent(String text) {
		// The flag is checked synchronously in onTextChanged during setText, then cleared.
		skipTextChangedEvent = true;
		setText(text);
		skipTextChangedEvent = false;
	}

}
