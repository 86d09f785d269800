/*
 * Callback for a completion signal and results flagged as cached.
 */
package app.config;

public interface ResultListener {
    void onComplete();
    void onResult(boolean fromCache, String singleWord);
}
