/*
 * Undoes the early button switch after a failed follow request by showing the follow button again
 * and a failure toast; success needs no work.
 */
package app.grammar;

import android.widget.Toast;

import com.altatro.dict.R;

class FollowResultRunnable implements Runnable {
    final FollowResultCallback outer;
    final boolean success;

    FollowResultRunnable(final FollowResultCallback callback, final boolean success) {
        this.outer = callback;
        this.success = success;
    }

    @Override
    public void run() {
        // The position recorded at tap time is compared with the holder's current one, so a holder
        // now at another position (recorded 3, now 5) is left untouched.
        if (!success && outer.position == ((UserListFragment.FollowerViewHolder) outer.view.getTag()).getAdapterPosition()) {
            ((UserListFragment.FollowerViewHolder) outer.view.getTag()).showFollowButton();
            Toast.makeText(outer.view.getContext(), R.string.operationFailedText, Toast.LENGTH_SHORT).show();
        }
    }

}
