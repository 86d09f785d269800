/*
 * Runnable holding the activity, a view and a radio group, with a native run method. The static
 * onRadioChecked turns a checked button into its tag text and hands that text to the activity's ၺ
 * method.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

class SubSettingActivity$4 implements Runnable {
    final SubSettingActivity activity;

    final View view;

    final RadioGroup radioGroup;

    static {
        NativeUtil.classes3Ini0(140);
    }

    @Override
    native public void run();

    /**
     * The checked button is found by id inside the given group, so checkID must belong to that
     * group.
     */
    public static void onRadioChecked(final SubSettingActivity$4 task, final RadioGroup radioGroup,
                                      final int checkID) {
        // Each button in the group must carry a tag, because the tag's toString result is what
        // gets passed on, not the id.
        String tag = radioGroup.findViewById(checkID).getTag().toString();
        task.activity.ၺ(tag);
    }

    SubSettingActivity$4(final SubSettingActivity activity, final View view,
                         final RadioGroup radioGroup) {
        this.activity = activity;
        this.view = view;
        this.radioGroup = radioGroup;
    }
}
