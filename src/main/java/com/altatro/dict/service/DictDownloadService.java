/*
 * Runs dictionary downloads in two ways. Intents carrying a source extra queue one job per key on
 * one worker thread, and updateStatus tallies finished keys for an optional listener. Bound
 * clients call startDownload, which keeps one LocalBroadcaster per dictID in tasks. Those
 * broadcasters call back reportProgress and reportFinished, which show toasts, forward results to
 * resultReceiver and drop the task. The tasks map, executor and resultReceiver are static and
 * shared by every service instance.
 */
package com.altatro.dict.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.dict.DicInfo;
import com.altatro.dict.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.codec.DecoderFacade;

import app.service.DownloadNotifier;

public class DictDownloadService extends Service implements LocalBroadcaster.ActivityContracts {

	public static final String EXTRA_DICT_KEYS = DecoderFacade.decode(new byte[]{},new byte[]{});
	public static final String EXTRA_FILE_PATHS = DecoderFacade.decode(new byte[]{},new byte[]{});
	public static final String EXTRA_SOURCE = DecoderFacade.decode(new byte[]{},new byte[]{});
	public static final String EXTRA_OVERWRITE = DecoderFacade.decode(new byte[]{},new byte[]{});

	/**
	 * Keyed by dictID; an entry is added by startDownload and removed only in reportFinished, so a
	 * present key means that download has not yet reported its end.
	 */
	public static HashMap<Integer, LocalBroadcaster> tasks = new HashMap<Integer, LocalBroadcaster>();
	/**
	 * One thread for the whole process, so intent-started downloads run strictly one after another
	 * in the order they were queued.
	 */
	private static ExecutorService executor = Executors.newSingleThreadExecutor();
	private final IBinder binder = new LocalBinder();

	/**
	 * Last status per key from intent-started jobs; keys holds the batch that progress is measured
	 * against and is replaced on each startDownloads.
	 */
	private HashMap<String, Integer> statusByKey = new HashMap<>();
	private List<String> keys = new ArrayList<>();
	private DownloadListener2 listener;

	/**
	 * Counts only keys of the current batch whose status is 3. For keys [a, b, c] with a and b
	 * done, finishing c gives onProgress(3, 3) and then onAllCompleted; a failure calls onFailed
	 * at once without counting.
	 */
	private synchronized void updateStatus(String file, int status) {
		statusByKey.put(file, status);
		// 4: 失败，3: 完成
		if (status == 4 && listener != null) {
			listener.onFailed();
		} else if (status == 3 && listener != null) {
			int finishedCount = 0;
			for (String key : keys) {
				if (statusByKey.containsKey(key) && statusByKey.get(key) == 3) {
					finishedCount++;
				}
			}
			listener.onProgress(finishedCount, keys.size());
			if (finishedCount == keys.size()) {
				listener.onAllCompleted();
			}
		}
	}

	/**
	 * Both lists must be present, and filePaths needs an entry at each index of dictKeys, since
	 * the two are paired by position.
	 */
	private void startDownloads(Intent intent) {
		ArrayList<String> dictKeys = intent.getStringArrayListExtra(EXTRA_DICT_KEYS);
		ArrayList<String> filePaths = intent.getStringArrayListExtra(EXTRA_FILE_PATHS);
		boolean overwrite = intent.getBooleanExtra(EXTRA_OVERWRITE, false);

		synchronized (this) {
			keys.clear();
			keys.addAll(dictKeys);
		}

		for (int i = 0; i < dictKeys.size(); i++) {
			final String key = dictKeys.get(i);
			final String filePath = filePaths.get(i);

			executor.execute(new Runnable() {
				@Override
				public void run() {
					LocalBroadcaster broadcaster = new LocalBroadcaster(null, null, DictDownloadService.this, null);
					// Status 1 marks the key as started before the blocking download returns its
					// final status.
					statusByKey.put(key, 1);
					int status = broadcaster.download(key, new File(filePath), overwrite, null);
					updateStatus(key, status);
				}
			});
		}
	}

	private void handleIntent(Intent intent) {
		if (intent == null) {
			return;
		}

		String source = intent.getStringExtra(EXTRA_SOURCE);
		if (!TextUtils.isEmpty(source)) {
			startDownloads(intent);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		handleIntent(intent);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		handleIntent(intent);
		return 1;
	}

	@Override
	public void reportProgress(int UUID, int downLoadedSize) {
		LocalBroadcaster broadcaster = tasks.get(UUID);

		if (null == broadcaster)
			return;

		// Without a receiver, progress is dropped; onReceiveResult is called directly, so the
		// callback runs on this calling thread rather than on the receiver's handler.
		if (null == resultReceiver)
			return;

		Bundle resultData = new Bundle();
		resultData.putSerializable(DecoderFacade.decode(new byte[]{},new byte[]{}), broadcaster.dicInfo);
		resultData.putInt(DecoderFacade.decode(new byte[]{},new byte[]{}), downLoadedSize);

		resultReceiver.onReceiveResult(DictDownloadResultReceiver.STATUS_PROGRESS, resultData);
	}


	@Override
	public void reportFinished(int UUID) {
		LocalBroadcaster broadcaster = tasks.get(UUID);
		if (broadcaster != null) {
			// Status 2 is the canceled case; a status other than 2, 3 or 4 shows no toast but is
			// still forwarded below.
			if (broadcaster.status == 2) {
				Toast.makeText(this, String.format(getString(R.string.download_canceled), broadcaster.dicInfo.DicName), Toast.LENGTH_LONG).show();
			} else if (broadcaster.status == 4) {
				Toast.makeText(this, String.format(getString(R.string.download_failed), broadcaster.dicInfo.DicName) + broadcaster.error, Toast.LENGTH_LONG).show();
			} else if (broadcaster.status == 3) {
				if (broadcaster.dicInfo.dictID == -123){
					Toast.makeText(this, String.format(getString(R.string.download_finished_special), broadcaster.dicInfo.DicName), Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(this, String.format(getString(R.string.download_finished), broadcaster.dicInfo.DicName), Toast.LENGTH_LONG).show();
				}
			}
			if (resultReceiver != null) {
				Bundle resultData = new Bundle();
				resultData.putInt(DecoderFacade.decode(new byte[]{},new byte[]{}), broadcaster.status);
				resultData.putSerializable(DecoderFacade.decode(new byte[]{},new byte[]{}), broadcaster.dicInfo);
				resultReceiver.onReceiveResult(DictDownloadResultReceiver.STATUS_FINISHED, resultData);
			}
			// Removing the task lets a later startDownload for the same dictID begin a new
			// download instead of canceling.
			tasks.remove(UUID);
		}
	}// 任务已完成，界面处理

	public static DictDownloadResultReceiver resultReceiver;

	public class LocalBinder extends Binder {
		public DictDownloadService getService() {
			return DictDownloadService.this;
		}
	} // 用于当前组件和 service 交换数据

	public void startDownload(DicInfo dicInfo) {
		if (dicInfo == null)
			return;

		// A second call for a dictID already in tasks works as a toggle and cancels the running
		// download.
		if (! tasks.containsKey(dicInfo.dictID)) {
			DownloadNotifier downLoadNotify = new DownloadNotifier(dicInfo, getApplicationContext());
			LocalBroadcaster broadcaster = new LocalBroadcaster(dicInfo,downLoadNotify, getApplicationContext(),this);
			tasks.put(dicInfo.dictID, broadcaster);
			broadcaster.start();
			Toast.makeText(this, R.string.download_started, Toast.LENGTH_SHORT).show();
		} else {
			cancelDownload(dicInfo);
		}
	}

	public void cancelDownload(DicInfo dicInfo) {
		LocalBroadcaster broadcaster = tasks.get(dicInfo.dictID);
		if (broadcaster != null) {
			broadcaster.cancel();
		}
	}

	public interface DownloadListener2 {
		void onProgress(int completed, int total);
		void onAllCompleted();
		void onFailed();
	}

	public void setListener(DownloadListener2 listener) {
		this.listener = listener;
	}
}
