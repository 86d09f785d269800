/*
 * Supplies one-line list rows for an array of grammar items, showing only each item's title.
 * getView looks up the item by position and hands it to bindItemView, which reuses a recycled row
 * tagged with its holder and otherwise inflates a new one. The array can be replaced by setItems
 * or grown by appendItems, and both notify attached lists.
 */
package app.grammar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.GrammarItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GrammarItemAdapter extends BaseAdapter {

	private GrammarItem[] items;
	private LayoutInflater inflater;

    public GrammarItemAdapter(Context ctx, GrammarItem[] itms) {
		this.items = itms;
		this.inflater = LayoutInflater.from(ctx);
    }

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		}
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        GrammarItem item = (GrammarItem) getItem(position);
        return bindItemView(convertView, item);
	}

    /**
     * Builds a new array with the current items first and nItems after, e.g. 3 existing plus 2 new
     * gives 5 in that order; if either array is null the exception is printed and the old items
     * stay, with no notification.
     */
    public void appendItems(GrammarItem[] nItems) {
        try {
            List<GrammarItem> resList = new ArrayList<GrammarItem>();
            resList.addAll(Arrays.asList(items));
            resList.addAll(Arrays.asList(nItems));
            items = resList.toArray(new GrammarItem[resList.size()]);
            this.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View bindItemView(View convertView, GrammarItem item) {
        ItemViewHolder holder = null;
        if (convertView != null && convertView.getTag() != null && convertView.getTag().getClass() == ItemViewHolder.class) {
            holder = (ItemViewHolder) convertView.getTag();
        }
        if (holder == null) {
            holder = new ItemViewHolder();
            convertView = inflater.inflate(R.layout.item_grammar, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
        }

        // A null item throws here; the exception is printed and a recycled row keeps the title it
        // showed before.
        try {
            holder.titleView.setText(item.title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        convertView.setTag(holder);

        return convertView;
    }

    private class ItemViewHolder {
        public TextView titleView;
    }

    public void setItems(final GrammarItem[] grammarItems) {
        this.items = grammarItems;
        this.notifyDataSetChanged();
    }
}
