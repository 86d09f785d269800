package com.altatro.dict.model;

public class DictTransBookMarkModel {
}
