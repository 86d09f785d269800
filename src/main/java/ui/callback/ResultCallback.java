/*
 * Single-method callback that passes one result of type T back to the caller.
 */
package ui.callback;

public interface ResultCallback<T> {
    void onResult(T response);
}
