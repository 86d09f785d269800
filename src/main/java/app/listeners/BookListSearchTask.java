/*
 * A Runnable that hands a captured string and its BookListActivity to
 * BookListActivity$2.handleResult when run. Both fields are final, so the string passed is the one
 * given at construction, not a later value.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BookListActivity;
import com.altatro.dict.activity.dict.BookListActivity$2;

public final class BookListSearchTask
  implements Runnable
{
  public final String text;
  public final BookListActivity activity;
  
  static
  {
    NativeUtil.classes2Ini0(106);
  }
  
  public BookListSearchTask(String text, BookListActivity activity)
  {
    this.text = text;
    this.activity = activity;
  }
  
  @Override
  public final void run() {
      BookListActivity$2.handleResult(text, activity);
  }
}
