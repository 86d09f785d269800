package callbacks;

import android.content.Context;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** Handles the reply of one API request; the subclasses parse the body and report to their listener. */
public abstract class BaseCallback {
    protected Context context;
    /** The cache mode the request is made with (0: network only, 4: the cached reply may serve). */
    public int type;

    public abstract void onFailure(Request request, IOException e);

    public abstract void onResponse(Response response);

    /** True when there is no reply or the server answered with an error status. */
    public boolean isFailed(Response response) {
        return response == null || !response.isSuccessful();
    }
}
