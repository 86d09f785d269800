/*
 * Runs the quick search screen: a search box whose text drives either the history list or live
 * word lookups, with voice input, receivers and animations handled by native methods.
 * continueOnCreate sets the layout, wires the views and shows history. Each text change stores
 * query; empty text shows history, and other text hides the history header and starts
 * DictLookup.searchWordsAsync, whose callback QuickSearchActivity$12 shows results only if they
 * still match query. Picking a row records it in history and opens its entry. The companion
 * classes reach private fields through the static access methods.
 */
package com.altatro.dict.activity.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.DictNavigator;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.MultipleRippleDrawable;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.voicerecognize.VoiceRecognizeManager;

import java.util.ArrayList;

import app.codec.CustomizeManager;
import app.codec.DecoderFacade;
import app.codec.DictLookup;

public class QuickSearchActivity extends BaseActivity
        implements OnTextChangedListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener,
        View.OnKeyListener {

    VoiceRecognizeManager voiceRecognizer;

    /**
     * Assigned once, in the static initializer.
     */
    public final static String TAG;

    private int mode;

    private View historyView;
    private View contentView;

    private ExplainFragment adapter;

    private SearchEditText searchEdit;
    private ImageButton clearButton;
    private ImageButton actionButton;

    private RelativeLayout contentLayout;

    private ImageView logoView;
    private ListView resultList;

    private MultipleRippleDrawable rippleDrawable;

    private DBIndex dbIndex;
    /**
     * Latest text from the search box. QuickSearchActivity$12 compares replies against it and
     * updateHistory checks it, so it must be written before each search starts.
     */
    private String query;
    private boolean searching;

    /**
     * Turns true as soon as finish is called, which can be before onDestroy runs.
     */
    private boolean destroyed = false;

    private ActionReceiver actionReceiver;

    /**
     * Anonymous receivers whose onReceive methods are native.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1510);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    private BroadcastReceiver extraReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1513);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    static {
        NativeUtil.classes2Ini0(1751);
        TAG = DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Static accessors used by the companion classes. Each one returns a private field, except
     * access$2500, which refreshes history.
     */
    static ExplainFragment access$2000(QuickSearchActivity activity) {
        return activity.adapter;
    }

    static void access$2500(QuickSearchActivity activity) {
        activity.updateHistory();
    }

    static RelativeLayout access$2600(QuickSearchActivity activity) {
        return activity.contentLayout;
    }

    static SearchEditText access$2700(QuickSearchActivity activity) {
        return activity.searchEdit;
    }

    static MultipleRippleDrawable access$2800(QuickSearchActivity activity) {
        return activity.rippleDrawable;
    }

    static ListView access$2900(QuickSearchActivity activity) {
        return activity.resultList;
    }

    static String access$3000(QuickSearchActivity activity) {
        return activity.query;
    }

    static DBIndex access$3100(QuickSearchActivity activity) {
        return activity.dbIndex;
    }

    static View access$3200(QuickSearchActivity activity) {
        return activity.historyView;
    }

    private native boolean checkVoiceAvailable();

    public static native void startVoice(Context context);

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as a widget or a service, start
     * this screen.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, QuickSearchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Collects every widget id of DictWidgetProvider and sends ACTION_APPWIDGET_UPDATE addressed
     * to that provider with those ids, so each placed widget is updated. If no widget is placed,
     * the id array is empty.
     */
    public static void refreshWidget(Context context) {
        android.content.ComponentName widget = new android.content.ComponentName(context, com.altatro.dict.dashboard.DictWidgetProvider.class);
        int[] ids = android.appwidget.AppWidgetManager.getInstance(context).getAppWidgetIds(widget);
        context.sendBroadcast(new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(widget)
                .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
    }

    /**
     * The order matters: the layout must exist before setupViews looks up views, and showHistory
     * needs the historyView and resultList that setupViews assigns.
     */
    final void continueOnCreate() {
        setContentView(R.layout.activity_quick_search);
        setupViews();
        showHistory();
    }

    public native void setMode(boolean full, int mode);

    public native void showKeyboard();

    public native void hideKeyboard();

    @Override
    public void finish() {
        destroyed = true;
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        continueOnCreate();
    }

    @Override
    public native void onSupportActionModeStarted(ActionMode mode);

    protected native void onActionClick(View view);

    private native void startVoiceInput();

    /**
     * The clear button sets the text to empty. registerForContextMenu makes a long press on the
     * result list call onCreateContextMenu.
     */
    private void setupViews() {
        searchEdit = findViewById(R.id.search_edit);
        searchEdit.setTextChangedListener(this);
        searchEdit.setOnEditorActionListener(this);
        clearButton = findViewById(R.id.clear_button);
        clearButton.setOnClickListener(v -> clearSearch());
        historyView = findViewById(R.id.history_view);
        resultList = findViewById(R.id.result_list);
        resultList.setOnItemClickListener(this);
        registerForContextMenu(resultList);
    }

    private void clearSearch() {
        searchEdit.setText("");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected int getDictTheme() {
        return super.getDictTheme();
    }

    /**
     * Refreshes only while the box is empty, so resuming or clearing history never replaces live
     * search results. Example: with "cat" typed, onResume leaves the results alone.
     */
    private void updateHistory() {
        if (query == null || query.isEmpty()) {
            showHistory();
        }
    }

    /**
     * query is stored before the branch, so even an empty string resets it, and any reply still in
     * flight for older text is then dropped. The two-element int array and the 1 are passed to the
     * lookup as given.
     */
    @Override
    public void onTextChanged(String text) {
        query = text;
        if (text.isEmpty()) {
            showHistory();
            return;
        }
        historyView.setVisibility(View.GONE);
        DictLookup.searchWordsAsync(this, text, new int[2], 1, new QuickSearchActivity$12(this));
    }

    /**
     * Fills a new list from the native history store. The header is hidden when the list is empty,
     * and the items go to resultList through the same renderer that search results use.
     */
    private void showHistory() {
        ArrayList<ListViewItem> items = new ArrayList<>();
        JniApi.getHistoryList(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), items);
        historyView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        QuickSearchActivity$12.showItems(this, items);
    }

    /**
     * The clear-history entry is offered only while the history header is visible, that is, when
     * history has items and the search text is empty.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        if (historyView.getVisibility() == View.VISIBLE) {
            menu.add(0, R.id.menu_clear_history, 0, R.string.left_menu_clear_history);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_clear_history) {
            clearHistory();
            return true;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * The tapped row is cast to DBIndex, kept in dbIndex, added to history, and then opened in the
     * HTML view.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
        dbIndex = (DBIndex) parent.getItemAtPosition(position);
        CustomizeManager.addHistory(dbIndex);
        DictNavigator.openHtmlViewFromActivity(this, dbIndex);
    }

    /**
     * Erases from the last index down to 0, so removing one entry never shifts the indices still
     * to be erased. Example: with 3 entries it erases 2, then 1, then 0. The list refreshes
     * afterwards only if the box is empty.
     */
    public void clearHistory() {
        for (int i = JniApi.getHistoryCount(JniApi.ptr_Customize()) - 1; i >= 0; i--) {
            JniApi.eraseHistoryListItem(JniApi.ptr_Customize(), i);
        }
        updateHistory();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Any editor action opens the first row when the list has one, whether the list shows search
     * results or history. Returning true consumes the action in every case.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (resultList.getCount() > 0) {
            onItemClick(resultList, null, 0, 0);
        }
        return true;
    }

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    /**
     * History may have changed while the screen was away, for instance by opening an entry, so it
     * is reloaded if the box is empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateHistory();
    }

    /**
     * The back button in the bar closes the screen directly through finish.
     */
    @Override
    public void onBackButtonClicked() {
        finish();
    }

    public native void handleBack();

    public native void setRating(boolean isQuick, int rating);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public native boolean onKey(View v, int keyCode, KeyEvent event);

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Broadcast receiver whose onReceive is native; the activity keeps an instance in
     * actionReceiver.
     */
    private class ActionReceiver extends BroadcastReceiver {
        static {
            NativeUtil.classes2Ini0(1481);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    }
}
