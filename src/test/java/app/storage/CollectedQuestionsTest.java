package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The collected questions the exam screens keep per exam type, each in its list. */
@RunWith(RobolectricTestRunner.class)
public class CollectedQuestionsTest {

    @Test
    public void collectingTogglesAQuestionInItsListOnly() {
        UserDataStore.toggleCollectedQid("t1", "list-a", "q1");
        UserDataStore.toggleCollectedQid("t1", "list-b", "q2");
        UserDataStore.toggleCollectedQid("t2", "list-a", "q3");
        assertEquals("list-a", UserDataStore.mapQidsToUuid("t1").get("q1"));
        assertEquals("list-b", UserDataStore.mapQidsToUuid("t1").get("q2"));
        assertFalse(UserDataStore.mapQidsToUuid("t1").containsKey("q3"));

        UserDataStore.toggleCollectedQid("t1", "list-a", "q1");
        assertFalse(UserDataStore.mapQidsToUuid("t1").containsKey("q1"));
        assertEquals(1, UserDataStore.mapQidsToUuid("t1").size());
    }
}
