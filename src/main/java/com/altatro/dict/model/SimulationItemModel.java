package com.altatro.dict.model;

public class SimulationItemModel {
    public Object id;
    public boolean need_purchase;
    public Object question_count;
    public Object title;
}
