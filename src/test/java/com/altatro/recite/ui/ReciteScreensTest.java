package com.altatro.recite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.wordcard.view.PlayCardSettingActivity;
import com.altatro.dict.remotion.NorteMexBottomDialog;
import com.altatro.dict.remotion.NorteMexView;
import com.altatro.dict.remotion.RemotionDataModel;
import com.altatro.dict.remotion.ReciteWordListVideoActivity;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteAnswerEase;
import com.altatro.recite.model.ReciteDBInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.codec.Config2;
import app.codec.DecoderFacade;
import app.config.StringLookup;
import app.prefs.BaseApplication;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The recite screens reached from the lock screen, the look-up tab, word cards and settings. */
@RunWith(RobolectricTestRunner.class)
public class ReciteScreensTest {
    private MainTabActivity main;

    @Before
    public void chooseBook() throws Exception {
        new ReciteHomeTest().newProcess();
        main = (MainTabActivity) StartProgram.start(true);
        String book = "Screen words " + System.nanoTime();
        ReciteHomeTest.makeBook(book, "cat", "an animal", "dog", "another animal");
        ReciteHomeTest.chooseBook(main, book);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theLockScreenShowsTheNextWord() throws Exception {
        KeyGuardReciteActivity lock = open(KeyGuardReciteActivity.class, new Intent(main, KeyGuardReciteActivity.class));
        ReciteHomeTest.await(() -> text(lock, R.id.keyguard_word).equals("cat"));
    }

    @Test
    public void statisticsAndTodaysStudyCountTheAnswers() throws Exception {
        NativeRecite recite = NativeRecite.getInstance();
        recite.answerCardSync(recite.getCardByWord("cat"), ReciteAnswerEase.RECITE_ANSWER_EASE_FAILED);
        LordeViaActivity.Companion.start(main);
        assertTrue(text(open(LordeViaActivity.class, next()), R.id.recite_stats_counts).contains("Today 1 words · Total 1 of 2 words"));
        ReciteMimeViaActivity.LAUNCHER.Ԩ(main, 1);
        ReciteMimeViaActivity today = open(ReciteMimeViaActivity.class, next());
        assertEquals("Studied 1 words", text(today, R.id.recite_today_completed));
        assertEquals("Forgotten 1 words", text(today, R.id.recite_today_wrong));
    }

    @Test
    public void aSharedBookTellsWhenItsWordsCannotBeLoaded() throws Exception {
        ReciteDBInfo shared = new ReciteDBInfo(77, "Shared", ReciteDBInfo.LIST_TYPE_SHARED);
        Intent intent = new Intent(main, SharedBookDetailActivity.class).putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), shared);
        open(SharedBookDetailActivity.class, intent);
        ReciteHomeTest.await(() -> "Could not load the book's words".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theCardOrderPageHandsBackTheChosenOrder() throws Exception {
        Intent intent = new Intent(main, SubSettingActivity.class).putExtra(SubSettingActivity.EXTRA_SUB_TYPE, SubSettingActivity.REQUEST_CARD_ORDER);
        SubSettingActivity order = open(SubSettingActivity.class, intent);
        order.findViewById(R.id.order_type_3).performClick();
        assertTrue(order.isFinishing());
        assertEquals(3, shadowOf(order).getResultIntent().getIntExtra(SubSettingActivity.EXTRA_NEWWORD_ORDER, -1));
    }

    @Test
    public void cardPlaySettingsKeepTheSentenceSwitch() throws Exception {
        PlayCardSettingActivity settings = open(PlayCardSettingActivity.class, new Intent(main, PlayCardSettingActivity.class));
        settings.findViewById(R.id.play_card_setting_switch).performClick();
        assertTrue(BaseApplication.preferences.getBoolean(Config2.encodedText165, false));
        settings.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
    }

    @Test
    public void theGameControllerPageListsEachButton() throws Exception {
        ReciteGameControlConfigActivity pad = open(ReciteGameControlConfigActivity.class, new Intent(main, ReciteGameControlConfigActivity.class));
        RecyclerView list = pad.findViewById(R.id.game_control_list);
        assertEquals(StringLookup.buttonKeyCodes.length, list.getAdapter().getItemCount());
    }

    @Test
    public void theConjugationPageHandsBackItsUnits() throws Exception {
        Intent intent = new Intent(main, ConjugateModelSelectActivity.class).putExtra(ConjugateModelSelectActivity.EXTRA_MODEL, "1,2");
        ConjugateModelSelectActivity models = open(ConjugateModelSelectActivity.class, intent);
        models.findViewById(R.id.conjugate_model_done).performClick();
        assertEquals("1,2", shadowOf(models).getResultIntent().getStringExtra(ConjugateModelSelectActivity.EXTRA_SELECTED));
    }

    @Test
    public void anArticleIsPreviewedAndConfirmed() throws Exception {
        Intent intent = new Intent(main, AIArticlePreviewActivity.class).putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), "A cat met a dog.");
        AIArticlePreviewActivity preview = open(AIArticlePreviewActivity.class, intent);
        assertEquals("A cat met a dog.", text(preview, R.id.ai_article_content));
        preview.findViewById(R.id.ai_article_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
    }

    @Test
    public void theArticlePageListsTodaysWords() throws Exception {
        NativeRecite recite = NativeRecite.getInstance();
        recite.answerCardSync(recite.getCardByWord("dog"), ReciteAnswerEase.RECITE_ANSWER_EASE_EASY);
        ReciteWordRecommendArticleActivity page = open(ReciteWordRecommendArticleActivity.class, new Intent(main, ReciteWordRecommendArticleActivity.class));
        ListView words = (ListView) page.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(1, words.getCount());
    }

    @Test
    public void theImportPageFromTheBookPickerAsksForStudyCategories() throws Exception {
        main.findViewById(R.id.recite_home_cover).performClick();
        BookSelectActivity picker = open(BookSelectActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
        picker.findViewById(R.id.book_select_import).performClick();
        ImportBookActivity importer = open(ImportBookActivity.class, shadowOf(picker).getNextStartedActivityForResult().intent);
        assertEquals("No category", text(importer, R.id.import_book_categories));
        assertFalse(importer.findViewById(R.id.import_book_action).isShown());
    }

    @Test
    public void theWordVideoForAResultIsStartedForItsRequestCode() throws Exception {
        ReciteWordListVideoActivity.startWordsForResult(main, new ArrayList<>(List.of("cat")), 7);
        assertEquals(7, shadowOf(main).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void theWordListDialogMovesItsHighlightToTheNewPosition() throws Exception {
        List<RemotionDataModel> words = List.of(new RemotionDataModel(), new RemotionDataModel(), new RemotionDataModel());
        NorteMexView.Listener listener = (NorteMexView.Listener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NorteMexView.Listener.class}, (proxy, method, args) -> null);
        NorteMexBottomDialog dialog = new NorteMexBottomDialog(main, words, 0, false, false, false, listener, position -> false, 0);
        List<Integer> redrawn = new ArrayList<>(); // the rows are not laid out here: their layout is still empty
        ((RecyclerView) dialog.findViewById(R.id.recycler_view)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                redrawn.add(positionStart);
            }
        });
        dialog.setListPosition(2);
        assertEquals(List.of(0, 2), redrawn); // the old row loses its highlight, the new one gets it
    }
}
