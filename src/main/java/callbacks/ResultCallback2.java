package callbacks;

/** Reports the outcome of an operation: whether it succeeded, and the result it produced. */
public interface ResultCallback2<T> {
    void onResult(boolean success, T result);
}
