package com.altatro.dict.ui.widget;

public class MenuItemAdapter extends android.widget.BaseAdapter {
}
