/*
 * Base for popups built around a given content view that close themselves on outside touches. The
 * full constructor stores the view, its context and optional items, and lets the subclass read
 * extra params. It then sets up touch handling and calls initViews, initListeners and initData in
 * that order. These hooks run inside the superclass constructor, before the subclass's own field
 * initializers, so an initializer can later overwrite what bindParams stored.
 */
package ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

public abstract class BasePopup<T> extends PopupWindow {

	protected View contentView;
	protected Context context;
	protected List<T> items;

	public BasePopup(View contentView, int width, int height, boolean focusable) {
		this(contentView, width, height, focusable, null);
	}

	public BasePopup(View contentView, int width, int height,
			boolean focusable, List<T> items) {
		// An empty params array means bindParams is skipped.
		this(contentView, width, height, focusable, items, new Object[] {});
	}

	public BasePopup(View contentView, int width, int height,
			boolean focusable, List<T> items, Object... params) {
		super(contentView, width, height, focusable);
		this.contentView = contentView;
		this.context = this.contentView.getContext();
		// A null list leaves items null.
		if (items != null) {
			this.items = items;
		}
		if (params != null && params.length > 0) {
			bindParams(params);
		}
		setBackgroundDrawable(new BitmapDrawable());

		this.setTouchable(true);
		this.setOutsideTouchable(true);
		this.setTouchInterceptor(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// Outside touches are consumed and close the popup; every other event passes
				// through.
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					dismiss();
					return true;
				}
				return false;
			}
		});

		initViews();

		initListeners();

		initData();
	}

	public View findView(int id) {
		return contentView.findViewById(id);
	}

	protected abstract void bindParams(Object... params);

	public abstract void initViews();

	public abstract void initListeners();

	public abstract void initData();

	protected static int dp2px(Context context, int dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
		return (int) (dp * scale + 0.5f);
	}
}
