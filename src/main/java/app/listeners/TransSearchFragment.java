/*
 * Search screen built on TransBaseFragment that serves cached view lookups through its own
 * ViewCache. It keeps the current query text, a pending-search flag and a history of string pairs,
 * and it overrides the base fragment's hooks for translate results, history display, input checks
 * and query changes. Enter presses come in through a SearchEnterListener the fragment creates for
 * itself. Most behaviour is declared native, and the Java bodies cover input validation, the
 * default-argument bridge for performSearch and plain delegation to the superclass lifecycle.
 */
package app.listeners;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NativeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.topics.io.loopj.httpcache.entities.HttpCacheEntity;

import java.util.ArrayList;
import java.util.List;

import viewcache.ViewCache;
import viewcache.CachedViewFinder;


public final class TransSearchFragment extends TransBaseFragment implements CachedViewFinder {
    /**
     * Starts false. It is read and written through getSearchPending and setSearchPending.
     */
    private boolean searchPending;
    /**
     * Starts as the empty string, never null, and is accessed through getQuery and setQuery.
     */
    @NotNull
    private String query = "";
    /**
     * Final list of string pairs, empty at construction. The reference is never replaced, so any
     * change has to edit this same list.
     */
    @NotNull
    private final List<Pair<String, String>> history = new ArrayList<>();
    /**
     * Built in a field initializer, so it receives this fragment during construction. The listener
     * only stores the reference, so nothing runs on the partly built object.
     */
    @NotNull
    private final SearchEditText.EnterPressListener enterPressListener = new SearchEnterListener(this);
    /**
     * One ViewCache per fragment instance, created with the fragment.
     */
    @NotNull
    private ViewCache viewCache = new ViewCache();

    static {
        NativeUtil.classes2Ini0(232);
    }

    // Default-argument bridge: when bit 2 of the mask is set, the flag defaults to true.
    public static boolean performSearch$default(TransSearchFragment fragment, String query, boolean flag, int mask, Object marker) {
        // Worked case: mask 2 or 3 with flag false calls performSearch(query, true); mask 0 or 1
        // keeps the caller's flag. marker is ignored.
        return fragment.performSearch(query, (mask & 2) != 0 ? true : flag);
    }

    /**
     * Public static bridge that lets other classes reach the private static onEnterPressed.
     */
    public static void access$onEnterPressed(TransSearchFragment fragment) {
        onEnterPressed(fragment);
    }

    private static final native void onEnterPressed(TransSearchFragment fragment);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder cache, int id, Class<T> viewClass);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final native void submitQuery(String text);

    public final native void setSearchPending(boolean pending);

    @NotNull
    public final native List<Pair<String, String>> getHistory();

    public final native boolean performSearch(String text, boolean flag);

    public final native boolean getSearchPending();

    @Override
    protected native void onTranslateResult(String first, String second);

    @Override
    protected native boolean hasHistory();

    @Override
    @Nullable
    protected native String getSourceText();

    @Override
    @NotNull
    protected native SearchEditText.EnterPressListener getEnterListener();

    @Override
    @Nullable
    protected native String getCurrentQuery();

    @Override
    protected native boolean isInputEmpty();

    @Override
    protected native void showHistoryList(List<HttpCacheEntity> entities);

    /**
     * Whitespace-only text such as "   " fails and " a " passes. A null text throws
     * NullPointerException at trim before TextUtils sees it.
     */
    @Override
    protected boolean isValidQuery(String text) {
        return !TextUtils.isEmpty(text.trim());
    }

    @Override
    protected native boolean isSameLanguage(String text);

    @Override
    protected native void onPlaybackEnd();

    @Override
    protected native void onQueryChanged(String text);

    public final native void setQuery(String text);

    @NotNull
    public final native String getQuery();
}
