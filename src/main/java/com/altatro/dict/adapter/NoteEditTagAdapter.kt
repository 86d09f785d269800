/*
 * Binds note tags as two row kinds: an add-tag button and a tag chip that shows the tag text after
 * a hash sign.
 */
package com.altatro.dict.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.ui.widget.RoundTextView
import com.altatro.utils.DisplayUtils

class NoteEditTagAdapter(settingList: List<NoteTagItem>) :
    BaseMultiItemQuickAdapter<NoteTagItem, BaseViewHolder>(settingList) {


    /**
     * View type 0 maps to the add-new row and 1 to a tag row, so each NoteTagItem's itemType must
     * be 0 or 1.
     */
    init {
        addItemType(0, R.layout.tag_add_new_view)
        addItemType(1, R.layout.item_annotate_note_tag)
    }

    override fun convert(holder: BaseViewHolder, model: NoteTagItem) {
        if (model.itemType == 1) {
            val tvTagText = holder.getView<RoundTextView>(R.id.tag_name)
            // For the text "work" this shows "#work".
            tvTagText.text = String.format("#%s", model.text)
        } else if (model.itemType == 0) {
            val tvAddText = holder.getView<TextView>(R.id.tv_add_tag)
            // The colour is read from the current theme attribute on every bind, so the add button
            // follows the active theme.
            val backgroundColor = DisplayUtils.getAttrColor(mContext, R.attr.base_view_background)
            DisplayUtils.setRoundedBackground(
                tvAddText,
                backgroundColor,
                4f,
                1f
            )
        }
    }
}
