/*
 * Static helpers for the word-reciting screens: they play example-sentence audio, turn card HTML
 * into plain text for display and sharing, keep a learning counter and a daily study-time total,
 * and drive the daily check-in. ensureReciteReady is the check-in entry point. It sends logged-out
 * users to login and opens the recite database when needed. It then reports an existing check-in,
 * submits one through submitStudyResult, or asks the user, using the per-user day record that
 * saveTodayRecord writes and hasRecordedToday reads. markStartTime must run before
 * saveElapsedTime, which adds the elapsed seconds to the total getDailyLimit returns.
 */
package app.config;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.altatro.activity.ShareActivity;
import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.dict.CheckInManager;
import com.altatro.dict.DictApi;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.DictNavigator;
import com.altatro.dict.R;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.model.DictStartPageContent;
import com.altatro.dict.ui.widget.VIPBottomDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.LandeZa;
import com.altatro.recite.model.LandeZaLiJuInfo;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteStatistic;
import com.altatro.recite.ui.ReciteHomeFragment;
import com.altatro.recite.ui.ReciteLearningCompleteActivity;
import com.altatro.utils.EuUtil;

import java.util.List;

import broadcast.BroadcastHelper;

import app.prefs.BaseApplication;

import app.codec.DictLookup;
import app.codec.DecoderFacade;
import app.codec.BaseCallback;

import app.ui.DictReader;
import app.ui.ToastHelper;
import app.ui.DictHelper;
import app.ui.HostCheck;
import app.ui.ConfirmListener;

import callbacks.ResultCallback;

import app.media.AppExecutors;
import app.media.DateUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 背单词相关的静态工具方法。
 */
public class ReciteHelper {

    /** 学习开始时间（毫秒），用于计算本次学习时长。 */
    private static long startTime;
    /** 学习计数的内存缓存，-1 表示尚未从 SP 读取。 */
    private static int counter = -1;
    /** 本进程内已不再需要累加计数的标记。 */
    private static boolean globalTag = false;

    /**
     * 播放指定例句的音频。
     * 有 mp3url 时直接播放；否则听力例句走听力播放，其余调本地朗读。
     *
     * @param combinations 例句列表
     * @param selectedIndex 为 false 时不播放
     * @param index 要播放的例句索引
     */
    public static void playCardAudio(List<LandeZaLiJuInfo> combinations, boolean selectedIndex, int index) {
        // The whole body is wrapped so that any exception from list access or the playback calls
        // is printed and swallowed; callers get no error signal.
        try {
            if (combinations.size() > index) {
                if (selectedIndex) {
                    LandeZaLiJuInfo li = combinations.get(index);
                    // Only sentences without an mp3url take the listening or local-speech paths; a
                    // non-empty url goes straight to DictApi.
                    if (TextUtils.isEmpty(li.mp3url)) {
                        if (li.isTingLiju()) {
                            // Both callbacks are empty, so the outcome of the listening fetch is
                            // ignored.
                            DictApiClient.getInstance().fetchTingLiju(li.sentence, li.mediaid,
                                    li.timespan, (success, err) -> {
                                    }, (success, err) -> {
                                    });
                        } else {
                            // 本地朗读
                            final DictReader speechReader = DictReader.getInstance2();
                            speechReader.tryRead(li.sentence);
                        }
                    } else {
                        // The playback callback is empty as well.
                        DictApi.getInstance().ˡ(li.mp3url, (success, err) -> {
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Missing keys read as false; the check-in, counter and tip flags below all go through this.
     */
    public static boolean getBoolSetting(String key) {
        return BaseApplication.preferences.getBoolean(key, false);
    }

    /**
     * 把当前卡片列表里的单词卡 question 拼成一个字符串，用于分享页。
     * 最多取前 100 张避免超长。
     */
    private static String buildCardQuestions() {
        List<LandeZa> cards = NativeRecite.getInstance().getAllCards();
        // subList returns a view of the first 100 cards, so 250 cards yield 100 questions.
        if (cards.size() > 100)
            cards = cards.subList(0, 100);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder();
        // j tracks the 1-based position so the decoded separator goes after every question except
        // the last: three cards give q1, separator, q2, separator, q3. An empty list returns an
        // empty string.
        int j = 0;
        for (LandeZa card : cards) {
            j = j + 1;
            if (j == cards.size()) {
                strBuilder.append(card.question);
            } else {
                strBuilder.append(card.question).append(DecoderFacade.decode(new byte[] {},
                        new byte[] {}));
            }
        }
        return strBuilder.toString();
    }

    /** 读取已累计的学习时长（秒），限制在 0 到一天之间。 */
    public static int getDailyLimit() {
        try {
            // The stored value is a string; a null or empty result counts as 0.
            String limit = JniApi.getAppSetting(DecoderFacade.decode(new byte[] {},
                    new byte[] {}));
            // Clamped to 0..86400: a stored "90000" returns 86400 and "-5" returns 0. Non-numeric
            // text throws NumberFormatException, which the catch turns into 0.
            return Math.min(3600 * 24, Math.max(0, !TextUtils.isEmpty(limit) ? Integer.parseInt(limit) : 0));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 把单词卡的 question 转成纯文本，必要时去掉换行。
     * 处理前先加载卡片答案。
     */
    public static String cleanQuestion(LandeZa card) {
        if (card == null)
            return "";
        if (card.question == null)
            return "";
        // The answer is loaded onto the card as a side effect, but the returned text comes only
        // from question.
        NativeRecite.getInstance().loadCardAnswer(card);
        String explainText = DictLookup.normalizeExplain(card.question, true);
        // Only text containing the decoded marker is reflowed: whitespace is normalized, "\r" is
        // dropped and "\n" becomes a space, so "a\r\nb" ends as "a b".
        if (explainText.contains(DecoderFacade.decode(new byte[] {},
                new byte[] {})))
            explainText = HostCheck.normalizeWhitespace(explainText).replace("\r", "").replace("\n", " ");
        return explainText;
    }

    /**
     * 把任意 HTML 字符串转成纯文本（同 cleanQuestion 但不依赖 LandeZa）。
     */
    public static String cleanText(String text) {
        if (text == null)
            return "";
        // Same normalization as cleanQuestion, applied to a raw string with no card loading.
        String explainText = DictLookup.normalizeExplain(text, true);
        if (explainText.contains(DecoderFacade.decode(new byte[] {},
                new byte[] {})))
            explainText = HostCheck.normalizeWhitespace(explainText).replace("\r", "").replace("\n", " ");
        return explainText;
    }

    /**
     * 构建单词卡的「题面 + 答案」文本对。
     * <p>返回 [0] = 题面（含序号、题面、音标），
     *    [1] = 答案文本。
     * 受答案显示设置以及 showingExpOrder、showingExpQuestion、showingExpPhonic 控制。
     */
    public static String[] buildCardTexts(LandeZa card) {
        if (card == null) {
            return new String[] {"", ""};
        }
        if (card.question == null) {
            return new String[] {"", ""};
        }
        String tempAnswer;
        // Loading first makes card.answer reflect the card's stored answer before it is cleaned.
        NativeRecite.getInstance().loadCardAnswer(card);
        tempAnswer = cleanText(card.answer);
        // Fallback order: cleaned answer, then normalized question, then the raw answer.
        if (TextUtils.isEmpty(tempAnswer)) {
            tempAnswer = DictLookup.normalizeExplain(card.question, true);
            if (TextUtils.isEmpty(tempAnswer)) {
                tempAnswer = card.answer;
            }
        } else {
            // This preference defaults to true. When it is false, the normalized question replaces
            // even a non-empty cleaned answer.
            if (!BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[] {},
                    new byte[] {}), true)) {
                tempAnswer = DictLookup.normalizeExplain(card.question, true);
                if (TextUtils.isEmpty(tempAnswer)) {
                    tempAnswer = card.answer;
                }
            }
        }
        if (tempAnswer.contains(DecoderFacade.decode(new byte[] {},
                new byte[] {})))
            tempAnswer = HostCheck.normalizeWhitespace(tempAnswer).replace("\r", "").replace("\n", " ");
        String phonic = "";
        // The phonetic line is only computed for a non-empty answer and is prefixed with two
        // spaces.
        if (!TextUtils.isEmpty(tempAnswer))
            phonic = "  " + DictLookup.getOrgPhoneticLine(card.question);
        // With no answer text, the raw question is returned without order number or phonetic
        // formatting.
        if (TextUtils.isEmpty(tempAnswer)) {
            return new String[] {card.question, tempAnswer};
        }
        // The order label comes from one decoded pattern, or from a second one when the question
        // itself is hidden; showingExpOrder false blanks it entirely.
        String orderInGroup = String.format(DecoderFacade.decode(new byte[] {},
                new byte[] {}), card.orderInGroup);
        orderInGroup = !card.showingExpQuestion ? String.format(DecoderFacade.decode(new byte[] {},
                new byte[] {}), card.orderInGroup) : orderInGroup;
        orderInGroup = !card.showingExpOrder ? "" : orderInGroup;
        // Each of the three parts (order, question, phonetic) is replaced by "" when its flag is
        // off.
        String question = String.format(DecoderFacade.decode(new byte[] {},
                new byte[] {}), orderInGroup, card
                .showingExpQuestion ? card.question : "", card.showingExpPhonic ? phonic : "");
        String answer = tempAnswer;
        return new String[] {question, answer};
    }

    /**
     * 根据本地保存的当前用户打卡记录，判断今天是否已有记录。
     */
    private static boolean hasRecordedToday() {
        if (!UserSessionApi.isLoggedIn())
            return false; // 未登录也算未打卡
        // Records are kept per user: the key is a decoded prefix plus the user id, built the same
        // way as in saveTodayRecord.
        String key = DecoderFacade.decode(new byte[] {}, new byte[] {}) + UserSessionApi.getUserId();
        String checkinData = BaseApplication.preferences.getString(key, "");
        if (TextUtils.isEmpty(checkinData))
            return false;
        try {
            JSONObject all = new JSONObject(checkinData);
            // The stored JSON maps business-day strings to objects keyed by database id. It is
            // true only when today's object has at least one entry; malformed JSON gives false.
            JSONObject oneDayData = all.optJSONObject(DateUtils.formatBusinessDay(null));
            return oneDayData != null && oneDayData.length() > 0;
        } catch (JSONException ignored) {
        }
        return false;
    }

    /**
     * 累加学习计数并写入 SP；对应标记已置位时，本进程内不再累加。
     */
    public static void incrementCounter() {
        // Once globalTag is set, increments stop for the rest of the process until resetState
        // clears it.
        if (globalTag)
            return;
        // A true flag preference is cached in globalTag so later calls skip the preference read.
        if (getBoolSetting(DecoderFacade.decode(new byte[] {},
                new byte[] {}))) {
            globalTag = true;
            return;
        }
        // getCounter loads the stored value first when the cache is -1, so the cache and the
        // preference stay equal. For example, stored 4 with cache -1: getCounter loads 4, 5 is
        // written, and counter becomes 5.
        BaseApplication.preferences.edit().putInt(DecoderFacade.decode(new byte[] {},
                new byte[] {}), getCounter() + 1).apply();
        counter++;
    }

    /**
     * 提交今日学习打卡，成功后发送广播并回调；skipComplete 为 false 时打开学习完成页。
     */
    private static void submitStudyResult(BaseActivity activity, boolean skipComplete,
                                          ResultCallback callback) {
        // The progress dialog is shown before the asynchronous submit. Each outcome dismisses it
        // and calls back only if the activity is still alive.
        activity.showBaseProgressDialog(activity.getString(R.string.recite_checkin_submitting));
        CheckInManager.submitCheckIn(new BaseCallback() {
            @Override
            public void onFailure(int code, Exception e) {
                if (HostCheck.isActivityAlive(activity)) {
                    activity.dismissBaseProgressDialog();
                    ToastHelper.showToast(activity.getApplicationContext(),
                            activity.getString(R.string.recite_checkin_failed), 0);
                    // The callback is posted to the UI thread, since the failure handler's thread
                    // is not fixed here.
                    activity.runOnUiThread(() -> {
                        if (callback != null)
                            callback.onResult(false, "");
                    });
                }
            }
            @Override
            public void onResult(Object o) {
                if (HostCheck.isActivityAlive(activity)) {
                    activity.dismissBaseProgressDialog();
                    // The decoded broadcast goes out before the callback and before the completion
                    // page opens.
                    BroadcastHelper.getInstance(JniApi.getAppContext())
                            .sendBroadcast(new Intent(DecoderFacade.decode(new byte[] {},
                                    new byte[] {})));
                    BaseActivity activity1 = activity;
                    activity1.runOnUiThread(() -> {
                        if (callback != null)
                            callback.onResult(true, "");
                        if (!skipComplete) {
                            ReciteLearningCompleteActivity.start(activity1);
                        }
                    });
                }
            }
        });
    }

    /**
     * Same as ensureReciteReady with skipComplete false, so success opens the completion page.
     */
    public static void checkReciteLogin(BaseActivity activity, ResultCallback callback) {
        ensureReciteReady(activity, false, callback);
    }

    /**
     * The callback fires only on the already-checked-in path or through submitStudyResult. Login
     * redirects, database failure, the no-record dialog and the review choice all return without
     * calling it.
     */
    public static void ensureReciteReady(BaseActivity activity, boolean skipComplete,
                                         ResultCallback callback) {
        if (!UserSessionApi.isLoggedIn()) {
            // Inside a parent activity, the parent starts login so that it receives the result for
            // request code 20.
            if (activity.getParent() != null)
                activity.getParent().startActivityForResult(
                        new Intent(activity, LoginActivity.class), 20);
            else
                activity.startActivityForResult(new Intent(activity, LoginActivity.class),
                        20);
            return;
        } else {
            if (!NativeRecite.getInstance().isDbOpen()) {
                // The database description comes from a decoded intent extra. If opening fails, a
                // toast is shown and nothing else happens.
                String dbBeanStr = activity.getIntent().getStringExtra(DecoderFacade.decode(new byte[] {},
                        new byte[] {}));
                ReciteDBInfo dbBean = new ReciteDBInfo(dbBeanStr);
                boolean result = NativeRecite.getInstance().openDb(dbBean, false);
                if (!result) {
                    ToastHelper.showToastRes(activity.getApplicationContext(), R.string.recite_db_open_failed, 0);
                    return;
                }
            }
        }

        // An existing check-in gives the same outcome as a successful submit, without a network
        // call: completion page, broadcast, callback with true.
        if (CheckInManager.hasCheckedInToday()) {
            if (!skipComplete) {
                ReciteLearningCompleteActivity.start(activity);
            }
            BroadcastHelper.getInstance(JniApi.getAppContext())
                    .sendBroadcast(new Intent(DecoderFacade.decode(new byte[] {},
                            new byte[] {})));
            if (callback != null)
                callback.onResult(true, "");
            return;
        }

        final String todayCacheKey = DateUtils.formatBusinessDay(null);

        // When a stored preference equals today's business-day string, the check-in is submitted
        // with no dialog.
        if (todayCacheKey.equals(
                BaseApplication.preferences.getString(DecoderFacade.decode(new byte[] {},
                        new byte[] {}), ""))) {
            submitStudyResult(activity, skipComplete, callback);
            return;
        }
        // Without a local record for today, only an information dialog is shown. Otherwise the
        // dialog's cancel action submits the check-in and its confirm action opens the review
        // page.
        if (!hasRecordedToday()) {
            EuUtil.showMessageDialog(activity, activity.getString(R.string.recite_title),
                activity.getString(R.string.recite_no_record_today));
            return;
        } else {
            DictHelper.showConfirmDialog(activity,
                    activity.getString(R.string.recite_title),
                    activity.getString(R.string.recite_checkin_confirm_message),
                    activity.getString(R.string.recite_checkin_dialog_first_button),
                    activity.getString(R.string.recite_checkin_dialog_second_button), new ConfirmListener() {
                        @Override
                        public void doCancelAction() {
                            submitStudyResult(activity, skipComplete, callback);
                        }
                        @Override
                        public void doConfirmAction(int index) {
                            ReciteHomeFragment.openReviewPage(activity);
                        }
                    });
            return;
        }
    }

    /**
     * 通过 ShareActivity 分享今日学习结果。
     */
    public static void shareStudyResult(Activity activity) {
        int todayNewWordCount = NativeRecite.getInstance().getTodayNewWordCount();
        int todayReviewWordCount = NativeRecite.getInstance().getTodayReviewWordCount();
        // percent defaults to a decoded string and is replaced by the statistic's progress when a
        // statistic exists.
        String percent = DecoderFacade.decode(new byte[] {},
                new byte[] {});
        String totalReciteDuration;
        ReciteStatistic rs = NativeRecite.getInstance().getStatistic();
        if (rs != null)
            percent = rs.progress + "";
        String questions = buildCardQuestions();
        // todayReviewWordCount is passed in two argument positions of buildMessage.
        String shareContent = DictNavigator.buildMessage(UserSessionApi.getUserName(), UserSessionApi.getUserId(),
                todayReviewWordCount, percent, todayNewWordCount, todayReviewWordCount);
        DailyPagersModel model = DictStartPageContent.singleInstance().sentence;
        // The statistic's duration is divided by 60 and rounded up: 125 becomes "3". Without a
        // statistic it is "0".
        totalReciteDuration = rs != null ? (int) Math.ceil(rs.totalReciteDuration / 60.0) + "" : "0";
        String dbName = NativeRecite.getInstance().getDbInfo().cfg_dbName;
        // With a daily-sentence model, its two lines and the total check-in days are shared;
        // otherwise the default launcher goes without them.
        if (model != null) {
            ShareActivity.launchShare(activity, shareContent, todayNewWordCount, todayReviewWordCount,
                    CheckInManager.getCheckInCount(), CheckInManager.getTotalCheckInDays(), model.line,
                    model.linecn, questions, totalReciteDuration, dbName);
        } else {
            ShareActivity.launchShareDefault(activity, shareContent, todayNewWordCount, todayReviewWordCount,
                    CheckInManager.getCheckInCount(), questions, totalReciteDuration, dbName);
        }
    }



    public static int getCounter() {
        // -1 marks an unread cache; a missing preference loads as 0.
        if (counter < 0) {
            counter = BaseApplication.preferences.getInt(DecoderFacade.decode(new byte[] {},
                    new byte[] {}), 0);
        }
        return counter;
    }

    /** 把当前词库今日的打卡数据按用户、日期写入 SP（同一日期多次更新覆盖）。 */
    public static synchronized void saveTodayRecord() {
        // synchronized serializes this read-modify-write of the shared JSON preference within the
        // process; logged-out users are skipped.
        if (!UserSessionApi.isLoggedIn())
            return;
        String key = DecoderFacade.decode(new byte[] {}, new byte[] {}) + UserSessionApi.getUserId();
        String checkinData = BaseApplication.preferences.getString(key, "");
        JSONObject all;
        try {
            // Empty or malformed stored JSON is replaced by a fresh object, discarding its old
            // content.
            all = new JSONObject(checkinData);
        } catch (JSONException e) {
            all = new JSONObject();
        }
        final String todayCacheKey = DateUtils.formatBusinessDay(null);
        JSONObject oneDayData;
        try {
            oneDayData = all.getJSONObject(todayCacheKey);
        } catch (JSONException e) {
            oneDayData = new JSONObject();
        }
        try {
            // Only the current database's entry under today is overwritten; other databases and
            // earlier days stay, so a second save on the same day replaces the first.
            oneDayData.put(String.valueOf(NativeRecite.getInstance().getDbInfo().cfg_db_id),
                    NativeRecite.getInstance().getCheckInData());
            all.put(todayCacheKey, oneDayData);
            BaseApplication.preferences.edit().putString(key, all.toString()).apply();
        } catch (JSONException ignored) {
        }
    }

    public static void markStartTime() {
        // If this never ran, startTime stays 0, the elapsed time far exceeds a day, and
        // saveElapsedTime returns without saving.
        startTime = System.currentTimeMillis();
    }

    /**
     * The cache goes back to -1, so the next getCounter re-reads the value written here (0);
     * globalTag is cleared and the decoded flags are set to false.
     */
    public static void resetState() {
        counter = -1;
        globalTag = false;
        BaseApplication.preferences.edit()
                .putInt(DecoderFacade.decode(new byte[] {},
                        new byte[] {}), 0)
                .putBoolean(DecoderFacade.decode(new byte[] {},
                        new byte[] {}), false)
                .putBoolean(DecoderFacade.decode(new byte[] {},
                        new byte[] {}), false)
                .putBoolean(DecoderFacade.decode(new byte[] {},
                        new byte[] {}), false)
                .putBoolean(DecoderFacade.decode(new byte[] {},
                        new byte[] {}), false).apply();
    }

    public static void saveElapsedTime() {
        final String last = JniApi
                .getAppSetting(DecoderFacade.decode(new byte[] {},
                        new byte[] {}));
        final String today = DateUtils.formatBusinessDay(null);
        // Spans longer than 24 hours are discarded rather than clamped.
        int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (seconds > 3600 * 24)
            return;
        int dailyLimit = getDailyLimit();
        // The stored day decides accumulation: total 300 on the same day plus 120 seconds gives
        // 420, while a new day starts at 120. startTime is not reset, so a second call without
        // markStartTime adds the whole span again.
        dailyLimit = (today.equals(last) ? dailyLimit : 0) + seconds;
        // The day is written before the total, and both go through the app settings that
        // getDailyLimit reads.
        JniApi.setAppSetting(
                DecoderFacade.decode(new byte[] {},
                        new byte[] {}),
                today);
        JniApi.setAppSetting(
                DecoderFacade.decode(new byte[] {},
                        new byte[] {}),
                String.valueOf(dailyLimit));
        return;
    }

    public static boolean hasUniqueMarker(String htmlDefine) {
        if (TextUtils.isEmpty(htmlDefine))
            return false;
        // Each check passes when its decoded marker occurs exactly once, which is when indexOf
        // equals lastIndexOf. The result is true if either marker passes, and false for null or
        // empty input.
        boolean hasUniqueId = htmlDefine.contains(DecoderFacade.decode(new byte[] {},
                new byte[] {})) &&
                htmlDefine.indexOf(DecoderFacade.decode(new byte[] {},
                        new byte[] {})) == htmlDefine
                                .lastIndexOf(DecoderFacade.decode(new byte[] {},
                                        new byte[] {}));
        boolean hasUniqueId0 = htmlDefine
                .contains(DecoderFacade.decode(new byte[] {},
                        new byte[] {})) &&
                htmlDefine.indexOf(DecoderFacade.decode(new byte[] {},
                        new byte[] {})) == htmlDefine
                                .lastIndexOf(DecoderFacade.decode(new byte[] {},
                                        new byte[] {}));
        return hasUniqueId || hasUniqueId0;
    }

    public static void showVipDialog(BaseActivity activity) {
        final VIPBottomDialog vipDialog = new VIPBottomDialog(activity, 0);
        // Local VIP info shows the bottom dialog. Otherwise a confirm dialog appears whose confirm
        // action opens RegActivity and whose cancel action does nothing.
        if (vipDialog.getLocalVIPInfo() != null) {
            vipDialog.show();
            return;
        } else {
            DictHelper.showConfirmDialog(activity, activity.getString(R.string.vip_dialog_title),
                    String.format(activity.getString(R.string.vip_dialog_message),
                            activity.getString(R.string.recite_title)),
                    activity.getString(R.string.vip_dialog_first_button),
                    activity.getString(R.string.vip_dialog_second_button),
                    new ConfirmListener() {
                        @Override
                        public void doCancelAction() {
                        }
                        @Override
                        public void doConfirmAction(int index) {
                            activity.startActivity(new Intent(activity, RegActivity.class));
                        }
                    });
        }
    }

    public static void dismissTip() {
        EuUtil.dismissTip();
    }

    public static boolean showTipIfNeeded(String key, View anchorView) {
        if (getBoolSetting(key) || anchorView == null)
            return false;
        final int counter = getCounter();
        final int step = 5;
        // Tips appear only when the counter is at least 5 and leaves remainder 1 modulo 5, so
        // counts 6, 11 and 16 qualify but 1 does not.
        if (counter < step || counter % step != 1)
            return false;
        // The key is matched against decoded tip keys in order. The last two branches also need
        // another preference flag to be true; the trailing numbers 4, 5, 6 and 2 are passed to
        // EuUtil with each tip.
        if (DecoderFacade.decode(new byte[] {},
                new byte[] {}).equals(key)) {
            EuUtil.showTip(anchorView, R.string.recite_guide_tip_4, key, 4);
            return true;
        } else if (DecoderFacade.decode(new byte[] {},
                new byte[] {}).equals(key)) {
            EuUtil.showTip(anchorView, R.string.recite_guide_tip_5, key, 5);
            return true;
        } else if (getBoolSetting(DecoderFacade.decode(new byte[] {},
                new byte[] {})) &&
                DecoderFacade.decode(new byte[] {},
                        new byte[] {}).equals(key)) {
            EuUtil.showTipWithOffset(anchorView, R.string.recite_guide_tip_6, key, 6,
                    EuUtil.dpToPx(anchorView.getContext(), 20.0), true, 0, null);
            return true;
        } else if (getBoolSetting(DecoderFacade.decode(new byte[] {},
                new byte[] {})) &&
                DecoderFacade.decode(new byte[] {},
                        new byte[] {}).equals(key)) {
            EuUtil.showTipWithOffset(anchorView, R.string.recite_guide_tip_2, key, 2,
                    EuUtil.dpToPx(anchorView.getContext(), -10.0), true, 0, null);
            return true;
        } else {
            return false;
        }
    }

    public static void fetchCheckIn(final boolean checkLocal, ResultCallback callback) {
        // With checkLocal and an existing local check-in, the callback returns true at once with
        // no request; callback must be non-null.
        if (checkLocal) {
            if (CheckInManager.hasCheckedInToday()) {
                callback.onResult(true, "");
                return;
            }
        }
        // The remote result is delivered on the main thread. A null response saves nothing and
        // reports false; otherwise it is stored through CheckInManager before the callback.
        DictApiClient.getInstance().getCheckInStatus((success, response) -> AppExecutors.instance.runOnMain(() -> {
            if (response != null) {
                CheckInManager.saveResponse(response);
            }
            callback.onResult(response != null && response.ischeckin, "");
        }));
    }
}
