/*
 * One list row with text, an image resource id, a numeric id and a border type, which starts as
 * MIDDLE. setId returns this, so it can be chained, like the native as... methods that also return
 * a SimpleModel.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class SimpleModel {

    public interface BorderType {
        int DEFAULT = 0;
        int TOP = 1;
        int MIDDLE = 2;
        int BOTTOM = 3;
    }

    private int mId;
    private int borderType = BorderType.MIDDLE;

    private String text;

    private int imageResId;

    static {
        NativeUtil.classes3Ini0(463);
    }

    /**
     * Leaves text null, imageResId 0 and mId 0.
     */
    public SimpleModel(){}

    public SimpleModel(String title, int imageResId) {
        this.text = title;
        this.imageResId = imageResId;
    }

    public String getText() {
        return text;
    }

    public native void setText(String title);

    public int getImageResId() {
        return imageResId;
    }

    public native void setImageResId(int imageResId);

    public native SimpleModel asTopBorder();

    public native SimpleModel asDefaultBorderRelySize(int size, int index);

    public native SimpleModel asBottomBorder();

    public native int getBorderType();

    public SimpleModel setId(int id) {
        mId = id;
        return this;
    }

    public int id() {
        return mId;
    }
}
