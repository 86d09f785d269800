/*
 * A bound Android foreground service that moves a queue of dictionary sync items one at a time,
 * uploading through the gotev upload service or downloading through FileDownloader. Callers bind,
 * take the service from LocalBinder, set a SyncListener, then call startUpload2 or
 * startDownloadTask; both reset the queue and start the head item. Success, progress and failure
 * events from either transport meet in handleSuccess, handleProgress and handleFailure. These pop
 * the head of pendingItems, update the shared TransferState and the notification, and start the
 * next item. After the last download, temp files are moved into place and a native step chosen by
 * taskType runs before listener.onFinished.
 */
package com.altatro.dict.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.text.SpannableStringBuilder
import android.util.Pair
import com.altatro.R
import com.altatro.dict.DownloadManager
import com.altatro.dict.DictSyncServiceData
import com.altatro.dict.LocalStorage
import com.altatro.dict.activity.pref.OnlineSyncActivity
import com.altatro.dict.util.JniApi
import com.altatro.utils.EuUtil
import com.vivo.push.NoPorGuard
import app.codec.ByteStringDecoder
import app.codec.Config2
import app.media.AppExecutors
import app.media.DateUtils
import app.prefs.BaseApplication
import app.ui.FileDownloader
import app.ui.HostCheck
import app.ui.NotificationHelper
import app.ui.UriUtil
import java.io.File
import java.net.URI
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.GlobalRequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest

class DictSyncService : Service() {
    private var listener: SyncListener? = null
    /**
     * Selects which native step runs after the final download; it holds one of the KIND_ constants
     * and is set only by startDownloadTask.
     */
    private var taskType: Int = 0
    /**
     * Counts failures across the whole batch, not per item, and is reset only when a new batch
     * starts; failures one to five are retried and the sixth aborts the batch.
     */
    private var retryCount = 0
    /**
     * Makes sure the global upload observer is created at most once per service instance, so each
     * upload event reaches the handlers once.
     */
    private var observerRegistered = false
    private val tag: String = ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * The head of this list is the item in flight; it is removed only on success, so a retry
     * restarts the same head item.
     */
    private val pendingItems = ArrayList<DictSyncServiceData>()
    /**
     * Downloaded items whose temp files still wait to be moved; moveTempFilesToLocal drains it.
     */
    private val completedItems = ArrayList<DictSyncServiceData>()
    /**
     * Replaced with a fresh object on every reset, so a listener still holding an older instance
     * will not see later changes.
     */
    private var transferState = TransferState()
    private var userDictConfig: String = ""
    private var configXml: String = ""
    private val notificationManager: NotificationManager by lazy {
        getSystemService(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())) as NotificationManager
    }


    private val downloader: FileDownloader by lazy { FileDownloader(this) }
    /**
     * Adapts download callbacks to the shared handlers with isUpload false; null messages become
     * empty strings, while a null progress value throws.
     */
    private val transferCallback: FileDownloader.DownloadCallback = object : FileDownloader.DownloadCallback {
        override fun onSuccess(str: String?) {
            handleSuccess(false, str ?: "")
        }

        override fun onFailure(str: String?) {
            handleFailure(false, str ?: "")
        }

        override fun onProgress(f: Float?) {
            handleProgress(false, f!!)
        }
    }
    private val binder = LocalBinder()

    inner class LocalBinder : Binder() {
        fun getService(): DictSyncService {
            return this@DictSyncService
        }
    }

    /**
     * current is the 1-based index of the item most recently started, and total is the batch size.
     */
    @NoPorGuard
    class TransferState(
            var total: Int = 0,
            var current: Int = 0,
            var currentItem: DictSyncServiceData? = null) {

        /**
         * The progress is clamped to 0..100 and is 0 with no current item, e.g. 130 becomes 100
         * and -5 becomes 0; percent truncates, so 99.9 gives 99.
         */
        val currentProgress: Float
            get() = currentItem?.progress?.coerceIn(0f, 100f) ?: 0f

        val percent: Int
            get() = currentProgress.toInt()
    }

    interface SyncListener {
        fun onStateChanged(transferState : TransferState);
        fun onFinished(result: Boolean, msg: String)
        fun onReset()
        fun onAllDone()
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    /**
     * The service is promoted to the foreground at once with notification id 24, the same id
     * updateNotification and stopSync use, so later updates replace this notification. On failure
     * it drops the foreground state, stops itself and clears isRunning.
     */
    override fun onCreate() {
        super.onCreate()
        try {
            isRunning = true
            val notification = NotificationHelper.buildNotification(
                this,
                24
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(
                    24,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            } else {
                startForeground(24, notification)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(Service.STOP_FOREGROUND_REMOVE)
            } else {
                stopForeground(true)
            }
            stopSelf()
            isRunning = false
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * A download is cancelled first so a partial transfer stops before any retry. Once the retry
     * limit is passed, the whole batch is aborted instead of retried.
     */
    private fun handleFailure(isUpload: Boolean, msg: String?) {
        if (!isUpload) {
            downloader.cancel()
        }
        if (exceededRetryLimit(isUpload)) return
        if (pendingItems.isEmpty()) return
        appendLog(isUpload, msg, LOG_FAILURE)
        // Retry the same item after a short delay
        AppExecutors.mainHandler.postDelayed({
            EuUtil.showToast(JniApi.getAppContext(), msg ?: "")
            // startNextUpload increments current again for the same head item, so this decrement
            // keeps the count steady, e.g. a retry of item 2 of 5 still shows 2 rather than 3.
            transferState.current--
            startNextUpload(isUpload)
        }, 5000)
    }

    /**
     * The progress notification is updated here only for downloads; uploads show the notification
     * built by the upload request's own config.
     */
    private fun handleProgress(isUpload: Boolean, progress: Float) {
        appendLog(isUpload, progress.toString(), LOG_PROGRESS)
        transferState.currentItem?.progress = progress
        if (!isUpload) {
            updateNotification(/* reset= */ false, /* progress= */ transferState.percent)
        }
        listener?.onStateChanged(transferState)
    }

    /**
     * The head moves to completedItems. If the next item has the same hash it starts at once.
     * Otherwise an upload first requests a token for the finished hash, and a download moves its
     * temp files, which also starts the next item. With hashes A, A, B, the first A leads straight
     * to the second, and the second A triggers the token request or the file move.
     */
    private fun handleSuccess(isUpload: Boolean, msgOrUrl: String = "") {
        appendLog(isUpload, msgOrUrl, LOG_SUCCESS)
        if (pendingItems.isEmpty()) return
        val completed = pendingItems[0]
        pendingItems.removeAt(0)
        completedItems.add(completed)
        if (pendingItems.isNotEmpty() && completed.hash == pendingItems[0].hash) {
            startNextUpload(isUpload)
        } else if (isUpload) {
            requestUploadToken(completed.hash)
        } else {
            moveTempFilesToLocal()
        }
        // Uploads stop here because requestUploadToken reports the end of an upload batch through
        // onAllDone; a download batch finishes only once the queue is empty.
        if (isUpload || !pendingItems.isEmpty()) return
        isSyncing = false
        // The notification is cleared after a one-second delay, on the main handler.
        AppExecutors.mainHandler.postDelayed({ updateNotification(true) }, 1000L)
        if (taskType == KIND_DOWNLOAD_USER_DICT) {
            // The native step's result is cast to a Pair whose first element is the success flag
            // and whose second is the message passed to the listener.
            val result = JniApi.parseDownloadUserDictConfigStep2(JniApi.ptr_DicLib(), userDictConfig) as Pair<Boolean, String>
            listener?.onFinished(result.first, result.second)
            return
        }
        if (taskType == KIND_IMPORT_CONFIG) {
            // The library is re-initialised only when the import reports success, but the listener
            // is told the result either way.
            val importConfigXML = JniApi.importConfigXML(JniApi.ptr_DicLib(), configXml)
            if (importConfigXML) {
                JniApi.reInitDicLib()
            }
            listener?.onFinished(importConfigXML, ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (taskType == KIND_REINIT) {
            JniApi.reInitDicLib()
            listener?.onFinished(true, "")
        }
    }

    /**
     * Builds one line that starts with a prefix for the direction and then adds a type-specific
     * prefix plus the message; an unknown type adds only the direction prefix.
     */
    private fun appendLog(isUpload: Boolean, message: String?, type: Int) {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(
            if (isUpload) ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())
            else ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        when (type) {
            LOG_PROGRESS -> spannableStringBuilder.append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()) + message)
            LOG_SUCCESS -> spannableStringBuilder.append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()) + message)
            LOG_FAILURE -> spannableStringBuilder.append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()) + message)
            LOG_START -> spannableStringBuilder.append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()) + message)
            else -> {
            }
        }
        spannableStringBuilder.toString()
    }

    /**
     * Unlike abortDownloads, this leaves isSyncing and the notification as they are.
     */
    fun cancelUploads() {
        pendingItems.clear()
        transferState = TransferState()
        UploadService.stopAllUploads()
        listener?.onReset()
    }

    /**
     * Resets all download state, clears the notification and tells the listener, whether it is
     * called by the user or by the retry limit.
     */
    fun abortDownloads() {
        isSyncing = false
        downloader.cancel()
        pendingItems.clear()
        transferState = TransferState()
        updateNotification(true)
        listener?.onReset()
    }

    private fun exceededRetryLimit(isUpload: Boolean): Boolean {
        retryCount++
        if (retryCount <= 5) {
            return false
        }
        if (isUpload) cancelUploads() else abortDownloads()
        return true
    }

    /**
     * Serves both directions. current is incremented before the transfer starts, so the first item
     * shows as 1 of total, and the listener is notified before any bytes move.
     */
    private fun startNextUpload(isUpload: Boolean) {
        if (pendingItems.isEmpty()) return
        val item = pendingItems[0]
        transferState.currentItem = item
        transferState.current++
        listener?.onStateChanged(transferState)
        if (isUpload) {
            createUploadRequest(item).startUpload()
        } else {
            // Downloads are written to tempUrl and moved to localUrl only after success.
            downloader.download(item.remoteUrl, item.tempUrl, transferCallback)
        }
        appendLog(isUpload, item.remoteUrl, LOG_START)
    }

    /**
     * The completed list is copied and cleared before the next download starts, so items finishing
     * later gather for a later pass. Missing temp files are skipped; an existing target is deleted
     * and missing parent folders are created before the rename.
     */
    private fun moveTempFilesToLocal() {
        val items = completedItems.toList()
        completedItems.clear()
        startNextUpload(/* isUpload= */ false)
        for (item in items) {
            val tempFile = File(item.tempUrl)
            if (!tempFile.exists()) continue
            val targetFile = File(item.localUrl)
            if (targetFile.exists()) {
                targetFile.delete()
            }
            val parent = targetFile.parentFile
            if (parent != null && !parent.exists()) {
                parent.mkdirs()
            }
            tempFile.renameTo(targetFile)
        }
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls update the same PendingIntent
     * instead of adding new ones.
     */
    private fun createActivityIntent(): PendingIntent {
        val activityIntent = Intent(this, OnlineSyncActivity::class.java)
        activityIntent.flags = 268566528
        return PendingIntent.getActivity(
            BaseApplication.app, 0, activityIntent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * The title takes the counts at build time, e.g. current 2 and total 5 are formatted into
     * syncProgressFormat.
     */
    private fun buildNotificationStatus(): UploadNotificationStatusConfig {
        return UploadNotificationStatusConfig(
            getString(R.string.syncTitle) + ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()) + String.format(
                getString(R.string.syncProgressFormat),
                transferState.current,
                transferState.total
            ),
            getString(R.string.syncSubtitle), R.drawable.ic_dict_sync,
            clickIntent = createActivityIntent(),
            clearOnAction = false,
            autoClear = true
        )
    }

    private fun createUploadRequest(item: DictSyncServiceData): MultipartUploadRequest {
        // The upload URL is built from Config2.syncUploadUrl with the item hash; the file content
        // comes from remoteUrl, while the upload name is the local file's name encoded by
        // HostCheck, and one header carries the URL's origin.
        val str = String.format(Config2.syncUploadUrl, item.hash)
        return MultipartUploadRequest(this, str)
            .addFileToUpload(item.remoteUrl, HostCheck.encodeUrl(File(item.localUrl).name))
            .setMethod(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .addHeader(
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            .addHeader(
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                UriUtil.getOrigin(URI(str))
            )
            .addHeader(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), DownloadManager.getInstance().getHeaderValue())
            .addHeader(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), DownloadManager.getInstance().getHeaderValue())
            .addHeader(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), DateUtils.getTimeZoneOffsetHours())
            .setNotificationConfig { context, str -> buildNotificationConfig(context, str) }
    }

    /**
     * Every status slot of the config gets its own freshly built status, so progress, success,
     * error and cancellation all show the same title and counts.
     */
    private fun buildNotificationConfig(
        context: Context,
        details: String
    ): UploadNotificationConfig {
        val channelId = NotificationHelper.getDefaultChannelId()
        return UploadNotificationConfig(
            channelId, false,
            buildNotificationStatus(),
            buildNotificationStatus(), buildNotificationStatus(),
            buildNotificationStatus()
        )
    }

    private fun registerUploadObserver() {
        if (observerRegistered) {
            return
        }
        observerRegistered = true
        GlobalRequestObserver(
            BaseApplication.app,
            object : RequestObserverDelegate {
                override fun onCompleted(context: Context, uploadInfo: UploadInfo) {}
                override fun onCompletedWhileNotObserving() {}
                override fun onError(
                    context: Context,
                    uploadInfo: UploadInfo,
                    serverResponse: Throwable
                ) {
                    handleFailure(true, serverResponse.message ?: "")
                }

                override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                    handleProgress(
                        true,
                        uploadInfo.uploadedBytes * 100f / uploadInfo.totalBytes
                    )
                }

                override fun onSuccess(
                    context: Context,
                    uploadInfo: UploadInfo,
                    serverResponse: ServerResponse
                ) {
                    // The head item's remoteUrl serves as the log message; the event is ignored
                    // when the queue was cleared in the meantime.
                    if (pendingItems.isNotEmpty()) {
                        handleSuccess(true, pendingItems[0].remoteUrl)
                    }
                }
            })
    }

    /**
     * Copies the given items into the queue, drops leftovers from an earlier batch and sets total
     * to the new size.
     */
    private fun resetQueue(items: ArrayList<DictSyncServiceData>) {
        transferState = TransferState()
        pendingItems.clear()
        completedItems.clear()
        pendingItems.addAll(items)
        transferState.total = pendingItems.size
        listener?.onStateChanged(transferState)
    }

    /**
     * A failed token request only shows a toast, and the batch goes on either way; an empty queue
     * ends it with onAllDone and a fresh TransferState.
     */
    private fun requestUploadToken(hash: String) {
        DownloadManager.getInstance()
            .requestToken(hash) { success: Boolean, result: String ->
                if (!success) {
                    EuUtil.showToast(
                        this@DictSyncService,
                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                if (pendingItems.isEmpty()) {
                    listener?.onAllDone()
                    transferState = TransferState()
                    return@requestToken
                }
                startNextUpload( /* isUpload= */true)
            }
    }

    /**
     * With reset true, the notification is replaced by one with empty text; otherwise it shows the
     * title, the current/total counts and a progress bar at the given percent.
     */
    private fun updateNotification(reset: Boolean, progress: Int = 0) {
        val notification = if (reset) {
            NotificationHelper.buildNotificationWithText(
                this,
                24,
                "",
                ""
            )
        } else {
            NotificationHelper.buildNotificationInternal(
                this,
                24,
                getString(R.string.syncTitle) + ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()) + String.format(
                    getString(R.string.syncIdleText),
                    transferState.current, transferState.total
                ),
                getString(R.string.syncSubtitle),
                true, progress
            )
        }
        notificationManager.notify(24, notification)
    }

    /**
     * The observer is registered before the first upload so that early events are not missed;
     * unlike downloads, uploads do not set isSyncing.
     */
    fun startUpload2(items: ArrayList<DictSyncServiceData>) {
        if (items.isEmpty()) {
            return
        }
        registerUploadObserver()
        resetQueue(items)
        retryCount = 0
        startNextUpload(true)
    }

    /**
     * The config strings are kept for the native step that runs after the last download; an empty
     * list returns before any state changes.
     */
    fun startDownloadTask(
        items: ArrayList<DictSyncServiceData>,
        userDictConfig: String,
        kind: Int,
        configXml: String
    ) {
        if (items.isEmpty()) {
            return
        }
        this.userDictConfig = userDictConfig
        this.taskType = kind
        this.configXml = configXml
        isSyncing = true
        resetQueue(items)
        retryCount = 0
        startNextUpload( /* isUpload= */false)
    }

    /**
     * Cancels the notification id used since onCreate, leaves the foreground state and stops the
     * service.
     */
    fun stopSync() {
        notificationManager.cancel(24)
        stopForeground(true)
        stopSelf()
        isRunning = false
    }

    fun setListener(listener: SyncListener?) {
        this.listener = listener
    }

    fun getTransferState(): TransferState {
        return transferState
    }

    /**
     * These flags live in the companion so callers can read them without binding to the service.
     */
    companion object {
        const val KIND_DOWNLOAD_USER_DICT = 0
        const val KIND_IMPORT_CONFIG = 1
        const val KIND_REINIT = 2

        const val LOG_PROGRESS = 0
        const val LOG_SUCCESS = 1
        const val LOG_FAILURE = 2
        const val LOG_START = 3

        /**
         * 是否在同步中
         */
        private var isSyncing = false

        /**
         * 服务是否在运行中
         */
        private var isRunning = false;

        fun isSyncing(): Boolean {
            return isSyncing
        }

        fun isRunning(): Boolean {
            return isRunning
        }

        /**
         * Reads the upload service's task list directly, not this service's queue.
         */
        fun hasActiveUploads(): Boolean {
            return !UploadService.taskList.isEmpty()
        }

        fun setRunning(running: Boolean) {
            isRunning = running
        }

        /**
         * The intent carries the same flags as the one createActivityIntent wraps.
         */
        @JvmStatic
        fun getStartIntent(context: Context): Intent {
            val startIntentAndroid12 = Intent(context, OnlineSyncActivity::class.java)
            startIntentAndroid12.flags = 268566528
            return startIntentAndroid12
        }

        val tempPath: String
            get() = LocalStorage.getTempPath() + ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
