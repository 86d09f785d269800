package com.altatro.dict.service;

import android.content.Context;

import com.altatro.dict.DicInfo;
import com.altatro.dict.DictApiClient;

import java.io.File;

import app.service.DownloadNotifier;

/**
 * One download of DictDownloadService on its own thread: shows its progress in the notification
 * and tells the service. status: 1 running, 2 cancelled, 3 finished, 4 failed.
 */
public class LocalBroadcaster extends Thread {

    public interface ActivityContracts {
        void reportProgress(int UUID, int downLoadedSize);

        void reportFinished(int UUID);
    }

    public final DicInfo dicInfo;
    public volatile int status;
    public String error = "";
    private final DownloadNotifier notifier;
    private final ActivityContracts contracts;

    public LocalBroadcaster(DicInfo dicInfo, DownloadNotifier notifier, Context context, ActivityContracts contracts) {
        this.dicInfo = dicInfo;
        this.notifier = notifier;
        this.contracts = contracts;
    }

    @Override
    public void run() {
        status = 1;
        int result = download(String.valueOf(dicInfo.dictID), new File(dicInfo.DicPath), true,
                (bytesRead, contentLength, done) -> {
                    int size = (int) bytesRead;
                    if (contentLength > 0) notifier.showProgress((int) (bytesRead * 100 / contentLength));
                    contracts.reportProgress(dicInfo.dictID, size);
                });
        if (status != 2) status = result;
        notifier.cancelNotification();
        contracts.reportFinished(dicInfo.dictID);
    }

    public void cancel() {
        status = 2;
        interrupt();
    }

    /** Fetches key into file; an existing file is kept unless overwrite. Returns the status. */
    public int download(String key, File file, boolean overwrite, DictApiClient.ProgressListener listener) {
        if (!overwrite && file.exists()) {
            return 3;
        }
        try {
            return DictApiClient.download(key, file.getPath(), listener) ? 3 : 4;
        } catch (Exception e) {
            error = String.valueOf(e.getMessage());
            return 4;
        }
    }
}
