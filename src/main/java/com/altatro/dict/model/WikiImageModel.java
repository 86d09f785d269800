package com.altatro.dict.model;

/** One image of a wiki entry, as the wiki reply lists it (WikiModel.image). */
public class WikiImageModel {
}
