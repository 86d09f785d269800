/*
 * Shows a bottom dialog where the user ticks study modes in a two-column grid, saves the ticked
 * mode tags as a comma-separated preference string, and asks NativeRecite to prepare training
 * cards before opening the learning activity. onCreate builds the views, fills reciteModeList from
 * the saved string, and wires up the grid, the start button and the daily-count spinner.
 * reciteModeList is the shared state: grid clicks flip checkState, updateBtnState enables or dims
 * the start button from it, and saveReciteType writes it back. wordIdArray should be set before
 * the dialog is shown, since onCreate reads its size for the button label.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.codec.ByteStringDecoder
import app.prefs.BaseApplication
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.ui.widget.AppButton
import com.altatro.dict.ui.widget.EuSpinner
import com.altatro.recite.NativeRecite
import com.altatro.recite.ui.ReciteHomeFragment
import com.altatro.recite.ui.ReciteLearningActivity
import com.altatro.utils.EuUtil

/**
 * With wordListMode true, the title, the count on the button and the card-preparation call all
 * work on wordIdArray instead of the general training pool.
 */
class ReciteStudyModeDialog(
    val mActivity: Activity,
    val wordListMode: Boolean = false
) : DictBaseBottomDialog(mActivity) {

    /**
     * Filled in onCreate and also handed to the grid adapter as its data, so checkState changes
     * made by item clicks are exactly what canTraining and saveReciteType read.
     */
    val reciteModeList: MutableList<ReciteModeModel> = ArrayList()
    var btnStartTraining: AppButton? = null
    var wordIdArray = IntArray(0)
    /**
     * Activity opened once the cards are prepared; replaceable through setReciteLearningActivity.
     */
    private var reciteLearningActivity: Class<out Activity> = ReciteLearningActivity::class.java

    /**
     * tag is the number written into the saved mode string, and checkState drives the item's
     * selected look.
     */
    class ReciteModeModel(
        val title: String,
        val imgRes: Int,
        val tag: Int,
        var checkState: Boolean
    )

    /**
     * Returns true as soon as one mode is checked and false for an empty list.
     */
    private fun canTraining(): Boolean {
        for (model in reciteModeList) {
            if (model.checkState) {
                return true
            }
        }
        return false
    }

    // Stores the checked mode tags as a comma-separated list; returns false when nothing is left to store
    private fun saveReciteType(): Boolean {
        val mode = BaseApplication.preferences.getString(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Reads the saved string and falls back to the value read on the line above when this key
        // is absent.
        var modeTmp = BaseApplication.preferences.getString(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), mode)
        var tmpString = ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Removes a decoded substring from the saved value before the per-mode merge.
        if (modeTmp != null && modeTmp.contains(tmpString)) {
            modeTmp = modeTmp.replace(tmpString, "")
        }

        // Checked tags are appended when absent and unchecked ones have "tag," removed. For
        // example, a stored "0,3," with 1 newly checked and 3 unchecked becomes "0,3,1," and then
        // "0,1,".
        for (model in reciteModeList) {
            tmpString = model.tag.toString()
            if (!model.checkState) {
                modeTmp = modeTmp!!.replace(tmpString + ",", "")
                continue
            }
            if (!modeTmp!!.contains(tmpString)) {
                modeTmp = modeTmp + tmpString + ","
            }
        }

        // An empty result is not written, so the caller can show the select-a-mode tip instead.
        if (TextUtils.isEmpty(modeTmp)) {
            return false
        }

        BaseApplication.preferences.edit().putString(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), modeTmp).apply()
        return true
    }

    private fun startTraining() {
        // Saving comes first so the native side prepares cards from the current selection, and
        // training does not start when nothing was saved.
        if (!saveReciteType()) {
            EuUtil.showMessage(mActivity, contex.getString(R.string.stringSelectModeTip))
            return
        }
        // The daily new-word count comes from preferences, defaulting to the database's configured
        // count.
        val dailyNew = BaseApplication.preferences.getInt(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), NativeRecite.getInstance().getDbInfo().cfg_daily_newword_count)
        // Word-list mode prepares a round limited to wordIdArray, while the other path prepares
        // cards from the saved modes.
        if (wordListMode) {
            NativeRecite.getInstance().prepareTrainingCardsForRound(dailyNew, wordIdArray)
        } else {
            NativeRecite.getInstance().prepareTrainingCardsWithMode(dailyNew)
        }
        ReciteHomeFragment.launchPageWithClass(mActivity, 2, true, null, reciteLearningActivity)
        dismiss()
    }

    /**
     * Acts only when the button's clickable state disagrees with canTraining, so calling it after
     * every click is harmless. A disabled button is drawn at 30% alpha.
     */
    private fun updateBtnState() {
        if (canTraining()) {
            if (btnStartTraining != null && !btnStartTraining!!.isClickable) {
                btnStartTraining?.setClickable(true)
                btnStartTraining?.setAlpha(1f)
            }
        } else {
            if (btnStartTraining != null && btnStartTraining!!.isClickable) {
                btnStartTraining?.setClickable(false)
                btnStartTraining?.setAlpha(0.3f)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cloning the inflater into a themed context makes the layout use the theme from
        // EuUtil.getThemeResId.
        val themeCtx = ContextThemeWrapper(mActivity, EuUtil.getThemeResId())
        val layoutInflater = LayoutInflater.from(mActivity).cloneInContext(themeCtx)
        setContentView(layoutInflater.inflate(R.layout.layoutReciteStudyMode, null, false))
        if (window != null)
            // Width is the screen width and height fills the parent, and expand() opens the sheet
            // fully.
            window!!.setLayout(EuUtil.getScreenWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT);
        expand()
        val title: TextView? = findViewById(R.id.dialogTitle)
        if (wordListMode) {
            if (title != null)
                title.text = contex.getString(R.string.stringWordListTitle)
        }

        // Above a 1.2 font scale the title is set to 9sp, the unit of the single-argument
        // setTextSize.
        if (context.resources.configuration.fontScale > 1.2) {
            if (title != null)
                title.setTextSize(9f)
        }

        findViewById<View>(R.id.btnClose)?.setOnClickListener { dismiss() }

        btnStartTraining = findViewById(R.id.btnStartTraining)
        if (btnStartTraining != null) {
            val reviewCount: Int
            // The number on the button is the word-list size in word-list mode and the native
            // available-training count otherwise.
            reviewCount = if (wordListMode) {
                wordIdArray.size
            } else {
                NativeRecite.getInstance().getTrainingAvailableCount()
            }
            val reviewTip = String.format(btnStartTraining!!.context.getString(R.string.stringStartTrainingCount), reviewCount)
            btnStartTraining!!.setText(reviewTip)
            btnStartTraining!!.setOnClickListener { startTraining() }
        }

        // Each mode below starts checked when the saved string contains its decoded token, so the
        // grid reopens with the last saved selection.
        val saveReciteType = BaseApplication.preferences.getString(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val saveReciteTypeTemp = BaseApplication.preferences.getString(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), saveReciteType)
        reciteModeList.add(ReciteModeModel(context.getString(R.string.stringNewWordsModeTitle),
                R.drawable.drawableNewWordsIcon, 0, saveReciteTypeTemp != null && saveReciteTypeTemp.contains(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))))
        reciteModeList.add(ReciteModeModel(context.getString(R.string.stringReviewMode),
                R.drawable.drawableReviewIcon, 1, saveReciteTypeTemp != null && saveReciteTypeTemp.contains(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))))
        reciteModeList.add(ReciteModeModel(context.getString(R.string.stringPictureWordMode),
                R.drawable.drawablePictureWordIcon, 2, saveReciteTypeTemp != null && saveReciteTypeTemp.contains(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))))
        reciteModeList.add(ReciteModeModel(context.getString(R.string.stringWrongWordsMode),
                R.drawable.drawableWrongWordsIcon, 3, saveReciteTypeTemp != null && saveReciteTypeTemp.contains(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))))
        reciteModeList.add(ReciteModeModel(context.getString(R.string.stringGroupMode),
                R.drawable.drawableGroupIcon, 4, saveReciteTypeTemp != null && saveReciteTypeTemp.contains(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))))
        reciteModeList.add(ReciteModeModel(context.getString(R.string.stringEssayMode),
                R.drawable.drawableEssayIcon, 6, saveReciteTypeTemp != null && saveReciteTypeTemp.contains(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))))

        // Called once the list is filled so the button starts in the correct state before any
        // click.
        updateBtnState()

        val recyclerView: RecyclerView? = findViewById(R.id.recyclerView)
        if (recyclerView != null) {
            recyclerView.layoutManager = GridLayoutManager(getContext(), 2)
        }
        if (recyclerView != null) {
            // Every cell gets 10dp of space on its right and bottom, including cells in the last
            // column and last row.
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.right = EuUtil.dpToPx(mActivity, 10.0)
                    outRect.bottom = EuUtil.dpToPx(mActivity, 10.0)
                }
            })
        }
        if (recyclerView != null) {
            recyclerView.adapter = object : BaseQuickAdapter<ReciteModeModel, BaseViewHolder>(R.layout.itemReciteMode, reciteModeList) {
                override fun convert(helper: BaseViewHolder, item: ReciteModeModel) {
                    helper.setText(R.id.titleView, item.title)
                    helper.setImageDrawable(R.id.imageView, ContextCompat.getDrawable(mContext, item.imgRes))

                    val itemContainer = helper.getView<ViewGroup>(R.id.itemContainer)
                    itemContainer.tag = item.tag.toString()
                    itemContainer.isSelected = item.checkState

                    // A click flips the shared model, refreshes the button and rebinds only this
                    // row, so isSelected picks up the new checkState.
                    helper.itemView.setOnClickListener {
                        item.checkState = !item.checkState
                        updateBtnState()
                        notifyItemChanged(helper.layoutPosition)
                    }
                }
            }
        }

        val spinnerContainer: ViewGroup? = findViewById(R.id.dailyCountContainer)
        val spinnerTitle: TextView? = spinnerContainer?.findViewById<TextView>(R.id.dailyCountTitle)
        val spinner: EuSpinner? = spinnerContainer?.findViewById(R.id.spinner)
        spinnerTitle?.setText(R.string.stringDailyGoalTitle)
        val spinnerTitleList = ArrayList<String>()
        // Options are 1 to 5 and then 10 to 1000 in steps of 5, which is 5 + 199 = 204 entries.
        // The same strings serve as both titles and values.
        for (i in 1..5) {
            spinnerTitleList.add(i.toString())
        }
        for (i in 10..1000 step 5) {
            spinnerTitleList.add(i.toString())
        }
        val spinnerUnit = context.getString(R.string.stringWordUnit)
        val array_spinner_values = spinnerTitleList.toTypedArray()
        val dailyNew = NativeRecite.getInstance().getDbInfo().cfg_daily_newword_count
        if (spinner != null) {
            spinner.setAdapterListWidth(EuUtil.dipToPx(100.0))
            spinner.setAdapterSelectedUnit(spinnerUnit)
            spinner.titleList(spinnerTitleList.toTypedArray())
            spinner.valueList(array_spinner_values)
            spinner.spKey(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The spinner defaults to the database's configured daily count and is given a
            // preference key through spKey.
            spinner.defaultValue(dailyNew.toString())
            spinner.valueType(0)
            spinner.build()
        }
    }

    /**
     * After rotation the width becomes MATCH_PARENT rather than the fixed screen width set in
     * onCreate.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Takes effect for the next press of the start button, because startTraining reads the field
     * at launch time.
     */
    fun setReciteLearningActivity(reciteLearningActivity: Class<out Activity>) {
        this.reciteLearningActivity = reciteLearningActivity
    }
}
