package actions;

/** Told of one action (a tap, a granted permission list, ...) with the value it carries. */
public interface ActionCallback<T> extends com.yanzhenjie.permission.Action<T> {
    void onAction(T value);
}
