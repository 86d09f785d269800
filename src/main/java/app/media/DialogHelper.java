/*
 * Shows modal image dialogs with one or two buttons and keeps the most recent one in static
 * fields, so any caller can query or dismiss it. Each public show method picks a title, icon and
 * button labels and passes them to one private builder method. That method stores the dialog,
 * makes it non-cancelable and clears the showing flag from its dismiss listener. The exit variant
 * opens the permission settings screen through AndPermission and ends the process one second
 * later.
 */
package app.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

import com.altatro.R;
import com.altatro.dict.ui.widget.ImageDialogBuilder;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.AndPermission;

public class DialogHelper {

  /**
   * Most recently shown dialog. Each show call replaces it, and it is set to null by dismissDialog
   * or by the right button when dismissOnClick is true.
   */
  private static Dialog dialog;
  /**
   * Set to true after a successful show and back to false only when the dialog's dismiss listener
   * runs, so it can disagree with whether dialog is null.
   */
  private static boolean dialogShowing;

  public static void dismissDialog() {
    // When no dialog is stored or it is already hidden, nothing happens and the reference is kept.
    // Exceptions thrown by dismiss are swallowed, so the reference is still cleared.
    if (dialog != null && dialog.isShowing()) {
      try {
        dialog.dismiss();
      } catch (Exception ex) {
      }
      dialog = null;
    }
  }

  public static Dialog getDialog() {
    return dialog;
  }

  public static boolean isDialogShowing() {
    return dialogShowing;
  }

  private static void showTwoButtonDialog(final Activity activity, int image, String title, String tips,
                                          int leftTextId, final View.OnClickListener leftListener,
                                          int rightTextId, final View.OnClickListener rightListener,
                                          final boolean dismissOnClick) {
    ImageDialogBuilder builder = new ImageDialogBuilder();
    // A left text id of -1 gives an empty label, and any negative id also turns on the builder's
    // single-button mode.
    String leftText = leftTextId > 0 ? activity.getString(leftTextId) : "";
    boolean doubleButtonShow = leftTextId < 0;
    builder.defaultTwoButtonDialog()
        .setImage(image)
        .setTitle(title)
        .setSubTitle(tips)
        .setTwoButtonShowSingle(doubleButtonShow)
        .leftButton(leftText, leftListener, false)
        .rightButton(activity.getString(rightTextId), new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The caller's listener runs first. The dialog closes here only when dismissOnClick is
            // set, and every caller in this class passes false.
            if (rightListener != null) {
              rightListener.onClick(v);
            }
            if (dismissOnClick) {
              builder.dismiss();
              dialog = null;
            }
          }
        }, true)
        .highLightColor(ContextCompat.getColor(activity, R.color.highlight));
    dialog = builder.showDialog(activity);
    // showDialog can return null, in which case neither the cancel setting nor the showing flag is
    // applied.
    if (dialog == null) return;
    // Not cancelable, so the back key and touches outside the dialog do not close it.
    dialog.setCancelable(false);
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        dialogShowing = false;
      }
    });
    dialogShowing = true;
  }

  public static void showOkDialog(Activity activity, String tips, View.OnClickListener onOkClick) {
    showTwoButtonDialog(activity, R.drawable.dialogIcon,
        activity.getString(R.string.dialogTitle), tips,
        -1, null, R.string.okButton, onOkClick, false);
  }

  public static void showExitDialog(final Activity activity, String tips) {
    showTwoButtonDialog(activity, R.drawable.dialogIcon,
        activity.getString(R.string.exitTitle), tips,
        -1, null, R.string.exitButton, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            exitApp(activity);
          }
        }, false);
  }

  public static void showCancelDialog(Activity activity, String tips, View.OnClickListener onCancelClick) {
    showTwoButtonDialog(activity, R.drawable.dialogIcon,
        activity.getString(R.string.dialogTitle), tips,
        -1, null, R.string.cancelButton, onCancelClick, false);
  }

  public static void showChoiceDialog(Activity activity, String tips,
                                      View.OnClickListener onOkClick, View.OnClickListener onCancelClick) {
    showTwoButtonDialog(activity, R.drawable.dialogIcon,
        activity.getString(R.string.dialogTitle), tips,
        R.string.choiceOneButton, onOkClick, R.string.cancelButton, onCancelClick, false);
  }

  public static void showSwappedChoiceDialog(Activity activity, String tips,
                                             View.OnClickListener onOkClick, View.OnClickListener onCancelClick) {
    showTwoButtonDialog(activity, R.drawable.dialogIcon,
        activity.getString(R.string.dialogTitle), tips,
        R.string.cancelButton, onCancelClick, R.string.choiceTwoButton, onOkClick, false);
  }

  /**
   * The Handler binds to the calling thread's looper, so this must run on a thread that has one,
   * such as the main thread delivering the button click.
   */
  private static void exitApp(Context context) {
    AndPermission.with(context).runtime().setting().start();
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      public void run() {
        System.exit(0);
      }
    }, 1000);
  }
}
