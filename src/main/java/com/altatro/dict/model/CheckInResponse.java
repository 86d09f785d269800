package com.altatro.dict.model;

public class CheckInResponse {
    public String checkin_date;
    public String[] checkins;
    public int continuous;
    public int count;
    public int goldcount;
    public boolean ischeckin;
}
