package app.listeners;

import androidx.fragment.app.Fragment;

/**
 * The main look-up fragment that hosts the search list. The search result adapter asks it to redraw the
 * start page's sentence and whether each result shows its dictionary's name.
 */
public abstract class HostController extends Fragment {
    public abstract void refreshSentence();

    public abstract boolean isHighlightEnabled();
}
