package callbacks;

/** Reports the outcome of an operation: whether it succeeded, and a message or result text. */
public interface ResultCallback {
    void onResult(boolean success, String message);
}
