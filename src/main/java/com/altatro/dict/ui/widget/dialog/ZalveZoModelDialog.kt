/*
 * Shows a bottom dialog where the user picks how a word list is exported: file format, content
 * type, the dictionary for full content, which phonetic, note and star fields to include, and a
 * font size. Each choice is read once from BaseApplication.preferences when the dialog object is
 * built, using a key set chosen by listType. Spinner listeners then update the matching private
 * field. Pressing export checks the VIP rule, copies the switch states into the fields, stores
 * them with saveConfig, passes them to mOnExportCallback and dismisses; CONTENT_TYPE_FULL is gated
 * by checkNeedActiveVip both on load and on choice.
 */
package com.altatro.dict.ui.widget.dialog

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.altatro.dict.DicInfo
import com.altatro.dict.R
import com.altatro.dict.UserSessionApi
import com.altatro.dict.activity.pref.PurchaseWebActivity
import com.altatro.dict.ui.widget.EuSpinner
import com.altatro.dict.util.JniApi
import com.altatro.utils.EuUtil
import app.prefs.BaseApplication
import app.prefs.FeatureFlags
import app.codec.DictLookup
import app.codec.DecoderFacade
import app.ui.ConfirmListener
import app.ui.NativeDialogHelper

/**
 * listType picks the preference keys: 0 and 1 each have their own set, while any other value reads
 * defaults and saveConfig stores nothing.
 */
class ZalveZoModelDialog(
    val mActivity: FragmentActivity,
    val listType: Int
) : DictBaseBottomDialog(mActivity) {

    companion object {
        /**
         * Export format keys for listType 0 and 1, shared by getExportFormat and saveConfig.
         */
        private val PREF_RECITE_LIST_WORDS_EXPORT_FORMAT = DecoderFacade.decode(byteArrayOf(), byteArrayOf())

        private val PREF_CUSTOMIZE_LIST_WORDS_EXPORT_FORMAT = DecoderFacade.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Both callbacks are assigned by the caller; if left null, export only saves settings and
     * dismisses, and under flag C or D the VIP prompt shows nothing.
     */
    var mOnExportCallback: OnExportCallback? = null
    var mOnExportVIPCallback: OnExportVIPCallback? = null

    /**
     * These run in declaration order at construction, before onCreate, so the widgets open on the
     * stored choices.
     */
    private var mExportFormat = getExportFormat()
    private var mContentType = getContentType()
    private var mContentDictId = getContentDictId()

    /**
     * The phonic fields are overwritten from the switches only when export is pressed; until then
     * they only seed the switch states.
     */
    private var mContentPhonic = getContentPhonic()
    private var mContentUkPhonic = getContentUkPhonic()
    private var mContentNote = getContentNote()
    private var mContentStar = getContentStar()

    val exportFormatArray: Array<String> by lazy {
        mActivity.resources.getStringArray(R.array.arrayExportFormat)
    }

    val exportContentTypeArray: Array<String> by lazy {
        mActivity.resources.getStringArray(R.array.arrayContentType)
    }

    /**
     * Fetched through the native library on first access and reused afterwards by onCreate and
     * switchDictVisible.
     */
    val localDictList: ArrayList<DicInfo> by lazy {
        JniApi.getLocalExpListWithExportWords(JniApi.ptr_DicLib())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating through a theme wrapper makes the layout use EuUtil.getDialogTheme() instead
        // of the activity theme.
        val localInflater =
            LayoutInflater.from(mActivity).cloneInContext(ContextThemeWrapper(mActivity, EuUtil.getDialogTheme()))
        setContentView(localInflater.inflate(R.layout.layoutReciteExportDialog, null, false))
        updateDialogWidth()
        expand()
        // Each lookup may return null if the layout lacks that id, so every later use is
        // null-safe.
        val aPhonic = findViewById<SwitchCompat>(R.id.phonicSwitch)
        val aUkPhonic = findViewById<SwitchCompat>(R.id.usPhonicSwitch)
        val aPhonicOption = findViewById<SwitchCompat>(R.id.ukPhonicSwitch)
        val aNote = findViewById<SwitchCompat>(R.id.noteSwitch)
        val aStar = findViewById<SwitchCompat>(R.id.starSwitch)
        val exportFormatSp = findViewById<Spinner>(R.id.exportFormatSpinner)
        val contentTypeSp = findViewById<Spinner>(R.id.contentTypeSpinner)
        val dictLayout = findViewById<Spinner>(R.id.dictSpinner)
        val aFontSize = findViewById<EuSpinner>(R.id.fontSizeSpinner)

        exportFormatSp?.let {
            setSpinnerStyle(it, exportFormatArray)
            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The position is stored as the format code, so the order of
                    // R.array.arrayExportFormat must match the OnExportCallback EXPORT_FORMAT_
                    // constants.
                    mExportFormat = position
                    it.findViewById<View>(R.id.pdfOptions)?.visibility =
                        if (mExportFormat == OnExportCallback.EXPORT_FORMAT_PDF) View.VISIBLE else View.GONE
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // Selecting after the listener is attached lets the listener also apply the effects of
            // the stored format.
            it.setSelection(mExportFormat)
        }

        contentTypeSp?.let {
            setSpinnerStyle(it, exportContentTypeArray)
            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The position is used as the content type code, so the order of
                    // R.array.arrayContentType must match the CONTENT_TYPE_ constants; a gated
                    // type stays selected after the prompt, and the export button checks it again.
                    mContentType = position
                    switchDictVisible(mContentType == OnExportCallback.CONTENT_TYPE_FULL)
                    if (checkNeedActiveVip(mContentType)) {
                        showVipAlert()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
            it.setSelection(mContentType)
        }

        // Finds the list index of the stored dictionary ID; if the ID appears more than once the
        // last match wins, and -1 means no match.
        var defaultDictPos = -1
        localDictList.forEachIndexed { index, dicInfo ->
            if (dicInfo.dictID == mContentDictId) {
                defaultDictPos = index
            }
        }

        dictLayout?.let {
            // With no local dictionaries the spinner gets no adapter and mContentDictId keeps its
            // stored value.
            if (localDictList.isEmpty()) return@let
            setSpinnerStyle(it, localDictList.map { it.DicName }.toTypedArray())
            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    mContentDictId = localDictList[position].dictID
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
            // When the stored ID is absent, the first dictionary becomes the default without
            // setSelection, since the spinner already starts at position 0.
            if (defaultDictPos != -1) {
                it.setSelection(defaultDictPos)
            } else {
                mContentDictId = localDictList[0].dictID
            }
        }

        // With DictLookup.debugWebEnabled off only the single phonic switch shows; with it on, the
        // two separate switches show instead, and each label copies its switch's visibility, or
        // becomes GONE if the switch is missing.
        aPhonic?.let {
            it.visibility = if (DictLookup.debugWebEnabled) View.GONE else View.VISIBLE
        }
        findViewById<View>(R.id.usPhonicLabel)?.visibility = aPhonic?.visibility ?: View.GONE
        aUkPhonic?.let {
            it.visibility = if (DictLookup.debugWebEnabled) View.VISIBLE else View.GONE
        }
        findViewById<View>(R.id.ukPhonicLabel)?.visibility = aUkPhonic?.visibility ?: View.GONE
        aPhonicOption?.let {
            it.visibility = if (DictLookup.debugWebEnabled) View.VISIBLE else View.GONE
        }
        findViewById<View>(R.id.phonicLabel)?.visibility = aPhonicOption?.visibility ?: View.GONE

        aPhonic?.isChecked = mContentPhonic
        aUkPhonic?.isChecked = mContentPhonic
        aPhonicOption?.isChecked = mContentUkPhonic
        aNote?.isChecked = mContentNote
        aStar?.isChecked = mContentStar
        aFontSize?.apply {
            // Values and titles pair by index: 100 gets title 0, 120 title 1, 80 title 2 and 160
            // title 4, skipping title 3; defaultValuePos(0) makes 100 the default.
            val items = arrayOf<Int>(100, 120, 80, 160)
            val stringArray = resources.getStringArray(R.array.arrayFieldTitles)
            val tArr = arrayOf(stringArray[0], stringArray[1], stringArray[2], stringArray[4])
            titleList(tArr)
            valueList(Array(4) { index -> items[index].toString() })
            defaultValuePos(0)
            // This key splits on listType 0 versus any other value, unlike the preference getters,
            // which treat values other than 0 and 1 apart.
            spKey(
                if (listType == 0) DecoderFacade.decode(byteArrayOf(), byteArrayOf())
                else DecoderFacade.decode(byteArrayOf(), byteArrayOf())
            )
            valueType(0)
            setAdapterBgColor(EuUtil.getThemeColor(mActivity, R.attr.attrSpinnerBg))
            build()
        }

        findViewById<View>(R.id.cancelButton)?.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.exportButton)?.setOnClickListener {
            // Checked again because the content type listener only prompts and leaves a gated type
            // selected.
            if (checkNeedActiveVip(mContentType)) {
                showVipAlert()
                return@setOnClickListener
            }
            // With debugWebEnabled on, the two flags come from the two separate switches;
            // otherwise the single switch sets both to the same value.
            if (DictLookup.debugWebEnabled) {
                mContentPhonic = aUkPhonic?.isChecked == true
                mContentUkPhonic = aPhonicOption?.isChecked == true
            } else {
                val checked = aPhonic?.isChecked == true
                mContentPhonic = checked
                mContentUkPhonic = checked
            }
            mContentNote = aNote?.isChecked == true
            mContentStar = aStar?.isChecked == true
            // Saving first means the next dialog reopens on these choices.
            saveConfig()
            // getFontSize reads the stored preference here and returns 1 when nothing is stored
            // under its key.
            mOnExportCallback?.onExport(
                mContentType,
                mContentDictId,
                mContentPhonic,
                mContentUkPhonic,
                mContentNote,
                mContentStar,
                getFontSize(),
                mExportFormat
            )
            dismiss()
        }
    }

    /**
     * 判断导出是否需要 VIP
     */
    private fun checkNeedActiveVip(contentType: Int): Boolean {
        // Only CONTENT_TYPE_FULL can need VIP; under flag C or D the session's enabledFlag
        // decides, otherwise NativeDialogHelper.checkActive() does, and true from either means no
        // VIP is needed.
        return if (contentType == OnExportCallback.CONTENT_TYPE_FULL) {
            if (FeatureFlags.isAnyFlagCOrD(context)) {
                !UserSessionApi.enabledFlag
            } else {
                !NativeDialogHelper.checkActive()
            }
        } else {
            false
        }
    }

    /**
     * 获取导出内容的词典 ID
     */
    private fun getContentDictId(): Int {
        // 0 is returned when nothing is stored or listType is unknown; onCreate then falls back to
        // the first local dictionary unless one has ID 0.
        return when (listType) {
            0 -> BaseApplication.preferences.getInt(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), 0)
            1 -> BaseApplication.preferences.getInt(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), 0)
            else -> 0
        }
    }

    /**
     * 获取是否导出笔记内容
     */
    private fun getContentNote(): Boolean {
        return when (listType) {
            0 -> BaseApplication.preferences.getBoolean(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), false)
            1 -> BaseApplication.preferences.getBoolean(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), false)
            else -> false
        }
    }

    /**
     * 获取是否导出美式音标内容
     */
    private fun getContentPhonic(): Boolean {
        return when (listType) {
            0 -> BaseApplication.preferences.getBoolean(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), false)
            1 -> BaseApplication.preferences.getBoolean(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), false)
            else -> false
        }
    }

    /**
     * 获取是否导出星标内容
     */
    private fun getContentStar(): Boolean {
        return when (listType) {
            0 -> BaseApplication.preferences.getBoolean(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), false)
            1 -> BaseApplication.preferences.getBoolean(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), false)
            else -> false
        }
    }

    /**
     * 获取导出内容的类型
     */
    private fun getContentType(): Int {
        return when (listType) {
            0 -> BaseApplication.preferences.getInt(
                DecoderFacade.decode(byteArrayOf(), byteArrayOf()),
                OnExportCallback.CONTENT_TYPE_SIMPLE
            )
            1 -> BaseApplication.preferences.getInt(
                DecoderFacade.decode(byteArrayOf(), byteArrayOf()),
                OnExportCallback.CONTENT_TYPE_SIMPLE
            )
            else -> OnExportCallback.CONTENT_TYPE_SIMPLE
        }.run {
            // A stored CONTENT_TYPE_FULL becomes CONTENT_TYPE_SIMPLE while VIP is needed, so the
            // dialog never opens on a gated type.
            if (checkNeedActiveVip(this)) {
                OnExportCallback.CONTENT_TYPE_SIMPLE
            } else {
                this
            }
        }
    }

    /**
     * 获取是否导出英式音标内容
     */
    private fun getContentUkPhonic(): Boolean {
        val key = when (listType) {
            0 -> DecoderFacade.decode(byteArrayOf(), byteArrayOf())
            1 -> DecoderFacade.decode(byteArrayOf(), byteArrayOf())
            else -> return getContentPhonic()
        }
        // contains is needed because getBoolean cannot tell a missing key from a stored false;
        // without a UK value the flag copies the phonic setting.
        return if (BaseApplication.preferences.contains(key)) {
            BaseApplication.preferences.getBoolean(key, false)
        } else {
            getContentPhonic()
        }
    }

    /**
     * 获取导出内容的格式
     */
    private fun getExportFormat(): Int {
        val format = when (listType) {
            0 -> {
                BaseApplication.preferences.getInt(
                    PREF_RECITE_LIST_WORDS_EXPORT_FORMAT,
                    OnExportCallback.EXPORT_FORMAT_PDF
                )
            }
            1 -> {
                BaseApplication.preferences.getInt(
                    PREF_CUSTOMIZE_LIST_WORDS_EXPORT_FORMAT,
                    OnExportCallback.EXPORT_FORMAT_PDF
                )
            }
            else -> OnExportCallback.EXPORT_FORMAT_PDF
        }
        // Keeps stored values within EXPORT_FORMAT_PDF..EXPORT_FORMAT_CSV, assuming PDF is the
        // lowest and CSV the highest code; anything outside falls back to PDF.
        return if (format <= OnExportCallback.EXPORT_FORMAT_CSV && OnExportCallback.EXPORT_FORMAT_PDF <= format) {
            format
        } else {
            OnExportCallback.EXPORT_FORMAT_PDF
        }
    }

    /**
     * 获取导出内容的字体大小
     */
    private fun getFontSize(): Int {
        // Returns 1 when nothing is stored or listType is neither 0 nor 1.
        return when (listType) {
            0 -> {
                BaseApplication.preferences.getInt(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), 1)
            }
            1 -> {
                BaseApplication.preferences.getInt(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), 1)
            }
            else -> {
                1
            }
        }
    }

    /**
     * 保存配置
     */
    private fun saveConfig() {
        // Writes all seven fields in one editor; apply stores them asynchronously, and font size
        // is not part of this write.
        when (listType) {
            0 -> {
                BaseApplication.preferences.edit()
                    .putInt(PREF_RECITE_LIST_WORDS_EXPORT_FORMAT, mExportFormat)
                    .putInt(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), mContentType)
                    .putInt(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), mContentDictId)
                    .putBoolean(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), mContentPhonic)
                    .putBoolean(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), mContentUkPhonic)
                    .putBoolean(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), mContentNote)
                    .putBoolean(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), mContentStar)
                    .apply()
            }
            1 -> {
                BaseApplication.preferences.edit()
                    .putInt(PREF_CUSTOMIZE_LIST_WORDS_EXPORT_FORMAT, mExportFormat)
                    .putInt(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), mContentType)
                    .putInt(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), mContentDictId)
                    .putBoolean(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), mContentPhonic)
                    .putBoolean(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), mContentUkPhonic)
                    .putBoolean(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), mContentNote)
                    .putBoolean(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), mContentStar)
                    .apply()
            }
        }
    }

    private fun setSpinnerStyle(spinner: Spinner, source: Array<String>) {
        val adapter = ArrayAdapter(mActivity, R.layout.layoutSpinnerItem, source)
        adapter.setDropDownViewResource(R.layout.layoutSpinnerDropdown)
        spinner.adapter = adapter
        // Offsets are set in post because the spinner height is 0 until layout; a vertical offset
        // equal to the height opens the dropdown just below the spinner.
        spinner.post {
            spinner.dropDownVerticalOffset = spinner.height
            spinner.dropDownHorizontalOffset = EuUtil.dpToPx(30.0)
        }
    }

    override fun onScreenOrientationChanged() {
        expand()
        // Uses full width here, unlike updateDialogWidth, which onCreate calls.
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    /**
     * 显示 VIP 弹窗
     */
    fun showVipAlert() {
        // Under flag C or D the prompt is left to mOnExportVIPCallback; otherwise a confirm dialog
        // opens the purchase screen on confirm, and cancel does nothing.
        if (FeatureFlags.isAnyFlagCOrD(context)) {
            mOnExportVIPCallback?.needShowVipDialog()
        } else {
            EuUtil.showConfirmDialog(
                mActivity,
                context.getString(R.string.vipAlertTitle),
                context.getString(R.string.vipAlertMessage),
                context.getString(R.string.vipAlertConfirm),
                context.getString(R.string.vipAlertCancel),
                object : ConfirmListener {
                    override fun doCancelAction() {
                    }

                    override fun doConfirmAction(action: Int) {
                        PurchaseWebActivity.ྈ(mActivity)
                    }
                }
            )
        }
    }

    /**
     * 切换词典布局显/隐
     */
    fun switchDictVisible(visible: Boolean) {
        // With no local dictionaries the container keeps whatever visibility the layout gives it.
        if (localDictList.isEmpty()) {
            return
        }
        findViewById<View>(R.id.dictListView)?.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 设置对话框的宽度
     */
    fun updateDialogWidth() {
        // Width comes from EuUtil.getDialogWidth for the activity, while height fills the screen.
        window?.setLayout(EuUtil.getDialogWidth(mActivity), MATCH_PARENT)
    }
}
