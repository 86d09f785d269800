/*
 * Supplies the views for a three-section home menu in an expandable list, where each section has
 * one child: a card grid, plus a featured card in the first section. setData must run first. It
 * stores the context, replaces the section lists, fills the titles and builds the intents that
 * openItem and getShareText depend on. getChildView inflates each child and binds the featured
 * card, the divider and a two-column RecyclerView in that order. Grid taps go to openItem, which
 * shares text, opens an exam, or starts a prebuilt intent. Until hasValidData holds, only the
 * first section is counted and later titles stay blank.
 */
package app.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.SentenceListActivity;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.tiku.activity.TiKuMainActivity;
import com.altatro.topics.GrammarHomeActivity;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import app.codec.Config2;
import app.codec.DecoderFacade;

import app.ui.ToastHelper;
import app.ui.DictHelper;

import app.media.ExamPrefs;
import app.ui.HostCheck;

import app.audio.AudioBinder;
import app.storage.UserDataStore;

public class HomeMenuAdapter implements ExpandableListAdapter {
    private Context context;

    /**
     * Indexed by section first, then by item position; hasValidData expects exactly three
     * sections.
     */
    private List<List<HomeItem>> groups = new ArrayList<>();
    /**
     * One row of launch intents per section, indexed by item position. Row 1 stays empty because
     * exam items are opened directly in openItem, and slot [0][1] is null because openItem handles
     * that position with sharing.
     */
    private Intent[][] intents = new Intent[3][];
    /**
     * Filled by setData; getGroupView reads it by section index.
     */
    private String[] groupTitles = new String[3];

    /**
     * The featured card belongs only to section 0, child 0. Its views are shown or hidden on every
     * bind so that other sections render only the grid.
     */
    @SuppressLint("StringFormatInvalid")
    private void bindFeaturedItem(final int section, final int index, List<HomeItem> items, final View root) {
        // determine if this is the featured item we want
        final boolean featured = (section == 0 && index == 0);

        // show/hide views, depending on if this is the item we want to show
        View featuredContainerView = root.findViewById(R.id.featured_container);
        final ViewGroup.LayoutParams featuredContainerLP = featuredContainerView.getLayoutParams();
        // The 120dp height is applied whether or not the card ends up visible.
        featuredContainerLP.height = EuUtil.dpToPx(root.getContext(), 120.0);
        featuredContainerView.setLayoutParams(featuredContainerLP);
        AudioBinder.setViewVisible(featuredContainerView, featured);
        AudioBinder.setViewVisible(root.findViewById(R.id.featured_panel), featured);
        TextView subtitleView = (TextView) root.findViewById(R.id.featured_subtitle);
        AudioBinder.setViewVisible(subtitleView, featured);

        if (featured) {
            // bind the data
            final HomeItem featuredItem = items.get(0);
            featuredContainerView.findViewById(R.id.featured_container)
                    .setBackgroundResource(featuredItem.backgroundRes);
            ((ImageView) featuredContainerView.findViewById(R.id.featured_icon)).setImageResource(featuredItem.iconRes);

            // When a recite database name is stored, the card shows that name and a formatted line
            // of pending counts. For example, 20 new and 35 due fill the template's two integer
            // slots in that order.
            ReciteDBInfo bdinfo = loadReciteInfo(root.getContext().getApplicationContext());
            if (!TextUtils.isEmpty(bdinfo.cfg_dbName)) {
                ((TextView) featuredContainerView.findViewById(R.id.resId133)).setText(bdinfo.cfg_dbName);
                int plannCount = NativeRecite.getInstance().getPendingNewCount();
                int reviewCount = NativeRecite.getInstance().getPendingDueCount();
                subtitleView.setText(String.format(root.getContext().getString(R.string.stringRes2131822469),
                        plannCount, reviewCount));
            } else {
                // With no stored name, the card falls back to the item's own subtitle and title.
                subtitleView.setText(featuredItem.subtitle);
                ((TextView) featuredContainerView.findViewById(R.id.resId133)).setText(featuredItem.title);
            }

            // bind the click handler
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMainTab(root);
                }
            });
        }
    }

    /**
     * Lays the section's cards out in two columns and passes each card's group id and position on
     * to openItem.
     */
    private void bindGrid(int section, int index, ViewGroup parent, List<HomeItem> items, View root) {
        // bind the items to the gridview
        RecyclerView gridView = (RecyclerView) root.findViewById(R.id.resId2131298295);
        gridView.setLayoutManager(new GridLayoutManager(parent.getContext(), 2));

        // exclude the featured item, if needed, since it is shown separately
        List<HomeItem> itemsForGrid = (section == 0 && index == 0) ? items.subList(1, items.size()) : items;
        gridView.setAdapter(new CategoryCardAdapter(itemsForGrid, section, new CategoryCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int groupId, int position) {
                openItem(groupId, position);
            }
        }));
    }

    /**
     * Does nothing until setData has supplied a context.
     */
    private void openItem(int groupId, int position) {
        if (context == null) {
            return;
        }

        Intent intent = null;
        // Section 0, position 1 shares text when getShareText returns any, and otherwise opens the
        // vocabulary page. That path casts the context to an Activity.
        if (groupId == 0 && position == 1) {
            String shareText = getShareText();
            if (!TextUtils.isEmpty(shareText)) {
                HostCheck.shareText(context, shareText);
                return;
            } else {
                DictHelper.openVocabularyPage((Activity) context);
                return;
            }
        } else if (groupId == 1) {
            // Out-of-range positions in section 1 skip this block and reach the end with a null
            // intent, so nothing happens.
            if (groupId < groups.size() && position < groups.get(groupId).size()) {
                ExamTypeModel model = groups.get(groupId).get(position).examType;
                if (model != null && !TextUtils.isEmpty(model.id)) {
                    // The exam id is stored and its collected lists are loaded before the
                    // question-bank screen starts.
                    ExamPrefs.putCurrentId(model.id);
                    UserDataStore.loadCollectedLists(context, model.id);
                    TiKuMainActivity.start(context);
                } else {
                    ToastHelper.showToast(context, DecoderFacade.decode(
                            new byte[]{},
                            new byte[]{}),
                            Toast.LENGTH_SHORT);
                }
                // Returns even after showing the toast, so section 1 never reaches the intent
                // table.
                return;
            }
        } else {
            // position must fall inside the row built by buildIntents, which for section 2 means 0
            // or 1.
            intent = intents[groupId][position];
        }

        if (intent != null) {
            context.startActivity(intent);
            return;
        }
    }

    /**
     * Shows the divider only after the last section, judged by groups.size() and not by
     * getGroupCount. With three sections, only section 2 shows it.
     */
    private void bindDivider(int section, View root) {
        // determine if we should show the divider after this section
        boolean hideDivider = section != groups.size() - 1;
        AudioBinder.setViewVisible(root.findViewById(R.id.resId360), !hideDivider);
    }

    /**
     * Reads the default shared preferences under a decoded key, with an empty default when the key
     * is missing, and parses the result through the ReciteDBInfo constructor.
     */
    private ReciteDBInfo loadReciteInfo(Context context) {
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(context);
        String reciteDBInfo = sp.getString(DecoderFacade.decode(
                new byte[]{},
                new byte[]{}), "");
        ReciteDBInfo info = new ReciteDBInfo(reciteDBInfo);
        return info;
    }

    /**
     * Uses the clicked view's context instead of the adapter's field.
     */
    private void openMainTab(View viewblock) {
        Context context = viewblock.getContext();
        if (context == null) {
            return;
        }

        final Intent intent = MainTabActivity.intentFactory.newIntent(context);
        context.startActivity(intent);
    }

    /**
     * Reads both groups and context, so it has to run after setData has filled them.
     */
    private void buildIntents() {
        intents[0] = new Intent[] {
                MainTabActivity.intentFactory.newIntent(context)
                        .putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                                true),
                null,
        };
        intents[1] = new Intent[] {};
        intents[2] = new Intent[] {
                new Intent(context, GrammarHomeActivity.class)
                        .putExtra(Config2.encodedText137, groups.size() > 2 && !groups.get(2).isEmpty() ? Parcels.wrap(groups.get(2).get(0)) : null),
                new Intent(context, SentenceListActivity.class)
        };
    }

    /**
     * True only with three sections where section 1 starts with an exam type and section 2 starts
     * with a grammar category.
     */
    private boolean hasValidData() {
        return (groups.size() == 3
                && groups.get(1).size() > 0
                && groups.get(1).get(0).examType != null
                && groups.get(2).size() > 0
                && groups.get(2).get(0).grammarCategory != null);
    }

    /**
     * i is the section and i1 the child, which is always 0 because getChildrenCount returns 1. The
     * convertView argument is ignored and a new layout is inflated each time.
     */
    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        final List<HomeItem> items = groups.get(i);

        // always inflate a fresh view for this group
        final View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_menu_child, null, false);

        bindFeaturedItem(i, i1, items, root);
        bindDivider(i, root);
        bindGrid(i, i1, viewGroup, items, root);

        return root;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        
    }

    @Override
    public int getGroupCount() {
        // For example, three sections with section 2 lacking a grammar category give 1, and an
        // empty list gives 0.
        if (hasValidData()) {
            return groups.size();
        }

        // data is not ready yet, only bind the first section
        return groups.size() > 0 ? 1 : 0;
    }

    @Override
    public int getChildrenCount(int index) {
        return 1; // each group has a single view
    }

    @Override
    public Object getGroup(int i) {
        return groups.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return groups.get(i).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return 0;
    }

    /**
     * Looks up the HomeItem at index i1, so section i must hold at least i1 + 1 items.
     */
    @Override
    public long getChildId(int i, int i1) {
        return groups.get(i).get(i1).id;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_menu_group, null, false);
        final TextView titleView = (TextView) root.findViewById(R.id.resId025);
        final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        // The first section gets a 20dp top margin and the later ones 14dp, with a 14dp left
        // margin in every case.
        lp.setMargins(EuUtil.dpToPx(viewGroup.getContext(), 14.0), EuUtil.dpToPx(viewGroup.getContext(), i == 0 ? 20.0 : 14.0), 0, 0);
        titleView.setLayoutParams(lp);
        // Section 0 always shows its title, while later sections stay blank until the data is
        // valid.
        titleView.setText(hasValidData() || i == 0 ? groupTitles[i] : "");
        return root;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false; // no child items are selectable
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupExpanded(int i) {

    }

    @Override
    public void onGroupCollapsed(int i) {

    }

    @Override
    public long getCombinedChildId(long l, long l1) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long l) {
        return 0;
    }

    /**
     * Compares the localized share tag with two decoded tags and returns the text paired with
     * whichever one matches. An empty result makes openItem open the vocabulary page instead.
     */
    public String getShareText() {
        if (context == null) {
            return "";
        }

        String goWishTag = context.getString(R.string.share_tag);

        String goWishcontent =DecoderFacade.decode(
                new byte[]{},
                new byte[]{});

        String goWishcontent2 = DecoderFacade.decode(
                new byte[]{},
                new byte[]{});

        // The first pair is checked before the second, so if both tags matched, the first text
        // would win.
        if (goWishcontent.equals(goWishTag)) {
            return goWishcontent2;
        }

        String goWishTag2 = DecoderFacade.decode(
                new byte[]{},
                new byte[]{});

        String goWishTag3 = DecoderFacade.decode(
                new byte[]{},
                new byte[]{});

        if (goWishTag2.equals(goWishTag)) {
            return goWishTag3;
        }

        return "";
    }

    /**
     * Clears the existing list and copies in the new sections instead of replacing the list
     * object.
     */
    public void setData(Context context, List<List<HomeItem>> data) {
        this.context = context;

        groups.clear();
        groups.addAll(data);

        groupTitles[0] = this.context.getString(R.string.home_title_recite);
        // Sections 1 and 2 each fill their own template with the same shared string resource.
        groupTitles[1] = String.format(
                this.context.getString(R.string.stringRes2131822973),
                context.getString(R.string.stringRes2131820545));
        groupTitles[2] = String.format(
                this.context.getString(R.string.stringRes2131822970),
                context.getString(R.string.stringRes2131820545));

        // Runs last because buildIntents needs the new context and sections.
        buildIntents();
    }
}
