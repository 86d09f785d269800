/*
 * Shows a full-width, non-focusable tip banner with a title and text at the top of an activity's
 * content view. At most one popup is kept, in a static field. createInstance dismisses any earlier
 * popup before making a new one. showContent then inflates the layout, fills both text views and
 * anchors the popup.
 */
package app.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altatro.R;

public class TipPopup extends PopupWindow implements PopupWindow.OnDismissListener {

  @SuppressLint("StaticFieldLeak")
  private static TipPopup instance;
  private Context context;

  public static void dismissCurrent() {
    if (instance != null) {
      try {
        instance.dismiss();
      } catch (Exception ignore) {
      }
    }
  }

  public static TipPopup createInstance(Context context) {
    if (instance != null) {
      instance.dismiss();
    }
    instance = new TipPopup(context);
    return instance;
  }

  public TipPopup(Context context) {
    super(context);
    this.context = context;
  }

  @Override
  public void onDismiss() {
    instance = null;
    context = null;
  }

  public TipPopup setContent(View view) {
    setContentView(view);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setFocusable(false);
    // Fully transparent background, so only the inflated layout is visible.
    setBackgroundDrawable(new ColorDrawable(0x00000000));
    return this;
  }

  public TipPopup showAt(View parent) {
    if (parent == null) return this;
    showAtLocation(parent, Gravity.TOP, 0, 0);
    return this;
  }

  public void showContent(String title, String tip) {
    // An Activity is needed to find the content root. Any exception during inflation or showing is
    // swallowed and nothing appears.
    if (!(context instanceof Activity)) return;
    try {
      LayoutInflater mInflater = LayoutInflater.from(context);
      View popupView = mInflater.inflate(R.layout.tipPopup, null);
      TextView titleView = popupView.findViewById(R.id.tipTitle);
      titleView.setText(title);
      TextView contentView = popupView.findViewById(R.id.tipContent);
      contentView.setText(tip);
      setContent(popupView).showAt((((Activity) context).findViewById(android.R.id.content)));
    } catch (Exception ignore) {
    }
  }
}
