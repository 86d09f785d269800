package com.altatro.dict.model;

public enum ViewExamType {
    BROWSE, CATEGORIES, COLLECTED, SIMULATION, WRONG;
}
