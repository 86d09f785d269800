/*
 * Button listener for a dialog of an AiModelSettingsFragment that stores only that fragment. In
 * onClick, i is the DialogInterface button constant, and the handling is native.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

/**
 * 自定义点击事件处理器类，实现DialogInterface.OnClickListener接口
 */
public final class DialogOkClickListener implements DialogInterface.OnClickListener {
    public final AiModelSettingsFragment ownerClass;

    static {
        NativeUtil.classes2Ini0(920);
    }

    /**
     * 构造函数
     * @param ownerClass 所属的父容器对象
     */
    public DialogOkClickListener(AiModelSettingsFragment ownerClass) {
        this.ownerClass = ownerClass;
    }

    /**
     * 处理点击事件的回调方法
     */
    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
