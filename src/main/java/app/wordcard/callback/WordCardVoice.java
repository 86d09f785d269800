/*
 * Models one word card and drives its spoken playback. A card can be built from a recite record, a
 * Bundle of card fields, a WordCardItem or a bare word string. Each static playback step takes a
 * card and a ResultSink. If the card has a metadata listener, the step reports the text about to
 * be spoken to it. It then passes the text to DictReader, TtsManager, DictApiClient or DictApi.
 * Most steps complete the sink from the engine's callback, or at once when there is nothing to
 * read. Much of the card's state handling is native, and observeProgress turns the native
 * finish-listener hook into an RxJava Completable.
 */
package app.wordcard.callback;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictApi;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.VocabItem;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.wordcard.model.AiMakeSentenceModel;
import com.altatro.dict.activity.wordcard.model.WordCardPhonModel;
import com.altatro.dict.model.AnnotateModel;
import com.altatro.dict.service.WordCardPlayService;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.LandeZa;
import com.altatro.recite.model.LandeZaLiJuInfo;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;

import app.codec.ByteStringDecoder;
import app.codec.Config2;
import app.codec.DictLookup;
import app.speech.TtsManager;
import results.ResultSink;
import app.tasks.Task;
import app.ui.HostCheck;
import app.ui.DictReader;
import app.vocab.StringPair;
import app.vocab.VocabSourceUtils;

public class WordCardVoice {

    public static final int STATE_STOPPED = 0;
    public static final int STATE_PLAYING = 1;

    /**
     * Static, so it is shared by every card rather than kept per card.
     */
    public static int lastPlayedIndex;
    // which sentences a card lists (0 or 1), kept under Config2.KEY_SENTENCE_LIST_TYPE
    public static int sentenceListType;

    /**
     * The listener type ࡧ accepts; observeProgress maps its onFinished call to completing a
     * Completable.
     */
    public interface FinishListener {
        void onFinished();
    }

    public WordCardItem wordCardItem;
    public CustomizeListItem customItem;
    public String partOfSpeech;
    public Uri imageUri;
    public LandeZa landeZa;
    public VocabItem vocabItem;
    public AiMakeSentenceModel aiSentenceModel;
    public AnnotateModel annotateModel;
    public WordCardPhonModel phonModel;
    public HashMap<String, String> wordExtras;
    public String pronunciation;
    public String word;
    /**
     * The recite constructor sets this from the record's id, and the WordCardItem and String
     * constructors set it from String.hashCode() of the word. The Bundle constructor leaves it at
     * 0.
     */
    public int wordHash;

    public boolean isNoteShown;
    public String sourceText;
    public String tempPath;
    public String audioUrl;
    public String cacheKey;
    private int retryCount = 0;
    /**
     * Starts at -1, which lies outside any list position.
     */
    public int playIndex = -1;
    private int errorCode = 0;
    public boolean isLoading;
    public boolean autoPlay = true;
    public boolean isFavorite = false;
    public boolean isCached = false;
    public boolean isEnabled = true;
    // set once the user taps the masked word open
    public boolean unmasked;
    private FinishListener listener;
    /**
     * Null unless a listener has been stored. Every playback step checks it for null before
     * reporting text.
     */
    private WordCardPlayService.MetadataListener playbackCallback;

    private List<LandeZaLiJuInfo> liJuInfosBackup;
    private List<LandeZaLiJuInfo> liJuInfos;

    /**
     * Marked transient, so both Java serialization and Gson's default field handling skip it.
     */
    private transient Context context;

    static {
        NativeUtil.classes2Ini0(822);
    }

    /**
     * Returns only the word field. That field is null for cards built from a LandeZa, a Bundle or
     * a WordCardItem unless it is assigned later, whereas getWord falls back to other sources.
     */
    public String getText() {
        return word;
    }

    /** The card's word, from whichever source the card was made of. */
    public String getWord() {
        // Tries the sources in order: the explicit word, then wordCardItem.word(), then the recite
        // question, and finally an empty string. For example, new WordCardVoice("apple") returns
        // "apple", and a card with none of the three sources returns "".
        if ( word != null ) return word;
        if ( wordCardItem != null ) return wordCardItem.word();
        return landeZa != null ? landeZa.question : "";
    }

    /** A disabled card takes no word selection. */
    public boolean isSelectionDisabled() {
        return !isEnabled;
    }

    /**
     * rc must be non-null. Two records with the same id get the same wordHash.
     */
    public WordCardVoice(final LandeZa rc) {
        this.landeZa = rc;
        this.wordHash = rc.id;
    }

    /**
     * Builds an empty WordCardItem with a fresh DBIndex and fills it from Bundle entries under
     * decoded keys. The word, example sentence, uuid, part of speech and translation default to
     * empty text when absent. The image Uri, category, article name, article id, thumbnail and
     * timestamp stay null when absent, and a null article id or timestamp makes
     * playExampleSentence skip the card. wordHash stays 0.
     */
    public WordCardVoice(final Bundle args) {
        final DBIndex index = new DBIndex();
        this.wordCardItem = WordCardItem.emptyItem();
        this.wordCardItem.idx = index;
        index.word = args.getString( ByteStringDecoder.decode( new byte[] {}, new byte[] {} ), "" );
        this.wordCardItem.exampleSentence = args.getString( ByteStringDecoder.decode( new byte[] {}, new byte[] {} ), "" );
        this.wordCardItem.uuid = args.getString( ByteStringDecoder.decode( new byte[] {}, new byte[] {} ), "" );
        this.partOfSpeech = args.getString( ByteStringDecoder.decode( new byte[] {}, new byte[] {} ), "" );
        this.wordCardItem.setTranslation( args.getString( ByteStringDecoder.decode( new byte[] {}, new byte[] {} ), "" ) );
        this.imageUri = ( Uri )args.getParcelable( ByteStringDecoder.decode( new byte[] {}, new byte[] {} ) );
        this.wordCardItem.category = args.getString( ByteStringDecoder.decode( new byte[] {}, new byte[] {} ) );
        this.wordCardItem.articleName = args.getString( ByteStringDecoder.decode( new byte[] {}, new byte[] {} ) );
        this.wordCardItem.articleId = args.getString( ByteStringDecoder.decode( new byte[] {}, new byte[] {} ) );
        this.wordCardItem.thumbUrl = args.getString( ByteStringDecoder.decode( new byte[] {}, new byte[] {} ) );
        this.wordCardItem.timestamp = args.getString( ByteStringDecoder.decode( new byte[] {}, new byte[] {} ) );
    }

    public WordCardVoice(final WordCardItem item) {
        this.wordCardItem = item;
        // item and item.word() must both be non-null, because hashCode is called on the word.
        this.wordHash = item.word().hashCode();
    }

    public WordCardVoice(final String srcWord) {
        this.word = srcWord;
        // srcWord must be non-null, because hashCode is called on it.
        this.wordHash = srcWord.hashCode();
    }

    // Playback steps: each one reports the text being read and completes the sink once reading ends.

    public static void readWord( final WordCardVoice wordCardVoice, final ResultSink resultSink ) {
        // ࡢ() is called twice. The listener gets its raw text, while the reader gets the text
        // after DictReader.normalizeText.
        if ( wordCardVoice.playbackCallback != null ) {
            wordCardVoice.playbackCallback.onMetadataUpdate( wordCardVoice.ࡢ() );
        }
        // The sink is completed whatever the success flag says, so a failed read still finishes
        // this step.
        DictReader.getInstance2().tryRead( DictReader.getInstance2().normalizeText( wordCardVoice.ࡢ() ), ( success, message ) -> resultSink.onComplete(), Config2.configText24 );
    }

    /**
     * Picks the reported text. For a CG index with the native dictionary ready, it uses the CG
     * speech line, and a null or empty line falls back to index.word. The reader is given the
     * index itself rather than speakText, so the chosen line only reaches the metadata listener.
     */
    public static void readIndex( final WordCardVoice wordCardVoice, DBIndex index, final ResultSink resultSink ) {
        String speakText;
        if ( index.isCg() && DictLookup.isNativeReady() ) {
            speakText = JniApi.getCGSpeechLine( JniApi.ptr_DicLib(), JniApi.ptr_cg(), index, false );
            if ( speakText == null || speakText.length() == 0 ) {
                speakText = index.word;
            }
        }
        else {
            speakText = index.word;
        }
        if ( wordCardVoice.playbackCallback != null ) {
            wordCardVoice.playbackCallback.onMetadataUpdate( speakText );
        }
        DictReader.getInstance2().readWordWithVoice( index, false, JniApi.getAppContext(), ( success, message ) -> resultSink.onComplete(), Config2.configText24 );
    }

    /**
     * ޙ() is cleaned two ways: normalizeWhitespace for the listener and normalizeSpaces for the
     * TTS query.
     */
    public static void speakQueryText( final WordCardVoice wordCardVoice, final ResultSink resultSink ) {
        if ( wordCardVoice.playbackCallback != null ) {
            wordCardVoice.playbackCallback.onMetadataUpdate( HostCheck.normalizeWhitespace( wordCardVoice.ޙ() ) );
        }
        TtsManager.getInstance().speakQuery( HostCheck.normalizeSpaces( wordCardVoice.ޙ() ), false, false, JniApi.getAppContext(), ( success, message ) -> resultSink.onComplete(), Config2.configText24 );
    }

    /**
     * Speaks ޕ(). When ޘ() is non-empty and parses into a sentence pair, the pair's two components
     * are sent with the text to DictApiClient.fetchLiju. An empty ޘ() or a null parse result falls
     * back to plain TTS.
     */
    public static void speakSentenceOrSource( final WordCardVoice wordCardVoice, final ResultSink resultSink ) {
        final String text = wordCardVoice.ޕ();
        if ( wordCardVoice.playbackCallback != null ) {
            wordCardVoice.playbackCallback.onMetadataUpdate( HostCheck.normalizeWhitespace( text ) );
        }
        final String sentenceSource = wordCardVoice.ޘ();
        StringPair sentencePair;
        if ( TextUtils.isEmpty( sentenceSource ) ) {
            sentencePair = null;
        }
        else {
            sentencePair = VocabSourceUtils.parseSentencePair( sentenceSource );
        }
        if ( sentencePair == null ) {
            TtsManager.getInstance().speakQuery( HostCheck.normalizeSpaces( text ), false, false, JniApi.getAppContext(), ( success, message ) -> resultSink.onComplete(), Config2.configText24 );
        }
        else {
            // Only the second callback completes the sink; the first does nothing.
            DictApiClient.getInstance().fetchLiju( text, sentencePair.component1(), sentencePair.component2(), ( success, message ) -> { }, ( success, message ) -> resultSink.onComplete(), Config2.configText24 );
        }
    }

    /**
     * When ޱ() is true, the step uses wordCardItem, so that field must be set in this branch. It
     * completes at once if exampleSentence is null, and otherwise reads the item's translation.
     * When ޱ() is false, it reads the translation of the sentence returned by ލ(), and completes
     * at once if that sentence is null.
     */
    public static void readTranslation( final WordCardVoice wordCardVoice, final ResultSink resultSink ) {
        if ( wordCardVoice.ޱ() ) {
            final WordCardItem item = wordCardVoice.wordCardItem;
            if ( item.exampleSentence == null ) {
                resultSink.onComplete();
                return;
            }
            if ( wordCardVoice.playbackCallback != null ) {
                wordCardVoice.playbackCallback.onMetadataUpdate( item.translation );
            }
            DictReader.getInstance2().tryRead( wordCardVoice.wordCardItem.translation, ( success, message ) -> resultSink.onComplete(), Config2.configText24 );
            return;
        }
        final LandeZaLiJuInfo liJuInfo = wordCardVoice.ލ();
        if ( liJuInfo == null ) {
            resultSink.onComplete();
            return;
        }
        if ( wordCardVoice.playbackCallback != null ) {
            wordCardVoice.playbackCallback.onMetadataUpdate( liJuInfo.trans );
        }
        // Unlike the other steps, this one hands the sink to a PlayCallback instead of a lambda,
        // so the sink completes only if the native onResult completes it.
        DictReader.getInstance2().tryRead( liJuInfo.trans, new PlayCallback( wordCardVoice, resultSink ), Config2.configText24 );
    }

    /**
     * partOfSpeech is reported before the conversion. The listener therefore hears about it even
     * when the conversion returns null, nothing is read and the sink completes at once.
     */
    public static void readPartOfSpeech( final WordCardVoice wordCardVoice, final ResultSink resultSink ) {
        if ( wordCardVoice.playbackCallback != null ) {
            wordCardVoice.playbackCallback.onMetadataUpdate( wordCardVoice.partOfSpeech );
        }
        final String convertPosToChinesePhonetic = JniApi.convertPosToChinesePhonetic( wordCardVoice.partOfSpeech );
        if ( convertPosToChinesePhonetic != null ) {
            // replaceAll treats its first decoded argument as a regular expression, not as literal
            // text.
            final String t0 = convertPosToChinesePhonetic.replaceAll( ByteStringDecoder.decode( new byte[] {}, new byte[] {} ), ByteStringDecoder.decode( new byte[] {}, new byte[] {} ) );
            DictReader.getInstance2().tryRead( t0, ( success, message ) -> resultSink.onComplete(), Config2.configText24 );
        }
        else {
            resultSink.onComplete();
        }
    }

    /**
     * When ޱ() is true, the item's example sentence is fetched with its article id and timestamp,
     * and a null in any of the three completes the sink without reading. Otherwise the sentence
     * from ލ() is played from its mp3url when that is present. Without an mp3url, it goes through
     * fetchTingLiju for listening sentences or is read as plain text for the rest.
     */
    public static void playExampleSentence( final WordCardVoice wordCardVoice, final ResultSink resultSink ) {
        if ( wordCardVoice.ޱ() ) {
            final WordCardItem item = wordCardVoice.wordCardItem;
            if ( item.exampleSentence == null || item.articleId == null || item.timestamp == null ) {
                resultSink.onComplete();
                return;
            }
            if ( wordCardVoice.playbackCallback != null ) {
                wordCardVoice.playbackCallback.onMetadataUpdate( item.exampleSentence );
            }
            DictApiClient.getInstance().fetchLiju( wordCardVoice.wordCardItem.exampleSentence, wordCardVoice.wordCardItem.articleId, wordCardVoice.wordCardItem.timestamp, ( success, message ) -> { }, ( success, message ) -> resultSink.onComplete(), Config2.configText24 );
        }
        else {
            final LandeZaLiJuInfo currentLiJu = wordCardVoice.ލ();
            if ( currentLiJu != null ) {
                try {
                    if ( TextUtils.isEmpty( currentLiJu.mp3url ) ) {
                        // 没有音频地址时朗读原句
                        if ( wordCardVoice.playbackCallback != null ) {
                            wordCardVoice.playbackCallback.onMetadataUpdate( currentLiJu.sentence );
                        }
                        if ( currentLiJu.isTingLiju() ) {
                            // 听力例句 → fetchTingLiju
                            DictApiClient.getInstance().fetchTingLiju( currentLiJu.sentence, currentLiJu.mediaid, currentLiJu.timespan, ( success, message ) -> { }, ( success, message ) -> resultSink.onComplete() );
                        }
                        else {
                            DictReader.getInstance2().tryRead( currentLiJu.sentence, ( success, message ) -> resultSink.onComplete(), Config2.configText24 );
                        }
                    }
                    else {
                        // 走 MP3 播放
                        if ( wordCardVoice.playbackCallback != null ) {
                            wordCardVoice.playbackCallback.onMetadataUpdate( currentLiJu.sentence );
                        }
                        DictApi.getInstance().fetchAudio( currentLiJu.mp3url, ( success, message ) -> resultSink.onComplete(), true, Config2.configText24 );
                    }
                }
                catch ( Exception e ) {
                    e.printStackTrace();
                    // An exception thrown while starting playback is printed and the sink is still
                    // completed, so the step is not left pending.
                    resultSink.onComplete();
                }
            }
            else {
                // When there is no current sentence, the step completes without reporting any
                // text.
                resultSink.onComplete();
            }
        }
    }

    /**
     * Uses the same text as readWord, but sends it unnormalized to TtsManager.speakQuery instead
     * of DictReader.
     */
    public static void speakWord( final WordCardVoice wordCardVoice, final ResultSink resultSink ) {
        if ( wordCardVoice.playbackCallback != null ) {
            wordCardVoice.playbackCallback.onMetadataUpdate( wordCardVoice.ࡢ() );
        }
        TtsManager.getInstance().speakQuery( wordCardVoice.ࡢ(), false, false, JniApi.getAppContext(), ( success, message ) -> resultSink.onComplete(), Config2.configText24 );
    }

    /**
     * Each method declared native from here on has only a Java signature. A call throws
     * UnsatisfiedLinkError if no native implementation is bound.
     */
    private native List<LandeZaLiJuInfo> ޑ();

    private native void ޓ();

    private native Task<Object> ޚ();

    private native Task<Object> ޜ();

    private native Task<Object> ޝ();

    private native Task<Object> ޞ();

    private native Task<Object> ޠ();

    private native List<LandeZaLiJuInfo> ޡ();

    private native void ߿();

    private native void ࡠ();

    private native void ࡡ();

    public native boolean ދ();

    public native void ތ();

    public native LandeZaLiJuInfo ލ();

    public native int ގ();

    public native List<LandeZaLiJuInfo> getSentences();

    public native DBIndex ސ();

    public native String ޒ();

    public native Task<Object> ޔ();

    public native String ޕ();

    public native CharSequence ޖ( Context ctx, String input );

    public native String ޗ();

    public native String ޘ();

    public native String ޙ();

    public native Task<Object> ޛ();

    public native Task<Object> ޟ();

    public native int ޢ();

    public native String ޣ();

    public native boolean ޤ();

    public native boolean ޥ();

    public native boolean ޱ();

    public native boolean prepareAudio( Context ctx );

    public native String ࡢ();

    public native void ࡣ( List<LandeZaLiJuInfo> list );

    public native void ࡤ();

    public native void ࡥ( int status );

    public native void setMetadataListener( WordCardPlayService.MetadataListener callback );

    public native void ࡧ( final FinishListener listener );

    /** Completes once this card's playback finishes (its finish listener fires). */
    public Completable observeProgress() {
        // Completable.create is lazy, so ࡧ runs once per subscription with a new listener tied to
        // that subscriber's emitter. Nothing is registered until something subscribes.
        return Completable.create( emitter -> ࡧ( emitter::onComplete ) );
    }

    public native boolean ࡨ();

    public native int ࡩ( final int currentIndex );

    public native boolean ࡪ();
}
