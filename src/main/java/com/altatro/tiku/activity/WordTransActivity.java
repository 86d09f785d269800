/*
 * Shows the home menu as an expandable list of three HomeItem groups: fixed entries, exam types
 * loaded from the network, and a last fixed group whose first item a corner node can rename.
 * onCreate builds the groups, then calls loadCornerNodes, which applies the nodes and then fetches
 * exam types; every path ends in finishRefresh, which stops the pull-to-refresh spinner. List
 * changes reach the screen through refreshAdapter on the UI thread, which binds the groups and
 * re-expands them all. onResume reopens the recite database from a stored preference.
 */
package com.altatro.tiku.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.topics.io.entities.CornerNode;
import com.altatro.utils.EuUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.card.TreeAdapter;
import app.codec.DecoderFacade;
import app.codec.BaseCallback;
import app.corner.CornerApi;
import app.home.HomeItem;
import app.home.HomeMenuAdapter;
import app.media.ExamPrefs;
import okhttp3.Request;
import app.storage.UserDataStore;

public class WordTransActivity extends BaseActivity implements TreeAdapter.ItemsProvider {

    /**
     * Index 0 holds the fixed items, 1 the exam types and 2 the last fixed group. updateExamTypes
     * and applyCornerNodes reach directly into indices 1 and 2, so buildGroups must run before
     * them.
     */
    private List<List<HomeItem>> groups = new ArrayList<>();
    private HomeMenuAdapter      adapter;

    ExpandableListView expandableList;
    private SwipeRefreshLayout refreshLayout;

    /**
     * A null or empty result returns before the list is touched. Otherwise, on the UI thread, it
     * saves the types to ExamPrefs and makes one HomeItem per type with a shared icon and
     * background. It then replaces group 1 as a whole, so repeated loads never duplicate entries.
     */
    private void updateExamTypes(final ExamTypeModel[] examTypes) {
        if (examTypes == null || examTypes.length == 0) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final List<HomeItem> examTypeItems = new ArrayList<>();
                ExamPrefs.addExamTypes(examTypes);
                for (ExamTypeModel examType : examTypes) {
                    final HomeItem item = new HomeItem(0, examType.title, "",
                            R.drawable.drawableWordTransIcon8,
                            R.drawable.drawableExamTypeBackground);
                    item.examType = examType;
                    examTypeItems.add(item);
                }
                groups.get(1).clear();
                groups.get(1).addAll(examTypeItems);
                refreshAdapter();
            }
        });
    }

    private List<List<HomeItem>> buildGroups() {
        // With exactly three groups present it returns them unchanged, which keeps loaded exam
        // types. Any other size is rebuilt from scratch.
        if (groups.size() == 3) {
            return groups;//only init one time
        }
        groups.clear();

        List<HomeItem> firstGroupItems = new ArrayList<>();
        firstGroupItems.add(new HomeItem(0, getString(R.string.stringId2131822968),
                getString(R.string.stringWordTransSubtitle),
                R.drawable.drawableWordTransIcon1, R.drawable.drawableId2131231856));
        firstGroupItems.add(new HomeItem(0, getString(R.string.stringWordTransGroup2),
                "", R.drawable.drawableWordTransIcon2, R.drawable.drawableId2131231498));
        // The third fixed item takes a different title and background depending on hasCustomTitle.
        if (hasCustomTitle()) {
            firstGroupItems.add(new HomeItem(0, getString(R.string.stringId2131822717),
                    "",
                    R.drawable.drawableWordTransIcon3, R.drawable.drawableWordTransIcon4));
        } else {
            firstGroupItems.add(new HomeItem(0,
                    String.format(getString(R.string.stringRes2131822977), getString(R.string.stringRes2131820545)),
                    "",
                    R.drawable.drawableWordTransIcon3, R.drawable.drawableWordTransIcon5));
        }

        groups.add(firstGroupItems);

        //empty exam type
        groups.add(new ArrayList<HomeItem>());

        List<HomeItem> secondGroupItems = new ArrayList<>();
        secondGroupItems.add(new HomeItem(0,
                String.format(getString(R.string.stringRes2131822963), getString(R.string.stringRes2131820545)),
                "",
                R.drawable.drawableWordTransIcon1, R.drawable.drawableId2131231576));
        secondGroupItems.add(new HomeItem(0, getString(R.string.stringId2131820635),
                "",
                R.drawable.drawableWordTransIcon6, R.drawable.drawableWordTransIcon7));
        groups.add(secondGroupItems);

        return groups;
    }

    /**
     * The spinner stop is posted to the UI thread. With update false the adapter is refreshed from
     * whatever the groups hold now. The success path passes true because updateExamTypes has
     * already refreshed.
     */
    private void finishRefresh(final boolean update) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
        if (!update) {
            refreshAdapter();//local data
        }
    }

    private void expandAllGroups() {
        // The bound 3 matches the number of groups buildGroups creates.
        for (int index = 0; index < 3; index++) {
            expandableList.collapseGroup(index);
            expandableList.expandGroup(index);
        }
        expandableList.setGroupIndicator(null);

        // Returning true marks the click as handled, so tapping a header never collapses a group.
        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    private void loadExamTypes() {
        UserDataStore.fetchExamTypes(this, false, new UserDataStore.Callback<ExamTypeModel[]>() {
            @Override
            public void onFailure(Request response, IOException e) {
                finishRefresh(false);
            }

            @Override
            public void onSuccess(ExamTypeModel[] examTypes) {
                updateExamTypes(examTypes);
                finishRefresh(true);
            }
        });
    }

    private void applyCornerNodes(final CornerNode[] cornerNodes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (cornerNodes == null || cornerNodes.length == 0) {
                    return;
                }
                for (CornerNode node : cornerNodes) {
                    // Each node whose type equals the decoded string attaches itself to the first
                    // item of group 2 and gives it the node's name; with several matches the last
                    // one wins. Nothing is refreshed here, so the new title appears on the next
                    // refreshAdapter.
                    if (DecoderFacade.decode(new byte[]{},
                            new byte[]{})
                            .equals(node.type)) {
                        HomeItem corner = groups.get(2).get(0);
                        corner.cornerNode = node;
                        corner.title = node.name;
                    }
                }
            }
        });
    }

    /**
     * With retry true, a failure starts one more attempt with retry false, so there are at most
     * two tries. finishRefresh(false) still runs at once on each failure. Success goes on to
     * loadExamTypes.
     */
    private void loadCornerNodes(final boolean retry) {
        CornerApi.fetchCornerNodes(new BaseCallback<CornerNode[]>() {
            @Override
            public void onFailure(int errorCode, Exception e) {
                if (retry) loadCornerNodes(false);
                finishRefresh(false);
            }

            @Override
            public void onResult(CornerNode[] nodes) {
                applyCornerNodes(nodes);
                loadExamTypes();
            }
        });
    }

    private boolean hasCustomTitle() {
        // True when the app's title resource differs from the decoded string.
        return !DecoderFacade.decode(new byte[]{}, new byte[]{})
                .equals(getString(R.string.stringCustomTitle));
    }

    private void loadReciteInfo() {
        // Runs on every resume. It reads a stored string, or an empty one if absent, wraps it in
        // ReciteDBInfo and asks NativeRecite to open that database.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String recite = settings.getString(DecoderFacade.decode(new byte[]{},
                new byte[]{}), "");
        ReciteDBInfo reciteDBInfo = new ReciteDBInfo(recite);
        NativeRecite.getInstance().openDb(reciteDBInfo, false);
    }

    private void refreshAdapter() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.setData(WordTransActivity.this, groups);
                expandAllGroups();
            }
        });
    }

    private void expandFirstGroup() {
        if (null != expandableList && groups.size() > 0) {
            expandableList.collapseGroup(0);
            expandableList.expandGroup(0);
        }
    }

    @Override
    public ArrayList<TreeAdapter.TreeItem> getItems() {
        // Always a new empty list; this screen gives the tree adapter no items.
        return new ArrayList<>();
    }

    private void initViews() {
        expandableList = (ExpandableListView) findViewById(R.id.resIdExpandableList);
        adapter = new HomeMenuAdapter();
        expandableList.setAdapter(adapter);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.resId366);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCornerNodes(false);
            }
        });

        // Fills the groups but does not bind them; the list stays empty until the first
        // refreshAdapter.
        buildGroups();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EuUtil.setStatusBarColor(this, Color.BLACK);
        setContentView(R.layout.layoutWordTrans);

        initViews();
        // The first load passes retry true and so gets a second attempt, unlike pull-to-refresh.
        loadCornerNodes(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadReciteInfo();
        // Re-expands group 0 on each resume once the list and groups exist.
        expandFirstGroup();
    }
}
