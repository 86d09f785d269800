package com.altatro.dict;

public class DicInfo {
    public boolean AutoExpand;
    public int CharConversion;
    public Object DarkStyle;
    public Object DicCategory;
    public Object DicDescription;
    public String DicName;
    public String DicPath;
    public Object DicVersion;
    public boolean EnableFullText;
    public int FullTextStatus;
    public String IconPath;
    public boolean IsOnlineDict;
    public boolean IsSpeechLib;
    public Object IsVisible;
    public int OnlineSearchType;
    public int RecordCount;
    public Object UserDicName;
    public int dicType;
    public int dictID;
    public Object fileSizeStr;
    public boolean mdx;
    public String ttsVoiceEngineId;
    public CharSequence ttsVoiceEngineName;

    public Object getFileSizeStr() {
        return fileSizeStr;
    }

    public boolean isMdx() {
        return mdx;
    }
}
