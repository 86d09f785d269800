package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.model.AIChatMessage;

/** Told of what the user does with the messages of the AI chat list; i is the message's position. */
public interface AIChatItemListener {
    void onCopy(int i, AIChatMessage aIChatMessage);

    void onEmptyClick();

    void onDelete(int i, AIChatMessage aIChatMessage);

    void onDismiss(int i, AIChatMessage aIChatMessage);

    void onEdit(int i, AIChatMessage aIChatMessage);

    void onItemClick(int i, AIChatMessage aIChatMessage, View view);

    void onExpand(int i, AIChatMessage aIChatMessage);

    void onFavorite(int i, AIChatMessage aIChatMessage);

    void onLike(int i, AIChatMessage aIChatMessage);

    void onLoadMore();

    void onLongPress(int i, AIChatMessage aIChatMessage);

    void onRegenerate(int i, AIChatMessage aIChatMessage);

    void onRefresh();

    void onSelect(int i, AIChatMessage aIChatMessage);

    void onBind(int i, AIChatMessage aIChatMessage, BaseViewHolder baseViewHolder);

    void onShareClick(int i, AIChatMessage aIChatMessage);
}
