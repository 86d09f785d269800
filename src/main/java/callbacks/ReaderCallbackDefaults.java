package callbacks;

import com.altatro.epubkit.ui.view.EuReaderWebView;

/** The default bodies of EuReaderWebView.ReaderCallback's optional methods. */
public final class ReaderCallbackDefaults {

    /** A reader that does not care when the page is ready does nothing. */
    public static void onReaderReady(EuReaderWebView.ReaderCallback readerCallback) {
    }
}
