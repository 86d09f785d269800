/*
 * Fills the grouped lists that the book-selection presenter shows, and reports back through
 * ReciteBookPresenter callbacks. loadLocalList fills three groups synchronously, keyed by
 * localized strings. The other loaders call DictApi with callbacks. They append results to lists
 * or maps the caller owns, then notify the presenter. loadHotSearchBook and loadRecommendBook add
 * to values.get(key) without creating a list, so the caller must have put one under that key
 * first. parseOnlineBookData skips online books that are already in the local list, then groups
 * the rest by category.
 */
package com.altatro.recite.model;

import android.content.Context;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.DictApi;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.prefs.FeatureFlags;

import app.codec.CustomizeManager;
import app.codec.BaseCallback;

import recite.newword.ReciteBookPresenter;

import org.json.JSONArray;

public class BookSelectModel {
    private ReciteBookPresenter mPresenter;

    public BookSelectModel(ReciteBookPresenter presenter) {
        mPresenter = presenter;
    }

    public void loadLocalList(final Context ctx, final Map<String, List<ReciteDBInfo>> map) {
        List<ReciteDBInfo> local = NativeRecite.getLocalDbListSorted();
        // An empty local group gets one null entry so the group still shows. Code that reads this
        // list must allow null items, as parseOnlineBookData does.
        if (local.size() == 0) {
            local.add(null);
        }
        map.put(ctx.getString(R.string.stringRes2131822283), local);

        List<ReciteDBInfo> system = new ArrayList<ReciteDBInfo>();
        // Four fixed entries with ids 0 to 3 and a third argument of 0. Category entries are
        // appended after them with a third argument of 1.
        system.add(new ReciteDBInfo(0, ctx.getString(R.string.stringCategoryAll), 0));
        system.add(new ReciteDBInfo(1, ctx.getString(R.string.stringRes2131821255), 0));
        system.add(new ReciteDBInfo(2, ctx.getString(R.string.stringId2131821293), 0));
        system.add(new ReciteDBInfo(3, ctx.getString(R.string.stringId2131821297), 0));
        map.put(ctx.getString(R.string.stringId2131822284), system);

        // The system list is already in the map, so categories appended here appear under the same
        // key.
        List<CategoryItem> categories = CustomizeManager.getCategories();
        for (CategoryItem cate : categories) {
            system.add(new ReciteDBInfo(cate.id, cate.name, 1));
        }

        List<ReciteDBInfo> custom = NativeRecite.getExtraDbList();
        map.put(ctx.getString(R.string.stringId2131822286), custom);

    }

    public void loadHotSearchBook(final Context ctx, final Map<String, List<Object>> values) {
        final String key = ctx.getString(R.string.stringRes2131822287);
        DictApi.getInstance().fetchHotSearch(new BaseCallback<String[]>() {
            @Override
            public void onResult(String[] result) {
                // values.get(key) must not be null, or this throws inside the callback. Results
                // are appended without clearing what is already there.
                Collections.addAll(values.get(key), result);
                mPresenter.onHotSearchLoaded(true);
            }

            @Override
            public void onFailure(int state, Exception result) {
                mPresenter.onHotSearchLoaded(false);
            }
        });
    }

    public void loadRecommendBook(final Context ctx, final Map<String, List<Object>> values) {
        final String recommendTip = ctx.getString(R.string.stringRes2131822288);
        DictApi.getInstance().fetchRecommendBooks(new BaseCallback<List<ReciteDBInfo>>() {
            @Override
            public void onResult(List<ReciteDBInfo> result) {
                values.get(recommendTip).addAll(result);
                // Recommended books report through the same onHotSearchLoaded callback as hot
                // search.
                mPresenter.onHotSearchLoaded(true);
            }

            @Override
            public void onFailure(int state, Exception result) {
                mPresenter.onHotSearchLoaded(false);
            }
        });
    }

    public void loadOnlineList(final boolean filterByVocabulary, final List<ReciteDBInfo> existDB, final Map<String, List<ReciteDBInfo>> values, final boolean isLevel2) {
        DictApi.getInstance().fetchOnlineBooks(filterByVocabulary, new BaseCallback<String>() {
            @Override
            public void onResult(String result) {
                parseOnlineBookData(filterByVocabulary, result, existDB, values, isLevel2);
            }

            @Override
            public void onFailure(int state, Exception result) {
                mPresenter.onLoadFailed();
            }
        });
    }

    public void parseOnlineBookData(boolean filterByVocabulary, String data, List<ReciteDBInfo> localList, Map<String, List<ReciteDBInfo>> map, boolean isLevel2) {
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                // For each server book, a linear scan over localList looks for the same cfg_db_id.
                // The cost is the number of server books times the number of local entries.
                ReciteDBInfo db = ReciteDBInfo.FromServerJson(jsonArray.getJSONObject(i));
                boolean existed = false;
                for (ReciteDBInfo local : localList) {
                    // The null check skips the placeholder that loadLocalList adds to an empty
                    // local group.
                    if (local != null && local.cfg_db_id == db.cfg_db_id) {
                        existed = true;
                        break;
                    }
                }
                // 从线上获取到的CG库不显示
                if (FeatureFlags.isAnyFlagCOrD(JniApi.getAppContext()) && db.isCgDb()) {
                    existed = true;
                }
                // 如果本地或者默认book中存在，不显示
                if (existed) {
                    continue;
                }

                // With filterByVocabulary, every remaining book goes to the one group keyed by the
                // recommend string. Otherwise each book uses its own cfg_dbCategory. For example,
                // two books in category "CET" give one "CET" list of two.
                String category = filterByVocabulary ? JniApi.getAppContext().getString(R.string.stringRes2131822288)
                        : db.cfg_dbCategory;
                // A category's list is created with its first book and appended to after that.
                if (map.get(category) == null) {
                    List<ReciteDBInfo> list = new ArrayList<ReciteDBInfo>();
                    list.add(db);
                    map.put(category, list);
                } else {
                    map.get(category).add(db);
                }
            }
            mPresenter.onOnlineBooksLoaded(isLevel2);
        } catch (Exception e) {
            // Bad JSON or a failing FromServerJson stops the loop. Books added to the map before
            // the failure stay there, and the presenter gets onLoadFailed instead of
            // onOnlineBooksLoaded.
            mPresenter.onLoadFailed();
            e.printStackTrace();
        }
    }

    public void loadUsersBook(int pager, final List<ReciteDBInfo> usersList, final int appendKey) {
        DictApi.getInstance().fetchUserBooks(pager, new BaseCallback<List<ReciteDBInfo>>() {
            @Override
            public void onResult(List<ReciteDBInfo> result) {
                usersList.addAll(result);
                // Only an appendKey of 0 also sends onUserBooksLoaded(true). Every success then
                // reports how many items this page added, together with appendKey.
                if (appendKey == 0) {
                    mPresenter.onUserBooksLoaded(true);
                }
                mPresenter.onUserBookSelected(result.size(), appendKey);
            }

            @Override
            public void onFailure(int state, Exception result) {
                // A failure always sends onUserBooksLoaded(false), then onUserBookEvent with the
                // same appendKey.
                mPresenter.onUserBooksLoaded(false);
                mPresenter.onUserBookEvent(appendKey);
            }
        });
    }

    public void loadSearchBook(String text, final List<ReciteDBInfo> searchList) {
        DictApi.getInstance().searchBookList(text, new BaseCallback<List<ReciteDBInfo>>() {
            @Override
            public void onResult(List<ReciteDBInfo> result) {
                // Results are appended, so the caller must clear searchList before a new query, or
                // old hits remain.
                searchList.addAll(result);
                mPresenter.onSearchResultsReady();
            }

            @Override
            public void onFailure(int state, Exception result) {
                mPresenter.onSearchAborted();
            }
        });
    }
}
