package com.altatro.dict.adapter;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import java.util.ArrayList;

public class NavMenuAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public ArrayList<NavMenuItem> items;
    public CustomizedListFragment listener;
    public Object maxWidth;

    public NavMenuAdapter(FragmentActivity fragmentActivity0, ArrayList<NavMenuItem> arrayList1) {
    }

    public NavMenuAdapter(Context context0, ArrayList<NavMenuItem> arrayList1) {
    }

    public void setItems(ArrayList<NavMenuItem> arrayList) {
        this.items = arrayList;
    }

    public void setListener(CustomizedListFragment customizedListFragment) {
        this.listener = customizedListFragment;
    }

    public void setOnItemSelectedListener(Object object, Object object1) {
    }

    public static class MenuClickListener {
    }

    public static class MenuProvider {
    }

    public static class NavMenuItem {
        public boolean checked;
        public Object color;
        public long id;
        public Object isToggle;
        public long kind;
        public int name;
        public Object parent;
        public int subId;
        public Object title;

        public NavMenuItem(String string0) {
        }

        public NavMenuItem(int int0, String string1) {
        }

        public void addChild(NavMenuItem p0) {
        }

        public void addItem(NavMenuItem p0) {
        }

        public void addSubItem(NavMenuItem p0) {
        }

        public void addToGroup(NavMenuItem p0) {
        }

        public void setActionButton(String p0, int p1) {
        }

        public void setChecked(boolean p0) {
            this.checked = p0;
        }

        public void setId(long p0) {
            this.id = p0;
        }

        public Object withId(int p0) {
            return null;
        }
    }

    public interface NavMenuOwner {
    }

    public interface OnNavItemSelectedListener {
    }
}
