/*
 * Holds one recite card: its question and answer text, schedule fields, and lazily built views
 * such as the dictionary index, conjugation info, example-sentence lists and the multiple-choice
 * layout. Sentences come from two lists: a listening list, built from book JSON and native
 * resource info or from tag-filtered data cached natively or fetched online, and a dictionary list
 * parsed from resInfo. The static currentLijuListType chooses which list and which index
 * getCurrentLiju reads. getRightAnswerIndex fixes the correct slot and the difficulty mode once,
 * and addCandidateAboveAllErrorTag and canUseImageSelection rely on that slot.
 */
package com.altatro.recite.model;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import app.prefs.BaseApplication;

import app.codec.CustomizeManager;
import app.codec.DictLookup;
import app.codec.BaseCallback;
import app.codec.DecoderFacade;

import app.wordcard.callback.WordCardVoice;

import app.device.JsonHelper;

import app.ui.HostCheck;
import app.ui.PrefListUtils;

import app.vocab.VocabSourceUtils;

import app.config.ReciteHelper;

import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;

public class LandeZa implements MultiItemEntity
{

    public int unit;
    /**
     * Static, so it is shared by every card; value 1 selects the dictionary list in
     * getCurrentLijuList, getCurrentLijuIndex and setCurrentLijuIndex, and any other value selects
     * the listening list.
     */
    public static int currentLijuListType = 0;                              // 当前显示的例句类型
    public final static int LIJU_TYPE_TING = 0;                             // TING例句,默认为0
    public final static int LIJU_TYPE_DICT = 1;                             // DICT例句

    public final static int UNKNOWN_RECITE_CARD_ID = -1;

    // 当前答案选择难度
    public static int SELECT_DIFFICULTY_MODE_DEFAULT = 0;                   // 默认模式
    public static int SELECT_DIFFICULTY_MODE_ALL_ERROR_AT_CORRECT = 1;      // 高难度模式，正确答案添加会被当作错误的信息
    public static int SELECT_DIFFICULTY_MODE_ALL_ERROR_AT_ERROR = 2;        // 最高难度模式，错误答案中插入会被当作错误的信息

    /**
     * -1 marks a card that has not been given an id.
     */
    public int id = UNKNOWN_RECITE_CARD_ID;
    public Date dueTime;                                                    // 当前复习卡片的时间
    public Date addTime;
    public int reciteType = -1;
    public String question = "";                                            // 问题，同时也是 DBIndex.word
    public String answer = "";
    public String expSections;
    public String bookLiju;
    public String resInfo;
    public CustomizeListItem cusItem;
    public String contextLine;
    public int level;
    public int status;
    public int orderInGroup;
    public int scheduleCount;
    public boolean showingExp;
    public boolean showingExpOrder;
    public boolean showingExpPhonic;
    public boolean showingExpQuestion;
    public boolean showContextTransByUserClick;
    public int scheduleCountIncorrect;
    public Pair<String, String> allErrorAboveOriginInfo;                    // 原来的caption和text
    public boolean imageSelectionAvailable = false;                         // 当前单词是否可以使用图片选择模式
    /**
     * -1 means no slot is chosen yet; getRightAnswerIndex fills it on the first call and reuses it
     * afterwards, so the slot stays the same across calls.
     */
    private int rightAnswerIndex = -1;                                       // 单选的题目设置正确答案index，默认为-1
    private int curSelectDifficultyMode = SELECT_DIFFICULTY_MODE_DEFAULT;   // 当前答案选择难度
    /**
     * getRightAnswerIndex sets this to 3 in either non-default mode and to -1 in default mode.
     */
    public int allErrorAboveAnswerIndex = -1;                               // 有难度题目插入标记的index

    private DBIndex _dbIndex;
    private LandeZaCGInfo _cgInfo;
    private List<LandeZaLiJuInfo> tingLiJus = new ArrayList<>();         // 听力例句
    private List<LandeZaLiJuInfo> dictLiJus = new ArrayList<>();         // 词典例句
    private boolean filterCalling = false;                                  // 是否正在在线筛选例句
    private int tingLijuIndex = 0;                                          // 听力例句的当前索引
    private int dictLijuIndex = 0;                                          // 词典例句的当前索引

    public boolean lazyLoad;

    public String answerHistoryJson;

    public ArrayList<String> candidateWords;
    public ArrayList<String> candidates;
    public ArrayList<String[]> candidateImageUrls;     // 图片选择模式的图片集合
    private boolean lazyLoaded;

    private WordCardVoice.FinishListener onlineFilterLiJuListener;

    public int rating;
    public long reciteStartTime;
    private boolean imageSelectionInit;

    private Date fromNativeDateTime(int nativeDateTime)
    {
        // Native times are minutes since the Unix epoch; the 60L * 1000L factor converts them to
        // milliseconds in long arithmetic, so 1,000,000 minutes becomes 60,000,000,000 ms without
        // int overflow.
        return new Date(nativeDateTime * 60L * 1000L);
    }

    // 从服务器获取过滤的例句
    private void getFilterLiJuOnline()
    {
        // Set before the request so that getSentences returns the interim list instead of starting
        // a second request while this one is pending.
        filterCalling = true;
        SharedPreferences prefs = BaseApplication.preferences;
        final String tagsKey = DecoderFacade.decode(new byte[]{}, new byte[]{});
        // Uses the same tag key as getSentences, so both read the same tag string.
        final String tags = prefs.getString(tagsKey, "");
        DictApiClient.getInstance().filterLiJuOnline(question, tags, new BaseCallback<String>()
        {
            @Override
            public void onResult(String object)
            {
                filterCalling = false;
                Type k = new TypeToken<ArrayList<LandeZaLiJuInfo>>(){}.getType();
                try {
                    // On success the JSON becomes a mutable copy (empty when parsing yields null),
                    // is shuffled per the setting and turned into tingLiJus, and the raw response
                    // is cached natively under word and tags for later getSentences calls. An
                    // exception anywhere here is swallowed, and the listener is then not notified.
                    List<LandeZaLiJuInfo> list = JsonHelper.fromJsonType(object, k);
                    ArrayList<LandeZaLiJuInfo> lijuList = list != null? new ArrayList<>(list):
                            new ArrayList<>();
                    randomShowLiju(lijuList);
                    tingLiJus = VocabSourceUtils.collectLijuInfos(question, lijuList);
                    NativeRecite.cacheWordInfoTags(question, tags, object);
                    if (onlineFilterLiJuListener != null){
                        onlineFilterLiJuListener.onFinished();
                    }
                }catch (Exception ignored){}

            }
            @Override
            public void onFailure(int statusCode, Exception error)
            {
                // On failure the list falls back to book and resource sentences, and the listener
                // is still notified.
                filterCalling = false;
                getTingLiJu();
                if (onlineFilterLiJuListener != null){
                    onlineFilterLiJuListener.onFinished();
                }
            }
        });
    }

    // 通过概率决定是否选择难度，默认4%的概率为SELECT_DIFFICULTY_MODE_ALL_ERROR_AT_CORRECT，11%的概率为SELECT_DIFFICULTY_MODE_ALL_ERROR_AT_ERROR
    private int getSelectDifficultyMode()
    {
        Random random = new Random();
        // nextInt(100) gives 0..99: 0-3 picks marker-at-correct, 4-14 picks marker-at-error, and
        // the other 85 values pick default; for example, a draw of 10 gives ALL_ERROR_AT_ERROR.
        int randNumber = random.nextInt(100);
        if (randNumber < 4){
            return SELECT_DIFFICULTY_MODE_ALL_ERROR_AT_CORRECT;
        }
        else if (randNumber < 15){
            return SELECT_DIFFICULTY_MODE_ALL_ERROR_AT_ERROR;
        }
        else{
            return SELECT_DIFFICULTY_MODE_DEFAULT;
        }
    }

    // 随机选择正确答案的索引
    public int getRightAnswerIndex()
    {
        if(rightAnswerIndex == -1)
        {
            // The mode is drawn only together with the first slot choice; later calls return the
            // cached slot and leave the mode unchanged.
            curSelectDifficultyMode = getSelectDifficultyMode();
            // 最高难度模式：正确答案在前三个中，标记放在第四个
            if (isSelectAboveAllErrorAtErrorItem()){
                Random random = new Random();
                // Marker-at-error mode puts the correct answer in slot 0..2 and keeps slot 3 for
                // the marker, so the marker replaces a wrong option.
                rightAnswerIndex = random.nextInt(3);
                allErrorAboveAnswerIndex = 3;
            }
            else{
                Random random = new Random();
                rightAnswerIndex = random.nextInt(4);
                if (isSelectAboveAllErrorAtCorrectItem()){
                    // Marker-at-correct mode overrides the random draw, so the correct answer and
                    // the marker share slot 3; a draw of 1 still becomes 3.
                    rightAnswerIndex = 3;
                    allErrorAboveAnswerIndex = 3;
                }
                else{
                    allErrorAboveAnswerIndex = -1;
                }
            }
        }
        return rightAnswerIndex;
    }

    public boolean isSelectAboveAllErrorAtErrorItem(){
        return curSelectDifficultyMode == SELECT_DIFFICULTY_MODE_ALL_ERROR_AT_ERROR;
    }

    public boolean isSelectAboveAllErrorAtCorrectItem(){
        return curSelectDifficultyMode == SELECT_DIFFICULTY_MODE_ALL_ERROR_AT_CORRECT;
    }

    public void addCandidateAboveAllErrorTag(boolean isCanUseWord, String text){
        if (curSelectDifficultyMode == SELECT_DIFFICULTY_MODE_DEFAULT){
            return;
        }
        // Stores the original word and text at the marker slot in allErrorAboveOriginInfo, then
        // replaces one of them. getRightAnswerIndex must have run first so the index is 3, and
        // both candidate lists need at least four entries.
        allErrorAboveOriginInfo = new Pair<>(candidateWords.get(allErrorAboveAnswerIndex), candidates.get(allErrorAboveAnswerIndex));
        if (isCanUseWord){
            candidateWords.set(allErrorAboveAnswerIndex, text);
        }
        else{
            candidates.set(allErrorAboveAnswerIndex, text);
        }
    }

    @Override
    public int getItemType()
    {
        return 0;
    }

    public DBIndex getDBIndex()
    {
        // Looked up once and cached; getExp is still called on every access.
        if (_dbIndex == null)
        {
            _dbIndex = new DBIndex();
            // If no entry is found, or the found word differs from the question, a placeholder is
            // built: recordId -1, word set to the question, an empty compact explanation, and 8
            // OR-ed into tag.
            if (!DictLookup.findFirstDicIndex(question, false, _dbIndex, false) || !HostCheck.isSameText(_dbIndex.word, question))
            {
                _dbIndex.recordId = -1;
                _dbIndex.word = question;
                _dbIndex.compactExp = "";
                _dbIndex.tag = (_dbIndex.tag | 8);
            }
        }
        _dbIndex.getExp(); // 预先加载释义
        return _dbIndex;
    }

    public LandeZaCGInfo getCgInfo()
    {
        // Created only when the question contains the decoded marker string; otherwise the field
        // stays null and the check runs again on each call.
        if (_cgInfo == null && question.contains(DecoderFacade.decode(new byte[]{}, new byte[]{})))
        {
            _cgInfo = new LandeZaCGInfo(question);
        }
        return _cgInfo;
    }


    public ArrayList<LandeZaLiJuInfo> getBookLiju(String bookLijuJson)
    {
        ArrayList<LandeZaLiJuInfo> lijuList = new ArrayList<>();
        // Each element of the JSON string array becomes one LandeZaLiJuInfo. Empty input, or input
        // equal to the decoded sentinel, gives an empty list; a JSON error keeps the elements
        // parsed before it.
        if(!TextUtils.isEmpty(bookLijuJson) && !bookLijuJson.equals(DecoderFacade.decode(new byte[]{}, new byte[]{})))
        {
            try
            {
                final JSONArray array = new JSONArray(bookLijuJson);
                for(int i = 0; i < array.length(); i++)
                {
                    LandeZaLiJuInfo lijuInfo = new LandeZaLiJuInfo(array.getString(i));
                    lijuList.add(lijuInfo);
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return lijuList;
    }


    /**
     * 获取听力例句，必要时在线筛选
     */
    public List<LandeZaLiJuInfo> getSentences() {
        // The list is built only while tingLiJus is empty; once it is non-empty it is returned
        // unchanged.
        if (!PrefListUtils.isNotEmpty(tingLiJus)) {
            synchronized (this){
                SharedPreferences prefs = BaseApplication.preferences;
                final String tagsKey = DecoderFacade.decode(new byte[]{}, new byte[]{});
                final String tags = prefs.getString(tagsKey, "");
                // With no tags, or when reciteType is 1, sentences come from book and resource
                // data without tag filtering.
                if (tags.isEmpty() || reciteType == 1) {
                    getTingLiJu();
                }else {
                    if(filterCalling) {
                        return tingLiJus;
                    }
                    String jsonStr = NativeRecite.getWordInfoOrTags(question, tags);
                    // When no natively cached result exists for this word and tags, an interim
                    // list is built from null data and an online fetch starts; its callback
                    // replaces tingLiJus later.
                    if(TextUtils.isEmpty(jsonStr)) {
                        tingLiJus = VocabSourceUtils.collectLijuInfos(question, null);
                        getFilterLiJuOnline();
                    }else
                    {
                        ArrayList<LandeZaLiJuInfo> lijuList = NativeRecite.parseLiJuList(jsonStr, false);
                        randomShowLiju(lijuList);
                        tingLiJus = VocabSourceUtils.collectLijuInfos(question, lijuList);
                    }
                }
            }
        }
        return tingLiJus;
    }


    private void getTingLiJu(){
        // Book sentences come first, then resource sentences with the dictionary ones moved after
        // the listening ones; shuffling later keeps only the leading word-card entries in place.
        ArrayList<LandeZaLiJuInfo> lijuList = new ArrayList<>();
        lijuList.addAll(getBookLiju(bookLiju));
        lijuList.addAll(getTingLiJuFromNative(resInfo, true));
        randomShowLiju(lijuList);
        tingLiJus = VocabSourceUtils.collectLijuInfos(question, lijuList);
    }

    /**
     * 将字典的例句放到最后
     *
     * @param reInfo         先解析，如果字典的例句，就放在听力组合的最后
     * @param placeDictAtEnd 是否把字典例句放到最后
     */
    public static ArrayList<LandeZaLiJuInfo> getTingLiJuFromNative(String reInfo, boolean placeDictAtEnd)
    {
        ArrayList<LandeZaLiJuInfo> allList = NativeRecite.parseLiJuList(reInfo, false);
        if (!placeDictAtEnd) {
            return allList;
        }

        // The partition is stable: [D1, T1, D2, T2] becomes [T1, T2, D1, D2].
        ArrayList<LandeZaLiJuInfo> sortedList = new ArrayList<>(allList.size());
        for (LandeZaLiJuInfo liJuInfo : allList) {
            if (liJuInfo.isTingLiju()) {
                sortedList.add(liJuInfo);
            }
        }
        for (LandeZaLiJuInfo liJuInfo : allList) {
            if (!liJuInfo.isTingLiju()) {
                sortedList.add(liJuInfo);
            }
        }

        return sortedList;
    }

    public void lazyLoad()
    {
        // Runs only once. getContextLine, getContextLineTrans and getWordNote dereference cusItem,
        // so it must be set, as done here, before they are called.
        if (lazyLoaded) return;

        cusItem = CustomizeManager.getCustomizeInfo(getDBIndex().word,getDBIndex().recordType);
        lazyLoaded = true;
    }

    public List<LandeZaLiJuInfo> getSentencesWithDict() {
        synchronized (this) {
            // Parsed from resInfo with the dictionary flag and shuffled once, then kept until it
            // becomes empty again.
            if (!PrefListUtils.isNotEmpty(dictLiJus)) {
                dictLiJus = NativeRecite.parseLiJuList(resInfo, true);
                randomShowLiju(dictLiJus);
            }
        }
        return dictLiJus;
    }

    public boolean hasSentences() {
        return getSentences().size() > 0;
    }

    public boolean hasSentencesAndCanSpell() {
        // Builds the listening list if needed, then returns true on the first sentence that
        // carries the unique marker.
        for (LandeZaLiJuInfo liJuInfo : getSentences()) {
            if(ReciteHelper.hasUniqueMarker(liJuInfo.sentence)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按设置打乱非单词卡例句的顺序
     *
     * @param items
     */
    public void randomShowLiju(List<LandeZaLiJuInfo> items)
    {
        SharedPreferences prefs = BaseApplication.preferences;
        final String randomKey = DecoderFacade.decode(new byte[]{}, new byte[]{});
        // Shuffling is on when the preference is missing.
        final boolean random = prefs.getBoolean(randomKey, true);
        if (!random)
        {
            return;
        }

        // 跳过开头的单词卡例句, 打乱其余例句的顺序
        int i = 0;
        // i stops at the first non-word-card entry; for [W, W, S1, S2, S3], i is 2 and only S1..S3
        // are shuffled, in place through the subList view. If every entry is a word card, the
        // sublist is empty.
        for (; i < items.size(); i++) {
            LandeZaLiJuInfo liJuInfo = items.get(i);
            if (!liJuInfo.isWordCard)
                break;
        }

        int count = items.size();
        Collections.shuffle(items.subList(i, count));
    }

    public LandeZaLiJuInfo getCurrentLiju() {
        List<LandeZaLiJuInfo> list = getCurrentLijuList();
        // An index at or past the list end yields null instead of an exception.
        if (list != null && list.size() > getCurrentLijuIndex()) {
            return list.get(getCurrentLijuIndex());
        } else {
            return null;
        }
    }

    public List<LandeZaLiJuInfo> getCurrentLijuList() {
        if (currentLijuListType == 1) {
            return getSentencesWithDict();
        } else {
            return getSentences();
        }
    }

    public int getCurrentLijuIndex() {
        if (currentLijuListType == 1) {
            return dictLijuIndex;
        } else {
            return tingLijuIndex;
        }
    }

    public void setCurrentLijuIndex(int index) {
        if (currentLijuListType == 1) {
            dictLijuIndex = index;
        } else {
            tingLijuIndex = index;
        }
    }


    public boolean shouldShowLijuSwitch()
    {
        // Builds both lists if needed and offers the switch only when both are non-empty.
        return getSentencesWithDict().size() > 0 && getSentences().size() > 0;
    }


    public boolean canUseSpellMode() {
        return !TextUtils.isEmpty(question) && question.length() <= 30;
    }

    /*
    有释义且候选项足够时才能采取选择模式
     */
    public boolean canUseWordSelection()
    {
        // Needs either answer text or a dictionary explanation, plus at least three candidates.
        if(!TextUtils.isEmpty(answer) || !TextUtils.isEmpty(getDBIndex().getExp()))
        {
            if(candidates != null && candidates.size() >= 3)
            {
                return true;
            }else
            {
                return false;
            }
        }else
        {
            return false;
        }
    }

    /*
    首次调用时初始化候选图片
     */
    public boolean canUseImageSelection()
    {
        // With no image list the result is false, and no init happens yet.
        if (candidateImageUrls == null)
        {
            return false;
        }
        HashSet<String> imageSet = new HashSet<>();
        // 首次处理
        if(!imageSelectionInit)
        {
            // 只保留3张候选图片
            while(candidateImageUrls.size() > 3)
            {
                // Removes from the front, so the last three candidate images are kept.
                candidateImageUrls.remove(0);
            }
            imageSelectionInit = true;
            // 插入正确答案的图片url
            String[] c = new String[]
                    {
                            question, getImagePath()
                    };
            // Calling getRightAnswerIndex here also fixes the choice slot if it was not fixed yet.
            candidateImageUrls.add(getRightAnswerIndex(), c);
            // Checks run only when the question has an image and exactly four entries exist;
            // otherwise imageSelectionAvailable keeps its earlier value, false by default. Each
            // entry gets its native image path; a word without an image, or a path already used,
            // disables the mode.
            if(NativeRecite.getInstance().hasImage(question) && candidateImageUrls.size() == 4)
            {
                for(int i = 0; i < candidateImageUrls.size(); i++)
                {
                    String[] image = candidateImageUrls.get(i);
                    // 第0个为单词，第1个为图片路径
                    if(image.length != 2)
                    {
                        continue;
                    }
                    String word = image[0];
                    if(!NativeRecite.getInstance().hasImage(word))
                    {
                        imageSelectionAvailable = false;
                        break;
                    }
                    String path = NativeRecite.getInstance().getImagePath(word);
                    image[1] = path;
                    // 不能重复获取图片
                    if(imageSet.contains(path))
                    {
                        imageSelectionAvailable = false;
                        break;
                    }
                    imageSet.add(path);
                    imageSelectionAvailable = true;
                }
            }
            return imageSelectionAvailable;
        }else
        {
            // Later calls return the result cached by the first call.
            return imageSelectionAvailable;
        }
    }

    public long reciteDuration() {
        if (reciteStartTime == 0) {
            return 0;
        } else {
            // Elapsed milliseconds since reciteStartTime; 0 means the start time was never set.
            return System.currentTimeMillis() - reciteStartTime;
        }
    }


    public boolean hasUseImageUrls()
    {
        // After canUseImageSelection the list holds four entries, so this also holds then.
        return  (candidateImageUrls != null && candidateImageUrls.size() >= 3);
    }

    public String getImagePath()
    {
        return NativeRecite.getInstance().getImagePath(question);
    }

    public String getContextLine()
    {
        return cusItem.contextLine();
    }


    public String getContextLineTrans()
    {
        return cusItem.contextLineTrans();
    }

    public String getWordNote()
    {
        return cusItem.getNoteFormatTxt();
    }


    public String getReciteExpSection()
    {
        final String showExpKey = DecoderFacade.decode(new byte[]{}, new byte[]{});
        // When the complete-explanation preference (default true) is off, both the answer and the
        // card's stored expSections are cleared before rendering; the cleared expSections stays on
        // the card.
        final boolean showCompExp = BaseApplication.preferences.getBoolean(showExpKey, true);
        String answer = showCompExp ? this.answer : "";
        if (!showCompExp)
        {
            this.expSections = "";
        }
        return JniApi.getHtmlReciteExpSection(JniApi.ptr_DicLib(), answer, this.expSections);
    }

    public void setOnlineFilterLiJuListener(WordCardVoice.FinishListener listener){
        onlineFilterLiJuListener = listener;
    }

    public List<CardAnswerHistory> getCardAnswerHistory() {
        // Returns null without JSON; on a parse error it returns the entries read so far.
        if (TextUtils.isEmpty(answerHistoryJson)) return null;
        ArrayList<CardAnswerHistory> answerHistoryList = new ArrayList<>();
        try {
            int l = this.level; // level之前一条的值
            JSONArray history = new JSONArray(answerHistoryJson);
            // Entries are added from the last array element to the first. Each entry's stored
            // level is replaced by the level carried from the entry read before it, starting with
            // the card's current level. With level 3 and stored levels [1, 2], element 1 gets 3
            // and element 0 gets 2.
            for (int i = history.length() - 1; i >= 0; --i) {
                // 确保顺序的问题
                CardAnswerHistory ach = JsonHelper.fromJson(history.getString(i), CardAnswerHistory.class);
                // 修正level表示学习后level
                int temp = ach.level;
                ach.level = l;
                l = temp;
                answerHistoryList.add(ach);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return answerHistoryList;
    }
}
