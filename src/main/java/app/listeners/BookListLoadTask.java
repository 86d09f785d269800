/*
 * A Runnable that, when run, passes its BookListActivity to BookListActivity$2.handleFailure; the
 * activity is fixed at construction and is the task's only state.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BookListActivity;
import com.altatro.dict.activity.dict.BookListActivity$2;

public final class BookListLoadTask
  implements Runnable
{
  public final BookListActivity activity;
  
  static
  {
    NativeUtil.classes2Ini0(148);
  }
  
  public BookListLoadTask(BookListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run() {
      BookListActivity$2.handleFailure(activity);
  }
}
