/*
 * A bottom-sheet overlay that explains one dictionary word through an AI chat. It inflates its own
 * layout, then drives a CustomBottomSheetBehavior whose callbacks switch between fullscreen,
 * dragging and hidden states, and it attaches itself to the activity's decor view when shown.
 * Callers set the word through setIdx before calling show. show reuses saved chat history for that
 * word when there is any, and otherwise asks DictApiClient for a new topic, then places an
 * AIChatFragment into the chat container. The sheet, placeholder and chat heights are recomputed
 * at start, on every slide, when a drag ends and on configuration change, and the dim background
 * fades in and out through the companion's startBackgroundAni.
 */
package com.altatro.dict.ui.widget.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.altatro.R
import com.altatro.activity.BaseSuggestionActivity
import com.altatro.dict.AiWriterBuilder
import com.altatro.dict.DBIndex
import com.altatro.dict.DictApiClient
import com.altatro.dict.activity.dict.AIChatFragment
import com.altatro.dict.activity.dict.TranslateEngineOnlineActivity
import com.altatro.dict.model.AiChatModel
import com.altatro.dict.model.PromptDataModel
import com.altatro.dict.model.TransEngineModel
import com.altatro.dict.ui.widget.CustomBottomSheetBehavior
import com.altatro.dict.ui.widget.XMenuWindow
import com.altatro.utils.EuUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior

import androidx.core.view.ViewCompat

import androidx.core.view.WindowInsetsCompat

import app.prefs.BaseApplication

import app.codec.DecoderFacade
import app.codec.BaseCallback

import app.listeners.PurchaseListener

import app.device.JsonHelper

import app.ui.AIChatHistoryManager
import app.ui.AiTranslator
import app.ui.ConfirmListener
import app.ui.DictHelper
import app.ui.DictReader

import app.media.AvatarHelper

import callbacks.ResultCallback

import org.json.JSONObject

/**
 * Implements ChildScrollListener so the custom behavior can ask whether the chat list can scroll
 * and whether the header is being touched. The constructor casts the context to AppCompatActivity,
 * so any other context type throws at construction.
 */
class AIExplainChatDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr), CustomBottomSheetBehavior.ChildScrollListener {

    /**
     * Used for the fragment manager, toasts, dialogs and activity launches.
     */
    private val mActivity: AppCompatActivity
    private val historyManager = AIChatHistoryManager()
    private var contentContainer: ConstraintLayout? = null
    private var close: ImageButton? = null
    private var ivMenu: ImageView? = null
    /**
     * Stays null until initBehavior runs; until then setState does nothing.
     */
    private var behavior: CustomBottomSheetBehavior<View>? = null
    private var aiChatFragment: AIChatFragment? = null
    /**
     * setIdx fills dbIndex, hasLocalCustomDict and word together, and showChatFragment passes
     * dbIndex to the fragment with a non-null assertion.
     */
    var dbIndex: DBIndex? = null
    var hasLocalCustomDict: Boolean = false
    /**
     * Gates show: when false, show goes through authUser, and only the login-check callback sets
     * this flag.
     */
    private var mobileAllow = false
    /**
     * Set when the sheet reaches STATE_EXPANDED; exit reads it to choose between collapsing and
     * hiding.
     */
    private var isFullScreen = false
    var word = ""
    var topic: PromptDataModel.TopicModel =
        PromptDataModel.TopicModel();
    private var chatContainer: View? = null
    private var headView: View? = null
    private var placeHolder: View? = null
    private var dimBackground: View? = null
    private var title: View? = null
    private var menuMoreWindow: XMenuWindow? = null
    private var menuEngine: RelativeLayout? = null
    private var menuChat: RelativeLayout? = null
    private var menuReport: RelativeLayout? = null
    /**
     * True from a header ACTION_DOWN until ACTION_UP or ACTION_CANCEL, and reported to the
     * behavior through isHeaderTouching.
     */
    private var isTouchingTopArea = false
    /**
     * Makes startDrag stop typing only once per drag, until stopDrag clears it.
     */
    private var isDrag = false
    /**
     * Both are written on every sheet callback.
     */
    private var lastState = 0
    private var lastSlideOffset = 0f

    init {
        mActivity = context as AppCompatActivity
        // Inflates the layout and wires views, behavior and listeners at construction.
        initialize(context)
    }

    /**
     * Runs the login check, whose callback stores the result in mobileAllow, then hides or shows
     * from that flag. authUser calls show only when mobileAllow is true, so show then takes its
     * allowed branch instead of calling back here.
     */
    private fun authUser() {
        AvatarHelper.checkLogin(mActivity, ResultCallback { result, s ->
            mobileAllow = result
        })
        if (!mobileAllow) {
            hide()
            return
        }
        show()
    }

    private fun enterFullscreen() {
        isFullScreen = true
    }

    /**
     * From fullscreen, the first close or dim tap only collapses the sheet to peek height, and a
     * second tap hides it. The hide path fades the background and sets STATE_HIDDEN, whose
     * callback then hides the view.
     */
    private fun exit() {
        if (this.isFullScreen) {
            exitFullscreen()
        } else {
            startBackgroundAni(false)
            setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    /**
     * Clears the flag before collapsing. The STATE_COLLAPSED callback calls this method again, and
     * it then returns early.
     */
    private fun exitFullscreen() {
        if (!this.isFullScreen) {
            return
        }
        this.isFullScreen = false
        setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * Serialises the chosen engine's style, id, VIP flag, temperature, name and model name, with
     * keys from DecoderFacade. It returns null when no engine is chosen or when any put throws,
     * and that null is passed straight to explainWord.
     */
    private fun getExplainEngineJson(): String? {
        val engineModel =
            getExplainChatEngine() ?: return null
        val json = JSONObject()
        try {
            json.put(
                DecoderFacade.decode(byteArrayOf(), byteArrayOf()), engineModel.style
            )
            json.put(
                DecoderFacade.decode(byteArrayOf(), byteArrayOf()), engineModel.onlineInfo.id
            )
            json.put(
                DecoderFacade.decode(byteArrayOf(), byteArrayOf()), engineModel.useTransVip
            )
            json.put(
                DecoderFacade.decode(byteArrayOf(), byteArrayOf()), engineModel.temperature
            )
            json.put(
                DecoderFacade.decode(byteArrayOf(), byteArrayOf()), engineModel.name
            )
            json.put(
                DecoderFacade.decode(byteArrayOf(), byteArrayOf()), engineModel.modelName
            )
        } catch (e: Exception) {
            return null
        }
        return json.toString()
    }

    private fun initBehavior() {
        contentContainer?.let {
            // The cast needs the layout to declare CustomBottomSheetBehavior on this child; any
            // other behavior type makes it throw.
            behavior = BottomSheetBehavior.from(it.findViewById<View>(R.id.viewId2131296905)!!) as CustomBottomSheetBehavior<View>
            behavior?.setScrollListener(this@AIExplainChatDialog)
            behavior?.let {
                it.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    // Only offsets strictly between 0 and 1, while the state is neither expanded
                    // nor collapsed, count as a drag. For example, offset 0.4 while dragging or
                    // settling calls startDrag. The placeholder is resized on every slide.
                    override fun onSlide(bottomSheet: View, f: Float) {
                        if (f > 0 && f < 1 && behavior!!.state != BottomSheetBehavior.STATE_EXPANDED && behavior!!.state != BottomSheetBehavior.STATE_COLLAPSED) {
                            this@AIExplainChatDialog.startDrag()
                        }
                        lastSlideOffset = f
                        this@AIExplainChatDialog.resizeHolder()
                    }

                    override fun onStateChanged(view: View, state: Int) {
                        when (state) {
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                this@AIExplainChatDialog.stopDrag()
                                this@AIExplainChatDialog.enterFullscreen()
                            }

                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                this@AIExplainChatDialog.exitFullscreen()
                                this@AIExplainChatDialog.stopDrag()
                            }

                            // Reaching STATE_HIDDEN clears fullscreen, fades the background out
                            // and hides the view.
                            BottomSheetBehavior.STATE_HIDDEN -> {
                                this@AIExplainChatDialog.isFullScreen = false
                                this@AIExplainChatDialog.startBackgroundAni(false)
                                this@AIExplainChatDialog.hide()
                            }
                        }
                        lastState = state
                    }
                })
            }
            // The sheet can be dragged, hidden and collapsed. Heights are set before the first
            // collapse, so the peek height is already in place when the state is applied.
            behavior?.run {
                setDraggable(true)
                isHideable = true
                this.setSkipCollapsed(false)
                this@AIExplainChatDialog.initHeight()
                setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }
    }

    /**
     * Requests a topic for the current word, and failures are ignored. An empty prev_chat shows a
     * hint and adds no fragment. A single entry gets a blank user message appended, so the
     * fragment always receives at least two. An empty word shows the hint and hides the dialog.
     */
    private fun initChat() {
        if (word.isNotEmpty()) {
            DictApiClient.getInstance()
                .explainWord(word, getExplainEngineJson(), object : BaseCallback<String> {
                    override fun onFailure(errorCode: Int, exception: Exception) {

                    }

                    override fun onResult(picViewResAdded: String) {
                        topic = JsonHelper.fromJson(
                            picViewResAdded,
                            PromptDataModel.TopicModel::class.java
                        ) as PromptDataModel.TopicModel
                        if (topic.prev_chat.isEmpty()) {
                            EuUtil.showToast(
                                mActivity,
                                mActivity.getString(R.string.emptyChatHint)
                            )
                            return
                        } else {
                            if (topic.prev_chat.size == 1) {
                                // 只有一条对话时补一条空白的用户消息
                                topic.prev_chat.add(
                                    AiWriterBuilder.ChatItem(
                                        AiWriterBuilder.ChatItem.ROLE_USER, " "
                                    )
                                )
                            }
                            showChatFragment()
                        }
                    }
                })
        } else {
            EuUtil.showToast(mActivity, mActivity.getString(R.string.emptyChatHint))
            hide()
        }
    }

    private fun initHeight() {
        if (contentContainer == null) return
        // The peek height is 75% of the screen. On a 2000 px screen it is 1500, and the container
        // becomes 2000 minus 20 dp.
        val peekHeight = EuUtil.screenHeight(mActivity) * 0.75f
        contentContainer!!.layoutParams.height =
            EuUtil.screenHeight(mActivity) - EuUtil.dpToPx(20.0)
        behavior?.let {
            it.setPeekHeight(peekHeight.toInt())
            headView?.let {
                // Posted so the header has been measured. With a 1500 peek and a 200 px header,
                // the chat container gets 1300.
                it.post {
                    // 设置固定高度
                    chatContainer?.let {
                        val params = it.layoutParams
                        val chatHeight = peekHeight - headView!!.measuredHeight
                        params.height = chatHeight.toInt()
                    }
                }
            }
            // This branch runs only once behavior exists. The call from initView comes before
            // initBehavior, so it sets only the container height.
            resizeHolder()
        }
    }

    private fun initListener() {
        // Tapping the dim area and the close button both go through exit, so both follow the
        // collapse-then-hide rule.
        dimBackground?.setOnClickListener {
            exit()
        }
        close?.setOnClickListener {
            exit()
        }

        ivMenu?.setOnClickListener {
            // The menu window and its three item listeners are created on the first tap only and
            // reused after that.
            if (menuMoreWindow == null) {
                menuMoreWindow = XMenuWindow(mActivity, R.layout.layoutRes2131493420, false, true).apply {
                    setAnimationStyle(com.altatro.dict.R.style.popupAnimStyle)
                }
                // 设置菜单点击事件
                menuEngine = menuMoreWindow?.contentView?.findViewById(R.id.idMenuEngine)
                menuChat = menuMoreWindow?.contentView?.findViewById(R.id.idMenuChat)
                menuReport = menuMoreWindow?.contentView?.findViewById(R.id.idMenuReport)
                menuChat?.setOnClickListener {
                    // Regenerating removes the current fragment and requests a fresh topic,
                    // skipping saved history.
                    reCreateChat();
                    menuMoreWindow?.dismiss()
                }
                menuReport?.setOnClickListener {
                    BaseSuggestionActivity.startWithModeOnly(context)
                    menuMoreWindow?.dismiss()
                }
                menuEngine?.setOnClickListener {
                    // Opens engine selection with a boolean extra; the explain request reads the
                    // engine chosen there.
                    val intent = Intent(mActivity, TranslateEngineOnlineActivity::class.java)
                    intent.putExtra(
                        DecoderFacade.decode(byteArrayOf(), byteArrayOf()), true
                    )
                    mActivity.startActivity(intent)
                    menuMoreWindow?.dismiss()
                }
            }
            // 获取ivMenu的位置信息
            val location = IntArray(2)
            // The position is recomputed on every tap: END|TOP gravity, an X offset of 9 dp, and a
            // Y offset of ivMenu's window top plus 9 dp.
            ivMenu?.getLocationInWindow(location)
            menuMoreWindow?.setWidth(WindowManager.LayoutParams.WRAP_CONTENT) // 设置宽度为自动包裹内容
            menuMoreWindow?.setHeight(WindowManager.LayoutParams.WRAP_CONTENT) // 设置高度为自动包裹内容
            menuMoreWindow?.setGravity(Gravity.END or Gravity.TOP) // 设置对齐方式为右上角
            menuMoreWindow?.setOffsetX(EuUtil.dpToPxWithContext(mActivity, 9.0))
            menuMoreWindow?.setOffsetY(location[1] + EuUtil.dpToPxWithContext(mActivity, 9.0))
            menuMoreWindow?.setDelayedDismiss(false)
            menuMoreWindow?.showMenu()
        }
        // Returning true consumes every header event, so the header keeps receiving MOVE and UP
        // after DOWN and the flag stays accurate.
        headView?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                isTouchingTopArea = true
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                isTouchingTopArea = false
            }
            true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(view: View) {
        this.contentContainer = this.findViewById(R.id.viewId2131296905)
        this.close = view.findViewById(R.id.idClose)
        this.ivMenu = view.findViewById(R.id.idMenu)
        this.dimBackground = view.findViewById(R.id.idDimBackground)
        this.title = view.findViewById(R.id.idTitle)
        this.placeHolder = this.findViewById(R.id.viewId2131298676)
        this.chatContainer = this.findViewById(R.id.idChatContainer)
        this.headView = this.findViewById(R.id.viewId2131297369)
        // Applies the left, right and bottom system-bar insets, with the top fixed at 0. The
        // insets are then consumed, so child views never see them.
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            EuUtil.applyInsets(mActivity, insets, view, barInsets.left, 0, barInsets.right, barInsets.bottom, )
            WindowInsetsCompat.CONSUMED
        }
        this.initHeight()
    }

    private fun initialize(context: Context) {
        // The order matters: initBehavior needs contentContainer from initView, and initListener
        // needs the looked-up views.
        LayoutInflater.from(context).inflate(R.layout.layoutRes2131493121, this, true)
        initView(this)
        initBehavior()
        initListener()
    }

    private fun reCreateChat() {
        // Skipped while the fragment is refreshing. Otherwise the old fragment is removed
        // synchronously before a new chat is requested.
        if (aiChatFragment != null && aiChatFragment!!.isRefreshingState) return;
        removeFragment()
        aiChatFragment = null
        initChat()
    }

    private fun resizeChat() {
        chatContainer?.let {
            val params = it.layoutParams
            // measuredHeight is a non-null Int, so the peek-height fallback applies only when
            // placeHolder is null. A height of 0 leaves the current height unchanged.
            val chatHeight = placeHolder?.measuredHeight
                ?: behavior?.peekHeight ?: 0

            if (chatHeight > 0) {
                params.height = chatHeight
            }
            // Reassigning the layout params requests a new layout with the changed height.
            it.layoutParams = params
        }
    }

    // 让占位视图填满头部下方的剩余高度
    private fun resizeHolder() {
        if (placeHolder == null) return
        val head = findViewById<View>(R.id.viewId2131297369)!!
        // Posted so sizes are measured. With a 2000 px dialog height, the container top at window
        // y 500, a 200 px header and no padding, the header bottom is 700 and the placeholder gets
        // 1300. This mixes window coordinates with the dialog's own height, which the MATCH_PARENT
        // attachment to the decor view keeps aligned.
        head.post {
            // 获取容器在窗口中的偏移量
            val contentLoc = IntArray(2)
            contentContainer?.getLocationInWindow(contentLoc)
            // 计算headView底部在窗口中的坐标
            val headViewBottom = contentLoc[1] + head.measuredHeight
            val params = placeHolder!!.layoutParams
            params.height = (measuredHeight - headViewBottom - paddingBottom)
            placeHolder!!.layoutParams = params
        }
    }

    private fun setState(i: Int) {
        behavior?.state = i
    }


    /**
     * Returns when a fragment is already added, or when one exists and dbIndex is null. Otherwise
     * it builds a new fragment with the index, any history model, the topic and a purchase
     * listener.
     */
    private fun showChatFragment(historyModel: AiChatModel? = null) {
        val fgSupport = mActivity.supportFragmentManager.beginTransaction()
        if (aiChatFragment != null && (aiChatFragment!!.isAdded || dbIndex == null)) return
        aiChatFragment = AIChatFragment()
        aiChatFragment!!.setDbIndex(dbIndex!!, hasLocalCustomDict)
        if (historyModel != null) {
            aiChatFragment!!.updateChatModel(historyModel)
        }
        aiChatFragment!!.setTopic(topic)
        aiChatFragment!!.setPronunciationHelper(object : PurchaseListener {
            // Dismisses pending progress and asks for confirmation. Confirming opens purchase or
            // login, and cancelling does nothing.
            override fun needPurchase() {
                EuUtil.dismissPending(mActivity)
                EuUtil.showConfirmDialog(
                    mActivity,
                    mActivity.getString(com.altatro.dict.R.string.stringRes2131820949),
                    mActivity.getString(com.altatro.dict.R.string.Fd),
                    mActivity.getString(com.altatro.dict.R.string.stringId2131820663),
                    mActivity.getString(com.altatro.dict.R.string.stringRes2131821123),
                    object : ConfirmListener {
                        override fun doCancelAction() {}
                        override fun doConfirmAction(from: Int) {
                            DictHelper.startPurchaseOrLogin(mActivity)
                        }
                    }
                )
            }
        })
        fgSupport.add(R.id.idChatContainer, aiChatFragment!!)
        // Allowing state loss avoids an exception after onSaveInstanceState, but the add can then
        // be lost on restore.
        fgSupport.commitAllowingStateLoss()
    }

    private fun startBackgroundAni(show: Boolean) {
        dimBackground?.let {
            // The callback runs only when a hide animation ends, and it sets the dialog to GONE.
            // Show animations never invoke it.
            startBackgroundAni(it, show, ResultCallback { ok, errorMsg ->
                this@AIExplainChatDialog.visibility = View.GONE
            })
        }

    }

    private fun startDrag() {
        if (!isDrag) {
            isDrag = true
            // The fragment stops typing only while it is attached.
            aiChatFragment?.let {
                if (it.isAdded) {
                    it.onStopTyping()
                }
            }
        }
    }

    private fun stopDrag() {
        isDrag = false
        // Fits the chat to the placeholder's current height before the fragment resets.
        this.resizeChat()
        aiChatFragment?.let {
            if (it.isAdded) {
                it.resetAll()
            }
        }
    }

    override fun canChildScrollDown(): Boolean {
        // Reports whether the list can scroll toward its start (direction -1). It returns false
        // when there is no fragment or list.
        if (aiChatFragment == null || aiChatFragment!!.chatRecyclerView == null) return false
        return aiChatFragment!!.chatRecyclerView!!.canScrollVertically(-1)
    }

    override fun canChildScrollUp(): Boolean {
        if (aiChatFragment == null || aiChatFragment!!.chatRecyclerView == null) return false
        // Reports whether the list can scroll toward its end (direction +1).
        return aiChatFragment!!.chatRecyclerView!!.canScrollVertically(1)
    }

    fun hide() {
        // Only hides the view and stops speech. The view stays attached and the fragment stays in
        // place, so a later show reuses both.
        visibility = View.GONE
        DictReader.getInstance2().stopReading()
    }

    override fun isHeaderTouching(event: MotionEvent): Boolean {
        // 检查是否正在触摸顶部区域
        return isTouchingTopArea
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes heights for the new screen size. resizeChat reads the placeholder, which
        // resizeHolder updates in a posted task, so it runs 150 ms later instead of immediately.
        initHeight()
        chatContainer?.postDelayed({ resizeChat() }, 150)
    }

    fun removeFragment() {
        val transaction = mActivity.supportFragmentManager.beginTransaction()
        val fragment = aiChatFragment
        if (fragment != null && fragment.isAdded) {
            transaction.remove(fragment)
            transaction.commitAllowingStateLoss()
            // Executing pending transactions makes the removal immediate, so a fragment added
            // right afterwards never sits beside the old one. The reference is cleared only when
            // the fragment was added.
            mActivity.supportFragmentManager.executePendingTransactions()
            aiChatFragment = null
        }
    }

    fun setIdx(idx: DBIndex, hasLocalDict: Boolean) {
        dbIndex = idx
        hasLocalCustomDict = hasLocalDict
        // This word drives both the history lookup and the explain request.
        word = idx.word
    }

    fun show() {
        if (mobileAllow) {
            // Attaches only on the first show. Adjust-resize lets the keyboard shrink the window
            // instead of covering the input.
            addToActivity(this, mActivity)
            val activity = context as? Activity
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            visibility = View.VISIBLE;
            setState(BottomSheetBehavior.STATE_COLLAPSED)
            startBackgroundAni(true)
            // Posted so it runs after attachment. Saved history for the word is tried first, and
            // initChat runs only when none exists.
            post {
                if (aiChatFragment != null && aiChatFragment!!.isAdded) return@post
                // 先检索历史记录
                val historyModel = historyManager.loadModel(word, true)
                historyModel?.run {
                    topic = historyModel.topicModel
                    showChatFragment(historyModel)
                } ?: run {
                    // 初始化Chat
                    initChat()
                }
            }
        } else {
            authUser()
        }
    }

    companion object {

        fun addToActivity(view: View, activity: Activity) {
            // The parent check keeps repeated show calls from adding the view twice. It fills the
            // decor view with bottom gravity.
            if (view.parent == null) {
                val rootView = activity.window.decorView as ViewGroup
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                params.gravity = Gravity.BOTTOM
                view.layoutParams = params
                rootView.addView(view)
            }
        }

        /**
         * Reads the stored engine id as a string and parses it. A missing value trips the non-null
         * assertion, and a non-numeric value throws from toInt.
         */
        fun getExplainChatEnginId(): Int {
            val id: String =
                BaseApplication.preferences.getString(
                    DecoderFacade.decode(byteArrayOf(), byteArrayOf()),
                    DecoderFacade.decode(byteArrayOf(), byteArrayOf())
                )!!
            return id.toInt()
        }

        fun getExplainChatEngine(): TransEngineModel? {
            var engineId = getExplainChatEnginId();
            // An id of -1 means no engine is chosen, and the JSON builder then yields null.
            if (engineId == -1) {
                return null
            } else {
                return AiTranslator.getEngineById(engineId)
            }
        }

        /**
         * @param view       动画作用到的view
         * @param show       是否为展开的动画
         * @param callback   收起动画结束时的回调
         */
        fun startBackgroundAni(view: View, show: Boolean, callback: ResultCallback?) {
            val drawable = view.background
            var valueAnimator: ValueAnimator? = null
            if (drawable is ColorDrawable) {
                val curColor = drawable.color
                if (show) {
                    valueAnimator =
                        ValueAnimator.ofArgb(curColor, Int.MIN_VALUE)
                } else {
                    valueAnimator = ValueAnimator.ofArgb(curColor, 0x00000000)
                }
            }
            valueAnimator?.duration = 150
            valueAnimator?.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator? ->
                val i = animation!!.animatedValue as Int
                view.setBackgroundColor(i)
            })
            valueAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!show) {
                        callback?.onResult(true, "");
                    }
                }
            })
            valueAnimator?.start()
        }

    }
}
