/*
 * Builds a QuestionNode from a response body with prase and hands it to a UserDataStore callback,
 * first storing the raw body when caching is on. Unlike the sibling callbacks, a null context
 * still answers onSuccess(null), and no isFailed check runs before the body is read.
 */
package app.network.callback;

import android.content.Context;

import com.altatro.dict.model.QuestionNode;

import java.io.IOException;

import app.storage.UserDataStore;

import callbacks.BaseCallback;

import okhttp3.Request;
import okhttp3.Response;

public class QuestionNodeCallback extends BaseCallback {
    UserDataStore.Callback<QuestionNode> callback;
    /**
     * When true, the raw JSON of a usable node is saved through UserDataStore under its exam_id.
     * The three-argument constructor sets it to true.
     */
    private boolean cacheResult;

    public QuestionNodeCallback(Context context, int type, UserDataStore.Callback<QuestionNode> callback) {
        this(context, type, true, callback);
    }

    public QuestionNodeCallback(Context context, int type,boolean cacheResult, UserDataStore.Callback<QuestionNode> callback) {
        this.context = context;
        this.type = type;
        this.callback = callback;
        this.cacheResult = cacheResult;
    }

    @Override
    public void onFailure(Request apiResponse, IOException e) {
        callback.onFailure(apiResponse, e);
    }

    @Override
    public void onResponse(Response response) {
        if (context == null) {
            callback.onSuccess(null);
            return;
        }
        try {

            String body = response.body().string();
            QuestionNode node = new QuestionNode().prase(body);
            // A null node, or one whose tikuItemSize is 0, counts as no result: it is neither
            // cached nor delivered.
            if (node == null || node.tikuItemSize() == 0) {
                callback.onSuccess(null);
            } else {
                if (cacheResult) {
                    // The unparsed body is stored rather than the node, so reading it back means
                    // parsing it again.
                    UserDataStore.saveOrInsertRecord(context.getContentResolver(), node.exam_id, body);
                }
                callback.onSuccess(node);
            }

        } catch (IOException e) {
            e.printStackTrace();
            callback.onSuccess(null);
        }

    }


}
