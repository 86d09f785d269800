/*
 * Runnable that CapturePictureActivity$2.onFailure posts to the UI thread; running it clears the
 * activity's busy flag, hides the progress dialog and shows a network-error toast.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class CapturePictureActivity$2$1 implements Runnable {

    final CapturePictureActivity$2 parent;

    static {
        NativeUtil.classes2Ini0(818);
    }

     @Override
     public void run() {
         CapturePictureActivity.access$2400(parent.activity);
     }

    CapturePictureActivity$2$1(final CapturePictureActivity$2 parent) {
        this.parent = parent;
    }
}
