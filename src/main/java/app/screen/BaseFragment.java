/*
 * Abstract Fragment base that makes subclasses implement back-press handling.
 */
package app.screen;

import androidx.fragment.app.Fragment;

/**
 * 基础的抽象{@link Fragment}类
 */
public abstract class BaseFragment extends Fragment {

    public abstract boolean handleBackPress();

}
