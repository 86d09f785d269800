/*
 * A fragment that presents a set of choices. Its view setup, item list, choice handling and dialog
 * dismissal are native methods. Four static helpers each turn an option click into an applyChoice
 * call with a fixed string resource id. onChoiceResult applies a selected item and closes the
 * dialog only when the fragment is attached and the choice succeeds. The dialog field is private,
 * so other classes read it through access$2000.
 */
package app.listeners;

import org.jetbrains.annotations.Nullable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import app.card.TreeAdapter;

import com.altatro.dict.R;

import java.util.ArrayList;

public class ChoiceFragment extends Fragment {


    private TreeAdapter dialog;
    public HostController controller;

    /**
     * An anonymous receiver whose onReceive is native. Its own static initializer runs when this
     * anonymous class is loaded, separately from the fragment's initializer.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(783);
        }

        @Override
        public native void onReceive(Context ctx, Intent intent);
    };

    static {
        NativeUtil.classes2Ini0(1184);
    }

    @Override @Nullable public native View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState);

    private native void dismissDialog();

    @Override public native void onViewCreated(View v, Bundle savedInstanceState);

    public native ArrayList<TreeAdapter.TreeItem> buildItems();

    public native boolean applyChoice(TreeAdapter.TreeItem item);

    /**
     * Each option helper builds a fresh TreeItem that carries only that option's string resource
     * id. These helpers ignore applyChoice's result, so they never call dismissDialog.
     */
    public static void onFirstOptionClicked(ChoiceFragment fragment, View v) {
        fragment.applyChoice(new TreeAdapter.TreeItem().withItemId(R.string.choice_option_first));
    }

    public static void onSecondOptionClicked(ChoiceFragment fragment, View v) {
        fragment.applyChoice(new TreeAdapter.TreeItem().withItemId(R.string.choice_option_second));
    }

    public static void onThirdOptionClicked(ChoiceFragment fragment, View v) {
        fragment.applyChoice(new TreeAdapter.TreeItem().withItemId(R.string.choice_option_third));
    }

    public static void onFourthOptionClicked(ChoiceFragment fragment, View v) {
        fragment.applyChoice(new TreeAdapter.TreeItem().withItemId(R.string.choice_option_fourth));
    }

    /**
     * When getActivity() is null, the short-circuit skips applyChoice entirely. dismissDialog runs
     * only when applyChoice returns true. The method returns true in every case, whatever
     * happened.
     */
    public static boolean onChoiceResult(ChoiceFragment fragment, TreeAdapter.TreeItem item, boolean manualChange) {
        if (fragment.getActivity() != null && fragment.applyChoice(item)) {
            fragment.dismissDialog();
        }
        return true;
    }

    /**
     * Returns the private dialog field so that code elsewhere in the package can read it.
     */
    static TreeAdapter access$2000(ChoiceFragment fragment) {
        return fragment.dialog;
    }

}
