/*
 * Holds one inflated list row and caches lookups of its child views by id. get inflates a new row
 * when no view is offered for reuse; otherwise it takes the holder stored in the reused view's tag
 * and updates its position. Each setter looks up a child through the cache, applies one value and
 * returns the holder, so calls can be chained.
 */
package ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.codec.ByteStringDecoder;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ViewHolder {
	/**
	 * Maps view ids to children already found, so findViewById runs once per id; an id that is not
	 * found is stored as null and searched again on the next call.
	 */
	private final SparseArray<View> views;
	private View rootView;
	private int position;

	private ViewHolder(Context context, ViewGroup parent, int layoutId,
			int position) {
		this.position = position;
		this.views = new SparseArray<View>();
		rootView = LayoutInflater.from(context).inflate(layoutId, parent,
				false);
		// The tag is how get finds this holder again when the row is reused.
		rootView.setTag(this);
	}

	/**
	 * 拿到一个ViewHolder对象
	 */
	public static ViewHolder get(Context context, View convertView,
			ViewGroup parent, int layoutId, int position) {
		if (convertView == null) {
			return new ViewHolder(context, parent, layoutId, position);
		}
		// A reused convertView must have come from this class, or the cast fails or yields null.
		ViewHolder holder = (ViewHolder) convertView.getTag();
		holder.position = position;
		return holder;
	}

	public View getConvertView() {
		return rootView;
	}

	public int getPosition() {
		return position;
	}

	/**
	 * 通过控件的Id获取对于的控件，如果没有则加入views
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		// The cast is unchecked, so asking for the wrong view type throws ClassCastException where
		// the caller assigns the result.
		View view = views.get(viewId);
		if (view == null) {
			view = rootView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T) view;
	}

	/**
	 * 为TextView设置字符串
	 */
	public ViewHolder setText3(int viewId, String text) {
		TextView view = getView(viewId);
		view.setText(text);
		return this;
	}

	public ViewHolder setImageResource2(int viewId, int drawableId) {
		ImageView view = getView(viewId);
		view.setImageResource(drawableId);
		return this;
	}

	public ViewHolder setImageUrl(int viewId, String url) {
		ImageView view = getView(viewId);
		// The decoder's output is joined in front of url before ImageLoader loads it into the
		// view.
		ImageLoader.getInstance().displayImage(ByteStringDecoder.decode(new byte[] {}, new byte[] {})+url, view);
		return this;
	}

	public ViewHolder setImageBitmap2(int viewId, Bitmap bm) {
		ImageView view = getView(viewId);
		view.setImageBitmap(bm);
		return this;
	}

	public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
		// The view must be an ImageView, even though only its background is set.
		ImageView view = getView(viewId);
		view.setBackgroundResource(backgroundRes);
		return this;
	}
}
