/*
 * Wraps the native vocabulary table and the native recite engine behind static helpers for adding
 * words, marking and answering reviews, counting progress and fetching example sentences over the
 * network. Preferences hold a mode flag and a raw recite DB config string. isReciteMode reads the
 * flag on every call, and initRecite uses it to open either the configured recite DB or the
 * default custom DB, then prepares today's cards. Most recite queries call initRecite first, so
 * they do not depend on the DB already being open. The mode and config setters close the DB so
 * that the next open picks up the new settings.
 */
package com.altatro.dict.vocab;

import android.text.TextUtils;

import com.altatro.dict.DownloadManager;
import com.altatro.dict.VocabItem;
import com.altatro.dict.model.WordLiJuItem;
import com.altatro.dict.remotion.RemotionDataModel;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteAnswerEase;
import com.altatro.recite.model.LandeZa;
import com.altatro.recite.model.ReciteDBInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.prefs.BaseApplication;

import app.codec.BaseCallback;
import app.codec.DecoderFacade;

import app.device.JsonHelper;

import app.media.MarkerAnnotation;

/**
 * 词库学习聚合管理：收口加词、复习、记忆模式、今日进度和例句读取。
 */
public class VocabLearningManager {

    private static final int NO_ID = -1;

    /** 开关值：关闭（普通模式）。 */
    public static final int FLAG_OFF = 0;
    /** 开关值：开启（记忆模式）。 */
    public static final int FLAG_ON = 1;
    /** vocab_type 为该值的词条单独计数。 */
    public static final int VOCAB_TYPE_CUSTOM = FLAG_ON;

    /**
     * Filled by computeVocabStats; any field it does not reach stays 0, for example when the
     * recite DB cannot be opened in recite mode.
     */
    public static class VocabStats {
        /** newCount 与 reviewCount 之和。 */
        public int total;
        /** 待学数量。 */
        public int newCount;
        /** 已学数量。 */
        public int reviewCount;
        /** 记忆模式下，到期待复习的卡片数。 */
        public int dueToday;
        /** 记忆模式下，今日已完成数量加上 dueToday。 */
        public int dueTotal;
    }

    public static class VocabCounts {
        private final int normalCount; // 普通词
        private final int customCount; // 自定义词

        public VocabCounts(int normalCount, int customCount) {
            this.normalCount = normalCount;
            this.customCount = customCount;
        }

        public int getNormalCount() {
            return normalCount;
        }

        public int getCustomCount() {
            return customCount;
        }

        public int getTotalCount() {
            return normalCount + customCount;
        }
    }

    @MarkerAnnotation
    public static class WordsPostModel {
        public ArrayList<String> words = new ArrayList<>();
    }

    /**
     * 加词
     *
     * @param items 加词列表
     * @return VocabCounts {newCount, reviewCount}
     */
    public static VocabCounts addVocabItems(List<VocabItem> items) {
        // 更新 Native 表，并返回普通词和自定义词的计数。
        if (items == null || items.isEmpty()) {
            return new VocabCounts(0, 0);
        }

        // The sorted copy leaves the caller's list untouched, and vocabItems keeps only valid
        // entries in sorted order for the native update.
        ArrayList<VocabItem> vocabItems = new ArrayList<>();
        ArrayList<VocabItem> sortedItems = new ArrayList<>(items);
        // Order is nulls last, normal entries before custom ones, and higher order first within
        // each group; for example normal orders 3 and 5 plus a custom 9 become 5, 3, 9.
        Collections.sort(sortedItems, (o1, o2) -> {
            if (o1 == o2) {
                return 0;
            }
            if (o1 == null) {
                return 1;
            }
            if (o2 == null) {
                return -1;
            }
            boolean mode1 = o1.vocab_type == VOCAB_TYPE_CUSTOM;
            boolean mode2 = o2.vocab_type == VOCAB_TYPE_CUSTOM;
            if (mode1 != mode2) {
                return mode1 ? 1 : -1;
            } else {
                return Integer.compare(o2.order, o1.order);
            }
        });

        int newCount = 0;
        int reviewCount = 0;

        for (VocabItem item : sortedItems) {
            // Entries without an idx or word are dropped and counted in neither total.
            if (item == null || item.idx == null || TextUtils.isEmpty(item.idx.word)) {
                continue;
            }
            vocabItems.add(item);
            // Custom entries go into reviewCount, which becomes VocabCounts.customCount; all
            // others become normalCount.
            if (item.vocab_type == VOCAB_TYPE_CUSTOM) {
                reviewCount++;
            } else {
                newCount++;
            }
        }
        // The native update is skipped when every entry was filtered out, and the zero counts are
        // still returned.
        if (!vocabItems.isEmpty()) {
            JniApi.addOrUpdateVocabItems(JniApi.ptr_Customize(), vocabItems);
        }

        return new VocabCounts(newCount, reviewCount);
    }

    /**
     * 把单词加入记忆库并标记为已复习
     *
     * @param word 记忆单词
     */
    public static boolean reviewWord(String word) {
        if (TextUtils.isEmpty(word)) {
            return false;
        }
        NativeRecite nativeRecite = NativeRecite.getInstance();
        // 先确保复习库打开，再加词。
        if (!nativeRecite.openDefaultCustomDb(true)) {
            return false;
        }
        // The steps stop at the first failure and earlier steps are not undone, so a card can be
        // added to the default custom DB even if marking it reviewed then fails. The custom DB is
        // used here even in recite mode.
        if (!nativeRecite.addCustomVocabCard(word)) {
            return false;
        }
        return markReviewed(word);
    }

    /**
     * 记忆反馈
     */
    public static boolean answerRecite(String word, boolean success) {
        NativeRecite nativeRecite = NativeRecite.getInstance();
        // 记忆反馈严格依赖复习库已成功打开，否则直接判定失败。
        if (!TextUtils.isEmpty(word) && initRecite(true)) {
            LandeZa card = nativeRecite.getCardByWord(word);
            // A true success passes the EASY ease and false passes TOOEASY_SKIP; the synchronous
            // answer's result is returned as is.
            return nativeRecite.answerCardSync(card, success ? ReciteAnswerEase.RECITE_ANSWER_EASE_EASY : ReciteAnswerEase.RECITE_ANSWER_EASE_TOOEASY_SKIP);
        }
        return false;
    }

    /**
     * 记忆模式下判断当前是否还能添加更多新卡片。
     */
    public static boolean hasReciteDue() {
        // Outside recite mode this returns false without touching the DB.
        boolean isReciteMode = isReciteMode();
        if (!isReciteMode) {
            return false;
        }
        boolean openRecite = initRecite(true);
        if (!openRecite) {
            return false;
        }
        return NativeRecite.getInstance().canAddMoreNewCardsNow();
    }

    /**
     * 移除一项已保存的设置并关闭记忆库。
     */
    public static void clearReciteDb() {
        BaseApplication.preferences.edit().remove(DecoderFacade.decode(new byte[]{},
                new byte[]{})).apply();
        // Closing after the preference removal means the next initRecite opens according to the
        // updated preferences.
        NativeRecite.getInstance().closeDb();
    }

    /**
     * 读取复习库配置。
     */
    public static String getReciteDbConfig() {
        String recite = BaseApplication.preferences.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(recite)) {
            return "";
        }
        // A stored config whose parsed cfg_db_id is -1 counts as no config, so getReciteDbName,
        // getReciteMode's default and initRecite all treat it as absent.
        if (new ReciteDBInfo(recite).cfg_db_id == -1L) {
            return "";
        }
        return recite;
    }

    /**
     * 读取复习库名称，未配置时返回空串。
     */
    public static String getReciteDbName() {
        String reciteCfg = getReciteDbConfig();
        if (TextUtils.isEmpty(reciteCfg)) {
            return "";
        }
        // The config string is parsed again here, and a null name is turned into an empty string.
        String cfg_dbName = new ReciteDBInfo(reciteCfg).cfg_dbName;
        return cfg_dbName == null ? "" : cfg_dbName;
    }

    /**
     * 获取复习数量
     */
    public static int getReciteCount(boolean needToOpen) {
        // If initRecite fails, the result is 0 rather than an error, so callers cannot tell an
        // empty DB from a failed open.
        if (!initRecite(needToOpen)) {
            return 0;
        }
        return NativeRecite.getInstance().getTotalCardCount();
    }

    /**
     * 查询单词的例句条目
     */
    public static void lookupWordLiJu(RemotionDataModel wordItem, BaseCallback<WordLiJuItem[]> listener) {
        ArrayList<String> words = new ArrayList<>();
        // A null model or empty word leaves the list empty, which makes fetchWordLiJuItems report
        // failure 1001.
        if (wordItem != null && !TextUtils.isEmpty(wordItem.word)) {
            words.add(wordItem.word);
        }
        fetchWordLiJuItems(words, listener);
    }

    /**
     * 批量查询单词的例句条目
     */
    public static void fetchWordLiJuItems(List<String> words, BaseCallback<WordLiJuItem[]> listener) {
        if (listener == null) {
            return;
        }
        if (words == null || words.isEmpty()) {
            // 没有目标单词时直接失败回调，不发出请求。
            listener.onFailure(1001, null);
            return;
        }

        // 请求体只收集非空单词。
        WordsPostModel postModel = new WordsPostModel();
        for (String word : words) {
            if (!TextUtils.isEmpty(word)) {
                postModel.words.add(word);
            }
        }
        // A list made only of null or empty strings ends up here and fails the same way; for
        // example ["", null] yields 1001 without a request.
        if (postModel.words.isEmpty()) {
            listener.onFailure(1001, null);
            return;
        }
        // The serialized WordsPostModel, holding only the filtered words, is the request body, and
        // the listener is handed straight to postJson.
        DownloadManager.getInstance().postJson(JsonHelper.toJson(postModel), listener);
    }

    /**
     * 获取复习模式（普通模式0/词库模式1）
     */
    public static int getReciteMode() {
        // 未保存过时，按是否已有复习库配置决定默认值并保存。
        if (BaseApplication.preferences.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            return BaseApplication.preferences.getInt(DecoderFacade.decode(new byte[]{},
                    new byte[]{}), FLAG_OFF);
        }
        // On first use the default follows the stored config: a valid config gives FLAG_ON (1),
        // otherwise FLAG_OFF (0), and the choice is saved.
        int defaultMode = TextUtils.isEmpty(getReciteDbConfig()) ? FLAG_OFF : FLAG_ON;
        BaseApplication.preferences.edit().putInt(DecoderFacade.decode(new byte[]{},
                new byte[]{}), defaultMode).apply();
        return defaultMode;
    }

    /**
     * 获取一批未标记词条。
     */
    public static ArrayList<VocabItem> getUntaggedVocabItems(int requestCount) {
        // 读取近期词条并过滤掉已标记的。
        ArrayList<VocabItem> result = new ArrayList<>();
        // The batch is capped at requestCount before filtering, so fewer items can come back; for
        // example asking for 20 with 6 tagged returns 14.
        for (VocabItem item : loadRecentVocabItems(requestCount, true)) {
            if (!isTagged(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * 生成学习统计数据。
     */
    public static VocabStats getVocabStats(int requestCount) {
        return computeVocabStats(requestCount, true);
    }

    /**
     * 获取剩余复习卡片
     *
     * @return 批量获取卡片
     */
    public static ArrayList<RemotionDataModel> getRemotionModels(int numberReturn) {
        // In recite mode numberReturn is ignored. The full pending list is returned, or an empty
        // list if the DB fails to open.
        if (isReciteMode()) {
            // 记忆模式下返回当前待学卡片。
            ArrayList<RemotionDataModel> modelList = new ArrayList<>();
            if (!initRecite(true)) {
                return modelList;
            }
            for (LandeZa card : NativeRecite.getInstance().getTodayPendingCardList()) {
                // 这里把复习卡片适配成通用 RemotionDataModel，供列表页统一渲染。
                RemotionDataModel item = new RemotionDataModel();
                item.word = card.question;
                item.exp = card.answer;
                modelList.add(item);
            }
            return modelList;
        }

        ArrayList<VocabItem> vocabItems = getUntaggedVocabItems(numberReturn);

        ArrayList<RemotionDataModel> resultData = new ArrayList<>();
        for (VocabItem item : vocabItems) {
            // 把词条转换成通用列表模型。
            resultData.add(RemotionDataModel.fromVocabItem(item));
        }
        return resultData;
    }

    /**
     * 读取近期词条，负数数量按 0 处理。
     */
    private static ArrayList<VocabItem> loadRecentVocabItems(int numberReturn, boolean openIfCustomVocabCard) {
        ArrayList<VocabItem> vocabItems = new ArrayList<>();
        // Negative counts are clamped, so -5 becomes 0.
        JniApi.getRecentVocabItems(JniApi.ptr_Customize(), -1, Math.max(numberReturn, 0), vocabItems, openIfCustomVocabCard);
        return vocabItems;
    }

    /**
     * 统计今日待学数和今日间隔复习数。
     */
    public static VocabStats computeVocabStats(int requestCount, boolean includeTags) {
        VocabStats stats = new VocabStats();
        NativeRecite nativeRecite = NativeRecite.getInstance();
        boolean isReciteMode = isReciteMode();
        // initRecite runs in both modes, so outside recite mode the default custom DB is opened to
        // fill the due fields.
        boolean openRecite = initRecite(true);
        if (isReciteMode && !openRecite) {
            // 记忆模式下复习库未能打开时返回全 0 结果。
            return stats;
        }

        if (includeTags) {
            if (isReciteMode) {
                // Here newCount is today's pending cards and reviewCount is today's finished new
                // cards.
                stats.newCount = nativeRecite.getTodayPendingCardList().size();
                stats.reviewCount = nativeRecite.getTodayFinishedNewCardList().size();
                stats.total = stats.newCount + stats.reviewCount;
            } else {
                // Outside recite mode the counts come from recent items: 10 items with 3 tagged
                // give total 10, reviewCount 3, newCount 7.
                ArrayList<VocabItem> vocabItems = loadRecentVocabItems(requestCount, false);
                stats.total = vocabItems.size();
                for (VocabItem item : vocabItems) {
                    if (isTagged(item)) {
                        stats.reviewCount++;
                    }
                }
                stats.newCount = Math.max(0, stats.total - stats.reviewCount);
            }
        }

        // If the open failed outside recite mode, the tag counts are kept but dueToday and
        // dueTotal stay 0. Otherwise, for example, 4 finished reviews plus 2 finished new cards
        // plus 5 due give dueTotal 11.
        if (openRecite) {
            stats.dueToday = nativeRecite.getPendingDueCount();
            int todayLearnedCardCount = nativeRecite.getTodayFinishedReviewCount() + nativeRecite.getTodayFinishedNewCount();
            stats.dueTotal = todayLearnedCardCount + stats.dueToday;
        }
        return stats;
    }

    /**
     * 打开记忆库并准备今日卡片，打开失败时返回 false
     */
    public static boolean initRecite(boolean needToOpen) {
        NativeRecite nReciteInstance = NativeRecite.getInstance();
        if (isReciteMode()) {
            // 词库模式下需要先校验当前记忆配置是否仍然有效。
            String configStr = getReciteDbConfig();
            // An empty or invalid config returns false before openDb is tried; in both branches
            // prepareTodayCards runs only after a successful open.
            if (!TextUtils.isEmpty(configStr) && nReciteInstance.openDb(new ReciteDBInfo(configStr), needToOpen)) {
                nReciteInstance.prepareTodayCards();
                return true;
            }
            return false;
        } else {
            // 非记忆模式下打开默认的自定义词库。
            if (!nReciteInstance.openDefaultCustomDb(needToOpen)) {
                return false;
            }
            nReciteInstance.prepareTodayCards();
            return true;
        }
    }

    /**
     * 判断当前是否处于记忆模式。
     */
    public static boolean isReciteMode() {
        // Each call reads preferences, and the first call may also write the default mode.
        return getReciteMode() == FLAG_ON;
    }

    public static boolean isTagged(VocabItem vocabItem) {
        // MARK_TAG is matched as a substring anywhere in the tags string; null items or empty tags
        // count as untagged.
        return vocabItem != null && !TextUtils.isEmpty(vocabItem.tags) && vocabItem.tags.contains(MARK_TAG);
    }

    /**
     * 记忆模式下追加更多新卡片
     */
    public static void resetRecite() {
        // Nothing is appended outside recite mode or when the DB cannot be opened.
        if (isReciteMode() && initRecite(true)) {
            NativeRecite.getInstance().appendMoreNewCards();
        }
    }

    private static final String MARK_TAG = DecoderFacade.decode(new byte[]{}, new byte[]{});

    /**
     * 将单词标记为已复习
     */
    public static boolean markReviewed(String word) {
        if (TextUtils.isEmpty(word)) {
            return false;
        }
        // This updates the native vocabulary table, not the recite DB.
        return JniApi.markVocabReviewed(JniApi.ptr_Customize(), word);
    }

    public static void setReciteDbConfig(String ftsDbConfig) {
        // An empty config is ignored and leaves the current DB open; removal goes through
        // clearReciteDb instead.
        if (TextUtils.isEmpty(ftsDbConfig)) {
            return;
        }
        // 保存配置原文，使用时再解析为 ReciteDBInfo。
        BaseApplication.preferences.edit().putString(DecoderFacade.decode(new byte[]{},
                new byte[]{}), ftsDbConfig).apply();
        // Closing here forces the next initRecite to reopen with the new config.
        NativeRecite.getInstance().closeDb();
    }

    /**
     * 设置复习模式
     */
    public static void setReciteMode(int reciteMode) {
        // The value is stored as given without range checks, and isReciteMode treats anything
        // other than 1 as off.
        BaseApplication.preferences.edit().putInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), reciteMode).apply();
        // 关闭后立即重新打开记忆库并准备今日卡片。
        NativeRecite.getInstance().closeDb();
        // The reopen's result is discarded, so callers learn of a failed open only through later
        // initRecite calls.
        initRecite(true);
    }

}
