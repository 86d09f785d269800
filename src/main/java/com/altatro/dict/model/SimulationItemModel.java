package com.altatro.dict.model;

public class SimulationItemModel {
    public String id;
    public boolean need_purchase;
    public int question_count;
    public String title;
}
