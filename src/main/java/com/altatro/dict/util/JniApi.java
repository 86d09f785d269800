package com.altatro.dict.util;

import android.content.Context;
import android.util.Pair;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicGroupInfo;
import com.altatro.dict.DicInfo;
import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.VocabItem;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.model.CgCategory;
import com.altatro.dict.model.ExplainSection;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.ListViewItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.codec.BaseCallback;
import app.codec.CategoryNode;
import dictengine.DictEngine;
import dictengine.History;
import dictengine.Settings;
import dictengine.Notes;
import dictengine.OnlineDicts;
import dictengine.StudyCategories;
import dictengine.Vocab;

/**
 * Bridge to the dictionary engine library (not part of this tree). The engine's calls are native;
 * the application context, the Chinese-script flag and the audio hook are plain state held here.
 */
public class JniApi {
    public static Context appcontext;
    public static boolean isCht;
    public static String base64ReadString;
    public static BaseCallback<byte[]> base64ReadCallback;

    public static native boolean addAnnoHighlight(long pCustomize, long pDicLib, long pCg, DBIndex item, String highlight);
    public static void addHistory(long pCustomize, long pDicLib, long pCg, DBIndex item) { History.add(item); }
    public static void addOrUpdateVocabItems(long pCustomize, ArrayList<VocabItem> vocabItems) { Vocab.addOrUpdate(vocabItems); }
    public static long addStudyCategoryItem(long pCustomize, CategoryItem target) { return StudyCategories.save(target); }
    public static native void addStudyList(long pCustomize, long pDicLib, long pCg, DBIndex item, int rating, long currentTime, boolean isSentence, String synctime);
    public static boolean allowDeleteLib(int dictID, long pDicLib) { return true; }
    public static native String CGCategoeryClicked(long pCg, int index);
    public static native boolean changeAnnoHighlightItem(long pCustomize, long pDicLib, long pCg, DBIndex item, String comment, String highlight, String highlighttext);
    public static native boolean clearCusList(long pCustomize, int recordType);
    public static native boolean clearVocabList(long pCustomize);
    public static native String convertPosToChinesePhonetic(String partOfSpeech);
    public static int CusSectionsListCountAtPos(long l, int i) { return Vocab.wordCount(l, i); }
    public static native boolean CusSectionsListObjectAtPos(long listId, int i, int j, Object wordCardItem, long pDicLib, long pCg);
    public static String CusSectionsListWordAtPos(long listId, int i, int j) { return Vocab.wordAt(listId, i, j); }
    public static String CusSectionsNameAtPos(long listId, int i) { return Vocab.sectionName(listId, i); }
    public static int CusSectionsSize(long listId) { return Vocab.sectionCount(listId); }
    public static native void dealloc();
    public static void deleteVocabItems(long customize, String[] array, int[] intArray) { Vocab.delete(array); }
    public static native boolean eraseAllAnnoHighlight(long pCustomize, long pDicLib, long pCg, DBIndex item);
    public static native boolean eraseAnnoHighlightItem(long pCustomize, long pDicLib, long pCg, DBIndex item, String anno);
    public static void eraseHistoryListItem(long pCustomize, int index) { History.erase(index); }
    public static native void eraseItemInList(long pCustomize, long value, int groupPos, int childPos, int first, long categoryId);
    public static native void eraseItemsInList(long pCustomize, long value, int[] groupPositions, int[] childPositions, int first, long categoryId);
    public static native void eraseStudyRate(long pCustomize, DBIndex item, long value);
    public static native boolean eraseVocabSourceSentence(long pCustomize, String word, String sentence, int oper, int timestamp);
    public static native boolean eraseWordCardItem(String uuid, long pCustomize);
    public static native int expOrderIndex(long pDicLib, int gid, int libId);
    public static native boolean exportXMLFile(String path, long pCustomize);
    public static native void extractHighlightWordsFromText(ArrayList<String> highlights, String text, String text2, long pDicLib, long pCustomize);
    public static native void extractLevelWordFromText(long value, long value2, boolean flag, ArrayList<Pair<String,String>> arrayList, ArrayList<String> arrayList2, ArrayList<?> arrayList3, String text);
    public static native String extractStudyListJsonFromText(long value, long value2, long value3, String text, String listIds, int index, int index2, int index3, boolean flag, boolean flag2, boolean flag3, boolean flag4);
    public static DBIndex findCG(long pCg, String str) {
        return DictEngine.index(str);
    }
    public static native void freeCusSectionsPtr(long sectionsPtr);
    public static native String generateInjectScript(String initHtml, boolean flag, String uuid, boolean flag2);
    public static long get_ptr_Customize() { return DictEngine.CUSTOMIZE; }
    public static native CustomizeListItem getAllCustomizeInfo(long pCustomize, String word, int recordType);
    public static native String getAnnoHighlight(DBIndex item, long pCustomize, long pDicLib, long pCg);
    public static native int getAnnoListCount(long pCustomize);
    public static String getAnnoNote(DBIndex item, long pCustomize, long pDicLib, long pCg) { return Notes.get(item); }
    public static native String getApiKey(String text, String platformChannel);
    public static native String getApiSecret(String text, String platformChannel);
    public static Context getAppContext() {
        return appcontext;
    }

    public static native String getAppSetting(String constantText136);
    public static native DBIndex getBestMatchDBIndex(long pDicLib, long pCg, String str, boolean z);
    public static native void getCgCategoryList(ArrayList<CgCategory> categories);
    public static native String getCGExplain(long pDicLib, long pCg, DBIndex dBIndex, int i, boolean z, boolean z2);
    public static native String getCGExplainJson(String result, String word, boolean isCht, boolean flag);
    public static native String getCGOrgVerb(long pCg, int verbId);
    public static native String getCGSpeechLine(long pDicLib, long pCg, DBIndex index, boolean flag);
    public static native boolean getCompactExplain(long pDicLib, String str, ArrayList arrayList, boolean flag, boolean flag2, boolean flag3);
    public static String getCompactExplainFast(long pDicLib, String str, boolean z, boolean z2, boolean z3) {
        DBIndex index = DictEngine.index(str);
        return index == null ? "" : DictEngine.getHTMLExplain(index, null);
    }
    public static native String getCompactExplainFastWithIdx(long pDicLib, DBIndex dBIndex, boolean z, boolean z2, boolean z3);
    public static int getCusCategoryCount(long pCustomize) { return StudyCategories.count(); }
    public static void getCusCategoryItemAtPos(long pCustomize, int i, CategoryItem category) { StudyCategories.itemAt(i, category); }
    public static native void getCusCategoryList(long pCustomize, ArrayList<CategoryItem> categories);
    public static native CustomizeListItem getCustomizeItem(long pCustomize, long primaryKeyId);
    public static native long getCustomizeSections(long pCustomize, int originatorViewType, int recordType, boolean unread, String searchContent, long sectionCount, long sectionsPtr, boolean mergeLineRecord, boolean shouldReset);
    public static int getCusTotalSearchCount(long pCustomize) { return Settings.getInt(Settings.TOTAL_SEARCH_COUNT, 0); }
    public static native int[] getDicGroupIds(long pDicLib);
    public static native DicGroupInfo getDicGroupInfo(long pDicLib, int groupId);
    public static native String getDicIdsUrl(long pDicLib);
    public static native boolean getDicResource(long pDicLib, String strName, String filepath);
    public static native String getEudicOnlineSearchUrl(long value, String text, String text2, int index, String text3, int index2, int index3, String text4);
    public static native String getExplainInLib(long pDicLib, long pCg, DBIndex dBIndex, String str, ArrayList<OnlineDicData> olnData, boolean z, boolean z2);
    public static native String getExpSection(int libId, String sep, String name, String text, int index);
    public static boolean getFirstDicIdx(long pDicLib, long pCg, String str, boolean z, DBIndex dBIndex, boolean flag, boolean z2) {
        DBIndex found = DictEngine.index(str);
        if (found == null) return false;
        dBIndex.word = found.word;
        dBIndex.compactExp = found.compactExp;
        dBIndex.libID = found.libID;
        dBIndex.recordId = found.recordId;
        dBIndex.dictName = found.dictName;
        return true;
    }
    public static native String getFirstOnlineEngine(String query2, long pDicLib);
    public static native String getHighLightItem(long pCustomize, long pDicLib, long pCg, DBIndex item, String highlight);
    public static int getHistoryCount(long pCustomize) { return History.count(); }
    public static void getHistoryList(long pCustomize, long pDicLib, ArrayList<ListViewItem> arrayList) { History.list(arrayList); }
    public static native int getHistorySearchCount(long p, String word, int recordType);
    public static String getHTMLExplain(long pDicLib, long pCg, long pCustomize, DBIndex dBIndex, HtmlExplain htmlExplain, ArrayList<ExplainSection> expSection, ArrayList<OnlineDicData> olnData, boolean isCht, int i, int[] iArr, boolean flag) {
        return DictEngine.getHTMLExplain(dBIndex, htmlExplain);
    }

    public static native String getHTMLExplainJson(long pDicLib, long pCg, long pCustomize, DBIndex dBIndex, HtmlExplain htmlExplain, String json, ArrayList<ExplainSection> expSection, ArrayList<OnlineDicData> olnData, boolean isCht, int mode, int[] sectionIds, boolean flag);
    public static native String getHtmlReciteExpSection(long pDicLib, String answer, String expSections);
    public static native String getHTMLTemplateLoading();
    public static native String getHTMLTemplateNote(long pDicLib, boolean nightMode);
    public static native String getLastSyncTime(long pCustomize);
    public static LinkedHashMap<String, com.altatro.reader.model.LevelWordDBItem> getLevelWordsInfo(long pCustomize) { return new LinkedHashMap<>(); }
    public static native int getLineType(String filePath);
    public static native ArrayList<DicInfo> getLocalExpListWithExportWords(long value);
    public static native int getMainDicIdFromString(String str);
    public static native String getMainDictIdToString(int libId);
    public static native String getMainDicVer(long pDicLib);
    public static native int getMaxHistoryCount(long pCustomize);
    public static native byte[] getMp3Data(String str, int i, long pDicLib);
    public static native String getOlnExpSectionHtml(OnlineDicData data);
    public static native String getOnlineFulltextDictIds(long pDicLib);
    public static String getOrgPhoneticLine(long pDicLib, String str, boolean flag) { return ""; }
    public static native String getPhoneticLine(long pDicLib, long pCg, DBIndex dBIndex, boolean z);
    public static native boolean getPluginNameAndPath(long pDicLib, int libId, OnlineDicData rec);
    public static native void getRecentVocabItems(long pCustomize, int index, int index2, ArrayList<VocabItem> vocabItems, boolean openIfCustomVocabCard);
    public static ArrayList<DicInfo> getSearchableDicList(long pDicLib) { return DictEngine.getDicList(); }
    public static native String getSentenceFromFragmentInContext(String paragraph, String word, boolean flag);
    public static native DicInfo getSingleDicInfo(long value);
    public static native long getSingleDicPtr(long pDicLib, int libId);
    public static DicOnlineInfo getSingleOnlineLibInfo(int index, long value) { return OnlineDicts.get(index); }
    public static native String getSpeakableContent(String text);
    public static native String getSpeechEngineData(String engineName, String content, long pDicLib);
    public static ArrayList<DicInfo> getSpeechList(long pDicLib, ArrayList<String> arrayList) { return DictEngine.getSpeechList(arrayList); }
    public static native int getStudyListItemCount(long pCustomize, long second);
    public static native CustomizeListItem getStudyRating(long pCustomize, String word, int recordType);
    public static native int getUserMemoryCount(long pCustomize);
    public static ArrayList<DicOnlineInfo> getVisibleOnlineLibList(long pDicLib) { return OnlineDicts.list(); }
    public static String getVocabContextMetaJson(long pCustomize, String word) { return Vocab.meta(word); }
    public static boolean GetVocabItemAtPos(long sections, int sectionIndex, int itemIndex, VocabItem vocabItem, long pDicLib, long pCg, boolean flag) {
        return Vocab.fill(vocabItem, Vocab.wordAt(sections, sectionIndex, itemIndex));
    }
    public static void getVocabItemByWord(long pCustomize, VocabItem vocabItem, String word) { Vocab.fill(vocabItem, word); }
    public static long getVocabSections(long pCustomize, int recordType, boolean unread, String searchContent, long sectionCount, long sectionsPtr, boolean search, boolean shouldReset, String[] rc, String[] tags, String[] sources, boolean sort, boolean ascending, boolean unionTags) {
        return Vocab.loadSections(searchContent);
    }
    public static native String getVocabSyncData(long pCustomize);
    public static native int getWhichCg(DBIndex index);

    public static native int getWhichCg(int index);
    public static native void getWordCardByTingArticle(ArrayList<WordCardItem> items, String articleNo, long pCustomize);
    public static native void getWordCardByTingChannel(ArrayList<WordCardItem> items, String cloumn, String articleNo, long pCustomize);
    public static native void getWordCardByWordAndSentence(ArrayList<WordCardItem> wordCards, String word, String sentence, long pCustomize);
    public static native int getWordCardCount(long pCustomize);
    public static native WordCardItem getWordCardItemByUuid(long pCustomize, String uuid);
    public static native long getWordCardSectionsByArticle(long pCustomize, boolean useDesc, String originatorViewType, long sectionsPtr, boolean shouldReset);
    public static native long getWordCardSectionsByChannel(long pCustomize, boolean useDesc, String originatorViewType, long sectionsPtr, boolean shouldReset);
    public static native String htmlDecode(String result);
    public static native boolean importConfigXML(long value, String text);
    public static native boolean importXMLFile(String text, long value, boolean flag);
    /** Keeps the application context; the engine itself is loaded on first use. */
    public static void init(Context context) {
        appcontext = context.getApplicationContext();
    }
    public static long initHttpServer(long pDicLib, long pCustomize) { return pDicLib; }
    public static boolean isBuildInLib(int dictID) { return false; }
    public static native boolean isMainFCDisabled(long pDicLib);
    public static native boolean isSentence(String word);
    public static void makeStudyCategoryItemDefault(long pCustomize, long id) { StudyCategories.makeDefault(id); }
    public static native boolean markVocabReviewed(long pCustomize, String word);
    public static native Object parseDownloadUserDictConfigStep2(long value, String text);
    public static native boolean parseSyncResult(byte[] buffer, long pCustomize);
    public static native boolean processOlnExplain(long pDicLib, OnlineDicData onlineDicData);
    public static long ptr_cg() { return DictEngine.CG; }
    public static long ptr_Customize() { return DictEngine.CUSTOMIZE; }
    public static long ptr_DicLib() { return DictEngine.DIC_LIB; }
    public static void reInitDicLib() { DictEngine.reload(); }
    public static native String removeAccentForIndex(String title);
    public static native boolean resetDatabaseForLogout(long pCustomize);
    public static native boolean resetDatabaseSyncRecord(long pCustomize);
    public static native void saveCusCategoryListOrder(long pCustomize, ArrayList<CategoryNode> arrayList);
    public static native String saveWordCardItem(WordCardItem card, long pCustomize, long pDicLib, long pCg);
    public static native void searchCgList(long pDicLib, String str, ArrayList<ListViewItem> arrayList);
    public static boolean searchWord(long pDicLib, long pCg, long pCustomize, String str, ArrayList<ListViewItem> arrayList, int[] iArr) {
        return DictEngine.searchWord(str, arrayList);
    }
    public static native boolean setAnnoMeta(long pCustomize, long pDicLib, long pCg, DBIndex idx, String meta);
    public static boolean setAnnoNote(long pCustomize, long pDicLib, long pCg, DBIndex item, String comment) { return Notes.set(item, comment); }

    public static void setAppContext(Context appContext) {
        appcontext = appContext;
    }

    public static native void setAppSetting(String text, String text2);
    public static native void setAutoExpandDictCount(long value, int index);
    public static void setCusTotalSearchCount(long pCustomize, int count) { Settings.setInt(Settings.TOTAL_SEARCH_COUNT, count); }
    public static native void setMaxHistoryCount(long pCustomize, int count);
    public static void setSingleOnlineDictInfo(int dictID, String dicName, String rawUrl, int color, boolean isChecked, long pDicLib) { OnlineDicts.set(dictID, dicName, rawUrl, color, isChecked); }
    public static native boolean setStudyCategory(long pCustomize, CustomizeListItem item);
    public static native void setTargetLang(String text);
    public static void setVocabRating(long pCustomize, String[] strings, int newValue) { Vocab.setRating(strings, newValue); }
    public static native String simplize(String text);
    public static int startHttpServer(long serverPtr, int index) { return dictengine.HttpServer.start(index); }
    public static void stopHttpServer(long serverPtr) { dictengine.HttpServer.stop(); }
    public static native String traditionalize(String word);
    public static native boolean unZipFile(String zipFileString, String outPathString, boolean flag, String text);
    public static native String writeSoundFile(String decode, long pDicLib);
}
