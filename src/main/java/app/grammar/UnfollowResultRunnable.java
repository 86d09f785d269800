/*
 * Undoes the early button switch after a failed unfollow request by showing the following button
 * again and a failure toast; success needs no work.
 */
package app.grammar;

import android.widget.Toast;

import com.altatro.dict.R;

class UnfollowResultRunnable implements Runnable {
    final UnfollowResultCallback outer;
    final boolean success;

    UnfollowResultRunnable(final UnfollowResultCallback callback, final boolean success) {
        this.outer = callback;
        this.success = success;
    }

    @Override
    public void run() {
        // The position recorded at tap time is compared with the holder's current one, so a holder
        // now at another position (recorded 3, now 5) is left untouched.
        if (!success && outer.position == ((UserListFragment.FollowerViewHolder) outer.view.getTag()).getAdapterPosition()) {
            ((UserListFragment.FollowerViewHolder) outer.view.getTag()).showFollowingButton();
            Toast.makeText(outer.view.getContext(), R.string.operationFailedText, Toast.LENGTH_SHORT).show();
        }
    }

}
