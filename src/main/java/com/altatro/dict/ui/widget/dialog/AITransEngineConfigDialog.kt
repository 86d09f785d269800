/*
 * Shows a bottom dialog that lists AI translation engines in a two-column grid, grouped under a
 * free section and a super-VIP section, with each engine marked as selected or not. onCreate
 * inflates the themed layout, wires the close and settings buttons, and sets up the grid, where
 * title rows span both columns. It then calls initTransEngineList, whose callback fills the shared
 * engineList and posts a notifyDataSetChanged to the main thread. While the dialog is started,
 * configReceiver listens for a broadcast carrying an engine id and passes it to refreshConfig,
 * which updates the selection marks through a payload-only rebind. dismiss unregisters the
 * receiver.
 */
package com.altatro.dict.ui.widget.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.altatro.dict.R
import com.altatro.dict.activity.BaseActivity
import com.altatro.dict.activity.dict.DictCommonWebViewActivity
import com.altatro.dict.activity.dict.TranslationEngineActivity
import com.altatro.dict.model.AiTransConfig
import com.altatro.dict.model.AiTransModel
import com.altatro.dict.model.TransEngineModel
import com.altatro.dict.ui.widget.html.ContentMode
import com.altatro.dict.util.JniApi
import com.altatro.utils.EuUtil
import broadcast.BroadcastHelper
import app.codec.DecoderFacade
import app.codec.BaseCallback
import app.media.AppExecutors
import app.ui.AiTranslator
import app.ui.DictHelper

/**
 * @description: AI翻译引擎配置
 */
class AITransEngineConfigDialog(val mActivity: BaseActivity) : DictBaseBottomDialog(mActivity) {

    /**
     * The adapter and the span lookup both read this list by reference, so its order is the
     * display order: each section title comes first, followed by that section's engines.
     */
    val engineList = mutableListOf<TransEngineAdapter.TransEngineItem>()
    val mAdapter by lazy {
        TransEngineAdapter(engineList).apply {
            // Tapping an engine row opens its detail dialog. A title row reacts only when it is
            // the super-VIP title, and then it starts the purchase or login flow.
            setOnItemClickListener { adapter, _, position ->
                val type = adapter.getItemViewType(position)
                if (type == TransEngineAdapter.TransEngineItem.TYPE_ENGINE) {
                    val engine = engineList[position]
                    val engineInfo =
                        if (engine.localModel != null) AiTranslator.getLocalEngineMap()[engine.id] else TransEngineModel(
                            engine.onlineModel
                        )
                    engineInfo?.let {
                        // The detail dialog receives this dialog's current root height, or 0 when
                        // the root view is not found.
                        val dialogHeight = findViewById<View>(R.id.root_view)?.height ?: 0
                        TransEngineConfigDetailDialogFragment(engineInfo.toJson() ?: "", engineInfo.name).apply {
                            setDialogHeight(dialogHeight)
                        }.show(mActivity.supportFragmentManager, null)
                    }
                } else if (type == TransEngineAdapter.TransEngineItem.TYPE_TITLE && engineList[position].superVipTitleTag) {
                    DictHelper.startPurchaseOrLogin(mActivity)
                }
            }
        }
    }

    val configReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Only intents whose action equals the decoded action string are handled. A missing id
            // extra becomes -1, and refreshConfig treats any non-positive id as a request to
            // refresh every item.
            if (intent != null && intent.action == DecoderFacade.decode(byteArrayOf(), byteArrayOf())) {
                refreshConfig(intent.getIntExtra(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), -1))
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // This undoes the registration made in onStart.
        BroadcastHelper.getInstance(JniApi.getAppContext()).unregisterReceiver(configReceiver)
    }

    fun initTransEngineList() {
        AiTranslator.fetchAiTransConfig(object : BaseCallback<AiTransConfig> {
            override fun onResult(data: AiTransConfig?) {
                if (data == null) return
                // In LLM sections, a model that supports VIP goes to the VIP list even if it also
                // supports free users, and a model that supports neither is dropped. For example,
                // a model with both flags true ends up only in vipAiModelList.
                val freeAiModelList = mutableListOf<AiTransModel>()
                val vipAiModelList = mutableListOf<AiTransModel>()
                data.sections.forEach { section ->
                    if (section.isLLM()) {
                        section.models.forEach { model ->
                            if (model.support_trans_vip) {
                                vipAiModelList.add(model)
                            } else if (model.support_free_user) {
                                freeAiModelList.add(model)
                            }
                        }
                    }
                }
                val localEngineMap = AiTranslator.getLocalEngineMap()
                if (freeAiModelList.isNotEmpty()) {
                    // Title rows carry id -1, so a positive-id refresh never matches them.
                    engineList.add(TransEngineAdapter.TransEngineItem(TransEngineAdapter.TransEngineItem.TYPE_TITLE, -1, context.getString(R.string.free_ai_engine_title)))
                    freeAiModelList.forEach { model ->
                        val item = TransEngineAdapter.TransEngineItem(
                            TransEngineAdapter.TransEngineItem.TYPE_ENGINE, model.dictId(), model.name, model.icon ?: "", model
                        )
                        val transEngineModel = localEngineMap[model.dictId()]
                        // A local model is attached only when a local engine shares the same
                        // dictId and is not customized. Otherwise the item stays online-only, and
                        // tapping it builds the config from the online model.
                        if (transEngineModel != null && !transEngineModel.onlineInfo.isCustomizedEngine()) {
                            item.localModel = transEngineModel
                        }
                        // The selection state is looked up by the string form of the item id.
                        item.isSelected = AiTranslator.isEngineSelected(item.id.toString())
                        engineList.add(item)
                    }
                }
                if (vipAiModelList.isNotEmpty()) {
                    // The VIP title text is the formatted section title joined with the formatted
                    // tag. Both strings are built through decoded format strings.
                    val vipTitle = String.format(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), context.getString(R.string.super_vip_engine_title))
                    val vipTextColor = String.format(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), context.getString(R.string.super_vip_tag))
                    // This flag makes convert render the title as HTML and makes a tap open the
                    // purchase flow.
                    engineList.add(TransEngineAdapter.TransEngineItem(TransEngineAdapter.TransEngineItem.TYPE_TITLE, -1, vipTitle + vipTextColor).apply {
                        superVipTitleTag = true
                    })
                    // VIP models are sorted by promotion value in ascending order, so a model with
                    // 0 comes before one with 2. The free list keeps the order the config
                    // returned.
                    vipAiModelList.sortWith { t0, t1 -> t0.getPromotionInt().compareTo(t1.getPromotionInt())}
                    vipAiModelList.forEach { model ->
                        val item = TransEngineAdapter.TransEngineItem(
                            TransEngineAdapter.TransEngineItem.TYPE_ENGINE, model.dictId(), model.name, model.icon ?: "", model
                        )
                        val transEngineModel = localEngineMap[model.dictId()]
                        if (transEngineModel != null && !transEngineModel.onlineInfo.isCustomizedEngine()) {
                            item.localModel = transEngineModel
                        }
                        item.isSelected = AiTranslator.isEngineSelected(item.id.toString())
                        engineList.add(item)
                    }
                }
                val commonConfig = data.common_config
                if (commonConfig != null && !TextUtils.isEmpty(commonConfig.desc)) {
                    // The description view is updated inside a post to the main handler, so the
                    // view work runs on the main thread.
                    AppExecutors.mainHandler.post {
                        findViewById<TextView>(R.id.tv_model_desc)?.let {
                            it.visibility = View.VISIBLE
                            it.text = data.common_config.desc
                            it.setOnClickListener {
                                // The click does nothing when no comparison URL is set.
                                if (TextUtils.isEmpty(data.common_config.model_compare_url)) return@setOnClickListener
                                DictCommonWebViewActivity.open(
                                    mActivity, data.common_config.model_compare_url, context.getString(R.string.model_comparison),
                                    ContentMode.BROWSER_WITH_PARENT_CONTROL
                                )
                            }
                        }
                    }
                }
                // Both sections are already in engineList by this point, so the adapter is
                // notified once for the whole list.
                AppExecutors.mainHandler.post {
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun onFailure(e: Int, msg: Exception?) {
                AppExecutors.mainHandler.post{
                    // The toast shows the exception message, or an empty string when there is
                    // none.
                    EuUtil.showToast(mActivity, msg?.message ?: "")
                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inflater is cloned with a ContextThemeWrapper, so the layout inflates with the theme
        // from EuUtil.getThemeResId.
        setContentView(LayoutInflater.from(mActivity).cloneInContext(ContextThemeWrapper(mActivity, EuUtil.getThemeResId()))
            .inflate(R.layout.dialog_ai_trans_engine_config, null, false))
        // The width is set to the full screen width. After a rotation, onScreenOrientationChanged
        // resets both dimensions to MATCH_PARENT.
        window?.setLayout(EuUtil.getScreenWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        expand(true)
        findViewById<View>(R.id.resId2131296633)?.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.btn_engine_setting)?.setOnClickListener {
            context.startActivity(
                Intent(context, TranslationEngineActivity::class.java).apply {
                    // A true boolean extra is passed under a decoded key when opening the engine
                    // settings screen.
                    putExtra(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), true)
                }
            )
        }
        val engineListRv = findViewById<RecyclerView>(R.id.rv_engine_list)
        engineListRv?.layoutManager = GridLayoutManager(mActivity, 2).apply {
            setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A title takes both columns and an engine takes one. For example, one title
                    // followed by three engines lays out as the title row, then two engines, then
                    // one engine.
                    return if (engineList[position].itemType == TransEngineAdapter.TransEngineItem.TYPE_TITLE) 2 else 1
                }
            })
        }
        // The list height is fixed at 70% of the screen height, so a 2000px screen gives a 1400px
        // list.
        engineListRv?.layoutParams?.height = (EuUtil.getScreenHeight(mActivity) * 0.7f).toInt()
        engineListRv?.adapter = mAdapter
        initTransEngineList()
    }

    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered through BroadcastHelper with the application context, and
        // only for the decoded action.
        BroadcastHelper.getInstance(JniApi.getAppContext()).registerReceiver(
            configReceiver,
            IntentFilter(DecoderFacade.decode(byteArrayOf(), byteArrayOf()))
        )
    }

    /**
     * 刷新配置
     */
    fun refreshConfig(dictId: Int) {
        // The work is delegated to the adapter, which re-reads the selection state from
        // AiTranslator.
        mAdapter.refreshTransEnginesAddState(dictId)
    }

    class TransEngineAdapter(val list: MutableList<TransEngineItem>) : BaseMultiItemQuickAdapter<TransEngineAdapter.TransEngineItem, BaseViewHolder>(list) {

        /**
         * This object is a payload token. Any has no equals override, so only a payload that is
         * this exact instance triggers the partial rebind.
         */
        val UPDATE_SELECTED_STATE = Any()

        init {
            addItemType(TransEngineItem.TYPE_TITLE, R.layout.item_trans_engine_title)
            addItemType(TransEngineItem.TYPE_ENGINE, R.layout.item_trans_engine)
        }

        /**
         * One grid row, either a section title or an engine. Engines carry the online model and,
         * when one exists, a matching local model.
         */
        class TransEngineItem(
            val type: Int,
            val id: Int,
            val name: String,
            val icon: String? = "",
            val onlineModel: AiTransModel? = null
        ) : MultiItemEntity {
            override fun getItemType(): Int = type

            companion object {
                val TYPE_TITLE = 0
                val TYPE_ENGINE = 1
            }

            var url = ""
            var localModel: TransEngineModel? = null // 本地模型
            var isSelected = false
            var superVipTitleTag = false
        }

        /**
         * Renders a row by its type. A null item is skipped.
         */
        override fun convert(helper: BaseViewHolder, item: TransEngineItem?) {
            if (item == null) return
            val type = item.itemType
            if (type == TransEngineItem.TYPE_ENGINE) {
                helper.setText(R.id.tv_engine_name, item.name)
                val ivIcon = helper.getView<ImageView>(R.id.iv_engine_icon)
                // Rows without an icon URL hide the icon view with INVISIBLE rather than GONE, so
                // it still takes up its space.
                if (!TextUtils.isEmpty(item.icon)) {
                    ivIcon.visibility = View.VISIBLE
                    Glide.with(mContext).load(item.icon).into(ivIcon)
                } else {
                    ivIcon.visibility = View.INVISIBLE
                }
                // The selected mark is shown or hidden according to isSelected. The payload rebind
                // below updates the same view.
                helper.setVisible(R.id.resId2131297609, item.isSelected)

                // In dark mode, the icon background is tinted white at 80% alpha.
                if (EuUtil.isDarkMode()) ivIcon.backgroundTintList = ColorStateList.valueOf(EuUtil.adjustAlpha(Color.WHITE, 0.8f))
            } else if (item.itemType == TransEngineItem.TYPE_TITLE) {
                val title = helper.getView<TextView>(R.id.resId133)
                title.text = item.name
                if (item.superVipTitleTag) {
                    val vipTextColor = String.format(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), mContext.getString(R.string.super_vip_tag))
                    // The VIP title replaces the plain text with HTML built from the item name and
                    // the formatted tag.
                    title.text = Html.fromHtml(EuUtil.buildHtmlText(mContext, item.name, vipTextColor))
                }
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
            // Without payloads, the row gets a full bind through convert. With payloads, only the
            // selected mark of engine rows is updated, so icons are not reloaded.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                payloads.forEach {
                    if (UPDATE_SELECTED_STATE == it && list[position].type == TransEngineItem.TYPE_ENGINE) {
                        holder.setVisible(R.id.resId2131297609, list[position].isSelected)
                    }
                }
            }
        }

        /**
         * 刷新AI翻译配置项
         */
        fun refreshTransEnginesAddState(engineId: Int) {
            // A positive id refreshes only the first item with that id, and nothing happens if no
            // item has it. A zero or negative id re-reads every item and notifies the whole range
            // with the payload.
            if (engineId > 0) {
                var index = list.indexOfFirst { it.id == engineId }
                if (index >= 0) {
                    list[index].isSelected = AiTranslator.isEngineSelected(list[index].id.toString())
                    notifyItemChanged(index, UPDATE_SELECTED_STATE)
                }
            } else {
                list.forEach {
                    it.isSelected = AiTranslator.isEngineSelected(it.id.toString())
                }
                notifyItemRangeChanged(0, list.size, UPDATE_SELECTED_STATE)
            }
        }
    }
}
