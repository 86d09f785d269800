/*
 * Supplies list rows for an array of grammar categories, each showing an image fetched through the
 * shared ImageLoader plus a title and an intro text. getView looks up the category by position and
 * passes it to bindCategoryView, which reuses a recycled row when its tag is this adapter's holder
 * and otherwise inflates a new row. setCategories swaps the backing array and tells attached lists
 * to redraw.
 */
package app.grammar;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.GrammarCategory;
import com.joooonho.SelectableRoundedImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class GrammarCategoryAdapter extends BaseAdapter {

	/**
	 * May be null, in which case getCount reports zero rows, so getItem is then not reached by a
	 * list.
	 */
	private GrammarCategory[] categories;
	private LayoutInflater inflater;

    public GrammarCategoryAdapter(Context ctx, GrammarCategory[] cats) {
		this.categories = cats;
		this.inflater = LayoutInflater.from(ctx);
    }

	@Override
	public int getCount() {
		if (categories == null) {
			return 0;
		}
		return categories.length;
	}

	@Override
	public Object getItem(int position) {
		return categories[position];
	}

	@Override
	public long getItemId(int position) {
		// The id is only the position, so the same category gets a different id once the array is
		// replaced or reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        GrammarCategory category = (GrammarCategory) getItem(position);
        return bindCategoryView(convertView, position, category);
	}

    public View bindCategoryView(View convertView, int position, GrammarCategory category) {
        CategoryViewHolder holder = null;
        // The exact class comparison rejects rows tagged with any other object, so a foreign view
        // is never cast to the wrong holder.
        if (convertView != null && convertView.getTag() != null && convertView.getTag().getClass() == CategoryViewHolder.class) {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        if (holder == null) {
            holder = new CategoryViewHolder();
            // Inflated with a null parent, so the layout root's own layout parameters are not
            // applied against the list.
            convertView = inflater.inflate(R.layout.item_grammar_category, null);
            holder.imageView = (SelectableRoundedImageView) convertView.findViewById(R.id.category_image);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.introView = (TextView) convertView.findViewById(R.id.intro);
        }

        // The placeholder appears while loading, for a null or empty URL and on failure; memory
        // and disk caching let a rebind of the same URL avoid reloading.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.image_placeholder)
                .showImageForEmptyUri(R.drawable.image_placeholder)
                .showImageOnFail(R.drawable.image_placeholder)
                .build();

        ImageLoader.getInstance().displayImage(category.imageurl, holder.imageView, options, new SimpleImageLoadingListener(){

            @Override
            public void onLoadingComplete(final String imageUri, View view, final Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                // Only after a successful load does the rounded view get 1 dp radii on all four
                // corners.
                if (view instanceof SelectableRoundedImageView) {
                    ((SelectableRoundedImageView) view).setCornerRadiiDP(1.0f,1.0f,1.0f,1.f);
                }
            }

        });

        holder.titleView.setText(category.title);
        holder.introView.setText(category.intro);
        // Set on every bind so a newly inflated row carries its holder for the next recycle.
        convertView.setTag(holder);
        return convertView;
    }

    public void setCategories(final GrammarCategory[] categories) {
        this.categories = categories;
        this.notifyDataSetChanged();
    }

    private class CategoryViewHolder {
        public SelectableRoundedImageView imageView;
        public TextView titleView;
        public TextView introView;
    }
}
