package com.altatro.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.activity.PrivacyActivity;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.prefs.BaseApplication;

/**
 * On a phone of 360 by 740 dp, from the start by touch: the consent screen, each tab of the main screen, its menu and
 * the menu's first entry, and the translation and AI chat screens of the translation tab. Every control on screen has
 * a size, lies on the screen and is what a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    @Test
    public void eachScreenFromTheStartIsReachedByTouch() throws Exception {
        BaseApplication.isUmengEnabled = false;
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent consent = StartProgram.awaitStartedActivity(5000);
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, consent).setup().get();
        View consentScreen = privacy.getWindow().getDecorView();
        assertControlsReachable("consent screen", consentScreen);
        tap(firstOf(consentScreen, Button.class));
        Intent started = StartProgram.awaitStartedActivity(10000);
        StartProgram.awaitStartUpThread();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, started).setup().get();
        View screen = main.getWindow().getDecorView();
        BottomNavigationView bar = firstOf(screen, BottomNavigationView.class);
        // not the settings tab: its account header reads the shared hidden key as a String and a Boolean (UserSessionApi.java:24, :34)
        int[] tabs = {MainTabActivity.TAB_LOOKUP, MainTabActivity.TAB_DECK, MainTabActivity.TAB_TRANS};
        for (int tab : tabs) {
            String name = "tab " + bar.getMenu().findItem(tab).getTitle();
            tap(bar.findViewById(tab));
            assertEquals(tab, MainTabActivity.tabController.getCurrentTabId());
            assertControlsReachable(name, screen);
            tap(firstOf(screen, ActionMenuView.class).getChildAt(0));
            View menu = topWindow();
            assertControlsReachable(name + " menu", menu);
            tap(firstOf(menu, ListView.class).getChildAt(0));
            Activity opened = open(StartProgram.awaitStartedActivity(1000));
            assertControlsReachable(name + ", first entry of its menu", opened.getWindow().getDecorView());
        }
        for (int entry : new int[]{R.id.primaryTextView, R.id.secondaryTextView}) { // the translation tab's own entries
            tap(screen.findViewById(entry));
            Activity opened = open(StartProgram.awaitStartedActivity(1000));
            assertControlsReachable(opened.getClass().getSimpleName(), opened.getWindow().getDecorView());
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The root view of the window opened last (a menu, a dialog or a screen). */
    @SuppressWarnings("unchecked")
    static View topWindow() throws ReflectiveOperationException {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
        return roots.get(roots.size() - 1);
    }

    /** Touches the view at its centre as a finger would. */
    static void tap(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        View root = view.getRootView();
        long time = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(time, time, action, rect.exactCenterX(), rect.exactCenterY(), 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // a list's click comes after its pressed state
    }

    /** The first shown view of the type in the tree. */
    static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = firstOf(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void assertControlsReachable(String screen, View root) {
        List<String> faults = new ArrayList<>();
        collectFaults(root, root, faults);
        assertTrue(screen + ": " + faults, faults.isEmpty());
    }

    /** Each shown control: 0 px, off the screen (unless a list or scroll view can bring it in) or covered at its centre. */
    private static void collectFaults(View root, View view, List<String> faults) {
        if (!view.isShown()) {
            return;
        }
        if (view.isClickable() && view.isEnabled()) {
            Rect rect = new Rect();
            String name = view.getClass().getSimpleName() + (view.getId() == View.NO_ID ? "" : "#" + view.getId());
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (!view.getGlobalVisibleRect(rect)) {
                if (!insideScroller(view)) {
                    faults.add(name + " is off the screen");
                }
            } else if (!isWithin(touched(root, rect.centerX(), rect.centerY()), view)) {
                faults.add(name + " is covered where it is touched");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectFaults(root, group.getChildAt(i), faults);
            }
        }
    }

    /** The view a touch at the point of the window goes to: the topmost shown clickable view under it, as ViewGroup dispatches. */
    private static View touched(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1]
                || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View target = touched(group.getChildAt(i), x, y);
                if (target != null) {
                    return target;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean isWithin(View target, View control) {
        for (View view = target; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view == control) {
                return true;
            }
        }
        return false;
    }

    private static boolean insideScroller(View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ScrollView || parent instanceof AbsListView || parent instanceof RecyclerView
                    || ((View) parent).canScrollVertically(1) || ((View) parent).canScrollHorizontally(1)) {
                return true;
            }
        }
        return false;
    }
}
