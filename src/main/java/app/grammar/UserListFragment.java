/*
 * Shows one user's followees, followers or block list, with a follow button on each row.
 * onCreateView inflates the layout once and requests the list chosen by the KEY_LIST_TYPE
 * argument. createSampleCallback shows the loading view; when the data arrives, it fills the
 * adapter through setUserList on the UI thread and then hides the loading view, which switches
 * between the list and an empty message. setUserInfo has to be called before the view is created,
 * because the request is made on that user. Follow taps switch the button at once, and the result
 * classes revert it on failure.
 */
package app.grammar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.altatro.topics.ui.widget.UserTopicInfoActivity;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.card.BaseRecyclerAdapter;
import app.card.TopDividerDecoration;
import app.callbacks.ToolbarFragment;
import app.codec.ChildClickListener;
import app.codec.DecoderFacade;
import app.codec.BaseCallback;
import app.corner.DictApiClient;

public class UserListFragment extends ToolbarFragment {
    /**
     * Argument key that selects the list; its value is compared with TYPE_FOLLOWEES and
     * TYPE_FOLLOWERS.
     */
    public static final String KEY_LIST_TYPE;
    public static final String TYPE_FOLLOWERS;
    public static final String TYPE_FOLLOWEES;

    static {
        // All four constants are set once, from DecoderFacade.decode, when the class loads.
        KEY_LIST_TYPE = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        TYPE_FOLLOWERS = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        TYPE_FOLLOWEES = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        TYPE_BLACK_LIST = DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * This field is declared after the static block but assigned inside it. Java allows this
     * because the block only writes the field and never reads it.
     */
    public static final String TYPE_BLACK_LIST;

    /**
     * rootView is kept across onCreateView calls, so the same layout and list are returned rather
     * than inflated and fetched again.
     */
    View rootView;
    View emptyView;
    RecyclerView recyclerView;
    /**
     * Stays null until the first data arrives, and updateEmptyState treats a null adapter as not
     * empty.
     */
    BaseRecyclerAdapter adapter;
    /**
     * User whose lists are loaded; it is set through setUserInfo.
     */
    private UserSampleInfo userSampleInfo;

    /**
     * Shows the empty layout only when an adapter exists and has zero rows; otherwise it shows the
     * list. The message depends on the list type: no arguments means the block list, followees and
     * followers have their own texts, and any other type gets the generic text.
     */
    private void updateEmptyState() {
        ViewGroup emptyLayout = rootView.findViewById(R.id.resId2131297158);
        if (adapter != null && adapter.getItemCount() == 0) {
            TextView message = emptyLayout.findViewById(R.id.resId2131297171);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            if (getArguments() == null) {
                message.setText(R.string.stringRes2131821504);
            } else if (getArguments().getString(KEY_LIST_TYPE, "").equals(TYPE_FOLLOWEES)) {
                message.setText(R.string.noFolloweesText);
            } else if (getArguments().getString(KEY_LIST_TYPE, "").equals(TYPE_FOLLOWERS)) {
                message.setText(R.string.noFollowersText);
            } else {
                message.setText(R.string.noDataText);
            }
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Calling this has a side effect: it shows the loading view before returning the callback that
     * fills the fragment from the fetched array.
     */
    private static BaseCallback<UserSampleInfo[]> createSampleCallback(UserListFragment fragment) {
        fragment.showLoadingView();


        BaseCallback<UserSampleInfo[]> resultListener =
                new BaseCallback<UserSampleInfo[]>() {
                    @Override
                    public void onFailure(int i, Exception e) {
                        // Failure code 1001 is routed to onResult with an empty array, so it ends
                        // in the empty message rather than the failure path.
                        if (i == 1001) {
                            onResult(new UserSampleInfo[0]);
                            return;
                        }
                        // Other failures, while the fragment is attached, replace its arguments
                        // with a new single-entry bundle and hide the loading view. An
                        // IllegalStateException from setArguments is caught here.
                        try {
                            if (fragment.getActivity() != null) {
                                Bundle args = new Bundle();
                                args.putString(DecoderFacade.decode(new byte[]{},
                                        new byte[]{}),
                                        DecoderFacade.decode(new byte[]{},
                                                new byte[]{}));
                                fragment.setArguments(args);
                                fragment.hideLoadingView();
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }

                    @Override
                    public void onResult(final UserSampleInfo[] result) {
                        // A result that arrives after the fragment has lost its activity is
                        // dropped.
                        if (fragment.getActivity() == null)
                            return;
                        // The adapter and view work is posted through runOnUiThread so that the
                        // views are touched on the UI thread.
                        fragment.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Copies the array into a new list, which both the adapter and the
                                // click handler then index.
                                ArrayList<UserSampleInfo> list = new ArrayList<>();
                                for (UserSampleInfo userSampleInfo : result) {
                                    list.add(userSampleInfo);
                                }
                                // This is a virtual call, so BlackListFragment gets its own
                                // adapter here. It must run before hideLoadingView so that the
                                // empty-state check sees the new adapter.
                                fragment.setUserList(list);
                                fragment.hideLoadingView();
                            }
                        });
                    }
                };
        return resultListener;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the kept view skips a second inflate and a second fetch when the view is
        // recreated.
        if (rootView != null) {
            return rootView;
        }

        rootView = inflater.inflate(R.layout.fragmentUserList, container, false);
        emptyView = rootView.findViewById(R.id.resId578);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        int dividerColor = EuUtil.isNightMode() ? getResources().getColor(R.color.colorRes2131099724) : -1;
        recyclerView.addItemDecoration(new TopDividerDecoration(dividerColor, 1, EuUtil.dpToPx(getActivity(), 6.0)));
        // With no arguments the block list is requested, the followees type requests followees,
        // and any other type falls back to followers.
        if (getArguments() == null) {
            userSampleInfo.getBlackList(createSampleCallback(this));
        } else if (getArguments().getString(KEY_LIST_TYPE, "").equals(TYPE_FOLLOWEES)) {
            userSampleInfo.getFollowees(createSampleCallback(this));
        } else {
            userSampleInfo.getFollowers(createSampleCallback(this));
        }
        return rootView;
    }

    /**
     * Sends a follow or unfollow request for the row's user, and switches the button as soon as
     * the request call returns. The callbacks receive the position at tap time, so a failure
     * reverts the row only if the row still holds that position.
     */
    void toggleFollow(View view, UserSampleInfo info) {
        int position = ((FollowerViewHolder) view.getTag()).getAdapterPosition();
        // canFollow picks the direction: true follows and false unfollows, matching the button
        // that onBindViewHolder shows.
        if (info.canFollow()) {
            info.followMe(new FollowResultCallback(this, view, position));
            ((FollowerViewHolder) view.getTag()).showFollowingButton();
        } else {
            info.unfollowMe(new UnfollowResultCallback(this, view, position));
            ((FollowerViewHolder) view.getTag()).showFollowButton();
        }
    }

    /**
     * Does nothing before the view exists. Otherwise it hides the loading view in a post and then
     * recomputes the empty state from whatever adapter is set at that moment.
     */
    public void hideLoadingView() {
        if (emptyView == null)
            return;

        emptyView.post(new Runnable() {
            @Override
            public void run() {
                emptyView.setVisibility(View.GONE);
                updateEmptyState();
            }
        });
    }

    /**
     * Builds a new adapter on each call. The click handler looks users up in the same list the
     * adapter shows, so a clicked position maps to the user drawn on that row.
     */
    public void setUserList(List<UserSampleInfo> list) {
        adapter = new FollowerAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ChildClickListener() {
            @Override
            public void onChildClick(View view, int position) {
                // The action view toggles following; the avatar, the other bound child, opens the
                // user's topic page.
                if (view.getId() == R.id.resId2131298580) {
                    toggleFollow(view, list.get(position));
                } else {
                    UserTopicInfoActivity.start(getActivity(), list.get(position));
                }
            }
        });
    }

    public void setUserInfo(UserSampleInfo info) {
        userSampleInfo = info;
    }

    /**
     * Does nothing before the view exists. In onCreateView, emptyView is found before
     * createSampleCallback calls this, so the loading view does show there.
     */
    public void showLoadingView() {
        if (emptyView == null)
            return;
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Row holder that stores itself as its action view's tag; toggleFollow and the result
     * runnables use this tag to get from a clicked view to its holder.
     */
    static class FollowerViewHolder extends BaseRecyclerAdapter.ItemViewHolder {
        ImageView avatarView;
        TextView nameView;
        View actionView;
        View actionContainer;
        private TextView actionText;
        private ImageView actionIcon;

        public FollowerViewHolder(View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(R.id.avatar);
            nameView = itemView.findViewById(R.id.name);

            // actionContainer and actionView refer to the same view, and the label and icon are
            // looked up inside it.
            actionContainer = actionView = itemView.findViewById(R.id.resId2131298580);
            actionText = actionContainer.findViewById(R.id.actionLabel);
            actionIcon = actionContainer.findViewById(R.id.resId2131298587);
            actionView.setTag(this);
        }

        /**
         * Following state: the following background, with the label and icon drawn in white.
         */
        void showFollowingButton() {
            actionContainer.setBackgroundResource(R.drawable.drawableFollowingBg);
            actionText.setText(R.string.stringRes2131821744);
            actionText.setTextColor(Color.WHITE);
            actionIcon.setImageResource(R.drawable.drawableFollowingIcon);
            actionIcon.setColorFilter(Color.WHITE);
        }

        /**
         * Follow state: the follow background, with the label and icon tinted in the accent
         * colour.
         */
        void showFollowButton() {
            actionContainer.setBackgroundResource(R.drawable.drawableFollowBg);
            actionText.setText(R.string.stringFollow);
            actionText.setTextColor(EuUtil.getAccentColor(actionContainer.getContext()));
            actionIcon.setImageResource(R.drawable.drawableId2131230847);
            actionIcon.setColorFilter(EuUtil.getAccentColor(actionContainer.getContext()));
        }
    }

    /**
     * Binds each user to a follower row by setting the avatar, the short name and the button
     * state.
     */
    static class FollowerAdapter extends BaseRecyclerAdapter<FollowerViewHolder> {
        private List<UserSampleInfo> users;
        private int avatarSize;

        public FollowerAdapter(List<UserSampleInfo> users) {
            this.users = users;
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        @Override
        public void onBindViewHolder(FollowerViewHolder holder, int position) {
            UserSampleInfo sampleInfo = users.get(position);
            // The avatar size is 25 dp converted to pixels on the first bind and reused for every
            // later row.
            if (avatarSize == 0) {
                avatarSize = EuUtil.dpToPx(holder.itemView.getContext(), 25.0);
            }
            DictApiClient.displayImage(sampleInfo.avatarUrl, avatarSize, holder.avatarView);
            holder.nameView.setText(sampleInfo.getSimpleName());
            // A user who can be followed shows the follow button; any other user shows the
            // following button.
            if (sampleInfo.canFollow()) {
                ((FollowerViewHolder) holder.actionView.getTag()).showFollowButton();
            } else {
                ((FollowerViewHolder) holder.actionView.getTag()).showFollowingButton();
            }
        }

        @Override
        public FollowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View root = inflater.inflate(R.layout.itemFollower, parent, false);
            FollowerViewHolder viewHolder = new FollowerViewHolder(root);
            // The action view and the avatar report clicks to the adapter's listener, and
            // setUserList supplies the handler for that listener.
            viewHolder.bindClickable(R.id.resId2131298580, R.id.avatar);
            viewHolder.setClickListener(listener);
            return viewHolder;
        }
    }

}
