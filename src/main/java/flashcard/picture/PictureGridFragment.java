/*
 * Fragment that lists picture Uris in a RecyclerView driven by a LinearLayoutManager. Rows come
 * from the inner PictureAdapter, which holds PictureItem records and builds PictureViewHolder
 * rows. The adapter's constructor takes a scale and a Uri list and fills its items at once through
 * loadUris. A Uri-to-Uri map on the fragment is open to other classes through access$2000. Callers
 * put an OnCompleteListener in the public completeListener field, and CardPictureFragment$3$1 is
 * one such listener.
 */
package flashcard.picture;

import org.jetbrains.annotations.Nullable;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strings.StringDecoder;

import app.card.BaseRecyclerAdapter;

import app.screen.BaseFragment;

public class PictureGridFragment extends BaseFragment {
    /**
     * Set once in the static initializer through StringDecoder and shared by all instances.
     */
    private static final String cachedKey;
    /**
     * Other classes reach this private map through access$2000 and get the same instance, so their
     * changes show here.
     */
    private HashMap<Uri, Uri> uriMap = new HashMap<Uri, Uri>();

    String source;

    Intent intent;
    LinearLayoutManager layoutManager;
    PictureAdapter adapter;

    static {
        NativeUtil.classes2Ini0(248);
        cachedKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Returns the live map as a raw HashMap, not a copy.
     */
    static HashMap access$2000(PictureGridFragment fragment) {
        return fragment.uriMap;
    }

    native public static PictureGridFragment newInstance(Bundle bundle);

    native public static Uri createUri(String s, boolean b, boolean b2);

    @Override
    @Nullable
    native public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    native public void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    native public boolean handleBackPress();

    native private void setupRecyclerView(RecyclerView root);

    /**
     * Public entry for replacing the shown Uris; it takes a List of android.net.Uri.
     */
    native public void setImageUris(List<Uri> uris);

    @Override
    native public void onDetach();

    /**
     * Public and not assigned here, so it stays null until a caller sets it.
     */
    public OnCompleteListener completeListener;

    /**
     * Package-private, so only classes in flashcard.picture can implement it.
     */
    interface OnCompleteListener{
        void onComplete();
    }

    class PictureAdapter extends BaseRecyclerAdapter<PictureViewHolder> {
        /**
         * View-type codes 1, 2 and 3, available to getItemViewType.
         */
        private final int typeFirst = 1;
        private final int typeSecond = 2;
        private final int typeThird = 3;
        /**
         * Starts empty, and the constructor fills it through loadUris.
         */
        List<PictureItem> items = new ArrayList<PictureItem>();
        /**
         * SparseIntArray maps int keys to int values without boxing them.
         */
        private SparseIntArray positionMap = new SparseIntArray();
        float scale;

        static {
            NativeUtil.classes2Ini0(1221);
        }

        /**
         * Field initializers run before this body, so items and positionMap already exist when
         * loadUris is called. scale is assigned first, so it is set by then too.
         */
        public PictureAdapter(float mscale, List<Uri> imageUris) {
            scale = mscale;

            loadUris(imageUris);
        }

        native public void clear();

        native public void loadUris(List<Uri> imageUris);

        native public Uri getUri(int position);

        native public PictureItem getItem(int position);

        native public PictureItem getSelectedItem(int position);

        native public void removeItem(int index);

        native public boolean isFlagged(int position);

        native public void selectItem(int position);

        @Override
        native public int getItemViewType(int position);

        @Override
        native public int getItemCount();

        @Override
        native public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        native public void onBindViewHolder(PictureViewHolder holder, int position);
    }

    /**
     * Plain record of a Uri, an index and two arrays. The constructor keeps the arrays it is
     * given, not copies, so a caller's later changes show through.
     */
    private static class PictureItem{
        Uri uri;
        int index;
        boolean [] flags;
        int [] counts;

        public PictureItem(Uri uri, int index, boolean [] flags, int [] counts){
            this.uri = uri;
            this.index = index;
            this.flags = flags;
            this.counts = counts;
        }
    }

    /**
     * The constructor only passes the root to the superclass and sets none of these fields, so
     * they stay null and 0 until assigned.
     */
    class PictureViewHolder extends BaseRecyclerAdapter.ItemViewHolder {
        int position;
        View container;
        ImageView imageView;
        TextView titleView;
        ProgressBar progressBar;

        public PictureViewHolder(View root) {
            super(root);
        }
    }
}
