/*
 * Help and suggestions screen. onCreate builds a ListView backed by SuggestionAdapter and the
 * items list, then loadItems fills that list with six titled entries sharing one icon, each
 * carrying an integer id. The adapter reads the same list instance, so clearing and refilling it
 * and then notifying updates the view. showToast shows a dialog with an OK button rather than a
 * toast.
 */
package com.altatro.dict.activity.pref;

import com.altatro.dict.R;
import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.SimpleModel;

import java.util.ArrayList;
import java.util.List;

import app.card.ListBaseAdapter;

public class SuggestionActivity extends com.altatro.dict.activity.BaseActivity {

    /**
     * Action ids. loadItems uses 3, 5 and 6 by name and 0 to 2 as literals; no entry gets 4.
     */
    private final int ACTION_NONE = -1;
    private final int ACTION_SHARE = 0;
    private final int ACTION_FEEDBACK = 1;
    private final int ACTION_HELP = 2;
    private final int ACTION_NETWORK = 3;
    private final int ACTION_CONTACT = 5;
    private final int ACTION_RESET = 6;
    private final int ACTION_SHARE_APP = 7;
    private final int ACTION_CLEAR_CACHE = 8;

    ListBaseAdapter<SimpleModel> adapter;

    private List<SimpleModel> items = new ArrayList<>();
    private ListView listView;

    static {
        NativeUtil.classes2Ini0(1610);
    }

    private void loadItems() {
        int[] titles = {R.string.suggestion_item_feedback, R.string.online_help_title, R.string.support_center,
                R.string.suggestion_item_network, R.string.suggestion_item_rate, R.string.suggestion_item_reset};
        // Paired with titles by index. Example: i = 4 gives suggestion_item_rate with id 5, which
        // is ACTION_CONTACT.
        int[] ids = {0, 1, 2, ACTION_NETWORK, ACTION_CONTACT, ACTION_RESET};
        // Cleared first so that a second call does not duplicate rows. adapter must already exist,
        // which onCreate ensures before calling this.
        items.clear();
        for (int i = 0; i < titles.length; i++) {
            items.add(new SimpleModel(getString(titles[i]), R.drawable.ic_setting_item).setId(ids[i]));
        }
        adapter.notifyDataSetChanged();
    }

    private native int getItemType(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        setAppToolBar(getString(R.string.settings_help));
        listView = findViewById(R.id.suggestion_list);
        adapter = new SuggestionAdapter(this, this, items, R.layout.item_suggestion);
        listView.setAdapter(adapter);
        loadItems();
    }

    public static native void openSuggestion(Context content);

    /**
     * The int argument is a string resource id used as the dialog title. The OK button has a null
     * listener, so it only dismisses.
     */
    final void showToast(String msg, int duration) {
        new AlertDialog.Builder(this).setTitle(duration).setMessage(msg).setPositiveButton(android.R.string.ok, null).show();
    }
}
