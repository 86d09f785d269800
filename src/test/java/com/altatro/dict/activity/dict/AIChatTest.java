package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.TransAIChatActivity;
import com.altatro.dict.adapter.AIChatMsgAdapter;
import com.altatro.dict.adapter.MsgItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import trans.home.views.TransHomeFragmentKt;

/** The AI chat screens: the prompt list of the translation tab and the chat itself. */
@RunWith(RobolectricTestRunner.class)
public class AIChatTest {

    @Test
    public void customPromptOpensFromTheTranslationTab() throws Exception {
        TransHomeFragmentKt.findSecondaryTextView(TranslationTest.translationTab()).performClick();
        TransAIChatActivity prompts = TranslationTest.next(TransAIChatActivity.class);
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
}
