package app.card;

import com.altatro.dict.model.AiGrammarItemModel;

import callbacks.ResultCallback;

/**
 * What the AI grammar-check list reports to its host (AiWriterFragment): an item picked, removed
 * or dismissed, and a request for the reason behind an item.
 */
public interface AiGrammarListener {
    void onGrammarItemClick(AiGrammarItemModel item);

    void onItemRemoved(AiGrammarItemModel item);

    void onItemEdited(AiGrammarItemModel item);

    void applyGrammarItem(AiGrammarItemModel item, ResultCallback onDone);
}
