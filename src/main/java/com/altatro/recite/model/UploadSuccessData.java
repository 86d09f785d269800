/*
 * Maps the server's reply after a book upload. @SerializedName binds each private field to a
 * capitalized JSON key, and the getters and setters expose the fields unchanged.
 */
package com.altatro.recite.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UploadSuccessData {

	@SerializedName("BookId")
	private String	bookId;
	/**
	 * Time fields keep the raw strings from the JSON, with no parsing.
	 */
	@SerializedName("CreateTime")
	private String	createTime;
	/**
	 * Typed as Object, so Gson fills it with whatever generic structure the JSON holds, such as
	 * maps, lists, strings, numbers as Double, or booleans.
	 */
	@SerializedName("DictWords")
	private Object	dictWords;
	/**
	 * The field name keeps a capital I, unlike the others; the JSON binding comes from the
	 * annotation, not from the name.
	 */
	@SerializedName("ImageUrl")
	private String	ImageUrl;
	@SerializedName("Intro")
	private String	intro;
	@SerializedName("Lang")
	private String	lang;
	@SerializedName("Name")
	private String	name;
	@SerializedName("RecommendTime")
	private String	recommendTime;
	/**
	 * Numeric fields use Long, so an absent or null key stays null; unboxing one of these into a
	 * long throws NullPointerException.
	 */
	@SerializedName("SortIndex")
	private Long	sortIndex;
	@SerializedName("Status")
	private Long	status;
	/**
	 * Elements are untyped, so numeric tag ids arrive as Double under Gson's default Object
	 * handling.
	 */
	@SerializedName("TagIds")
	private List<Object>	tagIds;
	@SerializedName("Tags")
	private Object	tags;
	@SerializedName("Type")
	private Long	type;
	@SerializedName("UniqueId")
	private Long	uniqueId;
	@SerializedName("UpdateTime")
	private String	updateTime;
	@SerializedName("UserId")
	private String	userId;
	@SerializedName("ViewCount")
	private Long	viewCount;

	public String getBookId() {
		return bookId;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public Object getDictWords() {
		return dictWords;
	}

	public void setDictWords(Object dictWords) {
		this.dictWords = dictWords;
	}

	public String getImageUrl() {
		return ImageUrl;
	}

	/**
	 * No this. is needed because the parameter imageUrl differs in case from the field ImageUrl.
	 */
	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRecommendTime() {
		return recommendTime;
	}

	public void setRecommendTime(String recommendTime) {
		this.recommendTime = recommendTime;
	}

	public Long getSortIndex() {
		return sortIndex;
	}

	public void setSortIndex(Long sortIndex) {
		this.sortIndex = sortIndex;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

	public List<Object> getTagIds() {
		return tagIds;
	}

	public void setTagIds(List<Object> tagIds) {
		this.tagIds = tagIds;
	}

	public Object getTags() {
		return tags;
	}

	public void setTags(Object tags) {
		this.tags = tags;
	}

	public Long getType() {
		return type;
	}

	public void setType(Long type) {
		this.type = type;
	}

	public Long getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(Long uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Long getViewCount() {
		return viewCount;
	}

	public void setViewCount(Long viewCount) {
		this.viewCount = viewCount;
	}
}
