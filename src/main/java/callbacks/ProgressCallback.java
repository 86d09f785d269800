package callbacks;

import app.codec.BaseCallback;

/** A BaseCallback that is also told how far an upload or download has got. */
public interface ProgressCallback<T> extends BaseCallback<T> {
    void onProgress(long current, long total);
}
