/*
 * Turns key events into listener callbacks and accepts only events whose action equals the one set
 * at construction. Codes 24 and 25 are Android's volume up and down keys and are handled only
 * while a boolean preference is true. Codes 92 and 93 are the page up and page down keys and are
 * always handled. A handled key returns true even when there is no listener, so the event is
 * consumed; any other key returns false.
 */
package app.media;

import android.view.KeyEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import strings.StringDecoder;

import app.prefs.BaseApplication;

public final class VolumeKeyHandler {
    /**
     * Matches KeyEvent.ACTION_DOWN.
     */
    public static final int ACTION_DOWN = 0;
    /**
     * Matches KeyEvent.ACTION_UP.
     */
    public static final int ACTION_UP = 1;
    @NotNull
    public static final Companion Companion = new Companion(null);
    private final int action;
    @Nullable
    private final VolumeKeyListener listener;

    public interface VolumeKeyListener {
        void onVolumeDown();

        void onVolumeUp();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public VolumeKeyHandler() {
        this(0, null, 3, null);
    }

    public VolumeKeyHandler(int action, @Nullable VolumeKeyListener listener) {
        this.action = action;
        this.listener = listener;
    }

    /**
     * Bit 1 of i2 replaces action with 0 and bit 2 replaces listener with null; the no-argument
     * constructor passes 3, so both defaults apply.
     */
    public VolumeKeyHandler(int i, VolumeKeyListener volumeKeyListener, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? null : volumeKeyListener);
    }

    /**
     * The preference is read on every event with a default of false, so a change takes effect
     * without creating a new handler.
     */
    private final boolean isVolumeKeyEnabled() {
        return BaseApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
    }

    public final boolean onKeyEvent(@Nullable KeyEvent event) {
        if (event == null) {
            return false;
        }
        // A handler built for ACTION_DOWN ignores the matching up event, and the reverse.
        if (this.action != event.getAction()) {
            return false;
        }
        VolumeKeyListener volumeKeyListener;
        switch (event.getKeyCode()) {
            case 24:
                if (!isVolumeKeyEnabled()) {
                    return false;
                }
                volumeKeyListener = this.listener;
                if (volumeKeyListener != null) {
                    volumeKeyListener.onVolumeUp();
                }
                return true;
            case 25:
                if (!isVolumeKeyEnabled()) {
                    return false;
                }
                volumeKeyListener = this.listener;
                if (volumeKeyListener != null) {
                    volumeKeyListener.onVolumeDown();
                }
                return true;
            case 92:
                volumeKeyListener = this.listener;
                if (volumeKeyListener != null) {
                    volumeKeyListener.onVolumeUp();
                }
                return true;
            case 93:
                volumeKeyListener = this.listener;
                if (volumeKeyListener != null) {
                    volumeKeyListener.onVolumeDown();
                }
                return true;
            default:
                return false;
        }
    }
}
