/*
 * Wraps a spinner that maps parallel title and value lists to a single preference entry. Callers
 * chain the configuration setters and then call build. build checks that the lists have equal
 * length, attaches a lazily created adapter, restores the stored value as the selection and
 * installs the selection handler. On each pick of a new value, the handler either reports a
 * limited item or writes the value to preferences under spKey, converted by valueType, and
 * notifies mItemSelectedListener. Selected text and icon colours are reapplied to the shown view
 * after layout.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import app.card.EuSpinnerAdapter
import app.prefs.BaseApplication
import com.altatro.R
import com.altatro.utils.EuUtil
import strings.StringDecoder

class EuSpinner : AppCompatSpinner {
    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, title: String, value: String, key: String)
    }

    interface OnItemLimitListener {
        fun onItemLimit(position: Int)
    }

    /**
     * Display titles; index i pairs with arraySpValue[i], so both lists must stay the same length,
     * as build checks.
     */
    private val arrayTitle: ArrayList<String> = ArrayList()
    private val arraySpValue: ArrayList<String> = ArrayList()
    /**
     * An empty title list turns off the limit check in build's handler; the count is only passed
     * on to the adapter.
     */
    private var limitItemValueInfo: Pair<Int, ArrayList<String>> = Pair(-1, ArrayList())
    var mItemSelectedListener: OnItemSelectedListener? = null
    var mItemLimitListener: OnItemLimitListener? = null
    private val pref: SharedPreferences = BaseApplication.preferences
    /**
     * Value of the current selection, used to ignore selection callbacks that do not change it.
     */
    private var currentValue: String? = null
    private var spKey: String? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        const val TYPE_INT = 0
        const val TYPE_LONG = 1
        const val TYPE_FLOAT = 2
        const val TYPE_BOOLEAN = 3
        const val TYPE_STRING = 4
        const val TEXT_SIZE = 15
    }

    private var defaultValue: String? = null
    private var valueType: Int? = null
    private var endIcon: Int = 0
    private var defaultTextSize = TEXT_SIZE

    // -1 means not set; the theme color is used when the adapter is created
    private var adapterBgColor: Int = -1
    private var selectedTextColor: Int? = null
    private var selectedIconColor: Int? = null
    private var dropDownSelectedIconColor: Int? = null
    /**
     * Reads the stored value as a string, using the typed getter for valueType and parsing
     * defaultValue as the fallback; for example, TYPE_INT with defaultValue "3" and nothing stored
     * yields "3". A default that does not parse as that type throws. Without spKey, the default
     * itself, or an empty string, is returned.
     */
    private fun getLocalSaveValue(): String {
        val lSpKey = spKey
        if (lSpKey.isNullOrEmpty()) {
            return defaultValue ?: ""
        }
        // A null or unknown valueType is handled like TYPE_STRING.
        return when (valueType) {
            TYPE_INT -> {
                pref.getInt(lSpKey, defaultValue?.toInt() ?: 0).toString()
            }
            TYPE_LONG -> {
                pref.getLong(lSpKey, defaultValue?.toLong() ?: 0L).toString()
            }
            TYPE_FLOAT -> {
                pref.getFloat(lSpKey, defaultValue?.toFloat() ?: 0F).toString()
            }
            TYPE_BOOLEAN -> {
                pref.getBoolean(lSpKey, defaultValue?.toBoolean() ?: false).toString()
            }
            TYPE_STRING -> {
                pref.getString(lSpKey, defaultValue) ?: ""
            }
            else -> {
                pref.getString(lSpKey, defaultValue) ?: ""
            }
        }
    }

    private val showEndIconList = ArrayList<Int>()

    /**
     * Built on first access, reading text size, background colour, end icon and limit info at that
     * moment, so the setters for these must run before build or before any call that touches the
     * adapter.
     */
    private val mAdapter by lazy {
        if (adapterBgColor == -1) {
            adapterBgColor = EuUtil.resolveThemeColor(context, R.attr.bgColor)
        }

        EuSpinnerAdapter(
            context,
            arrayTitle,
            limitItemValueInfo.second,
            limitItemValueInfo.first,
            this,
            defaultTextSize,
            adapterBgColor,
            endIcon,
            showEndIconList
        )
    }

    private fun initAdapter() {
        adapter = mAdapter
        background = null
        // The restored value selects its row only if it appears in arraySpValue; otherwise the
        // spinner keeps its current position.
        setSelectSpValue(getLocalSaveValue())
        refreshSelectedAppearance()
    }

    private fun refreshSelectedAppearance() {
        // Posted so it runs after layout, when the selected view exists; selectedView can be null
        // before that, so the first child is tried, and nothing happens if there is none.
        post {
            val view = selectedView ?: getChildAt(0) ?: return@post
            view.findViewById<TextView>(R.id.titleView)?.setTextColor(getSelectedTextColor())
            view.findViewById<ImageView>(R.id.selectedIconView)?.setColorFilter(getSelectedIconColor())
        }
    }

    /**
     * Writes the value at selectedItemPosition with the typed putter, so it must run after the new
     * position is selected; a value that does not parse as valueType throws. Does nothing when
     * spKey is unset.
     */
    private fun setLocalSaveValue() {
        val lSpKey = spKey
        if (lSpKey.isNullOrEmpty()) {
            return
        }
        when (valueType) {
            TYPE_INT -> {
                pref.edit().putInt(lSpKey, arraySpValue[selectedItemPosition].toInt()).apply()
            }
            TYPE_LONG -> {
                pref.edit().putLong(lSpKey, arraySpValue[selectedItemPosition].toLong()).apply()
            }
            TYPE_FLOAT -> {
                pref.edit().putFloat(lSpKey, arraySpValue[selectedItemPosition].toFloat()).apply()
            }
            TYPE_BOOLEAN -> {
                pref.edit()
                    .putBoolean(lSpKey, arraySpValue[selectedItemPosition].toBoolean())
                    .apply()
            }
            TYPE_STRING -> {
                pref.edit().putString(lSpKey, arraySpValue[selectedItemPosition]).apply()
            }
            else -> {
                pref.edit().putString(lSpKey, arraySpValue[selectedItemPosition]).apply()
            }
        }
    }

    private fun setSelectSpValue(currentValue: String?) {
        if (currentValue != null && arraySpValue.contains(currentValue)) {
            this.currentValue = currentValue
            setSelection(arraySpValue.indexOf(currentValue), false)
        }
    }

    /**
     * Selects by title and records the paired value as currentValue, so the handler in build
     * ignores the resulting callback.
     */
    fun setSelectTitle(title: String?) {
        if (title != null && arrayTitle.contains(title)) {
            this.currentValue = arraySpValue[arrayTitle.indexOf(title)]
            setSelection(arrayTitle.indexOf(title), false)
        }
    }

    fun spKey(spKey: String): EuSpinner {
        this.spKey = spKey
        return this
    }

    fun valueType(valueType: Int): EuSpinner {
        this.valueType = valueType
        return this
    }

    fun valueList(list: Array<String>): EuSpinner {
        arraySpValue.clear()
        arraySpValue.addAll(list)
        return this
    }

    fun titleList(list: Array<String>): EuSpinner {
        arrayTitle.clear()
        arrayTitle.addAll(list)
        return this
    }

    fun defaultValue(defaultValue: String): EuSpinner {
        this.defaultValue = defaultValue
        return this
    }

    /**
     * Reads arraySpValue, so valueList must be called first and position must be in range.
     */
    fun defaultValuePos(position: Int): EuSpinner {
        this.defaultValue = arraySpValue[position]
        return this
    }

    fun build() {
        // Mismatched lengths show a toast and return, leaving the spinner with no adapter and no
        // selection handler.
        if (arrayTitle.size != arraySpValue.size) {
            EuUtil.showToast(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        initAdapter()
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Callbacks that keep the same value are ignored, including the one for the
                // restored selection, whose value setSelectSpValue already stored in currentValue.
                if (currentValue != arraySpValue[position]) {
                    // A limited title is neither saved nor recorded in currentValue; the limit
                    // listener is told instead, and the row's end icon is hidden.
                    if (limitItemValueInfo.second.isNotEmpty() && limitItemValueInfo.second.contains(
                            arrayTitle[position]
                        )) {
                        mItemLimitListener?.onItemLimit(position)
                        view?.findViewById<View>(R.id.endIconView)?.visibility = GONE
                    } else {
                        // Saving comes before updating currentValue and notifying, so the listener
                        // already sees the new value through the preferences, since apply updates
                        // the in-memory copy at once.
                        setLocalSaveValue()
                        currentValue = arraySpValue[position]
                        mItemSelectedListener?.onItemSelected(
                            position,
                            arrayTitle[position],
                            arraySpValue[position],
                            spKey ?: ""
                        )
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    fun setDefaultTextSize(textSize: Int): EuSpinner {
        this.defaultTextSize = textSize
        return this
    }

    fun setAdapterBgColor(adapterBgColor: Int): EuSpinner {
        this.adapterBgColor = adapterBgColor
        return this
    }

    fun selectedListener(listener: OnItemSelectedListener?): EuSpinner {
        mItemSelectedListener = listener
        return this
    }

    fun iconList(icon: Int, list: ArrayList<Int>): EuSpinner {
        endIcon = icon
        showEndIconList.clear()
        showEndIconList.addAll(list)
        return this
    }

    fun setSelectedTextColor(color: Int): EuSpinner {
        selectedTextColor = color
        refreshSelectedAppearance()
        return this
    }

    fun setSelectedIconColor(color: Int): EuSpinner {
        selectedIconColor = color
        refreshSelectedAppearance()
        return this
    }

    /**
     * The icon colour defaults to the text colour when omitted.
     */
    fun setSelectedAppearance(textColor: Int, iconColor: Int = textColor): EuSpinner {
        selectedTextColor = textColor
        selectedIconColor = iconColor
        refreshSelectedAppearance()
        return this
    }

    fun getSelectedTextColor(): Int {
        return selectedTextColor ?: EuUtil.getDefaultTextColor(context)
    }

    /**
     * Falls back to the text colour, which in turn falls back to EuUtil's default text colour.
     */
    fun getSelectedIconColor(): Int {
        return selectedIconColor ?: getSelectedTextColor()
    }

    fun setDropDownSelectedIconColor(color: Int): EuSpinner {
        dropDownSelectedIconColor = color
        return this
    }

    fun getDropDownSelectedIconColor(): Int? {
        return dropDownSelectedIconColor
    }

    /**
     * Creates the adapter if it does not exist yet, so call this after the other adapter settings.
     */
    fun setAdapterListWidth(width: Int) {
        mAdapter.setMinWidth(width)
    }

    fun setAdapterSelectedUnit(suffix: String) {
        mAdapter.setSuffix(suffix)
    }

    /**
     * Creates the adapter if needed, then disables the spinner.
     */
    fun setDisableMode() {
        mAdapter.enableSelectedColors()
        this.setEnabled(false)
    }

    /**
     * Reaches the adapter only if set before the adapter is created; the selection handler,
     * however, reads the current pair on each pick.
     */
    fun setLimitItemValueInfo(maxCount: Int, limitValue: ArrayList<String>): EuSpinner {
        this.limitItemValueInfo = Pair(maxCount, limitValue)
        return this
    }

}
