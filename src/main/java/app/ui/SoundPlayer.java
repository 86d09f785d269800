/*
 * Plays short sounds from one shared SoundPool through two lazily created instances, each holding
 * its own loaded sample. replay tries to play the sample and, while SoundPool.play returns 0,
 * schedules a retry on the main looper through a handler message that carries the number of
 * retries left.
 */
package app.ui;

import android.content.Context;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.altatro.dict.R;

public class SoundPlayer {
	private static SoundPool soundPool;
	private int soundId;
	private float volume;
	private static SoundPlayer primaryInstance;
	private static SoundPlayer secondaryInstance;

	/**
	 * A message with what=1 is a retry; arg1 holds the retries left, and each retry waits 50 ms.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(final Message msg) {
			switch (msg.what) {
			case 1: {
				SoundPlayer.this.playAndScheduleRepeat(msg.arg1, 50);
				break;
			}
			}
		}
	};

	private SoundPlayer(final int sound) {
		this.volume = 1.0f;
		this.soundId = sound;
	}

	private static void initSoundPool() {
		if (SoundPlayer.soundPool == null) {
			// Allows up to 10 simultaneous streams, with stream type 3 and quality 5.
			SoundPlayer.soundPool = new SoundPool(10, 3, 5);
		}
	}

	public static SoundPlayer getPrimaryInstance(final Context context) {
		if (SoundPlayer.primaryInstance == null) {
			initSoundPool();
			SoundPlayer.primaryInstance = new SoundPlayer(SoundPlayer.soundPool.load(context, R.raw.sound_primary, 1));
		}
		return SoundPlayer.primaryInstance;
	}

	public static SoundPlayer getSecondaryInstance(final Context context) {
		if (SoundPlayer.secondaryInstance == null) {
			initSoundPool();
			SoundPlayer.secondaryInstance = new SoundPlayer(SoundPlayer.soundPool.load(context, R.raw.sound_secondary, 1));
		}
		return SoundPlayer.secondaryInstance;
	}

	private void playAndScheduleRepeat(final int repeat, final int delay) {
		try {
			// play returns 0 when it fails, for example when the sample has not finished loading.
			final int streamId = SoundPlayer.soundPool.play(this.soundId, this.volume, this.volume, 1, 0, 1.0f);
			// Retry after a delay while playback fails.
			if (streamId == 0) {
				final Message msg = Message.obtain();
				msg.what = 1;
				msg.arg1 = repeat - 1;
				// Starting from replay's 10, this allows 11 attempts in all, about 500 ms of
				// retries, and stops once repeat reaches 0.
				if (repeat > 0) {
					this.handler.sendMessageDelayed(msg, (long) delay);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void play(final Context context, final int message) {
		getPrimaryInstance(context).setVolume(0.7f);
		getPrimaryInstance(context).replay();
		// -1 means play the sound only; any other value is a string resource shown as a toast.
		if (message == -1) {
			return;
		}
		ToastHelper.showToastRes(context, message, 0);
	}

	public void replay() {
		// Drops pending retries so a new replay does not run alongside an older retry chain.
		this.handler.removeMessages(1);
		this.playAndScheduleRepeat(10, 50);
	}

	public void setVolume(final float volume) {
		this.volume = volume;
	}
}
