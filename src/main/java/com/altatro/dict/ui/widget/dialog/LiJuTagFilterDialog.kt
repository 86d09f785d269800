/*
 * Shows a bottom dialog where the user picks tags, grouped under titles, from a list fetched
 * through DictApi, and keeps the picks in app preferences. onCreate calls initView, which builds
 * the layout, attaches an adapter over dataList and then starts the fetch. The fetch flattens each
 * group into one title row followed by its tag rows, marking tags that are already saved. Taps and
 * reset change only the in-memory selected flags. Confirm writes the selected tags as one
 * comma-joined string, and show reloads the flags from preferences, so changes that were never
 * confirmed are dropped.
 */
package com.altatro.dict.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.altatro.R
import com.altatro.dict.DictApi
import com.altatro.dict.ui.widget.AppButton
import com.altatro.dict.ui.widget.RoundTextView
import com.altatro.utils.EuUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.prefs.BaseApplication
import app.codec.DecoderFacade
import app.codec.BaseCallback
import app.device.JsonHelper
import androidx.core.content.ContextCompat

/**
 * The views are nullable because they are looked up again each time initView runs, both at
 * creation and after an orientation change.
 */
class LiJuTagFilterDialog(val mActivity: Activity) : DictBaseBottomDialog(mActivity) {
    private var close: ImageButton? = null
    private var rv_tag: RecyclerView? = null
    /**
     * Flat list of title and tag rows shared by the adapter, the click handler, reset, refresh and
     * save, so all of them read and change the same selected flags.
     */
    private var dataList: ArrayList<LiJuFilterItem> = ArrayList()
    private var background: ConstraintLayout? = null
    private var btnReset: AppButton? = null
    private var btnConfirm: AppButton? = null

    /**
     * Saving happens after dismiss, so it reads the flags as they were when the button was
     * pressed.
     */
    private fun confirmSelect() {
        dismiss()
        saveLiJuTags()
        EuUtil.showToast(mActivity, R.string.stringSaved)
    }

    /**
     * On success the whole dataList is rebuilt. A tag starts selected only if the saved list
     * contains that exact string, and a group with no title gets a title row with an empty string.
     */
    private fun getLiJuTags() {
        DictApi.getInstance().fetchLiJuTags(object : BaseCallback<String> {
            override fun onResult(resp: String) {
                val liJuTags = JsonHelper.fromJson(resp, LiJuTags::class.java)
                val tagList = getLiJuTagsList()
                // Clearing first keeps rows from piling up when initView fetches again after a
                // rotation.
                dataList.clear()
                liJuTags?.tags?.forEach {
                    dataList.add(LiJuFilterItem(it.title ?: "", LiJuFilterItem.TYPE_TITLE))
                    (it.tags ?: ArrayList()).forEach { sub ->
                        dataList.add(
                            LiJuFilterItem(
                                sub,
                                LiJuFilterItem.TYPE_TAG,
                                tagList.contains(sub)
                            )
                        )
                    }
                }
                // The callback may not run on the main thread, so the adapter is told to redraw
                // through runOnUiThread.
                mActivity.runOnUiThread {
                    rv_tag?.adapter?.notifyDataSetChanged()
                }
            }

            // On failure dataList is left unchanged, and the user only sees a load-failed toast.
            override fun onFailure(errno: Int, e: Exception) {
                EuUtil.showToastText(mActivity, mActivity.getString(R.string.stringLoadFailed))
            }
        })
    }

    /**
     * A wrapping row flexbox lays the tags out side by side and moves them to the next line when a
     * row is full.
     */
    private fun initAdapter() {
        val layoutManager = FlexboxLayoutManager(mActivity).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        rv_tag?.layoutManager = layoutManager
        val adapter = LiJuFilterAdapter(dataList, mActivity)
        adapter.setOnItemClickListener { _, _, position ->
            // Only tag items can be toggled, titles are not selectable
            if (dataList[position].type != LiJuFilterItem.TYPE_TAG) return@setOnItemClickListener
            // Flipping the flag changes only memory. Nothing is saved until confirm.
            adapter.data[position].selected = !adapter.data[position].selected
            adapter.notifyItemChanged(position)
        }
        rv_tag?.adapter = adapter
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        // The inflater is cloned with the dialog theme, so theme attributes in the layout resolve
        // against that theme and not the activity's.
        val contextThemeWrapper =
            ContextThemeWrapper(mActivity, EuUtil.dialogThemeRes())
        val layoutInflater =
            LayoutInflater.from(mActivity).cloneInContext(contextThemeWrapper)
        val view = layoutInflater.inflate(R.layout.dialogLiJuTagFilter, null, false)
        setContentView(view)

        // The dialog content takes two thirds of the screen height
        val screenHeight = EuUtil.screenHeight(mActivity).times(0.6666667f)
        // Two thirds of the screen height is applied to the root layout, for example 1920 px gives
        // 1280 px.
        background = view.findViewById(R.id.rootLayout)
        (background?.layoutParams)?.height = screenHeight.toInt()
        close = view.findViewById(R.id.closeButton)
        btnReset = view.findViewById(R.id.btnReset)
        btnConfirm = view.findViewById(R.id.btnConfirm)
        close?.setOnClickListener {
            dismiss()
        }
        btnReset?.setOnClickListener {
            resetSelect()
        }
        btnConfirm?.setOnClickListener {
            confirmSelect()
        }
        rv_tag = view.findViewById(R.id.tagList)
        // The window spans the full screen width, while the content height stays at the root
        // layout's reduced value.
        window?.setLayout(EuUtil.screenWidth(mActivity), WindowManager.LayoutParams.MATCH_PARENT)
        initAdapter()
        // Fetching comes after initAdapter, so the adapter already exists when the result calls
        // notifyDataSetChanged.
        getLiJuTags()
    }

    /**
     * Brings every row's flag back in line with preferences. A title row matches only if its text
     * is itself a saved tag string.
     */
    private fun refreshTag() {
        val tags = getLiJuTagsList()
        for (i in dataList) {
            i.selected = tags.contains(i.tag)
        }
        rv_tag?.adapter?.notifyDataSetChanged()
    }

    /**
     * Clears every flag in memory but saves nothing, so closing the dialog without confirming
     * keeps the old saved tags.
     */
    private fun resetSelect() {
        for (i in dataList) {
            i.selected = false
        }
        rv_tag?.adapter?.notifyDataSetChanged()
    }

    /**
     * Reads the saved tag string from preferences, with an empty string as default, and returns an
     * empty list when nothing is stored.
     */
    fun getLiJuTagsList(): ArrayList<String> {
        val tag = BaseApplication.preferences.getString(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), "")
        return if (tag!!.isNotEmpty()) {
            tag.split(*arrayOf<String>()).toCollection(ArrayList())
        } else ArrayList()
    }

    /**
     * All view setup and the first fetch happen here, once the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * Rebuilds the whole content view after rotation. This reinflates the layout, makes a new
     * adapter and refetches the tags.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
        )
        initView()
    }

    /**
     * Joins the selected tags with a comma after each one. For example, selected a and b give
     * "a,b," and then "a,b" once the last character is cut.
     */
    fun saveLiJuTags() {
        val sb = SpannableStringBuilder("")
        for (i in dataList) {
            if (i.selected) sb.append("${i.tag},")
        }
        // Drop the trailing separator
        val length = sb.length
        // With nothing selected the builder is empty, and an empty string is stored.
        if (length > 0) {
            sb.delete(length - 1, length)
        }
        // apply writes asynchronously, so a read straight after this may not yet see the new value
        // on disk, though the in-memory preferences are updated.
        BaseApplication.preferences.edit()
            .putString(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), sb.toString()).apply()
    }

    /**
     * Selection is reloaded from preferences before each show, so the dialog always opens with the
     * last confirmed state.
     */
    override fun show() {
        refreshTag()
        super.show()
    }

    /**
     * Shape of the fetched JSON: a list of groups, each with an optional title and an optional
     * list of tag strings.
     */
    class LiJuTags(
        val tags: ArrayList<Tag>
    ) {
        class Tag(
            val title: String? = "", val tags: java.util.ArrayList<String>? = ArrayList()
        )
    }

    /**
     * A single row. The tag field holds the tag text for tag rows and the group title for title
     * rows, and type picks the layout.
     */
    class LiJuFilterItem(
        val tag: String, val type: Int, var selected: Boolean = false
    ) : MultiItemEntity {
        override fun getItemType(): Int = type

        companion object {
            const val TYPE_TITLE = 0
            const val TYPE_TAG = 1
        }
    }

    /**
     * Maps each type to its own layout, so tag rows and title rows are drawn differently.
     */
    class LiJuFilterAdapter(list: MutableList<LiJuFilterItem>, val mActivity: Activity?) :
        BaseMultiItemQuickAdapter<LiJuFilterItem, BaseViewHolder>(list) {
        init {
            addItemType(LiJuFilterItem.TYPE_TAG, R.layout.itemLiJuTag)
            addItemType(LiJuFilterItem.TYPE_TITLE, R.layout.itemLiJuTitle)
        }

        override fun convert(helper: BaseViewHolder, data: LiJuFilterItem) {
            when (data.type) {
                LiJuFilterItem.TYPE_TAG -> {
                    val roundTextView = helper.getView<RoundTextView>(R.id.tagText)
                    (roundTextView.layoutParams).width = RelativeLayout.LayoutParams.WRAP_CONTENT
                    roundTextView.setPadding(EuUtil.dp(20.0), 0, EuUtil.dp(20.0), 0)
                    val params = roundTextView.layoutParams as RecyclerView.LayoutParams
                    params.marginEnd = EuUtil.dp(10.0)
                    params.bottomMargin = EuUtil.dp(15.0)
                    roundTextView.setTextBold(true)
                    roundTextView.text = data.tag
                    // The selected background color depends on night mode. Unselected colors come
                    // from theme attributes.
                    val theme = if (EuUtil.isNightMode()) {
                        ContextCompat.getColor(roundTextView.context, R.color.tagSelectedNight)
                    } else {
                        ContextCompat.getColor(roundTextView.context, R.color.tagSelectedDay)
                    }
                    val unselectedColor =
                        EuUtil.themeColor(roundTextView.context, R.attr.unselectedBgAttr)
                    val selectTextColor = EuUtil.selectedTextColor(roundTextView.context)
                    val unselectTextColor =
                        EuUtil.themeColor(roundTextView.context, R.attr.unselectedTextAttr)
                    // The background, text color and bold weight all follow the selected flag.
                    // This overrides the earlier setTextBold(true).
                    roundTextView.setBackgroundColor(if (!data.selected) unselectedColor else theme)
                    roundTextView.setTextColor(if (!data.selected) unselectTextColor else selectTextColor)
                    roundTextView.setTextBold(data.selected)
                }
                // Title rows match the parent width, so each group title sits on its own line and
                // the group's tags wrap below it.
                LiJuFilterItem.TYPE_TITLE -> {
                    val textView = helper.getView<TextView>(R.id.titleText)
                    (textView.layoutParams).width = RelativeLayout.LayoutParams.MATCH_PARENT
                    textView.text = data.tag
                }
            }
        }
    }
}
