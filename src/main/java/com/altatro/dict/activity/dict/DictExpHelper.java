package com.altatro.dict.activity.dict;

import android.content.Context;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

import app.codec.BaseCallback;
import app.codec.CustomizeManager;
import app.ui.DictReader;
import app.ui.HostCheck;

/**
 * The explain dialog's (DictExpDialogActivity) study star, its first load and its context menu on the word.
 */
final class DictExpHelper {

    // The star is filled while the word has a study rating. A tap on an unrated word gives it one star, then the
    // rating dialog opens, as on the word card's explain view.
    static void updateStarButton(ExplainWebView webView, DBIndex idx, ImageButton starButton) {
        ExplainWebViewClient client = webView.client;
        client.currentCusItem = CustomizeManager.getCustomizeInfo(idx.word, idx.recordType);
        starButton.setImageResource(client.currentCusItem.rating > 0 ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);
        starButton.setOnClickListener(v -> {
            if (client.currentCusItem.rating == 0) {
                client.currentCusItem.rating = 1;
                CustomizeManager.addStudyItem(idx, 1);
                client.setStudyStarLevel(1, webView);
                starButton.setImageResource(R.drawable.ic_star_filled);
            }
            client.showStudyRatingDialog(((FragmentActivity) starButton.getContext()).getSupportFragmentManager(),
                    new BaseCallback<CustomizeListItem>() {
                        @Override
                        public void onResult(CustomizeListItem item) {
                            updateStarButton(webView, idx, starButton);
                        }

                        @Override
                        public void onFailure(int code, Exception ex) {
                        }
                    });
        });
    }

    // The first load of the dialog: the client keeps the word's study record, which the page's star level reads
    // when it finishes loading.
    static void loadIndex(Context context, View contentView, ExplainWebView webView, DBIndex idx, boolean jump) {
        webView.client.currentCusItem = CustomizeManager.getCustomizeInfo(idx.word, idx.recordType);
    }

    static void handleContextItem(Context context, ExplainWebView webView, int id) {
        String word = webView.client.currentIdx.word;
        if (id == R.id.action_copy) {
            HostCheck.copyToClipboard(context, word);
        } else if (id == R.id.action_speak) {
            DictReader.getInstance2().readText(word, false, false, context);
        }
    }

    // A long press on the explanation offers to copy the word or read it aloud.
    static void buildContextMenu(ExplainWebView webView, ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.add(0, R.id.action_copy, 0, R.string.copy);
        menu.add(0, R.id.action_speak, 1, R.string.menu_speak);
    }
}
