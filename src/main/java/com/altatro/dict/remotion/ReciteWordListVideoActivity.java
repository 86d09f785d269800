/*
 * Shows a list of words as a word-list video screen, with auto-play on and subtitles off, building
 * each page's word and explanation from one of three sources. Each static launcher forwards to the
 * Companion. The Companion either copies a string list into the shared pendingWords buffer and
 * starts the activity with a boolean flag, or starts it with three card counts and an optional id
 * filter. On creation, loadDataModels checks the cached flag first, then a string-list extra, and
 * otherwise fetches cards from NativeRecite and filters them by id. pendingWords is emptied when
 * the activity finishes for good, and a for-result launch gets back the index of the page shown
 * last.
 */
package com.altatro.dict.remotion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.LandeZa;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.codec.DictLookup;
import app.codec.DecoderFacade;

import app.config.ReciteHelper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

import org.json.JSONException;
import org.json.JSONObject;

public class ReciteWordListVideoActivity extends RemotionVideoActivity {

    /**
     * Request code meaning no result is wanted. startCachedWords compares against the literal -1,
     * so a caller that passes -1 explicitly also gets a plain startActivity.
     */
    private static final int noRequestCode = -1;

    /**
     * Result extra key under which finish returns the pager's current index. It is public so
     * callers can read the index back in onActivityResult.
     */
    @NotNull
    public static final String extraResultIndex = DecoderFacade.decode(
            new byte[]{}, new byte[]{});

    /**
     * Boolean extra key. When true, loadDataModels reads pendingWords and ignores every other
     * extra.
     */
    @NotNull
    private static final String extraUseCachedWords = DecoderFacade.decode(new byte[]{}, new byte[]{});

    /**
     * String-list extra key, checked second and only when the cached flag is absent or false.
     */
    @NotNull
    private static final String extraWordList = DecoderFacade.decode(new byte[]{}, new byte[]{});

    /**
     * Int extra keys for the three counts passed to getCardList. loadDataModels defaults them to
     * 6, 4 and 3 when missing.
     */
    @NotNull
    private static final String extraSessionSize = DecoderFacade.decode(new byte[]{}, new byte[]{});

    @NotNull
    private static final String extraBatchSize = DecoderFacade.decode(new byte[]{}, new byte[]{});

    @NotNull
    private static final String extraRoundSize = DecoderFacade.decode(new byte[]{}, new byte[]{});

    /**
     * Integer-list extra key holding card ids. When it is absent, every loaded card passes
     * matchesFilter.
     */
    @NotNull
    private static final String extraFilterIds = DecoderFacade.decode(new byte[]{}, new byte[]{});

    @NotNull
    public static final Companion companion = new Companion(null);

    // Words handed to the activity in memory instead of through intent extras.
    @NotNull
    private static volatile ArrayList<String> pendingWords = new ArrayList<>();

    @JvmStatic
    @JvmOverloads
    public static final void startWordsInClass(@Nullable Context context, @NotNull ArrayList<String> arrayList, @NotNull Class<? extends ReciteWordListVideoActivity> cls) {
        companion.startWordsInClass(context, arrayList, cls);
    }

    @JvmStatic
    @JvmOverloads
    public static final void startWords(@Nullable Context context, @NotNull ArrayList<String> arrayList) {
        companion.startWords(context, arrayList);
    }

    /**
     * Returns the live shared list, not a copy, so clear and addAll through it change what
     * loadDataModels later reads.
     */
    public static final ArrayList getPendingWords() {
        return pendingWords;
    }

    @JvmStatic
    public static final boolean hasPendingWords() {
        return companion.hasPendingWords();
    }

    /**
     * Accepts either a JSON object or a bare word. The trimmed raw text is the fallback word. If
     * the untrimmed text parses as JSON, the word and explanation come from two string fields
     * instead. optString gives an empty string for a missing field, so an object without the word
     * field yields null. A line that is not JSON keeps the whole trimmed line as the word and gets
     * its explanation looked up.
     */
    private static final RemotionDataModel parseWordModel(String str) {
        Intrinsics.checkNotNullParameter(str, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        String obj = StringsKt.trim(str).toString();
        String str2 = null;
        try {
            JSONObject jSONObject = new JSONObject(str);
            String optString = jSONObject.optString(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNull(optString, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            obj = StringsKt.trim(optString).toString();
            String optString2 = jSONObject.optString(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNull(optString2, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            str2 = StringsKt.trim(optString2).toString();
        } catch (JSONException unused) {
        }
        // Blank words are rejected, and mapNotNull in convertWords skips the null.
        if (obj.length() == 0) {
            return null;
        }
        RemotionDataModel model = new RemotionDataModel();
        model.word = obj;
        // A missing or empty explanation falls back to the dictionary's compact explanation. That
        // lookup may itself return null, which leaves exp null.
        if (str2 == null || str2.length() == 0) {
            String compactExplain = DictLookup.getCompactExplain(obj, true);
            str2 = compactExplain != null ? StringsKt.trim(compactExplain).toString() : null;
        }
        model.exp = str2;
        return model;
    }

    @JvmStatic
    @JvmOverloads
    public static final void startWordsForResult(@Nullable Context context, @NotNull ArrayList<String> arrayList, int i) {
        companion.startWordsForResult(context, arrayList, i);
    }

    @JvmStatic
    @JvmOverloads
    public static final void startFromCounts(@Nullable Context context, int i, int i2, int i3) {
        companion.startFromCounts(context, i, i2, i3);
    }

    @JvmStatic
    public static final void clearPendingWords() {
        companion.clearPendingWords();
    }

    @JvmStatic
    @JvmOverloads
    public static final void startFilteredInClass(@Nullable Context context, int i, int i2, int i3, @Nullable ArrayList<Integer> arrayList, @NotNull Class<? extends ReciteWordListVideoActivity> cls) {
        companion.launchSession(context, i, i2, i3, arrayList, cls);
    }

    @JvmStatic
    @JvmOverloads
    public static final void startCachedWords(@Nullable Context context, @NotNull ArrayList<String> arrayList, int i, @NotNull Class<? extends ReciteWordListVideoActivity> cls, int i2) {
        companion.startCachedWords(context, arrayList, i, cls, i2);
    }

    /**
     * Keeps input order and drops the entries parseWordModel rejects, so the result can be shorter
     * than the input list.
     */
    private final List<RemotionDataModel> convertWords(List<String> list) {
        return SequencesKt.toList(SequencesKt.mapNotNull(CollectionsKt.asSequence(list), ReciteWordListVideoActivity::parseWordModel));
    }

    @JvmStatic
    @JvmOverloads
    public static final void startWordsForResultInClass(@Nullable Context context, @NotNull ArrayList<String> arrayList, int i, @NotNull Class<? extends ReciteWordListVideoActivity> cls) {
        companion.startWordsForResultInClass(context, arrayList, i, cls);
    }

    /**
     * A null or empty id set means no filtering; otherwise a card passes only if its id is in the
     * set.
     */
    private static final boolean matchesFilter(HashSet hashSet, LandeZa landeZa) {
        return hashSet == null || hashSet.isEmpty() || hashSet.contains(landeZa.id);
    }

    /**
     * Cards with a null or blank question produce no page. The explanation is the second of the
     * texts built by ReciteHelper.buildCardTexts.
     */
    private static final RemotionDataModel cardToModel(LandeZa landeZa) {
        String str = landeZa.question;
        String obj = str != null ? StringsKt.trim(str).toString() : null;
        if (obj == null || obj.length() == 0) {
            return null;
        }
        RemotionDataModel model = new RemotionDataModel();
        model.word = obj;
        model.exp = ReciteHelper.buildCardTexts(landeZa)[1];
        return model;
    }

    @JvmStatic
    @JvmOverloads
    public static final void startFilteredByIds(@Nullable Context context, int i, int i2, int i3, @Nullable ArrayList<Integer> arrayList) {
        companion.startFilteredByIds(context, i, i2, i3, arrayList);
    }

    @Override
    public void finish() {
        // RESULT_OK (-1) is set before super.finish so the caller receives the page being shown,
        // for example index 3 after swiping to the fourth word.
        if (isResultRequired()) {
            setResult(-1, new Intent().putExtra(extraResultIndex, getPager().getCurrentItem()));
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is only being recreated. pendingWords therefore
        // survives a configuration change, so loadDataModels can read it again, and it is emptied
        // only when the screen is really left.
        if (isFinishing()) {
            companion.clearPendingWords();
        }
    }

    @Override
    protected int getTitleRes() {
        return com.altatro.dict.R.string.word_list_video;
    }

    @Override
    protected boolean isAutoPlayEnabled() {
        return true;
    }

    @Override
    protected boolean showsSubtitles() {
        return false;
    }

    @Override
    protected void navigateItem(boolean z) {
        int currentItem;
        // Wraps around at both ends. With five items (last index 4), forward from 4 goes to 0 and
        // backward from 0 goes to 4. A single item never moves.
        if (getLayoutMode() == LayoutMode.WORD_LIST && getItems().size() > 1) {
            int currentItem2 = getPager().getCurrentItem();
            int size = getItems().size() - 1;
            if (z) {
                currentItem = currentItem2 >= size ? 0 : currentItem2 + 1;
            } else {
                currentItem = currentItem2 <= 0 ? size : currentItem2 - 1;
            }
            if (currentItem != currentItem2) {
                getVoiceDialog().stopRecording();
                // Recording is stopped before the page changes. Smooth scrolling is used only for
                // neighbouring steps; a wrap from 4 to 0 or from 0 to 4 jumps without animation
                // because the second argument is false there.
                getPager().setCurrentItem(currentItem, z ? currentItem2 < size : currentItem2 > 0);
            }
        }
    }

    @Override
    @NotNull
    protected List<RemotionDataModel> loadDataModels() {
        // The cached flag wins even when pendingWords is empty, in which case no pages are built.
        if (getIntent().getBooleanExtra(extraUseCachedWords, false)) {
            List<RemotionDataModel> convertWords = convertWords(pendingWords);
            return convertWords != null ? convertWords : CollectionsKt.emptyList();
        }
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra(extraWordList);
        if (stringArrayListExtra != null) {
            return convertWords(stringArrayListExtra);
        }
        // Card path: the defaults 6, 4 and 3 apply when a count extra is missing.
        int intExtra = getIntent().getIntExtra(extraSessionSize, 6);
        int intExtra2 = getIntent().getIntExtra(extraBatchSize, 4);
        int intExtra3 = getIntent().getIntExtra(extraRoundSize, 3);
        ArrayList<Integer> integerArrayListExtra = getIntent().getIntegerArrayListExtra(extraFilterIds);
        HashSet hashSet2 = integerArrayListExtra != null ? CollectionsKt.toHashSet(integerArrayListExtra) : null;
        // The final argument false is passed as is to getCardList. checkNotNull throws if the call
        // returns null.
        ArrayList<LandeZa> loadCards = NativeRecite.getInstance().getCardList(intExtra, intExtra2, intExtra3, false);
        Intrinsics.checkNotNull(loadCards);
        HashSet hashSet3 = hashSet2;
        // Filters before mapping: cards outside the id set are skipped first, then cards without a
        // question are dropped, keeping the native order.
        return SequencesKt.toList(SequencesKt.mapNotNull(SequencesKt.filter(CollectionsKt.asSequence(loadCards), landeZa -> matchesFilter(hashSet3, landeZa)), ReciteWordListVideoActivity::cardToModel));
    }

    @Override
    @NotNull
    protected LayoutMode getLayoutMode() {
        return LayoutMode.WORD_LIST;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument helper. Bit 16 of the mask replaces the filter with null, and bit 32
         * replaces the class with this activity. startFromCounts passes 48 to default both, and
         * startFilteredByIds passes 32 to keep its ids.
         */
        public static void launchSessionWithDefaults(Companion companionObj, Context context, int i, int i2, int i3, ArrayList arrayList, Class cls, int i4, Object obj) {
            if ((i4 & 16) != 0) {
                arrayList = null;
            }
            if ((i4 & 32) != 0) {
                cls = ReciteWordListVideoActivity.class;
            }
            companionObj.launchSession(context, i, i2, i3, arrayList, cls);
        }

        /**
         * Bit 8 of the mask defaults the class, and bit 16 sets the request code to noRequestCode.
         * startWordsInClass passes 16 for a plain start, startWordsForResult passes 8 to keep its
         * code, and startWordsForResultInClass passes 0 to keep everything.
         */
        public static void startCachedWordsWithDefaults(Companion companionObj, Context context, ArrayList arrayList, int i, Class cls, int i2, int i3, Object obj) {
            if ((i3 & 8) != 0) {
                cls = ReciteWordListVideoActivity.class;
            }
            if ((i3 & 16) != 0) {
                i2 = noRequestCode;
            }
            companionObj.startCachedWords(context, arrayList, i, cls, i2);
        }

        /**
         * Bit 4 of the mask defaults the class; startWords passes 4.
         */
        public static void startWordsInClassWithDefaults(Companion companionObj, Context context, ArrayList arrayList, Class cls, int i, Object obj) {
            if ((i & 4) != 0) {
                cls = ReciteWordListVideoActivity.class;
            }
            companionObj.startWordsInClass(context, arrayList, cls);
        }

        @JvmStatic
        public final void clearPendingWords() {
            ReciteWordListVideoActivity.getPendingWords().clear();
        }

        @JvmStatic
        public final boolean hasPendingWords() {
            return !ReciteWordListVideoActivity.getPendingWords().isEmpty();
        }

        @JvmStatic
        @JvmOverloads
        public final void startFromCounts(@Nullable Context context, int i, int i2, int i3) {
            launchSessionWithDefaults(this, context, i, i2, i3, null, null, 48, null);
        }

        @JvmStatic
        @JvmOverloads
        public final void startFilteredByIds(@Nullable Context context, int i, int i2, int i3, @Nullable ArrayList<Integer> arrayList) {
            launchSessionWithDefaults(this, context, i, i2, i3, arrayList, null, 32, null);
        }

        @JvmStatic
        @JvmOverloads
        public final void startWordsInClass(@Nullable Context context, @NotNull ArrayList<String> arrayList, @NotNull Class<? extends ReciteWordListVideoActivity> cls) {
            Intrinsics.checkNotNullParameter(arrayList, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(cls, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            startCachedWordsWithDefaults(this, context, arrayList, 0, cls, 0, 16, null);
        }

        @JvmStatic
        @JvmOverloads
        public final void launchSession(@Nullable Context context, int i, int i2, int i3, @Nullable ArrayList<Integer> arrayList, @NotNull Class<? extends ReciteWordListVideoActivity> cls) {
            Intrinsics.checkNotNullParameter(cls, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // A null context does nothing; no intent is built.
            if (context == null) {
                return;
            }
            Intent putExtra = new Intent(context, cls).putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), i).putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), i2).putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), i3);
            Intrinsics.checkNotNull(putExtra, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // An empty id list is left out rather than sent; matchesFilter would treat an empty
            // set as no filter anyway.
            if (arrayList != null && !arrayList.isEmpty()) {
                putExtra.putIntegerArrayListExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), arrayList);
            }
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
            // activity from a context that is not an Activity.
            if (!(context instanceof Activity)) {
                putExtra.addFlags(268435456);
            }
            context.startActivity(putExtra);
        }

        @JvmStatic
        @JvmOverloads
        public final void startWords(@Nullable Context context, @NotNull ArrayList<String> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            startWordsInClassWithDefaults(this, context, arrayList, null, 4, null);
        }

        @JvmStatic
        @JvmOverloads
        public final void startWordsForResult(@Nullable Context context, @NotNull ArrayList<String> arrayList, int i) {
            Intrinsics.checkNotNullParameter(arrayList, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            startCachedWordsWithDefaults(this, context, arrayList, 0, null, i, 8, null);
        }

        @JvmStatic
        @JvmOverloads
        public final void startWordsForResultInClass(@Nullable Context context, @NotNull ArrayList<String> arrayList, int i, @NotNull Class<? extends ReciteWordListVideoActivity> cls) {
            Intrinsics.checkNotNullParameter(arrayList, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(cls, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            startCachedWordsWithDefaults(this, context, arrayList, 0, cls, i, 0, null);
        }

        @JvmStatic
        @JvmOverloads
        public final void startCachedWords(@Nullable Context context, @NotNull ArrayList<String> arrayList, int i, @NotNull Class<? extends ReciteWordListVideoActivity> cls, int i2) {
            Intrinsics.checkNotNullParameter(arrayList, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(cls, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            if (context == null) {
                return;
            }
            // An empty input leaves pendingWords unchanged. Otherwise the previous contents are
            // replaced, not appended to.
            if (!arrayList.isEmpty()) {
                if (!ReciteWordListVideoActivity.getPendingWords().isEmpty()) {
                    ReciteWordListVideoActivity.getPendingWords().clear();
                }
                ReciteWordListVideoActivity.getPendingWords().addAll(arrayList);
            }
            // The words travel in memory, not in the intent, which carries only a true boolean
            // extra and the int i.
            Intent putExtra = new Intent(context, cls).putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), true).putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), i);
            Intrinsics.checkNotNull(putExtra, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            boolean z = context instanceof Activity;
            if (!z) {
                putExtra.addFlags(268435456);
            }
            // A result is requested only from an Activity and with a request code other than -1.
            // Otherwise the activity starts without a result path.
            if (z && i2 != -1) {
                ((Activity) context).startActivityForResult(putExtra, i2);
            } else {
                context.startActivity(putExtra);
            }
        }
    }
}
