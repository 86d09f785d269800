/*
 * Keeps one process-wide set of listeners and passes each dispatched string event to every
 * listener in it, synchronously and on the caller's thread.
 */
package app.playback;

import java.util.HashSet;
import java.util.Set;

/**
 * Singleton that forwards string events to every registered listener.
 */
public class PlaybackNotifier {
    public interface Listener {
        void onEvent(String event);
    }

    private static PlaybackNotifier instance;
    /**
     * A HashSet, so a listener that is already present is not added again and gets each event
     * once; the call order among listeners is not fixed.
     */
    private Set<Listener> listeners = new HashSet<>();

    private PlaybackNotifier() {
    }

    /**
     * Return a shared instance of the notifier class
     *
     * @return notifier
     */
    public static PlaybackNotifier getInstance() {
        if (instance == null) {
            synchronized (PlaybackNotifier.class) {
                if (instance == null) {
                    instance = new PlaybackNotifier();
                }
            }
        }
        return instance;
    }

    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    public void dispatchEvent(String event) {
        // A listener must not add or remove listeners while this loop runs, or the HashSet
        // iterator throws ConcurrentModificationException.
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

}
