/*
 * Plays lists of vocabulary word cards as a media playlist through a MediaSessionCompat. It also
 * drives a media-style foreground notification, a floating lyric overlay, headset buttons and
 * audio-focus handling. onStartCommand stores the nested start intent and clears the old playlist.
 * A later onLoadChildren call from this app's own browser client runs readIntentExtras, which
 * either picks a loader by playMode or opens a native recite database by word-list id. Loaders
 * build WordCardVoice items on a background executor, create the WordCardPlayer, then report back
 * on the main thread with session events and may start playback. Each item's progress observable
 * completes into advanceToNextWord, which loops, requests the next page or stops, and every state
 * change is mirrored into the session state, the notification and the overlay.
 */
package com.altatro.dict.service;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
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
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.media.MediaBrowserServiceCompat;

import com.altatro.dict.R;
import com.altatro.dict.VocabItem;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.ui.widget.DeskLrcView;
import com.altatro.dict.util.DeskLrcHelper;
import com.altatro.dict.util.HeadSetHelper;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.vocab.VocabLibraryExpandableListAdapter;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.adapter.ReciteWordListAdapter;
import com.altatro.recite.model.LandeZa;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.core.app.NotificationCompat;

import app.prefs.BaseApplication;

import app.codec.Config2;
import app.codec.CustomizeManager;
import app.codec.DictLookup;
import app.codec.DecoderFacade;

import app.wordcard.player.WordCardPlayer;

import app.wordcard.callback.WordCardVoice;

import app.ui.DictReader;
import app.ui.StopWatch;
import app.ui.AudioRouteManager;
import app.ui.NotificationHelper;
import app.ui.SoundPlayer;

import callbacks.ResultCallback;
import callbacks.ResultCallback2;

import app.media.RomSettingsHelper;
import app.media.AppExecutors;

import io.reactivex.rxjava3.disposables.Disposable;

import broadcast.BroadcastHelper;
import androidx.media.app.NotificationCompat.MediaStyle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WordCardPlayService extends MediaBrowserServiceCompat {

    /**
     * One id shared by startForeground, every later notify and the cancel in shutdownService, so
     * all of them act on the same notification.
     */
    public static final int NOTIFICATION_ID = 0x16;
    /**
     * Static, so other components can test it without binding; it is set true in onCreate and
     * false in onDestroy.
     */
    public static boolean isRunning = false;
    /**
     * Static mode taken from the start intent in readIntentExtras and -1 until then.
     * loadPlaylistByMode handles 2 to 9, and savePlaybackState treats 3 and 9 differently from the
     * rest.
     */
    public static int playMode = -1;
    /**
     * A value of 1 turns on review mode (isReviewMode), which changes where some loaders start and
     * whether they auto-play.
     */
    public static int subMode = -1;
    /**
     * The ACTION_ names below go to connected controllers as MediaSession events through
     * sendCustomAction, while the EXTRA_ names serve as intent extra keys; EXTRA_AUTO_PLAY is used
     * both ways.
     */
    public static final String ACTION_LOAD_WORD_LIST = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_LOAD_CUSTOM_LIST = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_NO_DATA = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_PAGE_CHANGED = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_LOADING = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_LOADED = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_EMPTY = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_SEARCH_TEXT = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_TRACK_CHANGED = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_AUTO_PLAY = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_LIST_END = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_SESSION_UPDATED = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_READY = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_LIST_UUID = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_WORD_UUID = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_REVERSE = DecoderFacade.decode(new byte[]{}, new byte[]{});
    /**
     * Preference key under which saveLastPosition stores a JSON object of word and sentence
     * hashes, and from which readSavedPosition reads it back.
     */
    private static final String PREF_KEY_SAVED_STATE = DecoderFacade.decode(new byte[]{}, new byte[]{});
    /**
     * JSON field names inside that saved object; readSavedPosition returns null unless both fields
     * are present.
     */
    private static final String KEY_WORD_HASH = DecoderFacade.decode(new byte[]{}, new byte[]{});
    private static final String KEY_SENTENCE_HASH = DecoderFacade.decode(new byte[]{}, new byte[]{});
    private static final String KEY_SAVED_INDEX = DecoderFacade.decode(new byte[]{}, new byte[]{});
    /**
     * A negative id makes readIntentExtras use the mode-based loaders; zero or more opens that
     * native word list. loadNextPlaylistPage replaces it with the next page's id.
     */
    protected long wordListId = -1L;
    /**
     * Set by the bound activity and possibly null; it receives play/stop updates and is asked to
     * load the next page in search mode.
     */
    protected WordCardPlayActivity.PlayCallback activityCallback;
    public DeskLrcHelper deskLrcHelper;
    /**
     * Follows the last focus request result and later focus changes; while false,
     * onMediaButtonEvent swallows every media button.
     */
    private boolean audioFocusGranted = false;
    /**
     * Reported as the list key in progress broadcasts only while a search query is active;
     * otherwise the numeric wordListId is used.
     */
    private String currentWordListKey = "";
    /**
     * Lazy cache for getDbInfo, cleared whenever a different database may be opened so it is read
     * again.
     */
    private ReciteDBInfo dbInfo;
    /**
     * Set for playMode 7; it makes updateNotification do nothing, so no foreground notification is
     * ever posted in that mode.
     */
    private boolean suppressNotification = false;
    /**
     * Guards cachedJsonList and requestCounter, which cacheWordJson writes from a background
     * thread and getCachedJsonList reads from callers.
     */
    private final Object lock = new Object();
    private ArrayList<String> cachedJsonList;
    /**
     * Increases on every cacheWordJson call; a background result is kept only if its token still
     * equals this counter.
     */
    private int requestCounter;
    private final String appName = JniApi.getAppContext().getString(R.string.App);
    /**
     * Broadcast actions for the notification buttons, formatted with the app name;
     * registerReceivers listens for exactly these four strings and buildActionIntents puts them
     * into the button intents.
     */
    private String ACTION_PREVIOUS = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), appName);
    private String ACTION_NEXT = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), appName);
    private String ACTION_PAUSE = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), appName);
    private String ACTION_PLAY = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), appName);
    private final IBinder binder = new LocalBinder();
    /**
     * Null from onStartCommand until a loader finishes, and replaced by each loader. index is the
     * item being played; position is a second location (requested or saved) that is broadcast when
     * it differs from index.
     */
    private WordCardPlayer playlist;
    /**
     * The intent nested inside the start intent; every loader reads its extras from here, so it
     * must be set before readIntentExtras runs.
     */
    private Intent serviceIntent;
    private MediaSessionCompat mediaSession;
    private NotificationManager notificationManager;
    private Notification notification;
    private PlaybackStateCompat playbackState;
    /**
     * Target of the notification's tap intent, supplied by the bound activity through
     * setPlayActivityClass.
     */
    private Class<? extends WordCardPlayActivity> playActivityClass;
    /**
     * Fixed order (0 previous, 1 pause, 2 play, 3 next); updateNotification picks actions by these
     * indexes.
     */
    private List<NotificationCompat.Action> notificationActions;
    private AudioDeviceCallback audioDeviceCallback;
    private MediaStyle mediaStyle;
    private AudioManager audioManager;
    /**
     * Set only on a transient focus loss while playing, so that regaining focus resumes playback
     * only in that case.
     */
    private boolean pausedByFocusLoss;
    /**
     * Subscription to the current item's progress, whose completion advances to the next word. It
     * is disposed before every start, skip, seek, pause and stop so an old item cannot trigger an
     * advance.
     */
    private Disposable progressSubscription;
    private Handler handler;
    /**
     * Measures listening time; progressTicker broadcasts and restarts it after each full minute.
     */
    private StopWatch playTimer = new StopWatch(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    /**
     * Taken from the EXTRA_AUTO_PLAY intent extra (default true); loaders start playback after
     * loading only when it is true.
     */
    private boolean autoPlay = true;
    /**
     * Posted from onCreate and repeated every 1000 ms on the service handler. After a minute of
     * timed playback it broadcasts the elapsed seconds and restarts the timer; for example, at
     * 60,400 ms it broadcasts 60 and starts counting from zero again.
     */
    private Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (playTimer.running && playTimer.getElapsed() >= 60 * 1000) {
                broadcastProgress();
                playTimer.restart();
            }

            // The overlay is refreshed on every tick, not only after a minute, so it follows the
            // play state within about a second.
            updateDeskLrcState();
            // Self-rescheduling; onDestroy removes this callback to end the loop.
            handler.postDelayed(progressTicker, 1000);
        }
    };
    private HeadSetHelper headSetHelper;
    /**
     * Controls on the floating lyric overlay: line arrows skip items, and the play button toggles
     * between stopping and starting, then shows the icon for the opposite action.
     */
    private DeskLrcHelper.DeskLrcControlListener deskLrcListener = new DeskLrcHelper.DeskLrcControlListener() {

        @Override
        public void onLineSelected(View v) {
        }

        @Override
        public void onPreLine() {
            skipToPrevious();
        }

        @Override
        public void onNextLine() {
            skipToNext();
        }

        @Override
        public void onSwitchTranslation(@NonNull View v) {
        }

        @Override
        public void onPlayClick(@NonNull View v) {
            // Only the playing state counts as active here, so a paused session goes to
            // startPlayback rather than to stop.
            if (isPlaying()) {
                stopPlayback();
                ((ImageButton) v).setImageResource(R.drawable.ic_desk_lrc_play);
            } else {
                startPlayback();
                ((ImageButton) v).setImageResource(R.drawable.ic_desk_lrc_pause);
            }
        }
    };
    /**
     * When the overlay is locked, posts a separate ongoing notification under id 1133. Tapping it
     * fires the broadcast intent given by the overlay, and FLAG_CANCEL_CURRENT replaces any
     * earlier pending intent with that request code.
     */
    private DeskLrcView.OnLockDeskLrcListener lockListener = new DeskLrcView.OnLockDeskLrcListener() {
        @Override
        public void onLock(Intent intent) {
            NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // Without a notification manager the lock notice is skipped and nothing else changes.
            if (manager == null) {
                return;
            }

            String channelId = NotificationHelper.getDefaultChannelId();
            String channelName = NotificationHelper.getChannelId();
            NotificationHelper.createChannel(getApplicationContext(), manager, channelId, channelName, true);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(
                    getApplicationContext(), channelId)
                    .setSmallIcon(NotificationHelper.pickByFeature(
                            R.drawable.ic_notification_small, com.altatro.R.drawable.ic_notification_small_fallback))
                    .setContentTitle(getApplicationContext().getString(com.altatro.R.string.lockNotifyTitle))
                    .setContentIntent(PendingIntent.getBroadcast(
                            getApplicationContext(), 1133, intent,
                            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE))
                    .setOngoing(true);

            builder.setContentText(getApplicationContext().getString(com.altatro.R.string.lockNotifyText));
            Notification mNotification = builder.build();

            // The flags are added after build so the notice cannot be swiped away while the
            // overlay stays locked.
            mNotification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
            manager.notify(1133, mNotification);
        }
    };
    /**
     * Headset remote callbacks: one click toggles, two clicks skip forward, three clicks switch
     * remote-volume control, and any connection change stops playback.
     */
    private HeadSetHelper.HeadSetListener headSetListener = new HeadSetHelper.HeadSetListener() {
        @Override
        public void onSingleClick() {

            // Unlike the overlay button, a paused session also counts as active here, so one click
            // from pause stops rather than resumes.
            if (isPlaying() || isPaused()) {
                stopPlayback();
            } else {
                startPlayback();
            }

        }

        @Override
        public void onDoubleClick() {
            skipToNext();
        }

        @Override
        public void onTripleClick() {
            // The preference is flipped first because toggleRemoteVolume reads the new value to
            // decide which way to switch.
            HeadSetHelper.prefs.setEnabled(!HeadSetHelper.prefs.isEnabled());
            toggleRemoteVolume();
        }

        @Override
        public void onHeadsetConnectionChanged() {
            stopPlayback();
        }
    };

    /**
     * 广播接收器（媒体控制 ACTION）
     */
    private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        // Receives the notification button broadcasts; each branch rebuilds the notification so
        // the middle button switches between play and pause.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) return;

            if (action.equals(ACTION_PLAY)) {
                startPlayback();
                updateNotification(true);
            } else if (action.equals(ACTION_PAUSE)) {
                pausePlayback();
                updateNotification(true);
            } else if (action.equals(ACTION_NEXT)) {
                skipToNext();
                updateNotification(true);
            } else if (action.equals(ACTION_PREVIOUS)) {
                skipToPrevious();
                updateNotification(true);
            }
        }
    };
    private boolean firstForeground = true;
    /**
     * Permanent loss pauses through the transport controls, which reaches
     * mediaSessionCallback.onPause and so stops playback. Transient loss while playing marks
     * pausedByFocusLoss, so a later gain resumes. Both are skipped while isAudioBusy is true, and
     * other focus codes are ignored.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (mediaSession == null) {
                return;
            }

            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                if (!isAudioBusy()) {
                    mediaSession.getController().getTransportControls().pause();
                }
                audioFocusGranted = false;
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                if (!isAudioBusy() && isPlaying()) {
                    pausedByFocusLoss = true;
                    mediaSession.getController().getTransportControls().pause();
                }
                audioFocusGranted = false;
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                if (pausedByFocusLoss) {
                    mediaSession.getController().getTransportControls().play();
                    pausedByFocusLoss = false;
                }
                audioFocusGranted = true;
            }
        }
    };
    /**
     * Attached to the current item in startPlayback; when the item reports its example text, the
     * session metadata and the notification are rebuilt from it.
     */
    private final MetadataListener metadataListener = new MetadataListener() {
        @Override
        public void onMetadataUpdate(String word) {
            if (mediaSession == null) {
                return;
            }
            mediaSession.setMetadata(buildMetadata(word));
            updateNotification(true);
        }
    };
    private final MediaSessionCompat.Callback mediaSessionCallback = new MediaSessionCompat.Callback() {
        // Only key-down events are handled, so each press counts once. Hook and play/pause keys go
        // to headSetHelper as message 100 instead of toggling directly; next and previous skip;
        // everything else falls back to the default handling.
        @Override
        public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
            // Returning true consumes the event, so without audio focus even the default handling
            // does not run.
            if (!isAudioFocusGranted()) {
                return true;
            }

            if (DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(mediaButtonIntent.getAction())) {

                KeyEvent event = mediaButtonIntent.getParcelableExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    int keyCode = event.getKeyCode();

                    if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                            || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                        if (headSetHelper != null) {
                            headSetHelper.postMessage(100);
                        }
                        return true;
                    }

                    if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) {
                        skipToNext();
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                        skipToPrevious();
                        return true;
                    }
                }
            }

            return super.onMediaButtonEvent(mediaButtonIntent);
        }

        // A pause request from the session ends in stopPlayback, so the timer stops too. The state
        // check avoids stopping twice.
        @Override
        public void onPause() {
            super.onPause();

            if (mediaSession == null) {
                return;
            }

            if (mediaSession.getController().getPlaybackState().getState() != PlaybackStateCompat.STATE_STOPPED) {
                stopPlayback();
            }
        }

        @Override
        public void onPlay() {
            super.onPlay();
            startPlayback();
        }

        // The session encodes the item index as position index × 1000 ms, so a seek to 4,600 ms
        // rounds to index 5. Any pending progress and reading are stopped before playing that
        // item.
        @Override
        public void onSeekTo(long pos) {
            super.onSeekTo(pos);

            cancelProgressSubscription();

            DictReader.getInstance2().stopReading();
            playlist.index = Math.round(pos / 1000.0f);
            startPlayback();
            notifyTrackChanged(false);

        }

        @Override
        public void onSkipToNext() {
            skipToNext();
        }

        // Same handling as onPause: any non-stopped state is stopped.
        @Override
        public void onStop() {
            super.onStop();

            if (mediaSession == null) {
                return;
            }

            if (mediaSession.getController().getPlaybackState().getState() != PlaybackStateCompat.STATE_STOPPED) {
                stopPlayback();
            }
        }

        @Override
        public void onSkipToPrevious() {
            skipToPrevious();
        }
    };
    private boolean hasSearchQuery = false;
    private String searchQuery = "";

    // ===================== 基础判定 =====================
    private boolean isReviewMode() {
        return subMode == 1;
    }

    // ===================== Intent 构建 =====================
    private Intent createActionIntent(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setPackage(getPackageName());
        return intent;
    }

    // ===================== MediaItem 构建 =====================
    private MediaBrowserCompat.MediaItem toMediaItem(MediaMetadataCompat meta) {
        return new MediaBrowserCompat.MediaItem(meta.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    /**
     * Called after the preference flip. It plays the matching confirmation sound and registers or
     * unregisters the remote volume receiver to match.
     */
    private void toggleRemoteVolume() {
        if (HeadSetHelper.prefs.isEnabled()) {
            SoundPlayer.play(getApplicationContext(), R.string.toast_remote_control_on);
            DictRemoteVolumeChangeReceiver.register(getApplicationContext());
        } else {
            SoundPlayer.play(getApplicationContext(), R.string.toast_remote_control_off);
            DictRemoteVolumeChangeReceiver.unregister();
        }
    }

    /**
     * Does nothing when there is no subscription or it is already disposed, so callers may call it
     * freely.
     */
    private void cancelProgressSubscription() {
        if (progressSubscription != null && !progressSubscription.isDisposed()) {
            progressSubscription.dispose();
        }

    }

    // ===================== 加载各 section 的词卡 =====================
    private int[] loadSectionsWithPosition(@NonNull List<WordCardVoice> items, long listId, int count, int index, int subIndex, int defaultPos, @Nullable SavedPosition savedPos) {
        int targetPosition = 0;
        int savedPosition = -1;

        for (int i = 0; i < count; i++) {
            String position = JniApi.CusSectionsNameAtPos(listId, i);
            int listCount = JniApi.CusSectionsListCountAtPos(listId, i);

            for (int j = 0; j < listCount; j++) {
                WordCardItem wordItem = WordCardItem.emptyItem();
                boolean isSuccess = JniApi.CusSectionsListObjectAtPos(listId, i, j, wordItem, JniApi.ptr_DicLib(), JniApi.ptr_cg());

                if (isSuccess) {
                    if (defaultPos == -1) {
                        if (subIndex == i && index == j) {
                            targetPosition = items.size();
                        }
                    } else if (defaultPos == wordItem.word().hashCode()) {
                        targetPosition = items.size();
                    }

                    if (savedPosition < 0 && matchesSavedPosition(wordItem, savedPos)) {
                        savedPosition = items.size();
                    }

                    WordCardVoice item = new WordCardVoice(wordItem);
                    item.playIndex = i;
                    item.pronunciation = position;
                    items.add(item);
                }

            }

        }

        // A target of 0 means either a match at the first item or no match; callers cannot tell
        // these apart.
        return new int[]{targetPosition, savedPosition};
    }

    /**
     * With a search, the search list key; without one, the numeric id as text, for example "-1"
     * when no native list is open.
     */
    private String getCurrentWordListKey() {
        return hasSearchQuery ? currentWordListKey : String.valueOf(wordListId);
    }

    // ===================== 分类列表加载 =====================
    private void loadSectionWords(List<WordCardVoice> items, long listId, int count, int index, int subIndex, int defaultPos) {
        boolean isReviewMode = isReviewMode() && index != -1 && subIndex != -1;
        int reviewIndex = 0;
        int targetIndex = 0;

        for (int i = 0; i < count; i++) {
            String position = JniApi.CusSectionsNameAtPos(listId, i);
            int listCount = JniApi.CusSectionsListCountAtPos(listId, i);

            for (int j = 0; j < listCount; j++) {
                String word = JniApi.CusSectionsListWordAtPos(listId, i, j);

                if (isReviewMode() && index == j && subIndex == i) {
                    reviewIndex = items.size();
                }

                if (defaultPos == word.hashCode()) {
                    targetIndex = items.size();
                }

                String explain = DictLookup.getCompactExplain(word, true);
                WordCardVoice item = new WordCardVoice(word);
                item.partOfSpeech = explain;
                item.playIndex = i;
                item.pronunciation = position;
                items.add(item);
            }

        }


        // Runs on the executor thread and replaces the playlist that the main thread reads.
        playlist = new WordCardPlayer(items, isReviewMode ? reviewIndex : 0);
        if (targetIndex > 0) {
            playlist.position = targetIndex;
        }

    }

    /**
     * Each word keeps its order, duplicates included, and gets a compact explanation; playback
     * starts at the first item.
     */
    private void addWordStrings(List<WordCardVoice> items, @NonNull ArrayList<String> words) {
        for (String word : words) {
            String explain = DictLookup.getCompactExplain(word, true);
            WordCardVoice item = new WordCardVoice(word);
            item.partOfSpeech = explain;
            items.add(item);
        }

        playlist = new WordCardPlayer(items, 0);
    }

    /**
     * Returns null when nothing is stored, the JSON does not parse, or either hash field is
     * missing, so callers can treat null as "no saved spot".
     */
    private SavedPosition readSavedPosition() {
        String json = BaseApplication.preferences.getString(PREF_KEY_SAVED_STATE, "");
        if (json == null || json.length() == 0) {
            return null;
        }

        try {
            JSONObject object = new JSONObject(json);
            if (!object.has(KEY_WORD_HASH) || !object.has(KEY_SENTENCE_HASH)) {
                return null;
            }

            return new SavedPosition(object.optInt(KEY_WORD_HASH), object.optInt(KEY_SENTENCE_HASH));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ===================== 词典/词库信息 =====================
    private String getCurrentDbName() {
        ReciteDBInfo info = getDbInfo();
        if (info.cfg_dbListType < 6) {
            String name = getDbInfo().cfg_dbName;
            if (name != null && name.length() > 0) {
                return name;
            }
        }

        return searchQuery;

    }

    // ===================== Recite 卡片加载 =====================
    private void loadReciteCards(@NonNull List<LandeZa> cards, List<WordCardVoice> items, int index, int position, ResultCallback callback) {
        sendCustomAction(ACTION_LOADING, null);

        AppExecutors.instance.execute(() -> {
            ArrayList<Integer> idList = serviceIntent.getIntegerArrayListExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            boolean hasIdList = idList != null && !idList.isEmpty();

            int loadingId = BaseApplication.preferences.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), 6);

            int defaultPosition = 0;
            int checkPosition = 0;
            boolean hasExtra = getDbInfo().getMetaBean().unitcount > 0;

            for (int i = 0; i < cards.size(); i++) {
                LandeZa card = cards.get(i);

                if (!hasIdList || idList == null || idList.contains(card.id)) {
                    WordCardVoice item = new WordCardVoice(card);
                    item.partOfSpeech = DictLookup.getCompactExplain(card.question, true);

                    fillItemFromCard(item, card, loadingId, hasExtra);
                    items.add(item);
                    if (index != -1) {
                        if (index == card.id) {
                            defaultPosition = i;
                        }
                    }

                    if (position != -1) {
                        if (position == card.id) {
                            checkPosition = i;
                        }
                    }

                }

            }


            // A playlist that already exists keeps its object; only its items are swapped and
            // refresh is called, so holders of the old reference see the new list.
            if (playlist == null) {
                playlist = new WordCardPlayer(items, defaultPosition);
                if (!hasIdList) {
                    playlist.position = checkPosition;
                }
            } else {
                playlist.items.clear();
                playlist.items.addAll(items);
                playlist.refresh();
            }

            // Load completion and the callback run on the main thread, because callers go on to
            // start playback and touch the session.
            AppExecutors.instance.runOnMain(() -> {
                sendCustomAction(ACTION_LOADED, null);
                if (callback != null) {
                    callback.onResult(true, "");
                }
            });

        });
    }

    // ===================== Recite DBInfo 缓存 =====================
    private ReciteDBInfo getDbInfo() {
        if (dbInfo == null) {
            dbInfo = NativeRecite.getInstance().getDbInfo();
        }

        return dbInfo;
    }

    // ===================== 单元名称解析 =====================
    private String getUnitName(int unit) {
        try {
            JSONArray units = getDbInfo().getMetaBean().unit_name;
            if (units != null && unit >= 0 && unit < units.length()) {
                return units.get(unit).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getString(R.string.unit_title_format, unit + 1);
    }

    // ===================== 统一工具方法 =====================
    public static String buildDefaultTitle() {
        String appName = JniApi.getAppContext().getString(R.string.App);
        return String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), appName);
    }

    /**
     * Prefers the item's example sentence with HTML stripped through Html.fromHtml, then the
     * item's text, and gives an empty string for a null item.
     */
    private String getItemSubtitle(WordCardVoice item) {
        if (item != null && item.wordCardItem != null && item.wordCardItem.exampleSentence != null && item.wordCardItem.exampleSentence.length() > 0) {
            return Html.fromHtml(item.wordCardItem.exampleSentence).toString();
        } else {
            return item == null ? "" : item.getText();
        }
    }

    /**
     * A null item or null field hashes to 0, so a saved value of 0 also matches items that lack
     * that field.
     */
    private int sentenceHashOf(WordCardItem item) {
        String sentence = item == null ? null : item.exampleSentence;
        return sentence == null ? 0 : sentence.hashCode();
    }

    private int wordHashOf(WordCardItem item) {
        String word = item == null ? null : item.word();
        return word == null ? 0 : word.hashCode();
    }

    // ===================== 各种播放列表加载方法 =====================
    private void loadSectionPlaylist(ResultCallback callback) {
        List<WordCardVoice> items = new ArrayList<>();
        int i = serviceIntent.getIntExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);
        int j = serviceIntent.getIntExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);
        int defaultPos = WordCardPlayer.computeStartIndex(playMode, wordListId);

        sendCustomAction(ACTION_LOADING, null);
        AppExecutors.instance.execute(() -> {
            // Loaders that read the shared native sections pointer hold the CustomizeManager class
            // lock, so the list is not read while another loader walks it.
            synchronized (CustomizeManager.class) {
                long listId = CustomizeManager.getSectionsPtr();
                int count = JniApi.CusSectionsSize(listId);
                loadSectionWords(items, listId, count, i, j, defaultPos);
            }
            AppExecutors.instance.runOnMain(() -> {
                sendCustomAction(ACTION_LOADED, null);
                if (callback != null) callback.onResult(true, "");
                if (playlist.position > 0 && playlist.position < items.size() && playlist.position != playlist.index) {
                    broadcastPosition(playlist.position, items.get(playlist.position).word);
                }
                if (isReviewMode()) {
                    sendCustomAction(EXTRA_AUTO_PLAY, null);
                } else if (autoPlay) {
                    sendCustomAction(ACTION_READY, null);
                    startPlayback();
                }
            });
        });
    }

    /**
     * Loader for playMode 6. The static selection is copied and cleared on the calling thread
     * before the background work, so a later load cannot pick up the same selection again.
     */
    private void loadCustomizedList(ResultCallback callback) {
        List<WordCardVoice> items = new ArrayList<>();
        ArrayList<String> words = new ArrayList<>(CustomizedListFragment.selectedWords);
        CustomizedListFragment.selectedWords.clear();

        sendCustomAction(ACTION_LOADING, null);
        AppExecutors.instance.execute(() -> {
            addWordStrings(items, words);
            AppExecutors.instance.runOnMain(() -> {
                sendCustomAction(ACTION_LOADED, null);
                if (callback != null) callback.onResult(true, "");
                if (isReviewMode()) {
                    sendCustomAction(EXTRA_AUTO_PLAY, null);
                } else if (autoPlay) {
                    sendCustomAction(ACTION_READY, null);
                    startPlayback();
                }
            });
        });
    }

    /**
     * 加载播放列表 — 根据播放模式分发到不同的加载逻辑
     */
    private void loadPlaylistByMode(ResultCallback callback) {
        switch (playMode) {
            case 2:
            case 3:
                loadSingleOrSectionList(callback);
                break;
            case 4:
                loadSectionPlaylist(callback);
                break;
            case 5:
                loadReciteList(false, true, callback);
                break;
            case 6:
                loadCustomizedList(callback);
                break;
            case 7:
                suppressNotification = true;
                break;
            case 8:
                loadVocabList(callback);
                break;
            case 9:
                loadWordCardsFromIntent(callback);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化设备辅助（耳机线控、桌面歌词）
     */
    private void initHeadSetHelper() {
        headSetHelper = new HeadSetHelper(this);
        headSetHelper.registerHeadsetReceiver();
        headSetHelper.setListener(headSetListener);
    }

    /**
     * Screen receivers of the overlay helper are unregistered in onDestroy.
     */
    private void initDeskLrc() {
        deskLrcHelper = new DeskLrcHelper(this, 0);
        deskLrcHelper.setControlListener(deskLrcListener);
        deskLrcHelper.setLockListener(lockListener);
    }

    /**
     * 构建通知按钮 Action 意图
     */
    private void buildActionIntents() {
        Intent previousAction = createActionIntent(ACTION_PREVIOUS);
        Intent nextAction = createActionIntent(ACTION_NEXT);
        Intent pauseAction = createActionIntent(ACTION_PAUSE);
        Intent playAction = createActionIntent(ACTION_PLAY);

        PendingIntent previousPI = PendingIntent.getBroadcast(getApplicationContext(), 0, previousAction, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        PendingIntent pausePI = PendingIntent.getBroadcast(getApplicationContext(), 0, pauseAction, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        PendingIntent nextPI = PendingIntent.getBroadcast(getApplicationContext(), 0, nextAction, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        PendingIntent playPI = PendingIntent.getBroadcast(getApplicationContext(), 0, playAction, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        if (notificationActions == null) {
            notificationActions = new ArrayList<>();

            notificationActions.add(new NotificationCompat.Action(R.drawable.drawablePrevAction, DecoderFacade.decode(new byte[]{}, new byte[]{}), previousPI));
            notificationActions.add(new NotificationCompat.Action(R.drawable.drawablePauseAction, DecoderFacade.decode(new byte[]{}, new byte[]{}), pausePI));
            notificationActions.add(new NotificationCompat.Action(R.drawable.drawablePlayAction, DecoderFacade.decode(new byte[]{}, new byte[]{}), playPI));
            notificationActions.add(new NotificationCompat.Action(R.drawable.drawableNextAction, DecoderFacade.decode(new byte[]{}, new byte[]{}), nextPI));
        }

    }

    /**
     * 注册广播接收器
     */
    private void registerReceivers() {
        // 播放器动作广播
        IntentFilter actionIntentFilter = new IntentFilter();
        actionIntentFilter.addAction(ACTION_PLAY);
        actionIntentFilter.addAction(ACTION_PAUSE);
        actionIntentFilter.addAction(ACTION_NEXT);
        actionIntentFilter.addAction(ACTION_PREVIOUS);
        // The receiver is registered both with BroadcastHelper and with the context. On target SDK
        // 34 or later the context registration is marked not exported.
        BroadcastHelper.getInstance(this).registerReceiver(actionReceiver, actionIntentFilter);
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            registerReceiver(actionReceiver, actionIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(actionReceiver, actionIntentFilter);
        }

        // A second context registration with a status filter uses the same receiver, whose
        // onReceive handles only the four button actions.
        IntentFilter statusIntentFilter = new IntentFilter();
        statusIntentFilter.addAction(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            registerReceiver(actionReceiver, statusIntentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(actionReceiver, statusIntentFilter);
        }

    }

    /**
     * Points the session's tap-through at the player activity. On Android 12 and later a
     * mutability flag is required, hence FLAG_MUTABLE. updateNotification later replaces it with
     * the notification's own content intent.
     */
    private void updateSessionActivity() {
        if (serviceIntent == null || mediaSession == null) {
            return;
        }

        Intent playIntent = new Intent(this, WordCardPlayActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mediaSession.setSessionActivity(PendingIntent.getActivity(this, 0, playIntent, PendingIntent.FLAG_MUTABLE));
        } else {
            mediaSession.setSessionActivity(PendingIntent.getActivity(this, 0, playIntent, 0));
        }

    }

    // ===================== 生词本加载 =====================
    private void loadVocabList(ResultCallback callback) {
        List<WordCardVoice> items = new ArrayList<>();
        int position = serviceIntent.getIntExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), -1);
        int sub = serviceIntent.getIntExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), -1);
        boolean checkPosition = isReviewMode() && position != -1 && sub != -1;

        // 数组模拟Kotlin的Ref对象，解决Lambda中变量引用问题
        final int[] jumpTo = {0};

        sendCustomAction(ACTION_LOADING, null);
        AppExecutors.instance.execute(() -> {
            synchronized (CustomizeManager.class) {
                long listId = CustomizeManager.getSectionsPtr();
                int sectionCount = JniApi.CusSectionsSize(listId);
                for (int i = 0; i < sectionCount; i++) {
                    String sectionTitle = JniApi.CusSectionsNameAtPos(listId, i);
                    int cnt = JniApi.CusSectionsListCountAtPos(listId, i);
                    for (int j = 0; j < cnt; j++) {
                        VocabItem vocabItem = new VocabItem();
                        JniApi.GetVocabItemAtPos(listId, i, j, vocabItem, JniApi.ptr_DicLib(), JniApi.ptr_cg(), true);
                        if (!VocabLibraryExpandableListAdapter.isItemVisible(vocabItem)) {
                            continue;
                        }
                        String word = vocabItem.word();
                        if (word == null || word.length() == 0) {
                            continue;
                        }
                        WordCardVoice item = new WordCardVoice(word);
                        item.vocabItem = vocabItem;
                        item.playIndex = i;
                        item.pronunciation = sectionTitle;
                        String explain = vocabItem.exp();
                        if (explain == null || explain.trim().length() == 0) {
                            explain = DictLookup.getCompactExplain(word, true);
                        }
                        item.partOfSpeech = explain != null ? explain.trim() : "";
                        if (checkPosition && sub == i && position == j) {
                            jumpTo[0] = items.size();
                        }
                        items.add(item);
                    }
                }
            }
            playlist = new WordCardPlayer(items, checkPosition ? jumpTo[0] : 0);
            AppExecutors.instance.runOnMain(() -> {
                sendCustomAction(ACTION_LOADED, null);
                if (callback != null) callback.onResult(!items.isEmpty(), "");
                if (items.isEmpty()) {
                    sendCustomAction(ACTION_EMPTY, null);
                } else if (autoPlay) {
                    sendCustomAction(ACTION_READY, null);
                    startPlayback();
                }
            });
        });
    }

    // ===================== 新版词卡加载 =====================
    private void loadWordCardsFromIntent(ResultCallback callback) {
        String listUuid = serviceIntent.getStringExtra(EXTRA_LIST_UUID);
        if (listUuid == null || listUuid.length() == 0) {
            if (callback != null) callback.onResult(false, "");
            sendCustomAction(ACTION_EMPTY, null);
            return;
        }
        String wordUuid = serviceIntent.getStringExtra(EXTRA_WORD_UUID);
        boolean reverse = serviceIntent.getBooleanExtra(EXTRA_REVERSE, false);
        List<WordCardVoice> items = new ArrayList<>();
        sendCustomAction(ACTION_LOADING, null);
        AppExecutors.instance.execute(() -> {
            ArrayList<WordCardItem> cards = CustomizeManager.getWordCardsByChannel(listUuid, null);
            if (reverse) Collections.reverse(cards);
            SavedPosition savedPos = readSavedPosition();
            int targetPos = 0;
            int savedIndex = -1;
            for (WordCardItem item : cards) {
                if (item == null) {
                    continue;
                }
                if (wordUuid != null && wordUuid.length() > 0 && wordUuid.equals(item.uuid)) {
                    targetPos = items.size();
                }
                if (savedIndex < 0 && matchesSavedPosition(item, savedPos)) {
                    savedIndex = items.size();
                }
                items.add(new WordCardVoice(item));
            }
            playlist = new WordCardPlayer(items, targetPos);
            if (savedIndex > 0) {
                playlist.position = savedIndex;
            }
            AppExecutors.instance.runOnMain(() -> {
                sendCustomAction(ACTION_LOADED, null);
                if (callback != null) callback.onResult(!items.isEmpty(), "");
                if (items.isEmpty()) {
                    sendCustomAction(ACTION_EMPTY, null);
                    return;
                }
                broadcastCurrentExample(items);
                if (autoPlay) {
                    sendCustomAction(ACTION_READY, null);
                    startPlayback();
                }
            });
        });
    }

    // ===================== 单词/分类词卡加载 =====================
    private void loadSingleOrSectionList(ResultCallback callback) {
        List<WordCardVoice> items = new ArrayList<>();
        if (playMode == 2) {
            items.add(new WordCardVoice(serviceIntent.getBundleExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}))));
            playlist = new WordCardPlayer(items, 0);
            if (autoPlay) {
                sendCustomAction(ACTION_READY, null);
                startPlayback();
            }
            callback.onResult(true, "");
        } else if (playMode == 3) {
            int startIndex = -1, sectionIndex = 0, itemIndex = 0;
            sectionIndex = serviceIntent.getIntExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);
            itemIndex = serviceIntent.getIntExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);
            // Only when both indexes are -1 is a start hash computed; otherwise startIndex stays
            // -1 and loadSectionsWithPosition matches by indexes.
            if (sectionIndex == -1 && itemIndex == -1) {
                startIndex = WordCardPlayer.computeStartIndex(playMode, wordListId);
            }

            final int fStartIndex = startIndex;
            final int fSectionIndex = sectionIndex;
            final int fItemIndex = itemIndex;

            sendCustomAction(ACTION_LOADING, null);
            AppExecutors.instance.execute(() -> {
                int targetPos = 0;
                int savedIndex = -1;
                synchronized (CustomizeManager.class) {
                    long listId = CustomizeManager.getSectionsPtr();
                    int sectionCount = JniApi.CusSectionsSize(listId);
                    SavedPosition savedPos = readSavedPosition();
                    int[] result = loadSectionsWithPosition(items, listId, sectionCount, fSectionIndex, fItemIndex, fStartIndex, savedPos);
                    targetPos = result[0];
                    savedIndex = result[1];
                }
                playlist = new WordCardPlayer(items, targetPos);
                if (savedIndex > 0) {
                    playlist.position = savedIndex;
                }
                AppExecutors.instance.runOnMain(() -> {
                    sendCustomAction(ACTION_LOADED, null);
                    if (callback != null) callback.onResult(true, "");
                    broadcastCurrentExample(items);
                    if (autoPlay) {
                        sendCustomAction(ACTION_READY, null);
                        startPlayback();
                    }
                });
            });
        }
    }

    // ===================== 从数据库加载词表并触发回调链 =====================
    private void loadWordListFromNative(boolean next, boolean random, boolean last) {
        if (wordListId > -1L) {
            sendCustomAction(ACTION_LOADING, null);
            // The cached database info is dropped before reopening so getDbInfo reads the new
            // database.
            dbInfo = null;
            NativeRecite.getInstance().openDbById(wordListId, (success, message) -> {
                sendCustomAction(ACTION_LOADED, null);
                loadReciteList(last, random, (succ, msg) -> {
                    cacheWordJson();
                    if (!next) {
                        sendCustomAction(ACTION_PAGE_CHANGED, null);
                    }
                });
            });
        }
    }

    /**
     * Both hashes must match. Equal hashes of different text would also match.
     */
    private boolean matchesSavedPosition(WordCardItem item, @Nullable SavedPosition savedPos) {
        return item != null && savedPos != null && savedPos.wordHash == wordHashOf(item) && savedPos.sentenceHash == sentenceHashOf(item);
    }

    // ===================== 读取启动参数 =====================
    private void readIntentExtras() {
        playMode = serviceIntent.getIntExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);
        subMode = serviceIntent.getIntExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);
        wordListId = serviceIntent.getLongExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), -1L);
        currentWordListKey = serviceIntent.getStringExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        autoPlay = serviceIntent.getBooleanExtra(EXTRA_AUTO_PLAY, true);
        if (serviceIntent.hasExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            searchQuery = serviceIntent.getStringExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            hasSearchQuery = true;
        } else {
            resetSearchQuery();
        }

        // A negative id selects the mode loaders, whose callback reports NO_DATA when no playlist
        // was built. Otherwise the native list opens with random set, so the player's own start
        // index is kept.
        if (wordListId < 0) {
            loadPlaylistByMode((success, message) -> {
                if (playlist == null) {
                    sendCustomAction(ACTION_NO_DATA, null);
                    return;
                }
                cacheWordJson();
                sendCustomAction(ACTION_PAGE_CHANGED, null);
            });
        } else {
            loadWordListFromNative(false, true, false);
        }

    }

    // ===================== 广播当前位置 =====================
    private void broadcastPosition(int position, String text) {
        Intent intent = new Intent(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), position);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), text);
        BroadcastHelper.getInstance(this).sendBroadcast(intent);
    }

    // ===================== 广播当前例句 =====================
    private void broadcastCurrentExample(List<? extends WordCardVoice> items) {
        if (playlist != null && items != null && playlist.position > 0 && playlist.position < items.size() && playlist.position != playlist.index) {
            broadcastPosition(playlist.position, getItemSubtitle(items.get(playlist.position)));
        }

    }

    // ===================== 切到下一词（含循环/加载下一页逻辑） =====================
    private void advanceToNextWord() {
        DictLookup.stopPlayerSilently();
        cancelProgressSubscription();
        savePlaybackState();
        if (playlist == null) return;

        playlist.index++;
        if (playlist.index >= playlist.items.size()) {
            if (BaseApplication.preferences.getBoolean(Config2.PREF_LOOP_PLAYBACK, false)) {
                // 列表循环
                playlist.index = 0;
                notifyTrackChanged(false);
            } else if (hasSearchQuery) {
                // 加载下一页
                loadNextPlaylistPage(false);
            } else {
                // 停止播放
                playlist.index--;
                Bundle bundle = new Bundle();
                // After the step back, the index is the last item, so this flag is true whenever
                // the list has items.
                boolean isLast = playlist.index == playlist.items.size() - 1;
                bundle.putBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), isLast);
                sendCustomAction(ACTION_LIST_END, bundle);
                stopPlayback();
            }
        } else {
            // 继续播放下一词
            notifyTrackChanged(BaseApplication.getCurrentActivity() != null);
            DecoderFacade.decode(new byte[]{}, new byte[]{});
        }
    }

    // ===================== 开始播放 =====================
    private void startPlayback() {
        DecoderFacade.decode(new byte[]{}, new byte[]{});
        if (playlist.currentItem() == null) return;
        // An old subscription is disposed first so its completion cannot advance past the item
        // being started.
        cancelProgressSubscription();
        playTimer.start();
        playlist.currentItem().setMetadataListener(metadataListener);
        setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
        if (!playlist.currentItem().isFavorite) {
            playlist.currentItem().prepareAudio(JniApi.getAppContext());
        }
        int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        audioFocusGranted = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        progressSubscription = playlist.currentItem().observeProgress().doOnComplete(() -> {
            // 播放完毕，自动切到下一词
            advanceToNextWord();
        }).doOnError(Throwable::printStackTrace).subscribe();
        updateNotification(true);
        if (activityCallback != null) activityCallback.updatePlaying(true);
    }

    // ===================== 暂停播放 =====================
    private void pausePlayback() {
        DictLookup.stopPlayerSilently();
        setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
        cancelProgressSubscription();
    }

    // ===================== JSON 缓存 =====================
    private void cacheWordJson() {
        if (playlist == null || playlist.items == null) return;
        final List<WordCardVoice> snapshot = new ArrayList<>(playlist.items);
        final int token;
        synchronized (lock) {
            cachedJsonList = null; // 标记旧数据失效
            token = ++requestCounter;
        }
        AppExecutors.instance.execute(() -> {
            ArrayList<String> jsonList = new ArrayList<>(snapshot.size());
            // 逐个拷贝（容忍个别 item 为 null）
            for (WordCardVoice item : snapshot) {
                if (item == null) continue;
                String word = item.getText();
                if (TextUtils.isEmpty(word)) continue;

                try {
                    JSONObject obj = new JSONObject();
                    obj.put(DecoderFacade.decode(new byte[]{}, new byte[]{}), word);
                    obj.put(DecoderFacade.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(item.partOfSpeech) ? "" : item.partOfSpeech);
                    jsonList.add(obj.toString());
                } catch (JSONException ignored) {
                }
            }

            // 写回前再次检查 token，若已被更新的请求覆盖则丢弃
            synchronized (lock) {
                if (token == requestCounter) {
                    cachedJsonList = jsonList;
                }
            }
        });
    }

    /**
     * The item's text is passed as the example, so the subtitle fields show the word until the
     * item reports its example.
     */
    private void updateSessionMetadata() {
        if (playlist == null || mediaSession == null) return;
        WordCardVoice item = playlist.currentItem();
        if (item == null) return;
        mediaSession.setMetadata(buildMetadata(item.getText()));
    }

    /**
     * Stores only the word and sentence hashes of items that have a word card, written
     * asynchronously with apply().
     */
    private void saveLastPosition() {
        if (playlist == null) return;
        WordCardVoice item = playlist.currentItem();
        if (item == null || item.wordCardItem == null) return;
        try {
            JSONObject object = new JSONObject();
            WordCardItem wordCardItem = item.wordCardItem;
            object.put(KEY_WORD_HASH, wordHashOf(wordCardItem));
            object.put(KEY_SENTENCE_HASH, sentenceHashOf(wordCardItem));
            BaseApplication.preferences.edit().putString(PREF_KEY_SAVED_STATE, object.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the track-change event with the animation flag. Playback restarts on the new index
     * only when playing or paused, so a paused session starts playing and a stopped one stays
     * stopped.
     */
    private void notifyTrackChanged(boolean triggerAnim) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), triggerAnim);
        sendCustomAction(ACTION_TRACK_CHANGED, bundle);

        if (isPlaying() || isPaused()) {
            startPlayback();
        }

    }

    /**
     * Position is index × 1000 ms at speed 0, for example 7,000 for index 7, matching the duration
     * from buildMetadata and the rounding in onSeekTo.
     */
    private void setPlaybackState(int state) {
        if (mediaSession == null || playlist == null) return;
        playbackState = new PlaybackStateCompat.Builder()
                .setState(state, playlist.index * 1000L, 0f)
                .setActions(
                        PlaybackStateCompat.ACTION_PLAY |
                                PlaybackStateCompat.ACTION_PAUSE |
                                PlaybackStateCompat.ACTION_REWIND |
                                PlaybackStateCompat.ACTION_SEEK_TO |
                                PlaybackStateCompat.ACTION_FAST_FORWARD |
                                PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                PlaybackStateCompat.ACTION_PLAY_PAUSE
                ).build();
        mediaSession.setPlaybackState(playbackState);
    }

    /**
     * After onDestroy the session is null and events are dropped silently.
     */
    private void sendCustomAction(String action, @Nullable Bundle extras) {
        if (mediaSession == null) {
            return;
        }

        mediaSession.sendSessionEvent(action, extras);
    }

    /**
     * Elapsed time is sent in whole seconds, truncated, together with the current list key. The
     * extra entry is added only in search mode.
     */
    private void broadcastProgress() {
        Intent intent = new Intent(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        int elapsedTime = (int) (playTimer.getElapsed() / 1000);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), elapsedTime);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), getCurrentWordListKey());
        if (hasSearchQuery) {
            intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
        BroadcastHelper.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Takes the subtitle from the session metadata and hands it to the overlay on the handler
     * thread together with the play state.
     */
    private void updateDeskLrc() {
        if (mediaSession == null) {
            return;
        }

        final MediaMetadataCompat metadata = mediaSession.getController().getMetadata();
        if (metadata == null || deskLrcHelper == null) {
            return;
        }

        handler.post(() -> {
            if (metadata.getDescription().getSubtitle() != null) {
                deskLrcHelper.setLyric(
                        (String) metadata.getDescription().getSubtitle(), isPlaying());
            }
        });
    }

    /**
     * Sets the group index and title by loading id. Id 6 without units puts everything in group 0
     * under the database name, and 2 leaves the item unchanged. Id 100 groups by level, capped at
     * 99 for levels 99 and up and at 4 for 4 to 98 (57 becomes 4). Anything else groups by unit
     * name.
     */
    private void fillItemFromCard(WordCardVoice item, LandeZa card, int loadingId, boolean hasExtra) {
        if (item == null || card == null) return;
        // 无单元信息时全部归到 0 分组，名称用词库名
        if (loadingId == 6 && !hasExtra) {
            item.playIndex = 0;
            item.pronunciation = getCurrentDbName();
            return;
        }
        if (loadingId != 2) {
            if (loadingId == 100) {
                int level = card.level >= 99 ? 99 : (card.level >= 4 ? 4 : card.level);
                item.playIndex = level;
                item.pronunciation = ReciteWordListAdapter.levelTitle(this, level);
                return;
            }
            item.playIndex = card.unit;
            item.pronunciation = getUnitName(item.playIndex);
        }
    }

    /**
     * Only acts in search mode with looping off and an activity attached. checkPosition is true
     * when moving backward. On failure a backward move goes to 0 and a forward move clamps to the
     * last item. On success the new list id, key and search text are taken, and the native list is
     * reopened with last set to checkPosition, so going back lands on the previous page's final
     * item.
     */
    private void loadNextPlaylistPage(boolean checkPosition) {
        if (!hasSearchQuery || BaseApplication.preferences.getBoolean(Config2.PREF_LOOP_PLAYBACK, false)) {
            return;
        }
        if (activityCallback != null) {
            activityCallback.loadPage(checkPosition, new ResultCallback2<Bundle>() {
                @Override
                public void onResult(boolean success, Bundle param) {
                    if (!success) {
                        if (checkPosition) {
                            playlist.index = 0;
                        } else {
                            if (playlist.index >= playlist.items.size()) {
                                playlist.index = playlist.items.size() - 1;
                            }
                        }
                        return;
                    }

                    wordListId = param.getLong(DecoderFacade.decode(new byte[]{}, new byte[]{}), -1L);
                    currentWordListKey = param.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
                    if (param.containsKey(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                        searchQuery = param.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                        if (isPlaying()) {
                            EuUtil.showMessage(JniApi.getAppContext(), searchQuery + " " + getString(R.string.playlist_switched));
                        }
                    }

                    loadWordListFromNative(true, false, checkPosition);
                }
            });
        }

    }

    /**
     * Also stops the listening timer and tells the activity, which pausePlayback does not.
     */
    private void stopPlayback() {
        DictLookup.stopPlayerSilently();
        setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
        cancelProgressSubscription();
        updateNotification(true);
        playTimer.stop();
        if (activityCallback != null) activityCallback.onPlaybackStopped();
    }

    /**
     * Synchronized on the service. Nothing happens while suppressed, without a session, or before
     * any metadata is set, so no notification appears before the first item's metadata. rebuild
     * discards the cached notification, and with it the content intent.
     */
    private void updateNotification(boolean rebuild) {
        synchronized (this) {
            if (!suppressNotification) {
                MediaSessionCompat session = mediaSession;
                if (session != null) {
                    MediaMetadataCompat metadata = session.getController().getMetadata();
                    if (metadata == null) {
                        return;
                    }
                    updateDeskLrcState();
                    if (rebuild) {
                        notification = null;
                    }
                    if (notification == null) {
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(JniApi.getAppContext(), NotificationHelper.getDefaultChannelId());
                        // The content title takes the metadata subtitle and the content text takes
                        // its title.
                        builder.setSmallIcon(NotificationHelper.pickByFeature(R.drawable.ic_notification_small, R.drawable.ic_notification_small_legacy))
                                .setOnlyAlertOnce(true)
                                .setSilent(true)
                                .setContentText(metadata.getDescription().getTitle())
                                .setContentTitle(metadata.getDescription().getSubtitle())
                                .setShowWhen(true)
                                .setWhen(System.currentTimeMillis())
                                .setTicker(getString(R.string.notification_ticker));
                        // Priority 2 is NotificationCompat.PRIORITY_MAX.
                        builder.setPriority(2);
                        builder.addAction(notificationActions.get(0));
                        // 播放中显示暂停按钮，否则显示播放按钮
                        if (isPlaying()) {
                            builder.addAction(notificationActions.get(1));
                        } else {
                            builder.addAction(notificationActions.get(2));
                        }
                        builder.addAction(notificationActions.get(3));
                        mediaStyle = new MediaStyle().setMediaSession(mediaSession.getSessionToken());
                        // The compact view shows the three actions just added: previous, play or
                        // pause, and next.
                        mediaStyle.setShowActionsInCompactView(0, 1, 2);
                        builder.setStyle(mediaStyle);
                        Notification built = builder.build();
                        notification = built;
                        built.flags |= Notification.FLAG_NO_CLEAR;
                    }
                    if (notification.contentIntent == null) {
                        Intent intent = new Intent(this, playActivityClass);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setAction(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                        notification.contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                        PendingIntent contentIntent = notification.contentIntent;
                        if (contentIntent != null) {
                            mediaSession.setSessionActivity(contentIntent);
                        }
                    }
                    // The first post creates the channel on API 26 and later and promotes the
                    // service to foreground; after that only notify is called with the same id.
                    if (firstForeground) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            NotificationHelper.createChannelWithImportance(this, notificationManager, NotificationHelper.getDefaultChannelId(), NotificationHelper.getChannelId(), true, 1);
                        }
                        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
                            // 2: 媒体播放类型的前台服务
                            startForeground(NOTIFICATION_ID, notification, 2);
                        } else {
                            startForeground(NOTIFICATION_ID, notification);
                        }
                        firstForeground = false;
                    }
                    Notification current = notification;
                    if (current != null) {
                        notificationManager.notify(NOTIFICATION_ID, current);
                    }
                }
            }
        }
    }

    /**
     * Sends the search text to controllers, then picks cards: state 16, 32 or 64 select today's
     * review, new or finished cards, and any other state queries by loading id, unit and the
     * removed flag. An empty result shows a toast, sends ACTION_EMPTY and never calls the
     * callback. The target word id and a start unit from mode 5 are matched against card ids.
     */
    private void loadReciteList(boolean next, boolean random, ResultCallback callback) {
        Bundle searchBundle = new Bundle();
        searchBundle.putString(DecoderFacade.decode(new byte[]{}, new byte[]{}), searchQuery);
        sendCustomAction(ACTION_SEARCH_TEXT, searchBundle);

        int loadingId = BaseApplication.preferences.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), 6);
        int state = serviceIntent.getIntExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 3);
        int unit = serviceIntent.getIntExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);
        boolean removed = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);

        List<LandeZa> cards;
        if (state == 16) {
            cards = NativeRecite.getInstance().getTodayReviewCardList();
        } else if (state == 32) {
            cards = NativeRecite.getInstance().getTodayNewCardList();
        } else if (state == 64) {
            cards = NativeRecite.getInstance().getTodayFinishedCardsAll(false);
        } else {
            cards = NativeRecite.getInstance().getCardList(loadingId, unit, state, removed);
        }

        if (cards.isEmpty()) {
            Toast.makeText(this, getString(R.string.empty_word_list), Toast.LENGTH_SHORT).show();
            sendCustomAction(ACTION_EMPTY, null);
            return;
        }

        int targetWordId = serviceIntent.getIntExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), -1);
        int targetUnit = WordCardPlayer.computeStartIndex(5, wordListId);

        if (cards.size() > 0) {
            List<WordCardVoice> items = new ArrayList<>();
            loadReciteCards(cards, items, targetWordId, targetUnit, (success, message) -> {
                if (callback != null) {
                    callback.onResult(true, "");
                }

                // next puts playback on the last item. A non-random load starts at 0, and a random
                // load keeps the player's start index.
                if (next) {
                    playlist.index = items.size() - 1;
                } else if (!random) {
                    playlist.index = 0;
                }

                // In random mode a differing position is broadcast, and in search mode the method
                // returns there without starting or sending SESSION_UPDATED. Otherwise autoPlay
                // resets the activity's play button and starts.
                if (random) {
                    if (playlist.position > 0 && playlist.position != playlist.index && playlist.position < items.size()) {
                        broadcastPosition(playlist.position, items.get(playlist.position).landeZa.question);
                        if (hasSearchQuery) {
                            return;
                        }
                    }

                    if (autoPlay) {
                        if (activityCallback != null) {
                            activityCallback.updatePlaying(false);
                        }
                        sendCustomAction(ACTION_READY, null);
                        startPlayback();
                    }
                } else {
                    notifyTrackChanged(false);
                }

                sendCustomAction(ACTION_SESSION_UPDATED, null);
            });
        }

    }

    /**
     * Modes 3 and 9 store hash pairs in preferences; other modes let the player save its index by
     * mode and list id. It is called on every automatic advance.
     */
    public void savePlaybackState() {
        if (playlist != null) {
            if (playMode == 3 || playMode == 9) {
                saveLastPosition();
            } else {
                playlist.savePosition(playMode, wordListId);
            }
        }
    }

    /**
     * The class set here is only read when updateNotification builds a content intent.
     */
    public void setPlayActivityClass(Class<? extends WordCardPlayActivity> playActivityClass) {
        this.playActivityClass = playActivityClass;
    }

    public void setActivityCallback(WordCardPlayActivity.PlayCallback callback) {
        activityCallback = callback;
    }

    /**
     * Stops reading and moves forward, updating metadata before the bounds check. Past the end it
     * requests the next page once and wraps to 0; for 10 items at index 9, the index goes to 10,
     * the page request is made, and the index becomes 0.
     */
    public void skipToNext() {
        cancelProgressSubscription();

        DictReader.getInstance2().stopReading();

        if (getPlaylist() == null) {
            return;
        }

        getPlaylist().index++;
        updateSessionMetadata();
        if (getPlaylist().index >= getPlaylist().items.size()) {
            // The page request fires only when the index lands exactly one past the end.
            if (getPlaylist().index == getPlaylist().items.size()) {
                loadNextPlaylistPage(false);
            }
            getPlaylist().index = 0;
            notifyTrackChanged(false);
            updateNotification(true);
        } else {
            notifyTrackChanged(true);
            updateNotification(true);
        }

    }

    /**
     * Moves back one item. Before the first item it wraps to the last when looping is on;
     * otherwise it asks for the previous page, whose callback sets the index.
     */
    public void skipToPrevious() {
        cancelProgressSubscription();

        DictReader.getInstance2().stopReading();

        if (getPlaylist() == null) {
            return;
        }

        getPlaylist().index--;
        updateSessionMetadata();
        if (getPlaylist().index < 0) {
            if (BaseApplication.preferences.getBoolean(Config2.PREF_LOOP_PLAYBACK, false)) {
                getPlaylist().index = getPlaylist().items.size() - 1;
                notifyTrackChanged(false);
            } else {
                loadNextPlaylistPage(true);
            }
            updateNotification(true);
            return;
        }

        notifyTrackChanged(true);
        updateNotification(true);
    }

    /**
     * stopForeground(true) removes the notification as the service leaves the foreground, and
     * stopSelf then ends the service once no client is bound.
     */
    public void shutdownService() {
        stopPlayback();
        notificationManager.cancel(NOTIFICATION_ID);
        stopForeground(true);
        stopSelf();
    }

    /**
     * Runs every second from progressTicker and on each notification update.
     */
    public void updateDeskLrcState() {
        if (deskLrcHelper != null) {
            deskLrcHelper.refreshDeskLrc(isPlaying());
            updateDeskLrc();
        }
    }

    /**
     * Service 生命周期回调
     */
    @Override
    public IBinder onBind(Intent intent) {
        if (DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(intent.getAction())) {
            return super.onBind(intent);
        }

        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;

        // Services run onCreate on the main thread, so this handler and everything it posts run on
        // the main looper.
        handler = new Handler(Looper.myLooper());

        initDeskLrc();
        initHeadSetHelper();

        DictRemoteVolumeChangeReceiver.setPlayService(this);

        notificationManager = (NotificationManager) getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // 注册音频设备回调
        audioManager = (AudioManager) getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{}));

        audioDeviceCallback = new AudioDeviceCallback() {
            // 蓝牙音频设备断开时停止播放
            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                for (AudioDeviceInfo device : removedDevices) {
                    if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                        if (isPlaying()) {
                            stopPlayback();
                        }
                        break;
                    }
                }
                super.onAudioDevicesRemoved(removedDevices);
            }
        };
        audioManager.registerAudioDeviceCallback(audioDeviceCallback, null);

        // The starting state has no position but already advertises every transport action, so
        // controllers can send play before any item loads.
        playbackState = new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0f)
                .setActions(
                        PlaybackStateCompat.ACTION_PLAY |
                                PlaybackStateCompat.ACTION_PAUSE |
                                PlaybackStateCompat.ACTION_REWIND |
                                PlaybackStateCompat.ACTION_SEEK_TO |
                                PlaybackStateCompat.ACTION_FAST_FORWARD |
                                PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                PlaybackStateCompat.ACTION_PLAY_PAUSE
                ).build();

        mediaSession = new MediaSessionCompat(this,
                DecoderFacade.decode(new byte[]{}, new byte[]{}));
        mediaSession.setCallback(mediaSessionCallback);
        // These flags make the session receive media buttons and transport controls, which
        // mediaSessionCallback then handles.
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setPlaybackState(playbackState);
        mediaSession.setActive(true);


        setSessionToken(mediaSession.getSessionToken());

        registerReceivers();
        buildActionIntents();

        // 播放时长
        handler.postDelayed(progressTicker, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;

        audioManager.unregisterAudioDeviceCallback(audioDeviceCallback);

        handler.removeCallbacks(progressTicker);
        audioManager.abandonAudioFocus(audioFocusListener);

        unregisterReceiver(actionReceiver);

        headSetHelper.unregisterHeadsetReceiver();
        deskLrcHelper.unregisterScreenReceiver();


        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;
        }

        playlist = null;

        notificationManager = null;

        playbackState = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DecoderFacade.decode(new byte[]{}, new byte[]{});

        stopPlayback();
        serviceIntent = intent == null ? null : intent.getParcelableExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        updateSessionActivity();
        playlist = null;
        dbInfo = null;

        if (serviceIntent == null) {
            return super.onStartCommand(intent, flags, startId);
        } else {
            return START_REDELIVER_INTENT;
        }

    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        return new BrowserRoot(clientPackageName, null);
    }

    @Override
    public void onLoadChildren(@NonNull final String parentId, @NonNull final Result<List<MediaBrowserCompat.MediaItem>> result) {

        DecoderFacade.decode(new byte[]{}, new byte[]{});
        result.detach();

        result.sendResult(new ArrayList<MediaBrowserCompat.MediaItem>());
    }

    @Override
    public void onLoadChildren(@NonNull final String parentId, @NonNull final Result<List<MediaBrowserCompat.MediaItem>> result, @NonNull Bundle options) {
        DecoderFacade.decode(new byte[]{}, new byte[]{});

        boolean action = options.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        if (parentId.equals(getPackageName()) && !action) {
            readIntentExtras();
        } else if (hasSearchQuery) {
            Bundle searchBundle = new Bundle();
            searchBundle.putString(DecoderFacade.decode(new byte[]{}, new byte[]{}), searchQuery);
            sendCustomAction(ACTION_SEARCH_TEXT, searchBundle);
        }

        result.detach();
        result.sendResult(new ArrayList<MediaBrowserCompat.MediaItem>());
    }

    public WordCardPlayer getPlaylist() {
        return playlist;
    }

    public long getWordListId() {
        return wordListId;
    }

    /**
     * Two keys get the current item's text and two get the example with HTML stripped, or an empty
     * string. Duration is items × 1000 ms, 25,000 for 25 items, matching positions of index ×
     * 1000. It needs a playlist with a current item.
     */
    public MediaMetadataCompat buildMetadata(String example) {
        return new MediaMetadataCompat.Builder()
                .putString(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                        this.playlist.currentItem().getText())
                .putString(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                        this.playlist.currentItem().getText())
                .putString(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                        example == null ? "" : String.valueOf(Html.fromHtml(example)))
                .putString(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                        example != null ? String.valueOf(Html.fromHtml(example)) : "")
                .putLong(DecoderFacade.decode(new byte[]{}, new byte[]{}), this.playlist.items.size() * 1000L).build();
    }

    public int getPlayMode() {
        return playMode;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Returns a copy taken under the lock, or null while a rebuild is pending or before the first
     * one finishes.
     */
    @Nullable
    public ArrayList<String> getCachedJsonList() {
        synchronized (lock) {
            return cachedJsonList == null ? null : new ArrayList<>(cachedJsonList);
        }
    }

    public boolean isAudioFocusGranted() {
        return audioFocusGranted;
    }

    /**
     * Replaces the playlist with an empty one at index 0 instead of setting null, so methods that
     * dereference playlist keep working.
     */
    public void clearPlaylist() {
        ArrayList<WordCardVoice> values = new ArrayList<>();
        playlist = new WordCardPlayer(values, 0);
    }

    /**
     * Reads the state from the session controller, so this reflects the last setPlaybackState
     * call; it is false after onDestroy.
     */
    public boolean isPlaying() {
        if (mediaSession == null) return false;
        return mediaSession.getController().getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING;
    }

    public boolean isPaused() {
        if (mediaSession == null) return false;
        return mediaSession.getController().getPlaybackState().getState() == PlaybackStateCompat.STATE_PAUSED;
    }

    /**
     * Returns AudioRouteManager's auto-speaker preference; while true, focus loss does not pause
     * playback.
     */
    protected boolean isAudioBusy() {
        return AudioRouteManager.getInstance().getAutoSpeakerPref();
    }

    public void resetSearchQuery() {
        hasSearchQuery = false;
        searchQuery = "";
    }

    /**
     * Called by the playing item with its example text; metadataListener is the one implementation
     * used here.
     */
    public interface MetadataListener {
        void onMetadataUpdate(String example);
    }

    /**
     * Returned by onBind for non-browser binds so an activity in the same process can call the
     * public methods directly.
     */
    public class LocalBinder extends Binder {
        public WordCardPlayService getService() {
            return WordCardPlayService.this;
        }
    }

    /**
     * The word and sentence hash pair read from preferences and compared by matchesSavedPosition
     * to find the saved item.
     */
    private static class SavedPosition {
        final int wordHash;
        final int sentenceHash;

        SavedPosition(int wordHash, int sentenceHash) {
            this.wordHash = wordHash;
            this.sentenceHash = sentenceHash;
        }
    }
}
