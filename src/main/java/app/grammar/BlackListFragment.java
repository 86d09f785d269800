/*
 * Shows a list of users with a block-state label on each row. It reuses UserListFragment's loading
 * and empty-state handling but replaces the adapter and row holder with its own. Tapping a row's
 * action view calls toggleFollow, which flips the label at once and asks CornerApi to unblock or
 * block the user. A result callback then updates the user's inBlackList flag and the shared block
 * counter, or restores the label and shows a failure toast. Tapping the avatar opens that user's
 * topic page.
 */
package app.grammar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.altatro.dict.R;
import com.altatro.dict.model.EuUserFollowInfo;
import com.altatro.dict.CheckInManager;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.altatro.topics.ui.widget.UserTopicInfoActivity;
import com.altatro.utils.EuUtil;

import java.util.List;

import callbacks.ResultCallback;

import app.codec.ChildClickListener;

import app.card.BaseRecyclerAdapter;

import app.corner.DictApiClient;
import app.corner.CornerApi;

public class BlackListFragment extends UserListFragment {
    @Override
    void toggleFollow(final View view, final UserSampleInfo info) {
        // The position is read before the request is sent so that BlackListCallback can carry it
        // to the result handler.
        final int position = ((BlackListViewHolder) view.getTag()).getAdapterPosition();
        // An already blocked user is unblocked, and any other user is blocked. In both cases the
        // label is flipped to the opposite state as soon as the request call returns, so the row
        // changes before the outcome is known.
        if (info.inBlackList) {
            CornerApi.checkNotBlocked(info, new ResultCallback() {
                @Override
                public void onResult(boolean b, String s) {
                    // On success the user is marked unblocked and the shared block counter is
                    // lowered, if it exists. On failure the flag stays true, the label is redrawn
                    // as blocked and a failure toast is shown.
                    if (b) {
                        info.inBlackList = false;
                        EuUserFollowInfo euUserFollowInfo = CheckInManager.getInstance().getUserFollowInfo();
                        if (euUserFollowInfo != null) {
                            euUserFollowInfo.decreaseblacklist();
                        }
                    } else {
                        info.inBlackList = true;
                        int adapterPosition = ((BlackListViewHolder) view.getTag()).getAdapterPosition();
                        ((BlackListViewHolder) view.getTag()).setBlackListState(info.inBlackList);
                        Toast.makeText(view.getContext(), R.string.operationFailedText, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // The user is marked blocked only when BlackListResultRunnable later runs with a
            // success result.
            CornerApi.checkBlackList(info, new BlackListCallback(this, view, info, position));
        }
        ((BlackListViewHolder) view.getTag()).setBlackListState(!info.inBlackList);
    }

    @Override
    public void setUserList(List<UserSampleInfo> list) {
        // Replaces the base FollowerAdapter, so rows use BlackListViewHolder, which is the type
        // that toggleFollow and the result classes cast the action view's tag to.
        adapter = new BlackListAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ChildClickListener() {
            @Override
            public void onChildClick(View view, int position) {
                    // Only the action view toggles the block state; the other bound child, the
                    // avatar, opens the user's topic page.
                    if (view.getId() == R.id.resId2131298580) {
                        toggleFollow(view, list.get(position));
                    } else {
                        UserTopicInfoActivity.start(getActivity(), list.get(position));
                    }
            }
        });
    }

    /**
     * Row holder that stores itself as its action view's tag, so a handler given only the clicked
     * view can reach the holder and its adapter position.
     */
    static class BlackListViewHolder extends BaseRecyclerAdapter.ItemViewHolder {
        ImageView avatarView;
        TextView nameView;
        View actionView;
        TextView statusText;

        public BlackListViewHolder(View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(R.id.avatar);
            nameView = itemView.findViewById(R.id.name);

            actionView = itemView.findViewById(R.id.resId2131298580);
            statusText = itemView.findViewById(R.id.actionLabel);
            actionView.setTag(this);
        }

        /**
         * Picks one of two label strings from the block flag; it changes only the text.
         */
        public void setBlackListState(boolean inBlackList) {
            if (inBlackList) {
                statusText.setText(R.string.stringRes2131821006);
            } else {
                statusText.setText(R.string.stringRes2131821004);
            }
        }
    }

    /**
     * Binds each user to a row by setting the avatar, the short name and the block label.
     */
    static class BlackListAdapter extends BaseRecyclerAdapter<BlackListViewHolder> {
        private List<UserSampleInfo> users;
        private int avatarSize;

        public BlackListAdapter(List<UserSampleInfo> users) {
            this.users = users;
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        @Override
        public void onBindViewHolder(BlackListViewHolder holder, int position) {
            UserSampleInfo sampleInfo = users.get(position);
            // The avatar size is 25 dp converted to pixels on the first bind and reused for every
            // later row.
            if (avatarSize == 0) {
                avatarSize = EuUtil.dpToPx(holder.itemView.getContext(), 25.0);
            }
            DictApiClient.displayImage(sampleInfo.avatarUrl, avatarSize, holder.avatarView);
            holder.nameView.setText(sampleInfo.getSimpleName());
            holder.setBlackListState(sampleInfo.inBlackList);
        }

        @Override
        public BlackListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View root = inflater.inflate(R.layout.itemBlackList, parent, false);
            BlackListViewHolder viewHolder = new BlackListViewHolder(root);
            // The action view and the avatar report clicks to the adapter's listener, and
            // setUserList supplies the handler for that listener.
            viewHolder.bindClickable(R.id.resId2131298580,R.id.avatar);
            viewHolder.setClickListener(listener);
            return viewHolder;
        }
    }
}
