/*
 * Result callback for one AI writer request. BaseCallback delivers either onResult with an
 * AiWriterResponse or onFailure with a code and an Exception, and both are native. Every value the
 * handlers use (fragment, AlertDialog, dialog view, input text, request, anchor View, two Buttons
 * and the modifyInput flag) is fixed in final fields at construction, so each instance serves
 * exactly one dialog and one request. The private static helpers take the same values as explicit
 * arguments, and the public access$ forwarders let other classes in the package call them.
 */
package com.altatro.dict.activity.dict;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.codec.BaseCallback;

public final class AiWriterFragment$5 implements BaseCallback<AiWriterBuilder.AiWriterResponse> {
    final AiWriterFragment val$fragment;
    final AlertDialog val$dialog;
    final View val$dialogView;
    final String val$inputText;
    final AiWriterBuilder.AiWriterRequest val$request;
    final View val$anchor;
    final Button val$btnOk;
    final boolean val$modifyInput;
    final Button val$btnClose;

    static {
        NativeUtil.classes2Ini0(425);
    }

    /**
     * Parameter order matches field order; a new instance is needed for each request because
     * nothing can be reassigned afterwards.
     */
    AiWriterFragment$5(AiWriterFragment fragment, AlertDialog dialog, View dialogView, String inputText,
            AiWriterBuilder.AiWriterRequest request, View anchor, Button btnOk, boolean modifyInput,
            Button btnClose) {
        val$fragment = fragment;
        val$dialog = dialog;
        val$dialogView = dialogView;
        val$inputText = inputText;
        val$request = request;
        val$anchor = anchor;
        val$btnOk = btnOk;
        val$modifyInput = modifyInput;
        val$btnClose = btnClose;
    }

    /**
     * Forwards all ten arguments unchanged, in the same order, to the private handleResult.
     */
    public static void access$handleResult(AiWriterBuilder.AiWriterResponse response, AiWriterFragment fragment,
            AlertDialog dialog, View dialogView, String inputText, AiWriterBuilder.AiWriterRequest request,
            View anchor, Button btnOk, boolean modifyInput, Button btnClose) {
        handleResult(response, fragment, dialog, dialogView, inputText, request, anchor, btnOk, modifyInput,
                btnClose);
    }

    /**
     * Takes only the exception, fragment and dialog; the integer code passed to onFailure is not
     * among its parameters.
     */
    public static void access$showFailure(Exception e, AiWriterFragment fragment, AlertDialog dialog) {
        showFailure(e, fragment, dialog);
    }

    /**
     * Argument order differs from handleResult: the fragment comes before the response here, so a
     * call copied from the handleResult order would not match the parameter types.
     */
    public static void access$applyResponse(AiWriterFragment fragment, AiWriterBuilder.AiWriterResponse response,
            View view) {
        applyResponse(fragment, response, view);
    }

    private static final native void showFailure(Exception e, AiWriterFragment fragment, AlertDialog dialog);

    private static final native void handleResult(AiWriterBuilder.AiWriterResponse response,
            AiWriterFragment fragment, AlertDialog dialog, View dialogView, String inputText,
            AiWriterBuilder.AiWriterRequest request, View anchor, Button btnOk, boolean modifyInput,
            Button btnClose);

    private static final native void applyResponse(AiWriterFragment fragment,
            AiWriterBuilder.AiWriterResponse response, View view);

    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onResult(AiWriterBuilder.AiWriterResponse response);
}
