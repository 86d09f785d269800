/*
 * A single-method callback with no arguments or result, so an implementation can be written as a
 * lambda.
 */
package app.listeners;

public interface UpdateListener {
    void onUpdate();
}
