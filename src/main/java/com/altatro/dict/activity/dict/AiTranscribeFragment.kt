/*
 * Runs the AI transcription screen as a fragment that holds the recording, recognition, language,
 * history and view state its native methods work on. Nearly every method is external; only view
 * inflation, the history list setup in ˉ, cached view lookup and the plain lifecycle overrides run
 * in Kotlin. The nested callback classes each hold this fragment and are built once with it, so
 * each keeps one identity for the fragment's lifetime. The timer, its task, the voice recognizer,
 * the config and the current result are built lazily on first read rather than at construction.
 */
package com.altatro.dict.activity.dict

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.SpannableStringBuilder
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NativeUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dalvivik.HostViewsKt
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.altatro.dict.R
import com.altatro.dict.service.SystemRecordService
import com.altatro.dict.ui.widget.EuScrollView
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper.RecognizeResultModel
import com.altatro.dict.voicerecognize.VoiceRecognizer
import java.io.File
import java.util.ArrayList
import java.util.Timer
import app.screen.BaseFragment
import callbacks.ResultCallback2
import androidx.annotation.Keep
import app.media.Language
import common.TranscribeConfig
import com.altatro.dict.ui.widget.ActionSheetDialog
import app.listeners.RecognitionResultCallback
import app.chat.audio.RecordListener
import viewcache.ViewCache

import viewcache.CachedViewFinder

open class AiTranscribeFragment : BaseFragment(), ResultCallback2<String>, CachedViewFinder, EuScrollView.TouchListener {
    @Keep
    class AITranscribeModel constructor(
        private var title: String = "",
        private var subTitle: String = "",
        private var duration: Float = 0f,
        private var uuid: String = "",
        private var lastUpdate: Long = 0L,
        private var orgLang: String = "",
        private var destLang: String = "",
        private var userId: String = "",
        private var recognizeResults: ArrayList<RecognizeResultModel> = ArrayList(),
    ) {
        /**
         * Both parameters default to zero, so update() with no arguments passes duration 0 and
         * time 0L; duration arrives as an Int even though the stored field is a Float.
         */
        external fun update(duration: Int = 0, time: Long = 0L)

        /**
         * No filePath field is declared among the constructor parameters, so this value comes from
         * the native body rather than from a stored property.
         */
        external fun getFilePath(): String

        external fun getDestLang(): String

        external fun getDuration(): Float

        external fun getLastUpdate(): Long

        external fun getOrgLang(): String

        external fun getRecognizeResults(): ArrayList<RecognizeResultModel>

        external fun getSubTitle(): String

        external fun getTitle(): String

        external fun getUserId(): String

        external fun getUuid(): String

        external fun setDestLang(destLang: String)

        external fun setDuration(duration: Float)

        external fun setLastUpdate(lastUpdate: Long)

        external fun setOrgLang(orgLang: String)

        external fun setRecognizeResults(recognizeResults: ArrayList<RecognizeResultModel>)

        external fun setSubTitle(subTitle: String)

        external fun setTitle(title: String)

        external fun setUserId(userId: String)

        external fun setUuid(uuid: String)

        companion object {
            init {
                // Registers the native implementations of the model and its companion.
                NativeUtil.classes2Ini0(1396)
                NativeUtil.classes2Ini0(506)
            }

            external fun Ϳ(time: Long, duration: Int): String

            external fun Ԩ(time: Long): String
        }
    }

    /**
     * Binds AITranscribeModel items to rows inflated from R.layout.ұ; BaseQuickAdapter calls
     * convert for each row it binds, with that row's holder and item. ˉ passes requireActivity()
     * as activity, so the adapter keeps that activity reachable for as long as the adapter itself
     * is referenced.
     */
    class TranscribeHistoryAdapter(
        data: MutableList<AITranscribeModel>,
        private val activity: Activity
    ) : com.chad.library.adapter.base.BaseQuickAdapter<AITranscribeModel, com.chad.library.adapter.base.BaseViewHolder>(
        R.layout.ұ,
        data
    ) {
        override external fun convert(holder: com.chad.library.adapter.base.BaseViewHolder, item: AITranscribeModel)

        external fun ސ(): Activity

        companion object {
            init {
                // Registers the native implementations of this adapter's methods.
                NativeUtil.classes2Ini0(1756)
            }
        }
    }

    /**
     * Receives results from EuAITranscribeRecognizeResultHelper for this fragment: two overrides
     * take one RecognizeResultModel and one takes a whole list. The private companion statics take
     * the fragment as an explicit argument because a companion has no receiver for it.
     */
    class TranscribeRecognizeCallback(private val fragment: AiTranscribeFragment) :
        EuAITranscribeRecognizeResultHelper.ResultCallback {
        override external fun Ϳ(model: RecognizeResultModel)

        override external fun Ԩ(models: ArrayList<RecognizeResultModel>)

        override external fun ԩ(model: RecognizeResultModel)

        companion object {
            init {
                // Registers the native implementations of this callback's methods.
                NativeUtil.classes2Ini0(1773)
            }

            @JvmStatic
            private external fun ԭ(
                fragment: AiTranscribeFragment,
                models: ArrayList<RecognizeResultModel>,
                callback: TranscribeRecognizeCallback
            )

            @JvmStatic
            private external fun Ԯ(fragment: AiTranscribeFragment, index: Int, callback: TranscribeRecognizeCallback)

            @JvmStatic
            private external fun ԯ(fragment: AiTranscribeFragment, model: RecognizeResultModel)
        }
    }

    /**
     * Android delivers onServiceConnected on the main thread after a successful bindService,
     * passing the service's IBinder. onServiceDisconnected arrives only if the service's process
     * is lost, not after unbindService. unbindService must get the same ServiceConnection object
     * used to bind, and the fragment keeps a single instance in serviceConnection for its whole
     * lifetime.
     */
    private class RecordServiceConnection(private val fragment: AiTranscribeFragment) : ServiceConnection {
        override external fun onServiceConnected(name: ComponentName, service: IBinder)

        override external fun onServiceDisconnected(name: ComponentName)

        companion object {
            init {
                // Registers the native implementations of this connection's methods.
                NativeUtil.classes2Ini0(1775)
            }
        }
    }

    /**
     * Implements SystemRecordService's toggle listener; onToggleRecord takes no arguments, so
     * whatever state it needs comes from the held fragment.
     */
    private class ToggleRecordCallback(private val fragment: AiTranscribeFragment) :
        SystemRecordService.RecordToggleListener {
        override external fun onToggleRecord()

        companion object {
            init {
                // Registers the native implementations of this callback's methods.
                NativeUtil.classes2Ini0(1766)
            }

            @JvmStatic
            private external fun Ԩ(fragment: AiTranscribeFragment)
        }
    }

    /**
     * Receives each SodaRecognizeResult through onRecognized; the body is native, and the held
     * fragment is its only state.
     */
    private class SodaResultCallback(private val fragment: AiTranscribeFragment) : RecognitionResultCallback {
        override external fun onRecognized(result: EuAITranscribeRecognizeResultHelper.SodaRecognizeResult)

        companion object {
            init {
                // Registers the native implementations of this callback's methods.
                NativeUtil.classes2Ini0(1785)
            }
        }
    }

    /**
     * Every parameter of these recording callbacks is nullable, so the native bodies must cope
     * with missing values. onError may get a null code or message, onProgress a null value, and
     * onVolume a vararg array whose elements may each be null.
     */
    private class RecordCallback(private val fragment: AiTranscribeFragment) : RecordListener {
        override external fun onRecordStarted()

        /**
         * code and message are independently nullable, so an error can arrive with a code but no
         * text, or the reverse.
         */
        override external fun onError(code: Int?, message: String?)

        override external fun onFinal(first: String?, second: String?, value: Boolean)

        override external fun onProgress(value: Int?)

        /**
         * The vararg arrives as a single Array<Int?>; a call with no arguments gives an empty
         * array, not null.
         */
        override external fun onVolume(vararg values: Int?)

        companion object {
            init {
                // Registers the native implementations of this callback's methods.
                NativeUtil.classes2Ini0(1772)
            }

            @JvmStatic
            private external fun Ԭ(fragment: AiTranscribeFragment)
        }
    }

    /**
     * Starts null, and the type permits null, so every reader has to handle the unset case.
     */
    private var recognizeHelper: EuAITranscribeRecognizeResultHelper? = null;
    private var downY: Float = 0.toFloat()
    private var recording: Boolean = false
    private var touchHandler: ActionSheetDialog? = null
    private var statusView: ImageView? = null
    private var historyRecyclerView: RecyclerView? = null
    private var resultRecyclerView: RecyclerView? = null
    private var statusTextView: TextView? = null
    private var toolbarView: View? = null
    private var contentView: View? = null
    private var bottomView: View? = null
    /**
     * recordIntent, recordService, recordServiceBinder and the serviceBound flag all start null or
     * false, so the fragment is created with no SystemRecordService binding recorded.
     */
    private var recordIntent: Intent? = null
    private var recordService: SystemRecordService? = null
    /**
     * This is the ViewCache that findViewByIdCached delegates to. It is built with the fragment,
     * so the cache object itself is never null.
     */
    private var layoutManager: ViewCache = ViewCache();
    private var lastY: Float = 0.toFloat()
    private var startY: Float = 0.toFloat()
    private var emptyView: View? = null
    private var enabled = false
    private var historyAdapter: TranscribeHistoryAdapter? = null;
    private var titleView: TextView? = null
    private var text: String = "";
    private var audioFile: File? = null;
    private var recordServiceBinder: SystemRecordService.LocalBinder? = null
    /**
     * ˉ passes this list to TranscribeHistoryAdapter; because it is a val, the reference never
     * changes after construction, and its contents can only change in place.
     */
    private val models: MutableList<AITranscribeModel> = arrayListOf();
    /**
     * A fragment-level list, separate from any model's own recognizeResults. It is also a val, so
     * it can only change in place.
     */
    private val recognizeResults = ArrayList<RecognizeResultModel>()

    private var scrollView: EuScrollView? = null

    private var destLanguage: Language = Language.DEFAULT_DEST
    private var orgLanguage: Language = Language.DEFAULT_ORG

    /**
     * Each by lazy value is built on first read, not with the fragment, by the companion function
     * named in its lambda. Kotlin's default synchronized lazy mode yields a single instance even
     * if the first reads come from different threads.
     */
    private val transcribeConfig by lazy { ʻ() }
    /**
     * timer and timerTask are each created once per fragment. A java.util.TimerTask can be
     * scheduled only once, so scheduling this same timerTask again, even after cancel, throws
     * IllegalStateException.
     */
    private val timer by lazy { ʷ() }
    private val currentResult by lazy { ࠚ() }
    private val timerTask by lazy { ၜ(this) }
    /**
     * The recognizer factory receives this fragment only on first read, after construction has
     * finished, so the fragment's fields are initialised by then.
     */
    private val voiceRecognizer by lazy { ا(this) }

    /**
     * These are created during construction with this, before onCreateView runs. Each holds the
     * fragment strongly, so any long-lived component still holding one of them keeps the fragment
     * reachable.
     */
    private val recognizeCallback = TranscribeRecognizeCallback(this)
    private val serviceConnection = RecordServiceConnection(this)
    private val toggleRecordCallback = ToggleRecordCallback(this)
    private val sodaResultCallback = SodaResultCallback(this)
    private val recordCallback = RecordCallback(this)

    private var animationView: LottieAnimationView? = null
    private var hintView: TextView? = null
    private var tipView: TextView? = null
    private var micIcon: ImageView? = null
    private var imageView: View? = null
    private var shareView: View? = null
    private var copyView: View? = null
    private var clearView: View? = null

    private var headerView: TextView? = null
    private var paused: Boolean = false
    /**
     * Starts at -1, which is below every valid list position (0 and up).
     */
    private var selectedIndex: Int = -1;
    private var playIcon: ImageView? = null;

    private var position = 0;
    /**
     * Starts at 0, the value of RECORD_MODE_MIC; RECORD_MODE_SYSTEM is 1.
     */
    private var mode = 0
    private var serviceBound = false
    private var touching = false
    private var visible = false
    private var iconView: View? = null
    private var listView: View? = null;
    private var deleteView: View? = null;

    /**
     * Final, so subclasses cannot replace the cached lookup. It forwards the holder, id and
     * expected class unchanged to layoutManager, and the result is nullable, so callers must
     * handle null.
     */
    final override fun <T : View> findViewByIdCached(holder: CachedViewFinder, viewId: Int, viewClass: Class<T>): T? {
        return layoutManager.findViewByIdCached(holder, viewId, viewClass)
    }

    override external fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    override external fun onContextItemSelected(item: MenuItem): Boolean

    /**
     * menuInfo may be null; onContextItemSelected later receives the item chosen from this menu.
     */
    override external fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?)

    /**
     * Android calls this only for fragments that declared an options menu with
     * setHasOptionsMenu(true); onOptionsItemSelected then receives the chosen item.
     */
    override external fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself; attaching here would give the view a parent twice and throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_ai_transcribe_content, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Fires when a FragmentTransaction show() or hide() changes visibility without a lifecycle
     * change, so onPause and onResume do not run for it.
     */
    override external fun onHiddenChanged(hidden: Boolean)

    override external fun onOptionsItemSelected(item: MenuItem): Boolean

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Implements EuScrollView.TouchListener; unlike View.OnTouchListener it receives no view and
     * no event.
     */
    override external fun onTouch()

    /**
     * super runs first, then ˉ builds the history list against the inflated view.
     * requireActivity() inside ˉ succeeds here because the fragment is attached by this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ˉ(view)
    }

    /**
     * Because this override is external, every startActivityForResult call made through this
     * fragment, including the options overload, goes to the native body.
     */
    override external fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?)

    override external fun onResult(ok: Boolean, message: String)

    override external fun handleBackPress(): Boolean

    external fun ʴ(language: Language)

    external fun ʾ()

    /**
     * Open, so a subclass may replace the list setup; an override that skips super leaves
     * historyAdapter and historyRecyclerView unset. The adapter is built first, and
     * requireActivity() throws IllegalStateException if the fragment is detached.
     */
    open fun ˉ(view: View) {
        historyAdapter = TranscribeHistoryAdapter(models, requireActivity())
        // The safe calls below mean a null lookup result leaves the list unwired, while
        // historyAdapter is still created.
        historyRecyclerView = HostViewsKt.findRecyclerView(this)
        // The layout manager is set before the adapter because a RecyclerView without one does not
        // lay out its items. LinearLayoutManager(context) gives a vertical list by default.
        historyRecyclerView?.layoutManager = LinearLayoutManager(context)
        historyRecyclerView?.adapter = historyAdapter
    }

    external fun ߴ(language: Language)

    external fun ၰ(): Language

    external fun ၵ(): Language

    private external fun ʰ()

    private external fun ʲ()

    private external fun ʳ()

    private external fun ʵ(binder: SystemRecordService.LocalBinder): Boolean

    private external fun ʸ()

    private external fun ʺ(list: List<AITranscribeModel>)

    private external fun ʽ(): Boolean

    private external fun ʿ()

    private external fun ˀ()

    private external fun ˆ()

    private external fun ˇ()

    private external fun ˈ()

    private external fun ˊ()

    private external fun ˏ()

    private external fun ˑ(builder: SpannableStringBuilder, color: Int, start: Int, end: Int)

    private external fun ˡ()

    private external fun ˢ(value: Boolean)

    private external fun ˣ(model: RecognizeResultModel)

    private external fun ˤ()

    private external fun ˮ(value: Boolean)

    /**
     * value defaults to false, so ʹ(binder) is the same call as ʹ(binder, false).
     */
    private external fun ʹ(binder: SystemRecordService.LocalBinder, value: Boolean = false): Boolean

    private external fun ۥ()

    private external fun ߵ(builder: SpannableStringBuilder, color: Int, start: Int, end: Int)

    private external fun ࠤ()

    private external fun ࠨ(view: View)

    private external fun ໟ(): Boolean

    /**
     * Callers may omit intent, in which case the native body receives null.
     */
    private external fun ྈ(intent: Intent? = null): SystemRecordService.LocalBinder?

    private external fun ྌ()

    private external fun ဢ()

    private external fun ဨ()

    private external fun ၚ(): Boolean

    private external fun ၛ()

    private external fun ၝ(): String

    /**
     * The caller supplies the callback that receives the list of AITranscribeModel values.
     */
    private external fun ၥ(callback: ResultCallback2<ArrayList<AITranscribeModel>>)

    /**
     * Omitting the argument passes false; the same pattern gives ჿ a default of 0f.
     */
    private external fun ၸ(value: Boolean = false)

    private external fun ၺ()

    /**
     * The annotation silences the lint check that flags a touch listener set on a view without
     * matching performClick handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    private external fun ၽ()

    private external fun ჼ()

    private external fun ჾ()

    private external fun ჿ(value: Float = 0f)

    companion object {
        const val RECORD_MODE_MIC = 0
        const val RECORD_MODE_SYSTEM = 1;

        // This static initializer runs once, when the class initializes, before any instance
        // exists. The native bodies are therefore in place before the first external call.
        init {
            // Registers the native implementations of the fragment and its companion.
            NativeUtil.classes2Ini0(363)
            NativeUtil.classes2Ini0(1763)
        }

        external fun Ϳ()

        external fun Ԩ(): Boolean

        external fun ԩ(value: String): String

        external fun Ԫ(): Int

        external fun ԫ(): Int

        // @JvmStatic also emits a true static method on AiTranscribeFragment, so Java or native
        // callers can reach it without going through the Companion instance.
        @JvmStatic
        external fun Ԭ(model: AITranscribeModel, value: String)

        external fun ԭ(value: Int)

        external fun Ԯ()

        external fun ԯ(value: Int)

        @JvmStatic
        private external fun ʱ(fragment: AiTranscribeFragment, list: List<AITranscribeModel>)

        @JvmStatic
        private external fun ʶ(ok: Boolean, message: String)

        @JvmStatic
        private external fun ʷ(): Timer

        @JvmStatic
        private external fun ʻ(): TranscribeConfig

        @JvmStatic
        private external fun ˁ(fragment: AiTranscribeFragment)

        // ˋ and ٴ take the (adapter, view, position) arguments of item click and long-click
        // handlers, plus the fragment first; ٴ also returns a Boolean.
        @JvmStatic
        private external fun ˋ(fragment: AiTranscribeFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

        @JvmStatic
        private external fun י(fragment: AiTranscribeFragment)

        @JvmStatic
        private external fun ا(fragment: AiTranscribeFragment): VoiceRecognizer

        @JvmStatic
        private external fun ٴ(fragment: AiTranscribeFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean

        @JvmStatic
        private external fun ࠚ(): RecognizeResultModel

        @JvmStatic
        private external fun ၜ(fragment: AiTranscribeFragment): TranscribeTimerTask

        @JvmStatic
        private external fun ၦ(fragment: AiTranscribeFragment, callback: ResultCallback2<*>)

        @JvmStatic
        private external fun ၻ(fragment: AiTranscribeFragment, ok: Boolean, list: ArrayList<AITranscribeModel>)

        @JvmStatic
        private external fun ၼ(fragment: AiTranscribeFragment, list: ArrayList<AITranscribeModel>)

        @JvmStatic
        private external fun ၾ(fragment: AiTranscribeFragment, view: View)

        @JvmStatic
        private external fun ၿ(fragment: AiTranscribeFragment, view: View)

        @JvmStatic
        private external fun ႀ(fragment: AiTranscribeFragment, view: View)

        @JvmStatic
        private external fun ႁ(fragment: AiTranscribeFragment, view: View)

        @JvmStatic
        private external fun ႎ(fragment: AiTranscribeFragment, view: View)

        @JvmStatic
        private external fun Ⴧ(fragment: AiTranscribeFragment, view: View)

        @JvmStatic
        private external fun Ⴭ(fragment: AiTranscribeFragment, view: View)

        // Takes a view and its MotionEvent and returns a Boolean, the same shape as a touch
        // handler's consumed flag, with the fragment supplied explicitly.
        @JvmStatic
        private external fun ჽ(fragment: AiTranscribeFragment, view: View, event: MotionEvent): Boolean
    }
}
