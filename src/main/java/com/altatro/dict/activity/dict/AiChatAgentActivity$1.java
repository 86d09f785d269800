/*
 * Gson TypeToken subclass whose generic superclass keeps ArrayList<PromptDataModel.AiChatAgent>
 * available at runtime for typed JSON parsing.
 */
package com.altatro.dict.activity.dict;

import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class AiChatAgentActivity$1 extends TypeToken<ArrayList<PromptDataModel.AiChatAgent>> {
    AiChatAgentActivity$1() {
        super();
    }
}
