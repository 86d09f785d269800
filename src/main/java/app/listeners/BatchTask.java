package app.listeners;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

import java.util.List;

public final class BatchTask
  implements Runnable
{
  public final List list;
  public final BaseCallback callback;
  
  static
  {
    NativeUtil.classes2Ini0(1240);
  }
  
  /**
   * Keeps the caller's list reference without copying; the BaseCallback is not null-checked.
   */
  public BatchTask(List list, BaseCallback callback)
  {
    this.list = list;
    this.callback = callback;
  }
  
  @Override
  public final native void run();
}
