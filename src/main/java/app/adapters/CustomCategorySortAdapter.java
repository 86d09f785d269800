/*
 * Builds an adapter over the custom categories loaded through JniApi, hands the filled list to the
 * native method Ϳ, and then stores a boolean flag. All four BaseAdapter callbacks are declared
 * native.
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

public class CustomCategorySortAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();
    private boolean flag;

    static {
        NativeUtil.classes2Ini0(1892);
    }

    private class CategoryViewHolder {
        TextView textView;
    }

    public CustomCategorySortAdapter(Context c, boolean flag) {
        super();
        context = c;

        JniApi.getCusCategoryList(JniApi.ptr_Customize(), categories);
        // Ϳ is called only after getCusCategoryList has filled categories, so it receives the
        // loaded entries.
        Ϳ(categories);

        // flag is assigned last, so it still holds false while the calls above run on this
        // instance.
        this.flag = flag;
    }


    private native void Ϳ(ArrayList<CategoryItem> categories);

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);
}
