package ui.callback;

/**
 * 自定义回调
 * @param <T> 泛型
 */
public interface LoadCallback<T> {
    void onStart();

    void onSuccess(T response);

    void onFailure(T error);
}
