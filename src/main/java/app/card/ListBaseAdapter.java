/*
 * A generic base for ListView-style adapters that inflate one layout per row. getView reuses a
 * recycled row through CommonViewHolder.get, which stores the holder in the row view's tag. It
 * then hands the holder, the item and its position to the subclass's convert to fill in the views.
 * CommonViewHolder caches each child lookup by id in a SparseArray, so findViewById runs once per
 * id per row, and its setters return the holder for chaining.
 */
package app.card;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public abstract class ListBaseAdapter<T> extends BaseAdapter {

    private Context context;

    private List<T> items;

    private int layoutRes;

    public ListBaseAdapter(Context context, List<T> items, int layoutRes) {
        this.context = context;
        this.items = items;
        this.layoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public T getItem(int i) {
        // An empty list yields null rather than an exception, but any other out-of-range index
        // still throws from the list.
        if (getCount() == 0)
            return null;
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder = CommonViewHolder.get(this.context, convertView, parent, this.layoutRes);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(CommonViewHolder helper, T item, int position);

    public static class CommonViewHolder {

        private Context context;

        private SparseArray<View> views;

        private View converView;

        private CommonViewHolder(Context context, ViewGroup parent, int layoutRes) {
            this.views = new SparseArray<>();
            this.context = context;
            this.converView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
            // Storing the holder in the tag is what lets get find it again when this row view is
            // recycled.
            this.converView.setTag(this);
        }

        /**
         * ViewHolder取得
         */
        public static CommonViewHolder get(Context context, View convertView, ViewGroup parent, int layoutRes) {
            if (convertView == null) {
                return new CommonViewHolder(context, parent, layoutRes);
            }
            // Recycled views must have been inflated by this class, since their tag is cast back
            // to the holder.
            return (CommonViewHolder) convertView.getTag();
        }

        public View getConvertView() {
            return this.converView;
        }

        /**
         * 控件取得
         */
        public <T extends View> T findView(int viewId) {
            View view = this.views.get(viewId);
            if (view == null) {
                // A lookup that finds nothing is cached as null, and SparseArray.get then returns
                // null again, so that id is searched on each call.
                view = this.converView.findViewById(viewId);
                this.views.put(viewId, view);
            }
            // The cast is unchecked, so the caller's expected type must match the real view; a
            // mismatch fails only where the result is used.
            return (T) view;
        }

        /**
         * 背景图设置
         */
        public CommonViewHolder setBackgroundRes(int resId) {
            if (this.converView != null)
                this.converView.setBackgroundResource(resId);
            return this;
        }

        /**
         * 图片显示更新
         */
        public CommonViewHolder setImageRes(int viewId, int imageResId) {
            ImageView imageView = findView(viewId);
            // A resource id of 0 hides the image view and loads nothing; any other id shows it
            // with that image.
            if (imageResId != 0) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(imageResId);
            } else {
                imageView.setVisibility(View.GONE);
            }
            return this;
        }

        /**
         * 文字设置
         */
        public CommonViewHolder setText(int viewId, String text) {
            ((TextView) findView(viewId)).setText(text);
            return this;
        }
    }
}
