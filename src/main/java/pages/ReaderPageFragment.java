package pages;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.altatro.epubkit.ui.view.DirectionalViewpager;

import java.io.IOException;
import java.net.URLConnection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;

import app.net.BookPage;
import app.reader2.PageNavigator;

/**
 * One page (a chapter of the reading order) of the epub pager: a WebView that shows the page's
 * document, its images and styles read from the book file.
 */
public class ReaderPageFragment extends Fragment {
    public static final String TAG = "ReaderPageFragment";
    private static final String BASE_URL = "http://reader.example";

    private DirectionalViewpager viewPager;
    private WebView webView;
    private ZipFile book;

    public static ReaderPageFragment newInstance(int position, String bookPath, BookPage page,
                                                 String pageType, DirectionalViewpager viewPager) {
        ReaderPageFragment fragment = new ReaderPageFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("book_path", bookPath);
        args.putSerializable("page", page);
        args.putString("page_type", pageType);
        fragment.setArguments(args);
        fragment.viewPager = viewPager;
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return url.startsWith(BASE_URL) ? readEntry(url.substring(BASE_URL.length())) : null;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (isCurrent()) {
                    PageNavigator.INSTANCE.notifyFinished();
                }
            }
        });
        webView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (isCurrent()) {
                PageNavigator.INSTANCE.setScrollPosition(x, y);
            }
        });
        refresh();
        return webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView = null;
        try {
            if (book != null) {
                book.close();
            }
        } catch (IOException ignored) {
            // the book file is only read
        }
        book = null;
    }

    /** Loads the page's document again, e.g. after the display settings changed. */
    public void refresh() {
        BookPage page = (BookPage) requireArguments().getSerializable("page");
        if (webView != null && page != null && page.getHref() != null) {
            webView.loadUrl(BASE_URL + page.getHref());
        }
    }

    public void scrollTo(int offset) {
        if (webView != null) {
            if (PageNavigator.INSTANCE.getDisplayMode() == com.altatro.epubkit.Config.DisplayMode.HORIZONTAL) {
                webView.scrollTo(offset, 0);
            } else {
                webView.scrollTo(0, offset);
            }
        }
    }

    /** Scrolls to the element that the fragment of href (after '#') names. */
    public void scrollToAnchor(String href) {
        int hash = href.indexOf('#');
        if (webView != null && hash >= 0) {
            webView.evaluateJavascript("var e = document.getElementById(" + JSONObject.quote(href.substring(hash + 1))
                    + "); if (e) e.scrollIntoView();", null);
        }
    }

    public void activate() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void deactivate() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void onPageSelected() {
        if (webView != null) {
            PageNavigator.INSTANCE.setScrollPosition(webView.getScrollX(), webView.getScrollY());
        }
    }

    private boolean isCurrent() {
        return viewPager != null && viewPager.getCurrentItem() == requireArguments().getInt("position");
    }

    // The book entry at path ("/OEBPS/ch1.xhtml" is the entry "OEBPS/ch1.xhtml"), or null
    private WebResourceResponse readEntry(String path) {
        try {
            if (book == null) {
                book = new ZipFile(requireArguments().getString("book_path"));
            }
            int end = path.indexOf('?');
            String name = java.net.URLDecoder.decode(end < 0 ? path : path.substring(0, end), "UTF-8").substring(1);
            ZipEntry entry = book.getEntry(name);
            if (entry == null) {
                return null;
            }
            String type = URLConnection.guessContentTypeFromName(name);
            if (name.endsWith(".xhtml")) {
                type = "application/xhtml+xml";
            } else if (name.endsWith(".css")) {
                type = "text/css";
            }
            return new WebResourceResponse(type, "UTF-8", book.getInputStream(entry));
        } catch (IOException e) {
            return null;
        }
    }
}
