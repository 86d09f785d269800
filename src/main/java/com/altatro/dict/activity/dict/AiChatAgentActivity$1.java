package com.altatro.dict.activity.dict;

import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

import typeinfo.GenericTypeRef;

public final class AiChatAgentActivity$1 extends GenericTypeRef<ArrayList<PromptDataModel.AiChatAgent>> {
    AiChatAgentActivity$1() {
        super();
    }
}
