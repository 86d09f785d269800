/*
 * Binds a ServerConnection while an activity is started and unbinds it when the activity stops,
 * and tells a Listener when a received event batch holds a ServiceEvent. Each constructor creates
 * the connection and registers a lifecycle observer on the activity. ON_START binds with
 * pendingListener, and ON_STOP unbinds that same consumer. unbind() removes the observer and drops
 * the server, listener and activity references so later lifecycle events do nothing.
 */
package app.media;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import connection.ServerConnection;

import events.ConnectionFactory;
import events.EventBatch;
import events.ServerEvent;
import events.ServiceEvent;

import function.Consumer;

public class LifecycleServerBinder {

    private ServerConnection server;
    /**
     * Stays null when the one-argument constructor is used; pendingListener checks for null before
     * each call.
     */
    private Listener listener;

    private AppCompatActivity activity;
    private LifecycleEventObserver lifecycleObserver;

    public interface Listener {
        void onTriggered();
    }

    public LifecycleServerBinder(AppCompatActivity activity) {
        this.activity = activity;
        bindLifecycle();
    }

    public LifecycleServerBinder(AppCompatActivity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
        bindLifecycle();
    }

    private void bindLifecycle() {
        server = new ServerConnection(ConnectionFactory.create(this.activity));

        lifecycleObserver = (owner, event) -> {
            // The null test matters after unbind(), which sets server to null, so an event that
            // arrives late neither binds nor unbinds.
            if (event == Lifecycle.Event.ON_START && server != null) {
                server.bind(activity, Runnable::run, pendingListener);
            } else if (event == Lifecycle.Event.ON_STOP && server != null) {
                server.unbind(pendingListener);
            }
        };

        this.activity.getLifecycle().addObserver(lifecycleObserver);
    }

    public void unbind() {
        if (activity != null && lifecycleObserver != null) {
            // An IllegalStateException is swallowed so that the fields below are still cleared.
            try {
                activity.getLifecycle().removeObserver(lifecycleObserver);
            } catch (IllegalStateException ignored) {
            }
        }
        server = null;
        listener = null;
        activity = null;
    }

    /**
     * Field initializers run before the constructor body, so this consumer is already assigned
     * when bindLifecycle builds the observer.
     */
    private final Consumer<EventBatch> pendingListener = events -> {
        for (ServerEvent event : events.getEvents()) {
            if (event instanceof ServiceEvent) {
                if (listener != null) {
                    listener.onTriggered();
                }
                // Stops at the first ServiceEvent, so a batch triggers the listener at most once
                // however many it holds.
                break;
            }
        }
    };
}
