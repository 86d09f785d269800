/*
 * Fills a navigation drawer with dictionary choices and routes each pick to the parent
 * DictSearchFragment. buildMenuItems makes one root entry. Under it come All dictionaries, the
 * optional CG and wiki entries, dictionary groups (kind 4) and single dictionaries (kind 10).
 * onMenuItemSelected maps a pick to a selectDict code and saved preference keys, or opens a tool
 * screen. A local broadcast receiver, registered in onViewCreated and removed in onDestroyView,
 * rebuilds the items when dictionaries change.
 */
package com.altatro.dict.activity.dict;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.altatro.admin.AppSettings;
import com.altatro.dict.DicGroupInfo;
import com.altatro.dict.DicInfo;
import com.altatro.dict.DictManager;
import com.altatro.dict.R;
import com.altatro.dict.activity.pref.DictMngActivity;
import com.altatro.dict.activity.pref.GeneralPreferenceActivity;
import com.altatro.dict.adapter.NavMenuAdapter;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.DisplayUtils;

import java.util.ArrayList;

public class DictionaryDrawerFragment extends Fragment {
    /**
     * Created in onViewCreated; the receiver replaces its items whenever dictionaries change.
     */
    private NavMenuAdapter menuAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dict_base_drawer, container, false);
        return rootView;
    }

    /**
     * Rebuilds the whole menu on the dictionary-changed broadcast. Any exception is swallowed,
     * such as a null adapter or getString failing on a detached fragment.
     */
    private BroadcastReceiver dataChangeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                menuAdapter.setItems(buildMenuItems());
            } catch (Exception e) {
            }
        }
    };

    private void closeDrawer() {
        try {
            // The drawer lives in the parent fragment's view; a missing parent or view throws
            // inside the try and is ignored, so the call does nothing.
            DrawerLayout drawerLayout = getParentFragment().getView().findViewById(R.id.drawer_layout);
            if (drawerLayout != null) {
                drawerLayout.closeDrawer(Gravity.START);
            }
        } catch (Exception e) {
        }

    }

    /**
     * isSpecial is unused. onMenuItemSelected returns true on every path, so the drawer closes
     * after each pick whenever an activity is attached.
     */
    private boolean handleMenuItem(NavMenuAdapter.NavMenuItem item, boolean isSpecial) {
        Activity activity = getActivity();
        if (activity == null) {
            return true;
        }
        if (onMenuItemSelected(item)) {
            closeDrawer();

        }
        return true;
    }

    /**
     * The four footer buttons build an item carrying only an id and call onMenuItemSelected
     * directly, bypassing handleMenuItem; their branches close the drawer themselves.
     */
    private void onDictMenuClick(View v) {
        NavMenuAdapter.NavMenuItem item = new NavMenuAdapter.NavMenuItem().setId(R.string.main_menu_dict);
        onMenuItemSelected(item);
    }

    private void onOptionMenuClick(View v) {
        NavMenuAdapter.NavMenuItem item = new NavMenuAdapter.NavMenuItem().setId(R.string.main_menu_option);
        onMenuItemSelected(item);
    }

    private void onVoiceMenuClick(View v) {
        NavMenuAdapter.NavMenuItem item = new NavMenuAdapter.NavMenuItem().setId(R.string.left_menu_voice);
        onMenuItemSelected(item);
    }

    private void onClearHistoryClick(View v) {
        NavMenuAdapter.NavMenuItem item = new NavMenuAdapter.NavMenuItem().setId(R.string.left_menu_clear_history);
        onMenuItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with the current items; the receiver is registered only after it
        // exists.
        menuAdapter = new NavMenuAdapter(getContext(), buildMenuItems());
        menuAdapter.setOnItemSelectedListener((item, isSpecial) -> handleMenuItem(item, isSpecial));
        ListView menuList = view.findViewById(R.id.menu_list);
        menuList.setAdapter(menuAdapter);

        view.findViewById(R.id.menu_dict).setOnClickListener(v -> onDictMenuClick(v));
        view.findViewById(R.id.menu_option).setOnClickListener(v -> onOptionMenuClick(v));
        view.findViewById(R.id.menu_voice_search).setOnClickListener(v -> onVoiceMenuClick(v));
        view.findViewById(R.id.menu_clear_history).setOnClickListener(v -> onClearHistoryClick(v));

        // Registered on the application-wide LocalBroadcastManager, so onDestroyView must
        // unregister from that same instance or the manager keeps a reference to this fragment.
        LocalBroadcastManager.getInstance(JniApi.appcontext).registerReceiver(dataChangeReceiver,
                new IntentFilter("com.altatro.notification_dict_changed"));
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(JniApi.appcontext).unregisterReceiver(dataChangeReceiver);
        super.onDestroyView();
    }

    /**
     * Returns a list holding one root item. Its children are, in order, All dictionaries, the
     * optional CG and wiki entries, each dictionary group and each dictionary from DictManager.
     * Every child after the first is also a sub-item of All dictionaries.
     */
    public ArrayList<NavMenuAdapter.NavMenuItem> buildMenuItems() {
        ArrayList<NavMenuAdapter.NavMenuItem> listRoots = new ArrayList<NavMenuAdapter.NavMenuItem>();
        ArrayList<NavMenuAdapter.NavMenuItem> listPrefixes = new ArrayList<NavMenuAdapter.NavMenuItem>();
        ArrayList<NavMenuAdapter.NavMenuItem> listItems = listRoots;
        NavMenuAdapter.NavMenuItem itemRoot = new NavMenuAdapter.NavMenuItem();
        listRoots.add(itemRoot);

        // 所有词典
        NavMenuAdapter.NavMenuItem itemDictAll = new NavMenuAdapter.NavMenuItem(0, R.drawable.nav_menu_icon_dict,
                getString(R.string.left_menu_all_dict)).setId(R.string.left_menu_all_dict);
        itemRoot.addItem(itemDictAll);
        // All dictionaries starts checked on every rebuild.
        itemDictAll.setChecked(true);

        // The CG entry is left out when the LANGUAGE resource is en.
        if (!"en".equals(getString(R.string.LANGUAGE))) {
            NavMenuAdapter.NavMenuItem itemDictCg = new NavMenuAdapter.NavMenuItem(0, R.drawable.nav_menu_icon_cg,
                    getString(R.string.left_menu_cg)).setId(R.string.left_menu_cg);
            itemRoot.addItem(itemDictCg);
            itemDictAll.addSubItem(itemDictCg);

        }
        // Wiki appears only when DictManager enables it and the online-wiki preference is off;
        // that preference defaults to false, so it counts as off when unset.
        if (DictManager.wikiEnabled
                && !AppSettings.preferences.getBoolean("tool_dict_onlinewiki_open", false)) {
            NavMenuAdapter.NavMenuItem itemDictWiki = new NavMenuAdapter.NavMenuItem(0, R.drawable.nav_menu_icon_wiki,
                    getString(R.string.left_menu_wiki)).setId(R.string.left_menu_wiki);
            itemRoot.addItem(itemDictWiki);
            itemDictAll.addSubItem(itemDictWiki);
        }

        // 词典分组
        int[] groupIds = JniApi.getDicGroupIds(JniApi.ptr_DicLib());
        for (int gId : groupIds) {
            DicGroupInfo grp = JniApi.getDicGroupInfo(JniApi.ptr_DicLib(), gId);
            NavMenuAdapter.NavMenuItem itemGroup = new NavMenuAdapter.NavMenuItem(R.drawable.icon_group_ring,
                    grp.name).setId(grp.groupId);
            itemGroup.color = grp.color;
            itemGroup.kind = 4L;
            itemRoot.addItem(itemGroup);

            // 同时挂到“所有词典”下
            itemDictAll.addSubItem(itemGroup);
        }

        // 单个词典
        ArrayList<DicInfo> dicInfos = DictManager.getDicInfos();
        if (dicInfos != null) {

            for (DicInfo dicInfo : dicInfos) {
                NavMenuAdapter.NavMenuItem itemDic = new NavMenuAdapter.NavMenuItem(R.drawable.icon_circle,
                        dicInfo.DicName).setId(dicInfo.dictID);
                // Kind 10 marks single dictionaries for onMenuItemSelected, which offsets their id
                // by 10.
                itemDic.kind = 10L;

                itemRoot.addItem(itemDic);

                itemDictAll.addSubItem(itemDic);
            }
        }

        return listItems;
    }

    public boolean onMenuItemSelected(NavMenuAdapter.NavMenuItem menuItem) {
        // The parent must be a DictSearchFragment; another fragment type makes this cast throw,
        // and a null parent ignores the pick.
        DictSearchFragment parentFragment = (DictSearchFragment) getParentFragment();
        if (parentFragment == null) {
            return true;
        }
        // Both saved selection keys are cleared on every pick, so only group and single-dictionary
        // picks leave a saved value.
        AppSettings.preferences.edit().remove("dict_current_group_id")
                .remove("dict_current_drawer_id").apply();
        long id = menuItem.id;
        // Fixed entries are matched by string resource id first; groups and dictionaries fall
        // through to the kind checks.
        if (id == R.string.left_menu_spell_hint) {
            parentFragment.openSpellHint();
        } else if (id == R.string.left_menu_search) {
            DisplayUtils.showToast(getContext(), String.format(getString(R.string.dict_search_dict_change), menuItem.name));
            parentFragment.openSearch();
        } else if (id == R.string.left_menu_wiki) {
            DisplayUtils.showToast(getContext(), String.format(getString(R.string.dict_search_dict_change), menuItem.name));
            parentFragment.selectDict(1L);
        } else if (id == R.string.left_menu_all_dict) {
            DisplayUtils.showToast(getContext(), String.format(getString(R.string.dict_search_dict_change), menuItem.name));
            parentFragment.selectDict(0L);
        } else if (id == R.string.left_menu_cg) {
            DisplayUtils.showToast(getContext(), String.format(getString(R.string.dict_search_dict_change), menuItem.name));
            parentFragment.selectDict(2L);
        } else if (menuItem.kind == 10L) {
            DisplayUtils.showToast(getContext(), String.format(getString(R.string.dict_search_dict_change), menuItem.name));
            // Example: dictionary id 5 selects 15 and saves drawer id 5; the long id is cast to
            // int for storage.
            parentFragment.selectDict(menuItem.id + 10L);
            AppSettings.preferences.edit().putInt("dict_current_drawer_id", (int) menuItem.id).apply();
        } else if (menuItem.kind == 4L) {
            DisplayUtils.showToast(getContext(),
                    String.format(getString(R.string.dict_search_dict_change), getString(R.string.tool_dict_group_name) + menuItem.name));
            // Example: group id 7 saves 7 under both keys and selects code 4; which group was
            // picked is conveyed here only through the saved keys.
            AppSettings.preferences.edit().putInt("dict_current_group_id", (int) menuItem.id)
                    .putInt("dict_current_drawer_id", (int) menuItem.id).apply();
            parentFragment.selectDict(4L);
        } else if (id == R.string.left_menu_clear_history) {
            // The utility entries close the drawer themselves, because footer buttons reach here
            // without going through handleMenuItem.
            closeDrawer();
            DisplayUtils.clearHistory(getActivity(), 1);
        } else if (id == R.string.main_menu_dict) {
            closeDrawer();
            Intent intent = new Intent(getActivity(), DictMngActivity.class);
            startActivity(intent);
        } else if (id == R.string.main_menu_option) {
            closeDrawer();
            Intent intent = new Intent(getActivity(), GeneralPreferenceActivity.class);
            startActivity(intent);
        } else if (id == R.string.left_menu_voice) {
            closeDrawer();
            parentFragment.startVoiceSearch();
        }
        return true;
    }
}
