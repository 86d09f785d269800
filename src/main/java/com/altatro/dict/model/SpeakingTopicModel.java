/*
 * Plain record for a speaking topic: id, title, category, type, info, translation, image URL, exam
 * count and a deletion flag.
 */
package com.altatro.dict.model;

public class SpeakingTopicModel {

    public String Id;
    public String Title;
    public String Category;
    public String Type;
    public String Info;
    public String Translation;
    public String ImgUrl;
    public int ExamCount;
    public boolean Tombstone; // 已删除
}
