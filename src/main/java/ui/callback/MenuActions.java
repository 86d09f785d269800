/*
 * Contract through which a menu item's click is handled and its checked state, visibility and
 * title are changed.
 */
package ui.callback;

import androidx.annotation.NonNull;

import android.view.MenuItem;

public interface MenuActions {
	boolean OnMenuItemClickListener(MenuItem item);
	void setChecked(boolean isCheck);
	void setVisible(boolean isShow);
	void setTitleRes(int resourceId);
	void setTitle(@NonNull String text);
	void reset();
	void dismiss();
}
