/*
 * Click listener for one reply that opens a dialog listing the items of the menuRes array. The
 * chosen item goes to CornerReplyMenuListener, which reads this listener's fragment, position and
 * ownReply fields.
 */
package app.grammar;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class CornerReplyClickListener implements View.OnClickListener {
    final CornerReplyFragment fragment;
    final int menuRes;
    final int position;
    final boolean ownReply;

    CornerReplyClickListener(final CornerReplyFragment fragment, final int menuRes, final int position, final boolean ownReply) {
        this.fragment = fragment;
        this.menuRes = menuRes;
        this.position = position;
        this.ownReply = ownReply;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
        builder.setItems(menuRes, new CornerReplyMenuListener(this));
        builder.create().show();
    }
}
