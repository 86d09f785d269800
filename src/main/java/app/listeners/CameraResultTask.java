package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

import text.result.TextResult;

/**
 * Holds one TextResult with its activity; both fields are final and assigned only in the
 * constructor.
 */
public final class CameraResultTask
  implements Runnable
{
  public final CameraCaptureActivity activity;
  public final TextResult result;
  
  static
  {
    NativeUtil.classes2Ini0(117);
  }
  
  public CameraResultTask(CameraCaptureActivity activity, TextResult result)
  {
    this.activity = activity;
    this.result = result;
  }
  
  @Override
  public final native void run();
}
