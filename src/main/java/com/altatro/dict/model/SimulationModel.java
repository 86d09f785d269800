package com.altatro.dict.model;

import java.util.List;

public class SimulationModel {
    public List<SimulationItemModel> exams;
}
