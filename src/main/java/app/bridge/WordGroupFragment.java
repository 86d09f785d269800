/*
 * Fragment whose view lifecycle callbacks, data setter and item actions all have native bodies.
 * Its state is a WrapperExpandableListAdapter, a FloatingGroupExpandableListView, a
 * BookSelectModel and a ReciteBookPresenter. setData receives lists of ReciteDBInfo keyed by
 * string, and as OnReciteDbActionListener the fragment receives clicks and long clicks on single
 * ReciteDBInfo items. WordGroupFragment$1 and WordGroupFragment$2 each keep a reference to one of
 * these fragments.
 */
package app.bridge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.altatro.recite.model.ReciteDBInfo;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;
import recite.newword.ReciteBookPresenter;
import app.recite.ui2.ReciteDbListAdapter;
import com.altatro.recite.model.BookSelectModel;

public class WordGroupFragment extends Fragment implements ReciteDbListAdapter.OnReciteDbActionListener {
    private WrapperExpandableListAdapter listAdapter;
    private FloatingGroupExpandableListView listView;
    private BookSelectModel presenter;
    private ReciteBookPresenter session;

    static {
        NativeUtil.classes3Ini0(373);
    }

    public static native WordGroupFragment ࢫ();

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroyView();

    @Override
    public native void onViewCreated(View view, Bundle bundle);

    public native void ࢭ();

    public native void setData(Map<String, List<ReciteDBInfo>> map);

    /**
     * Takes a ReciteBookPresenter, the same type as the session field.
     */
    public native void ࢲ(ReciteBookPresenter sessionPresenter);

    @Override
    public native void onItemClick(ReciteDBInfo data);

    @Override
    public native void onItemLongClick(ReciteDBInfo data);
}
