/*
 * Stand-in for the KF5 support-chat SDK, which no registry serves: only the members the app and the
 * SDK screens kept in src/main/java call. It talks to no server: loads and sends end in an error.
 */
package com.kf5.sdk.im.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.kf5.sdk.im.adapter.u2ce;
import com.kf5.sdk.im.entity.IMMessage;

import java.util.ArrayList;
import java.util.List;

import callback.Callback;

// The chat screen. Its overridable steps keep the shrunk names the app's subclasses use.
public class KF5ChatActivity extends AppCompatActivity {
    protected Activity mActivity;
    protected List<IMMessage> mIMMessageList = new ArrayList<>();
    // The title bar's back icon and the title bar.
    protected ImageView Ϳ_7;
    protected View Ϳ_9;
    protected u2ce adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        int layout = ॱ();
        if (layout != 0) {
            setContentView(layout);
        } else {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            setContentView(root);
        }
        Ϳ_7 = new ImageView(this);
        Ϳ_9 = new LinearLayout(this);
        ˏ();
        adapter = ˡ();
        mIMMessageList = ʼ(mIMMessageList);
        ـ();
        ˢ(new Callback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailure(String result) {
            }
        });
    }

    // The app's subclasses use the views it finds without null checks.
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    // Layout of the screen; 0 builds an empty one.
    protected int ॱ() {
        return 0;
    }

    // Finds and sets up the views.
    protected void ˏ() {
    }

    // Makes the message list's adapter.
    protected u2ce ˡ() {
        return new u2ce(this, mIMMessageList);
    }

    // Chooses the messages shown.
    protected List<IMMessage> ʼ(List<IMMessage> messages) {
        return messages;
    }

    // Connects to the chat service: the stand-in has none.
    protected void ـ() {
    }

    // Checks the chat can start and reports to the callback.
    protected void ˢ(Callback callback) {
        if (callback != null) {
            callback.onFailure("support chat is not available");
        }
    }
}
