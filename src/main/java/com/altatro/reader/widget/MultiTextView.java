/*
 * Text view used as a tab: touching it toggles a checked state and swaps its top compound drawable
 * between an unchecked and a checked icon. Icons, tab index and tint come from XML attributes. The
 * unchecked icon is tinted once at construction, and the checked one is tinted in updateDrawable
 * each time it is shown. A touch released within 500 ms reports the tab's index to
 * OnTabClickListener.
 */
package com.altatro.reader.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.altatro.R;

import strings.StringDecoder;

import app.prefs2.PrefsUtil;

public class MultiTextView extends AppCompatTextView {
    private Drawable uncheckedDrawable = null;
    private Drawable checkedDrawable = null;
    private long lastPressTime = 0;
    private int tabIndex = 0;

    private boolean checked = false;
    /**
     * When true, a checked tab takes its color from a stored preference instead of tintColor.
     */
    private boolean useTintColor =true;
    private int tintColor = Color.BLACK;

    private OnTabClickListener tabClickListener;

    public MultiTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public MultiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public MultiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Without attrs, both icons stay null, so only the text color is set.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        setClickable(true);
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiTextView);
            uncheckedDrawable = a.getDrawable(R.styleable.MultiTextView_normalIcon);
            checkedDrawable = a.getDrawable(R.styleable.MultiTextView_checkedIcon);
            tabIndex = a.getInt(R.styleable.MultiTextView_tabIndex, 0);
            useTintColor = a.getBoolean(R.styleable.MultiTextView_useTintColor, true);
            tintColor = a.getColor(R.styleable.MultiTextView_tintColor, Color.BLACK);
        }
        if (uncheckedDrawable != null) {
            uncheckedDrawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            setCompoundDrawablesWithIntrinsicBounds(null, uncheckedDrawable, null, null);
        }
        setTextColor(tintColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            // A press flips the checked state and shows the checked icon at once, before its tint
            // is refreshed.
            case MotionEvent.ACTION_DOWN:
                checked = !checked;
                lastPressTime = System.currentTimeMillis();
                if (checkedDrawable != null) {
                    setCompoundDrawablesWithIntrinsicBounds(null, checkedDrawable, null, null);
                }
                break;
            // Release and cancel both restore the icon for the current state, and either counts as
            // a tap if it comes less than 500 ms after the press. A press held for 700 ms still
            // toggles checked but sends no onTabClick.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateDrawable();
                if (System.currentTimeMillis() - lastPressTime < 500) {
                    if (tabClickListener != null) {
                        tabClickListener.onTabClick(tabIndex);
                    }
                }
                break;
        }
        // Always passes the event on, so the normal click handling still runs.
        return super.onTouchEvent(event);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        updateDrawable();
    }

    public void setOnTabClick(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }


    public boolean isChecked() {
        return checked;
    }

    /**
     * If the tab is checked but has no checked icon, the icon is left as it is and the text keeps
     * tintColor.
     */
    public void updateDrawable() {
        int color = tintColor;
        if (checked) {
            if (checkedDrawable != null) {
                if (useTintColor) {
                    // The preference key is decoded at runtime, and red is used when nothing is
                    // stored.
                    color = PrefsUtil.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), Color.RED);
                }
                checkedDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                setCompoundDrawablesWithIntrinsicBounds(null, checkedDrawable, null, null);
            }
        } else {
            if (uncheckedDrawable != null) {
                setCompoundDrawablesWithIntrinsicBounds(null, uncheckedDrawable, null, null);
            }
        }
        setTextColor(color);
    }

    public static interface OnTabClickListener {
        /**
         * The view passes its tabIndex attribute to onTabClick unchanged, so these kinds are
         * compared against that value.
         */
        public static final int TAB_KIND_1 = 1;
        public static final int TAB_KIND_2 = 2;
        public static final int TAB_KIND_3 = 3;
        public static final int TAB_KIND_4 = 4;
        public static final int TAB_KIND_5 = 5;

        public void onTabClick(int tabKind);
    }
}
