package com.altatro.topics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.altatro.dict.DictApi;
import com.altatro.topics.io.entities.CornerNode;
import com.altatro.topics.io.entities.CornerTopic;

import app.codec.BaseCallback;
import app.codec.DecoderFacade;
import app.corner.CornerApi;
import callbacks.ResultCallback;

/** The community's entry points for its screens: topics, boards (nodes), likes and favourites. */
public class TopicApi {
    private static Context appContext;
    private static CornerNode[] nodes;

    public static boolean isInitialized() {
        return appContext != null;
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
        refreshNodes(null);
    }

    public static boolean isNodesLoaded() {
        return nodes != null;
    }

    public static CornerNode[] getNodes() {
        return nodes;
    }

    public static void refreshNodes(BaseCallback<CornerNode[]> callback) {
        fetchNodes(callback);
    }

    public static void fetchNodes(BaseCallback<CornerNode[]> callback) {
        CornerApi.fetchCornerNodes(new BaseCallback<CornerNode[]>() {
            @Override
            public void onResult(CornerNode[] result) {
                nodes = result;
                if (callback != null) {
                    callback.onResult(result);
                }
            }

            @Override
            public void onFailure(int error, Exception e) {
                if (callback != null) {
                    callback.onFailure(error, e);
                }
            }
        });
    }

    public static void fetchTopics(int page, BaseCallback<CornerTopic[]> callback) {
        CornerApi.fetchTopicsPage(page, callback, false);
    }

    public static void fetchTopics(int page, BaseCallback<CornerTopic[]> callback, boolean tryHardOnError) {
        CornerApi.fetchTopicsPage(page, callback, tryHardOnError);
    }

    public static void like(CornerTopic topic, ResultCallback callback) {
        CornerApi.likeTopic(topic, callback);
    }

    public static void unlike(CornerTopic topic, ResultCallback callback) {
        CornerApi.unlikeTopic(topic, callback);
    }

    /** Toggles the topic in the user's favourites on the server. */
    public static void favorite(CornerTopic topic, ResultCallback callback) {
        String url = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), topic.id);
        DictApi.getInstance().getText(url, new BaseCallback<String>() {
            @Override
            public void onResult(String result) {
                callback.onResult(true, result);
            }

            @Override
            public void onFailure(int error, Exception e) {
                callback.onResult(false, e != null ? e.getMessage() : "");
            }
        });
    }

    /** Opens the user's own topics and replies. */
    public static void openMessages(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, TopicsOwnActivity.class));
        }
    }
}
