/*
 * One-method callback whose onResult takes no arguments and returns nothing.
 */
package app.bridge;

public interface ResultCallback {
    void onResult();
}
