package com.altatro.dict.model;

import app.reader2.BookMeta;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EuBookMeta extends BookMeta implements MultiItemEntity {
    public String bookId;
    public String coverImage;
    public String name;
    public String path;

    public String getBookId() {
        return bookId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setBookId(String text) {
        this.bookId = text;
    }

    public void setCoverImage(String text) {
        this.coverImage = text;
    }

    public void setName(String text) {
        this.name = text;
    }

    public void setPath(String text) {
        this.path = text;
    }

    // The shelf shows a book with a cover as its image (type 0), one without as its title (type 1)
    @Override
    public int getItemType() {
        return coverImage == null || coverImage.isEmpty() ? 1 : 0;
    }
}
