package app.ui;

/**
 * 滑动开关状态变化监听
 */
public interface ToggleListener {

    /**
     * 切换动画结束时回调
     *
     * @param value 0 表示左侧选中，1 表示右侧选中
     */
    void onStateChanged(int value);
}
