/*
 * Infers soft-keyboard visibility from layout changes. On each global layout it measures how much
 * of the root view lies below the visible window frame and compares that with a quarter of the
 * screen height. Crossing the threshold flips the visible flag, records the height in a static
 * field shared by all instances and notifies the registered listeners. The constructor registers
 * the detector with the view tree.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.altatro.recite.ui.ReciteLearningActivity;
import com.altatro.utils.EuUtil;

import java.util.LinkedList;
import java.util.List;

import app.device.DeviceInfo;

public class SoftKeyboardDetector implements ViewTreeObserver.OnGlobalLayoutListener {
	private final View rootView;
	private int keyboardThreshold;
	private boolean keyboardVisible;
	private final List<KeyboardListener> listeners = new LinkedList<KeyboardListener>();
	/**
	 * Static, so it holds the last height shown by any detector, and it keeps that value after the
	 * keyboard hides.
	 */
	private static int currentKeyboardHeight;

	public SoftKeyboardDetector(final View view) {
		this(view, false);
	}

	public static int getKeyboardHeight() {
		return currentKeyboardHeight;
	}

	public SoftKeyboardDetector(final View view, final boolean initiallyVisible) {
		// Read once at construction; a 1920-px screen gives a threshold of 480.
		this.keyboardThreshold = DeviceInfo.screenHeight / 4;
		this.rootView = view;
		this.keyboardVisible = initiallyVisible;
		view.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	private void notifyKeyboardHidden() {
		for (final KeyboardListener listener : this.listeners) {
			if (null != listener) {
				listener.onKeyboardHidden();
			}
		}
	}

	private void notifyKeyboardShown(final int height) {
		SoftKeyboardDetector.currentKeyboardHeight = height;
		for (final KeyboardListener listener : this.listeners) {
			if (null != listener) {
				listener.onKeyboardShown(height);
			}
		}
	}

	@Override
	public void onGlobalLayout() {
		final Rect r = new Rect();
		this.rootView.getWindowVisibleDisplayFrame(r);
		// Height of the screen area covered below the visible window frame.
		int keypadHeight = this.rootView.getRootView().getHeight() - r.bottom;
		if (ReciteLearningActivity.sReviewFlag) {
			keypadHeight -= EuUtil.getNavigationBarHeight(this.rootView.getContext());
		}
		// Only transitions notify listeners; a height exactly equal to the threshold changes
		// nothing in either direction.
		if (!this.keyboardVisible && keypadHeight > this.keyboardThreshold) {
			this.keyboardVisible = true;
			this.notifyKeyboardShown(keypadHeight);
		} else if (this.keyboardVisible && keypadHeight < this.keyboardThreshold) {
			this.keyboardVisible = false;
			this.notifyKeyboardHidden();
		}
	}

	public void addListener(final KeyboardListener listener) {
		// Duplicates are kept, so a listener added twice is called twice; null entries are stored
		// but skipped when notifying.
		this.listeners.add(listener);
	}

	public boolean isKeyboardVisible() {
		return this.keyboardVisible;
	}

	public void removeListener(final KeyboardListener listener) {
		this.listeners.remove(listener);
	}

	public interface KeyboardListener {
		void onKeyboardHidden();

		void onKeyboardShown(int height);
	}
}
