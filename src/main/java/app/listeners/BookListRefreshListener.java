/*
 * Handles a SwipeRefreshLayout refresh by forwarding the layout and the BookListActivity it was
 * built with to the static BookListActivity.onRefreshImpl.
 */
package app.listeners;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.activity.dict.BookListActivity;

public final class BookListRefreshListener
  implements SwipeRefreshLayout.OnRefreshListener
{
  public final SwipeRefreshLayout layout;
  public final BookListActivity activity;
  
  static
  {
    NativeUtil.classes2Ini0(1089);
  }
  
  public BookListRefreshListener(SwipeRefreshLayout layout, BookListActivity activity)
  {
    this.layout = layout;
    this.activity = activity;
  }
  
  @Override
  public final void onRefresh() {
      // Both arguments come from the final fields, so every refresh passes the same layout and
      // activity pair.
      BookListActivity.onRefreshImpl(layout, activity);
  }
}
