package app.player3;

/**
 * An observer for errors triggered by an underlying player instance.
 */
public interface ErrorListener {

    /**
     * Callback triggered when an error occurs.
     *
     * @param error the thrown exception
     */
    void onError(Exception error);

}
