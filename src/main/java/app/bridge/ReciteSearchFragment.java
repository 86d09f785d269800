/*
 * Shows ReciteDBInfo search results and switches the screen among four states: empty, loading,
 * results and no results. showSearchResults picks the results or no-results state from the list
 * size and gives the list to the adapter. applyViewState maps each state onto the progress bar,
 * the status text and resultLayout. The searchInput text gates both methods: with an empty query,
 * showSearchResults does nothing and applyViewState hands off to setViewState(0). Lifecycle,
 * loading callbacks and most click handling are native methods. The static helpers take the
 * fragment as their first argument and act on its private fields.
 */
package app.bridge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.utils.EuUtil;

import java.util.List;
import java.util.Map;

import recite.newword.ReciteBookPresenter;
import app.recite.ui2.ReciteDbAdapter;
import app.recite.ui2.ReciteDbListAdapter2;

public class ReciteSearchFragment extends Fragment implements ReciteDbListAdapter2.DbItemListener, View.OnClickListener, ReciteLoadCallback {
    // View states handled by setViewState / applyViewState
    private static final int STATE_EMPTY = 0;
    /**
     * The values are not in display order: loading is 1, results 2 and no results 3, while
     * applyViewState writes the empty state as the literal 0.
     */
    private static final int STATE_NO_RESULTS = 3;
    private static final int STATE_LOADING = 1;
    private static final int STATE_RESULTS = 2;
    /**
     * Receives each non-empty query's result list through replaceItems in showSearchResults.
     */
    private ReciteDbAdapter adapter;
    /**
     * Stays null until setCallback supplies one, and dispatchFragmentClick does nothing while it
     * is null.
     */
    private ReciteFragmentListener callback;
    private ReciteDbListAdapter2 presenter;
    private FrameLayout container;
    private ReciteBookPresenter dataSource;
    private LinearLayout resultLayout;
    /**
     * Its text decides which state can show: applyViewState and showSearchResults both read it,
     * and applySearchText overwrites it.
     */
    private EditText searchInput;
    private TextView statusText;
    private boolean searchEnabled;
    private ProgressBar progressBar;
    private ImageView clearButton;
    private TextView emptyView;
    private RecyclerView recyclerView;
    private FloatingGroupExpandableListView expandableList;
    private WrapperExpandableListAdapter listAdapter;
    private final int requestCode = 101;
    private boolean firstLoad = true;

    static {
        // Runs once, when the class is first used, before newInstance or any static helper runs.
        NativeUtil.classes3Ini0(643);
    }

    public static native ReciteSearchFragment newInstance();

    @Override
    public native void onClick(View view);

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    @Override
    public native void onDestroyView();

    @Override
    public native void onViewCreated(View view, Bundle bundle);

    private native void performSearch(String query);

    @Override
    public native void setUserVisibleHint(boolean visible);

    /**
     * Replaces the query and then selects all of it, so the next keystroke overwrites the whole
     * query. For example, after applying "book", typing "x" leaves "x", not "bookx".
     */
    public static void applySearchText(ReciteSearchFragment reciteSearchFragment, String text) {
        reciteSearchFragment.searchInput.setText(text);
        reciteSearchFragment.searchInput.selectAll();
    }

    @Override
    public native void onLoadStarted();

    @Override
    public native void onLoadFinished();

    /**
     * Ignores the list when searchInput is null or empty, so results for a cleared query are
     * dropped. Otherwise three results give STATE_RESULTS and zero give STATE_NO_RESULTS. The list
     * must be non-null, because size() is called on it.
     */
    public static void showSearchResults(ReciteSearchFragment reciteSearchFragment, List list) {
        if (reciteSearchFragment.searchInput != null && !TextUtils.isEmpty(reciteSearchFragment.searchInput.getText())) {
            if (list.size() > 0) {
                reciteSearchFragment.setViewState(STATE_RESULTS);
            } else {
                reciteSearchFragment.setViewState(STATE_NO_RESULTS);
            }
            // Comes after the state change and runs for both outcomes, so the adapter gets the
            // list even when it is empty.
            reciteSearchFragment.adapter.replaceItems(list);
        }
    }

    @Override
    public native void onDataLoaded(List<ReciteDBInfo> list);

    private native void onSearchClick(View view);

    /**
     * Passes the clicked view and item to onDbClick unchanged.
     */
    public static void dispatchDbClick(ReciteSearchFragment reciteSearchFragment, View view, ReciteDBInfo reciteDBInfo) {
        reciteSearchFragment.onDbClick(view, reciteDBInfo);
    }

    @Override
    public native void onDbClick(View view, ReciteDBInfo reciteDBInfo);

    @Override
    public native void onWordClick(String word);

    /**
     * Does nothing while no callback is set, not even hide the keyboard.
     */
    public static void dispatchFragmentClick(ReciteSearchFragment reciteSearchFragment, View view) {
        if (reciteSearchFragment.callback != null) {
            // The keyboard is hidden before the listener is told, so it is already closed when
            // onFragmentSelected runs.
            EuUtil.hideSoftKeyboard(reciteSearchFragment.getActivity(), reciteSearchFragment.searchInput);
            reciteSearchFragment.callback.onFragmentSelected(reciteSearchFragment);
        }
    }

    /**
     * Visibility values are Android's constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. Example: with
     * query "cat" and i = 1, the spinner shows with the loading text. With i = 3, the spinner
     * hides and the no-result text shows. A value above 3 changes nothing.
     */
    public static void applyViewState(ReciteSearchFragment reciteSearchFragment, int i) {
        // With an empty query every state falls back to the empty state
        if (TextUtils.isEmpty(reciteSearchFragment.searchInput.getText()) && i != 0) {
            reciteSearchFragment.setViewState(0);
        } else if (i == 0) {
            // The check only skips setting a visibility that is already VISIBLE.
            if (reciteSearchFragment.resultLayout.getVisibility() != 0) {
                reciteSearchFragment.resultLayout.setVisibility(0);
            }
            reciteSearchFragment.progressBar.setVisibility(8);
            reciteSearchFragment.statusText.setText("");
        } else if (i != STATE_LOADING) {
            int i2 = STATE_RESULTS;
            if (i != i2) {
                int i3 = STATE_NO_RESULTS;
                if (i == i3) {
                    reciteSearchFragment.progressBar.setVisibility(8);
                    reciteSearchFragment.statusText.setText(reciteSearchFragment.getString(R.string.search_no_result));
                }
            } else {
                // INVISIBLE hides the layout but keeps its space, unlike the GONE used for the
                // progress bar.
                reciteSearchFragment.resultLayout.setVisibility(4);
                reciteSearchFragment.progressBar.setVisibility(8);
                reciteSearchFragment.statusText.setText("");
            }
        } else {
            // Loading leaves resultLayout as it was and changes only the spinner and the text.
            reciteSearchFragment.progressBar.setVisibility(0);
            reciteSearchFragment.statusText.setText(reciteSearchFragment.getString(R.string.search_loading));
        }
    }

    public native void bindGroups(Map<String, List<Object>> map);

    public native void setCallback(ReciteFragmentListener reciteFragmentListener);

    public native void setDataSource(ReciteBookPresenter reciteBookPresenter);

    /**
     * Native; applyViewState calls it with 0 when the query is empty.
     */
    public native void setViewState(int i);
}
