/*
 * Fragment that shows ReciteDBInfo entries in a FloatingGroupExpandableListView and reports
 * selection to a ReciteFragmentListener. Its lifecycle overrides and data setters are native. The
 * Java side holds the views, adapters, presenter and loading flag those methods share, and it
 * implements ReciteDbListAdapter.OnReciteDbActionListener for item clicks and long clicks.
 */
package app.bridge;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import app.recite.ui2.ReciteDbListAdapter;
import app.recite.ui2.ReciteExpandableAdapter;

import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.altatro.recite.model.ReciteDBInfo;

import java.util.List;
import java.util.Map;

import recite.newword.ReciteBookPresenter;

public class ReciteBookListFragment extends Fragment implements ReciteDbListAdapter.OnReciteDbActionListener {


    /**
     * pendingPath and listener are package-private, unlike the other fields, so other classes in
     * app.bridge such as forwardClick read them directly.
     */
    String pendingPath;
    ReciteFragmentListener listener;
    private ReciteBookPresenter bookData;
    private final int requestCode = 101;
    private ImageView coverView;
    private WrapperExpandableListAdapter adapter;
    private ReciteExpandableAdapter presenter;
    private FloatingGroupExpandableListView listView;
    private TextView emptyView;
    private String bookTitle;
    private boolean isLoading = false;

    static {
        NativeUtil.classes3Ini0(529);
    }

    /**
     * Fragments need a public no-argument constructor so the fragment manager can re-create them
     * after a restore; newInstance provides a separate static factory.
     */
    public ReciteBookListFragment() {
    }

    public static native ReciteBookListFragment newInstance();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void onItemClick(ReciteDBInfo bean);

    @Override
    public native void onItemLongClick(ReciteDBInfo bean);


    /**
     * With no listener set, the click is silently dropped. Otherwise the fragment itself is passed
     * on so the receiver can tell which fragment was chosen. The clicked view is ignored.
     */
    public static void forwardClick(ReciteBookListFragment fragment, View v) {
        ReciteFragmentListener fragmentListener = fragment.listener;
        if (fragmentListener != null) {
            fragmentListener.onFragmentSelected(fragment);
        }
    }

    public native void showBook(String id, String title);

    public native void setBookData(ReciteBookPresenter data);

    public native void setBooks(Map<String, List<ReciteDBInfo>> booksMap);

    public native void setListener(ReciteFragmentListener listener);

    @Override
    public native void onDestroyView();
}
