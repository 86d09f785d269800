/*
 * A horizontal strip of text tabs whose titles, colours and text size come from the TabSwitchView
 * styled attributes. The init block reads those values first and only then builds one TabView per
 * title, because each TabView copies the outer colours, padding and size when it is created. A
 * click turns the clicked child's index into the selected position, moves the highlight from the
 * old tab to the new one, and then tells the listener. Changing a colour field later does not
 * restyle tabs that already exist.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.altatro.R
import com.altatro.utils.EuUtil
import androidx.core.content.ContextCompat

/**
 * Tab 切换控件
 *
 */
class TabSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), View.OnClickListener {
    var onTabSelectedListener: OnTabSelectedListener? = null
    /**
     * Starts at 0 to match setTabs, which marks the first tab as selected.
     */
    private var selectedPosition = 0
    var bgColor = Color.BLACK
    var tabSelectedBgColor = Color.GRAY
    var tabNormalTextColor = Color.GRAY
    var tabSelectedTextColor = Color.WHITE
    /**
     * Holds pixels, not sp: init fills it from getDimension and TabView applies it with
     * COMPLEX_UNIT_PX.
     */
    var tabTextSize = 12f
    var tabPaddingStart = 0
    var tabPaddingEnd = 0
    var tabPaddingTop = 0
    var tabPaddingBottom = 0

    private fun addSelectableTab(title: String, selected: Boolean = false) {
        val tabView = TabView(context)
        tabView.text = title
        if (selected) {
            tabView.changeSelected(true)
        }
        tabView.setOnClickListener(this)
        // Wrap-content width with weight 1 splits the spare width of the strip equally among the
        // tabs.
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.weight = 1f
        tabView.layoutParams = lp
        addView(tabView)
    }

    private fun setTabs(tabs: List<String>) {
        removeAllViews()
        tabs.forEachIndexed { index, s ->
            addSelectableTab(s, index == 0)
        }
    }

    /**
     * Example: with tabs A, B, C and A selected, clicking C gives index 2, so A is cleared, C is
     * highlighted and the listener receives 2. Clicking the tab that is already selected returns
     * early and does not notify the listener.
     */
    override fun onClick(view: View) {
        val selectedIndex = indexOfChild(view)
        if (selectedIndex == selectedPosition) {
            return
        }
        setSelectedTab(selectedIndex)
        if (onTabSelectedListener != null) {
            onTabSelectedListener!!.onTabSelected(selectedIndex)
        }
    }

    /**
     * Moves the highlight without calling the listener, so it suits selection driven by code. An
     * index with no child leaves no tab highlighted, yet selectedPosition still takes that index.
     */
    fun setSelectedTab(index: Int) {
        val currentSelectedView = getChildAt(selectedPosition)
        // The type check also skips a null child.
        if (currentSelectedView is TabView) {
            currentSelectedView.changeSelected(false)
        }
        val nextSelectedView = getChildAt(index) as TabView?
        nextSelectedView?.changeSelected(true)
        selectedPosition = index
    }

    /**
     * Disabled tabs receive no clicks, so the selection cannot change through touch until the tabs
     * are enabled again.
     */
    fun setTabClickEnable(enable: Boolean) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isEnabled = enable
        }
    }

    /**
     * Inner, so it reads the outer view's current colours, size and padding once, at construction.
     */
    inner class TabView(context: Context) : AppCompatTextView(context) {
        var mSelected = false
        val selectedBg: Drawable
        fun changeSelected(selected: Boolean) {
            mSelected = selected
            setTextColor(if (mSelected) tabSelectedTextColor else tabNormalTextColor)
            background = if (mSelected) selectedBg else null
        }

        /**
         * mSelected is still false here, so a new tab starts with the normal text colour and no
         * background until changeSelected(true) is called.
         */
        init {
            selectedBg = EuUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.bg_tab_switch), tabSelectedBgColor)
            setPadding(tabPaddingStart, tabPaddingTop, tabPaddingEnd, tabPaddingBottom)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize)
            setTextColor(if (mSelected) tabSelectedTextColor else tabNormalTextColor)
            background = if (mSelected) selectedBg else null
        }
    }

    /**
     * Property initialisers run before this block. All attribute values are therefore in place
     * before setTabs creates the TabViews that copy them.
     */
    init {
        orientation = HORIZONTAL
        val t = context.obtainStyledAttributes(attrs, R.styleable.TabSwitchView)
        bgColor = t.getColor(R.styleable.TabSwitchView_attrBgColor, Color.BLACK)
        tabSelectedBgColor = t.getColor(R.styleable.TabSwitchView_attrTabSelectedBgColor, Color.GRAY)
        tabNormalTextColor = t.getColor(R.styleable.TabSwitchView_attrTabNormalTextColor, Color.GRAY)
        tabSelectedTextColor = t.getColor(R.styleable.TabSwitchView_attrTabSelectedTextColor, Color.WHITE)
        tabTextSize = t.getDimension(R.styleable.TabSwitchView_attrTabDimension, EuUtil.sp2px(context, 12.0))
        // Padding is fixed in dp and is not read from attributes.
        tabPaddingStart = EuUtil.dp(11.0)
        tabPaddingEnd = EuUtil.dp(11.0)
        tabPaddingTop = EuUtil.dp(4.0)
        tabPaddingBottom = EuUtil.dp(4.0)
        val tabs = t.getTextArray(R.styleable.TabSwitchView_attrTabTexts)
        t.recycle()
        // The same drawable resource is tinted with bgColor for the whole strip, and with
        // tabSelectedBgColor in each TabView for the highlight.
        val bg = EuUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.bg_tab_switch), bgColor)
        background = bg
        val tabStrs = tabs.map { it.toString() }.toList()
        setTabs(tabStrs)
    }

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
    }
}
