/*
 * BaseCallback<String> bound to a RegSuccessActivity and a TextView; onResult and onFailure are
 * native. The static showResult parses a JSON reply and appends a localized prefix plus one string
 * field to the given TextView. When a boolean field is false, it also reveals the
 * reg_success_action view. Any parse or lookup failure is caught and only printed. If getString
 * fails, nothing is appended; if only getBoolean fails, the appended text stays.
 */
package com.altatro.dict.activity.pref;

import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import app.codec.BaseCallback;
import app.codec.ByteStringDecoder;

import org.json.JSONObject;

class RegSuccessActivity$1 implements BaseCallback<String> {
    final RegSuccessActivity activity;
    final TextView resultView;

    static {
        NativeUtil.classes2Ini0(1039);
    }

    RegSuccessActivity$1(final RegSuccessActivity activity, final TextView resultView) {
        this.activity = activity;
        this.resultView = resultView;
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int c, Exception e);

    public static void showResult(RegSuccessActivity$1 c, String result, TextView z) {
        try {
            JSONObject object = new JSONObject(result);
            // append keeps any text already in the view, and the whole string is built before
            // append runs, so a missing key throws before the view changes.
            z.append(c.activity.getString(R.string.reg_success_prefix) + object.getString(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
            // JSONObject.getBoolean accepts a boolean or the strings "true" and "false"; anything
            // else throws, and the action view keeps its current visibility.
            if (!object.getBoolean(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                // 0 is View.VISIBLE.
                c.activity.findViewById(R.id.reg_success_action).setVisibility(0);
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
