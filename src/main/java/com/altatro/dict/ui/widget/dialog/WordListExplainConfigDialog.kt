/*
 * Shows a bottom dialog of four switches, each tied to a Boolean preference chosen by listType.
 * Only types 0 and 1 have stored values. Any other type reads a fixed default and ignores writes.
 * onCreate inflates a themed layout, sets the width, fills each switch from its preference and
 * only then attaches listeners. Each listener first tells mOnExplainChangeCallback about the new
 * state and then saves it, so the owner should set the callback before the user can toggle
 * anything.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SwitchCompat

import com.altatro.R
import com.altatro.utils.EuUtil

import strings.StringDecoder

import app.prefs.BaseApplication

import app.codec.DictLookup

/**
 * listType picks which stored preference each switch uses; values other than 0 and 1 fall through
 * to the else branches below.
 */
class WordListExplainConfigDialog(val mActivity: Activity, val listType: Int) :
    DictBaseBottomDialog(mActivity) {
    /**
     * Defaults to true for both stored types and is always true for any other type. Because the
     * setter has no else branch, with listType 2 turning this switch off still reports false to
     * the callback, but the switch shows on again when the dialog is next opened.
     */
    private var getShowQuestion: Boolean
        get() {
            return when (listType) {
                0 -> {
                    BaseApplication.preferences.getBoolean(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), true
                    )
                }
                1 -> {
                    BaseApplication.preferences.getBoolean(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), true
                    )
                }
                else -> true
            }

        }
        set(value) {
            when (listType) {
                0 -> {
                    BaseApplication.preferences.edit()
                        .putBoolean(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), value
                        )
                        .apply()
                }
                1 -> {
                    BaseApplication.preferences.edit()
                        .putBoolean(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), value
                        )
                        .apply()
                }
            }

        }

    /**
     * For type 0 the default is true when either DictLookup flag is set, so a fresh install can
     * start with this switch on. Type 1 and unknown types default to false. Writes for unknown
     * types are dropped.
     */
    private var getShowPhonic: Boolean
        get() {
            return when (listType) {
                0 -> {
                    BaseApplication.preferences.getBoolean(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), DictLookup.debugWebEnabled || DictLookup.isVariantC
                    )
                }
                1 -> {
                    BaseApplication.preferences.getBoolean(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), false
                    )
                }
                else -> false
            }

        }
        set(value) {
            when (listType) {
                0 -> {
                    BaseApplication.preferences.edit()
                        .putBoolean(
                            StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            ), value
                        )
                        .apply()
                }
                1 -> {
                    BaseApplication.preferences.edit()
                        .putBoolean(
                            StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            ), value
                        )
                        .apply()
                }
            }

        }

    /**
     * Both stored types default to false, unknown types always read false, and writes for unknown
     * types are dropped.
     */
    private var getShowOrder: Boolean
        get() {
            return when (listType) {
                0 -> {
                    BaseApplication.preferences.getBoolean(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), false
                    )
                }
                1 -> {
                    BaseApplication.preferences.getBoolean(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), false
                    )
                }
                else -> false
            }
        }
        set(value) {
            when (listType) {
                0 -> {
                    BaseApplication.preferences.edit()
                        .putBoolean(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), value
                        )
                        .apply()
                }
                1 -> {
                    BaseApplication.preferences.edit()
                        .putBoolean(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), value
                        )
                        .apply()
                }
            }

        }

    /**
     * Same rules as the other switches: false by default for types 0 and 1, always false for other
     * types, with writes for other types ignored.
     */
    private var getFullExplain: Boolean
        get() {
            return when (listType) {
                0 -> {
                    BaseApplication.preferences.getBoolean(
                        StringDecoder.decode(
                            byteArrayOf(), byteArrayOf()
                        ), false
                    )
                }
                1 -> {
                    BaseApplication.preferences.getBoolean(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), false
                    )
                }
                else -> false
            }

        }
        set(value) {
            when (listType) {
                0 -> {
                    BaseApplication.preferences.edit()
                        .putBoolean(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), value
                        )
                        .apply()
                }
                1 -> {
                    BaseApplication.preferences.edit()
                        .putBoolean(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), value
                        )
                        .apply()
                }
            }

        }

    /**
     * May stay null; the switches still save their preferences, but no one is notified.
     */
    var mOnExplainChangeCallback: OnExplainChangeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wrapping the activity in the dialog theme and cloning the inflater with that context
        // makes the inflated views use the dialog theme instead of the activity's own theme.
        val themeWrapper = ContextThemeWrapper(mActivity, EuUtil.getDialogTheme())
        // Inflating with a null parent means the root's layout parameters from XML are not
        // applied; the window size is set below instead.
        val dialogView =
            LayoutInflater.from(mActivity).cloneInContext(themeWrapper).inflate(
                R.layout.dialog_word_list_explain_config,
                null,
                false
            )
        setContentView(dialogView)
        // The width is set before expand() so the sheet expands at its final width.
        updateDialogWidth()
        expand()

        val closeBtn = findViewById<View>(R.id.btnClose)
        closeBtn?.setOnClickListener {
            dismiss()
        }
        val switchQuestion = findViewById<SwitchCompat>(R.id.switchQuestionId)
        val switchPhonic = findViewById<SwitchCompat>(R.id.switchPhonicId)
        val switchOrder = findViewById<SwitchCompat>(R.id.switchOrderId)
        val switchExplain = findViewById<SwitchCompat>(R.id.switchFullExplainId)

        // Initial states are set before any listener is attached, so filling the switches neither
        // calls the callback nor rewrites the preferences.
        switchQuestion?.isChecked = getShowQuestion
        switchPhonic?.isChecked = getShowPhonic
        switchOrder?.isChecked = getShowOrder
        switchExplain?.isChecked = getFullExplain


        // The callback runs before the preference is written, so a callback that reads this
        // preference still sees the old value; apply() updates the in-memory value at once and
        // writes to disk in the background.
        switchQuestion?.setOnCheckedChangeListener { _, isChecked ->
            mOnExplainChangeCallback?.onQuestionChange(isChecked)
            getShowQuestion = isChecked
        }
        switchPhonic?.setOnCheckedChangeListener { _, isChecked ->
            mOnExplainChangeCallback?.onPhonicChange(isChecked)
            getShowPhonic = isChecked
        }
        switchOrder?.setOnCheckedChangeListener { _, isChecked ->
            mOnExplainChangeCallback?.onOrderChange(isChecked)
            getShowOrder = isChecked
        }
        switchExplain?.setOnCheckedChangeListener { _, isChecked ->
            mOnExplainChangeCallback?.onFullExplainChange(isChecked)
            getFullExplain = isChecked
        }
    }

    /**
     * After rotation the window fills the full width instead of the width from updateDialogWidth.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Sets the window to the width from getDialogWidth with full height; it is public so callers
     * can apply it again.
     */
    fun updateDialogWidth() {
        window?.setLayout(
            EuUtil.getDialogWidth(
                mActivity
            ), ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * The dialog calls one method for each switch, passing the new checked state, before that
     * state is saved.
     */
    interface OnExplainChangeCallback {
        fun onQuestionChange(value: Boolean)
        fun onPhonicChange(value: Boolean)
        fun onOrderChange(value: Boolean)
        fun onFullExplainChange(value: Boolean)
    }
}
