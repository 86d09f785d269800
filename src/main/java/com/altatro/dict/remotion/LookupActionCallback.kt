/*
 * Turns a text selection in a sentence row into a search. The callback empties the action menu so
 * no menu items show, and posts the lookup to the row's TextView. lookupSelection then reads the
 * selection, sends a search intent through AppLauncher with the full sentence as context, and ends
 * the action mode.
 */
package com.altatro.dict.remotion

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import app.media.AppLauncher
import app.prefs.BaseApplication
import com.altatro.dict.R

class LookupActionCallback(
    private val holder: RemotionSentenceAdapter.SentenceViewHolder,
) : ActionMode.Callback {

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        menu.clear()
        // Posting defers the lookup until after onCreateActionMode has returned and the action
        // mode has started.
        holder.getTextView().post { lookupSelection(holder, mode) }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        menu.clear()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {}

    companion object {
        private fun lookupSelection(
            holder: RemotionSentenceAdapter.SentenceViewHolder,
            mode: ActionMode,
        ) {
            val start = holder.getTextView().selectionStart
            val end = holder.getTextView().selectionEnd
            // Skips empty, reversed or out-of-range selections; for example, start 3 and end 3
            // gives no lookup.
            if (start >= 0 && end > start && end <= holder.getTextView().text.length) {
                val sentence = holder.getTextView().text.toString()
                val selectedText = sentence.substring(start, end)
                // A selection of only whitespace trims to empty and is dropped by the check below.
                val keyword = selectedText.trim()
                val activity = BaseApplication.getCurrentActivity()
                if (keyword.isNotEmpty() && activity != null) {
                    AppLauncher.sendSearchIntentWithFlag(
                        keyword,
                        keyword,
                        sentence,
                        R.string.sentence_lookup_source,
                        activity,
                        false,
                        true,
                    )
                }
            }
            // Runs on every path, so the selection mode closes even when no search was sent.
            mode.finish()
        }
    }
}
