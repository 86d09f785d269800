/*
 * Shows question categories and their subcategories in an expandable list, for the main
 * question-bank screen and for the collected and related lists screen. Loading goes through
 * UserDataStore with a callback: success stores the array and rebuilds the adapter on the UI
 * thread with every group expanded, while failure swaps in a retry footer or placeholder image and
 * shows a toast. Loads run when the view is created, on resume for three view types, on
 * pull-to-refresh, and when the host activity reports an exam-type change, because the fragment
 * registers itself as the host's TypeChangeListener. Tapping a subcategory launches ExamActivity,
 * with a confirmation step on the main screen.
 */
package com.altatro.tiku.fragment;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;
import com.altatro.dict.model.CategoriesModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.ViewExamType;
import com.altatro.tiku.activity.CollectedListActivity;
import com.altatro.tiku.activity.TiKuBaseActivity;
import com.altatro.tiku.activity.TiKuMainActivity;
import com.altatro.tiku.kaoshi.ExamActivity;

import java.io.IOException;

import android.animation.ObjectAnimator;
import broadcast.BroadcastHelper;
import app.codec.DecoderFacade;
import app.home.CategoryExpandableAdapter;
import app.media.ExamPrefs;
import okhttp3.Request;
import app.storage.UserDataStore;
import app.ui.HostCheck;
import app.ui.ConfirmListener;
import app.ui.DictHelper;
import app.ui.ToastHelper;

public class CategoriesFragment extends Fragment implements TiKuBaseActivity.TypeChangeListener {

    BaseExpandableListAdapter adapter;
    ExpandableListView listView;
    View headerView;
    FrameLayout emptyContainer;
    SwipeRefreshLayout swipeRefresh;
    ViewGroup rootView;
    /**
     * Starts empty so click handlers never index a null array before the first load; each
     * successful load replaces it whole, and group positions index it directly.
     */
    CategoriesModel[] categories = new CategoriesModel[]{};
    /**
     * Captured at each load so an exam starts with the type id the list was loaded for.
     */
    private String currentTypeId;
    /**
     * Set in onCreateView and still null before that, which onResume checks.
     */
    private ViewExamType viewType = null;

    /**
     * Counts the flat rows above the group, with each earlier group adding one row plus its
     * children when expanded. It then adds the visible row count minus one, so the scroll target
     * lies about a screen below the group and brings its new rows into view. Example: groups 0 and
     * 1 expanded with 3 and 2 children, group 2 clicked, 8 visible rows: 1+3+1+2 = 7, then 7+8-1 =
     * 14.
     */
    private int calculateScrollPosition(int groupPosition) {
        int height = 0;
        if (groupPosition == 0) {
            return 0;
        }
        for (int i = 0; i < groupPosition; i++) {
            height++;
            if (listView.isGroupExpanded(i)) {
                height += adapter.getChildrenCount(i);
            }
        }
        int itemCount = listView.getLastVisiblePosition() - listView.getFirstVisiblePosition();
        return height + itemCount - 1;
    }

    private UserDataStore.Callback<CategoriesModel[]> createLoadCallback() {
        return new UserDataStore.Callback<CategoriesModel[]>() {
            @Override
            public void onFailure(Request response, IOException e) {
                // The callback can arrive after the fragment is detached; a null activity skips
                // all UI work.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Removes any view with the placeholder id before adding a fresh one.
                            emptyContainer.removeView(emptyContainer.findViewById(R.id.placeholderView));
                            emptyContainer.addView(createCategoryView());
                            FragmentActivity activity = getActivity();
                            // A CollectedListActivity host gets a toast chosen by its view type;
                            // any other host gets the generic load-failure message.
                            if (activity instanceof CollectedListActivity) {
                                CollectedListActivity collectedListActivity = (CollectedListActivity) activity;
                                if (collectedListActivity.viewType == ViewExamType.COLLECTED) {
                                    collectedListActivity.showToast(getString(R.string.stringCollectedEmpty));
                                } else {
                                    collectedListActivity.showToast(getString(R.string.stringOtherEmpty));
                                }
                            } else {
                                ToastHelper.showToast(getContext(), getString(R.string.stringLoadFailed), Toast.LENGTH_SHORT);
                            }
                            // Stops the spinner that loadCategories started.
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                            }
                        }
                    });
                }
            }

            @Override
            public void onSuccess(CategoriesModel[] model) {
                // A null or empty result goes through the failure UI; the array is still assigned
                // and updateAdapter still runs afterwards.
                if (model == null || model.length == 0) {
                    onFailure(null, null);
                }
                categories = model;
                updateAdapter();
            }
        };
    }

    /**
     * The categories view gets a footer whose button reloads; the collected view gets its own
     * image, and every other type the default placeholder image.
     */
    private View createCategoryView() {
        if (viewType == ViewExamType.CATEGORIES) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.categoriesFooter, null, false);
            view.findViewById(R.id.resId2131297155).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reloadCategories();
                }
            });
            return view;
        } else if (viewType == ViewExamType.COLLECTED) {
            return createPlaceholderView(R.drawable.drawableCollectedPlaceholder);
        }
        return createPlaceholderView(R.drawable.drawablePlaceholder);
    }

    /**
     * Group and child from the adapter are used as names, and the question count comes from the
     * same indexes in categories. These stay aligned because updateAdapter builds the adapter from
     * that array. The view type defaults to CATEGORIES unless the host is a CollectedListActivity.
     */
    private void startExam(int groupPosition, int childPosition) {
        String categoryName = (String) adapter.getGroup(groupPosition);
        String subCategoryName = (String) adapter.getChild(groupPosition, childPosition);
        ViewExamType viewType = ViewExamType.CATEGORIES;
        if (getActivity() instanceof CollectedListActivity) {
            CollectedListActivity activity = (CollectedListActivity) getActivity();
            viewType = activity.viewType;
        }
        ExamActivity
                .startExamDetailed(
                        getActivity(), "", viewType, currentTypeId,
                        "", categoryName, subCategoryName,
                        categories[groupPosition].sub_categories[childPosition].count
                );
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.categoriesList, container, false);
        listView = (ExpandableListView) rootView.findViewById(R.id.expandableList);
        // Only the main screen gets the header; both hosts register this fragment as the
        // type-change listener, replacing any previous one.
        if (getActivity() instanceof TiKuMainActivity) {
            headerView = inflater.inflate(R.layout.categoriesHeader, null, false);
            listView.addHeaderView(headerView);
            ((TiKuBaseActivity) getActivity()).setTypeChangeListener(this);
        } else if (getActivity() instanceof CollectedListActivity) {
            ((TiKuBaseActivity) getActivity()).setTypeChangeListener(this);
        }
        emptyContainer = rootView.findViewById(R.id.resId2131297150);
        // Shown while the adapter has no groups, and it also hosts the footer or placeholder added
        // on failure.
        listView.setEmptyView(emptyContainer);
        listView.setGroupIndicator(null);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.resId386);
        Activity activity = getActivity();
        if (activity instanceof CollectedListActivity) {
            // Read from the launching intent; if the extra is missing it stays null and onResume
            // skips reloading.
            viewType = (ViewExamType) activity.getIntent().getSerializableExtra(ExamState.VIEW_TYPE);
        } else {
            viewType = ViewExamType.CATEGORIES;
        }
        return rootView;
    }

    private void reloadCategories() {
        loadCategories();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewType == null) {
            return;
        }
        // For these three types data is fetched again each time the fragment resumes, on top of
        // the load in onViewCreated, so the first display triggers two loads.
        if (viewType == ViewExamType.WRONG || viewType == ViewExamType.COLLECTED || viewType == ViewExamType.CATEGORIES) {
            reloadCategories();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (listView == null) {
            return;
        }
        listView.setVerticalScrollBarEnabled(false);
        listView.setDividerHeight(0);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, final int childPosition, long id) {
                // On the collected screen the exam starts without any confirmation.
                if (getActivity() instanceof CollectedListActivity) {
                    startExam(groupPosition, childPosition);
                } else {
                    CategoriesModel category = categories[groupPosition];
                    final CategoriesModel subCategory = category.sub_categories[childPosition];
                    // Reads a stored int keyed by the category and subcategory id pair. If it
                    // equals the subcategory count, a confirm dialog appears and cancel does
                    // nothing. For example, a count of 20 with 20 stored asks first, while 19
                    // stored starts at once.
                    int answeredQuestionCount = ExamPrefs.getIntPref(ExamPrefs.formatPair(category.id, subCategory.id));
                    if (answeredQuestionCount == subCategory.count) {
                        DictHelper.showConfirmDialog(getActivity(), getString(
                                R.string.stringId2131820899
                        ), getString(R.string.stringRes2131822961),
                                getString(R.string.stringId2131820849), getString(
                                        R.string.stringRes2131821123
                                ), new ConfirmListener() {
                                    @Override
                                    public void doCancelAction() {
                                    }

                                    @Override
                                    public void doConfirmAction(int flag) {
                                        startExam(groupPosition, childPosition);
                                    }
                                });
                    } else {
                        startExam(groupPosition, childPosition);
                    }
                }
                return true;
            }
        });
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, final int groupPosition, long id) {
                // The holder is the tag the adapter set on the group view. Its arrow animates over
                // 200 ms: collapsing runs 90 to 180, expanding runs 180 to 90.
                final CategoryExpandableAdapter.GroupHolder holder = (CategoryExpandableAdapter.GroupHolder) v
                        .getTag();

                if (listView.isGroupExpanded(groupPosition)) {
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(holder.arrow,
                            DecoderFacade.decode(new byte[]{}, new byte[]{}), 90, 180);
                    ofFloat.setDuration(200);
                    ofFloat.start();
                    listView.collapseGroup(groupPosition);
                } else {
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(holder.arrow,
                            DecoderFacade.decode(new byte[]{}, new byte[]{}), 180, 90);
                    ofFloat.setDuration(200);
                    ofFloat.start();
                    listView.expandGroup(groupPosition);
                    // The scroll target only counts rows up to this group, so the expanded group
                    // is brought into view from below.
                    listView.smoothScrollToPosition(calculateScrollPosition(groupPosition));
                }
                // Returning true suppresses the list's default toggle, which would otherwise
                // expand or collapse the group a second time.
                return true;
            }
        });
        // Pull-to-refresh runs the same load path as every other trigger.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadCategories();
            }
        });
        loadCategories();
    }

    /**
     * When offline it returns without touching the list or the refresh spinner. Otherwise the work
     * is posted to the UI thread, as in the failure path.
     */
    private void updateAdapter() {
        if (!HostCheck.isNetworkConnected(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                // A new adapter is built on each load; the collected screen also shows per-item
                // counts.
                adapter = new CategoryExpandableAdapter(categories, getActivity());
                if (getActivity() instanceof CollectedListActivity) {
                    ((CategoryExpandableAdapter) adapter).setShowCount(true);
                }
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                if (categories != null) {
                    // Expands every group after each load, discarding any collapse state the user
                    // set.
                    for (int i = 0; i < categories.length; i++) {
                        listView.expandGroup(i);
                    }
                }
            }
        });
    }

    /**
     * Reads the current type id first, so the request and later exam starts use the same id. The
     * main screen uses fetchUserData; otherwise COLLECTED uses fetchUserDataForced and other types
     * use fetchUploadStatus. With no activity or a null view type, no request is made.
     */
    private void loadCategories() {
        currentTypeId = ExamPrefs.getCurrentId();
        if (!swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(true);
        }
        if (getActivity() instanceof TiKuMainActivity) {
            UserDataStore.fetchUserData(getContext(), true, currentTypeId, createLoadCallback());
        } else {
            // Any host that is not TiKuMainActivity is treated as a CollectedListActivity.
            CollectedListActivity activity = (CollectedListActivity) getActivity();
            if (activity != null && activity.viewType != null) {
                if (activity.viewType == ViewExamType.COLLECTED) {
                    UserDataStore.fetchUserDataForced(getContext(), true, currentTypeId, createLoadCallback());
                } else {
                    UserDataStore.fetchUploadStatus(getContext(), true, currentTypeId, createLoadCallback());
                }
            }
        }
    }

    /**
     * The main screen only reloads; the other host reloads and, when online, also sends an intent
     * through BroadcastHelper.
     */
    @Override
    public void onExamTypeChanged() {
        if (getActivity() instanceof TiKuMainActivity) {
            reloadCategories();
        } else {
            loadCategories();
            FragmentActivity activity = getActivity();
            if (HostCheck.isNetworkConnected(activity)) {
                BroadcastHelper.with(activity).send(new Intent(DecoderFacade.decode(new byte[]{}, new byte[]{})));
            }
        }
    }

    /**
     * Returns a bare image with the drawable as its background; it has no click handling.
     */
    View createPlaceholderView(int resId) {
        ImageView placeholderView = new ImageView(getActivity());
        placeholderView.setBackgroundResource(resId);
        return placeholderView;
    }
}
