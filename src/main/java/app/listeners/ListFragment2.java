package app.listeners;

import androidx.fragment.app.Fragment;

import com.altatro.dict.DBIndex;

/**
 * The word list of a look-up page (search results, tabs, drawer); the page that holds it gets the
 * chosen word through {@link HostListener}.
 */
public class ListFragment2 extends Fragment {

    public interface HostListener {
        void showWord(String key);

        int getIndexCount();

        void setDbIndex(DBIndex dbIndex, boolean immediate);
    }
}
