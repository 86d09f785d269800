/*
 * Base adapter for list views whose rows all inflate one layout and are filled in by a subclass's
 * convert. getView gets a recycled or new ViewHolder, passes it the item for that position and
 * returns its root view. With hasHeader the count grows by one and every item position moves down
 * by one.
 */
package ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected Context context;
	protected boolean hasHeader;
	protected List<T> items;
	protected LayoutInflater inflater;

	protected final int layoutId;

	public BaseListAdapter(Context ctx, boolean hashead, List<T> items,
			int layoutId) {
		context = ctx;
		hasHeader = hashead;
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.layoutId = layoutId;
	}

	private ViewHolder getViewHolder(int position, View convertView,
			ViewGroup parent) {
		return ViewHolder.get(context, convertView, parent, layoutId, position);
	}

	public abstract void convert(ViewHolder helper, T item);

	@Override
	public int getCount() {
		// The header takes position 0, so 3 items give a count of 4.
		return hasHeader ? items.size() + 1 : items.size();
	}

	@Override
	public T getItem(int position) {
		if (hasHeader) {
			// Position 0 is the header and yields null, which convert must accept; position 2 maps
			// to items.get(1).
			if (position == 0) {
				return null;
			} else {
				return items.get(position - 1);
			}
		} else {
			return items.get(position);
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The header row inflates the same layoutId as the item rows.
		ViewHolder holder = getViewHolder(position, convertView, parent);
		convert(holder, getItem(position));
		return holder.getConvertView();

	}

	public static interface ItemActionListener {
		void onItemSelected(String word);

		void onFinishSelection();

		boolean shouldIntercept(String word);

		boolean toggleSelection(String word);
	}

}
