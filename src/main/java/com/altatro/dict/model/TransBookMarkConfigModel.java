/*
 * Keeps bookmarks as a tree: top-level groups (OblaNo), loose root bookmarks, and a recommended
 * list. Each group holds its own bookmarks and nested subgroups. Every list is created only on its
 * first add, so any of them may be null. Tree-wide lookups first flatten the groups depth-first
 * with collectBookmarkGroups. getAllBookmark then merges the root bookmarks with the group
 * bookmarks, skipping paths already listed.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import strings.StringDecoder;

public class TransBookMarkConfigModel {

    public static final String ROOT_PATH;

    static {
        NativeUtil.classes3Ini0(616);
        ROOT_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * A bookmark group. It extends DictTransBookMarkModel, so it has the same name and path fields
     * that the constructor fills.
     */
    public static class OblaNo extends DictTransBookMarkModel {
        public boolean isRootLocation = false;
        public ArrayList<OblaNo> bookMarkGroups;
        public ArrayList<DictTransBookMarkModel> bookMarks;

        static {
            NativeUtil.classes3Ini0(221);
        }

        public OblaNo(String name, String path) {
            this.name = name;
            this.path = path;
        }

        /**
         * Creates the list on first use, so before any add bookMarks is null and readers must
         * check for that.
         */
        public void addBookMark(DictTransBookMarkModel item) {
            if (bookMarks == null) {
                bookMarks = new ArrayList<>();
            }
            bookMarks.add(item);
        }

        public native void deleteBookMark(DictTransBookMarkModel item);

        public native void removeOblaNo(OblaNo item);

        public void addOblaNo(OblaNo item) {
            if (bookMarkGroups == null) {
                bookMarkGroups = new ArrayList<>();
            }
            bookMarkGroups.add(item);
        }

        public native boolean hasSubGroup();

        public native boolean isDefault();

        public native boolean isRoot();
    }

    public ArrayList<OblaNo> rootBookMarkGroups;
    public ArrayList<DictTransBookMarkModel> rootBookMarks;
    public ArrayList<DictTransBookMarkModel> recommendBookMarks;

    public native void addRecommendBookMark(DictTransBookMarkModel item);

    public native OblaNo getRootOblaNo(String path);

    public void addRootOblaNo(OblaNo item) {
        if (rootBookMarkGroups == null) {
            rootBookMarkGroups = new ArrayList<>();
        }
        rootBookMarkGroups.add(item);
    }

    public native void addSubOblaNo(OblaNo group);

    public void addRootBookMark(DictTransBookMarkModel item) {
        if (rootBookMarks == null) {
            rootBookMarks = new ArrayList<>();
        }
        rootBookMarks.add(item);
    }

    public native void removeRootOblaNo(OblaNo item);

    public native void removeRootBookMark(DictTransBookMarkModel item);

    public native void removeRootBookMark(String path, String name);

    /**
     * The parameter shadows the field of the same name, so the groups walked are the ones passed
     * in while root bookmarks come from the field. Root bookmarks are added first and are not
     * deduplicated against each other. Example: root [a], groups holding [b, c] where c has a's
     * path, gives [a, b].
     */
    public ArrayList<DictTransBookMarkModel> getAllBookmark(ArrayList<TransBookMarkConfigModel.OblaNo> rootBookMarkGroups) {
        ArrayList<DictTransBookMarkModel> all = new ArrayList<>();
        if (rootBookMarks != null) {
            all.addAll(rootBookMarks);
        }
        collectUniqueUrls(rootBookMarkGroups, all);
        return all;
    }

    /**
     * Pre-order walk: each group is added before its subgroups, and a null list simply ends that
     * branch.
     */
    private void collectBookmarkGroups(ArrayList<OblaNo> from, ArrayList<OblaNo> to) {
        if (from == null) {
            return;
        }
        for (OblaNo group : from) {
            to.add(group);
            collectBookmarkGroups(group.bookMarkGroups, to);
        }
    }

    /**
     * Each group mark is compared against every entry already in to, including marks added earlier
     * in this loop, so the first mark seen for a path wins. The loop does not stop early on a
     * match. Every path already in to must be non-null, or equals throws.
     */
    private void collectUniqueUrls(ArrayList<OblaNo> from, ArrayList<DictTransBookMarkModel> to) {
        ArrayList<OblaNo> groups = new ArrayList<>();
        collectBookmarkGroups(from, groups);
        for (OblaNo group : groups) {
            if (group.bookMarks == null) {
                continue;
            }
            for (DictTransBookMarkModel mark : group.bookMarks) {
                boolean listed = false;
                for (DictTransBookMarkModel other : to) {
                    listed |= other.path.equals(mark.path);
                }
                if (!listed) {
                    to.add(mark);
                }
            }
        }
    }

    /**
     * Returns the first match in depth-first order, or null if none matches. Each group's path
     * must be non-null.
     */
    public OblaNo getOblaNo(String path) {
        ArrayList<OblaNo> groups = new ArrayList<>();
        collectBookmarkGroups(rootBookMarkGroups, groups);
        for (OblaNo group : groups) {
            if (group.path.equals(path)) {
                return group;
            }
        }
        return null;
    }

    public native DictTransBookMarkModel searchBookMark(String path);

    public native void removeBookMark(DictTransBookMarkModel markModel);

    public native boolean isEmpty();

    public native OblaNo getDefaultMarkGroup();
}
