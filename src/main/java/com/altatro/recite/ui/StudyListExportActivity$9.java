package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.bridge.ReciteCallback;

import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.altatro.recite.ui.StudyListExportActivity$initWordsData$1", f = "StudyListExportActivity.kt", i = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, l = {484}, m = "invokeSuspend", n = {"pendingWordsData", "words", "pendingSimpleExplainsData", "simpleExplains", "pendingLandeZaIdsData", "landeZaIds", "wordCards", "exportWords", "cards", "ratings", "pendingOnlineExplains", "totalCount", "wordCard", "contentType", "withUSPhonic", "withUKPhonic", "withPhonic", "dictId", "withNote", "withStar", "showWordContext", "withExp", "ptrDicLib", "ptrCg", "useBookExp"}, s = {"L$0", "L$1", "L$2", "L$3", "L$4", "L$5", "L$6", "L$7", "L$8", "L$9", "L$10", "I$0", "I$1", "I$2", "Z$0", "Z$1", "I$3", "I$4", "Z$2", "Z$3", "Z$4", "I$5", "J$0", "J$1", "Z$5"})
@SourceDebugExtension({"SMAP\nStudyListExportActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StudyListExportActivity.kt\ncom/altatro/recite/ui/StudyListExportActivity$initWordsData$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 5 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,880:1\n1878#2,2:881\n1880#2:891\n1869#2,2:893\n1869#2,2:896\n1#3:883\n382#4,7:884\n216#5:892\n217#5:895\n*S KotlinDebug\n*F\n+ 1 StudyListExportActivity.kt\ncom/altatro/recite/ui/StudyListExportActivity$initWordsData$1\n*L\n389#1:881,2\n389#1:891\n486#1:893,2\n497#1:896,2\n478#1:884,7\n485#1:892\n485#1:895\n*E\n"})
final class StudyListExportActivity$9 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Boolean slots per the metadata: Z$0 is withUSPhonic, Z$1 withUKPhonic, Z$2 withNote, Z$3
    // withStar, Z$4 showWordContext and Z$5 useBookExp.
    boolean Z$0;
    // Int slots: I$0 totalCount, I$1 wordCard, I$2 contentType, I$3 withPhonic, I$4 dictId, I$5
    // withExp.
    int I$0;
    // Object slots L$0 to L$10 hold, in order, pendingWordsData, words, pendingSimpleExplainsData,
    // simpleExplains, pendingLandeZaIdsData, landeZaIds, wordCards, exportWords, cards, ratings
    // and pendingOnlineExplains.
    Object L$0;
    boolean Z$1;
    boolean Z$2;
    // J$0 and J$1 hold the long values ptrDicLib and ptrCg.
    long J$0;
    Object L$1;
    int I$1;
    int I$2;
    long J$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    boolean Z$3;
    int I$3;
    Object L$6;
    int I$4;
    boolean Z$4;
    int I$5;
    Object L$7;
    Object L$8;
    Object L$9;
    boolean Z$5;
    int label;
    Object L$10;
    final StudyListExportActivity activity;
    // The callback given at launch; each static forwarder takes its own ReciteCallback argument
    // instead of reading this field.
    final ReciteCallback $callback;

    static {
        NativeUtil.classes3Ini0(157);
    }

    StudyListExportActivity$9(StudyListExportActivity studyListExportActivity, ReciteCallback reciteCallback, Continuation<? super StudyListExportActivity$9> continuation) {
        super(2, (Continuation) continuation);
        this.activity = studyListExportActivity;
        this.$callback = reciteCallback;
    }

    // The five lists arrive as allWords, allExplains, simpleExplains, allLandeZaIds, then
    // allWordCards, and are forwarded in that same order.
    public static void doExportAllWords(ReciteCallback callback, ArrayList allWords, ArrayList allExplains, ArrayList simpleExplains, ArrayList allLandeZaIds, ArrayList allWordCards) {
        ޒ(callback, allWords, allExplains, simpleExplains, allLandeZaIds, allWordCards);
    }

    public static void doExportWordText(ReciteCallback callback, String text) {
        ࡧ(callback, text);
    }

    // The card and explanation forwarders also pass the activity, unlike doExportWordText.
    public static void doExportWordCard(ReciteCallback callback, String word, StudyListExportActivity activity) {
        ޜ(callback, word, activity);
    }

    public static void doExportWordExplain(ReciteCallback callback, String text, StudyListExportActivity activity) {
        ޞ(callback, text, activity);
    }

    private static final native void ޒ(ReciteCallback p0, ArrayList p1, ArrayList p2, ArrayList p3, ArrayList p4, ArrayList p5);

    private static final native void ޜ(ReciteCallback p0, String p1, StudyListExportActivity p2);

    private static final native void ޞ(ReciteCallback p0, String p1, StudyListExportActivity p2);

    private static final native void ࡧ(ReciteCallback p0, String p1);

    @Override
    public final native Continuation<Unit> create(Object obj, Continuation<?> continuation);

    @Override
    public final native Object invokeSuspend(Object obj);

    @Override
    public final native Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation);
}
