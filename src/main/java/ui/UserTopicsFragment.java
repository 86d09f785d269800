package ui;

import androidx.fragment.app.Fragment;

import com.altatro.topics.io.entities.UserSampleInfo;

/** One tab of TopicsOwnActivity: the topics a user created, replied to or liked. */
public class UserTopicsFragment extends Fragment {
    private UserSampleInfo user;
    private TabType tabType;

    public enum TabType {
        CREATED, REPLIED, LIKED
    }

    public void init(UserSampleInfo user, TabType tabType) {
        this.user = user;
        this.tabType = tabType;
    }
}
