/*
 * Posts and updates a progress notification for one dictionary, keyed by its dictID so that every
 * call replaces the same entry. The constructor posts it at 0. showProgress re-posts it with a new
 * value and a tap intent that opens DictDetailActivity, and cancelNotification removes it.
 * showProgress reads the context that cancelNotification sets to null, so it must not run after
 * cancellation.
 */
package app.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.altatro.dict.DicInfo;
import com.altatro.dict.R;
import com.altatro.dict.activity.pref.DictDetailActivity;

import androidx.core.app.NotificationCompat;

import app.codec.DecoderFacade;

import app.ui.NotificationHelper;

public class DownloadNotifier {
    Context context;
    private NotificationManager notificationManager;
    DicInfo dictInfo;

    public DownloadNotifier(DicInfo dicInfo, Context c) {
        this.dictInfo = dicInfo;

        // The service name comes from a decoded string, and the result is cast to
        // NotificationManager.
        this.notificationManager = (NotificationManager) c
                .getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
        this.context = c;
        showProgress(0);
    }

    public void cancelNotification() {
        notificationManager.cancel(dictInfo.dictID);
        this.context = null;
    }

    /**
     * progress is measured against a fixed maximum of 100, and a null dictInfo turns the call into
     * a no-op.
     */
    public void showProgress(int progress) {
        if (this.dictInfo == null) {
            return;
        }

        Intent intent = new Intent(context.getApplicationContext(), DictDetailActivity.class);
        // Both extras use decoded keys; one carries the dictionary object and the other the value
        // true.
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), this.dictInfo);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        String CHANNEL_ID = NotificationHelper.getDefaultChannelId();
        // The channel setup runs on every update, before the notification is built.
        NotificationHelper.createChannel(context, notificationManager, CHANNEL_ID, NotificationHelper.getChannelId(), true);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(context.getString(R.string.downloadTitlePrefix) + dictInfo.DicName + DecoderFacade.decode(new byte[]{}, new byte[]{})) //$NON-NLS-1$
                .setContentIntent(PendingIntent.getActivity(context
                        , dictInfo.dictID
                        , intent
                        , PendingIntent.FLAG_MUTABLE))
                .setProgress(100, progress, false);
        // The id matches the one used in cancelNotification, and the same dictID is the
        // PendingIntent request code, keeping different dictionaries apart.
        notificationManager.notify(dictInfo.dictID, builder.build());
    }
}
