/*
 * Shows the user's saved word lists (study list, history, annotations, word cards, memory list and
 * user categories) in an expandable grouped list whose data comes from native code through JniApi
 * and CustomizeManager. The chosen list type, subcategory and sort order live in AppSettings
 * preferences. reloadList reads them, asks CustomizeExpandableListAdapter to switch lists, and
 * rebuilds the bottom-sheet navigation menu through buildNavItems, which also sets the toolbar
 * title. Multi-select and AI-article mode share the adapter's pick state and swap the bottom
 * toolbars and toolbar menu items. Batch select-all, delete and move/copy run in BatchActionTask,
 * while opening, playing, reviewing and exporting words are handed to the static studyListener.
 */
package com.altatro.dict.activity.dict;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.R;
import app.base.BaseActivity;
import com.altatro.admin.AppSettings;
import com.altatro.admin.MainThread;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.Constants;
import com.altatro.dict.CustomizeListItem;
import app.codec.CustomizeManager;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictManager;
import com.altatro.dict.LoginState;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.BaseFragment;
import com.altatro.dict.activity.WordNavigator;
import com.altatro.dict.activity.dict.Adapter.ActionAdapter;
import com.altatro.dict.activity.dict.Adapter.CusCategoryAdapter;
import com.altatro.dict.activity.dict.Adapter.RatingAdapter;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.adapter.NavMenuAdapter;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.altatro.dict.ui.widget.CustomizeExpandableListAdapter;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.SeekView;
import com.altatro.dict.ui.widget.dialog.WordListExplainConfigDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.CodecUtil;
import callbacks.ResultCallback;
import com.altatro.utils.TaskRunner;
import com.altatro.utils.DisplayUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomizedListFragment extends BaseFragment implements OnTextChangedListener,
        ExpandableListView.OnChildClickListener, AdapterView.OnItemSelectedListener, CustomizeListHost, WordNavigator, NavMenuAdapter.OnNavItemSelectedListener, NavMenuAdapter.NavMenuOwner {
    private static final int MODE_STUDY_LIST = 0;
    private static final int MODE_HISTORY = 1;
    private static final int MODE_ANNOTATION = 1;
    private static final int MODE_MEMORY = 2;
    private static final int MODE_WORD_CARD = 2;
    /**
     * Static receiver of open, play, review, export and AI-article requests, shared by every
     * instance. playWords and startReview return early when it is null; the other callers use it
     * directly, so it has to be set before those actions are offered.
     */
    public static StudyListListener studyListener = null;
    /** The word list a host shows over this list; null while none is shown. */
    public static app.listeners.WordListView shownWordListView = null;
    /**
     * Mirrors the "tool_general_showcount" preference. When it is true, onResume redraws the
     * wrapper adapter so counts shown in the list are refreshed.
     */
    public static boolean showCount = false;
    /**
     * Filled by collectSelected from the adapter's current selection. Being static, it stays
     * readable by the studyListener side after startReview or reportSelection hands control over.
     */
    public static ArrayList<String> selectedWords = new ArrayList<>();
    /**
     * Word-to-translation map built alongside selectedWords, only for selected items that are
     * WordCardItem. A word selected twice keeps the translation of the last one.
     */
    public static HashMap<String, String> selectedTranslations = new HashMap<>();
    public boolean needsRefresh;
    protected NavMenuAdapter navMenuAdapter;
    /**
     * Holds the grouped list data and the pick/selection state. It is shown through wrapperAdapter
     * so the list view can float group headers; calls on the data go to listAdapter, while group
     * counts for expansion go to the wrapper.
     */
    CustomizeExpandableListAdapter listAdapter;
    /**
     * Cached navigation menu items. Null means the next getNavItems call rebuilds them, which is
     * how invalidateNavMenu forces a refresh.
     */
    ArrayList<NavMenuAdapter.NavMenuItem> navMenuItems;
    /**
     * True while the AI-article toolbar is shown over a list in pick mode. The toggle methods keep
     * it and multiSelectMode from both being true after they return.
     */
    private boolean aiArticleMode;
    private ViewGroup bottomToolbar;
    private boolean multiSelectMode = false; // 标记当前是否处于多选状态
    private TextView selectAllButton, finishButton, actionButton;// 底部toolbar上的三个按钮
    private TextView titleView;
    /**
     * Set after a word is opened from the list. The next onResume then skips the usual reload, so
     * coming back from a word page does not rebuild the list unless the adapter has lost its
     * groups.
     */
    private boolean needsReload;
    private BottomSheetDialog bottomSheetDialog;
    private CategoryItem wordCardCategory;
    private CategoryItem historyCategory;
    private CategoryItem annotationCategory;
    private CategoryItem memoryCategory;
    private CategoryItem studyCategory;
    /**
     * Category objects in the order buildNavItems adds them: the study list, then user categories,
     * then word card, history, annotation and memory lists.
     */
    private ArrayList<CategoryItem> categories;
    private FloatingGroupExpandableListView wordListView;
    private ImageView emptyImage;
    private ImageView clearInputButton;
    private SwipeRefreshLayout swipeRefresh;
    private WrapperExpandableListAdapter wrapperAdapter;
    private boolean showExplain;
    /**
     * Re-reads both display preferences and redraws the list when the settings broadcast arrives.
     * Any exception is printed and swallowed so a broadcast cannot end the fragment.
     */
    private BroadcastReceiver settingsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                showExplain = AppSettings.preferences.getBoolean("tool_general_showexp_cuslist", true);
                showCount = AppSettings.preferences.getBoolean("tool_general_showcount", false);
                listAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Runs for the "sync_complete" and "customize_changed" actions registered in onViewCreated,
     * reloading without jumping to the top and telling other navigation menus to refresh.
     */
    private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                refreshList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Posts the work to a new Handler so the menu rebuild runs after the current message finishes.
     * Clearing the cache first makes getNavItems call buildNavItems instead of returning the old
     * items.
     */
    private BroadcastReceiver navReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (intent.getAction().equals("com.altatro.navigation_menu_change")) {
                        invalidateNavMenu();
                        if (navMenuAdapter != null) {
                            navMenuAdapter.setItems(getNavItems());
                        }
                    }
                }
            });
        }
    };
    private SeekView seekView;
    /**
     * The letter last shown or jumped to by the seek bar. Starting empty means the first letter
     * seen always counts as a change.
     */
    private String currentLetter = "";
    private View aiArticleToolbar;
    private AppButton aiArticleButton;
    private View rootView;
    /**
     * True while the adapter is in pick mode; onChildClick then toggles the tapped row's checkbox
     * instead of opening the word.
     */
    private boolean multiPickEnabled;
    /**
     * Set when an action is chosen from the bottom action dialog. onPause reads it to keep
     * multi-select alive across the screen that action may open, then clears it.
     */
    private boolean actionPending;
    /**
     * Group of the last opened word; with lastChildPosition it is the cursor that getNextItem and
     * getPreviousItem move.
     */
    private int lastGroupPosition;
    /**
     * Maps a touched letter to the first group whose prefix matches, through
     * prefixSectionPosition. A negative result means no such group, so neither the selection nor
     * currentLetter changes. Example: touching "B" becomes "b"; if group 3 is the first "b" group,
     * group 3 is selected and currentLetter becomes "b".
     */
    SeekView.OnLetterChangedListener letterListener = new SeekView.OnLetterChangedListener() {
        @Override
        public void onTouchingLetterChanged(String letter) {
            letter = letter.toLowerCase();
            if (currentLetter.equals(letter)) return;
            int pos = listAdapter.prefixSectionPosition(letter);
            if (pos >= 0) {
                wordListView.setSelectedGroup(pos);
                currentLetter = letter;
            }
        }
    };
    /**
     * Kept as a single Runnable instance so onTextChanged can remove a pending run before posting
     * a new one.
     */
    Runnable reloadTask = new Runnable() {
        @Override
        public void run() {
            reloadList(true);
        }
    };
    /**
     * Id of the menu item that groups every list category. onNavItemSelected only switches the
     * list type for items whose parent carries this id.
     */
    private long ALL_CATEGORY_ID = 11111L;
    /**
     * Child index of the last opened word within lastGroupPosition.
     */
    private int lastChildPosition;

    private static void onFloatingGroupScroll(View view, int offset) {
    }

    /**
     * Used by the delayed runnable in onTextChanged to set the empty-list picture once the delay
     * has passed.
     */
    private void setEmptyImage(int resId) {
        emptyImage.setImageResource(resId);
    }

    @Nullable
    private boolean collectSelected() {
        if (listAdapter == null || listAdapter.getSelectedSize() == 0) {
            return false;
        }
        ArrayList<CustomizeListItem> items = listAdapter.getSelectedArrayList();
        if (!selectedWords.isEmpty()) {
            selectedWords.clear();
        }
        if (!selectedTranslations.isEmpty()) {
            selectedTranslations.clear();
        }
        for (CustomizeListItem item : items) {
            selectedWords.add(item.idx.word);
            if (item instanceof WordCardItem) {
                WordCardItem card = (WordCardItem) item;
                selectedTranslations.put(item.idx.word, card.translation);
            }
        }
        return true;
    }

    /**
     * When logged in, syncs through CustomizeManager and stops the pull-to-refresh spinner in the
     * callback. When logged out, it reloads the local list, notifies other menus, stops the
     * spinner at once and opens the login screen only if the fragment is still attached.
     */
    private void syncWords() {
        if (LoginState.isLoggedIn()) {
            CustomizeManager.syncWithToast(getActivity(), new ResultCallback() {
                @Override
                public void onResult(boolean result, String reason) {
                    swipeRefresh.setRefreshing(false);
                }
            });
        } else {
            reloadList(false);
            BaseActivity.NotifyNavigationMenuChanged(NavigationSource.CUSTOMIZE_LIST);
            swipeRefresh.setRefreshing(false);
            if (isAdded()) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        }
    }

    /**
     * Flips the expansion of the tapped group header, so one handler serves both opening and
     * closing.
     */
    private void toggleGroup(boolean checked, int groupPosition) {
        if (wordListView.isGroupExpanded(groupPosition)) {
            wordListView.collapseGroup(groupPosition);
        } else {
            wordListView.expandGroup(groupPosition);
        }
    }

    /**
     * Keeps the action and AI buttons in step with the number of picked words.
     */
    private void onWordSelectedChanged(int count) {
        updateActionButton(count);
    }

    /**
     * State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully rather than stopping
     * at its peek height.
     */
    private void onSheetShown(DialogInterface dialog) {
        bottomSheetDialog.getBehavior().setState(3);
    }

    /**
     * Expands group 0 half a second later. The bound check happens at run time in
     * expandGroupSafely, so a list that is still empty then is left as it is.
     */
    private void expandFirstGroupDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                expandGroupSafely(0);
            }
        }, 500L);
    }

    /**
     * Expands only when the wrapper reports more groups than the index, so an empty list or a
     * short list is skipped; any exception from the list view is printed and swallowed.
     */
    private void expandGroupSafely(int position) {
        try {
            if (wrapperAdapter.getGroupCount() > position) {
                wordListView.expandGroup(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the static selection lists first, then passes the current title and selection size to
     * the listener. The last flag is true only for list type 4, the word card list.
     */
    private void reportSelection() {
        collectSelected();
        String title = titleView == null ? "" : titleView.getText().toString();
        boolean selectableOnly = 4 == getSelectedType().first;
        studyListener.onExportWords(title, listAdapter.getSelectedSize(), selectableOnly);
    }

    private void enterMultiPickMenu() {
        updateMenuItemsForMode(true);
    }

    private void enterMultiPickMenuDelayed() {
        updateMenuItemsForMode(true);
    }

    /**
     * Builds one word/explanation pair per selected item in the adapter's selection order.
     * singleMode is true when called from the action dialog and false from the AI-article toolbar
     * button.
     */
    private void sendToAiArticle(boolean singleMode) {
        // 创建一个新的List用来存放WordModel
        ArrayList<AiWriterBuilder.WordModel> dataList = new ArrayList<>();
        // 遍历单词列表添加进来
        for (CustomizeListItem item : listAdapter.getSelectedArrayList()) {
            AiWriterBuilder.WordModel wordModel = new AiWriterBuilder.WordModel(item.idx.word, item.idx.getExp());
            dataList.add(wordModel);
        }
        studyListener.onAiArticle(dataList, singleMode);
    }

    /**
     * Reloads without jumping to the top, then broadcasts a navigation change tagged with this
     * class name so other menus refresh their counts.
     */
    private void refreshList() {
        reloadList(false);
        BaseActivity.NotifyNavigationMenuChanged(getClass().getName());
    }

    private void setTitleRes(int resId) {
        setTitle2(getString(resId));
    }

    private void setTitle2(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Animates only when visibility actually changes, so repeated calls with the same value do
     * nothing. Showing sets VISIBLE right away while the slide-in runs; hiding leaves the toolbar
     * visible until the slide-out ends and only then sets GONE, so the animation can be seen.
     */
    private void animateBottomToolbar(final boolean visible) {
        // Resets the select-all button each time the toolbar is toggled; showing the toolbar
        // stores tag false, so its next tap selects everything.
        updateSelectAllText(visible);

        if (visible) {
            if (bottomToolbar.getVisibility() == View.GONE) {
                Animation animIn = AnimationUtils.loadAnimation(getActivity(), R.anim.popup_in);
                animIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                bottomToolbar.startAnimation(animIn);
                bottomToolbar.setVisibility(View.VISIBLE);
            }
        } else {
            if (bottomToolbar.getVisibility() == View.VISIBLE) {
                Animation animOut = AnimationUtils.loadAnimation(getContext(), R.anim.popup_out);
                animOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        bottomToolbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                bottomToolbar.startAnimation(animOut);
            }
        }
    }

    /**
     * Receives the click on the custom title view added in setupToolbar.
     */
    private void onTitleClick(View view) {
        showBottomSheetMenu();
    }

    /** The title click of a child fragment's toolbar: the same menu as this fragment's title. */
    public void onTitleClick() {
        showBottomSheetMenu();
    }

    /**
     * Returns an empty string when setupToolbar found no toolbar and titleView was never created.
     */
    public String getTitle() {
        return titleView == null ? "" : titleView.getText().toString();
    }

    /** Makes a child fragment's toolbar the activity's action bar; the child shows its own title. */
    public void attachToolbar(Toolbar toolbar) {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Below API 23 the dialog gets a bottom-gravity window, custom animation, tap-outside cancel,
     * expand-on-show and a peek height of 80% of the screen, e.g. 2000 px tall gives a 1600 px
     * peek. From API 23 on, the default dialog peeks at 640 dp. The menu is attached and shown
     * only when navMenuAdapter exists; otherwise the dialog is built but not shown.
     */
    private void showBottomSheetMenu() {
        if (Build.VERSION.SDK_INT < 23) {
            bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomDialog);
            Window window = bottomSheetDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.popupAnimation);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    onSheetShown(dialog);
                }
            });
            bottomSheetDialog.getBehavior().setPeekHeight((int) (DisplayUtils.getScreenHeight(getActivity()) * 0.8));
        } else {
            bottomSheetDialog = new BottomSheetDialog(getActivity());
            bottomSheetDialog.getBehavior().setPeekHeight(DisplayUtils.dpToPx(getContext(), 640.0));
        }
        View v = getLayoutInflater().inflate(R.layout.nav_menu_content_customize, null);
        ListView leftmenulist = v.findViewById(R.id.left_menu_list);
        if (navMenuAdapter != null) {
            leftmenulist.setAdapter(navMenuAdapter);
            bottomSheetDialog.setContentView(v);
            bottomSheetDialog.show();
        }
    }

    /**
     * Offers rating choices for the picked words. Choosing one leaves multi-select, shows a
     * progress dialog and writes the ratings on a background thread, with progress and the result
     * posted back to the main thread.
     */
    private void showRatingDialog() {
        final CommonBottomSheetDialog dialog = new CommonBottomSheetDialog(getActivity());

        final RatingAdapter ratingAdapter = new RatingAdapter(this.getContext());
        dialog.setDialogListMode(CommonBottomSheetDialog.CONTENT_TYPE_LIST, ratingAdapter.getDialogTitle(), ratingAdapter);
        dialog.setContentListItemClickListenerV2(new CommonBottomSheetDialog.OnContentListItemClickListenerV2<RatingAdapter.RatingItem>() {
            // Inside this listener, dialog refers to this progress dialog, not the bottom sheet
            // declared outside.
            ProgressDialog dialog = null;

            // Replaces the progress text with the estimate computed in rateWords.
            private void updateRatingStatus(int temTimeMs) {
                dialog.setMessage(String.format(getString(R.string.common_loading_rest_duration), temTimeMs));
            }

            // Number of items whose write reported success, read by the final main-thread
            // runnable.
            int ratedCount = 0;

            // Items already at the chosen rating are skipped, and i counts only the items that
            // change. The plain addStudyItem branch is taken only when i reaches items.size() - 1,
            // which needs every earlier item to have changed; all other writes use
            // addStudyItemWithTime with -1 as the time and both flags true.
            private void rateWords(ArrayList<CustomizeListItem> items, RatingAdapter.RatingItem ratingItem) {
                // counts only the items whose rating actually changes
                int i = 0;
                ratedCount = 0;
                long start = System.currentTimeMillis();
                for (CustomizeListItem currentItem : items) {
                    if (currentItem.rating == ratingItem.rating) {
                        continue;
                    }
                    currentItem.rating = ratingItem.rating;
                    boolean sql = false;
                    if (i == items.size() - 1) {
                        sql = CustomizeManager.addStudyItem(currentItem.idx, currentItem.rating);
                    } else {
                        sql = CustomizeManager.addStudyItemWithTime(currentItem.idx, currentItem.rating, -1L, true, true);
                    }
                    // Every 1000 changed items, temTime is the milliseconds spent on that batch
                    // and the checkpoint restarts. An estimate is posted only for lists over 3000
                    // items with more than 1000 left, using integer division. Example: 5000 items,
                    // 1000 rated, 2000 ms for the batch gives 4000 / 1000 * 2000 / 1000 = 8.
                    if (i > 0 && i % 1000 == 0) {
                        int temTime = (int) (System.currentTimeMillis() - start);
                        start = System.currentTimeMillis();
                        int temDeltaSize = items.size() - ratedCount;
                        if (items.size() > 3000 && temDeltaSize > 1000) {
                            int temTimeMs = temDeltaSize / 1000 * temTime / 1000;
                            TaskRunner.shared.runOnMain(new Runnable() {
                                @Override
                                public void run() {
                                    updateRatingStatus(temTimeMs);
                                }
                            });
                        }
                    }
                    if (sql) ratedCount += 1;
                    i++;
                }
                // Runs on the main thread after the loop. It returns if the activity is gone,
                // dismisses the progress, toasts the count of successful writes, and reloads only
                // under order type 1 (by rating), where new ratings move items.
                TaskRunner.shared.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (!CodecUtil.isActivityAlive(getActivity()))
                            return;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (ratedCount > 0) {
                            String ratedCountStr = String.format(getString(R.string.cus_list_bottom_dialog_words_rating_success), ratedCount);
                            DisplayUtils.showToast(getContext(), ratedCountStr);
                            if (getOrderType() == 1) {
                                reloadList(false);
                            }
                        }
                    }
                });
            }

            @Override
            public void onItemClick(RatingAdapter.RatingItem ratingItem) {
                if (!CodecUtil.isActivityAlive(getActivity()))
                    return;
                final ArrayList<CustomizeListItem> items = listAdapter.getSelectedArrayList();
                toggleMultiSelect();
                dialog = DisplayUtils.showProgressDialog(getActivity(), "", getString(R.string.common_loading));
                TaskRunner.shared.runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        rateWords(items, ratingItem);
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });

        dialog.showDialog(false);

    }

    /**
     * Needs rootView and the toolbar menu inflated by setupToolbar; without either it does
     * nothing. With enabled true, the AI-article item is pinned to the bar with the "complete"
     * text and the sync, explanation and multi-select items are hidden; false restores the
     * overflow entry and shows them again.
     */
    private void updateMenuItemsForMode(final boolean enabled) {
        if (rootView == null) {
            return;
        }
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        final MenuItem item2 = toolbar.getMenu().findItem(R.id.ai_article);
        if (enabled) {
            item2.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            item2.setTitle(getString(R.string.common_complete) + " ");
        } else {
            item2.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            item2.setTitle(getString(R.string.cus_list_ai_article));
        }

        final MenuItem item3 = toolbar.getMenu().findItem(R.id.sync);
        final MenuItem item4 = toolbar.getMenu().findItem(R.id.switch_show_explain);
        final MenuItem item5 = toolbar.getMenu().findItem(R.id.switch_explain_config);
        final MenuItem item6 = toolbar.getMenu().findItem(R.id.multiply_select);
        item3.setVisible(!enabled);
        item4.setVisible(!enabled);
        item5.setVisible(!enabled);
        item6.setVisible(!enabled);
    }

    @Override
    public void onBackButtonClicked() {

    }

    /**
     * Hides the keyboard first and ignores any failure doing so. The tapped position is saved as
     * the cursor for next/previous navigation. In pick mode the row's checkbox, taken from its
     * ViewHolder tag, is toggled. Otherwise list type 4 opens the word card view at that position,
     * type 1 marks the index with skipHistory before opening, and needsReload is set. Returning
     * false lets the list view continue its own click handling.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        try {
            DisplayUtils.hideKeyboard(getActivity(), rootView.findViewById(R.id.text_search));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DictManager.lookupCount++;
            lastChildPosition = childPosition;
            lastGroupPosition = groupPosition;
            CustomizeListItem item = (CustomizeListItem) listAdapter.getChild(groupPosition, childPosition);
            if (multiPickEnabled) {
                listAdapter.updateItemStatus(item, groupPosition, childPosition, ((CustomizeExpandableListAdapter.ViewHolder) v.getTag()).checkbox);
            } else {
                int selectedType = getSelectedType().first;
                if (selectedType == 4) {
                    studyListener.onOpenWordCard(0, groupPosition, childPosition);
                    return false;
                } else if (getSelectedType().first == 1) {
                    item.idx.skipHistory = true;
                }
                studyListener.onOpenWord(item.idx);
                needsReload = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Item ids 1 and 2 are the ones added in onCreateContextMenu. Delete erases the row in the
     * native list by group, child, list type and stored subcategory, then redraws and notifies
     * other menus; play asks the listener to play from that row. Only child rows are handled, and
     * errors are printed and swallowed.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        try {
            ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo();
            int type = ExpandableListView.getPackedPositionType(info.packedPosition);
            if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                int groupPos = ExpandableListView.getPackedPositionGroup(info.packedPosition);
                int childPos = ExpandableListView.getPackedPositionChild(info.packedPosition);
                if (item.getItemId() == 1) {
                    Pair<Integer, Long> pair = getSelectedType();
                    long categoryId = AppSettings.preferences.getLong("PREF_CustomizeSelectedSubcategory", -1L);
                    JniApi.eraseItemInList(JniApi.ptr_Customize(), CustomizeManager.getSectionsPtr(), groupPos, childPos, pair.first, categoryId);
                    listAdapter.notifyDataSetChanged();
                    BaseActivity.NotifyNavigationMenuChanged(NavigationSource.CUSTOMIZE_LIST);
                } else if (item.getItemId() == 2) {
                    studyListener.onPlay(1, groupPos, childPos);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onContextItemSelected(item);
    }

    /**
     * No context menu while multi-select is on, and only child rows get the play and delete
     * entries.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        if (multiSelectMode) {
            return;
        }
        ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;
        if (info != null) {
            int type = ExpandableListView.getPackedPositionType(info.packedPosition);
            if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                menu.add(0, 2, 0, R.string.MENU_play);
                menu.add(0, 1, 0, R.string.MENU_delete);
            }
        }
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    /**
     * The explanation toggle's title names the opposite of the current state, e.g. "hide" while
     * explanations are shown.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_fragment_customize_list, menu);
        String showTitle = getString(showExplain ? R.string.cus_list_hide_explain : R.string.cus_list_show_explain);
        MenuItem item = menu.findItem(R.id.switch_show_explain);
        item.setTitle(showTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.dict_customize_view, container, false);
    }

    /**
     * Unregisters the three receivers registered in onViewCreated from the same
     * LocalBroadcastManager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (settingsReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(settingsReceiver);
        }
        if (syncReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(syncReceiver);
        }
        if (navReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(navReceiver);
        }
    }

    /**
     * Any spinner selection reloads and jumps back to the first group.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        reloadList(true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Play runs only when the current list has items and otherwise shows a toast. Multi-select is
     * ignored when already on. The explanation toggle sets the title for the flipped state, saves
     * the negated flag and updates the adapter only if the list is set up. Example: with
     * explanations shown, one tap saves false, shows a toast and the title then offers "show".
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.play) {
            int size = getCurrentListSize();
            if (size > 0) {
                playWords();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.flash_card_no_word), Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (item.getItemId() == R.id.sync) {
            syncWords();
            return true;
        } else if (item.getItemId() == R.id.multiply_select) {
            if (multiSelectMode) {
                return true;
            }
            toggleMultiSelect();
            return true;
        } else if (item.getItemId() == R.id.switch_show_explain) {
            item.setTitle(showExplain ? R.string.cus_list_show_explain : R.string.cus_list_hide_explain);
            AppSettings.preferences.edit().putBoolean("tool_general_showexp_cuslist", !showExplain).apply();
            showExplain = !showExplain;
            if (wordListView.getAdapter() != null && listAdapter != null) {
                listAdapter.changeExpMode(showExplain);
            }
            if (!showExplain) {
                Toast.makeText(getContext(), R.string.cus_list_show_explain_toast, Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (item.getItemId() == R.id.switch_explain_config) {
            // Each callback returns early when the list or adapter is not set up, then forwards
            // one display option to the adapter.
            WordListExplainConfigDialog dialog = new WordListExplainConfigDialog(getActivity(), 1);
            dialog.setMOnExplainChangeCallback(new WordListExplainConfigDialog.OnExplainChangeCallback() {
                @Override
                public void onOrderChange(boolean isShowUsa) {
                    if (wordListView.getAdapter() == null || listAdapter == null) {
                        return;
                    }
                    listAdapter.changeExplainShowOrderMode(isShowUsa);
                }

                @Override
                public void onPhonicChange(boolean isShowPhonic) {
                    if (wordListView.getAdapter() == null || listAdapter == null) {
                        return;
                    }
                    listAdapter.changeExplainShowPhonicMode(isShowPhonic);
                }

                @Override
                public void onQuestionChange(boolean isShowQuestion) {
                    if (wordListView.getAdapter() == null || listAdapter == null) {
                        return;
                    }
                    listAdapter.changeExplainShowQuestionMode(isShowQuestion);
                }

                @Override
                public void onFullExplainChange(boolean isShowFull) {
                    if (wordListView.getAdapter() == null || listAdapter == null) {
                        return;
                    }
                    listAdapter.changeExplainFullMode(isShowFull);
                }
            });
            dialog.show();
            return true;

        } else if (item.getItemId() == R.id.ai_article) {
            toggleAiArticleMode();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Leaves multi-select and hides its toolbar unless an action was just chosen or the AI-article
     * toolbar is showing. The pending flag covers only one pause, since it is cleared here every
     * time.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!actionPending) {
            if (multiSelectMode && aiArticleToolbar.getVisibility() != View.VISIBLE) {
                exitMultiPick();
                animateBottomToolbar(false);
            }
        }
        actionPending = false;
    }

    /**
     * After a word was opened, the list is reloaded only if the native list reports items while
     * the adapter shows no groups; in every other case it is reloaded. needsReload is cleared at
     * the end so the next resume reloads normally.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needsReload) {
            if (getCurrentListSize() > 0 && listAdapter.getGroupCount() == 0) {
                reloadList(false);
            }
        } else {
            reloadList(false);
        }
        if (showCount && wrapperAdapter != null) {
            wrapperAdapter.notifyDataSetChanged();
        }
        needsReload = false;
    }

    /**
     * Empty text shows the normal placeholder and hides the clear button; other text shows the
     * search placeholder at once. When the text is cleared, the picture changes 200 ms later. Each
     * change cancels the pending reloadTask and posts it again after 200 ms, so typing "ab"
     * quickly reloads once, jumping to the top.
     */
    @Override
    public void onTextChanged(String s) {
        try {
            int icon = DisplayUtils.getAttrResId(getContext(), TextUtils.isEmpty(s) ? R.attr.icon_placeholder_normal : R.attr.icon_placeholder_search);
            clearInputButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            if (emptyImage != null) {
                if (TextUtils.isEmpty(s)) {
                    clearInputButton.postDelayed(() -> setEmptyImage(icon), 200);
                } else {
                    emptyImage.setImageResource(icon);
                }
            }
            MainThread.handler.removeCallbacks(reloadTask);
            MainThread.handler.postDelayed(reloadTask, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters here. setupToolbar must run first because buildNavItems, called through
     * getNavItems at the end, sets the title on titleView. The three receivers registered here are
     * removed in onDestroy.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        setupToolbar();

        showExplain = AppSettings.preferences.getBoolean("tool_general_showexp_cuslist", true);
        // This setting overrides the stored preference for this view, though the stored value is
        // left as it was.
        if (MainThread.isAlwaysShowExplain(getContext())) {
            showExplain = true;
        }
        showCount = AppSettings.preferences.getBoolean("tool_general_showcount", false);

        LocalBroadcastManager.getInstance(getContext()).registerReceiver(settingsReceiver, new IntentFilter(Constants.SETTINGS_CHANGED_ACTION));

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.altatro.sync_complete");
        filter.addAction("com.altatro.customize_changed");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(syncReceiver, filter);

        IntentFilter navFilter = new IntentFilter("com.altatro.navigation_menu_change");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(navReceiver, navFilter);


        // The search box drives onTextChanged, which debounces reloads, and reloadList reads its
        // text as the search keyword.
        SearchEditText searchEdit = rootView.findViewById(R.id.text_search);
        searchEdit.setTextChangedListener(this);
        if (com.altatro.utils.DisplayUtils.isEinkMode()) {
            searchEdit.setBackgroundResource(R.drawable.bg_study_list_search_ink);
        }
        if ((MainThread.isTintedSearchStyle(getContext()) || MainThread.isAltTintedSearchStyle(getContext())) && !com.altatro.utils.DisplayUtils.isBlackTheme()) {
            searchEdit.setBackground(com.altatro.utils.DisplayUtils.tintDrawable(
                    searchEdit.getBackground(), ContextCompat.getColor(getContext(), R.color.base_view_background)));
        }
        clearInputButton = rootView.findViewById(R.id.cus_btn_clean_input);
        clearInputButton.setVisibility(View.GONE);
        clearInputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText(null);
            }
        });

        // Pulling down runs the same sync as the toolbar's sync item.
        swipeRefresh = rootView.findViewById(R.id.swipe);
        swipeRefresh.setColorSchemeColors(com.altatro.utils.DisplayUtils.getAttrColor(getContext(), R.attr.colorPrimary));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                syncWords();
            }
        });

        wordListView = rootView.findViewById(R.id.cus_list_word);
        // The empty view appears only when the layout has one; emptyImage stays null without it,
        // which onTextChanged checks.
        View emptyRoot = rootView.findViewById(R.id.emptyRoot);
        if (emptyRoot != null) {
            emptyRoot.setBackgroundColor(com.altatro.utils.DisplayUtils.getAttrColor(getContext(), R.attr.base_background));
            emptyImage = emptyRoot.findViewById(R.id.img);
            wordListView.setEmptyView(emptyRoot);
        }

        wordListView.setOnScrollFloatingGroupListener((floatingGroupView, scrollY) -> onFloatingGroupScroll(floatingGroupView, scrollY));


        wordListView.setOnCreateContextMenuListener(CustomizedListFragment.this);
        // Any scroll-state change hides the keyboard. While the seek bar is visible (alphabetical
        // order), onScroll takes child firstVisibleItem of group 0, and if it has a non-empty
        // title, marks its first letter, upper-cased, on the seek bar whenever it differs from
        // currentLetter.
        wordListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                DisplayUtils.hideKeyboard(getContext(), wordListView);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (seekView.getVisibility() == View.VISIBLE) {
                    CustomizeListItem item1 = (CustomizeListItem) listAdapter.getChild(0, firstVisibleItem);
                    if (item1 == null || item1.idx == null || item1.idx.getTitle() == null) {
                        return;
                    }
                    String title = item1.idx.getTitle();
                    if (title.length() < 1)
                        return;
                    String letter = title.substring(0, 1).toUpperCase();
                    if (letter.equals(currentLetter)) return;

                    currentLetter = letter;
                    seekView.onLetterChanged(currentLetter);
                }
            }
        });
        wordListView.setOnChildClickListener(CustomizedListFragment.this);
        // The adapter is wrapped so the list can float group headers; the wrapper is what the list
        // view sees.
        listAdapter = new CustomizeExpandableListAdapter(getActivity(), getContext());
        wrapperAdapter = new WrapperExpandableListAdapter(listAdapter);
        wordListView.setAdapter(wrapperAdapter);
        expandFirstGroupDelayed();
        seekView = rootView.findViewById(R.id.cus_list_seek);
        seekView.setOnLetterChangedListener(letterListener);
        bottomToolbar = rootView.findViewById(R.id.cus_view_bottom_toolbar);
        selectAllButton = rootView.findViewById(R.id.cus_view_bottom_toolbar_select_all_btn);
        finishButton = rootView.findViewById(R.id.btn_pick_finish);
        actionButton = rootView.findViewById(R.id.cus_view_bottom_toolbar_action_btn);
        aiArticleToolbar = rootView.findViewById(R.id.ai_article_bottom_toolbar);
        aiArticleButton = rootView.findViewById(R.id.btn_ai_article);
        // One handler serves all four toolbar buttons and tells them apart by view id.
        ButtonClickHandler buttonClickHandler = new ButtonClickHandler();
        selectAllButton.setOnClickListener(buttonClickHandler);
        finishButton.setOnClickListener(buttonClickHandler);
        actionButton.setOnClickListener(buttonClickHandler);
        aiArticleButton.setOnClickListener(buttonClickHandler);

        // Group header taps expand or collapse the group, and each change in the picked count
        // updates the action and AI buttons.
        listAdapter.setmGroupTitleClickListener((checked, groupPosition) -> toggleGroup(checked, groupPosition));
        listAdapter.setmWordSelectedChangeListener(count -> onWordSelectedChanged(count));
        if (MainThread.isReaderSearchStyle(getContext())) {
            if (DisplayUtils.isBlackTheme()) {
                searchEdit.setBackgroundResource(R.drawable.bg_shape_reader_search_background_b);
            } else {
                searchEdit.setBackgroundResource(R.drawable.bg_shape_reader_search_background);
            }
            searchEdit.setTextSize(14);
        }

        if (com.altatro.utils.DisplayUtils.getCustomThemeIndex() > 0) {
            aiArticleButton.setTextColor(com.altatro.utils.DisplayUtils.getThemeTextColor(getContext()));
        }
        // Built last, after listAdapter and titleView exist, since getNavItems reads preferences,
        // native counts and sets the title. Menu taps come back through onNavItemSelected.
        navMenuAdapter = new NavMenuAdapter(getActivity(), getNavItems());
        navMenuAdapter.maxWidth = DisplayUtils.dpToPx(getContext(), 350.0);
        navMenuAdapter.setListener(this);
    }

    /**
     * Forwards the host's result to the fragment's own onActivityResult with the same arguments.
     */
    @Override
    public void onResultReceived(int resultCode, int dictChoosePositionTag, Intent data) {
        onActivityResult(resultCode, dictChoosePositionTag, data);
    }

    /**
     * Steps from the last opened word through getNextItem, moving the shared cursor.
     */
    @Override
    public DBIndex getNextWord() {
        return getNextItem();
    }

    @Override
    public DBIndex getPreviousWord() {
        return getPreviousItem();
    }

    /**
     * This list reports that selection is not allowed to the navigator side.
     */
    @Override
    public boolean isSelectionAllowed() {
        return false;
    }

    /**
     * Does nothing without a selection. Otherwise it asks for confirmation in a bottom sheet whose
     * button colour follows the night theme, and on confirm runs BatchActionTask type 1, which
     * captures the selected positions when it is created.
     */
    public void deleteSelected() {
        if (listAdapter == null || listAdapter.getSelectedSize() <= 0)
            return;
        final CommonBottomSheetDialog dialog = new CommonBottomSheetDialog(getActivity());
        dialog.setDialogButtonMode(CommonBottomSheetDialog.CONTENT_TYPE_BUTTON,
                getString(R.string.cus_list_bottom_dialog_delete_title),
                getString(R.string.MENU_delete),
                ContextCompat.getColor(getActivity(), DisplayUtils.isNightTheme() ? R.color.evaluation_score_40_n : R.color.holo_red_dark)
        );
        dialog.setContentButtonClickListener(new CommonBottomSheetDialog.OnContentButtonClickListener() {
            @Override
            public void onButtonClick() {
                dialog.dialogDismiss();
                new BatchActionTask(1).execute();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.showDialog();
    }

    /**
     * Clears both pick flags even when the list view has no adapter; the adapter is told to finish
     * picking and the buttons are greyed only when it is attached. It returns true in every case.
     */
    public boolean exitMultiPick() {
        multiSelectMode = false;
        multiPickEnabled = false;
        if (wordListView.getAdapter() != null && listAdapter != null) {
            listAdapter.finishMultiplePick();
            updateActionButton(0);
        }
        return true;
    }

    /**
     * List type codes: 0 study list (limited to the stored subcategory), 1 history, 2 annotations,
     * 4 word cards, 7 memory list; any other code gives 0. Example: type 0 with subcategory 5
     * counts only items in category 5.
     */
    public int getCurrentListSize() {
        Pair<Integer, Long> pair = getSelectedType();
        int size = 0;
        switch (pair.first) {
            case 0:
                size = JniApi.getStudyListItemCount(JniApi.ptr_Customize(), pair.second);
                break;
            case 1:
                size = JniApi.getHistoryCount(JniApi.ptr_Customize());
                break;
            case 2:
                size = JniApi.getAnnoListCount(JniApi.ptr_Customize());
                break;
            case 4:
                size = JniApi.getWordCardCount(JniApi.ptr_Customize());
                break;
            case 7:
                size = JniApi.getUserMemoryCount(JniApi.get_ptr_Customize());
                break;
        }
        return size;
    }

    /**
     * Stored list type and subcategory; with nothing stored it gives (0, -1), the whole study
     * list.
     */
    public Pair<Integer, Long> getSelectedType() {
        return new Pair<Integer, Long>(AppSettings.preferences.getInt("PREF_CustomizeSelectedType", 0), AppSettings.preferences.getLong("PREF_CustomizeSelectedSubcategory", -1L));
    }

    /**
     * Returns the cached items when present; buildNavItems otherwise builds and caches them.
     */
    public ArrayList<NavMenuAdapter.NavMenuItem> getNavItems() {
        if (navMenuItems == null)
            return buildNavItems();
        else
            return navMenuItems;
    }

    /**
     * Reuses one list object, clearing it, so the adapter's list and the cache stay the same
     * instance. Built-in lists get subId -1; user categories get id 0 and their own id as subId,
     * so picking one stores type 0 and that category. The title starts as the study list and is
     * replaced by whichever list is checked. Example: stored (0, 5) checks the study entry and
     * category 5, and the title becomes category 5's name.
     */
    public ArrayList<NavMenuAdapter.NavMenuItem> buildNavItems() {
        if (navMenuItems == null) {
            navMenuItems = new ArrayList<>();
            categories = new ArrayList<>();
        }
        navMenuItems.clear();
        categories.clear();
        String type_category = getString(R.string.study_category_root);
        NavMenuAdapter.NavMenuItem rootHeader = new NavMenuAdapter.NavMenuItem(type_category).setId(R.string.study_category_root);
        rootHeader.setActionButton(getString(R.string.study_category_edit), R.string.study_category_edit);
        navMenuItems.add(rootHeader);

        Pair<Integer, Long> selectedType = getSelectedType();

        initCategories();

        NavMenuAdapter.NavMenuItem study = new CategoryNavItem(R.drawable.nav_menu_icon_dict, studyCategory.name).setCategory(studyCategory).setId(studyCategory.id);
        NavMenuAdapter.NavMenuItem wordCard = new CategoryNavItem(R.drawable.icon_list_wordcard, wordCardCategory.name).setCategory(wordCardCategory).setId(wordCardCategory.id);
        NavMenuAdapter.NavMenuItem history = new CategoryNavItem(R.drawable.icon_list_history, historyCategory.name).setCategory(historyCategory).setId(historyCategory.id);
        NavMenuAdapter.NavMenuItem annotation = new CategoryNavItem(R.drawable.icon_list_mark, annotationCategory.name).setCategory(annotationCategory).setId(annotationCategory.id);
        NavMenuAdapter.NavMenuItem memory = new CategoryNavItem(R.drawable.icon_list_memory, memoryCategory.name).setCategory(memoryCategory).setId(memoryCategory.id);
        NavMenuAdapter.NavMenuItem category = new NavMenuAdapter.NavMenuItem().setId(ALL_CATEGORY_ID);
        study.subId = -1L;
        wordCard.subId = -1L;
        history.subId = -1L;
        annotation.subId = -1L;
        memory.subId = -1L;

        // Each built-in list goes under the category group item, and addToGroup links it with the
        // study entry so they act as one choice group.
        category.addChild(history);
        study.addToGroup(history);

        category.addChild(annotation);
        study.addToGroup(annotation);

        category.addChild(wordCard);
        study.addToGroup(wordCard);

        category.addChild(memory);
        study.addToGroup(memory);

        navMenuItems.add(category);

        study.setChecked(selectedType.first == study.id);
        category.addChild(study);
        categories.add(studyCategory);

        setTitleRes(R.string.cus_list_study);


        // User categories form their own choice group under the category item; one is checked only
        // when both stored type and subcategory match.
        List<CategoryItem> categoryGroups = CustomizeManager.getCategories();
        if (categoryGroups.size() > 0) {
            for (CategoryItem item : categoryGroups) {
                NavMenuAdapter.NavMenuItem curCategory = new CategoryNavItem(R.drawable.icon_circle, item.name).setCategory(item).setId(0L);
                curCategory.subId = item.id;
                category.addChild(curCategory);
                category.addToGroup(curCategory);
                categories.add(item);
                boolean selected = selectedType.first == curCategory.id
                        && selectedType.second == curCategory.subId;
                curCategory.setChecked(selected);
                if (selected) {
                    setTitle2(curCategory.title);
                }
            }
        }
        boolean ret = selectedType.first == wordCard.id;
        wordCard.setChecked(ret);
        if (ret) {
            setTitleRes(R.string.cus_list_wordcard);
        }

        ret = selectedType.first == history.id;
        history.setChecked(ret);
        if (ret) {
            setTitleRes(R.string.cus_list_history);
        }

        ret = selectedType.first == annotation.id;
        annotation.setChecked(ret);
        if (ret) {
            setTitleRes(R.string.cus_list_annotation);
        }

        ret = selectedType.first == memory.id;
        memory.setChecked(ret);
        if (ret) {
            setTitleRes(R.string.cus_list_memory);
        }

        categories.add(wordCardCategory);
        categories.add(historyCategory);
        categories.add(annotationCategory);
        categories.add(memoryCategory);

        String order_type = getString(R.string.cus_list_order_type);
        String order_time = getString(R.string.cus_list_order_time);
        String order_rate = getString(R.string.cus_list_order_rate);
        String order_alpha = getString(R.string.cus_list_order_alpha);
        String order_random = getString(R.string.cus_list_order_random);
        String order_reverse = getString(R.string.cus_list_order_reverse);
        // Sort options: time, rating, alphabet and random form one choice group, while reverse is
        // a separate on/off toggle.
        navMenuItems.add(new NavMenuAdapter.NavMenuItem(order_type).setId(R.string.cus_list_order_type));
        NavMenuAdapter.NavMenuItem orderTime = new NavMenuAdapter.NavMenuItem(R.drawable.icon_list_time, order_time).setId(R.string.cus_list_order_time);
        NavMenuAdapter.NavMenuItem orderRate = new NavMenuAdapter.NavMenuItem(R.drawable.icon_list_level, order_rate).setId(R.string.cus_list_order_rate);
        NavMenuAdapter.NavMenuItem orderAlpha = new NavMenuAdapter.NavMenuItem(R.drawable.icon_list_letter, order_alpha).setId(R.string.cus_list_order_alpha);
        NavMenuAdapter.NavMenuItem orderRandom = new NavMenuAdapter.NavMenuItem(R.drawable.icon_list_random, order_random).setId(R.string.cus_list_order_random);
        NavMenuAdapter.NavMenuItem orderReverse = new NavMenuAdapter.NavMenuItem(R.drawable.icon_list_reverse, order_reverse).setId(R.string.cus_list_order_reverse);
        orderTime.addToGroup(orderRate);
        orderTime.addToGroup(orderAlpha);
        orderTime.addToGroup(orderRandom);

        // Stored values 0, 1 and 2 check time, rating and alphabet; any other value checks random.
        int order_type_value = AppSettings.preferences.getInt("PREF_CustomizeOrderType", 0);
        if (order_type_value == 0) {
            orderTime.setChecked(true);
        } else if (order_type_value == 1) {
            orderRate.setChecked(true);
        } else if (order_type_value == 2) {
            orderAlpha.setChecked(true);
        } else {
            orderRandom.setChecked(true);
        }
        orderReverse.isToggle = true;
        orderReverse.setChecked(AppSettings.preferences.getBoolean("PREF_CustomizeOrderTypeReverse", false));

        navMenuItems.add(orderTime);
        navMenuItems.add(orderRate);
        navMenuItems.add(orderAlpha);
        navMenuItems.add(orderRandom);
        navMenuItems.add(orderReverse);

        return navMenuItems;
    }

    /**
     * Moves to the next child, or past the end of a group to child 0 of the next group that has
     * children, skipping empty groups. Example: group 0 has 3 children and the cursor is at child
     * 2; group 1 is empty, so the result is child 0 of group 2. With no later group holding
     * children, null is returned and lastChildPosition is left unchanged.
     */
    public DBIndex getNextItem() {
        boolean has_next = true;
        int child = lastChildPosition;
        int count = listAdapter.getChildrenCount(lastGroupPosition);
        if (child == count - 1) {
            do {
                if (lastGroupPosition < listAdapter.getGroupCount() - 1) {
                    ++lastGroupPosition;
                } else {
                    has_next = false;
                    break;
                }
            } while (listAdapter.getChildrenCount(lastGroupPosition) <= 0);
            if (has_next) {
                lastChildPosition = 0;
            }
        } else {
            ++lastChildPosition;
        }
        if (has_next) {
            CustomizeListItem curItem = (CustomizeListItem) listAdapter.getChild(lastGroupPosition, lastChildPosition);
            if (curItem != null) {
                return curItem.idx;
            }
        }
        return null;
    }

    /**
     * Steps back one child, or from child 0 to the last child of the previous group. Example: at
     * group 2 child 0 with 4 children in group 1, the cursor becomes group 1 child 3. At group 0
     * child 0 it returns null and the cursor stays.
     */
    public DBIndex getPreviousItem() {
        boolean has_previous = true;
        if (lastChildPosition == 0) {
            if (lastGroupPosition > 0) {
                lastGroupPosition -= 1;
                lastChildPosition = listAdapter.getChildrenCount(lastGroupPosition) - 1;
            } else {
                has_previous = false;
            }
        } else {
            lastChildPosition -= 1;
        }
        if (has_previous) {
            CustomizeListItem curItem = (CustomizeListItem) listAdapter.getChild(lastGroupPosition, lastChildPosition);
            if (curItem != null) {
                return curItem.idx;
            }
        }
        return null;
    }

    /**
     * The word card list opens the card view from its start, using -1 positions; any other list is
     * played from its start.
     */
    public void playWords() {
        if (studyListener == null)
            return;

        if (getSelectedType().first == 4) {
            studyListener.onOpenWordCard(0, -1, -1);
        } else {
            studyListener.onPlay(0, -1, -1);
        }
    }

    /**
     * Runs only with a listener and a non-empty selection, because collectSelected fills the
     * static lists the review reads.
     */
    public void startReview() {
        if (studyListener != null && collectSelected()) {
            studyListener.onStartReview(0);
        }
    }

    /**
     * Lists target categories in a bottom sheet; picking one runs BatchActionTask type 2, which
     * copies the selection when it is created, moving when isMove is true and copying otherwise.
     */
    public void moveOrCopySelected(boolean isMove) {
        if (listAdapter == null || listAdapter.getSelectedSize() <= 0)
            return;
        final CusCategoryAdapter categoryAdapter = new CusCategoryAdapter(this.getContext(), isMove);
        String title = getString(isMove ? R.string.cus_list_bottom_dialog_move_title : R.string.cus_list_bottom_dialog_copy_title);
        final CommonBottomSheetDialog dialog = new CommonBottomSheetDialog(getActivity());
        dialog.setDialogListMode(CommonBottomSheetDialog.CONTENT_TYPE_LIST, title, categoryAdapter);
        dialog.setListItemClickListener(new CommonBottomSheetDialog.OnContentListItemClickListener() {
            @Override
            public void onItemClick(final int index) {
                dialog.dialogDismiss();
                CategoryItem item = (CategoryItem) categoryAdapter.getItem(index);
                new BatchActionTask(2, item, isMove).execute();

            }

            @Override
            public void onCancel() {

            }
        });
        dialog.showDialog();
    }

    /**
     * The letter seek bar is shown only for alphabetical order (2). The adapter gets the list
     * type, order, subcategory and the search box text as keyword. The menu is rebuilt afterwards
     * so counts and the title follow the new state. Any exception is printed and swallowed.
     */
    public void reloadList(boolean jumpToTop) {
        try {
            seekView.reset();
            Pair<Integer, Long> selectedType = getSelectedType();
            int order_type_value = getOrderType();
            if (order_type_value == 2) {
                seekView.setVisibility(View.VISIBLE);
            } else {
                seekView.setVisibility(View.GONE);
            }
            String keyword = ((SearchEditText) rootView.findViewById(R.id.text_search)).getText().toString();
            listAdapter.switchList(selectedType.first, order_type_value, selectedType.second, keyword);
            if (jumpToTop) {
                expandFirstGroupDelayed();
            }
            if (navMenuAdapter != null) {
                navMenuAdapter.setItems(buildNavItems());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checked items and the reverse toggle save preferences and then reload from the top; reverse
     * flips its stored value on each tap. A category under the group item stores its id as the
     * type and its subId as the subcategory, e.g. user category 5 stores (0, 5). Unchecked items
     * only act for category editing and sync, then return without saving or reloading.
     * Multi-select is left before the reload.
     */
    @Override
    public boolean onNavItemSelected(NavMenuAdapter.NavMenuItem item, boolean isChecked) {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }

        SharedPreferences.Editor editor = AppSettings.preferences.edit();
        if (isChecked || item.id == R.string.cus_list_order_reverse) {
            long id = item.id;
            if (id == R.string.cus_list_order_time) {
                editor.putInt("PREF_CustomizeOrderType", 0);
            } else if (id == R.string.cus_list_order_rate) {
                editor.putInt("PREF_CustomizeOrderType", 1);
            } else if (id == R.string.cus_list_order_alpha) {
                editor.putInt("PREF_CustomizeOrderType", 2);
            } else if (id == R.string.cus_list_order_random) {
                editor.putInt("PREF_CustomizeOrderType", 3);
            } else if (id == R.string.cus_list_order_reverse) {
                editor.putBoolean("PREF_CustomizeOrderTypeReverse", !AppSettings.preferences.getBoolean("PREF_CustomizeOrderTypeReverse", false));
            } else {
                if (item.parent != null && item.parent.id == ALL_CATEGORY_ID) {
                    editor.putInt("PREF_CustomizeSelectedType", (int) id);
                    editor.putLong("PREF_CustomizeSelectedSubcategory", item.subId);
                    setTitle2(item.title);
                }
            }
            if (multiSelectMode) {
                toggleMultiSelect();
            }
        } else {
            if (item.id == R.string.study_category_edit) {
                startActivity(new Intent(getContext(), StudyCategoryListActivity.class).putExtra("type", 1).putExtra("isMng", true));
            } else if (item.id == R.string.main_menu_sync) {
                syncWords();
            }
            return true;
        }
        editor.apply();
        reloadList(true);
        return true;
    }

    /**
     * Runs the select-all or clear work in BatchActionTask type 0; the callback receives whether
     * everything ended up selected.
     */
    public void selectAll(boolean isSelected, ResultCallback listener) {
        if (listAdapter != null) {
            new BatchActionTask(0, isSelected, listener).execute();
        }
    }

    /**
     * Does nothing when the list is empty or the fragment has no context. Action codes 0 to 6 map
     * to review, export, rate, AI article, move, copy and delete. actionPending is set after any
     * of them so the next onPause keeps multi-select.
     */
    public void showBottomActionDialog() {
        if (listAdapter == null || listAdapter.isEmpty() || getContext() == null) return;
        final CommonBottomSheetDialog dialog = new CommonBottomSheetDialog(getActivity());
        final ActionAdapter actionAdapter = new ActionAdapter(this.getContext(), listAdapter.getSelectedSize());
        dialog.setDialogListMode(CommonBottomSheetDialog.CONTENT_TYPE_LIST, actionAdapter.getDialogTitle(), actionAdapter);
        dialog.setContentListItemClickListenerV2(new CommonBottomSheetDialog.OnContentListItemClickListenerV2<ActionAdapter.ActionItem>() {
            @Override
            public void onItemClick(ActionAdapter.ActionItem item) {
                switch (item.action) {
                    case 0:
                        startReview();
                        break;
                    case 1:
                        reportSelection();
                        break;
                    case 2:
                        showRatingDialog();
                        break;
                    case 3:
                        sendToAiArticle(true);
                        break;
                    case 4:
                        moveOrCopySelected(true);
                        break;
                    case 5:
                        moveOrCopySelected(false);
                        break;
                    case 6:
                        deleteSelected();
                        break;
                }
                actionPending = true;
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.showDialog(false);
    }

    /**
     * Refuses to pick on an empty list and returns false. If the list view has no adapter, nothing
     * changes and the current flag is returned.
     */
    public boolean enterMultiPick() {
        if (wordListView.getAdapter() != null && listAdapter != null) {
            if (listAdapter.getGroupCount() == 0) {
                multiPickEnabled = false;
                return false;
            }
            multiPickEnabled = true;
            listAdapter.startMultiplePick();
        }
        return multiPickEnabled;
    }

    /**
     * 0 by time, 1 by rating, 2 alphabetical, 3 random, as written by onNavItemSelected.
     */
    private int getOrderType() {
        return AppSettings.preferences.getInt("PREF_CustomizeOrderType", 0);
    }

    /**
     * Installs the layout's toolbar as the action bar with the default title, logo and home
     * hidden, and adds a clickable custom title view on the left that opens the navigation sheet.
     * Without a toolbar, titleView stays null, which getTitle and setTitle2 handle.
     */
    private void setupToolbar() {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        ViewGroup searchEdit = rootView.findViewById(R.id.search_edit_frame);
        if (searchEdit != null && searchEdit.getChildCount() > 0 && searchEdit.getChildAt(0) != null) {
            searchEdit.getChildAt(0).setBackground(null);
        }
        if (toolbar != null) {
            toolbar.inflateMenu(R.menu.menu_fragment_customize_list);
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(null);
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.setWindowTitle("");
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHideOnContentScrollEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setShowHideAnimationEnabled(false);
            View title = LayoutInflater.from(getContext()).inflate(R.layout.include_customized_studylist_title_layout, null);
            titleView = title.findViewById(R.id.customized_title);
            Toolbar.LayoutParams param = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
            title.setOnClickListener(v -> onTitleClick(v));
            toolbar.addView(title, param);
        }
    }

    /**
     * The AI button text is refreshed first with the current selection count. Coming from
     * multi-select keeps the picked words, swaps the word toolbar for the AI toolbar and updates
     * the menu after 200 ms. Otherwise it starts or ends picking, and the AI toolbar follows the
     * result, so an empty list leaves it hidden.
     */
    public void toggleAiArticleMode() {
        if (listAdapter != null) {
            updateAiButton(listAdapter.getSelectedSize());
        }
        if (multiSelectMode) {
            bottomToolbar.setVisibility(View.GONE);
            aiArticleMode = true;
            multiSelectMode = false;
            aiArticleToolbar.setVisibility(View.VISIBLE);
            MainThread.handler.postDelayed(() -> enterMultiPickMenu(), 200);
            return;
        }
        if (!aiArticleMode) {
            aiArticleMode = enterMultiPick();
            MainThread.handler.postDelayed(() -> enterMultiPickMenuDelayed(), 200);
        } else {
            exitMultiPick();
            updateMenuItemsForMode(false);
            aiArticleMode = false;
        }
        if (aiArticleMode) {
            aiArticleMode = true;
            aiArticleToolbar.setVisibility(View.VISIBLE);
        } else {
            aiArticleMode = false;
            aiArticleToolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Coming from AI-article mode keeps the picked words and swaps in the word toolbar. Otherwise
     * picking is started or ended; since enterMultiPick returns false for an empty list, the
     * toolbar stays hidden there.
     */
    public void toggleMultiSelect() {
        if (aiArticleMode) {
            // 从文章模式切换到单词模式
            animateBottomToolbar(true);
            aiArticleToolbar.setVisibility(View.GONE);
            aiArticleMode = false;
            multiSelectMode = true;
            return;
        }
        if (!multiSelectMode) {
            multiSelectMode = enterMultiPick();
        } else {
            exitMultiPick();
        }
        animateBottomToolbar(multiSelectMode);
    }

    /**
     * The count is formatted into the button label; with no words the button is disabled and
     * dimmed to 0.4 alpha.
     */
    public void updateAiButton(int count) {
        aiArticleButton.setText(String.format(getString(R.string.recite_review_today_word_to_article_btn_tips), count));
        aiArticleButton.setEnabled(count > 0);
        aiArticleButton.setAlpha(count > 0 ? 1f : 0.4f);
    }

    /**
     * At zero the action button is disabled, dimmed and given the secondary text colour; any count
     * above zero enables it in the primary colour. The AI button is updated with the same count.
     */
    public void updateActionButton(int count) {
        boolean enabled = count > 0;
        actionButton.setAlpha(enabled ? 1f : 0.4f);
        actionButton.setEnabled(enabled);
        actionButton.setTextColor(com.altatro.utils.DisplayUtils.getAttrColor(getContext(), enabled ? R.attr.colorPrimary : R.attr.dict_text_color2));
        updateAiButton(count);
    }

    /**
     * The tag holds the negation of isVisible, so the tag is false while the toolbar is shown and
     * the next tap on select-all selects everything.
     */
    private void updateSelectAllText(boolean isVisible) {
        selectAllButton.setText(getString(R.string.common_select_all));
        selectAllButton.setTag(!isVisible);
    }

    /**
     * Only drops the cache; the next getNavItems call rebuilds it.
     */
    @Override
    public void invalidateNavMenu() {
        navMenuItems = null;
    }

    /**
     * Each built-in list is created once per fragment. Its count() asks native code every time, so
     * menu titles show live sizes. The ids 0, 4, 1, 2 and 7 are the same list type codes used by
     * getCurrentListSize and stored in preferences.
     */
    private void initCategories() {
        if (studyCategory == null) {
            studyCategory = new CategoryItem() {
                public int count() {
                    return JniApi.getStudyListItemCount(JniApi.ptr_Customize(), -1L);
                }
            };
            studyCategory.name = getString(R.string.cus_list_study);
            studyCategory.id = 0L;
        }

        if (wordCardCategory == null) {
            wordCardCategory = new CategoryItem() {
                public int count() {
                    return JniApi.getWordCardCount(JniApi.ptr_Customize());
                }
            };
            wordCardCategory.name = getString(R.string.cus_list_wordcard);
            wordCardCategory.id = 4L;
        }

        if (historyCategory == null) {
            historyCategory = new CategoryItem() {
                public int count() {
                    return JniApi.getHistoryCount(JniApi.ptr_Customize());
                }
            };
            historyCategory.name = getString(R.string.cus_list_history);
            historyCategory.id = 1L;
        }

        if (annotationCategory == null) {
            annotationCategory = new CategoryItem() {
                public int count() {
                    return JniApi.getAnnoListCount(JniApi.ptr_Customize());
                }
            };
            annotationCategory.name = getString(R.string.cus_list_annotation);
            annotationCategory.id = 2L;
        }

        if (memoryCategory == null) {
            memoryCategory = new CategoryItem() {
                public int count() {
                    return JniApi.getUserMemoryCount(JniApi.ptr_Customize());
                }
            };
            memoryCategory.name = getString(R.string.cus_list_memory);
            memoryCategory.id = 7L;
        }
    }

    /**
     * A menu row whose title shows its category's name and live count.
     */
    private static class CategoryNavItem extends NavMenuAdapter.NavMenuItem {
        CategoryItem category;

        public CategoryNavItem(int iconRes, String name) {
            super(iconRes, name);
        }

        /**
         * The title is the category name with its count in brackets. Ids below 0 or from 1000 up
         * get a " - " prefix. Example: name "Verbs", count 12, id 1500 gives " - Verbs(12)".
         */
        @Override
        public String getDisplayTitle() {
            String s = "";
            if (category == null) {
                s = title;
            } else {
                s = category.name + "(" + category.count() + ")";
            }
            if (category.id < 0 || category.id >= 1000) {
                s = " - " + s;
            }
            return s;
        }

        public NavMenuAdapter.NavMenuItem setCategory(CategoryItem category) {
            this.category = category;
            return this;
        }
    }

    /**
     * Tag false or null on the select-all button means the next tap selects; tag true means it
     * clears. After the task reports, the label, tag and action button are updated on the UI
     * thread. Example: first tap with tag false selects all; a result of true sets the label to
     * "unselect all" and the tag to true.
     */
    private class ButtonClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.cus_view_bottom_toolbar_select_all_btn) {
                final TextView button = (TextView) view;
                boolean select = button.getTag() == null || button.getTag().equals(false);
                if (button.getTag() != null && button.getTag().equals(true)) {
                    select = false;
                }
                selectAll(select, new ResultCallback() {
                    @Override
                    public void onResult(final boolean result, String code) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                button.setText(getString(result ? R.string.common_unselect_all : R.string.common_select_all));
                                button.setTag(result);
                                updateActionButton(listAdapter.getSelectedSize());
                            }
                        });
                    }
                });
            } else if (id == R.id.btn_pick_finish) {
                toggleMultiSelect();
            } else if (id == R.id.cus_view_bottom_toolbar_action_btn) {
                showBottomActionDialog();
            } else if (id == R.id.btn_ai_article) {
                sendToAiArticle(false);
            }
        }
    }

    /**
     * Action 0 selects or clears everything, 1 deletes the selection and 2 moves or copies it to a
     * category. Each constructor copies what its action needs on the calling thread when it is
     * created, before leaving multi-select can change the adapter's state.
     */
    private class BatchActionTask extends AsyncTask<Void, Void, Integer> {
        private ResultCallback resultCallback;
        private ArrayList<CustomizeListItem> selectedItems;
        private Pair<Integer, Long> selectedPair;
        private Object[] selectedPositions;
        private ProgressDialog progressDialog;
        private int actionType;
        /**
         * Set by the back key on the progress dialog; each loop checks it, resets it and stops
         * early.
         */
        private boolean cancelled;
        private boolean selectAllFlag;
        private CategoryItem targetCategory;
        private boolean moveMode;

        public BatchActionTask(int type) {
            actionType = type;
            selectedPositions = listAdapter.getSelectedPositions();
            selectedPair = getSelectedType();
        }

        public BatchActionTask(int type, boolean select, ResultCallback callback) {
            actionType = type;
            selectAllFlag = select;
            resultCallback = callback;
        }

        public BatchActionTask(int type, CategoryItem cat, boolean move) {
            actionType = type;
            targetCategory = cat;
            moveMode = move;
            selectedItems = listAdapter.getSelectedArrayList();
            selectedPair = getSelectedType();
        }

        /**
         * The progress dialog cannot be closed by tapping outside. A back key press sets the
         * cancel flag, and returning false leaves the key to the dialog's usual handling.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = DisplayUtils.showProgressDialog(getActivity(), "", getContext().getString(R.string.common_processing));
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                        cancelled = true;
                    }
                    return false;
                }
            });
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected Integer doInBackground(Void... unused) {
            int result = 0;
            try {
                switch (actionType) {
                    case 0:
                        listAdapter.clearSelectedWordIds();
                        if (selectAllFlag) {
                            for (int i = 0; i < listAdapter.getGroupCount(); ++i) {
                                int count = listAdapter.getChildrenCount(i);
                                for (int j = 0; j < count; ++j) {
                                    if (cancelled) {
                                        cancelled = false;
                                        listAdapter.clearSelectedWordIds();
                                        return 0;
                                    }
                                    listAdapter.selectAllWords(i, j);
                                }
                            }
                            result = 1;
                        }
                        break;
                    case 1:
                        int[] groupPositions = new int[selectedPositions.length];
                        int[] childPositions = new int[selectedPositions.length];
                        for (int i = selectedPositions.length - 1; i >= 0; --i) {
                            if (cancelled) {
                                cancelled = false;
                                return 0;
                            }
                            try {
                                JSONObject object = new JSONObject(selectedPositions[i].toString());
                                groupPositions[i] = object.getInt("groupPosition");
                                childPositions[i] = object.getInt("childPosition");
                                ++result;
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return 0;
                            }
                        }
                        long categoryId = AppSettings.preferences.getLong("PREF_CustomizeSelectedSubcategory", -1L);
                        JniApi.eraseItemsInList(JniApi.ptr_Customize(), CustomizeManager.getSectionsPtr(), groupPositions, childPositions, selectedPair.first, categoryId);
                        break;
                    // For each item, the stored rating is used when above 0, otherwise rating 1.
                    // The target category tag is added once, and in move mode the current
                    // subcategory tag is dropped. The result counts items whose native category
                    // update succeeded; a cancel stops the loop but keeps that count.
                    case 2:
                        for (int i = 0; i < selectedItems.size(); ++i) {
                            if (cancelled) {
                                cancelled = false;
                                break;
                            }
                            CustomizeListItem item = selectedItems.get(i);
                            CustomizeListItem curItem = CustomizeManager.getStudyRating(item.idx);
                            if (curItem != null && curItem.rating > 0) {
                                item = curItem;
                            } else {
                                item.rating = 1;
                            }
                            if (!item.getCategoryTag().contains(targetCategory.id)) {
                                item.getCategoryTag().add(targetCategory.id);
                            }
                            // Because selectedPair.second is a boxed Long, remove drops that value
                            // and is not treated as an index.
                            if (moveMode && item.getCategoryTag().contains(selectedPair.second)) {
                                item.getCategoryTag().remove(selectedPair.second);
                            }
                            CustomizeManager.addStudyItem(item.idx, item.rating);
                            if (JniApi.setStudyCategory(JniApi.ptr_Customize(), item)) {
                                ++result;
                            }
                        }
                        break;
                }
            } catch (Exception e) {
            }
            return result;
        }

        /**
         * Skipped when the fragment is no longer attached. Action 0 reports to the callback, with
         * success when the task returned above 0. Other actions refresh the list, leave
         * multi-select and toast: failure when the count is 0, otherwise a move or copy message
         * with count and category name, or a delete message with the count.
         */
        @Override
        protected void onPostExecute(final Integer result) {
            if (!isAdded()) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    if (actionType == 0) {
                        listAdapter.notifyDataSetChanged();
                        boolean select = result > 0;
                        resultCallback.onResult(select, select ? "success" : "cancel");
                    } else {
                        refreshList();
                        toggleMultiSelect();
                        String message = getString(R.string.do_action_fail);
                        if (result == 0) {
                            message = getString(R.string.do_action_fail);
                        } else if (actionType == 2) {
                            message = getString(moveMode ? R.string.cus_list_bottom_dialog_move_success : R.string.cus_list_bottom_dialog_copy_success, result, targetCategory.name);
                        } else if (actionType == 1) {
                            message = getString(R.string.cus_list_bottom_dialog_delete_success, result);
                        }
                        DisplayUtils.showToast(getContext(), message);
                    }
                }
            });
        }
    }

    /** The item id of the category group in the category tree (the id ALL_CATEGORY_ID gives that group). */
    public static final long CATEGORY_GROUP_ID = 11111L;

    /** A category tree row that carries the category it stands for. */
    public static class CategoryTreeItem extends app.card.TreeAdapter.TreeItem {
        public app.codec.CategoryNode category;

        public CategoryTreeItem(int iconRes, String title) {
            super(iconRes, title);
        }

        /**
         * Sets the category and returns this row so it can be chained after the constructor.
         */
        public CategoryTreeItem withCategory(app.codec.CategoryNode category) {
            this.category = category;
            return this;
        }
    }
}
