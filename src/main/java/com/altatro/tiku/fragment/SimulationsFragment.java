/*
 * Loads the list of simulated exams for the current exam id and shows it in a grid, with
 * pull-to-refresh and an empty-state reload control. onCreateView records the login state and exam
 * id, builds the views and adapter, and onViewCreated starts the first fetch through
 * UserDataStore. Results and failures come back in callbacks and are moved to the UI thread before
 * they touch the adapter, refresh spinner or empty layout. reload compares the stored id and login
 * snapshot with current values so that refetches on showing the fragment or on exam-type changes
 * happen only when needed.
 */
package com.altatro.tiku.fragment;

import androidx.annotation.NonNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.model.SimulationModel;
import com.altatro.tiku.activity.TiKuBaseActivity;
import com.altatro.tiku.view.HeaderGridView;

import java.io.IOException;

import app.codec.ByteStringDecoder;

import app.ui.HostCheck;

import app.home.SimulationItemAdapter;

import app.media.ExamPrefs;

import app.storage.UserDataStore;

import okhttp3.Request;

import broadcast.BroadcastHelper;

/**
 * Registers itself with a hosting TiKuBaseActivity so exam-type changes trigger a refetch.
 */
public class SimulationsFragment extends Fragment implements TiKuBaseActivity.TypeChangeListener {

    HeaderGridView gridView;
    View emptyLayout;
    SwipeRefreshLayout refreshLayout;
    private SimulationItemAdapter adapter;
    /**
     * Exam id sent with the last request; reload compares it with ExamPrefs to spot a changed
     * selection.
     */
    private String accountKey;
    /**
     * Login state at the last reload, used by refreshIfStateChanged to detect a login or logout.
     */
    private boolean cachedState = false;

    /**
     * Bails out when the host activity is gone, so a late network callback does not touch a dead
     * UI.
     */
    private void onLoadFailed() {
        if (!HostCheck.isActivityAlive(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!HostCheck.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), R.string.noNetwork, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), R.string.loadFailed, Toast.LENGTH_SHORT).show();
                }
                // The empty layout appears only when nothing has been loaded yet; a failed refresh
                // keeps already shown items visible.
                if (SimulationsFragment.this.adapter == null || SimulationsFragment.this.adapter.getCount() < 1) {
                    SimulationsFragment.this.emptyLayout.setVisibility(View.VISIBLE);
                }
                if (SimulationsFragment.this.refreshLayout.isRefreshing()) {
                    SimulationsFragment.this.refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Shows the spinner before fetching; both outcomes stop it again. The flag is passed to
     * fetchSimulations unchanged.
     */
    private void requestData(boolean z) {
        if (!refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
        }

        UserDataStore.fetchSimulations(getContext(), z, new String[]{this.accountKey}, new UserDataStore.Callback<SimulationModel>() {
            @Override
            public void onFailure(final Request response, final IOException e) {
                onLoadFailed();
            }

            @Override
            public void onSuccess(final SimulationModel simulationModel2) {
                // A null model is handled like a network failure; onLoadFailed ignores both
                // arguments, so passing nulls is harmless.
                if (simulationModel2 == null) {
                    onFailure(null, null);
                    return;
                }
                SimulationsFragment.this.showSimulations(simulationModel2);
            }
        });
    }

    /**
     * Replaces the adapter contents on the UI thread after checking that the activity is still
     * alive.
     */
    private void showSimulations(SimulationModel simulationModel) {
        if (!HostCheck.isActivityAlive(getActivity())) {
            return;
        }
        final SimulationModel finalSimulationModel = simulationModel;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (SimulationsFragment.this.refreshLayout.isRefreshing()) {
                    SimulationsFragment.this.refreshLayout.setRefreshing(false);
                }
                SimulationsFragment.this.emptyLayout.setVisibility(View.GONE);
                // If exams is null, the empty layout is still hidden but the previous items stay
                // in the grid.
                if (finalSimulationModel.exams != null) {
                    SimulationsFragment.this.adapter.clearItems();
                    SimulationsFragment.this.adapter.addItems(finalSimulationModel.exams);
                    SimulationsFragment.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Only the reload view inside the empty layout is set as the grid's empty view, and tapping it
     * forces a fresh fetch.
     */
    private void initEmptyView(ViewGroup viewGroup) {
        this.emptyLayout = viewGroup.findViewById(R.id.emptyLayout);
        if (this.emptyLayout != null) {
	        View load = emptyLayout.findViewById(R.id.emptyReload);
            this.gridView.setEmptyView(load);
            load.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SimulationsFragment.this.reload(true);
                }
            });
        }
    }

    private void initRefresh(ViewGroup viewGroup) {
        this.refreshLayout = (SwipeRefreshLayout) viewGroup.findViewById(R.id.swipeRefresh);
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                SimulationsFragment.this.reload(true);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.cachedState = UserSessionApi.isLoggedIn();
        this.accountKey = ExamPrefs.getCurrentId();
        // gridView must be assigned before initEmptyView runs, because that method calls
        // setEmptyView on it.
        ViewGroup viewGroup2 = (ViewGroup) layoutInflater.inflate(R.layout.fragment_simulations, null, false);
        this.gridView = (HeaderGridView) viewGroup2.findViewById(R.id.gridView);
        initEmptyView(viewGroup2);
        this.adapter = new SimulationItemAdapter();
        this.gridView.setAdapter(this.adapter);
        initRefresh(viewGroup2);
        return viewGroup2;
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // Runs only when the fragment becomes visible again, not when it is hidden.
        if (!z) {
            refreshIfStateChanged();
        }
    }

    @Override
    public void onResume() {
        // Redraws the current items without refetching.
        BaseAdapter baseAdapter = this.adapter;
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (getActivity() instanceof TiKuBaseActivity) {
            ((TiKuBaseActivity) getActivity()).setTypeChangeListener(this);
        }
        // Views from onCreateView exist at this point, so requestData can safely use
        // refreshLayout.
        requestData(true);
    }

    @Override
    public void onExamTypeChanged() {
        // Picks up the new id before fetching, so the request and the later reload comparison use
        // the same value.
        this.accountKey = ExamPrefs.getCurrentId();
        requestData(true);
        FragmentActivity activity = getActivity();
        if (HostCheck.isActivityAlive(activity)) {
            // Broadcast the decoded action
            Intent intent = new Intent(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            BroadcastHelper.with(activity).send(intent);
        }
    }

    /**
     * Passes true only when the login state has flipped. Otherwise reload(false) still refetches
     * if the exam id has changed.
     */
    public void refreshIfStateChanged() {
        reload(this.cachedState != UserSessionApi.isLoggedIn());
    }

    /**
     * With z true, stores the current id and fetches. With z false, it fetches only when the id
     * differs: for example a stored "A" with current "B" recurses with true and requests "B".
     */
    public void reload(boolean z) {
        // A detached fragment returns before cachedState is updated, so the next call still sees
        // the change.
        if (getActivity() == null) {
            return;
        }
        if (z) {
            this.accountKey = ExamPrefs.getCurrentId();
            requestData(true);
        } else if (!ExamPrefs.getCurrentId().equals(this.accountKey)) {
            reload(true);
        }
        this.cachedState = UserSessionApi.isLoggedIn();
    }
}
