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
    }

    public interface NavMenuOwner {
    }

    public interface OnNavItemSelectedListener {
    }
}
