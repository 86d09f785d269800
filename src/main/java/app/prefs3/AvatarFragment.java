package app.prefs3;

import androidx.fragment.app.Fragment;

/** The avatar page of UserCommonActivity's two-page pager (the password page is PasswordResetFragment). */
public class AvatarFragment extends Fragment {
}
