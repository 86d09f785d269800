/*
 * Toolbar fragment that hosts an AIAnalyseChatView for AI analysis of a title and text, and holds
 * the state that the listeners in this package reach through it. Classes such as
 * AnalyseChatListener, AnalyseActionListener and the AnalyseResult and AnalyseInvoke types keep a
 * reference to this fragment. They can touch its private state only through the static access
 * bridges, which read the title and text, run updateButtons or refreshState, set changed, or fire
 * the start and finish hooks. Views are looked up through findViewByIdCached, backed by a
 * per-fragment ViewCache.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import app.callbacks.ToolbarFragment;

import com.altatro.dict.ui.view.AIAnalyseChatView;

import kotlin.jvm.functions.Function0;

@kotlin.jvm.internal.SourceDebugExtension("SMAP\nTransAiAnalyseFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransAiAnalyseFragment.kt\ncom/altatro/dict/activity/dict/TransAiAnalyseFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,231:1\n1#2:232\n*E\n")
public final class TransAiAnalyseFragment extends ToolbarFragment implements viewcache.ViewFinder2 {

    /**
     * Single-method hook stored in actionCallback; it is null until setActionCallback stores one.
     */
    public interface ActionCallback {
        public void onAction();
    }

    @org.jetbrains.annotations.Nullable
    private View rootView;
    private AIAnalyseChatView chatView;
    @org.jetbrains.annotations.Nullable
    private ImageView sendIcon;
    @org.jetbrains.annotations.Nullable
    private ImageView iconView;
    /**
     * Of these flags, showChat and chatEnabled start true and the others start false.
     */
    private boolean fullScreen;
    private boolean paused;
    private boolean showChat = true;
    /**
     * Starts as an empty string, not null, so accessAnalyseText returns empty text before anything
     * is stored; analyseTitle below follows the same rule.
     */
    @org.jetbrains.annotations.NotNull
    private String analyseText = "";
    @org.jetbrains.annotations.NotNull
    private String analyseTitle = "";
    /**
     * Optional no-argument action read and written through getCompleteAction and
     * setCompleteAction; it starts null.
     */
    @org.jetbrains.annotations.Nullable
    private Function0<kotlin.Unit> completeAction;
    @org.jetbrains.annotations.Nullable
    private String content;
    private boolean chatEnabled = true;
    private boolean changed;
    /**
     * Boxed Boolean, so null is a third state besides true and false.
     */
    @org.jetbrains.annotations.Nullable
    private Boolean enabled;
    @org.jetbrains.annotations.Nullable
    private UpdateListener updateListener;
    @org.jetbrains.annotations.Nullable
    private ActionCallback actionCallback;
    /**
     * Created with each fragment, so cached lookups are never shared with another instance.
     */
    @org.jetbrains.annotations.NotNull
    private viewcache.ViewCache viewCache = new viewcache.ViewCache();

    static {
        NativeUtil.classes2Ini0(916);
    }

    /**
     * Static bridge so other classes can run the private native start hook; it returns kotlin.Unit
     * to fit Function0-style callers.
     */
    public static kotlin.Unit accessOnAnalyseStarted(TransAiAnalyseFragment fragment) {
        return onAnalyseStarted(fragment);
    }

    /**
     * Same pattern as accessOnAnalyseStarted, but for the private finish hook.
     */
    public static kotlin.Unit accessOnAnalyseFinished(TransAiAnalyseFragment fragment) {
        return onAnalyseFinished(fragment);
    }

    /**
     * Returns the private field directly, with no native call.
     */
    public static final String accessAnalyseText(TransAiAnalyseFragment fragment) {
        return fragment.analyseText;
    }

    /**
     * Returns the private title field directly, with no native call.
     */
    public static final String accessAnalyseTitle(TransAiAnalyseFragment fragment) {
        return fragment.analyseTitle;
    }

    /**
     * Bridge for listeners to trigger the private native updateButtons.
     */
    public static final void accessUpdateButtons(TransAiAnalyseFragment fragment) {
        fragment.updateButtons();
    }

    /**
     * Bridge for listeners to trigger the private native refreshState.
     */
    public static final void accessRefreshState(TransAiAnalyseFragment fragment) {
        fragment.refreshState();
    }

    /**
     * Writes the private changed flag exactly as given, with no other side effect; passing true
     * marks the fragment as changed.
     */
    public static final void accessSetChanged(TransAiAnalyseFragment fragment, boolean z) {
        fragment.changed = z;
    }

    private static final native kotlin.Unit onAnalyseStarted(TransAiAnalyseFragment fragment);

    private static final native kotlin.Unit onAnalyseFinished(TransAiAnalyseFragment fragment);

    public final native void doStop();
    public final native void doStart();
    /**
     * Implements viewcache.ViewFinder2: owner, id and the expected View class go to the native
     * lookup, and the result may be null.
     */
    @Override
    @org.jetbrains.annotations.Nullable
    public final native <T extends View> T findViewByIdCached(viewcache.CachedViewFinder owner, int id, Class<T> viewClass);
    @Override
    @org.jetbrains.annotations.Nullable
    public native View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);
    @Override
    public native void onResume();
    @Override
    public native void onStop();
    @Override
    public native boolean shouldShowToolbar();
    @Override
    public native void onViewCreated(View view, Bundle bundle);
    public final native boolean isEnabled();

    /**
     * Takes the root view and the two icon views from the caller, matching the sendIcon and
     * iconView fields.
     */
    public final native void initViews(View view, ImageView sendIcon, ImageView iconView);

    @org.jetbrains.annotations.Nullable
    public final native UpdateListener getUpdateListener();

    @org.jetbrains.annotations.Nullable
    public final native ActionCallback getActionCallback();

    @org.jetbrains.annotations.Nullable
    public final native String getAnalyseContent();

    @org.jetbrains.annotations.Nullable
    public final native Function0<kotlin.Unit> getCompleteAction();

    public final native void reset();

    public final native void setVisible(boolean visible);

    public final native void setFullScreen(boolean z);

    public final native void setUpdateListener(UpdateListener updateListener2);

    public final native void setActionCallback(ActionCallback actionCallback2);

    public final native void setAnalyseContent(String str);

    public final native void setCompleteAction(Function0<kotlin.Unit> action);

    public final native void setPaused(boolean z);

    public final native void clearContent();

    public final native void resetState();

    /**
     * Title comes first here, while formatText takes the text first.
     */
    public final native void setAnalyseTitleAndText(String title, String str);

    private final native void updateButtons();

    private final native void refreshState();

    /**
     * Argument order is text then title, the reverse of setAnalyseTitleAndText; the result is
     * annotated NotNull.
     */
    @org.jetbrains.annotations.NotNull
    public final native String formatText(String text, String title);
}
