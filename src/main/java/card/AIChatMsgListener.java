package card;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.model.AIChatMessage;

/** Told of the taps on the messages of the AI chat list; position is the row's layout position. */
public interface AIChatMsgListener {
    void onActionClick(int position, AIChatMessage msg);

    void onAddSentence(int position, AIChatMessage msg);

    void onBackgroundClick();

    void onChineseToggled(int position, AIChatMessage msg, BaseViewHolder holder);

    void onExplain(int position, AIChatMessage msg);

    void onGrammar(int position, AIChatMessage msg);

    void onListAction();

    void onPolishApply(int position, AIChatMessage msg);

    void onPolishRetry(int position, AIChatMessage msg);

    void onReason(int position, AIChatMessage msg);

    void onRegenerate(int position, AIChatMessage msg, View view);

    void onRetryClicked(int position, AIChatMessage msg);

    void onSentenceAction(int position, AIChatMessage msg);

    void onTranslate(int position, AIChatMessage msg);

    void onVoicePlay(int position, AIChatMessage msg);

    void onVoiceStop();
}
