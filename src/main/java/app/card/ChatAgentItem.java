package app.card;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.model.PromptDataModel;

/**
 * One row of the AI chat agent list: the agent and whether the user has picked it.
 */
public final class ChatAgentItem implements MultiItemEntity {
    public static final int TYPE_AGENT = 1;

    private final PromptDataModel.AiChatAgent agent;
    private boolean selected;

    public ChatAgentItem(PromptDataModel.AiChatAgent agent) {
        this.agent = agent;
    }

    public PromptDataModel.AiChatAgent getAgent() {
        return agent;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        return TYPE_AGENT;
    }
}
