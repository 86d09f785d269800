/*
 * Stand-in for the KF5 support-chat SDK, which no registry serves: only the members the app and the
 * SDK screens kept in src/main/java call. It talks to no server: loads and sends end in an error.
 */
package com.kf5.sdk.ticket.widgets;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import callback.FileListProvider;

import com.kf5.sdk.ticket.ui.FeedBackDetailsActivity;

/** The ticket screen's input area: a comment editor and the files attached to the next comment. */
public class FeedBackDetailBottomView extends FrameLayout implements FeedBackDetailsActivity.InputHelper {
    private FileListProvider listener;
    private final EditText editText;
    private final List<File> files = new ArrayList<>();

    public FeedBackDetailBottomView(Context context) {
        super(context);
        editText = new EditText(context);
        addView(editText);
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    @Override
    public List<File> getFileList() {
        return files;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void clearAttachments() {
        files.clear();
    }

    public void setListener(FileListProvider listener) {
        this.listener = listener;
    }

    public void showTicketClosed() {
        setEnabled(false);
    }
}
