package com.altatro.dict.model;

import java.util.List;

import annotations.NotNull;
import annotations.Nullable2;

/**
 * 数据存储容器
 */
public interface AiGrammarDataSource {

    @NotNull
    List<AiGrammarItemModel> getAiGrammarList();

    @NotNull
    List<String> getParagraphs();

    @Nullable2
    AiGrammarItemModel getAiGrammarItem(@NotNull String uuid);

    void removeItem(@NotNull AiGrammarItemModel item);

    int getTotalSuggestionsCount();
}
