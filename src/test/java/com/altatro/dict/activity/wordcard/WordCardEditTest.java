package com.altatro.dict.activity.wordcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.wordcard.view.PlayCardFlowSettingActivity;
import com.altatro.dict.activity.wordcard.view.PlayCardSettingActivity;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.activity.dict.StudyCategoryListActivity;
import com.altatro.dict.DBIndex;
import com.altatro.dict.VocabItem;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.ui.widget.dialog.StudyListBottomDialog;
import com.altatro.recite.ui.BookSelectActivity;
import com.altatro.recite.ui.ImportBookActivity;
import com.altatro.recite.ui.ReciteHomeTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Word cards made and edited, the card play flow, study lists exported and imported into a recite book. */
@RunWith(RobolectricTestRunner.class)
public class WordCardEditTest {

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static void choose(int position) {
        ListView choices = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String row(RecyclerView list, int position) {
        return ((TextView) laidOut(list).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.text_view)).getText().toString();
    }

    @Test
    public void theCardPlayFlowIsSavedAndShownAgain() throws Exception {
        Activity main = StartProgram.start(true);
        PlayCardSettingActivity settings = Robolectric.buildActivity(PlayCardSettingActivity.class, new Intent(main, PlayCardSettingActivity.class)).setup().get();
        settings.findViewById(R.id.play_card_setting_flow).performClick();
        ActivityController<PlayCardFlowSettingActivity> flow = Robolectric.buildActivity(PlayCardFlowSettingActivity.class, next()).setup();
        RecyclerView list = laidOut(flow.get().findViewById(R.id.recycler_view));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        choose(1);
        laidOut(list).findViewHolderForAdapterPosition(1).itemView.performClick();
        choose(7);
        choose(3);
        flow.pause();
        PlayCardFlowSettingActivity again = Robolectric.buildActivity(PlayCardFlowSettingActivity.class, new Intent(main, PlayCardFlowSettingActivity.class)).setup().get();
        RecyclerView shown = again.findViewById(R.id.recycler_view);
        assertEquals(3, shown.getAdapter().getItemCount());
        assertEquals("Flow item 2", row(shown, 0));
        assertEquals("Pause 5 s", row(shown, 1));
    }

    @Test
    public void theCardEditorFromTheCardPlayerAsksForASentenceBeforeSaving() throws Exception {
        new ReciteHomeTest().newProcess();
        MainTabActivity main = (MainTabActivity) StartProgram.start(true);
        String book = "Card words " + System.nanoTime();
        ReciteHomeTest.makeBook(book, "moon", "night light");
        ReciteHomeTest.chooseBook(main, book);
        ReciteHomeTest.pickMenuItem(main, 3);
        WordCardPlayActivity cards = Robolectric.buildActivity(WordCardPlayActivity.class, next()).setup().get();
        RecyclerView list = cards.findViewById(R.id.card_recycler_view);
        ReciteHomeTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        cards.findViewById(R.id.tv_edit_save).performClick();
        Intent edit = shadowOf(cards).getNextStartedActivityForResult().intent;
        WordCardActivity editor = Robolectric.buildActivity(WordCardActivity.class, edit).setup().get();
        editor.findViewById(R.id.card_save).performClick();
        assertEquals("Enter an example sentence", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void steppingBackFromTheFirstCardStillLetsItBeEdited() throws Exception {
        new ReciteHomeTest().newProcess();
        MainTabActivity main = (MainTabActivity) StartProgram.start(true);
        String book = "Back words " + System.nanoTime();
        ReciteHomeTest.makeBook(book, "moon", "night light");
        ReciteHomeTest.chooseBook(main, book);
        ReciteHomeTest.pickMenuItem(main, 3);
        WordCardPlayActivity cards = Robolectric.buildActivity(WordCardPlayActivity.class, next()).setup().get();
        RecyclerView list = cards.findViewById(R.id.card_recycler_view);
        ReciteHomeTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        cards.findViewById(R.id.btn_previous).performClick();
        cards.findViewById(R.id.tv_edit_save).performClick();
        assertEquals(WordCardActivity.class.getName(), shadowOf(cards).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aCardOfThePlayerShowsItsWordAndOpensTheCardSettings() throws Exception {
        new ReciteHomeTest().newProcess();
        MainTabActivity main = (MainTabActivity) StartProgram.start(true);
        String book = "Setting words " + System.nanoTime();
        ReciteHomeTest.makeBook(book, "moon", "night light");
        ReciteHomeTest.chooseBook(main, book);
        ReciteHomeTest.pickMenuItem(main, 3);
        WordCardPlayActivity cards = Robolectric.buildActivity(WordCardPlayActivity.class, next()).setup().get();
        RecyclerView list = cards.findViewById(R.id.card_recycler_view);
        ReciteHomeTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View card = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("moon", ((TextView) card.findViewById(R.id.tv_word)).getText().toString());
        card.findViewById(R.id.tv_setting).performClick();
        PlayCardSettingActivity settings = Robolectric.buildActivity(PlayCardSettingActivity.class, shadowOf(cards).getNextStartedActivityForResult().intent).setup().get();
        settings.findViewById(R.id.play_card_setting_flow).performClick();
        assertEquals(PlayCardFlowSettingActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theImportPageListsTheVocabularyWordsAndItsImportSendsThemOnAsABook() throws Exception {
        new ReciteHomeTest().newProcess();
        MainTabActivity main = (MainTabActivity) StartProgram.start(true);
        VocabItem comet = new VocabItem();
        comet.idx = new DBIndex("comet", "a sky visitor");
        JniApi.addOrUpdateVocabItems(JniApi.ptr_Customize(), new ArrayList<>(List.of(comet)));
        JniApi.addStudyCategoryItem(JniApi.ptr_Customize(), new CategoryItem(0, 0, "Travel", 0));
        ReciteHomeTest.openTab(main).getView().findViewById(R.id.recite_home_cover).performClick();
        BookSelectActivity picker = Robolectric.buildActivity(BookSelectActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        picker.findViewById(R.id.book_select_import).performClick();
        ImportBookActivity importer = Robolectric.buildActivity(ImportBookActivity.class, shadowOf(picker).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView words = importer.findViewById(R.id.import_book_words);
        ReciteHomeTest.await(() -> words.getAdapter().getItemCount() > 0);
        assertEquals("comet", ((TextView) laidOut(words).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.resId2131297733)).getText().toString());
        importer.findViewById(R.id.import_book_categories).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StudyListBottomDialog dialog = (StudyListBottomDialog) importer.getSupportFragmentManager().getFragments().get(0);
        dialog.requireView().findViewById(R.id.tvEditCategory).performClick();
        Intent edit = shadowOf(importer).getNextStartedActivityForResult().intent;
        StudyCategoryListActivity editor = Robolectric.buildActivity(StudyCategoryListActivity.class, edit).setup().get();
        editor.onOptionsItemSelected(new RoboMenuItem(100));
        androidx.appcompat.app.AlertDialog add = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.category_name)).setText("Coastal trips");
        add.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor.finish();
        shadowOf(importer).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        RecyclerView categories = laidOut(dialog.requireView().findViewById(R.id.rvPhrasesList));
        assertEquals(2, categories.getAdapter().getItemCount());
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog.requireView().findViewById(R.id.btnStudy).performClick();
        assertEquals("Category count 1", ((TextView) importer.findViewById(R.id.import_book_categories)).getText().toString());
        View action = importer.findViewById(R.id.import_book_action);
        assertTrue(action.isShown() && action.isEnabled());
        action.performClick();
        ((TextView) importer.findViewById(R.id.import_book_name)).setText("Sky words");
        int toasts = ShadowToast.shownToastCount();
        action.performClick();
        ReciteHomeTest.await(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(importer.isFinishing());
    }

    @Test
    public void onlyAPauseTakesANewDurationInPlaceAndDeleteRemovesItsRow() throws Exception {
        Activity main = StartProgram.start(true);
        PlayCardFlowSettingActivity flow = Robolectric.buildActivity(PlayCardFlowSettingActivity.class, new Intent(main, PlayCardFlowSettingActivity.class)).setup().get();
        RecyclerView list = laidOut(flow.findViewById(R.id.recycler_view));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        choose(0);
        laidOut(list).findViewHolderForAdapterPosition(1).itemView.performClick();
        choose(7);
        choose(0);
        int dialogs = ShadowDialog.getShownDialogs().size();
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_view).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        laidOut(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edit_view).performClick();
        choose(4);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Pause 10 s", row(list, 1));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_view).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Pause 10 s", row(list, 0));
    }
}
