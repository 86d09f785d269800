/*
 * Turns raw touch events reaching a RecyclerView into single-tap and long-press callbacks, which
 * subclasses supply, on the view holder under the finger. Each event goes to a gesture detector
 * built on the view's context. Its listener finds the child under the event's coordinates and
 * passes that child's holder on.
 */
package gesture.recycler;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.GestureDetectorCompat;

public abstract class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private RecyclerView recyclerView;

    public abstract void onItemSingleTap(RecyclerView.ViewHolder viewHolder);
    public abstract void onItemLongPress(RecyclerView.ViewHolder viewHolder);

    public RecyclerTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
    }

    private GestureDetectorCompat gestureDetector;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning false lets the RecyclerView and its children keep handling the gesture while
        // the detector only observes it.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public void onLongPress(MotionEvent e) {

            // A press outside any child finds null and produces no callback.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                 RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                onItemLongPress(viewHolder);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                onItemSingleTap(viewHolder);
            }
            // Returns true even when no child was hit.
            return true;
        }
    }
}
