/*
 * Floating quick-search menu that is added to the screen through the WindowManager as a full-size
 * overlay and placed next to an anchor rectangle given by the caller. show() adds the view, then
 * on a posted step places the menu panel, refreshes controls from preferences and fades in the
 * background; hide() clears the pending flag and removes the view. The controls read and write
 * shared preferences for word or sentence mode, auto side, simple explanation and pick position,
 * and most of them call hide() before acting. The layout is inflated with the current theme and
 * rebuilt by checkTheme() when that theme changes.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.altatro.dict.R
import com.altatro.dict.service.ProjectionPermissionActivity
import com.altatro.dict.service.QuickSearchSmallViewService
import com.altatro.dict.util.JniApi
import com.altatro.recite.ui.SubSettingActivity
import com.altatro.utils.EuUtil

import app.prefs.BaseApplication

import app.codec.Config2
import app.codec.ByteStringDecoder

class PeldeNiaMenuView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var windowManager: WindowManager? = null
    /**
     * Set by show() before addView and cleared by hide() or a failed add, so a second show() that
     * arrives before attachment does not add the view twice.
     */
    private var isAddingToWindow = false
    private var menuView: View? = null
    private var background: View? = null
    private var close: View? = null
    private var search: View? = null
    private var fullScreen: View? = null
    private var group: RadioGroup? = null
    private var rbWord: RadioButton? = null
    private var rbSentence: RadioButton? = null
    private var rbWordContainer: View? = null
    private var rbSentenceContainer: View? = null
    private var autoSide: CheckBox? = null
    private var showSimpleExplain: CheckBox? = null
    private var pickPositionSpinner: EuSpinner? = null
    private var pickPositionValue: TextView? = null
    private var settingContainer: View? = null
    /**
     * Theme the current layout was inflated with; checkTheme() compares it with
     * EuUtil.currentTheme() to decide whether to rebuild.
     */
    private var lastThemeResId: Int = 0

    /**
     * Invoked by the search entry after the menu is hidden; when null, the click only hides the
     * menu.
     */
    var searchCallback: SearchCallback? = null

    interface SearchCallback { fun onSearch() }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        lastThemeResId = EuUtil.currentTheme()
        // Inflating through a ContextThemeWrapper makes the layout's theme attributes resolve
        // against the chosen theme, and attachToRoot true makes this view the parent.
        LayoutInflater.from(ContextThemeWrapper(context, lastThemeResId)).inflate(R.layout.quck_search_menu, this, true)
        init()
    }

    /**
     * Rebuilds all children when the theme differs from the one last inflated. Every view field
     * points into the old hierarchy, so init() must run again to rebind fields and listeners; if
     * attached, the menu is then hidden because the new views start invisible and unplaced.
     */
    private fun checkTheme() {
        if (lastThemeResId != EuUtil.currentTheme()) {
            lastThemeResId = EuUtil.currentTheme()
            val wrappedContext = ContextThemeWrapper(context, lastThemeResId)
            removeAllViews()
            LayoutInflater.from(wrappedContext).inflate(R.layout.quck_search_menu, this, true)
            init()
            if (isAttachedToWindow) hide()
        }
    }

    /**
     * Binds each child by id and wires its listeners, using safe calls because any lookup may
     * return null. It ends by making the panel and background invisible, so a new inflation stays
     * hidden until positionMenu() runs.
     */
    private fun init() {
        menuView = findViewById(R.id.menu)
        background = findViewById(R.id.background)
        fullScreen = findViewById(R.id.fullscreen)
        search = findViewById(R.id.search)
        group = findViewById(R.id.r_group)
        rbWord = findViewById(R.id.word)
        rbSentence = findViewById(R.id.sentence)
        rbWordContainer = findViewById(R.id.word_container)
        rbSentenceContainer = findViewById(R.id.sentence_container)
        autoSide = findViewById(R.id.auto_side)
        showSimpleExplain = findViewById(R.id.show_simple_explain)
        pickPositionSpinner = findViewById(R.id.pick_position_spinner)
        pickPositionValue = findViewById(R.id.pick_position_value)
        close = findViewById(R.id.close)
        settingContainer = findViewById(R.id.setting_container)
        settingContainer?.setOnClickListener {
            hide()
            val intent = Intent(context, SubSettingActivity::class.java)
            intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), 33)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        SubSettingActivity.Ⴭ()
        run {
            val autoSideSelected = BaseApplication.preferences.getBoolean(Config2.autoSideKey, true)
            val box = autoSide
            if (box != null) {
                box.isChecked = autoSideSelected
                // The listener sits on the checkbox's parent row so the whole row toggles; the new
                // value is written with apply(), which saves asynchronously.
                box.parent?.let {
                    (it as? View)?.setOnClickListener {
                        val newCheck = !box.isChecked
                        box.isChecked = newCheck
                        BaseApplication.preferences.edit().putBoolean(Config2.autoSideKey, newCheck).apply()
                        hide()
                    }
                }
            }
        }
        run {
            val showSimpleSelected = BaseApplication.preferences.getBoolean(Config2.showSimpleExplainKey, true)
            val box = showSimpleExplain
            if (box != null) {
                box.isChecked = showSimpleSelected
                box.parent?.let {
                    (it as? View)?.setOnClickListener {
                        val newCheck = !box.isChecked
                        box.isChecked = newCheck
                        BaseApplication.preferences.edit().putBoolean(Config2.showSimpleExplainKey, newCheck).apply()
                        hide()
                    }
                }
            }
        }
        val pickNames = resources.getStringArray(R.array.quick_search_pick_position)
        pickPositionSpinner?.let { spinner ->
            spinner.setDropDownSelectedIconColor(EuUtil.findColor(spinner.context))
            QuickSearchSmallView.initPickPositionSpinner(spinner, pickNames, object : EuSpinner.OnItemSelectedListener {
                override fun onItemSelected(index: Int, selectedItem: String, itemName: String, itemSubName: String) {
                    pickPositionValue?.text = selectedItem
                }
            })
        }
        val pickSavedPosition = BaseApplication.preferences.getInt(Config2.pickPositionKey, QuickSearchSmallView.PickPosition.TOP.ordinal)
        // coerceIn keeps a stale saved index inside the name array: with three names a saved 5
        // becomes 2 and a negative value becomes 0.
        val pickSelectPosition = pickSavedPosition.coerceIn(pickNames.indices)
        pickPositionValue?.text = pickNames[pickSelectPosition]
        findViewById<View>(R.id.pick_position_container)?.setOnClickListener { pickPositionSpinner?.performClick() }
        val isWordSideSelected = BaseApplication.preferences.getBoolean(Config2.sentenceModeKey, false)
        // A true sentenceModeKey checks the sentence button, otherwise the word button. The change
        // listener is attached afterwards, so this initial check writes nothing back.
        group?.check(if (isWordSideSelected) R.id.sentence else R.id.word)
        group?.setOnCheckedChangeListener { _, checkedId ->
            BaseApplication.preferences.edit().putBoolean(Config2.sentenceModeKey, checkedId == R.id.sentence).apply()
        }
        // check() fires the listener above, which stores the chosen mode.
        rbWordContainer?.setOnClickListener {
            hide()
            group?.check(R.id.word)
        }
        rbSentenceContainer?.setOnClickListener {
            hide()
            group?.check(R.id.sentence)
        }
        // Closing turns quick search off through ProjectionPermissionActivity rather than only
        // hiding the menu.
        close?.setOnClickListener {
            showExitAlert()
        }
        search?.setOnClickListener {
            hide()
            searchCallback?.onSearch()
        }
        fullScreen?.setOnClickListener {
            hide()
            val intent = Intent(context, QuickSearchSmallViewService::class.java)
            intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            context.startService(intent)
        }
        background?.setOnClickListener { hide() }
        menuView?.visibility = INVISIBLE
        background?.visibility = INVISIBLE
    }

    /**
     * Places the panel right of the anchor at its top edge by setting left and top margins, with
     * the fallbacks below. Example: screen 1080 wide, menu 400, anchor x 800 and width 100 gives
     * 900 + 400 > 1080, so left becomes 800 - 400 = 400. The panel is made visible in a post so
     * the new margins are laid out first.
     */
    private fun positionMenu(x: Int, y: Int, width: Int, height: Int) {
        val menuView = menuView ?: return
        val screenWidth = measuredWidth
        val screenHeight = measuredHeight
        // A panel that has not been measured is measured with the screen size as an upper bound,
        // so its size is known before placing.
        if (menuView.measuredWidth <= 0 || menuView.measuredHeight <= 0) {
            menuView.measure(MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(screenHeight, MeasureSpec.AT_MOST))
        }

        val menuWidth = menuView.measuredWidth
        val menuHeight = menuView.measuredHeight
        var showLeft = x + width
        var showTop = y
        // Flip to the left of the anchor when there is no room on the right
        if (showLeft + menuWidth > screenWidth) {
            showLeft = (x - menuWidth).coerceAtLeast(0)
        }
        // Align with the anchor's bottom edge when there is no room below
        if (showTop + menuHeight > screenHeight) {
            showTop = (y + height - menuHeight).coerceAtLeast(0)
        }
        showLeft = showLeft.coerceAtLeast(0)
        showTop = showTop.coerceAtLeast(0)
        // These upper clamps run after the lower ones, so when the menu is larger than the screen
        // they decide the position.
        showLeft = showLeft.coerceAtMost(screenWidth - menuWidth)
        showTop = showTop.coerceAtMost(screenHeight - menuHeight)

        // The cast relies on the panel's parent being this FrameLayout, whose LayoutParams carry
        // margins.
        val menuLayoutParams = menuView.layoutParams as LayoutParams
        menuLayoutParams.setMargins(showLeft, showTop, 0, 0)
        menuView.layoutParams = menuLayoutParams
        menuView.post { menuView.visibility = VISIBLE }
    }

    private fun showExitAlert() {
        hide()
        ProjectionPermissionActivity.setQuickSearchEnabled(false, JniApi.getAppContext(), null, false)
    }

    /**
     * Can be called repeatedly: removal happens only while attached, and an exception from the
     * window manager is printed instead of thrown.
     */
    fun hide() {
        isAddingToWindow = false
        menuView?.visibility = INVISIBLE
        // Alpha goes back to 0 so the next show() fades the background in from transparent.
        background?.alpha = 0f
        try {
            if (isAttachedToWindow) {
                windowManager?.removeView(this)
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Being attached counts as showing; isAddingToWindow covers the gap between addView and
     * attachment.
     */
    val isShowing: Boolean get() = isAttachedToWindow

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Only an attached menu rechecks its theme here; a detached one is checked again at the
        // next show().
        if (isAttachedToWindow) checkTheme()
    }

    fun show(x: Int, y: Int, width: Int, height: Int) {
        // Does nothing while visible or while an add is still pending.
        if (isShowing || isAddingToWindow) return
        isAddingToWindow = true
        if (windowManager == null) {
            // The window manager is looked up once and reused by hide() for removeView.
            windowManager = context.getSystemService(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())) as WindowManager
        }
        // The view is not attached at this point, so checkTheme() rebuilds if needed without
        // calling hide().
        checkTheme()
        try {
            windowManager!!.addView(this, EuUtil.createWindowLayoutParams())
            // Posted so it runs after the view is attached and measured, because positionMenu()
            // reads this full-screen view's measured size.
            post {
                menuView?.visibility = INVISIBLE
                positionMenu(x, y, width, height)
                // Refresh checkbox state from SharedPreferences on each show
                showSimpleExplain?.let { cb ->
                    cb.isChecked = BaseApplication.preferences.getBoolean(Config2.showSimpleExplainKey, true)
                }
                // Refresh pick position spinner on each show
                val pickNames = resources.getStringArray(R.array.quick_search_pick_position)
                val idx = BaseApplication.preferences.getInt(Config2.pickPositionKey, QuickSearchSmallView.PickPosition.TOP.ordinal)
                        .coerceIn(pickNames.indices)
                // setSelection(idx, false) runs only when the spinner's index differs, and the
                // visible value text is set directly below.
                if (pickPositionSpinner?.selectedItemPosition != idx) {
                    pickPositionSpinner?.setSelection(idx, false)
                }
                pickPositionValue?.text = pickNames[idx]
                background?.let { bg ->
                    bg.visibility = VISIBLE
                    bg.animate().alpha(1f).setDuration(300).start()
                }
            }
        } catch (e: Exception) {
            // Clearing the flag after a failed add lets a later show() try again.
            isAddingToWindow = false
            e.printStackTrace()
        }
    }
}
