/*
 * Plays text-to-speech audio for reader content as a media browser service, with a
 * MediaSessionCompat for transport controls and an ongoing notification. There are two paths:
 * playFromJson speaks one sentence parsed from a JSON request, and loadPlaylist with startPlayback
 * feeds a list of Items to the StreamSpeechUtil player. The shared flags playing, pendingResume,
 * sleepTimerFinished and stopped tie together the session callbacks, a per-second sleep timer on
 * the main-thread handler, and the player's segment listener. When a resume is pending, the next
 * segment start or sentence end pauses and hands the current item back to the reader fragment
 * through reloadPlaylist. State changes are published through updatePlaybackState and
 * updateNotification, and the first shown notification makes the service foreground.
 */
package com.altatro.dict.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.media.MediaBrowserServiceCompat;

import com.altatro.dict.R;
import com.altatro.dict.activity.CommonReaderActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.reader.fragment.EuEpubFragment;
import com.altatro.utils.EuUtil;

import app.items.Item;
import app.items.ItemPage;
import app.codec.DecoderFacade;
import app.codec.DictLookup;
import app.media.RomSettingsHelper;
import app.ui.AudioRouteManager;
import app.ui.NotificationHelper;
import app.ui.StreamSpeechUtil;
import callbacks.ResultCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import androidx.core.app.NotificationCompat;

import org.json.JSONObject;

public class EpubPlayService extends MediaBrowserServiceCompat {

    /**
     * Returned as the browse root to every client; onLoadChildren always answers with an empty
     * list, so the browse tree has no items.
     */
    private static final String ROOT_ID = DecoderFacade.decode(new byte[]{}, new byte[]{});
    /**
     * The same id is used by startForeground, notify and cancel, so each update replaces the one
     * notification and shutdown removes it.
     */
    public static final int NOTIFICATION_ID = 25;

    /**
     * Handed out by onBind for any intent whose action does not match the browser action, so
     * callers in the same process can reach the service object directly.
     */
    private final IBinder binder = new LocalBinder();
    /**
     * Filled only while empty, in loadPlaylist, and emptied in reloadPlaylist; while it holds
     * items, a finished JSON sentence continues the playlist instead of stopping.
     */
    private ArrayList<Item> playlist = new ArrayList<>();

    //SleepTimer related fields
    private int sleepTimerSeconds = 0;        // remaining seconds
    /**
     * Set in loadPlaylist from the page limit, but only when no countdown was given;
     * reloadPlaylist reports it back when no seconds remain and the timer has not finished.
     */
    private int sleepTimerStartSeconds = 0;
    /**
     * Becomes true when the countdown reaches zero or the player's restartFrom completion runs;
     * resume() then reloads at once instead of waiting for a segment boundary.
     */
    private boolean sleepTimerFinished = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Ticks once a second and reposts itself only while seconds remain: starting from 3 it counts
     * down to 2 and then 1, and the third tick reaches 0, marks the timer finished and stops
     * playback.
     */
    private final Runnable sleepTimerRunnable = new Runnable() {
        @Override
        public void run() {
            // After shutdown a tick still queued changes nothing.
            if (stopped) return;
            if (sleepTimerSeconds > 0) {
                sleepTimerSeconds--;
                if (sleepTimerSeconds <= 0) {
                    sleepTimerFinished = true;
                    stopPlayback();
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };

    /**
     * The item whose key is shown in the notification text and session metadata; playFromJson
     * replaces it for each sentence and the segment listener replaces it as the playlist advances.
     */
    private Item currentItem = new Item();

    /**
     * Marked volatile because it is read inside player callbacks as well as by direct callers. It
     * is set by resume() and consumed by loadPlaylist (which then skips the load), by
     * onSegmentStart and by the JSON completion callback.
     */
    private volatile boolean pendingResume = false;
    private volatile boolean playing = false;

    private final StreamSpeechUtil player = new StreamSpeechUtil();
    private String title = "";
    private String voice = DecoderFacade.decode(new byte[]{}, new byte[]{});
    /**
     * Weak, so the service does not keep a closed reader activity alive; reads go through
     * getActiveReader.
     */
    private WeakReference<CommonReaderActivity> readerActivityRef = new WeakReference<>(null);

    /**
     * Only full or transient focus loss is handled, and even that is ignored while the
     * auto-speaker preference is on; all other focus changes leave playback running.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (isAudioBusy()) break;
                    stopPlayback();
                    break;
            }
        }
    };

    private NotificationManager notificationManager;
    private Notification notification;
    /**
     * Stays true until the first notification calls startForeground. Until then updateNotification
     * skips the call when nothing is playing and there is no current key.
     */
    private boolean needsForeground = true;
    private MediaSessionCompat mediaSession;

    /**
     * Set only by shutdown; it stops both notification updates and sleep-timer ticks for good.
     */
    private boolean stopped = false;
    private AudioManager audioManager;

    private void abandonAudioFocus() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    /**
     * reloadPlaylist copies the remaining and total seconds before calling this, because the
     * values are zeroed here.
     */
    private void resetSleepTimer() {
        sleepTimerSeconds = 0;
        sleepTimerStartSeconds = 0;
        handler.removeCallbacks(sleepTimerRunnable);
    }

    /**
     * Returns null when the reference is cleared or the activity is finishing or destroyed, so
     * callbacks never reach a dying activity.
     */
    @Nullable
    private CommonReaderActivity getActiveReader() {
        CommonReaderActivity ref = readerActivityRef.get();
        if (ref == null) return null;
        if (ref.isFinishing()) return null;
        if (ref.isDestroyed()) return null;
        return ref;
    }

    /**
     * The result is delivered only when the reader's book info is an EuEpubFragment; otherwise it
     * is dropped silently.
     */
    private void sendToFragment(String text, boolean success) {
        CommonReaderActivity act = getActiveReader();
        if (act != null && act.getBookInfo() instanceof EuEpubFragment) {
            ((EuEpubFragment) act.getBookInfo()).sendStringWithFlag(text, success);
        }
    }

    /**
     * Unlike stopPlayback, this keeps the player, audio focus and wake lock, so playback can
     * continue later.
     */
    private void handlePause() {
        playing = false;
        DictLookup.stopPlayerSilently();
        updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
        updateNotification();
    }

    private boolean isAudioBusy() {
        return AudioRouteManager.getInstance().getAutoSpeakerPref();
    }

    public class LocalBinder extends Binder {
        public EpubPlayService getService() {
            return EpubPlayService.this;
        }
    }

    /**
     * Intents whose action matches the browser action get the media browser binder from the
     * superclass. Every other bind, including one with no action, gets the local binder.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        String action = DecoderFacade.decode(new byte[]{}, new byte[]{});
        if (action.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        notificationManager = (NotificationManager) getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{}));

        mediaSession = new MediaSessionCompat(this, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // onPlay replays the last non-direct JSON request, but only while a reader activity is
        // alive; pause and stop act only while something is playing.
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                CommonReaderActivity act = getActiveReader();
                // pendingJson stays null until playFromJson runs without directPlay, so the play
                // button does nothing before the first such request.
                if (pendingJson != null && act != null) {
                    playFromJson(pendingJson, act);
                }
            }

            @Override
            public void onPause() {
                if (playing) handlePause();
            }

            @Override
            public void onStop() {
                if (playing) stopPlayback();
            }
        });

        mediaSession.setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                        MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        // The initial state is STATE_NONE with a narrower action set than updatePlaybackState
        // later publishes.
        PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0)
                .setActions(
                        PlaybackStateCompat.ACTION_STOP |
                                PlaybackStateCompat.ACTION_PLAY |
                                PlaybackStateCompat.ACTION_PAUSE |
                                PlaybackStateCompat.ACTION_PLAY_PAUSE)
                .build();
        mediaSession.setPlaybackState(state);

        mediaSession.setActive(true);
        // Publishing the token is what lets MediaBrowser clients connect to this session.
        setSessionToken(mediaSession.getSessionToken());
    }

    @Override
    public void onDestroy() {
        // The sleep timer is reset first so no queued tick runs after teardown. Release errors are
        // swallowed so super.onDestroy always runs.
        resetSleepTimer();
        stopPlayback();
        try {
            EuUtil.releaseWakeLock();
            if (mediaSession != null) {
                mediaSession.release();
                mediaSession = null;
            }
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is never inspected; this return value only asks the system to restart the
        // service and redeliver the last intent if the process is killed.
        return START_REDELIVER_INTENT;
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return new BrowserRoot(ROOT_ID, null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(new ArrayList<>());
    }

    /**
     * Ignores a null page and consumes a pending resume without loading anything. A page is taken
     * only while the playlist is empty, so later pages are dropped. The offset becomes the
     * countdown and the limit becomes the total only when there is no countdown: offset 120 with
     * limit 300 gives 120 and 0, while offset 0 with limit 300 gives 0 and 300.
     */
    public void loadPlaylist(ItemPage page) {
        if (page == null) return;
        if (pendingResume) {
            pendingResume = false;
            return;
        }
        if (playlist.isEmpty()) {
            playlist.addAll(page.getItems());
            sleepTimerSeconds = Math.max(0, page.getOffset());
            sleepTimerStartSeconds = (sleepTimerSeconds > 0) ? 0 : Math.max(0, page.getLimit());
            if (!playing && playlist != null && !playlist.isEmpty()) {
                startPlayback();
            }
        }
    }

    public boolean hasPlaylist() {
        return playlist != null && !playlist.isEmpty();
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * After the sleep timer has finished, reports the position at once through reloadPlaylist.
     * Otherwise it only marks a pending resume, which the next segment start, sentence end or
     * loadPlaylist call acts on.
     */
    public void resume() {
        if (sleepTimerFinished) {
            reloadPlaylist();
            return;
        }
        pendingResume = true;
    }

    private String pendingJson;

    /**
     * Reads the callback, sentence, title, engine, voice and directPlay fields, with defaults for
     * any that are missing. With directPlay the sentence is only queued on the player, and no
     * session state or notification changes. Otherwise it records the activity and JSON, takes
     * audio focus, publishes the playing state, then plays cached audio if it can, or else
     * synthesizes first and plays from the cache.
     */
    public void playFromJson(String json, CommonReaderActivity activity) {
        // An empty string is not a valid JSONObject, so a null request ends in the catch block,
        // which stops playback and reports failure.
        if (json == null) json = "";
        try {
            JSONObject root = new JSONObject(json);
            final String jsCallback = root.optString(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
            String sentence = root.optString(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
            String titleText = root.optString(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
            String engineName = root.optString(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
            String voiceName = root.optString(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
            boolean directPlay = root.optBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);

            if (TextUtils.isEmpty(titleText)) titleText = "";
            if (TextUtils.isEmpty(engineName)) {
                // An empty engine name is resolved from the sentence through the native library.
                engineName = JniApi.getFirstOnlineEngine(sentence, JniApi.ptr_DicLib());
            }
            if (TextUtils.isEmpty(voiceName)) voiceName = DecoderFacade.decode(new byte[]{}, new byte[]{});

            if (directPlay) {
                player.enqueueSentence(sentence, engineName, voiceName, titleText);
                return;
            }

            readerActivityRef = new WeakReference<>(activity);
            pendingJson = json;

            DictLookup.stopPlayerSilently();
            requestAudioFocus();
            playing = true;

            this.sleepTimerFinished = false;
            this.title = titleText;
            this.voice = voiceName;
            this.currentItem = new Item(sentence, "", 0, titleText, engineName);

            updateMetadata(sentence);
            updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
            updateNotification();

            // With a playlist loaded, it finishes the current reading and either continues the
            // playlist or, when a resume is pending, makes the first item current and reloads.
            // Otherwise it does a full stop like stopPlayback but keeps the player, then posts the
            // JSON callback with the success flag.
            final ResultCallback onComplete = (success, generatedPath) -> {
                if (playlist != null && !playlist.isEmpty()) {
                    player.finishReading(true);
                    if (pendingResume) {
                        currentItem = playlist.get(0);
                        reloadPlaylist();
                    } else {
                        startPlayback();
                    }
                } else {
                    playing = false;
                    DictLookup.stopPlayerSilently();
                    updatePlaybackState(PlaybackStateCompat.STATE_STOPPED);
                    updateNotification();
                    abandonAudioFocus();
                    try {
                        EuUtil.releaseWakeLock();
                    } catch (Throwable ignored) {
                    }
                    sendToFragment(jsCallback, success);
                }
            };

            // A true result means the cached path took over, with onComplete as its callback, so
            // synthesis is skipped.
            boolean synthesized = player.playCached(sentence, engineName, titleText, voiceName, onComplete);
            if (synthesized) return;

            // engineName and titleText are reassigned above, so they are not effectively final;
            // these final copies are what allow the lambda below to capture them.
            final String resolvedEngine = engineName;
            final String resolvedTitle = titleText;
            final String resolvedVoice = voiceName;
            player.speakWithCallback(sentence, resolvedEngine, resolvedVoice, resolvedTitle, (success, generatedPath) -> {
                if (success) {
                    // After synthesis succeeds, the audio is expected in the cache. If this second
                    // attempt still fails, or synthesis itself fails, onComplete reports failure.
                    boolean secondOk = player.playCached(sentence, resolvedEngine, resolvedTitle, resolvedVoice, onComplete);
                    if (!secondOk) {
                        onComplete.onResult(false, "");
                    }
                } else {
                    onComplete.onResult(false, "");
                }
            });

        } catch (Exception e) {
            stopPlayback();
            sendToFragment("", false);
        }
    }

    /**
     * Only finishes the player's current reading; the playing flag, session state and notification
     * are left unchanged.
     */
    public void pausePlayer() {
        player.finishReading(true);
    }

    /**
     * Errors from player.release are ignored so the state update, notification, focus release and
     * wake-lock release still run. This method is called by the focus listener, the sleep timer,
     * the session stop action and the playlist completion.
     */
    public void stopPlayback() {
        playing = false;
        DictLookup.stopPlayerSilently();
        try {
            player.release();
        } catch (Exception ignored) {
        }
        updatePlaybackState(PlaybackStateCompat.STATE_STOPPED);
        updateNotification();
        abandonAudioFocus();
        try {
            EuUtil.releaseWakeLock();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Clears the playlist and player and resets the timer, then sends the current item to the
     * fragment with a flag that is true unless the timer finished. It passes the remaining seconds
     * if any are left; otherwise it passes the total, when the timer is unfinished and the total
     * is positive. For example, 45 remaining gives 45 and null; 0 remaining with a total of 300
     * gives null and 300; a finished timer gives null and null.
     */
    private void reloadPlaylist() {
        pendingResume = false;
        if (playlist != null) playlist.clear();
        player.release();
        int savedSeconds = sleepTimerSeconds;
        int savedTotal = sleepTimerStartSeconds;
        resetSleepTimer();
        CommonReaderActivity act = getActiveReader();
        if (act != null && act.getBookInfo() instanceof EuEpubFragment && currentItem != null) {
            ((EuEpubFragment) act.getBookInfo()).sendTtsEvent(
                    currentItem, !sleepTimerFinished,
                    savedSeconds > 0 ? savedSeconds : null,
                    (savedSeconds <= 0 && !sleepTimerFinished && savedTotal > 0) ? savedTotal : null);
        }
    }

    /**
     * Position and speed are always published as 0, so clients see no progress, only the state.
     */
    private void updatePlaybackState(int state) {
        if (mediaSession == null) return;
        PlaybackStateCompat pbState = new PlaybackStateCompat.Builder()
                .setState(state, 0L, 0.0F)
                .setActions(
                        PlaybackStateCompat.ACTION_PLAY |
                                PlaybackStateCompat.ACTION_PAUSE |
                                PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                PlaybackStateCompat.ACTION_REWIND |
                                PlaybackStateCompat.ACTION_FAST_FORWARD |
                                PlaybackStateCompat.ACTION_SEEK_TO |
                                PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                .build();
        mediaSession.setPlaybackState(pbState);
    }

    /**
     * Any queued tick is removed first, so repeated calls never run two countdowns at once.
     */
    private void scheduleSleepTimer() {
        handler.removeCallbacks(sleepTimerRunnable);
        if (sleepTimerSeconds > 0) handler.postDelayed(sleepTimerRunnable, 1000);
    }

    /**
     * Needs a non-empty playlist. It takes the wake lock and audio focus, starts the sleep timer,
     * installs the segment listener, then hands the item keys to the player and restarts it from
     * the beginning.
     */
    private void startPlayback() {
        if (playlist == null || playlist.isEmpty()) return;

        EuUtil.acquireWakeLock();
        requestAudioFocus();
        playing = true;
        scheduleSleepTimer();

        if (!TextUtils.isEmpty(currentItem.getKey())) {
            updateMetadata(currentItem.getKey());
        }
        updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
        updateNotification();

        player.setCallback(new StreamSpeechUtil.SegmentListener() {
            @Override
            public void onSegmentEnd(int index, @NonNull String source) {
                requestAudioFocus();

                // When segment i ends and is not the last, item i+1 becomes current; when the last
                // segment ends, it stays current. With 3 items, ending 0 selects item 1 and ending
                // 2 keeps item 2; an index out of range leaves currentItem unchanged.
                if (playlist != null && index >= 0 && index < playlist.size() - 1) {
                    currentItem = playlist.get(index + 1);
                } else if (playlist != null && index == playlist.size() - 1) {
                    currentItem = playlist.get(index);
                }

                updateMetadata(source);
                updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
                updateNotification();
            }

            @Override
            public void onSegmentStart(int index, @NonNull String source) {
                updateNotification();
                // A pending resume is acted on at the start of the next segment: playback pauses
                // and the position is handed back to the reader.
                if (pendingResume) {
                    handlePause();
                    reloadPlaylist();
                }
            }
        });

        // The three lists are filled together and skip the same items, so their indexes stay
        // aligned.
        ArrayList<String> keysList = new ArrayList<>(playlist.size());
        ArrayList<String> parentKeyList = new ArrayList<>(playlist.size());
        ArrayList<String> urlList = new ArrayList<>(playlist.size());

        for (Item item : playlist) {
            if (item == null) continue;
            String key = item.getKey();
            if (key == null || key.isEmpty()) continue;
            keysList.add(key);
            parentKeyList.add(item.getSuffix());
            urlList.add(item.getPrefix());
        }

        if (!keysList.isEmpty()) {
            player.configure(this, null, voice, title, false);
            player.setSentencesWithMeta(keysList, parentKeyList, urlList);
            player.setSourceComplete(true);
            sleepTimerFinished = false;
            // When the player runs off the end of the sentences, this is treated like an expired
            // sleep timer: the finished flag is set and playback stops.
            player.restartFrom(() -> {
                sleepTimerFinished = true;
                stopPlayback();
            });
        }
    }

    /**
     * The same key is written to all four metadata fields.
     */
    private void updateMetadata(String key) {
        if (mediaSession == null) return;
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                .putString(DecoderFacade.decode(new byte[]{}, new byte[]{}), key)
                .putString(DecoderFacade.decode(new byte[]{}, new byte[]{}), key)
                .putString(DecoderFacade.decode(new byte[]{}, new byte[]{}), key)
                .putString(DecoderFacade.decode(new byte[]{}, new byte[]{}), key)
                .build();
        mediaSession.setMetadata(metadata);
    }

    /**
     * Does nothing after shutdown. The notification is rebuilt on every call under the service
     * lock, so concurrent updates do not interleave.
     */
    private void updateNotification() {
        if (stopped) return;
        synchronized (this) {
            if (mediaSession == null) return;

            String currentKey = (currentItem == null) ? "" : currentItem.getKey();
            // Keeps the service from going foreground with an empty notification before anything
            // has played.
            if (needsForeground && !playing && TextUtils.isEmpty(currentKey)) return;

            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            }

            notification = null;

            Intent i = new Intent(this, CommonReaderActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            // The PendingIntent is immutable and updates any existing one, so the notification tap
            // always opens the reader with the flags above.
            PendingIntent pi = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), NotificationHelper.getDefaultChannelId());
            builder.setSmallIcon(NotificationHelper.pickByFeature(R.drawable.ic_notification, R.drawable.ic_notification_alt))
                    .setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .setContentTitle(String.format(getString(R.string.notification_title_format), getString(R.string.notification_app_label)))
                    .setContentText((currentItem == null) ? "" : currentItem.getKey())
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setTicker(getString(R.string.notification_app_label))
                    .setContentIntent(pi)
            ;

            builder.setPriority(Notification.PRIORITY_MAX);
            notification = builder.build();
            // FLAG_NO_CLEAR means "clear all" does not remove the notification while playback
            // runs.
            notification.flags |= Notification.FLAG_NO_CLEAR;

            // Notification channels exist only from Android O, so the channel is created there
            // before notify, and this is repeated on every update.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationHelper.createChannelWithImportance(this, notificationManager,
                        NotificationHelper.getDefaultChannelId(), NotificationHelper.getChannelId(), true, NotificationManager.IMPORTANCE_MIN);
            }

            if (needsForeground) {
                // When the target SDK is 34 or higher, the media-playback foreground service type
                // is passed to startForeground.
                if (RomSettingsHelper.isTargetSdkAtLeast34()) startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                else startForeground(NOTIFICATION_ID, notification);
                needsForeground = false;
            }

            if (notification != null) {
                notificationManager.notify(NOTIFICATION_ID, notification);
            }
        }
    }

    /**
     * Marks the service stopped before stopping playback, so no later callback brings the
     * notification back. It then leaves the foreground, cancels the notification, drops the
     * activity reference and stops the service.
     */
    public void shutdown() {
        stopped = true;
        resetSleepTimer();
        stopPlayback();
        // From Android 14 the flag form is used; older releases use the boolean form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            // noinspection deprecation
            stopForeground(true);
        }
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
        readerActivityRef.clear();
        stopSelf();
    }

    /**
     * The audio manager is fetched lazily and reused; if it is unavailable, no focus is requested.
     * The same listener is passed here and to abandonAudioFocus.
     */
    private void requestAudioFocus() {
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
        if (audioManager == null) return;
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }
}
