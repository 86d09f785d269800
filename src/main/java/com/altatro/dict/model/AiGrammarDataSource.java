/*
 * Contract for a store of grammar suggestions: it lists the items and the paragraphs, looks up one
 * item by uuid, which may return null, removes an item, and gives a total suggestion count.
 */
package com.altatro.dict.model;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 数据存储容器
 */
public interface AiGrammarDataSource {

    @NotNull
    List<AiGrammarItemModel> getAiGrammarList();

    @NotNull
    List<String> getParagraphs();

    @Nullable
    AiGrammarItemModel getAiGrammarItem(@NotNull String uuid);

    void removeItem(@NotNull AiGrammarItemModel item);

    int getTotalSuggestionsCount();
}
