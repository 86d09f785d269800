/*
 * Carries a URL and its activity onto a worker thread and asks the API client to update the avatar
 * URL there; AvatarFetchCallback reports the result.
 */
package app.media;

import com.altatro.dict.DictApiClient;

import app.base.BaseActivity;

class AvatarFetchTask implements Runnable {
    final String url;
    final BaseActivity activity;
    AvatarFetchTask(String url, BaseActivity activity){
        this.url = url;
        this.activity = activity;
    }
    @Override
    public void run() {
        DictApiClient.getInstance()
                .updateAvatarUrl(url, new AvatarFetchCallback(
                        AvatarFetchTask.this));
    }
}
