/*
 * A Runnable that pairs an AnnotateEditActivity with an int index, both final and fixed at
 * construction, so the native run always sees the values it was created with.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditIndexTask
  implements Runnable
{
  public final AnnotateEditActivity activity;
  public final int index;
  
  static
  {
    NativeUtil.classes2Ini0(1290);
  }
  
  public AnnotateEditIndexTask(AnnotateEditActivity activity, int index)
  {
    this.activity = activity;
    this.index = index;
  }
  
  @Override
  public final native void run();
}
