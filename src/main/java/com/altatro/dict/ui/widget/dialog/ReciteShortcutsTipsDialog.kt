/*
 * Shows a bottom dialog that lists keyboard shortcuts in a two-column grid, each cell pairing a
 * label with its key text from matching string-array resources. The caller sets shortcutsMode and
 * aiMakeSentence before showing it. onStart then rebuilds the shared mShortcutsList from
 * getCurShortcutsList and refreshes the adapter created in onCreate, so settings changed between
 * shows take effect on the next show. The dialog closes on a Ctrl press, but only after a Ctrl
 * release has been seen since it started.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altatro.dict.R
import com.altatro.utils.EuUtil

class ReciteShortcutsTipsDialog(val mActivity: Activity) : DictBaseBottomDialog(
    mActivity
) {
    /**
     * Null until onCreate finds the view, so other methods reach it through safe calls.
     */
    private var rvList: RecyclerView? = null

    /**
     * Set by any Ctrl release in onKeyUp; while it is false, Ctrl presses do not close the dialog.
     * onStart clears it, and so does onKeyDown just before dismissing.
     */
    private var keyboardControlDismiss = false

    /**
     * The adapter holds this same list instance, so it must be refilled in place with clear and
     * addAll, not reassigned, or the grid would keep showing the old entries.
     */
    private val mShortcutsList: MutableList<ShortCutsModel> = mutableListOf()

    /** 是否为ai造句模式，这个模式下的展开模型不一样，额外需要一个模式的快捷键确定 */
    var aiMakeSentence = false

    /**
     * Selects which resource arrays getCurShortcutsList reads. Any value outside 1 to 7, including
     * the default 0, uses the general recite list.
     */
    var shortcutsMode = SHORTCUTS_RECITE_MODE

    /**
     * Builds a new list by pairing the content array and the key array index by index, so content
     * entry i is shown with key entry i. If the two arrays differ in length, that section adds
     * nothing, which gives a shorter or empty list instead of mismatched pairs.
     */
    private fun getCurShortcutsList(): MutableList<ShortCutsModel> {
        val tmpList = mutableListOf<ShortCutsModel>()
        //背诵文章学习模式
        if (shortcutsMode == SHORTCUTS_RECITE_SHOW_EXPLAIN_MODE) {
            val modelListNames =
                mActivity.resources.getStringArray(R.array.shortcuts_recite_show_explain_content)//tip名称数组
            val modelListTips =
                mActivity.resources.getStringArray(R.array.shortcuts_recite_show_explain_key)
            if (modelListNames.size == modelListTips.size) {
                for (i in modelListNames.indices) {
                    val name = modelListNames[i]
                    val tip = modelListTips[i]
                    val model = ShortCutsModel(content = name, key = tip)
                    tmpList.add(model)
                }
            }
        } else if (shortcutsMode == SHORTCUTS_RECITE_SHOW_EXPLAIN_SPLIT_MODE) {
            //背诵单词模式并且开启翻译分行模式
            var modelListNames =
                mActivity.resources.getStringArray(R.array.shortcuts_recite_content)//tip名称数组
            var modelListTips =
                mActivity.resources.getStringArray(R.array.shortcuts_recite_key)
            if (modelListNames.size == modelListTips.size) {
                for (i in modelListNames.indices) {
                    val name = modelListNames[i]
                    val tip = modelListTips[i]
                    val model = ShortCutsModel(content = name, key = tip)
                    tmpList.add(model)
                }
            }
            //翻译分行模式时需要另外加一个学习模式的最后一项
            modelListNames =
                mActivity.resources.getStringArray(R.array.shortcuts_recite_show_explain_content)//tip名称数组
            // Reversing both arrays and reading index 0 picks their last entries. With five
            // entries each, the item at index 4 is appended after the full recite list.
            modelListNames.reverse()
            modelListTips =
                mActivity.resources.getStringArray(R.array.shortcuts_recite_show_explain_key)
            modelListTips.reverse()
            val name = modelListNames[0]
            val tip = modelListTips[0]
            val model = ShortCutsModel(content = name, key = tip)
            tmpList.add(model)
        } else if (shortcutsMode == SHORTCUTS_EXPLAIN_MODE) {
            //兼容通用翻译模式
            val modelListNames =
                mActivity.resources.getStringArray(R.array.shortcuts_explain_content)//tip名称数组
            val modelListTips =
                mActivity.resources.getStringArray(R.array.shortcuts_explain_key)
            if (modelListNames.size == modelListTips.size) {
                for (i in modelListNames.indices) {
                    val name = modelListNames[i]
                    val tip = modelListTips[i]
                    val model = ShortCutsModel(content = name, key = tip)
                    tmpList.add(model)
                }
            }
        } else if (shortcutsMode == SHORTCUTS_WORD_PLAY_MODE) {
            //文章单词游玩模式
            val modelListNames =
                mActivity.resources.getStringArray(R.array.shortcuts_word_play_content)//tip名称数组
            val modelListTips =
                mActivity.resources.getStringArray(R.array.shortcuts_word_play_key)
            if (modelListNames.size == modelListTips.size) {
                for (i in modelListNames.indices) {
                    val name = modelListNames[i]
                    val tip = modelListTips[i]
                    val model = ShortCutsModel(content = name, key = tip)
                    tmpList.add(model)
                }
            }
        } else if (shortcutsMode == SHORTCUTS_REMOTION_VOCAB_MODE) {
            //电车单词模式
            val modelListNames =
                mActivity.resources.getStringArray(R.array.shortcuts_remotion_vocab_content)//tip名称数组
            val modelListTips =
                mActivity.resources.getStringArray(R.array.shortcuts_remotion_vocab_key)
            if (modelListNames.size == modelListTips.size) {
                for (i in modelListNames.indices) {
                    val name = modelListNames[i]
                    val tip = modelListTips[i]
                    val model = ShortCutsModel(content = name, key = tip)
                    tmpList.add(model)
                }
            }
        } else if (shortcutsMode == SHORTCUTS_REMOTION_BROWSER_MODE) {
            //电车浏览器模式
            val modelListNames =
                mActivity.resources.getStringArray(R.array.shortcuts_remotion_browser_content)//tip名称数组
            val modelListTips =
                mActivity.resources.getStringArray(R.array.shortcuts_remotion_browser_key)
            if (modelListNames.size == modelListTips.size) {
                for (i in modelListNames.indices) {
                    val name = modelListNames[i]
                    val tip = modelListTips[i]
                    val model = ShortCutsModel(content = name, key = tip)
                    tmpList.add(model)
                }
            }
        } else if (shortcutsMode == SHORTCUTS_REMOTION_DICT_EXPLAIN_MODE) {
            //电车翻译模式
            val modelListNames =
                mActivity.resources.getStringArray(R.array.shortcuts_remotion_dict_explain_content)//tip名称数组
            val modelListTips =
                mActivity.resources.getStringArray(R.array.shortcuts_remotion_dict_explain_key)
            if (modelListNames.size == modelListTips.size) {
                for (i in modelListNames.indices) {
                    val name = modelListNames[i]
                    val tip = modelListTips[i]
                    val model = ShortCutsModel(content = name, key = tip)
                    tmpList.add(model)
                }
            }
        } else {
            //兼容其他模式
            val modelListNames =
                mActivity.resources.getStringArray(R.array.shortcuts_recite_content)//tip名称数组
            val modelListTips =
                mActivity.resources.getStringArray(R.array.shortcuts_recite_key)
            if (modelListNames.size == modelListTips.size) {
                // With aiMakeSentence set, every entry is shown; otherwise the last two entries
                // are left out.
                if (aiMakeSentence) {
                    //ai造句模式下展示全部tip
                    for (i in modelListNames.indices) {
                        val name = modelListNames[i]
                        val tip = modelListTips[i]
                        val model = ShortCutsModel(content = name, key = tip)
                        tmpList.add(model)
                    }
                } else {
                    // With eight entries this covers indices 0 to 5, giving six items. With fewer
                    // than two entries the range is empty and no items are added.
                    for (i in 0 until modelListNames.size - 2) {//不包含最后两项
                        val name = modelListNames[i]
                        val tip = modelListTips[i]
                        val model = ShortCutsModel(content = name, key = tip)
                        tmpList.add(model)
                    }
                }
            }
        }
        return tmpList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The inflater is cloned into a ContextThemeWrapper, so the layout's theme attributes
        // resolve against the theme id from EuUtil rather than the activity's own theme.
        val themeWrapper = ContextThemeWrapper(mActivity, EuUtil.getThemeResId())
        val contentView = LayoutInflater.from(mActivity)
            .cloneInContext(themeWrapper)
            .inflate(R.layout.dialog_recite_shortcuts_tips, null, false)

        setContentView(contentView)

        val window = window
        // Width comes from EuUtil.getDialogWidth and height fills the window.
        // onScreenOrientationChanged later sets the width to MATCH_PARENT instead.
        window?.setLayout(EuUtil.getDialogWidth(mActivity), WindowManager.LayoutParams.MATCH_PARENT)

        //展开
        expand()

        //关闭
        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }

        //快捷键列表
        rvList = findViewById(R.id.rvShortCutsList)
        // Two columns, so items fill the grid two per row.
        rvList?.layoutManager = GridLayoutManager(context, 2)
        rvList?.addItemDecoration(object :RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item gets 10dp of space on its right and bottom edges, including items in
                // the last column and the last row.
                outRect.right = EuUtil.dpToPx(mActivity, 10.0)
                outRect.bottom = EuUtil.dpToPx(mActivity, 10.0)
            }
        })
        // The adapter is bound to mShortcutsList, which is still empty here. onStart fills it and
        // calls notifyDataSetChanged.
        rvList?.adapter =
            ShortCutsAdapter(R.layout.item_recite_shortcuts_tips, mShortcutsList)
    }

    /**
     * A Ctrl key-down closes the dialog only after a Ctrl release has set keyboardControlDismiss,
     * so a Ctrl key already held when the dialog started does not close it by itself. The event is
     * passed on to the base class either way.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //松开过ctrl后，再按下ctrl时关闭
        if (keyboardControlDismiss) {
            if ((keyCode == KeyEvent.KEYCODE_CTRL_LEFT || keyCode == KeyEvent.KEYCODE_CTRL_RIGHT) && event.isCtrlPressed) {
                // Clearing the flag before dismissing means the next close again needs a fresh
                // Ctrl release first.
                keyboardControlDismiss = false
                dismiss()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        //ctrl松开后才允许按键关闭
        if (keyCode == KeyEvent.KEYCODE_CTRL_LEFT || keyCode == KeyEvent.KEYCODE_CTRL_RIGHT) {
            // Either the left or the right Ctrl key sets the flag; other keys leave it unchanged.
            keyboardControlDismiss = true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * After a rotation this calls expand again and stretches the window to full width and height.
     */
    override fun onScreenOrientationChanged() {
        expand()
        val window = window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onStart() {
        super.onStart()
        // Each start clears the Ctrl flag and rebuilds the list from the current shortcutsMode and
        // aiMakeSentence, so both must be set before show.
        keyboardControlDismiss = false
        mShortcutsList.clear()
        mShortcutsList.addAll(getCurShortcutsList())
        rvList?.adapter?.notifyDataSetChanged()
    }

    /**
     * content holds a label from a content array, and key holds the matching entry from the key
     * array.
     */
    data class ShortCutsModel(val content: String, val key: String)

    companion object {
        /** 背诵文章基本模式 */
        @JvmField
        val SHORTCUTS_RECITE_MODE = 0

        /** 背诵文章学习模式 */
        @JvmField
        val SHORTCUTS_RECITE_SHOW_EXPLAIN_MODE = 1

        /** 背诵单词模式并且开启翻译分行模式 */
        @JvmField
        val SHORTCUTS_RECITE_SHOW_EXPLAIN_SPLIT_MODE = 2

        /** 通用翻译模式 */
        @JvmField
        val SHORTCUTS_EXPLAIN_MODE = 3

        /** 文章单词游玩模式 */
        @JvmField
        val SHORTCUTS_WORD_PLAY_MODE = 4

        /** 电车单词模式 */
        @JvmField
        val SHORTCUTS_REMOTION_VOCAB_MODE = 5

        /** 电车浏览器模式 */
        @JvmField
        val SHORTCUTS_REMOTION_BROWSER_MODE = 6

        /** 电车翻译模式 */
        @JvmField
        val SHORTCUTS_REMOTION_DICT_EXPLAIN_MODE = 7
    }
}
