/*
 * Shows a list of speaking-practice topics. onCreate inflates the layout and sets the toolbar
 * title from getTitleText. It then gives the ViewPager2 a PartPagerAdapter built over the items
 * list, and requests the text at getTopicsUrl through DictApiClient, with a SpeakingTopicsCallback
 * to handle the reply. Subclasses supply the topic and question URLs and say whether the page is
 * tabbed. getPagerClass picks the activity that startQuestions opens. The nested item classes tag
 * each row with TITLE_TYPE, TOPIC_TYPE or QUESTION_TYPE so the multi-type adapters can choose a
 * layout per row.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.SpeakingQuestionModel;
import com.altatro.dict.model.SpeakingTopicModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.codec.DecoderFacade;

import app.listeners.SpeakingTopicSupplier;

import app.views.speaking.ActivitySpeakingTopicListKt;

import app.media.MarkerAnnotation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * 口语话题列表页
 */
public abstract class SpeakingTopicListActivity extends BaseActivity implements ViewFinder2 {

    /**
     * Row type ids returned through MultiItemEntity. ItemAdapter maps 0 to the title layout, and
     * maps both 1 and 2 to the topic layout.
     */
    public static final int TOPIC_TYPE = 1;

    public static final int TITLE_TYPE = 0;

    public static final int QUESTION_TYPE = 2;

    /**
     * CACHE_KEY, TAG and RESULT_CACHE are assigned once in the static block, so every instance of
     * the activity shares the same RESULT_CACHE.
     */
    @NotNull
    public static final String CACHE_KEY;

    @NotNull
    public static final String TAG;

    @NotNull
    public static final ResultCache RESULT_CACHE;

    @Nullable
    private TabLayout tabLayout;

    @Nullable
    private RecyclerView recyclerView;

    @Nullable
    private ViewPager2 viewPager;

    /**
     * Parts shown by the pager. The field is final, so the list handed to PartPagerAdapter in
     * initView stays the same object for the activity's lifetime.
     */
    @NotNull
    private final ArrayList<PartItem> items = new ArrayList<>();

    /**
     * Starts at -1, which lies outside every valid adapter position.
     */
    private int selectedPosition = -1;

    /**
     * Built on first access by a SpeakingTopicSupplier bound to this activity, not at
     * construction. Kotlin's default lazy is synchronized, so concurrent first reads still create
     * it only once.
     */
    @NotNull
    private final Lazy lazyTopicList = LazyKt.lazy(new SpeakingTopicSupplier(this));

    @NotNull
    private final ArrayList<String> topicTitles = new ArrayList<>();

    /**
     * Backing store for findViewByIdCached. It is per instance, so views cached for one activity
     * are not returned for another.
     */
    @NotNull
    private ViewCache pageState = new ViewCache();

    static {
        NativeUtil.classes2Ini0(1527);
        CACHE_KEY = DecoderFacade.decode(new byte[]{}, new byte[]{});
        TAG = DecoderFacade.decode(new byte[]{}, new byte[]{});
        // Uses the public marker constructor with null, which forwards to the private no-arg
        // constructor.
        RESULT_CACHE = new ResultCache(null);
    }

    /**
     * Public static bridges to the private method named without the call prefix, so code outside
     * this class can reach it.
     */
    public static void callOnHeaderClick(SpeakingTopicListActivity activity, View view) {
        onHeaderClick(activity, view);
    }

    public static String callBuildTopicTitle(SpeakingTopicListActivity activity) {
        return buildTopicTitle(activity);
    }

    public static void callConfigureTab(SpeakingTopicListActivity activity, TabLayout.Tab tab, int position) {
        configureTab(activity, tab, position);
    }

    // 第三个参数缺省时为空字符串
    public static void startQuestions$default(SpeakingTopicListActivity activity, String name, String param, String extra, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
        activity.startQuestions(name, param, (mask & 4) != 0 ? "" : extra);
    }

    /**
     * Overridable target of startQuestions; by default it opens SpeakingPracticeActivity.
     */
    @NotNull
    public Class<?> getPagerClass() {
        return SpeakingPracticeActivity.class;
    }

    public abstract boolean isTabbed();

    /**
     * URL whose text loadSpeakingTopics fetches at creation.
     */
    @NotNull
    public abstract String getTopicsUrl();

    @NotNull
    public abstract String getQuestionsUrl();

    @NotNull
    public String getTitleText() {
        return getString(R.string.speaking_topics_title);
    }

    /**
     * setContentView must run before initView, because initView finds the toolbar and pager in the
     * inflated layout. The topic request comes last, so the pager adapter is attached before any
     * reply can arrive.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaking_topic_list);
        initView();
        loadSpeakingTopics();
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sets the viewPager field here. Anything reading it before onCreate sees null.
     */
    private final void initView() {
        ActivitySpeakingTopicListKt.findToolbar(this).setTitle(getTitleText());
        viewPager = ActivitySpeakingTopicListKt.findViewPager(this);
        viewPager.setAdapter(new PartPagerAdapter(items, this));
    }

    /**
     * Success and failure both go to SpeakingTopicsCallback. A failure shows a load-failed toast
     * and sends no further request.
     */
    private final void loadSpeakingTopics() {
        DictApiClient.getInstance().getText(getTopicsUrl(), new SpeakingTopicsCallback(this));
    }

    private static final native void configureTab(SpeakingTopicListActivity activity, TabLayout.Tab tab, int position);

    private static final native String buildTopicTitle(SpeakingTopicListActivity activity);

    private static final native void onHeaderClick(SpeakingTopicListActivity activity, View view);

    /**
     * Delegates to pageState, so repeated lookups of the same id go through this activity's cache.
     */
    @Override @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull CachedViewFinder finder, int resId, @NotNull Class<T> type) {
        return pageState.findViewByIdCached(finder, resId, type);
    }

    @NotNull
    protected final native ArrayList<PartItem> getItems();

    @NotNull
    public final native String getCacheKey();

    @NotNull
    public final native ArrayList<String> getTopicTitles();

    @NotNull
    public final native List<String> getTopicList(String key);

    @Nullable
    protected final native TabLayout getTabLayout();

    protected final native void setTabLayout(TabLayout tabLayout);

    @Nullable
    protected final native ViewPager2 getViewPager();

    protected final native void setViewPager(ViewPager2 viewPager);

    /**
     * The extras are keyed crosswise to the parameter order: param goes under EXTRA_KEY_1 and name
     * under EXTRA_KEY_2, with extra under EXTRA_KEY_3. For example, startQuestions("Food", "p1",
     * "") puts "p1" at key 1 and "Food" at key 2.
     */
    public final void startQuestions(String name, String param, String extra) {
        startActivity(new Intent(this, getPagerClass()).putExtra(BaseSpeakingActivity.EXTRA_KEY_1, param)
                .putExtra(BaseSpeakingActivity.EXTRA_KEY_2, name).putExtra(BaseSpeakingActivity.EXTRA_KEY_3, extra));
    }

    /**
     * Single shared cache reached through RESULT_CACHE. Outside code can only construct it through
     * the marker constructor, because the no-arg constructor is private.
     */
    public static final class ResultCache {

        static {
            NativeUtil.classes2Ini0(601);
        }

        public ResultCache(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Static bridge that gives outside code access to the private loadTopics.
         */
        public static final ArrayList callLoadTopics(ResultCache cache, String key) {
            return cache.loadTopics(key);
        }

        private ResultCache() {
        }

        private final native ArrayList<String> loadTopics(String key);

        public final native boolean store(String key, String value);

        public final native void put(String key, String value);
    }

    /**
     * Topic row: wraps a SpeakingTopicModel and fixes its row type to TOPIC_TYPE (1).
     */
    @MarkerAnnotation
    public static final class TopicItem extends SpeakingBaseItem {

        @NotNull
        private final SpeakingTopicModel topic;

        static {
            NativeUtil.classes2Ini0(1261);
        }

        public TopicItem(@NotNull SpeakingTopicModel topic) {
            super(TOPIC_TYPE);
            this.topic = topic;
        }

        @NotNull
        public final native SpeakingTopicModel getTopic();

    }

    /**
     * Question row: wraps a SpeakingQuestionModel and fixes its row type to QUESTION_TYPE (2).
     * ItemAdapter draws it with the same layout as a topic.
     */
    @MarkerAnnotation
    public static final class QuestionItem extends SpeakingBaseItem {

        @NotNull
        private final SpeakingQuestionModel question;

        static {
            NativeUtil.classes2Ini0(1156);
        }

        public QuestionItem(@NotNull SpeakingQuestionModel question) {
            super(QUESTION_TYPE);
            this.question = question;
        }

        @NotNull
        public final native SpeakingQuestionModel getQuestion();

    }

    /**
     * Base row that keeps the type id passed by a subclass constructor. The id is final, so a row
     * cannot change its type after creation.
     */
    @MarkerAnnotation
    public static class SpeakingBaseItem implements MultiItemEntity {

        private final int type;

        static {
            NativeUtil.classes2Ini0(1047);
        }

        public SpeakingBaseItem(int type) {
            this.type = type;
        }

        public final native int getType();

        @Override
        public native int getItemType();
    }

    /**
     * Section heading row carrying a text title and fixed to TITLE_TYPE (0).
     */
    @MarkerAnnotation
    public static final class TitleItem extends SpeakingBaseItem {

        @NotNull
        private final String title;

        static {
            NativeUtil.classes2Ini0(1061);
        }

        public TitleItem(@NotNull String title) {
            super(TITLE_TYPE);
            this.title = title;
        }


        @NotNull
        public final native String getTitle();
    }

    /**
     * Renders the rows of one part. Each type must be registered here before rows of that type are
     * shown; QUESTION_TYPE reuses the topic layout.
     */
    public static final class ItemAdapter extends BaseMultiItemQuickAdapter<SpeakingBaseItem, BaseViewHolder> {

        static {
            NativeUtil.classes2Ini0(1132);
        }

        @Override
        protected native void convert(BaseViewHolder holder, SpeakingBaseItem item);

        public ItemAdapter(@NotNull List<SpeakingBaseItem> data) {
            super(data);
            this.addItemType(TITLE_TYPE, R.layout.item_speaking_title);
            this.addItemType(TOPIC_TYPE, R.layout.item_speaking_topic);
            this.addItemType(QUESTION_TYPE, R.layout.item_speaking_topic);
        }
    }

    /**
     * One pager page, built from a JSON object and a JSON array. Unlike the row classes, its type
     * field is mutable through setType.
     */
    @MarkerAnnotation
    public static final class PartItem implements MultiItemEntity {

        @NotNull
        private final JSONObject jsonObj;

        @NotNull
        private final JSONArray jsonArray;

        private int type;

        /**
         * Never assigned here, so it keeps the int default 0, while TOPIC_OTHER_TYPE is 1.
         */
        private int TOPIC_IELTS_TYPE;

        private final int TOPIC_OTHER_TYPE = 1;

        static {
            NativeUtil.classes2Ini0(313);
        }

        @NotNull
        public final native JSONObject getJsonObj();

        @NotNull
        public final native JSONArray getJsonArray();

        public final native int getTOPIC_IELTS_TYPE();

        public final native int getTOPIC_OTHER_TYPE();

        public final native int getType();

        public final native void setType(int type);

        /**
         * New parts start as TOPIC_OTHER_TYPE (1). Any other type has to be set afterwards with
         * setType.
         */
        public PartItem(@NotNull JSONObject jsonObj, @NotNull JSONArray jsonArray) {
            super();
            this.jsonObj = jsonObj;
            this.jsonArray = jsonArray;
            this.type = this.TOPIC_OTHER_TYPE;
        }

        public final native boolean isIELTSType();

        @Override
        public native int getItemType();
    }

    public final native int getSelectedPosition();

    public final native void setSelectedPosition(int position);

    @Nullable
    public final native RecyclerView getRecyclerView();

    public final native void setRecyclerView(RecyclerView rv);

    /**
     * Inner class, so each instance is tied to one activity instance. The mActivity passed in
     * holds a separate reference.
     */
    public final class PartPagerAdapter extends BaseMultiItemQuickAdapter<PartItem, BaseViewHolder> {

        @NotNull
        private final Activity mActivity;

        static {
            NativeUtil.classes2Ini0(1898);
        }

        /**
         * Static bridge to the private onItemClick, so listeners outside this class can call it.
         */
        public static void callOnItemClick(PartPagerAdapter adapter, RecyclerView recyclerView, BaseQuickAdapter baseQuickAdapter, View view, int position) {
            onItemClick(adapter, recyclerView, baseQuickAdapter, view, position);
        }

        private final native void setItems(@NotNull RecyclerView recyclerView, @NotNull ArrayList<SpeakingBaseItem> items);

        private static final native void onItemClick(PartPagerAdapter adapter, RecyclerView recyclerView, BaseQuickAdapter baseQuickAdapter, View view, int position);

        private final native ArrayList<SpeakingBaseItem> parseItems(@NotNull JSONArray topics, String name);

        @NotNull
        public final native Activity getMActivity();

        /**
         * Registers a layout only for item type 0, using the part layout for every page of that
         * type.
         */
        public PartPagerAdapter(@NotNull List<PartItem> data, Activity activity) {
            super(data);
            this.mActivity = activity;
            this.addItemType(TITLE_TYPE, R.layout.item_speaking_part);
        }

        @Override
        protected native void convert(@NotNull BaseViewHolder helper, @NotNull SpeakingTopicListActivity.PartItem item);
    }

}
