/*
 * Swipe-to-refresh listener for one PublicNoteListActivity that reloads its notes by calling
 * loadNotes each time the user pulls the SwipeRefreshLayout.
 */
package app.listeners;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

public final class PublicNoteRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    static {
        NativeUtil.classes2Ini0(169);
    }

    public final PublicNoteListActivity activity;

    public PublicNoteRefreshListener(PublicNoteListActivity activityVar) {
        this.activity = activityVar;
    }

    @Override
    public final void onRefresh() {
        activity.loadNotes();
    }
}
