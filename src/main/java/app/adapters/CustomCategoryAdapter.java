/*
 * Shows the custom category list in a list view. The constructor fills categories through JniApi,
 * using the handle from ptr_Customize, and the four BaseAdapter callbacks that read the list are
 * declared native.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;

public class CustomCategoryAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();

    static {
        // Runs once when the class is initialised, before the first constructor call, and passes
        // NativeUtil a fixed number.
        NativeUtil.classes2Ini0(1891);
    }

    private class CategoryViewHolder {
        TextView textView;
    }

    public CustomCategoryAdapter(Context c) {
        super();
        context = c;

        // categories already exists as an empty list from its initialiser, so this call can only
        // add to it in place and cannot replace it.
        JniApi.getCusCategoryList(JniApi.ptr_Customize(), categories);
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

}
