package ui.callback;

import OooOOO.u2ceu2ce;

import android.view.MenuItem;

public interface MenuActions {
	boolean OnMenuItemClickListener(MenuItem item);
	void setChecked(boolean isCheck);
	void setVisible(boolean isShow);
	void setTitleRes(int resourceId);
	void setTitle(@u2ceu2ce String text);
	void reset();
	void dismiss();
}
