/*
 * Slides tab contents horizontally when the TabHost changes tab, and lets horizontal flings on the
 * host move to the neighbouring tab. onTabChanged compares the new tab index with lastTab to pick
 * the direction and animates the previous and new content views. It then records the new view and
 * index for the next change. The fling listener reads lastTab to choose its target and changes
 * tabs with setCurrentTab.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TabHost;

public class TabSlideAnimator implements TabHost.OnTabChangeListener {

    private static final int ANIMATION_DURATION = 240;

    private TabHost tabHost;

    /**
     * Content view shown before the latest change; it starts as the view that is current at
     * construction.
     */
    private View previousView;

    private View currentView;

    private GestureDetector gestureDetector;

    /**
     * Index recorded at the last change. It starts at 0, and both the slide direction and fling
     * targets are measured from it.
     */
    private int lastTab;

    public TabSlideAnimator(Context context, TabHost tabHost) {
        this.tabHost = tabHost;
        this.previousView = tabHost.getCurrentView();
        this.gestureDetector = new GestureDetector(context, new TabFlingListener());
        tabHost.setOnTouchListener(new View.OnTouchListener() {
            // The detector's result is negated, so the event is reported as consumed only when the
            // detector did not handle it.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch events are passed on to the gesture detector.
                return !gestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * Offsets are fractions of the parent width: -1.0 starts the view one full width to the left,
     * and 0.0 ends it in place.
     */
    private Animation inFromLeft() {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        return applyDefaults(translateAnimation);
    }

    private Animation inFromRight() {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f);
        return applyDefaults(translateAnimation);
    }

    private Animation outToLeft() {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        return applyDefaults(translateAnimation);
    }

    private Animation outToRight() {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f);
        return applyDefaults(translateAnimation);
    }

    /**
     * Every slide lasts 240 ms and accelerates, so it moves slowest at its start.
     */
    private Animation applyDefaults(Animation animation) {
        animation.setDuration(ANIMATION_DURATION);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    @Override
    public void onTabChanged(String tabId) {
        currentView = tabHost.getCurrentView();

        // A higher index slides the old view out to the left and the new one in from the right, as
        // when going from tab 1 to tab 2. An equal or lower index slides the other way.
        if (tabHost.getCurrentTab() > lastTab) {
            previousView.setAnimation(outToLeft());
            currentView.setAnimation(inFromRight());
        } else {
            previousView.setAnimation(outToRight());
            currentView.setAnimation(inFromLeft());
        }

        previousView = currentView;
        lastTab = tabHost.getCurrentTab();
    }

    class TabFlingListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_MIN_DISTANCE = 120;

        private static final int SWIPE_MAX_OFF_PATH = 250;

        private static final int SWIPE_THRESHOLD_VELOCITY = 200;

        /**
         * Counted once when the listener is built, so tabs added later cannot be reached by a
         * fling.
         */
        private int tabCount;

        public TabFlingListener() {
            this.tabCount = tabHost.getTabContentView().getChildCount();
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Flings that drift more than 250 pixels vertically are ignored.
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                return false;

            int newTabIndex = lastTab;

            // right to left swipe
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                // For example, a touch from x = 400 to x = 250 travels 150 pixels leftwards, which
                // is over the 120 minimum. With a speed over 200 pixels per second, it moves to
                // the next tab.
                newTabIndex = lastTab + 1;
                // left to right swipe
            } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                newTabIndex = lastTab - 1;
            }

            // A fling under the thresholds leaves the index at lastTab, which passes this range
            // check and reselects the current tab; super.onFling returns false.
            if (newTabIndex >= 0 && newTabIndex <= tabCount - 1) {
                tabHost.setCurrentTab(newTabIndex);
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            return false;
        }
    }
}
