/*
 * Fragment with a ViewPager2 of child fragments and a TabLayout, where the tab titles and the
 * fragment list are built lazily through two Function0 helpers. The fragment records the selected
 * tab in selectedTab, which other classes read and write through the static access$ bridges. A
 * nested page-change callback and PagerAdapter feed the pager. Most lifecycle, menu and tab
 * methods have native bodies. View lookups go through the ViewFinder2 interface.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.callbacks.ToolbarFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import app.codec.DecoderFacade;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

/**
 * AI 页面，内嵌 {@link ViewPager2} 管理子 Fragment，由 {@link TabLayout} 控制切换。
 */
@SourceDebugExtension("SMAP\nAiFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiFragment.kt\ncom/altatro/dict/activity/dict/AiFragment\n+ 2 FragmentAi.kt\nkotlinx/android/synthetic/main/fragment_ai/FragmentAiKt\n*L\n1#1,274:1\n34#2:275\n30#2:276\n34#2:277\n30#2:278\n34#2:279\n30#2:280\n20#2:281\n16#2:282\n20#2:283\n16#2:284\n20#2:285\n16#2:286\n20#2:287\n16#2:288\n20#2:289\n16#2:290\n34#2:291\n30#2:292\n20#2:293\n16#2:294\n34#2:295\n30#2:296\n34#2:297\n30#2:298\n34#2:299\n30#2:300\n*S KotlinDebug\n*F\n+ 1 AiFragment.kt\ncom/altatro/dict/activity/dict/AiFragment\n*L\n101#1:275\n101#1:276\n102#1:277\n102#1:278\n105#1:279\n105#1:280\n107#1:281\n107#1:282\n108#1:283\n108#1:284\n109#1:285\n109#1:286\n112#1:287\n112#1:288\n116#1:289\n116#1:290\n150#1:291\n150#1:292\n179#1:293\n179#1:294\n209#1:295\n209#1:296\n211#1:297\n211#1:298\n214#1:299\n214#1:300\n*E\n")
public final class AiFragment extends ToolbarFragment implements ViewFinder2 {
    /**
     * Three constant ints, 1, 2 and 3, fixed per instance.
     */
    private final int firstTab = 1;
    private final int secondTab = 2;
    private final int thirdTab = 3;
    @NotNull
    private final Lazy tabTitlesLazy;
    @NotNull
    private final Lazy fragmentsLazy;
    /**
     * Never assigned in the shown Java, so it keeps the int default of 0 while the constructor
     * runs.
     */
    private int initialTab;
    /**
     * Starts equal to initialTab, which is 0 at construction; it changes through
     * access$setSelectedTab$p.
     */
    private int selectedTab;
    @NotNull
    private final ViewPager2.OnPageChangeCallback pageChangeListener;

    /**
     * Created once in the constructor and kept for the fragment's whole life.
     */
    @NotNull
    private ViewCache viewCache;

    static {
        NativeUtil.classes2Ini0(1060);
    }

    public AiFragment() {
        // The lambdas capture this but run nothing yet, so the titles and fragments are only built
        // when first needed.
        tabTitlesLazy = LazyKt.lazy(new AiFragmentPageFunction(this));
        fragmentsLazy = LazyKt.lazy(new AiFragmentTabFunction(this));
        // At this point initialTab is still 0, so selectedTab also starts at 0.
        selectedTab = initialTab;
        // Page callback whose onPageSelected and visibility toggle have native bodies; the static
        // bridge lets code outside the anonymous class call the private toggle.
        pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            static {
                NativeUtil.classes2Ini0(1896);
            }

            public static void access$togglePageVisibility(AiFragment fragment, boolean visible) {
                togglePageVisibility(fragment, visible);
            }

            private static final native void togglePageVisibility(AiFragment fragment, boolean visible);

            @Override
            public native void onPageSelected(int position);
        };
        viewCache = new ViewCache();
    }

    /**
     * Public static bridges like this one let helper classes outside AiFragment reach its private
     * members.
     */
    public static boolean access$computeFlag(AiFragment fragment) {
        return computeFlag(fragment);
    }

    public static List access$computeList(AiFragment fragment) {
        return computeList(fragment);
    }

    public static void access$applyTabVisibility(AiFragment fragment, boolean visible) {
        applyTabVisibility(fragment, visible);
    }

    /**
     * Read and write bridges for selectedTab, so listener classes can share the current tab with
     * the fragment.
     */
    public static final int access$getSelectedTab$p(AiFragment fragment) {
        return fragment.selectedTab;
    }

    public static final boolean access$checkTabEnabled(AiFragment fragment) {
        return fragment.checkTabEnabled();
    }

    public static final void access$setSelectedTab$p(AiFragment fragment, int selectedTab) {
        fragment.selectedTab = selectedTab;
    }

    private final native boolean checkReady();

    private static final native void applyTabVisibility(AiFragment fragment, boolean visible);

    private final native boolean checkTabEnabled();

    private final native List<String> loadTabTitles();

    private final native void onToolbarClick(View view);

    private static final native boolean computeFlag(AiFragment fragment);

    private static final native List computeList(AiFragment fragment);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder finder, int viewId, Class<T> viewClass);

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater);

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    @Override
    public native void onDestroyView();

    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native boolean onOptionsItemSelected(MenuItem menuItem);

    @Override
    public native void onPause();

    @Override
    public native void onPrepareOptionsMenu(Menu menu);

    @Override
    public native void onResume();

    @Override
    public native void onViewCreated(View view, Bundle bundle);

    @Override
    public native boolean shouldShowToolbar();

    @NotNull
    public final native TabLayout.Tab createTab(String text, int position);

    @NotNull
    public final native Fragment getCurrentFragment();

    public final native int getFirstTabIndex();

    public final native int getSecondTabIndex();

    public final native int getThirdTabIndex();

    public final native int getTabCount();

    /**
     * Inner class, so every PagerAdapter holds a reference to its enclosing AiFragment.
     */
    public final class PagerAdapter extends FragmentStateAdapter
    {
        @NotNull
        private final List<Fragment> fragments;

        static {
            NativeUtil.classes2Ini0(1895);
        }

        public PagerAdapter(@NotNull final androidx.fragment.app.FragmentActivity fragmentHost, final FragmentManager fragmentManager) {
            // The host's lifecycle goes to FragmentStateAdapter together with the given fragment
            // manager.
            super(fragmentManager, fragmentHost.getLifecycle());
            // Intrinsics.checkNotNull throws when its argument is null, using the string from
            // DecoderFacade.decode as the message.
            Intrinsics.checkNotNull(fragmentHost, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNull(fragmentManager, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // A mutable list with four null slots, so the slots can be filled in later without
            // resizing.
            this.fragments = CollectionsKt.mutableListOf(new Fragment[]{null, null, null, null});
        }

        @Override
        public native int getItemCount();

        @Override
        @NotNull
        public native Fragment createFragment(int position);
    }
}
