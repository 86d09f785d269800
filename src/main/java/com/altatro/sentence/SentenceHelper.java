/*
 * Keeps the sentence categories in one in-memory cache and answers lookups and keyword searches
 * over the tree of categories, groups and items. setSentenceCategories fills the cache and release
 * clears it. Until the cache holds at least one category, every query returns null rather than an
 * empty list. Category lookups match on the order field through getAvailableCategoryByOrder, which
 * the group queries reuse.
 */
package com.altatro.sentence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.PrefListUtils;

public class SentenceHelper {

    private SentenceCategory [] sentenceCategories;

    /**
     * Created lazily by getInstance, so all callers share one cache.
     */
    private static SentenceHelper instance;

    private boolean checkLocalCacheAvailable() {
        return sentenceCategories != null && sentenceCategories.length > 0;
    }

    private SentenceHelper() {

    }

    public static SentenceHelper getInstance() {
        if (instance == null) {
            instance = new SentenceHelper();
        }
        return instance;
    }

    /**
     * Returns a fixed-size list backed by the cached array. add and remove throw
     * UnsupportedOperationException, and set writes through to the cache. The empty list built
     * first is returned only when an exception is caught.
     */
    public List<SentenceCategory> getAvailableCategories() {
        List<SentenceCategory> sentenceCategoryList = PrefListUtils.newArrayList();

        try {
            if (!checkLocalCacheAvailable()) {
                return null;
            }

            return Arrays.asList(sentenceCategories);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return sentenceCategoryList;
    }

    /**
     * Scans the cache in order and returns the first category whose order equals the argument. A
     * category with a null order throws inside isEquals; the catch turns that into a null result.
     */
    public SentenceCategory getAvailableCategoryByOrder(String order) {
        try {
            if (!checkLocalCacheAvailable()) {
                return null;
            }

            for (SentenceCategory category : sentenceCategories) {
                if (category.isEquals(order)) {
                    return category;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<SentenceGroup> getAvailableGroupsWithCategory(String category) {
        if (!checkLocalCacheAvailable()) {
            return null;
        }

        SentenceCategory valueCategory = getAvailableCategoryByOrder(category);

        // Gives null both for an unknown category and for a category without groups, so callers
        // can't tell these cases apart from an empty cache.
        return valueCategory != null && valueCategory.sentenceGroups != null ? valueCategory.sentenceGroups : null;
    }

    /**
     * Walks every category, group and item, skipping null group and item lists. It collects each
     * item whose searchKeyWord(key) is true, in cache order. An exception partway through returns
     * the matches gathered so far.
     */
    public ArrayList<SentenceItem> searchSentenceByKey(String key) {
        ArrayList<SentenceItem> ret = PrefListUtils.newArrayList();
        try {
            if (!checkLocalCacheAvailable()) {
                return null;
            }

            for (SentenceCategory sentenceCategory : sentenceCategories) {
                List<SentenceGroup> sentenceGroups = sentenceCategory.sentenceGroups;
                if (sentenceGroups == null) continue;
                for (SentenceGroup sentenceGroup: sentenceGroups) {
                    List<SentenceItem> sentenceItems = sentenceGroup.sentenceItemList;
                    if (sentenceItems == null) continue;
                    for (SentenceItem sentenceItem : sentenceItems) {
                        if (sentenceItem.searchKeyWord(key)) {
                            ret.add(sentenceItem);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Unlike the search above, an unknown category or a category without groups gives an empty
     * list here, not null.
     */
    public ArrayList<SentenceGroup> searchSentenceGroupWithCategoryByKey(String category, String key) {
        ArrayList<SentenceGroup> ret = PrefListUtils.newArrayList();
        try {
            if (!checkLocalCacheAvailable()) {
                return null;
            }

            SentenceCategory sentenceCategory = getAvailableCategoryByOrder(category);

            if (sentenceCategory == null) {
                return ret;
            }

            List<SentenceGroup> sentenceGroups = sentenceCategory.sentenceGroups;

            if (sentenceGroups == null) {
                return ret;
            }

            for (SentenceGroup sentenceGroup : sentenceGroups) {

                ArrayList<SentenceItem> sentenceItemArrayList = PrefListUtils.newArrayList();

                if (sentenceGroup.sentenceItemList != null) {
                    for (SentenceItem sentenceItem : sentenceGroup.sentenceItemList) {
                        if (sentenceItem.searchKeyWord(key)) {
                            sentenceItemArrayList.add(sentenceItem);
                        }
                    }
                }

                // Groups with no matching item are left out and left unchanged.
                if (sentenceItemArrayList.size() > 0) {
                    // This overwrites the cached group's own item list with just the matches, and
                    // the returned groups are the cached objects themselves. For example, a group
                    // of 5 items with 2 matches keeps only those 2, and later searches and group
                    // lookups see that.
                    sentenceGroup.sentenceItemList = sentenceItemArrayList;
                    ret.add(sentenceGroup);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * After this, every query returns null until setSentenceCategories is called again.
     */
    public void release() {
        sentenceCategories = null;
    }

    /**
     * Keeps a reference to the given array, so later changes to that array show in every query.
     */
    public void setSentenceCategories(SentenceCategory[] sentenceCategories) {
        this.sentenceCategories = sentenceCategories;
    }
}
