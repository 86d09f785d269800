/*
 * Runs on the UI thread after a block request and settles the row to the outcome. On success it
 * marks the user blocked and raises the shared block counter, if that counter exists. On failure
 * it marks the user unblocked, redraws the label to match and shows a failure toast.
 */
package app.grammar;

import android.widget.Toast;

import com.altatro.dict.R;
import com.altatro.dict.model.EuUserFollowInfo;
import com.altatro.dict.CheckInManager;

class BlackListResultRunnable implements Runnable {
    final BlackListCallback callback;
    final boolean success;

    BlackListResultRunnable(final BlackListCallback callback, final boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void run() {
        if (success) {
            callback.info.inBlackList = true;
            EuUserFollowInfo euUserFollowInfo = CheckInManager.getInstance().getUserFollowInfo();
            if (euUserFollowInfo != null) {
                euUserFollowInfo.increaseblacklist();
            }
        } else {
            // Failure undoes the label flip that toggleFollow made right after sending the
            // request.
            callback.info.inBlackList = false;
            int adapterPosition = callback.position;
            ((BlackListFragment.BlackListViewHolder) callback.view.getTag()).getAdapterPosition();
            ((BlackListFragment.BlackListViewHolder) callback.view.getTag()).setBlackListState(callback.info.inBlackList);
            Toast.makeText(callback.view.getContext(), R.string.operationFailedText, Toast.LENGTH_SHORT).show();
        }
    }

}
