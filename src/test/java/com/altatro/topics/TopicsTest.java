package com.altatro.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.topics.io.entities.CornerContent;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.io.entities.GrammarCategory;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.altatro.topics.ui.widget.UserTopicInfoActivity;

import java.util.Date;

import app.grammar.GrammarCategoryAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Topics and grammar, whose content comes from the app's server. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    @Test
    public void topicsHomeWithoutTheServerStopsLoading() throws Exception {
        Activity main = StartProgram.start(true);
        TopicsHomeActivity home = Robolectric.buildActivity(TopicsHomeActivity.class,
                new Intent(main, TopicsHomeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(R.id.center_loading).getVisibility());
    }

    private static TopicsDetailActivity openTopic(Activity main) {
        TopicsHomeActivity home = Robolectric.buildActivity(TopicsHomeActivity.class,
                new Intent(main, TopicsHomeActivity.class)).setup().get();
        CornerTopic topic = new CornerTopic();
        topic.id = "t1";
        topic.title = "Past tense";
        topic.content = new CornerContent();
        topic.content.text = "When is it used?";
        topic.userInfo = new UserSampleInfo();
        topic.userInfo.userName = "ann";
        topic.userInfo.avatarUrl = "";
        topic.createdTime = new Date();
        home.onTopicClick(topic);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TopicsDetailActivity detail = Robolectric.buildActivity(TopicsDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void topicOfTheHomeListOpensItsPage() throws Exception {
        TopicsDetailActivity detail = openTopic(StartProgram.start(true));
        assertEquals("Past tense", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("When is it used?", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void theAuthorsAvatarHandsTheAuthorToTheProfileScreenAsItReadsIt() throws Exception {
        TopicsDetailActivity detail = openTopic(StartProgram.start(true));
        detail.findViewById(R.id.iv_avatar).performClick();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Android hands the intent over in its parcelled form; the profile screen reads the user as a Parcelable.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        delivered.setExtrasClassLoader(UserSampleInfo.class.getClassLoader());
        UserSampleInfo author = delivered.getParcelableExtra(UserTopicInfoActivity.EXTRA_USER_INFO);
        assertEquals("ann", author.userName);
    }

    @Test
    public void grammarSearchSwapsTheCategoriesForTheResults() throws Exception {
        Activity main = StartProgram.start(true);
        GrammarHomeActivity grammar = Robolectric.buildActivity(GrammarHomeActivity.class,
                new Intent(main, GrammarHomeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, grammar.findViewById(R.id.loading_view).getVisibility());
        ((EditText) grammar.findViewById(R.id.search_edit_text)).setText("present");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, grammar.findViewById(R.id.list_view).getVisibility());
        assertEquals(View.GONE, grammar.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.VISIBLE, grammar.findViewById(R.id.clear_button).getVisibility());
    }

    @Test
    public void aGrammarCategoryTappedOnTheHomeOpensItsList() throws Exception {
        Activity main = StartProgram.start(true);
        GrammarHomeActivity grammar = Robolectric.buildActivity(GrammarHomeActivity.class,
                new Intent(main, GrammarHomeActivity.class)).setup().get();
        GrammarCategory category = new GrammarCategory(); // the server's categories can't be had
        category.id = "1";
        ListView list = grammar.findViewById(R.id.list_view);
        ((GrammarCategoryAdapter) list.getAdapter()).setCategories(new GrammarCategory[]{category});
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GrammarListActivity open = Robolectric.buildActivity(GrammarListActivity.class, intent).setup().get();
        assertFalse(open.isFinishing()); // it finishes when no category reaches it
    }
}
