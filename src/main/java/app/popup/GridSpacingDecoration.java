/*
 * Item decoration that spreads a fixed spacing evenly across a grid's columns by filling each
 * child's offset rectangle from its adapter position. With includeEdge the outer edges and first
 * row also get spacing; without it only the gaps between items do.
 */
package app.popup;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition=parent.getChildAdapterPosition(view);
        // Column index, which assumes each item spans exactly one column; spanCount must not be
        // zero since it is the divisor.
        int i=childAdapterPosition%spanCount;
        if(includeEdge){
            // With spanCount 3 and spacing 30, the columns get left/right 30/10, 20/20 and 10/30:
            // each inner gap sums to 30 and every column gives up 40, so cells stay equal in
            // width.
            outRect.left = spacing - (spacing*i)/spanCount;
            outRect.right = (spacing*(i+1))/spanCount;
            // First row only, so the top edge gets spacing once; later rows rely on the bottom
            // offset of the row above.
            if (childAdapterPosition < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        }else {
            // With spanCount 3 and spacing 30 this gives 0/20, 10/10 and 20/0: outer edges stay
            // flush while each inner gap still sums to 30.
            outRect.left=(spacing*i)/spanCount;
            outRect.right = spacing - (spacing*(i+1))/spanCount;
            // Every row after the first gets top spacing, which forms the gap between rows.
            if(childAdapterPosition>=spanCount){
                outRect.top=spacing;
            }
        }
    }
}
