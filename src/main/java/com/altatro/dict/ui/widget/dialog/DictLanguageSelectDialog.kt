/*
 * Shows a dialog that lists languages for the given LanguageType, with a Chinese OCR checkbox
 * shown only in CAPTURE mode. The init block fixes the language list once. onCreate then inflates
 * the themed layout and binds the list through LanguageAdapter, which marks the current language,
 * and scrolls to that language after layout. Tapping a row sends the language to
 * languageSelectCallback and closes the dialog, and checkbox changes go to
 * chineseOcrCheckedChangeCallback. Both callbacks are nullable and called with a safe call, so
 * events are dropped if they are not set before the user interacts.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.utils.EuUtil
import app.media.Language
import app.media.LanguageSettings

class DictLanguageSelectDialog @JvmOverloads constructor(
    val mActivity: Activity,
    val curLanguage: Language,
    val languageType: LanguageType,
    private val isChineseOcrEnabled: Boolean = false
) : DictBaseBottomDialog(mActivity) {
    /**
     * Set once in init from LanguageSettings according to languageType, and used both by the
     * adapter and to look up the tapped row by position.
     */
    val languages: List<Language>

    var languageSelectCallback: LanguageSelectCallback? = null

    var chineseOcrCheckedChangeCallback: ChineseOcrCheckedChangeCallback? = null

    init {
        languages = when (languageType) {
            LanguageType.SRC -> LanguageSettings.getAllLanguages()
            // Target lists drop Language.AUTO, because auto-detect only makes sense on the source
            // side.
            LanguageType.TARGET -> LanguageSettings.getAllLanguages().apply { remove(Language.AUTO) }
            LanguageType.CAPTURE -> LanguageSettings.getRecommendedLanguages()
            LanguageType.TRANSCRIBE -> LanguageSettings.getAllSupportedLanguages()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context: Context =
                ContextThemeWrapper(mActivity, EuUtil.getDialogTheme())
        val viewRoot =
                LayoutInflater.from(mActivity).cloneInContext(context).inflate(R.layout.dialog_language_select, null, false)
        setContentView(viewRoot)
        // Width is fixed to the measured screen width here, while onScreenOrientationChanged later
        // switches both dimensions to MATCH_PARENT.
        window?.setLayout(EuUtil.getScreenWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        val ocrLayout = findViewById<View>(R.id.ocrContainer)
        val ocrCheckBox = findViewById<CheckBox>(R.id.cbxOcr)
        val languageList = findViewById<RecyclerView>(R.id.languageList)
        val isOcr = (languageType == LanguageType.CAPTURE)
        ocrLayout?.visibility = if (isOcr) View.VISIBLE else View.GONE
        if (isOcr) {
            // The initial state is set before the listener is attached, so restoring
            // isChineseOcrEnabled does not fire the callback.
            ocrCheckBox?.isChecked = isChineseOcrEnabled
            ocrCheckBox?.setOnCheckedChangeListener { _, isChecked ->
                chineseOcrCheckedChangeCallback?.onChange(isChecked)
            }
        }

        languageList?.let {
            it.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
            val adapter = LanguageAdapter(languages, curLanguage, R.layout.item_language, languageType)
            adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
                languageSelectCallback?.onSelect(languages[position])
                // The dialog closes right after the callback, so each open yields at most one
                // selection.
                dismiss()
            }
            it.adapter = adapter
            if (languageType == LanguageType.SRC || languageType == LanguageType.TARGET) {
                // Only SRC and TARGET lists are capped, at three quarters of the screen height,
                // for example 2000 px becomes 1500.
                it.layoutParams.height = (EuUtil.getScreenHeight(mActivity) * 0.75f).toInt()
            }
            // Center the current language when it is not already laid out
            it.post {
                // This runs after layout and uses curLanguage.ordinal as the adapter position; it
                // scrolls only when that row has no bound view holder, meaning it is off screen.
                if (languages.size > 0 && it.findViewHolderForAdapterPosition(curLanguage.ordinal) == null) {
                    if (it.childCount == 0) {
                        // With no children there is no item height to measure, so centering is
                        // skipped.
                        return@post
                    }
                    val itemHeight: Int = it.getChildAt(0).height
                    // The offset puts the row in the vertical middle, for example a 1000 px list
                    // with 100 px rows gives an offset of 450.
                    val distance: Int = (it.height - itemHeight) / 2
                    (it.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(curLanguage.ordinal, distance)
                }

            }
        }
    }

    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    class LanguageAdapter(
        datas: List<Language>,
        selectedLanguage: Language,
        layoutResId: Int,
        val languageType: LanguageType
    ) : BaseQuickAdapter<Language, BaseViewHolder>(layoutResId, datas) {
        /**
         * Compared by equality in convert, so a change only shows on rows bound after it.
         */
        var selectedLanguage: Language

        init {
            this.selectedLanguage = selectedLanguage
        }

        override fun convert(helper: BaseViewHolder, item: Language) {
            helper.itemView.rootView.setBackgroundColor(
                EuUtil.getThemeColor(
                    mContext,
                    R.attr.colorBackground
                )
            )
            helper.setText(R.id.tvLanguageName, item.displayName)
            if (TextUtils.isEmpty(item.description)) {
                // In this helper, setGone with false sets GONE, so an empty description takes no
                // space.
                helper.setGone(R.id.tvDescription, false)
            } else {
                helper.setGone(R.id.tvDescription, true)
            }
            helper.setText(R.id.tvDescription, item.description)
            // An iconResId of -1 marks an entry without its own icon; it shows ic_auto, and the
            // language icon is set INVISIBLE so the row keeps its layout.
            if (item.iconResId == -1) {
                helper.setGone(R.id.ivAutoIcon, true)
                helper.setVisible(R.id.ivLanguageIcon, false)
                helper.setImageResource(R.id.ivAutoIcon, R.drawable.ic_auto)
            } else {
                helper.setVisible(R.id.ivLanguageIcon, true)
                helper.setGone(R.id.ivAutoIcon, false)
                helper.setImageResource(R.id.ivLanguageIcon, item.iconResId)
            }
            if (selectedLanguage == item) {
                helper.setVisible(R.id.ivSelectStatus, true)
                helper.setTextColor(R.id.tvLanguageName, EuUtil.getSelectedTextColor(mContext))
            } else {
                helper.setVisible(R.id.ivSelectStatus, false)
                helper.setTextColor(
                    R.id.tvLanguageName,
                    EuUtil.getThemeColor(mContext, R.attr.colorTextNormal)
                )
            }
        }
    }

    interface LanguageSelectCallback {
        fun onSelect(language: Language)
    }

    interface ChineseOcrCheckedChangeCallback {
        fun onChange(isChecked: Boolean)
    }
}
