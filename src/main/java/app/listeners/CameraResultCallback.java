/*
 * Receives a ResultCallback2 result, a success flag and an Object value, through a native
 * onResult, for the CameraCaptureActivity it was created with.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

import callbacks.ResultCallback2;

public final class CameraResultCallback
  implements ResultCallback2
{
  public final CameraCaptureActivity activity;
  
  static
  {
    NativeUtil.classes2Ini0(1687);
  }
  
  public CameraResultCallback(CameraCaptureActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final native void onResult(boolean success, Object value);
}
