/*
 * Acts on the item picked from a reply's menu dialog, using the reply at the stored position in
 * the fragment's replies list. Item 0 copies the reply text. Any other item reports the reply when
 * it belongs to someone else, or deletes it when it is the user's own.
 */
package app.grammar;

import android.content.DialogInterface;
import android.content.Intent;

import com.altatro.dict.service.PeldeniaService;

import broadcast.BroadcastHelper;

import app.codec.Config2;
import app.codec.DecoderFacade;

import app.ui.HostCheck;

class CornerReplyMenuListener implements DialogInterface.OnClickListener {
    final CornerReplyClickListener clickListener;

    CornerReplyMenuListener(final CornerReplyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (which == 0) {
            PeldeniaService.suppress();
            HostCheck.copyToClipboard(clickListener.fragment.context, clickListener.fragment.replies.get(clickListener.position).content.text);
        } else if (!clickListener.ownReply) {
            clickListener.fragment.presenter.performAction(CornerReplyFragment.ReplyAction.REPORT,
                    clickListener.fragment.replies.get(clickListener.position), clickListener.position);
        } else {
            // Deletion first broadcasts the reply id under the action Config2.encodedText142. It
            // then deletes the reply, removes it from the list by index and refreshes the
            // fragment. Every lookup happens before remove, because remove shifts the indices of
            // later replies down by one.
            Intent intent = new Intent(Config2.encodedText142);
            intent.putExtra(DecoderFacade.decode(new byte[]{},
                    new byte[]{}),
                    clickListener.fragment.replies.get(clickListener.position).id);
            BroadcastHelper.getInstance(clickListener.fragment.context).sendBroadcast(intent);
            clickListener.fragment.replies.get(clickListener.position).delete();
            clickListener.fragment.replies.remove(clickListener.position);
            clickListener.fragment.notifyDataSetChanged();
        }
    }
}
