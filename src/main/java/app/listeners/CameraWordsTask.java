/*
 * A Runnable carrying one OCRTranslationWords value and the CameraCaptureActivity it belongs to.
 * Both are fixed at construction for the native run method to use when the task executes.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;
import com.altatro.dict.model.OCRTranslationWords;

public final class CameraWordsTask
  implements Runnable
{
  public final CameraCaptureActivity activity;
  public final OCRTranslationWords words;
  
  static
  {
    NativeUtil.classes2Ini0(101);
  }
  
  public CameraWordsTask(CameraCaptureActivity activity, OCRTranslationWords words)
  {
    this.activity = activity;
    this.words = words;
  }
  
  @Override
  public final native void run();
}
