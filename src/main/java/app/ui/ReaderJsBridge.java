/*
 * Connects a hidden reader web view to the native book library, answering script requests for the
 * user id and auth headers and turning script callbacks into listener updates. Construction builds
 * the web view, registers this object as its script interface and loads a page. Each finished page
 * load runs a script call, and on one specific load value it asks the page to extract a cover for
 * every listed book that lacks one. The page's replies reach postCallbackInfo, which saves each
 * cover to a file and to BookMetaTable and then refreshes that book's row through BridgeListener.
 * pendingCoverBooks is the state shared between sending a cover request and handling its reply.
 */
package app.ui;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.altatro.dict.AuthManager;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.model.EuBookMeta;
import com.altatro.epubkit.model.ReaderCompactBookInfo;
import com.altatro.epubkit.model.sqlite.BookMetaTable;
import com.altatro.epubkit.ui.view.EuReaderWebView;
import com.altatro.reader.fragment.EuEpubFragment;
import com.altatro.reader.model.FoliateTodayInfoWrapper;
import com.altatro.reader.model.ReaderNativeLogEventModel;

import java.io.File;
import java.net.URI;
import java.util.HashMap;
import java.util.List;

import app.codec.ByteStringDecoder;

import app.device.JsonHelper;


import reader.core.EpubUtil;

import app.media.StorageFileUtils;

import org.json.JSONObject;

/**
 * Acts as both the script interface object and the web view's ReaderCallback, so the same instance
 * receives page-load events and script calls.
 */
public class ReaderJsBridge implements EuReaderWebView.ReaderCallback {

    /**
     * Created in setupWebView; several methods check it for null and do nothing when it is absent.
     */
    private EuReaderWebView webView;
    private Activity activity;
    /**
     * May be null, in which case postCallbackInfo and onPageFinished2 return at once.
     */
    private BridgeListener listener;
    // Books awaiting cover extraction, keyed by book id
    private HashMap<String, EuBookMeta> pendingCoverBooks = new HashMap<>();

    /**
     * setupWebView runs here, so the web view and its script interface exist once construction
     * finishes.
     */
    public ReaderJsBridge(Activity activity, BridgeListener listener) {
        this.activity = activity;
        this.listener = listener;
        setupWebView();
    }

    /**
     * Sends the path derived from the URL's host and an auth token back to the page under the
     * given callback id. The token is filled in only when EuEpubFragment.isAppHost accepts the URL
     * and is empty otherwise, so other hosts never receive it.
     */
    private void sendAuthResponse(String callbackId, String url) {
        String path = NativeFileBridge.hostHeaderValue(URI.create(url));
        String token = EuEpubFragment.isAppHost(url) ? AuthManager.getInstance().getAuthToken() : "";
        String str = ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                + callbackId
                + ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                + path
                + ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                + token
                + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        EuEpubFragment.evaluateOnUiThread(activity, webView, callbackId, str, false, null);
    }

    /**
     * Decodes only the text after the last occurrence of the separator. If the separator is
     * absent, lastIndexOf gives -1, so idx is 0 and the whole string is decoded. Any failure,
     * including null input or bad Base64, is printed and yields null.
     */
    public static Bitmap decodeBase64Bitmap(String base64) {
        try {
            int idx = base64.lastIndexOf(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) + 1;
            byte[] decoded = Base64.decode(base64.substring(idx), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @SuppressLint("JavascriptInterface")
    private void setupWebView() {
        webView = new EuReaderWebView(activity);
        // The empty book path matches getBookPath, and this object receives the reader callbacks.
        webView.loadBook("", this);
        // Registers this object under a fixed name so the page's scripts can call the
        // @JavascriptInterface methods below.
        webView.addJavascriptInterface(this,
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // === Fetch user ID ===

    @JavascriptInterface
    public void fetchUserId(String json) {
        try {
            // The field read from the request also serves as the callback id for the reply.
            String path = new JSONObject(json)
                    .get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                    .toString();
            // A user who is not logged in gets an empty id rather than an error.
            String userId = UserSessionApi.isLoggedIn() ? UserSessionApi.getUserId() : "";
            String str = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + path
                    + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + userId
                    + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            EuEpubFragment.evaluateOnUiThread(activity, webView,
                    path, str, false, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // === Auth value fetch ===

    @JavascriptInterface
    public void getAuthValue(String json)  {
        // Empty or null input is ignored. A parse failure or a missing key is only printed, so the
        // page gets no reply.
        if (TextUtils.isEmpty(json)) return;
        try {
            JSONObject jsonObject = new JSONObject(json);
            String callbackId = jsonObject.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                    .toString();
            String url = jsonObject.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                    .toString();
            sendAuthResponse(callbackId, url);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // === General JS callback dispatcher ===

    @JavascriptInterface
    public void postCallbackInfo(String json) {
        // Script-interface calls arrive off the UI thread, which is why the book refresh below is
        // posted with runOnUiThread.
        if (listener == null || json == null) return;

        String eventType = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            eventType = jsonObject.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

            if (eventType.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String data = jsonObject
                        .get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                        .toString();
                FoliateTodayInfoWrapper foliateTodayInfoWrapper = JsonHelper.fromJson(data, FoliateTodayInfoWrapper.class);
                // The casts truncate the wrapper's values to int before they reach the listener.
                listener.updateTodayStats((int) foliateTodayInfoWrapper.getDuration(), (int) foliateTodayInfoWrapper.getArticleCount());

            } else if (eventType.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The book id is the second piece of the event type. A type with no separator
                // after the prefix throws here, and the outer catch prints it.
                String bookId = eventType.split(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))[1];
                String data = jsonObject
                        .get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                        .toString();
                ReaderCompactBookInfo readerCompactBookInfo = JsonHelper.fromJson(data, ReaderCompactBookInfo.class);

                EuBookMeta bookMeta = (EuBookMeta) pendingCoverBooks.get(bookId);
                // Replies for books not awaiting a cover, or without cover data, are dropped
                // silently.
                if (bookMeta == null || readerCompactBookInfo == null || TextUtils.isEmpty(readerCompactBookInfo.getCoverBase64())) return;

                File coverFile = LibraryScanner.getCoverFile(activity, bookMeta.getBookId());
                StorageFileUtils.cacheBitmapToSDCard(
                        decodeBase64Bitmap(readerCompactBookInfo.getCoverBase64()),
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        coverFile);

                bookMeta.setCoverImage(coverFile.getAbsolutePath());
                // Stores the book's id, name, path and new cover path, with two empty fields.
                BookMetaTable.storeMetas(
                        bookMeta.getBookId(),
                        bookMeta.getName(),
                        "",
                        "",
                        bookMeta.getPath(),
                        bookMeta.getCoverImage());

                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        // indexOf matches by equals, so a book no longer in the list gives -1 to
                        // refreshBook.
                        int index = listener.getBooks().indexOf(bookMeta);
                        listener.refreshBook(index);
                    });
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Only one event type reports failures to the listener. eventType keeps whatever value
            // was read before the exception.
            if (ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventType)) {
                listener.onCallbackError();
            }
        }
    }

    /**
     * Sends a fixed script call and does nothing before the web view exists.
     */
    public void resetReaderState() {
        if (webView == null) return;
        EuEpubFragment.callJs(
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                webView, null);
    }

    /**
     * Same pattern as resetReaderState, with a different fixed call.
     */
    public void clearReaderState() {
        if (webView == null) return;
        EuEpubFragment.callJs(
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                webView, null);
    }

    /**
     * The model is serialized to JSON and placed between fixed script text before evaluation.
     */
    public void sendNativeLog(ReaderNativeLogEventModel nativeLogEventModel) {
        if (webView == null || nativeLogEventModel == null) return;
        String str = ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                + JsonHelper.toJson(nativeLogEventModel) + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        EuEpubFragment.evaluateOnUiThread(activity, webView, null, str, false, null);
    }

    /**
     * The booleans are concatenated as the literals true and false into the script.
     */
    public void sendStateFlags(boolean isReadingMode, boolean isLanguageMode) {
        if (webView == null) return;
        String isReadingStr = ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                + isReadingMode
                + ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                + isLanguageMode
                + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        EuEpubFragment.evaluateOnUiThread(activity, webView, null, isReadingStr, false, null);
    }

    // === Reader callbacks ===

    @Override
    public void onReaderReady() {
    }

    @NonNull
    @Override
    public String getBookPath() {
        // Matches the empty path passed to loadBook in setupWebView.
        return "";
    }

    /**
     * A fixed script runs on every finished load, before the cover check.
     */
    @Override
    public void onPageFinished2(@NonNull String s) {
        if (listener == null) return;

        List<EuBookMeta> books = listener.getBooks();
        EuEpubFragment.callJs(
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}), webView, null);

        // Extract covers for books that don't have one yet
        boolean isFirstLoad = s.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        // Cover extraction runs only when the load value equals one fixed value and there are
        // books to process.
        if (!isFirstLoad || books.isEmpty()) return;

        for (EuBookMeta book : books) {
            // Books that already have a cover, and MOBI or DOCX files, are skipped, so only other
            // formats are sent for extraction.
            if (!TextUtils.isEmpty(book.getCoverImage())) continue;
            String path = book.getPath();
            if (EpubUtil.INSTANCE.isMobiFile(path) || EpubUtil.INSTANCE.isDocxFile(path)) continue;

            String encodedPath = EuEpubFragment.encodeUrl(path);
            // The URL-encoded book path is inserted into a fixed script template.
            String script = String.format(
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    encodedPath);
            // The book id is appended to the callback name, and pendingCoverBooks maps that id
            // back to the book when postCallbackInfo handles the reply.
            String callbackName = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + book.getBookId();
            EuEpubFragment.callJs(callbackName, script, webView, null);
            pendingCoverBooks.put(book.getBookId(), book);
        }
    }

    // === Listener interface ===

    public interface BridgeListener {
        void updateTodayStats(int readingDuration, int readingCount);

        void refreshBook(int position);

        List<EuBookMeta> getBooks();

        void onCallbackError();
    }
}
