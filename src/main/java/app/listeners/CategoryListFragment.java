/*
 * Dialog fragment that lists categories in a ListView through its inner CategoryAdapter and
 * reports a chosen category id through SelectionListener.onSelected. Instances come from
 * newInstance, and the listener field stays null until setListener stores one. The static
 * access$2000 and access$2400 bridges let other classes trigger the private reload and read the
 * private listener.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

public class CategoryListFragment extends DialogFragment {
    private ListView listView;

    private SelectionListener listener;

    static {
        NativeUtil.classes2Ini0(898);
    }

    /**
     * Static bridge so code outside the instance can run the private native reload.
     */
    static void access$2000(CategoryListFragment fragment) {
        fragment.reload();
    }

    /**
     * Returns the stored listener as it is, which is null before setListener has been called.
     */
    static SelectionListener access$2400(CategoryListFragment fragment) {
        return fragment.listener;
    }

    public static native CategoryListFragment newInstance();

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState);

    @Override
    public native void show(FragmentManager manager, String tag);

    public native void setListener(SelectionListener listener);

    private native void reload();

    /**
     * Receives the long id of the selected category.
     */
    public interface SelectionListener {
        void onSelected(long id);
    }

    /**
     * Non-static inner class, so each adapter holds an implicit reference to its
     * CategoryListFragment.
     */
    class CategoryAdapter extends BaseAdapter {
        boolean checked;
        Context context;

        static {
            NativeUtil.classes2Ini0(227);
        }

        /**
         * Only stores the context; the count, items, ids and row views all come from native
         * methods.
         */
        public CategoryAdapter(Context context) {
            this.context = context;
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
}
