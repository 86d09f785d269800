package com.altatro.dict.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The entries of a navigation menu (drawer, list chooser) as list rows: a tree of items, where the
 * items of one group are checked one at a time. A tap reports the item to the listener.
 */
public class NavMenuAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<NavMenuItem> rows = new ArrayList<>();
    private OnNavItemSelectedListener listener;
    /** The widest the menu may be, in pixels (0: no limit). */
    public int maxWidth;

    public NavMenuAdapter(Context context, ArrayList<NavMenuItem> items) {
        this.context = context;
        setItems(items);
    }

    public void setItems(ArrayList<NavMenuItem> items) {
        rows.clear();
        if (items != null) {
            for (NavMenuItem item : items) {
                flatten(item);
            }
        }
        notifyDataSetChanged();
    }

    private void flatten(NavMenuItem item) {
        if (item.title != null) {
            rows.add(item);
        }
        for (NavMenuItem child : item.children) {
            flatten(child);
        }
    }

    public void setListener(OnNavItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnItemSelectedListener(OnNavItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public NavMenuItem getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return rows.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        final NavMenuItem item = rows.get(position);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(item.getDisplayTitle());
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
        view.setCompoundDrawablePadding(padding);
        view.setSelected(item.checked);
        if (maxWidth > 0) {
            view.setMaxWidth(maxWidth);
        }
        view.setOnClickListener(v -> {
            boolean wasChecked = item.checked;
            item.setChecked(true);
            notifyDataSetChanged();
            if (listener != null) {
                listener.onNavItemSelected(item, wasChecked);
            }
        });
        return view;
    }

    public static class NavMenuItem {
        public long id;
        public long subId;
        public long kind;
        public int type;
        public int icon;
        public int color;
        public String name;
        public String title;
        public boolean checked;
        public boolean isToggle;
        public NavMenuItem parent;
        public String actionButtonText;
        public int actionButtonId;
        final ArrayList<NavMenuItem> children = new ArrayList<>();
        private ArrayList<NavMenuItem> group;

        public NavMenuItem() {
        }

        public NavMenuItem(String title) {
            this(0, 0, title);
        }

        public NavMenuItem(int icon, String title) {
            this(0, icon, title);
        }

        public NavMenuItem(int type, int icon, String title) {
            this.type = type;
            this.icon = icon;
            this.name = title;
            this.title = title;
        }

        public String getDisplayTitle() {
            return title;
        }

        public NavMenuItem setId(long id) {
            this.id = id;
            return this;
        }

        public NavMenuItem withId(int id) {
            return setId(id);
        }

        /** Adds a child entry shown under this one. */
        public void addChild(NavMenuItem child) {
            child.parent = this;
            children.add(child);
        }

        public void addItem(NavMenuItem child) {
            addChild(child);
        }

        /** Puts the item in this item's group: checking one of them unchecks the others. */
        public void addToGroup(NavMenuItem item) {
            if (group == null) {
                group = new ArrayList<>();
                group.add(this);
            }
            if (!group.contains(item)) {
                group.add(item);
            }
            item.group = group;
        }

        public void addSubItem(NavMenuItem item) {
            addToGroup(item);
        }

        public void setActionButton(String text, int id) {
            actionButtonText = text;
            actionButtonId = id;
        }

        public void setChecked(boolean checked) {
            if (checked && group != null) {
                for (NavMenuItem other : group) {
                    other.checked = false;
                }
            }
            this.checked = checked;
        }
    }

    public interface OnNavItemSelectedListener {
        boolean onNavItemSelected(NavMenuItem item, boolean isChecked);
    }

    /** A screen that builds the items of its navigation menu. */
    public interface NavMenuOwner {
        ArrayList<NavMenuItem> getNavItems();
    }

    public interface MenuProvider {
        ArrayList<NavMenuItem> getMenuItems();
    }

    public interface MenuClickListener {
        boolean onMenuItemSelected(NavMenuItem item, boolean selected);
    }
}
