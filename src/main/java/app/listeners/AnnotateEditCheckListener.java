/*
 * Passes a CompoundButton's checked-state changes to a native onCheckedChanged, with the
 * AnnotateEditActivity given at construction as the listener's only state.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  public final AnnotateEditActivity activity;
  
  static
  {
    // Runs once when the class is initialized, before any constructor or listener call.
    NativeUtil.classes2Ini0(832);
  }
  
  public AnnotateEditCheckListener(AnnotateEditActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
