/*
 * Abstract base fragment for reader screens. onCreateView inflates the layout id the subclass
 * gives, and onViewCreated then calls initListeners and initViews in that order. The ReaderView2
 * callbacks get defaults: most do nothing or return constants, some forward to ReaderBridge with
 * this fragment, and setToolbarVisible forwards to the host activity. It also keeps the book type,
 * book id and a ready callback for subclasses and callers to set and read.
 */
package app.reader.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.altatro.epubkit.model.FoliateCustomFontSource;
import com.altatro.epubkit.model.FoliateLevelWordItem;
import com.altatro.pdf.ICallBack;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.reader2.BookType;

import reader.core.ReaderBridge;
import reader.core.ReaderView2;

import app.reader.callback.ReaderCallback;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import org.jetbrains.annotations.NotNull;

/**
 * ReaderFragment基类
 * 
 * 提供公共功能：
 * - ViewCache自动实现（委托模式）
 * - 常用生命周期方法
 * - ReaderView接口默认实现
 * - Toolbar和菜单控制默认实现
 * 
 */
public abstract class BaseReaderFragment extends Fragment implements ReaderCallback, ReaderView2, ViewFinder2 {
    /**
     * Starts as EPUB until a caller sets another type.
     */
    private BookType bookType = BookType.TYPE_EPUB;
    /**
     * Empty until setBookId is called.
     */
    private String bookId = "";
    /**
     * Null until set, and this class only stores and returns it without ever calling it.
     */
    private Function0<Unit> onReadyCallback;
    
    private final ViewCache viewCache = new ViewCache();

    @Override
    public final <T extends View> T findViewByIdCached(CachedViewFinder finder, int id, Class<T> viewClass) {
        return viewCache.findViewByIdCached(finder, id, viewClass);
    }
    
    /**
     * 获取布局资源ID
     */
    public abstract int getLayoutResId();
    
    /**
     * 重新加载内容
     */
    public abstract void reloadContent();
    
    /**
     * 初始化监听器
     */
    public abstract void initListeners();
    
    /**
     * 初始化视图
     */
    public abstract void initViews();

    public abstract void setTwoPageMode(boolean active);

    @NotNull
    public abstract String getTitle();

    @NotNull
    public abstract String getBookPath2();

    public abstract float getFontScale();

    public abstract boolean isLoaded();

    public abstract boolean isPageScrollable();

    public abstract boolean isFullscreen();

    public abstract void showMenu();

    public abstract void hideMenu2();

    public abstract void attachHost(@NotNull Activity activity);

    public abstract void openBook(@NotNull String path, @NotNull BookType type);

    public abstract void setCallback2(@NotNull ICallBack callBack);

    public abstract void onPageSizeChanged(int section, int page);
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates against the container with attachToRoot false, so the root gets the container's
        // layout params and the fragment machinery adds the view.
        return inflater.inflate(getLayoutResId(), container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initListeners runs before initViews, so a subclass must not rely in initListeners on
        // anything that initViews sets up.
        super.onViewCreated(view, savedInstanceState);

        // 初始化视图
        initListeners();
        initViews();
    }
    
    // region ReaderView 接口默认实现
    
    @Override
    public void setToolbarVisible(boolean show) {
        // Forwards only when the host activity itself implements ReaderView2; with no activity or
        // another type the call does nothing.
        if (getActivity() instanceof ReaderView2) {
            ((ReaderView2) getActivity()).setToolbarVisible(show);
        }
    }
    
    @Override
    public void hideMenu() {
        // 默认不实现，子类可覆写
    }
    
    @Override
    public boolean isNightMode() {
        // Reports night mode on by default; subclasses override this to give the real state.
        return true;
    }
    
    @Override
    public void dismissDialog() {
        // 默认不实现，子类可覆写
    }
    
    @Override
    public void showDefinition(String word) {
        // 默认不实现，子类可覆写
    }
    
    @Override
    public void copyText(String text) {
        // 默认不实现，子类可覆写
    }
    
    @Override
    public void showNoteEditor() {
        // 默认不实现，子类可覆写
    }
    
    @Override
    public boolean isSearchActive() {
        return false;
    }

    @NotNull
    @Override
    public ArrayList<String> getAdditionalFontList() {
        // Returns the list that ReaderBridge.getLevelWords gives for this fragment.
        return ReaderBridge.getLevelWords(this);
    }

    @Override
    public void hideLevelwordWindow() {
        // 默认不实现，子类可覆写
    }

    @NotNull
    @Override
    public ArrayList<FoliateCustomFontSource> getCustomFontList() {
        return ReaderBridge.getCustomFonts(this);
    }

    @Override
    public void hideFontMenu() {
        // Hiding the font menu here means calling ReaderBridge.clearNotes for this fragment.
        ReaderBridge.clearNotes(this);
    }

    @Override
    public void onHighlightWordsLoaded(@NotNull ArrayList<FoliateLevelWordItem> items) {
        // 默认不实现，子类可覆写
    }

    @Override
    public void showMessage(@NotNull String text) {
        // 默认不实现，子类可覆写
    }

    @Override
    public void setScrollMode(boolean enabled) {
        // 默认不实现，子类可覆写
    }

    @Override
    public void refreshView() {
        // 默认不实现，子类可覆写
    }

    @Override
    public void closeBook() {
        // The default close only clears highlights through ReaderBridge and leaves the rest of the
        // close to subclasses.
        ReaderBridge.clearHighlights(this);
    }

    @Override
    public void showHighlightMenu(@NotNull String text, @NotNull String range, @NotNull String style) {
        // 默认不实现，子类可覆写
    }

    @Override
    public void setAutoScroll(boolean enabled) {
        // Passes the flag unchanged to ReaderBridge.setPageTurnEnabled.
        ReaderBridge.setPageTurnEnabled(this, enabled);
    }

    @Override
    public void resetSelection() {
        // 默认不实现，子类可覆写
    }

    @Override
    public void stopSpeaking() {
        // 默认不实现，子类可覆写
    }

    // endregion

    // region Getters and Setters (for Kotlin property access)

    @NotNull
    public final BookType getBookType() {
        return bookType;
    }

    public final void setBookType(@NotNull BookType bookType) {
        this.bookType = bookType;
    }

    @NotNull
    public final String getBookId() {
        return bookId;
    }

    public final void setBookId(@NotNull String bookId) {
        this.bookId = bookId;
    }

    public final Function0<Unit> getOnReadyCallback() {
        return onReadyCallback;
    }

    public final void setOnReadyCallback(Function0<Unit> onReadyCallback) {
        this.onReadyCallback = onReadyCallback;
    }
    
    // endregion
}
