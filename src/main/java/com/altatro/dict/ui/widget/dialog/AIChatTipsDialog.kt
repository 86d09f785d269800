/*
 * A bottom dialog that shows one of two screens, chosen by the constructor's type: a word list
 * with explanations and pronounce buttons, or help content in a web view. setData has to run
 * before the dialog is created, because onCreate builds the adapter over the wordList reference
 * and reads help at that moment. An orientation change re-inflates the view and rebuilds the
 * listeners and the adapter, so the explanation toggle returns to its default. While the help page
 * scrolls, the sheet's draggability is turned on and off. The nested adapter records which word is
 * being spoken in each item's pron flag.
 */
package com.altatro.dict.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.R
import com.altatro.dict.activity.dict.AIChatActivity
import com.altatro.dict.ui.widget.VerticalWebView
import com.altatro.utils.EuUtil

import app.codec.AppConstants
import app.codec.DecoderFacade
import app.codec.DictLookup

import app.ui.DictReader

import callbacks.ResultCallback

/**
 * A type of 3 selects the word list; any other value selects the help screen.
 */
class AIChatTipsDialog(val mActivity: Activity, private val type: Int) :
    DictBaseBottomDialog(mActivity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * init replaces the content view and creates a new adapter, so any earlier adapter state is
     * lost.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(-1, -1)
        init()
    }

    /**
     * setData replaces this field, but the adapter keeps the list it was given when init last ran.
     */
    private var wordList = ArrayList<AIChatReciteWord>()
    private var background: ConstraintLayout? = null
    private var recyclerView: RecyclerView? = null
    private var close: ImageButton? = null
    private var switchExplain: TextView? = null
    private var adapter: WordListAdapter? = null
    private var webview: VerticalWebView? = null
    private var tvDialogTitle: TextView? = null
    private var bookView: View? = null
    private var bottomButton: TextView? = null

    /**
     * initView must run first, because the listeners and the adapter use the views it looks up.
     */
    private fun init() {
        initView()
        initListener()
        initAdapter()
    }

    private fun initAdapter() {
        WordListAdapter(mActivity, R.layout.layout_ai_chat_word_item, wordList).apply {
            adapter = this
            // A blank 30dp footer leaves space below the last word.
            addFooterView(View(this@AIChatTipsDialog.context).apply {
                layoutParams = ViewGroup.LayoutParams(-1, EuUtil.dpToPx(30.0))
            })
        }
        recyclerView?.layoutManager = LinearLayoutManager(mActivity)
        recyclerView?.adapter = adapter
    }

    private fun initListener() {
        close?.setOnClickListener {
            dismiss()
        }
        // Each tap flips the flag and rebinds every row; the label names what the next tap will
        // do.
        switchExplain?.setOnClickListener {
            adapter?.apply {
                showExplain = !showExplain
                switchExplain?.text = mActivity.getString(
                    if (showExplain) {
                        R.string.stringHideExplain
                    } else {
                        R.string.stringShowExplain
                    }
                )
                notifyDataSetChanged()
            }
        }
        bottomButton?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The help block below runs whenever help is set, whatever the type.
     */
    private fun initUIByType() {
        val isWordList = type == 3
        close?.visibility = if (isWordList) View.VISIBLE else View.GONE
        switchExplain?.visibility = if (isWordList) View.VISIBLE else View.GONE
        recyclerView?.visibility = if (isWordList) View.VISIBLE else View.GONE
        bookView?.visibility = if (isWordList) View.GONE else View.VISIBLE
        tvDialogTitle?.text = mActivity.getString(
            if (isWordList) {
                R.string.stringTitleWords
            } else {
                R.string.stringTitleBook
            }
        )

        help?.apply {
            // The sheet starts out not draggable and becomes draggable only when the web view
            // reports down(); any scroll change or an up() turns dragging off again.
            behavior.isDraggable = false
            webview?.setOnScrollChangeListener(
                View.OnScrollChangeListener { _, _, _, _, _ ->
                    behavior.isDraggable = false
                }
            )

            webview?.setNestedScrollListener(object : VerticalWebView.NestedScrollListener {
                override fun up() {
                    behavior.isDraggable = false
                }

                override fun down() {
                    behavior.isDraggable = true
                }
            })

            // Help is either an address to load or markup to render directly
            if (startsWith(DecoderFacade.decode(byteArrayOf(), byteArrayOf()))) {
                // When the check passes, the help string is loaded as an address; otherwise it is
                // rendered as markup with no base URL and no history URL.
                webview?.loadUrl(this)
            } else {
                webview?.loadDataWithBaseURL(
                    null, this,
                    DecoderFacade.decode(byteArrayOf(), byteArrayOf()),
                    DecoderFacade.decode(byteArrayOf(), byteArrayOf()),
                    null
                )
            }
        }
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        val contextThemeWrapper =
            ContextThemeWrapper(mActivity, EuUtil.getPopupTheme())
        val root = LayoutInflater.from(mActivity)
            .cloneInContext(contextThemeWrapper)
            .inflate(R.layout.dialog_ai_chat_tips, null, false)
        setContentView(root)
        // The background is set to two thirds of the screen height; for example, 1920 px gives
        // 1280 px.
        val height = EuUtil.getScreenHeight(mActivity) * 0.6666667f
        background = root.findViewById(R.id.background)
        recyclerView = root.findViewById(R.id.idRes2131299648)
        close = root.findViewById(R.id.closeButton)
        switchExplain = root.findViewById(R.id.viewId2131298838)
        webview = root.findViewById(R.id.idRes2131299593)
        tvDialogTitle = root.findViewById(R.id.tvDialogTitle)
        bookView = root.findViewById(R.id.bookView)
        bottomButton = root.findViewById(R.id.bottomButton)
        background?.layoutParams?.height = height.toInt()
        // This must run after the lookups above, because it sets the visibility of those views.
        initUIByType()
        // The width is set to the screen width and the height to -1, which is MATCH_PARENT.
        window?.setLayout(EuUtil.getScreenWidth(mActivity), -1)
    }


    /**
     * The list is stored by reference and not copied, so later changes to it show up on the
     * adapter's next refresh.
     */
    fun setData(wordList: ArrayList<AIChatReciteWord>, help: String) {
        this.wordList = wordList
        this.help = help
    }


    /**
     * Only setData can assign this value.
     */
    var help: String? = null
        private set

    class WordListAdapter(
        val mActivity: Activity,
        layoutResId: Int,
        data: MutableList<AIChatReciteWord>
    ) :
        BaseQuickAdapter<AIChatReciteWord, BaseViewHolder>(layoutResId, data) {
        /**
         * Each new adapter starts with explanations shown.
         */
        var showExplain = true

        @SuppressLint("NotifyDataSetChanged")
        private fun tryRead(item: AIChatReciteWord) {
            // Clearing every flag first means only the tapped word is marked as speaking.
            data.forEach { it.pron = false }
            item.pron = true
            notifyDataSetChanged()
            DictReader.getInstance2().speakWithEngine(
                item.word,
                AIChatActivity.INSTANCE.Ԩ(item.word),
                false,
                mContext,
                object : ResultCallback {
                    // The flag is cleared on every result, whether or not speaking succeeded, so
                    // the icon returns to full opacity.
                    override fun onResult(result: Boolean, audioFile: String?) {
                        item.pron = false
                        notifyDataSetChanged()

                    }
                },
                AppConstants.speechSpeedKeyChat1,
            )
        }

        /**
         * Stops both the reader and the player, so no earlier audio keeps playing.
         */
        fun stopPron() {
            DictReader.getInstance2().stopReading()
            DictLookup.stopPlayerSilently()
        }

        override fun convert(holder: BaseViewHolder, item: AIChatReciteWord) {
            holder.setText(R.id.wordText, item.word)
            holder.setText(R.id.explainText, item.explain)
            // In this BaseViewHolder version, true makes the view VISIBLE and false makes it GONE,
            // so explanations show while showExplain is true.
            holder.setGone(R.id.explainText, showExplain)

            // A fresh drawable is fetched for each bind; its alpha is set to 127, about half,
            // while the word is being spoken.
            val pron: Drawable = mContext.getDrawable(com.altatro.dict.R.drawable.iconPronounce)!!
            if (item.pron) {
                pron.alpha = 127
            } else {
                pron.alpha = 255
            }
            holder.getView<ImageView>(com.altatro.dict.R.id.pronounceButton).background = pron
            // Every tap stops current playback first. Tapping a word that is playing just clears
            // its flag, which acts as a stop. Tapping any other word starts reading it.
            holder.getView<View>(com.altatro.dict.R.id.pronounceButton).setOnClickListener {
                stopPron()
                if (item.pron) {
                    item.pron = false
                    notifyItemChanged(holder.layoutPosition)
                    return@setOnClickListener
                }
                tryRead(item)
            }
        }
    }

    /**
     * pron is true only while this word is being spoken.
     */
    class AIChatReciteWord {
        var word = ""
        var explain = ""
        var pron = false
    }
}
