package com.altatro.dict;

public class DicGroupInfo {
    public static Object GROUPID_ALL_DICT;
    public static Object GROUPID_CREATE_GROUP;
    public static Object GROUPID_EDIT_GROUP;
    public static final int UNKNOWN_GROUPID = -1;
    public int color;
    public long groupId;
    public String name;

    public DicGroupInfo(String string0, Object object1) {
    }

    public static int[] GetLibsIntArray(Integer integer) {
        return null;
    }
}
