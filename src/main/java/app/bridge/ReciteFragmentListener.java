/*
 * Callback that ReciteBookListFragment.forwardClick invokes, passing the fragment itself.
 */
package app.bridge;

import androidx.fragment.app.Fragment;

public interface ReciteFragmentListener {
    void onFragmentSelected(Fragment fragment);
}
