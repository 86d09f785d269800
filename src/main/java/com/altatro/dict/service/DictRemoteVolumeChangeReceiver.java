/*
 * Turns music volume changes into track skips on the word card player: raising the volume goes to
 * the previous track, lowering it to the next, and the stream is then reset to the level saved at
 * register time. A preference flag, audio focus, a 500 ms debounce and the saved level gate each
 * skip. One shared receiver is registered once and removed through the context kept from the last
 * register call.
 */
package com.altatro.dict.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.preference.PreferenceManager;

import java.lang.ref.WeakReference;

import app.codec.DecoderFacade;

import app.media.RomSettingsHelper;

/**
 * 远程音量键控制音频应用
 */
public class DictRemoteVolumeChangeReceiver extends BroadcastReceiver {

	// 保存调整前的系统音量
	private static int savedVolume = -1;
	/**
	 * Time of the last accepted skip in milliseconds; -1 lets the first change through.
	 */
	private static long lastAdjustTime = -1;

	private static WordCardPlayService playService;

	public static void setPlayService(WordCardPlayService service) {
		playService = service;
	}

	private synchronized void handleVolumeChange(final Context context, Intent intent) {
		AudioManager audioManager = (AudioManager) context.getSystemService(DecoderFacade.decode(new byte[]{},new byte[]{}));
		// With a service present, nothing happens without audio focus, or while the player is idle
		// and other music plays.
		if (playService != null) {
			// 需要判断音频是否处于活动状态
			if (!playService.isAudioFocusGranted()) {
				return;
			}
			if (!playService.isPlaying()) {
				if (audioManager.isMusicActive()) {
					return;
				}
			}
		}

		try {
			if (PreferenceManager.getDefaultSharedPreferences(context)
					.getBoolean(DecoderFacade.decode(new byte[]{},new byte[]{}), false)
					&& intent != null) {
				final int currentVol = intent.getIntExtra(DecoderFacade.decode(new byte[]{},new byte[]{}), 0);
				final int prevVol = intent.getIntExtra(DecoderFacade.decode(new byte[]{},new byte[]{}), 0);

				if (currentVol == prevVol) {
					return;
				}

				// Returning to the saved level, as the delayed restore below does, therefore
				// causes no further skip.
				if (savedVolume == currentVol) {
					// 与保存的音量相同，不进行切歌
					return;
				}

				long nowTime = System.currentTimeMillis();
				long timeDelta = nowTime - lastAdjustTime;
				// Rejected changes leave lastAdjustTime unchanged: after an accepted skip at 1000
				// ms, a change at 1300 ms is dropped and one at 1600 ms passes.
				if (timeDelta < 500) {
					return;
				}
				lastAdjustTime = nowTime;

				// service 不在，取消调整
				if (playService == null) {
					return;
				}

				if (currentVol > prevVol) {
					playService.skipToPrevious();
				} else {
					playService.skipToNext();
				}

				// 延迟还原保存的音量
				playService.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int currentVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        if (currentVol != savedVolume) {
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
                        }
                    }
                }, 100);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static BroadcastReceiver receiver;
	private static boolean registered = false;

	private static WeakReference<Context> contextRef;

	public static void register(Context context) {
		contextRef = new WeakReference<>(context);
		saveCurrentVolume();

		// The static flag keeps repeat calls from registering twice, while each call still
		// refreshes the context and the saved volume.
		if (!registered) {
			if (receiver == null) {
				receiver = new DictRemoteVolumeChangeReceiver();
			}

			if (RomSettingsHelper.isTargetSdkAtLeast34()) {
				context.registerReceiver(receiver, new IntentFilter(DecoderFacade.decode(new byte[]{},new byte[]{})), Context.RECEIVER_NOT_EXPORTED);
			} else {
				context.registerReceiver(receiver, new IntentFilter(DecoderFacade.decode(new byte[]{},new byte[]{})));
			}
			registered = true;
		}
	}

	public static void unregister() {
		if (!registered) {
			return;
		}
		Context context = contextRef.get();
		context.unregisterReceiver(receiver);
		registered = false;
	}

	public static void saveCurrentVolume() {
		if (contextRef != null) {
			AudioManager audioManager = (AudioManager) contextRef.get().getSystemService(DecoderFacade.decode(new byte[]{},new byte[]{}));
			savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		handleVolumeChange(context, intent);
	}
}
