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

        public native void addBookMark(DictTransBookMarkModel item);

        public native void deleteBookMark(DictTransBookMarkModel item);

        public native void removeOblaNo(OblaNo item);

        public native void addOblaNo(OblaNo item);

        public native boolean hasSubGroup();

        public native boolean isDefault();

        public native boolean isRoot();
    }

    public ArrayList<OblaNo> rootBookMarkGroups;
    public ArrayList<DictTransBookMarkModel> rootBookMarks;
    public ArrayList<DictTransBookMarkModel> recommendBookMarks;

    public native void addRecommendBookMark(DictTransBookMarkModel item);

    public native OblaNo getRootOblaNo(String path);

    public native void addRootOblaNo(OblaNo item);

    public native void addSubOblaNo(OblaNo group);

    public native void addRootBookMark(DictTransBookMarkModel item);

    public native void removeRootOblaNo(OblaNo item);

    public native void removeRootBookMark(DictTransBookMarkModel item);

    public native void removeRootBookMark(String path, String name);

    public native ArrayList<DictTransBookMarkModel> getAllBookmark(ArrayList<TransBookMarkConfigModel.OblaNo> rootBookMarkGroups);

    private native void collectBookmarkGroups(ArrayList<OblaNo> from, ArrayList<OblaNo> to);

    private native void collectUniqueUrls(ArrayList<OblaNo> from, ArrayList<DictTransBookMarkModel> to);

    public native OblaNo getOblaNo(String path);

    public native DictTransBookMarkModel searchBookMark(String path);

    public native void removeBookMark(DictTransBookMarkModel markModel);

    public native boolean isEmpty();

    public native OblaNo getDefaultMarkGroup();
}
