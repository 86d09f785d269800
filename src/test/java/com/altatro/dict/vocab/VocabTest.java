package com.altatro.dict.vocab;

import static org.junit.Assert.assertEquals;

import com.altatro.dict.DBIndex;
import com.altatro.dict.StartProgram;
import com.altatro.dict.VocabItem;
import com.altatro.dict.util.JniApi;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.codec.CustomizeManager;

/** The vocabulary book's rules: a word is kept once and keeps its rating when added again. */
@RunWith(RobolectricTestRunner.class)
public class VocabTest {

    static VocabItem item(String word) {
        VocabItem item = new VocabItem();
        item.idx = new DBIndex(word, "a fruit");
        return item;
    }

    static VocabItem stored(String word) {
        VocabItem item = new VocabItem();
        JniApi.getVocabItemByWord(JniApi.ptr_Customize(), item, word);
        return item;
    }

    @Test
    public void aWordAddedTwiceIsListedOnceAndKeepsItsRating() throws Exception {
        StartProgram.start(true);
        VocabLearningManager.addVocabItems(List.of(item("kiwi")));
        CustomizeManager.setVocabRatings(List.of(stored("kiwi")), 3);
        VocabLearningManager.addVocabItems(List.of(item("kiwi")));
        CustomizeManager.loadVocabSections(0, false, "kiwi", 0, true, false, null, null, null, false, false, false);
        long sections = CustomizeManager.getSectionsPtr();
        assertEquals(1, JniApi.CusSectionsSize(sections));
        assertEquals(1, JniApi.CusSectionsListCountAtPos(sections, 0));
        assertEquals(3, stored("kiwi").rating);
    }
}
