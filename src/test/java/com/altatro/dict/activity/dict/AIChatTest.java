package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.TransAIChatActivity;
import com.altatro.dict.adapter.AIChatMsgAdapter;
import com.altatro.dict.adapter.AiChatPromptAdapter;
import com.altatro.dict.adapter.MsgItem;
import com.altatro.dict.model.PromptDataModel;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.card.TopicItem;
import app.prefs.BaseApplication;
import trans.home.views.TransHomeFragmentKt;

import java.util.ArrayList;
import java.util.List;

/** The AI chat screens: the prompt list of the translation tab and the chat itself. */
@RunWith(RobolectricTestRunner.class)
public class AIChatTest {

    @Test
    public void promptListFailsToAMessageAndTheCustomPromptOpens() throws Exception {
        TransHomeFragmentKt.findSecondaryTextView(TranslationTest.translationTab()).performClick();
        TransAIChatActivity prompts = TranslationTest.next(TransAIChatActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(prompts.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        prompts.findViewById(R.id.Ⱦ).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void typedMessageIsAddedSentAndItsFailureShown() throws Exception {
        TransHomeFragment tab = TranslationTest.translationTab();
        AIChatActivity.INSTANCE.ԫ(tab.requireActivity(), "");
        AIChatActivity chat = TranslationTest.next(AIChatActivity.class);
        ((EditText) chat.findViewById(R.id.wvme_search_edittext)).setText("How are you?");
        chat.findViewById(R.id.wvme_action_image_primary).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AIChatMsgAdapter adapter = (AIChatMsgAdapter) ((RecyclerView) chat.findViewById(R.id.recyclerView)).getAdapter();
        assertEquals(2, adapter.getData().size());
        assertEquals(MsgItem.TYPE_SEND, adapter.getData().get(0).getType());
        assertEquals("How are you?", adapter.getData().get(0).getMsg().content);
        assertEquals(MsgItem.TYPE_ERROR, adapter.getData().get(1).getType());
        assertEquals(chat.getString(R.string.ai_chat_failed), adapter.getData().get(1).getMsg().errorMsg);
    }

    @Test
    public void reportHistoryRequestFailsToItsEmptyState() throws Exception {
        Intent intent = new Intent(StartProgram.start(true), AiChatReporterHistoryActivity.class);
        AiChatReporterHistoryActivity history = Robolectric.buildActivity(AiChatReporterHistoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, history.findViewById(R.id.chat_reporter_history_footer).getVisibility());
        assertEquals(history.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyMessageIsNotSentAndBackLeavesTheChat() throws Exception {
        TransHomeFragment tab = TranslationTest.translationTab();
        AIChatActivity.INSTANCE.ԫ(tab.requireActivity(), "");
        AIChatActivity chat = TranslationTest.next(AIChatActivity.class);
        chat.findViewById(R.id.wvme_action_image_primary).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void aTopicRowBindsWhenOnlyTwoAgentsAreListed() throws Exception {
        Activity main = StartProgram.start(true);
        BaseApplication.preferences.edit().putString("", "").commit(); // no agent chosen yet
        PromptDataModel.TopicModel topic = new PromptDataModel.TopicModel();
        topic.title = "Travel";
        AiChatPromptAdapter adapter = new AiChatPromptAdapter(new ArrayList<>(List.of(new TopicItem(3, "", topic, new ArrayList<>()))), main);
        ArrayList<PromptDataModel.AiChatAgent> agents = new ArrayList<>();
        for (String name : new String[]{"Amy", "Ben"}) {
            PromptDataModel.AiChatAgent agent = new PromptDataModel.AiChatAgent();
            agent.name = name;
            agents.add(agent);
        }
        adapter.setAgents(agents);
        BaseViewHolder holder = adapter.createViewHolder(new FrameLayout(main), 3);
        adapter.bindViewHolder(holder, 0);
        assertEquals("Amy", ((TextView) holder.getView(R.id.Ϗ)).getText().toString());
    }

    @Test
    public void aBookIsAddedOnlyWhenItsOwnIdIsSaved() throws Exception {
        StartProgram.start(true);
        BaseApplication.preferences.edit().putString("", "[{\"id\":\"12\"}]").commit(); // the saved books
        assertTrue(AiChatPromptAdapter.Companion.containsBook("12"));
        assertFalse(AiChatPromptAdapter.Companion.containsBook("1"));
    }
}
