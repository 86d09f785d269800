package actions;

/** Told of one action (a tap, a granted permission list, ...) with the value it carries. */
public interface ActionCallback<T> {
    void onAction(T value);
}
