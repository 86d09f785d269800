/*
 * Binds each shortcut entry's content and key text into one list row through BaseQuickAdapter.
 */
package com.altatro.dict.ui.widget.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.ui.widget.dialog.ReciteShortcutsTipsDialog.ShortCutsModel

class ShortCutsAdapter(layoutResId: Int, data: MutableList<ShortCutsModel>?) :
        BaseQuickAdapter<ShortCutsModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ShortCutsModel?) {
        // The item parameter is nullable here, so a null item leaves the row's views unchanged.
        item ?: return
        helper.setText(R.id.tvContent, item.content)
        helper.setText(R.id.tvKey, item.key)
    }
}
