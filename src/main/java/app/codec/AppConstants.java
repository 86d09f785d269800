/*
 * Gathers string keys, broadcast action names, URL templates, an HTML page and small numeric
 * values in one class with no methods, so every value is set when the class initializes. URL
 * strings come in three styles: %s templates for String.format, {name} templates whose braces are
 * replaced by text substitution, and bases, prefixes and suffixes joined by concatenation. Most
 * fields are static final with literal values, which javac copies into each class that reads them,
 * while the non-final ones are read from this class at run time. DEFAULT_PAGE and
 * accountQuestionListUrl are built from dictBaseUrl during initialization. hashTagPattern accepts
 * tags of 2 to 101 characters after the '#': in "see #ab12 now" it finds group "ab12", while
 * "#1ab" finds nothing because a digit cannot start the tag.
 */
package app.codec;

import java.util.regex.Pattern;

import androidx.annotation.Keep;

/**
 * Keep tells the Android shrinker to keep this class and its members under their own names, so any
 * lookup of a field by name still works after minification. Inlined constants reach their readers
 * either way, so the annotation matters for name-based access and for the non-final fields.
 */
@Keep
public class AppConstants {
    /**
     * Its text is keySleepState's value plus "_customTime", so a scan for keys starting with
     * "key_sleepState" matches both. The two can only be told apart by their full strings.
     */
    public final static String keySleepStateCustomTime = "key_sleepState_customTime";
    public static final String vStatusChangedAction = "com.altatro.ting.v_status_changed";
    public static final String checkInStatusChangedAction = "com.altatro.ting.check_in_status_changed";
    public static final String refreshStudyPlanAction = "com.altatro.ting.refresh_study_plan";
    /**
     * A path with no scheme or host and one %s slot. String.format(dubbingShareFormat, "42") gives
     * "/dubbing/share/42". The leading slash lets it follow a base such as apiBaseUrl, which has
     * no trailing slash. Formatting it with no argument throws MissingFormatArgumentException.
     */
    public static final String dubbingShareFormat = "/dubbing/share/%s";
    public static final String noteTags = "note_tags";
    public static final String userNoteTags = "user_note_tags";
    /**
     * Unlike the final action names around it, this is a mutable static field, so it is not
     * inlined into readers. Each read fetches the current value, and an assignment anywhere
     * changes what every later reader sees.
     */
    public static String actionRefresh = "com.altatro.ting.ACTION_REFRESH";
    public static final String writerLastContent = "writer_last_content";
    public static final String writerInsuffientTokenToastDate = "writer_insuffient_token_toast_date";
    public static final String writerAutoCheckGrammar = "writer_auto_check_grammar";
    public static final String writerRedigerLang = "writer_rediger_lang";
    /**
     * The sharedInt and sharedString fields are bare values whose names state only the number.
     * Several share a value under different names: sharedIntOne and sharedIntOneB through
     * sharedIntOneF are all 1. As compile-time constants they are copied into their readers, so
     * changing a value here reaches only the classes that are recompiled.
     */
    public static final int sharedIntOne = 1;
    public static final String notePublishState = "note_publish_state";

    public static final int sharedIntFive = 5;

    /**
     * One %s slot, which takes an access token. Unlike the authorize and token templates below,
     * this one carries no client id or secret.
     */
    public static final String qqOauthMeUrlFormat = "https://graph.qq.com/oauth2.0/me?access_token=%s";

    public static final String keyShareImageUrl = "key_share_image_url";

    public static final String shareConfigUrl = "https://api.lexicon-service.example/api/v2/appsupport/shareconfig";

    /**
     * Already percent-encoded, with ':' written as %3a and '/' as %2f, so it can fill the
     * redirect_uri slot of the QQ templates unchanged. Encoding it again would turn each % into
     * %25. It has to be passed as an argument: if it were used as the format string itself, %3a
     * would be read as a conversion specifier.
     */
    public static final String oauthQqRedirectUrl = "https%3a%2f%2fwww.lexicon-service.example%2faccount%2fOAuthLogin%2ffr%2fqq";

    /**
     * Two %s slots, filled in order: client id, then redirect URI. For example,
     * String.format(qqAuthorizeUrlFormat, "101", oauthQqRedirectUrl) puts 101 after client_id= and
     * the encoded redirect after redirect_uri=. The response_type and scope values are fixed text.
     */
    public static final String qqAuthorizeUrlFormat = "https://graph.qq.com/oauth2.0/authorize?response_type=code&client_id=%s&redirect_uri=%s&scope=get_user_info";

    /**
     * Four %s slots in this order: client id, client secret, authorization code, redirect URI. The
     * state parameter is fixed text, not a slot. Swapping two arguments still produces a
     * well-formed URL, just with the values in the wrong places, so no error shows it. Passing
     * only three arguments throws MissingFormatArgumentException.
     */
    public static final String qqTokenUrlFormat = "https://graph.qq.com/oauth2.0/token?grant_type=authorization_code&client_id=%s&client_secret=%s&code=%s&state=lexicon&redirect_uri=%s";

    public static final int sharedIntTwo = 2;

    /**
     * examDateSuffix, categoryProgressSuffix and examCountSuffix start with an underscore so that
     * they can be joined after a leading name to form a key. For example, "cet4" + examDateSuffix
     * gives "cet4_exam_date".
     */
    public static final String examDateSuffix = "_exam_date";

    public static final String categoryProgressSuffix = "_category_progress";

    public static final String examCountSuffix = "_exam_count";

    public static final String aiChatAutoTranslate = "ai_chat_auto_translate";

    public static final String aiChatAutoPron = "ai_chat_auto_pron";

    public static final String aiChatBlurContent = "ai_chat_blur_content";

    /**
     * A complete page held in one string. The joined parts contain tabs but no line breaks, so the
     * page is a single line, which HTML rendering treats the same as spaced markup. The charset
     * meta declares UTF-8 for the Chinese text, and the viewport meta fixes the scale at 1.0 with
     * user zoom off. Each of the two links sets window.location to a cmd-scheme address rather
     * than loading a page. They therefore do something only where the view showing this page
     * handles that scheme.
     */
    public static final String errorPageHtml = "<!doctype html><html><head>" +
            "\t<title>error</title>" +
            "\t<meta charset=\"utf-8\">" +
            "\t<meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, initial-scale=1.0, user-scalable=no\">" +
            "\t<style type=\"text/css\">" +
            "\tbody{text-align: center; padding:170px 20px 0 20px; }" +
            "\tp{color:#484848; }" +
            "\ta{font-size:15px; color:#3c78e7; }" +
            "\t</style>" +
            "</head>" +
            "<body>" +
            "\t<p>获取单词内容失败，可能是网络异常或无法连接服务器。</p>" +
            "\t<a onclick='window.location=\"cmd://dict/refresh\"'>刷新页面</a> <br>" +
            "<p>您也可以下载离线词库。</p> " +
            "<a onclick='window.location=\"cmd://install_dict\"'>下载离线词库</a>" +
            "</body>" +
            "</html>";

    public static final String appThemeDay = "app_theme_day";

    public static final String appThemeNight = "app_theme_night";

    /**
     * Unlike most action names here, this value has no dotted prefix, and neither do
     * asrDownloadCompleteAction and asrDownloadProgressAction. The prefix therefore cannot be used
     * to find every action in this class.
     */
    public static final String homeSkinBgChangeAction = "home_skin_bg_change";

    public static final String prefVocabLibraryGuideShown = "pref_vocab_library_guide_shown";

    public static final String prefVocabCollectionWordCollectEnabled = "pref_vocab_collection_word_collect_enabled";

    public static final String prefVocabCollectionPhraseCollectEnabled = "pref_vocab_collection_phrase_collect_enabled";

    public static final int sharedIntThree = 3;

    public static final String prefVocabCollectionOnAddStudy = "pref_vocab_collection_on_add_study";

    public static final String prefVocabCollectionWordLevelSelectedLevels = "pref_vocab_collection_word_level_selected_levels";

    public static final String prefVocabCollectionPhraseSelectedLevels = "pref_vocab_collection_phrase_selected_levels";

    public static final String prefVocabCollectionReciteBookInfo = "pref_vocab_collection_recite_book_info";

    public static final String prefVocabCollectionPhraseSelectedTypes = "pref_vocab_collection_phrase_selected_types";

    /**
     * mainVocabCollectionManualMode and mainVocabCollectUserMemoryEnabled use a "MAIN_...Key"
     * form, and the PREF_ keys further down mix upper and lower case. String lookups are
     * case-sensitive, so each value has to keep its casing exactly as written.
     */
    public static final String mainVocabCollectionManualMode = "MAIN_VocabCollectionManualModeKey";

    public static final String mainVocabCollectUserMemoryEnabled = "MAIN_VocabCollectUserMemoryEnabledKey";

    public static final String prefVocabPhraseSelectedLevels = "pref_vocab_phrase_selected_levels";

    public static final String notificationWordlistTipLastPosition = "com.altatro.notification_wordlist_tip_last_position";

    public static final String prefVocabOrderType = "pref_vocab_order_type";

    public static final String prefVocabOrderTypeReverse = "pref_vocab_order_type_reverse";

    public static final String prefVocabWordLevelSelectedLevels = "pref_vocab_word_level_selected_levels";

    public static final String wordsAiArticleConfig = "words_ai_article_config";

    public static final String keyboardHeight = "keyboard_height";

    public static final String notificationPeldeniaShow = "notification_peldenia_show";

    public static final String notificationPeldeniaHide = "notification_peldenia_hide";

    public static final String peldeNiaWindowIsTop = "light_peek_window_is_top";

    public static final String dataExtra = "data_extra";

    public static final String dataExtraWord = "data_extra_word";

    public static final String dataExtraLikes = "data_extra_likes";

    public static final String homeSkinBlurValue = "home_skin_blur_value";

    public static final String homeSkinDarkValue = "home_skin_dark_value";

    /**
     * Two alpha fractions, both within the 0 to 1 range used for alpha. Multiplied by 255 and
     * rounded, they give 235 and 102 on an 8-bit alpha channel.
     */
    public static final float defaultAlphaHigh = 0.92f;

    public static final float defaultAlphaLow = 0.4f;

    /**
     * Seven theme names, each a short lower-case word. Because these values are compared as text,
     * each theme needs its own distinct string, and reusing one would make two themes
     * indistinguishable.
     */
    public static final String themeDefault = "default";

    public static final String themeNight = "night";

    public static final String themeBlack = "black";

    public static final String themeSepia = "sepia";

    public static final String themeGreen = "green";

    public static final String themePink = "pink";

    public static final String themeInk = "ink";

    public static final String appThemeHomeSkin = "app_theme_home_skin";

    public static final String appThemeHomeSkinUserDarkmode = "app_theme_home_skin_user_darkmode";

    public static final String transBookMarks = "trans_book_marks";

    public static final String transWebFontZoom = "trans_web_font_zoom";

    public static final int sharedIntZero = 0;

    public static final String shareImages = "share_images";

    public static final String shareImageUrls = "share_image_urls";

    public static final String keyThemeLastSystemDarkModeOpen = "key_theme_last_system_dark_mode_open";

    public static final String keyThemeFollowSystem = "key_theme_follow_system";

    /**
     * Every "com.altatro.*" action here is matched by its full string. Renaming one value
     * disconnects every sender from its receivers.
     */
    public static final String settingUpdateAction = "com.altatro.setting_update";

    public static final String loginSuccessAction = "com.altatro.login_success";

    public static final String loginTypeUpdateAction = "com.altatro.login_type_update";

    public static final String prefChangedBroadcastAction = "com.altatro.pref_changed_broadcast";

    public static final String customizeChangedAction = "com.altatro.customize_changed";

    public static final String syncCompleteAction = "com.altatro.sync_complete";

    public static final String softwareRegedAction = "com.altatro.software_reged";

    public static final String registerSuccessAction = "com.altatro.register_success";

    public static final String checkSuccessAction = "com.altatro.check_success";

    public static final String editNoteAction = "com.altatro.edit_note";

    public static final String editAnnotateAction = "com.altatro.edit_annotate";

    public static final String selectBookAction = "com.altatro.select_book";

    public static final String tingEmitShareAction = "com.altatro.ting.emit.share";

    public static final String classMateRefreshAction = "com.altatro.class_mate_refresh";

    public static final String themeChangeAction = "com.altatro.theme_change";

    public static final String reciteWordDailyCountChangeAction = "com.altatro.recite_word_daily_count_change";

    /**
     * These two are plain ints, 1 and 0, even though they sit among the action names. They hold
     * the same values as sharedIntOne and sharedIntZero.
     */
    public static final int sharedIntOneE = 1;

    public static final int sharedIntZeroD = 0;

    public static final String reciteReSyncAction = "com.altatro.recite_re_sync";

    public static final String keyNotifReciteWordlistChangeMature = "key_notif_recite_wordlist_change_mature";

    public static final String reciteWordVideoDuration = "recite_word_video_duration";

    public static final String reciteWordListDuration = "recite_word_list_duration";

    public static final String localBookStudyDuration = "local_book_study_duration";

    public static final String pdfReaderDuration = "pdf_reader_duration";

    public static final String reciteWordLearningPlayWord = "recite_word_learning_play_word";

    public static final String reciteWordLearningPlayLiju = "recite_word_learning_play_liju";

    public static final String prefLastVocabSyncTime = "pref_last_vocab_sync_time";

    /**
     * This key and onlineSearchKey, speechSpeedKey, speechSpeedKeyChat1, ttsInfo and the dictKey*
     * fields below are not final. Unlike the final keys, they are read from this class at run time
     * and are not inlined elsewhere.
     */
    public static String dictKeyUpdateShowexp = "dict_update_showexp";

    public static String dictReadWordComplete = "dict_read_word_complete";

    public static String onlineSearchKey = "online_search_key";

    public static String speechSpeedKey = "speech_speed_key";

    public static String speechSpeedKeyChat1 = "speech_speed_key_chat_1";

    public static String ttsInfo = "tts_info";

    public static final String ttsStreamTrim = "tts_stream_trim";

    public static final String ttsEngineName = "tts";

    public static final String openTingArticle = "open_ting_article";

    public static final String transAppHomeBookmark = "trans_app_home_bookmark";

    public static final String transAppHomeEngineConfigChanged = "trans_app_home_engine_config_changed";

    public static final String transAppHomeBookmarkConfigChanged = "trans_app_home_bookmark_config_changed";

    public static final String transAppBookmarkConfigChanged = "trans_app_bookmark_config_changed";

    public static String dictKeyScopedStorageEnabled = "dict_key_scoped_storage_enabled";

    public static String dictKeyMainPathV2 = "dict_key_main_path_v2";

    public static String dictKeyExtraDictPath = "dict_key_extra_dict_path";

    public static String dictKeyExtraDictPathScope = "dict_key_extra_dict_path_scope";

    public static String dictKeyExtraStoragePath = "dict_key_extra_storage_path";

    /**
     * dictBaseUrl has no trailing slash and is not final. DEFAULT_PAGE and accountQuestionListUrl
     * copy its value once, during class initialization in textual order, so a later assignment to
     * dictBaseUrl does not reach them. Moving either declaration above this line with a simple
     * name would be rejected as an illegal forward reference, and a qualified reference there
     * would read null, giving "null/".
     */
    public static String dictBaseUrl = "https://app.lexicon-portal.example";
    // This app's product id in the URL templates that HostCheck.fillUrlParams fills.
    public static final String PRODUCT_ID = "dict";

    /**
     * Plain http, unlike dictBaseUrl, and also not final. Nothing in this class is built from it.
     * Replacing dictBaseUrl with this value at run time would therefore still leave DEFAULT_PAGE
     * and accountQuestionListUrl on the original host.
     */
    public static String betaDictBaseUrl = "http://beta_app.lexicon-portal.example";

    /** The page the explain view shows when it has no word. */
    public static final String DEFAULT_PAGE = dictBaseUrl + "/";

    public static final String keyTextColorType = "key_text_color_type";

    public static final String keyAutoVoiceLearning = "key_auto_voice_learning";

    public static final String keyShowVideo = "key_show_video";

    public static final String keyAutoScoreAfterRecord = "key_auto_score_after_record";

    public static final String keyDictVoiceEvalAccent = "key_dict_voice_eval_accent";

    public static final String keyAutoPlayRecord = "key_auto_play_record";

    public static final String keyAutoNextSentenceEvalScoreLimit = "key_auto_next_sentence_eval_score_limit";

    public static final String keyAutoPlayEchoDuration = "key_auto_play_echo_duration";

    public static final String keyAutoPlayStartDing = "key_auto_play_start_ding";

    public static final String keyAutoRecordDurationExtendFactor = "key_auto_record_duration_extend_factor";

    public static final String keyPrefRecordingDenoise = "key_pref_recording_denoise";

    public static final String keyPrefRecordingIncreaseDbValue = "key_pref_recording_increase_db_value";

    public static final int sharedIntTwelve = 12;

    public static final String keyRecordingPhoneType = "key_recording_phone_type";

    public static final String keyAiTranscribeRecordMode = "key_ai_transcribe_record_mode";

    public static final String keyUserHasAlertVocabulary = "key_user_has_alert_vocabulary";

    public static final String keyUserVocabularyEntry = "key_user_vocabulary_entry";

    public static final String toolLastTranslationEngine3 = "tool_last_translation_engine3";

    public static final String keyPrefNotSupportTargetAd = "key_pref_not_support_target_ad";

    public static final String pickStudyCategoryRequest = "PICK_STUDY_CATEGORY_REQUEST";

    public static final String pickThumbnailRequest = "PICK_THUMBNAIL_REQUEST";

    /**
     * The recite_list_words_* keys here and the customize_list_words_* keys below form two
     * parallel sets of eleven with the same endings, so each list kind has its own key for every
     * export and display option.
     */
    public static final String reciteListWordsExportFontSize = "recite_list_words_export_font_size";

    public static final String reciteListWordsExportContentType = "recite_list_words_export_content_type";

    public static final String reciteListWordsExportContentDictId = "recite_list_words_export_content_dict_id";

    public static final String reciteListWordsExplainShowFull = "recite_list_words_explain_show_full";

    public static final String reciteListWordsExplainShowPhonic = "recite_list_words_explain_show_phonic";

    public static final String reciteListWordsExplainShowQuestion = "recite_list_words_explain_show_question";

    public static final String reciteListWordsExportStar = "recite_list_words_export_star";

    public static final String reciteListWordsExportUkPhonic = "recite_list_words_export_uk_phonic";

    public static final String reciteListWordsExportPhonic = "recite_list_words_export_phonic";

    public static final String reciteListWordsExportNote = "recite_list_words_export_note";

    public static final String reciteListWordsExplainShowOrder = "recite_list_words_explain_show_order";

    public static final String reciteForceEnglishKeyboard = "recite_force_english_keyboard";

    public static final String reciteCheckChars = "recite_check_chars";

    public static final String recitePositiveWordColor = "recite_positive_word_color";

    public static final String customizeListWordsExportFontSize = "customize_list_words_export_font_size";

    public static final String customizeListWordsExportContentType = "customize_list_words_export_content_type";

    public static final String customizeListWordsExportContentDictId = "customize_list_words_export_content_dict_id";

    public static final String customizeListWordsExplainShowFull = "customize_list_words_explain_show_full";

    public static final String customizeListWordsExplainShowPhonic = "customize_list_words_explain_show_phonic";

    public static final String customizeListWordsExplainShowQuestion = "customize_list_words_explain_show_question";

    public static final String customizeListWordsExportStar = "customize_list_words_export_star";

    public static final String customizeListWordsExportUkPhonic = "customize_list_words_export_uk_phonic";

    public static final String customizeListWordsExportPhonic = "customize_list_words_export_phonic";

    public static final String customizeListWordsExportNote = "customize_list_words_export_note";

    public static final String customizeListWordsExplainShowOrder = "customize_list_words_explain_show_order";

    public static final String aiChatCustomType = "ai_chat_custom_type";

    public static final String aiChatBookSave = "ai_chat_book_save";

    public static final String aiChatSettingModel = "ai_chat_setting_model";

    public static final String aiChatAgentSelect = "ai_chat_agent_select";

    public static final String aiChatAlertDialogShowed = "ai_chat_alert_dialog_showed";

    public static final String aiChatUseDirectChat = "ai_chat_use_direct_chat";

    /**
     * Ends with an underscore so that a suffix joins it directly. For example, aiChatCountPrefix +
     * "x1" gives "ai_chat_count_x1".
     */
    public static final String aiChatCountPrefix = "ai_chat_count_";

    public static final String aiChatHistoryModelSave = "ai_chat_history_model_save";

    /**
     * One %s slot, so each argument produces its own key. For example,
     * String.format(aiExplainChatHistoryModelSaveFormat, "word") gives
     * "ai_explain_chat_history_model_save_word".
     */
    public static final String aiExplainChatHistoryModelSaveFormat = "ai_explain_chat_history_model_save_%s";

    public static final String aiTabs = "ai_tabs";

    public static final String toolGeneralCht = "tool_general_cht";

    public static final String prefDictTotalSearchcount = "pref_dict_total_searchcount";

    public static final int sharedIntZeroB = 0;

    public static final String toolGeneralShowexp = "tool_general_showexp";

    public static final String toolGeneralShowexpCuslist = "tool_general_showexp_cuslist";

    public static final String toolGeneralEnglishKeyboard = "tool_general_english_keyboard";

    public static final String keyTingLijuTags = "key_ting_liju_tags";

    public static final String prefCustomizeSelectedType = "PREF_CustomizeSelectedType";

    public static final String prefCustomizeSelectedSubcategory = "PREF_CustomizeSelectedSubcategory";

    public static final String prefNoteShowWordContext = "PREF_NOTE_ShowWordContext";

    public static final String prefNoteShowPublicNote = "PREF_NOTE_ShowPublicNote";

    public static final String prefNoteShowHighlightSummary = "PREF_NOTE_ShowHighlightSummary";

    public static final String prefNoteAutoExpand = "PREF_NOTE_AutoExpand";

    public static final String prefCustomizeOrderType = "PREF_CustomizeOrderType";

    public static final String prefCustomizeOrderTypeReverse = "PREF_CustomizeOrderTypeReverse";

    public static final String navigationMenuChangeAction = "com.altatro.navigation_menu_change";

    public static final String prefHideSplashScreen = "pref_hide_splash_screen";

    public static final String dictAutoExpandCount = "dict_auto_expand_count";

    public static final String toolGeneralShowcount = "tool_general_showcount";

    public static final String toolGeneralHeadsection = "tool_general_headsection";

    public static final int sharedIntOneB = 1;

    public static final String wifiTransAutostart = "wifi_trans_autostart";

    public static final int sharedIntTwoB = 2;

    public static final int sharedIntThreeB = 3;

    public static String earpieceDevice = "earpiece";

    public static final String keyDeskLrcTransShow = "key_desk_lrc_trans_show";

    public static final String readerSettingDeskLrc = "reader_setting_desk_lrc";

    public static final String readerSettingPlayTogetherWithOtherApp = "reader_setting_play_together_with_other_app";

    public static final String playControlByBluetoothControlDevice = "play_control_by_bluetooth_control_device";

    public static final String keyDeskLrcPositionY = "key_desk_lrc_position_y";

    public static final String keyLockDeskLrc = "key_lock_desk_lrc";

    public static final String keyShowPlayerVolumeOpen = "key_show_player_volume_open";

    public static final String keyPlayerVolumeOpen = "key_player_volume_open";

    public static final String prefVocabLijuVideoGuideShow = "pref_vocab_liju_video_guide_show";

    public static final String prefVocabLijuVideoIntroShow = "pref_vocab_liju_video_intro_show";

    public static final String prefVocabLijuVideoWordlistShowExplain = "pref_vocab_liju_video_wordlist_show_explain";

    public static final String prefVocabLijuVideoAutoNext = "pref_vocab_liju_video_auto_next";

    public static final String prefVocabLijuVideoWordlistSidebarOpen = "pref_vocab_liju_video_wordlist_sidebar_open";

    /**
     * final fixes only the array reference: elements can still be assigned, and every reader
     * shares this one array. The three speeds rise from 1.3 to 2.0, so index order matches speed
     * order.
     */
    public static final float[] speechSpeedOptions = {1.3f, 1.5f, 2.0f};

    public static final String reciteWordLearningPlayExplain = "recite_word_learning_play_explain";

    public static final String keySpeakingBlurQuestionContent = "key_speaking_blur_question_content";

    public static final int sharedIntFourB = 4;

    public static final int sharedIntThreeC = 3;

    public static final String keySpeakingQuestionAutoRead = "key_speaking_question_auto_read";

    public static final String keyAiTranscribeFreeDuration = "key_ai_transcribe_free_duration";

    public static final String keyAiTranscribeFreeDurationPostComment = "key_ai_transcribe_free_duration_post_comment";

    public static final String keyAiTranscribeNeedHistoryMigration = "key_ai_transcribe_need_history_migration";

    public static final int sharedIntEight = 8;

    public static final String keyShareTabIndex = "key_share_tab_index";

    public static final String keyOnlineSyncUseOnlineResource = "key_online_sync_use_online_resource";

    public static final String examType = "exam_type";

    /**
     * These two, -1 and -2, are the only negative values among the shared ints.
     */
    public static final int sharedIntMinusOne = -1;

    public static final int sharedIntMinusTwo = -2;

    public static final String keyExamNotTipsNextQuestion = "key_exam_not_tips_next_question";

    public static final int sharedIntFour = 4;

    public static final int sharedIntSix = 6;

    public static final int sharedIntSeven = 7;

    public static final int sharedIntFiveB = 5;

    public static final int sharedIntOneC = 1;

    public static final int sharedIntOneD = 1;

    public static final int sharedIntOneF = 1;

    public static final int sharedIntZeroC = 0;

    public static final int sharedIntZeroE = 0;

    public static final int sharedIntTwoC = 2;

    public static final int sharedIntThreeD = 3;

    /**
     * sharedStringOne and sharedStringOneB hold the same text "1". Identical literals are interned
     * to one String object, so even == between them is true, but equals is the comparison that
     * holds for strings from any source.
     */
    public static final String sharedStringOne = "1";

    public static final String sharedStringTwo = "2";

    public static final String sharedStringThree = "3";

    public static final String sharedStringZero = "0";

    public static final String sharedStringOneB = "1";

    public static final String keyTapCaptureMode = "key_tapCaptureMode";

    public static final String keyNotifCloseReader = "key_notif_close_reader";

    public static final String keyWordPlayBackground = "key_word_play_background";

    public static final String keyWordVolumePage = "key_word_volume_page";

    public static final String keySleepState = "key_sleepState";

    /**
     * One %s slot, which gives a separate key for each value. For example,
     * String.format(keySpeakingTopicFormat, 3) gives "key_speaking_topic_3", and
     * keyIeltsTopicFormat works the same way.
     */
    public static final String keySpeakingTopicFormat = "key_speaking_topic_%s";

    public static final String keyIeltsTopicFormat = "key_ielts_topic_%s";

    public static final String prefServerUtcTime = "pref_server_utc_time";

    public static final String prefLastSyncTime = "pref_last_sync_time";

    public static final String prefDictLastUpdate = "pref_dict_last_update";

    public static final String prefCheckinLogs = "pref_checkin_logs";

    public static final String prefReaderLatestAllBooks = "pref_reader_latest_all_books";

    public static final String mainVocabLearningSource = "MAIN_VocabLearningSourceKey";

    public static final String keyStudyImportSplit = "key_study_import_split";

    public static final String keyScreenShotCount = "key_screen_shot_count";

    public static final String keySuggestionEmail = "key_suggestion_email";

    public static final String keySuggestionDetail = "key_suggestion_detail";

    public static final String prefAppCancelPurchaseLastStamp = "pref_app_cancel_purchase_last_stamp";

    public static final String keyPrefForceOnlineRecognize = "key_pref_force_online_recognize";

    public static final String prefReciteCheckIn = "pref_recite_check_in";

    public static final String prefReciteCheckInCount = "pref_recite_check_in_count";

    public static final String prefImportExistingWordOnly = "pref_import_existing_word_only";

    public static final String prefImportOriginWordOnly = "pref_import_origin_word_only";

    public static final String prefCheckInTime = "pref_check_in_time";

    public static final String prefShareTime = "pref_share_time";

    public static final String keyForbidUseApp = "key_forbid_use_app";

    public static final String keySubscribeWifiOnly = "Key_Subscribe_Wifi_Only";

    public static final int sharedIntNinetyNine = 99;

    public static final String baiduUrl = "https://www.baidu.com";

    /**
     * {host}, {lang}, {useragent} and the other braced names are literal text, not format
     * specifiers, and String.format leaves them as they are. Each named slot must be replaced by
     * text substitution, and a slot that is not replaced stays in the URL as typed.
     */
    public static final String dictHelpUrlTemplate = "{host}/content/help/dict/{lang}_abbr.html?agent={useragent}";

    /**
     * Uses %s slots instead of braces, with the host as the first argument.
     * String.format(learningStatsUrlTemplate, base, "7", "t") gives base +
     * "/ai/AiChatReportStatistics?userid=7&token=t". A base ending in a slash would produce a
     * double slash.
     */
    public static final String learningStatsUrlTemplate = "%s/ai/AiChatReportStatistics?userid=%s&token=%s";

    /**
     * A path only, with no {host}. It has to be appended to a base URL that supplies the scheme
     * and host, and its {useragent} slot still needs filling.
     */
    public static final String vipIntroduceUrlSuffix = "/ting/vipintroduce?agent={useragent}";

    public static final String couponUrlTemplate = "{host}/coupon/index?userid={userid}&needlogin=true&token={token}";

    /**
     * The same as couponUrlTemplate plus three device slots: {imei}, {productmodel} and
     * {systemversion}. Code that fills only the first template's slots leaves these three in
     * place.
     */
    public static final String couponUrlTemplateWithDevice = "{host}/coupon/index?userid={userid}&needlogin=true&token={token}&imei={imei}&productmodel={productmodel}&systemversion={systemversion}";

    public static final String helpSectionUrl2 = "https://support.helpdesk.example/hc/kb/section/1077144/";

    public static final String helpSectionUrl1 = "https://support.helpdesk.example/hc/kb/section/1077143/";

    public static final String privacyInfoUrlTemplate = "{host}/home/MobileThirdPartyPrivacyInfo";

    public static final String userPrivacyInfoUrlTemplate = "{host}/home/MobileUserPrivacyInfo?userid={userid}";

    public static final String joinUsUrl = "https://www.lexicon-portal.example/v4/en/home/joinus";

    /**
     * Unlike the {host} templates, this one has the host written out, so changing the base host
     * does not affect it. Only {userid} and {token} are slots.
     */
    public static final String accountCancellationUrlTemplate = "https://app.lexicon-portal.example/account/cancellation?userid={userid}&token={token}";

    public static final String accountGoldUrlTemplate = "{host}/account/gold?userid={userid}&useragent={useragent}";

    /**
     * The two statistics templates differ only in their last fixed parameter, skiptheme=true here
     * and sharing=true below. Both take the same five slots, {host} included.
     */
    public static final String tingStatisticsUrlTemplate = "{host}/ting/statistics?timezone={timezone}&userid={userid}&version={version}&token={token}&skiptheme=true";

    public static final String tingStatisticsSharingUrlTemplate = "{host}/ting/statistics?timezone={timezone}&userid={userid}&version={version}&token={token}&sharing=true";

    /**
     * Seven slots including {host}. Every one of them must be replaced, or its braced name remains
     * in the query string.
     */
    public static final String leaderboardsUrlTemplate = "{host}/ting/leaderboards?appkey={appkey}&userid={userid}&useragent={useragent}&token={token}&timezone={timezone}&theme={theme}";

    /**
     * Mixes two styles. The host comes from dictBaseUrl when the class initializes, while
     * {userid}, {useragent}, {token} and {timezone} remain slots to fill.
     */
    public static final String accountQuestionListUrl = dictBaseUrl + "/account/questionlist?userid={userid}&useragent={useragent}&token={token}&timezone={timezone}";

    /**
     * Ends with "=", so the words are appended directly as the query value and appear in the URL
     * exactly as passed. searchFlashcardImageUrl below works the same way with its keyword.
     */
    public static final String wordCardUrl = "https://api.lexicon-service.example/api/v2/dicts/wordcard?words=";

    public static final String searchFlashcardImageUrl = "https://api.lexicon-service.example/api/v2/dicts/searchflashcardimage?keyword=";

    /**
     * Ends with a slash and has no extension, so questionPoolUrl + name + htmlSuffix forms a page
     * address. For example, the name "a1" gives a path ending in QuestionPool/a1.html. It uses
     * plain http.
     */
    public static final String questionPoolUrl = "http://static_main.lexicon-service.example/QuestionPool/";

    public static final String htmlSuffix = ".html";

    public static final String toolAuthTelValidate = "tool_auth_tel_validate";

    public static final String toolAuthLoginMobile = "tool_auth_login_mobile";

    public static final String toolAuthLoginNative = "tool_auth_login_native";

    public static final String toolAuthLoginQq = "tool_auth_login_qq";

    public static final String toolAuthLoginWechat = "tool_auth_login_wechat";

    public static final String toolAuthLoginHuawei = "tool_auth_login_huawei";

    public static final String toolAuthProfileShowMoment = "tool_auth_profile_show_moment";

    public static final String toolAuthProfilePushOfficial = "tool_auth_profile_push_official";

    public static final String toolAuthProfilePushAboutMe = "tool_auth_profile_push_about_me";

    public static final String toolTranslateEngine = "tool_translate_engine";

    public static final String toolTranslateEngineDisable = "tool_translate_engine_disable";

    public static final String toolTranslateConfigEngines = "tool_translate_config_engines";

    public static final String toolTranslateConfigStyles = "tool_translate_config_styles";

    public static final String toolTranslateConfigOfficialStyles = "tool_translate_config_official_styles";

    public static final String toolTranslateConfigUserStyles = "tool_translate_config_user_styles";

    public static final String toolTranslateConfigUserCollectionStyles = "tool_translate_config_user_collection_styles";

    public static final String toolTranslateConfig = "tool_translate_config";

    public static final String toolSpeechEngineTtsConfig = "tool_speech_engine_tts_config";

    public static final String toolSpeechEngineSettingTtsVoiceConfig = "tool_speech_engine_setting_tts_voice_config";

    public static final String toolTranslateEngineZhipuApikey = "tool_translate_engine_zhipu_apikey";

    public static final String toolExpStyle = "tool_exp_style";

    public static final String toolExpStyleNight = "tool_exp_style_night";

    public static final String toolSetLanguagePage = "tool_set_language_page";

    public static final String toolSetLanguageTranslate = "tool_set_language_translate";

    public static final String toolSetLanguageAi = "tool_set_language_ai";

    public static final String toolSetLanguageCompact = "tool_set_language_compact";

    public static final String toolUserTargetLang = "tool_user_target_lang";

    public static final String toolExpFont = "tool_exp_font";

    public static final String toolExpFontStyle = "tool_exp_font_style";

    public static final String toolExpCusFontPath = "tool_exp_cus_font_path";

    public static final String toolGeneralUseWifiOnly = "tool_general_use_wifi_only";

    public static final String toolSyncAutosync = "tool_sync_autosync";

    public static final String toolSyncHistoryCount = "tool_sync_history_count";

    public static final String toolGeneralPadinterface = "tool_general_padinterface";

    public static final String toolGeneralPadinterfaceDisable = "tool_general_padinterface_disable";

    public static final String toolGeneralPadInstantexp = "tool_general_pad_instantexp";

    public static final String toolGeneralPadSplitPosVertical = "tool_general_pad_split_pos_vertical";

    public static final String toolGeneralPadSplitPosHorizontal = "tool_general_pad_split_pos_horizontal";

    public static final String toolDictOnlinewikiOpen = "tool_dict_onlinewiki_open";

    public static final String keyAllowPush = "KEY_ALLOW_PUSH";

    public static final String keyPrefLastPushInfo = "KEY_PREF_LAST_PUSH_INFO";

    public static final String keyServerSelectIndex = "KEY_SERVER_SELECT_INDEX";

    public static final String keyServerFailedCount = "key_server_failed_count";

    /**
     * imagesFolder holds "IMAGES", which is also the start of every other IMAGES_* value here. A
     * check for the prefix "IMAGES" therefore matches all eight values.
     */
    public static final String imagesFolder = "IMAGES";

    public static final String imagesPosition = "IMAGES_POSITION";

    public static final String imagesOnline = "IMAGES_ONLINE";

    public static final String imagesDirPath = "IMAGES_DIR";

    public static final String imagesZoom = "IMAGES_ZOOM";

    public static final String imagesAvatar = "IMAGES_AVATAR";

    public static final String imagesFullscreen = "IMAGES_FULLSCREEN";

    public static final String imagesIndex = "IMAGES_INDEX";

    public static final String keyExplainChatEngine = "key_explain_chat_engine";

    public static final String prefAgreePrivacyTing = "pref_agree_privacy_ting";

    /**
     * Three %s slots: the path segment after areas/exam/, the user id, and the token. It starts
     * with a slash, so it follows a base without a trailing slash, such as apiBaseUrl.
     */
    public static final String examPagePathFormat = "/areas/exam/%s/index.html?userid=%s&token=%s";

    /**
     * Four %s slots. The first is a base that must end with a slash, because none is added before
     * "areas/". String.format(examPagePathFormatWithBase, "B/", "x", "7", "t") gives
     * "B/areas/exam/x/index.html?userid=7&token=t". DEFAULT_PAGE ends with a slash and fits this
     * slot, while dictBaseUrl alone would run its host straight into "areas".
     */
    public static final String examPagePathFormatWithBase = "%sareas/exam/%s/index.html?userid=%s&token=%s";

    public static final String tingEmitReciteDurationAction = "com.altatro.ting.emit.recite_duration";

    public static final String readerLocalBookLogAction = "com.altatro.reader.local_book_log";

    public static final String notificationDictChangedAction = "com.altatro.notification_dict_changed";

    public static final String notificationWordinfoCacheUpdatedAction = "com.altatro.notification_wordinfo_cache_updated";

    public static final String notificationWeixinPayComplete = "com.altatro.notification_weixin_pay_complete";

    public static final String notificationOblaNoCreate = "notification_bookmark_group_create";

    public static final String notificationNetworkErrorRefresh = "notification_network_error_refresh";

    public static final String syncLogAction = "com.altatro.ting.sync_log";

    /**
     * The API bases here have no trailing slash, so any path joined to them must start with one.
     * apiBaseUrlHttps below holds exactly the same text as this field.
     */
    public static final String apiBaseUrl = "https://api.lexicon-service.example";

    public static final String apiBaseUrlHttp = "http://api.lexicon-service.example";

    public static final String betaBaseUrl = "http://beta.lexicon-service.example";

    /**
     * The mirror host comes as an https and http pair, like the main host above. Which one a
     * caller picks decides whether the request goes over TLS.
     */
    public static final String mirrorApiBaseUrlHttps = "https://api.lexicon-mirror.example";

    public static final String mirrorApiBaseUrlHttp = "http://api.lexicon-mirror.example";

    public static final String apiBaseUrlHttps = "https://api.lexicon-service.example";

    public static final String cBaseUrl = "https://c.lexicon-service.example";

    /**
     * homeAppUpdateNoticeData, homeAppUpdateNoticeUuids and homeAppUpdateNoticeDialogStamp all
     * begin with this key's full text, so a prefix match on it hits four keys.
     * homeAppUpdateBottomNavigation shares only "home_app_update_" and is left out of such a
     * match.
     */
    public static final String homeAppUpdateNotice = "home_app_update_notice";

    public static final String homeAppUpdateNoticeData = "home_app_update_notice_data";

    public static final String asrDownloadCompleteAction = "asr_download_complete";

    public static final String asrDownloadProgressAction = "asr_download_progress";

    public static final String homeAppUpdateNoticeUuids = "home_app_update_notice_uuids";

    public static final String homeAppUpdateNoticeDialogStamp = "home_app_update_notice_dialog_stamp";

    public static final String homeAppUpdateBottomNavigation = "home_app_update_bottom_navigation";

    // Matches "#tag" where the tag starts with a CJK or Latin letter, followed by 1-100 CJK letters, Latin letters or digits.
    public static Pattern hashTagPattern = Pattern.compile("#([\\u4e00-\\u9fa5a-zA-Z][\\u4e00-\\u9fa5a-zA-Z0-9]{1,100})");
}
