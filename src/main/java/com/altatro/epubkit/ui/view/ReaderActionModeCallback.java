/*
 * An action mode callback that lets text selection start but offers no actions: the mode is
 * created, its menu is emptied on every prepare, and item clicks are reported as unhandled.
 */
package com.altatro.epubkit.ui.view;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ReaderActionModeCallback implements ActionMode.Callback {
    ReaderActionModeCallback() {
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Clearing on each prepare also removes items added after creation.
        menu.clear();
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
    }
}
