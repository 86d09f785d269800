package com.altatro.recite.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.model.WordVideoModel;
import com.altatro.recite.adapter.ReciteWordVideoAdapter;
import com.altatro.recite.widget.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.codec.AppConstants;

/**
 * The host's word videos one page each, the settled page playing and the next one following when a
 * video ends. A long press opens the listening article the video comes from. In MODE_DEFAULT the time
 * spent watching is reported like the other recite screens do; MODE_REVIEW does not count it.
 */
public class ReciteWordVideoPlayFragment extends Fragment {
    public static final String ARG_MODE = "mode";
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_REVIEW = 1;

    public interface OpenArticleListener {
        void onOpenArticle(String articleID, String startStamp);
    }

    private List<WordVideoModel> videos = new ArrayList<>();
    @Nullable
    private OpenArticleListener openArticleListener;
    private ReciteWordVideoAdapter adapter;
    private int currentPosition;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ReciteWordVideoPlayActivity) {
            ReciteWordVideoPlayActivity activity = (ReciteWordVideoPlayActivity) context;
            videos = activity.getVideos();
            openArticleListener = new ArticleOpenBroadcaster(activity);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ReciteWordVideoAdapter(videos, requireArguments().getInt(ARG_MODE, MODE_DEFAULT) == MODE_DEFAULT);
        adapter.playbackEndedListener = () -> {
            if (currentPosition + 1 < videos.size()) {
                recyclerView.smoothScrollToPosition(currentPosition + 1);
            }
        };
        recyclerView.setAdapter(adapter);
        layoutManager.setPageListener(new ViewPagerLayoutManager.PageListener() {
            @Override
            public void onPageAttached(boolean up, int position) {
            }

            @Override
            public void onPageSettled(int position, boolean up, boolean bottom) {
                if (position != currentPosition) {
                    currentPosition = position;
                    adapter.play(position);
                }
            }

            @Override
            public void onPageDetached(View child) {
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnLongClickListener(v -> {
                    int position = recyclerView.getChildAdapterPosition(v);
                    if (openArticleListener == null || position == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    WordVideoModel model = videos.get(position);
                    openArticleListener.onOpenArticle(model.article_id, model.start_stamp);
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        if (!videos.isEmpty()) {
            adapter.play(0);
        }
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.player.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.pause();
        if (adapter.shouldTrackMediaTime()) {
            Intent intent = new Intent("com.altatro.ting.emit.recite_duration");
            intent.putExtra("duration", (int) (adapter.mediaStopWatch.getElapsed() / 1000));
            intent.putExtra("articleid", AppConstants.reciteWordVideoDuration);
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
            adapter.mediaStopWatch.reset();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter.release();
    }
}
