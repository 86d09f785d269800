/*
 * Holds static fallbacks for SimplePlayer.PlayerListener events: each dispatch method forwards its
 * arguments unchanged to the matching handle method, and every handle method is empty, so a
 * dispatch has no effect beyond the call itself.
 */
package app.player;

public final class PlayerListenerDefaults {

    public static void dispatchStateChanged(SimplePlayer.PlayerListener listener, boolean playWhenReady, int state) {
        handleStateChanged(listener, playWhenReady, state);
    }

    public static void dispatchFirstFrameRendered(SimplePlayer.PlayerListener listener) {
        handleFirstFrameRendered(listener);
    }

    public static void dispatchAspectRatioChanged(SimplePlayer.PlayerListener listener, float aspectRatio) {
        handleAspectRatioChanged(listener, aspectRatio);
    }


    /**
     * The handle methods never read their listener argument, so a null listener passes through
     * without error.
     */
    public static void handleStateChanged( SimplePlayer.PlayerListener listener, boolean playWhenReady, int state) {
        // Default implementation: do nothing
    }

    public static void handleFirstFrameRendered(SimplePlayer.PlayerListener listener) {
        // Default implementation: do nothing
    }

    public static void handleAspectRatioChanged( SimplePlayer.PlayerListener listener, float aspectRatio) {
        // Default implementation: do nothing
    }
}
