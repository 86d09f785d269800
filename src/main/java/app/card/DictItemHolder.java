/*
 * A RecyclerView row holder that finds its title, subtitle, count, detail and checkbox views. It
 * routes three interactions to the inherited onClick: a checkbox change, a long press on the row,
 * and a finger landing on the touch-target view. The row's own click listener is removed, and the
 * count view serves as a badge that setBadgeVisible styles and shows or hides.
 */
package app.card;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.utils.EuUtil;

public class DictItemHolder extends BaseRecyclerAdapter.ItemViewHolder {

    public CompoundButton checkBox;

    public TextView detailView;

    public TextView subtitleView;

    public TextView countView;

    public View touchTarget;

    public TextView titleView;

    protected CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean z) {
            DictItemHolder.this.onClick(button);
        }
    };

    protected View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            DictItemHolder.this.onClick(view);
            return true;
        }
    };

    public DictItemHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.ত);
        this.subtitleView = (TextView) view.findViewById(R.id.ښ);
        this.checkBox = (CompoundButton) view.findViewById(R.id.Ċ);
        this.countView = (TextView) view.findViewById(R.id.ࡌ);
        CompoundButton compoundButton = this.checkBox;
        // The checkbox is optional in the layout; a missing one just gets no listener.
        if (compoundButton != null) {
            compoundButton.setOnCheckedChangeListener(this.checkedListener);
        }
        // Unlike the checkbox, the touch target is used without a null check, so every layout for
        // this holder must contain it.
        this.touchTarget = view.findViewById(R.id.Ⴅ);
        this.touchTarget.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Action 0 is MotionEvent.ACTION_DOWN, so onClick fires as soon as the finger
                // lands, and returning false lets the event continue to other handlers.
                if (motionEvent.getAction() == 0) {
                    DictItemHolder.this.onClick(view);
                }
                return false;
            }
        });
        this.detailView = (TextView) view.findViewById(R.id.ဘ);
        this.itemView.setOnClickListener(null);
        this.itemView.setLongClickable(true);
        this.itemView.setOnLongClickListener(this.longClickListener);
    }

    public void setBadgeVisible(boolean z) {
        TextView textView = this.countView;
        if (textView != null) {
            EuUtil.applyBadgeStyle(textView, EuUtil.getBadgeColor(this.itemView.getContext()), 2.0f, 1.0f);
            // 0 and 8 are View.VISIBLE and View.GONE; the badge style is reapplied on every call,
            // whether the view ends up shown or hidden.
            this.countView.setVisibility(z ? 0 : 8);
        }
    }

    public void setTitle(String str) {
        // titleView has no null check, so the layout must contain it.
        this.titleView.setText(str);
    }
}
