/*
 * A Runnable holding one AnnotateEditActivity, set once in the constructor, for its native run
 * method to act on whenever the task executes.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditLoadTask
  implements Runnable
{
  public final AnnotateEditActivity activity;
  
  static
  {
    NativeUtil.classes2Ini0(794);
  }
  
  public AnnotateEditLoadTask(AnnotateEditActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final native void run();
}
