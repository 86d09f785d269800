/*
 * Declares a generic callback that receives either a typed result through onResult or, on failure,
 * an integer code paired with the exception.
 */
package app.codec;

/**
 * Callback contract with numeric error codes.
 */
public interface BaseCallback<T> {
    public static final int CODE_NONE = 0;
    public static final int CODE_ERROR_500 = 500;
    public static final int CODE_ERROR_1001 = 1001;
    public static final int CODE_ERROR_1002 = 1002;
    public static final int CODE_ERROR_1101 = 1101;
    public static final int CODE_ERROR_1102 = 1102;

    void onFailure(int code, Exception ex);

    void onResult(T data);
}
