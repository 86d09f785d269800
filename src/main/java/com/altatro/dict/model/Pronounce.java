/*
 * One pronunciation entry with vote counts, speaker sex and country, and an mp3 URL. Gson fills
 * cncountry from the JSON key "country_cn".
 */
package com.altatro.dict.model;

import com.google.gson.annotations.SerializedName;

public class Pronounce {
    public String id;
    public int votedown;
    public int voteup;
    public int votetotal;
    public String sex;
    public String country;
    @SerializedName("country_cn")
    public String  cncountry;
    public String mp3url;

}
